/*
 * Walks the app by touch alone from launch to the support screen, checking that each touch opens
 * the activity of the expected name. touch(View) scrolls a view into sight and requires it to have
 * a size and a centre inside its root view. It then sends a down and an up at that centre to the
 * root, so the window's own hit-testing picks the view that receives them. The Activity.touch
 * overloads find the view by id or by the text it shows. Each test starts with a reset StubServer,
 * Firebase set up and a fixed ANDROID_ID.
 */
package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** The screens from the start on a phone of 360 by 740 dp, by touch alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before fun setUp() {
        StubServer.reset()
        // Creating the provider under its library authority sets up the default FirebaseApp;
        // tearDown clears it so the next test can set it up again.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ece-phone")
    }

    @After fun tearDown() {
        Host.close()
        FirebaseApp.clearInstancesForTest()
    }

    /** Touches [view] as a finger would: scrolled into sight, then down and up at its middle, on the window it lies in. */
    private fun touch(view: View, name: String = view.resources.getResourceEntryName(view.id)) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        Host.settle()
        assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
        // The top-left in window pixels plus half the size gives the centre: a 200 by 48 px view
        // at 40,600 is touched at 140,624.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = view.rootView
        // Fails by name rather than dispatching an event that no child would receive.
        assertTrue("$name lies off the screen at $x,$y", x in 0f..window.width.toFloat() && y in 0f..window.height.toFloat())
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        Host.settle()
    }

    private fun Activity.touch(id: Int) = touch(findViewById<View>(id))

    /** Touches the control that reads [text], on the screen or on its open dialog. */
    private fun Activity.touch(text: String) {
        val words = Host.shown(this, text) ?: error("No \"$text\" on ${javaClass.simpleName}: ${Host.texts(this)}")
        // The walk starts at the text's own view and climbs through its parents to the first
        // clickable one; if none is clickable, first throws NoSuchElementException.
        touch(generateSequence(words) { it.parent as? View }.first { it.isClickable }, "\"$text\"")
    }

    /** The screen a touch opened. */
    private fun next(name: String): Activity = (Host.next() ?: error("The touch opened no screen; $name was to open")).also { assertEquals(name, it.javaClass.simpleName) }

    @Test fun fromTheStartEachControlTakesATouch() {
        val tour = Host.follow(Host.launch().also { Host.settle(2000) })
        tour.touch(R.id.tv_skip)
        val login = next("LoginActivity")
        login.touch(R.id.btn_app_info)
        // The screen is finished at once, so the touches that follow act on the login screen
        // again.
        next("AppInfoActivity").finish()
        // The menu peeks from the bottom of the login screen.
        login.touch("Kampanyalar")
        next("CampaignActivity").finish()
        login.touch(R.id.et_egn)
        login.findViewById<CustomEditText>(R.id.et_egn).setText(HomeTest.ECE)
        login.touch(R.id.et_password)
        login.findViewById<CustomEditText>(R.id.et_password).setText(HomeTest.PASSWORDS[HomeTest.ECE])
        login.touch(R.id.btn_login)
        val home = next("HomeActivity")
        // The contribution suggestion is closed, then the personal offer under it put aside.
        Host.settle(1000)
        // The dialog's close button has the dialog window as its root view, so touch dispatches
        // the events there and not to the home screen.
        touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_bottom_dialog_stateful_close))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        home.touch(R.id.list_item_special_not_interested_btn)
        Host.settle(1000)
        home.touch(R.id.iv_header_notification)
        next("NotificationsActivity").finish()
        // From here each screen touches the next tab on its own bottom bar.
        home.touch(R.id.navigation_products)
        next("ProductsActivity").touch(R.id.navigation_fast_access)
        next("FastAccessActivity").touch(R.id.navigation_discover)
        next("DiscoveryActivity").touch(R.id.navigation_menu)
        next("MenuActivity").touch("Destek")
        next("SupportActivity")
    }
}
