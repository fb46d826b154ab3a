package com.zenvano.mobilsube.Services

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.Activities.SplashScreenActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R

class SessionService : Service() {
    var expireCounter: CountDownTimer? = null
    val NOTIFICATION_ID = 28
    val PACKAGE_NAME = "com.zenvano.mobilsube"

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Whole seconds left until expireTimeStamp, which is in milliseconds. For example, 90,500
        // ms left gives 90. A timestamp in the past gives a negative value, and CountDownTimer
        // then finishes at once without ticking. The session lives in memory: a service that the
        // system starts again after the app's process died finds none, and stops.
        if (MyApplication.getInstance()?.expireTimeStamp == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val expire: Int = ((MyApplication.getInstance()?.expireTimeStamp!! - System.currentTimeMillis()) / 1000).toInt()
        startTimer(expire)
        // After the system kills and recreates the service while the app lives on, this runs again
        // and recomputes the remaining time from the stored timestamp.
        return START_STICKY
    }

    override fun onDestroy() {
        // The timer is cancelled before the notification so that no later tick posts it again.
        expireCounter?.cancel()
        Log.d("test", "bitti")
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    private fun startTimer(timeValue: Int?) {
        Log.d("logintets", "startTimer")
        if (timeValue == null)
            return
        // Cancelling the previous timer stops a repeated start from leaving two timers posting the
        // countdown.
        expireCounter?.cancel()
        expireCounter = null
        // The timer ticks once per second. Each tick reposts the notification with the remaining
        // whole seconds, truncated, so 89,700 ms shows as 89.
        expireCounter = object : CountDownTimer(timeValue * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeValue1 = millisUntilFinished / 1000
                sendNotification("Oturumunuz Açık", "Bu bildirime tıklayarak işleminize devam edebilirsiniz.\n$timeValue1")
            }

            override fun onFinish() {
                Log.d("test", "onFinish")
                stopSelf()
            }
        }.start()
    }

    private fun sendNotification(title: String = "", body: String = ""){

        val intent = Intent(this, SplashScreenActivity::class.java)

        intent.run {

            val backgroundTask = Intent(PACKAGE_NAME)
            Log.d("test", MyApplication.getInstance()?.lastIntent.toString())
            Log.d("test", MyDemandsActivity::class.java.name)
            backgroundTask.setComponent(ComponentName(packageName, PACKAGE_NAME + "." + MyApplication.getInstance()?.lastIntent))
            backgroundTask.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT


            var pendingIntent : PendingIntent? = null

            // FLAG_IMMUTABLE exists only from API 23.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                pendingIntent = PendingIntent.getActivity(this@SessionService, 0, backgroundTask, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }else{
                pendingIntent = PendingIntent.getActivity(this@SessionService, 0, backgroundTask, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            // The notification is ongoing and not auto-cancelled, so the user cannot dismiss it.
            // It is removed only by the cancel call in onDestroy. Only its first post alerts.
            val notificationBuilder = NotificationCompat.Builder(this@SessionService, "session")
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(body)
                )
            notificationBuilder.apply {
                setSmallIcon(R.mipmap.ic_launcher_round)
                setColor(ContextCompat.getColor(this@SessionService, R.color.cffffff))
            }

            val  notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "session",
                        "Genel Bildirimler",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }

            // A fixed id makes every tick replace the same notification, and onDestroy cancels it
            // by this same id.
            notificationManager.notify(NOTIFICATION_ID /* ID of notification */ , notificationBuilder.build())
        }
    }

    private fun isApplicationBroughtToBackground() : Boolean{
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        for(processInfo in runningProcesses){
            if(processInfo.processName.equals(PACKAGE_NAME))
                return true
        }
        return false
    }
}
