/*
 * Handles uncaught exceptions by building a text report of the exception and its direct cause with
 * their stack traces. When Constants.showCrashLog is set, it schedules ExceptionActivity with the
 * report about 100 ms later through AlarmManager, finishes the activity and exits the process.
 * Otherwise, or if that scheduling throws, it passes the exception to the handler that was the
 * default when this one was built. The activity is held through a WeakReference so the handler
 * does not keep it alive.
 */
package com.zenvano.mobilsube.Utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvano.mobilsube.ExceptionActivity
import java.lang.ref.WeakReference

class TopExceptionHandler(app: Activity): Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, so the instance must be created before it is installed as the
     * default, or the final call would reach itself.
     */
    private val defaultUEH: Thread.UncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    private var app: WeakReference<Activity>? = null
    init {
        this.app = WeakReference(app)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var arr = e.stackTrace
        var report = e.toString() + "\n\n"
        report += "--------- Stack trace ---------\n\n"
        for (i in arr.indices) {
            report += """    ${arr[i]}""" + "\n"
        }
        report += "-------------------------------\n\n"

        // Append the cause and its stack trace, if any
        report += "--------- Cause ---------\n\n"
        val cause = e.cause
        // Only one level of cause is reported; causes nested deeper are not followed.
        if (cause != null) {
            report += cause.toString() + "\n\n"
            arr = cause.stackTrace
            for (i in arr.indices) {
                report += """    ${arr[i]}""" + "\n"
            }
        }
        report += "-------------------------------\n\n"
        try{
            if (Constants.showCrashLog) {
                 val intent = Intent(app?.get(), ExceptionActivity::class.java)
                intent.putExtra("exception", report)
                // NEW_TASK with CLEAR_TASK starts the activity as the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(app?.get()?.baseContext, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(app?.get()?.baseContext, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                }
                val mgr = app?.get()?.baseContext?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // This indexed assignment calls AlarmManager.set(RTC, time, intent), which fires
                // by wall clock time without waking the device.
                mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingIntent
                app?.get()?.finish()
                // Exiting ends this process before the alarm starts the activity, so when this
                // branch completes, the default handler below is not reached.
                System.exit(2)
            }
        } catch (ex:Exception) {
        }

        defaultUEH.uncaughtException(t, e)
    }

}
