package com.zenvano.mobilsube

import android.app.Activity
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNotificationManager
import stubs.server.StubServer
import java.time.Duration

/**
 * The host's part under Robolectric: the replacement server, a device's main-thread callbacks,
 * and following the app from screen to screen as a user would.
 */
object Host {

    /** Starts the replacement server before the app builds a client. */
    fun start() {
        StubServer.start()
        // On a device Retrofit delivers callbacks on the main thread; it tells a device by the VM's name.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, Host::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts the activity the manifest names as the launcher. */
    fun launch(): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        settle()
        return controller.get()
    }

    /** Lets the app run: main-thread work, timers up to [millis], and calls to the server until all is quiet. */
    fun settle(millis: Long = 0) {
        val main = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var waited = 0L
        while (quiet < 5) {
            services()
            main.idle()
            if (waited < millis) {
                main.idleFor(Duration.ofMillis(100)); waited += 100
            }
            Thread.sleep(20)
            quiet = if (main.isIdle && StubServer.start().inFlight() == 0 && !calling() && waited >= millis) quiet + 1 else 0
        }
    }

    /** An app call is under way, up to its callback: OkHttp names the thread after the call's URL meanwhile. */
    private fun calling() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp https:") }

    /** Opens the screen the app started last, if any. */
    fun next(): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return open(intent)
    }

    /** The screen in front: the one opened last that is not finishing. */
    fun top(): Activity? = controllers.map { it.get() }.lastOrNull { !it.isFinishing }

    /** Follows the started screens until none is left; returns the last one. */
    fun follow(from: Activity): Activity {
        var current = from
        while (true) current = next() ?: return current
    }

    /** The texts a user sees on the screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts a user sees on the dialog or sheet shown last, if it is still open. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()

    /** The shown view whose text is [text], on the last open dialog or else on the screen. */
    fun shown(activity: Activity, text: String): View? {
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root)
    }

    /** Taps the shown view whose text is [text], on the last open dialog or else on the screen. */
    fun tap(activity: Activity, text: String) {
        click(shown(activity, text) ?: error("No \"$text\" shown on ${activity.javaClass.simpleName}: ${texts(activity)} ${dialogTexts()}"))
        settle()
    }

    /** Taps [view] as a user would: the touch goes to it or else to its nearest parent that takes touches, which must be shown and enabled. */
    fun click(view: View) {
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: error("A user cannot tap ${name(view)}: nothing there takes a touch")
        check(target.isShown) { "A user cannot tap ${name(view)}: it is not shown" }
        check(target.isEnabled) { "A user cannot tap ${name(view)}: ${if (target === view) "it" else name(target)} is disabled" }
        target.performClick()
    }

    private fun name(v: View): String = (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
        ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { v.javaClass.simpleName }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Brings [activity] back to the front, as when a screen it started outside the app (not run here) is closed. */
    fun resume(activity: Activity) {
        controllers.first { it.get() === activity }.pause().stop().restart().resume()
        settle()
    }

    /** The phone turns: [activity] is made again from its saved state, with its fragments. */
    fun recreate(activity: Activity) {
        controllers.first { it.get() === activity }.recreate()
        settle()
    }

    private val services = mutableMapOf<String, ServiceController<*>>()

    /** The system's part for services: creates and starts those the app starts, destroys those it stops or that stop themselves. */
    private fun services() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val app = shadowOf(context)
        while (true) {
            val intent = app.nextStartedService ?: break
            // An intent that names no class goes to the app's service that takes it.
            val name = intent.component?.className ?: context.packageManager.resolveService(intent, 0)!!.serviceInfo.name
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }.startCommand(0, 1)
        }
        while (true) services.remove((app.nextStoppedService ?: break).component!!.className)?.destroy()
        services.values.removeAll { shadowOf(it.get() as Service).isStoppedBySelf.also { stopped -> if (stopped) it.destroy() } }
    }

    /** The user leaves the app for the launcher: each of its screens still started stops, the top one first. */
    fun background() {
        controllers.reversed().forEach {
            val state = (it.get() as LifecycleOwner).lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) it.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
        }
        settle()
    }

    /** The user comes back to the app: its top screen starts again. */
    fun foreground() {
        controllers.last().restart().resume()
        settle()
    }

    /** Finishes the screens opened so far. */
    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
    }
}

/** A device's notification service answers no group for a channel without one, where the host's throws (robolectric.properties names this shadow for every test). */
@Implements(NotificationManager::class)
class NoGroupNotificationManager : ShadowNotificationManager() {
    @Implementation override fun getNotificationChannelGroup(id: String?): NotificationChannelGroup? = id?.let { super.getNotificationChannelGroup(it) }
}
