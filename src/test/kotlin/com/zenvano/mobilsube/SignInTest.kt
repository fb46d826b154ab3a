/*
 * Drives launch and sign-in flows through the app's screens against StubServer, reading and
 * changing its state directly: fail counts, passwords, devices, current sessions and the token
 * lifetime. Before each test the server is reset and ANDROID_ID is fixed, and after each test Host
 * is closed. The helpers build on one another: loginScreen marks the tour as seen and launches,
 * and login fills both fields, may toggle remember, taps login and returns what Host.next()
 * reports. The assertions read back dialog texts, screen texts, toasts, notifications and stored
 * preferences.
 */
package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Usecases.SpecialDayControlUseCase
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.CURRENT_YEAR
import com.zenvano.mobilsube.domain.model.CustomerModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.util.GregorianCalendar

/** Start and sign-in, from the launcher as a new user would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        /**
         * pids of the two customers; customer() below throws NullPointerException when the server
         * holds no record for one.
         */
        const val AYSE = "10000000146"
        const val MEHMET = "20000000282"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is a getter, not a cached value: each read calls StubServer.start() and gives the state
     * as it is at that moment.
     */
    private val state get() = StubServer.start().state
    private fun customer(pid: String) = state.customer(pid)!!

    @Before fun setUp() {
        StubServer.reset()
        // The phone this run stands for: Ayşe's registered main phone.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ayse-main-phone")
    }

    @After fun tearDown() = Host.close()

    private fun Activity.type(id: Int, text: String) = findViewById<CustomEditText>(id).setText(text)
    private fun Activity.tap(id: Int) { Host.click(findViewById<View>(id)); Host.settle() }
    private fun Activity.name() = javaClass.simpleName

    /** Launches the app and lets the splash run out. */
    private fun start(): Activity = Host.follow(Host.launch().also { Host.settle(2000) })

    /** A returning user's login screen. */
    private fun loginScreen(): Activity {
        // With the tour marked as shown, the launch lands on login; any other first screen fails
        // the assertion.
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        return start().also { assertEquals("LoginActivity", it.name()) }
    }

    private fun login(pid: String, password: String, remember: Boolean = false): Activity? {
        val login = loginScreen()
        login.type(R.id.et_egn, pid)
        login.type(R.id.et_password, password)
        // Tapped once, and only when asked, so the switch ends opposite to how the screen first
        // showed it.
        if (remember) login.tap(R.id.s_remember)
        login.tap(R.id.btn_login)
        return Host.next()
    }

    @Test fun firstRunShowsTheTourThenLogin() {
        val tour = start()
        assertEquals("AppOnBoardingActivity", tour.name())
        // Five pages, a swipe to the left each; the start button waits for the last one.
        val root = tour.findViewById<View>(R.id.onboardingRootView)
        // Page 1 is read as launched. Pages 2 to 5 each follow a leftward swipe from 80% to 20% of
        // the root's width at y = 100, for example from 864 to 216 px on a 1080 px wide root.
        val pages = (1..5).map {
            if (it > 1) listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_UP to 0.2f).forEach { (action, x) ->
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, root.width * x, 100f, 0))
            }
            assertEquals(it == 5, tour.findViewById<View>(R.id.btn_ob_start).isShown)
            Host.texts(tour)
        }
        // Five distinct sets of texts show that each swipe reached a new page rather than staying
        // put.
        assertEquals(5, pages.distinct().size)
        tour.tap(R.id.btn_ob_start)
        assertEquals("LoginActivity", Host.next()!!.name())
        assertTrue(FlagSharedHelper(app).getIsShowOnBoarding())
        // Closing Host makes the next start() a fresh launch that still keeps the flag.
        Host.close()
        // The next launch goes straight to login.
        assertEquals("LoginActivity", start().name())
    }

    @Test fun passwordLoginWarnsOnAWrongPasswordThenOpensHome() {
        val login = loginScreen()
        login.tap(R.id.btn_login)
        assertTrue(login.findViewById<CustomEditText>(R.id.et_egn).isThereError())
        login.type(R.id.et_egn, AYSE)
        login.type(R.id.et_password, "111111")
        login.tap(R.id.btn_login)
        assertTrue(Host.dialogTexts().contains("Kimlik numaranızı ya da şifrenizi hatalı girdiniz."))
        // The server counts the wrong password on the customer's record; the successful login
        // below sets the count back to 0.
        assertEquals(1, customer(AYSE).get("fails").asInt)
        Host.tap(login, "Tamam")
        login.type(R.id.et_password, "135790")
        login.tap(R.id.btn_login)
        val home = Host.next()!!
        assertEquals("HomeActivity", home.name())
        // Home shows the customer's main page from the server.
        assertTrue(Host.texts(home).contains("Ayşe Yılmaz"))
        // state.current holds the signed-in customer under its pid; the logout tests check that
        // the entry is removed.
        assertTrue(state.current.containsKey(AYSE))
        assertEquals(0, customer(AYSE).get("fails").asInt)
    }

    @Test fun bankSignInTakesTheRedirectsCodeAndRefusesItTwice() {
        val isLogin = loginScreen().let { it.tap(R.id.btn_is_login); Host.next()!! }
        val web = isLogin.findViewById<WebView>(R.id.is_login_webview)
        // The bank's page is a sign-in service: its stand-in is the redirect it sends back.
        val page = shadowOf(web).lastLoadedUrl
        // Robolectric's WebView loads no pages, so the page URL is fetched with OkHttp with
        // redirects not followed, and its Location header is taken as the redirect; !! fails if
        // the answer has none.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        shadowOf(web).webViewClient.onLoadResource(web, redirect)
        // The redirect goes back to login, which exchanges the code and opens home.
        assertEquals("LoginActivity", Host.next()!!.name())
        // The second next() gives the screen that login opened after exchanging the code.
        assertEquals("HomeActivity", Host.next()!!.name())
        assertTrue(state.current.containsKey(AYSE))
        Host.close()
        // The same code again is refused.
        val again = Host.open(Intent(Intent.ACTION_VIEW, Uri.parse(redirect), app, Class.forName("com.zenvano.mobilsube.Activities.LoginActivity")))
        // The server refuses the code that was already spent, so the warning shows and the screen
        // stays on login.
        assertTrue(Host.dialogTexts().contains("Banka girişiniz doğrulanamadı. Lütfen tekrar deneyiniz."))
        assertEquals("LoginActivity", again.name())
    }

    @Test fun aPhotoPickedOnTheLoginScreenIsKeptForTheChosenCustomer() {
        // Two customers are remembered on this phone; Mehmet signed in last, so his login shows.
        CustomerSharedPreferenceHelper(app).addCustomer(CustomerModel(AYSE, "Ayşe Yılmaz", true, "2026-01-05T09:00:00"))
        CustomerSharedPreferenceHelper(app).addCustomer(CustomerModel(MEHMET, "Mehmet Demir", true, "2026-01-06T09:00:00"))
        val login = loginScreen()
        assertTrue(Host.texts(login).contains("Mehmet Demir"))
        login.tap(R.id.cl_welcome)
        // The row is found through the text view's parent, and clicking its cl_customer_item
        // switches the login to AYSE.
        Host.click((Host.shown(login, "Ayşe Yılmaz")!!.parent as View).findViewById<View>(R.id.cl_customer_item))
        Host.settle()
        // Switched to Ayşe, she picks her photo from the gallery.
        login.tap(R.id.imageView21)
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_profile_photo_gallery))
        Host.settle()
        val picked = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Takes the activities started for a result one by one until the ACTION_PICK one, dropping
        // any before it; if the sequence runs out, first throws NoSuchElementException.
        val gallery = generateSequence { shadowOf(login).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        shadowOf(login).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Host.settle(500)
        // It is kept for her, not for Mehmet.
        assertEquals(listOf(true, false), listOf(AYSE, MEHMET).map { ProfileImageHelper(app).photoExist(it) })
    }

    @Test fun aNewDeviceConfirmsWithTheSmsCode() {
        // A phone id that is not yet among MEHMET's devices, so password login asks for the SMS
        // code.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "mehmet-new-phone")
        val confirm = login(MEHMET, "246802")!!
        assertEquals("MobileConfirmationCodeActivity", confirm.name())
        // The phone is shown masked: 5334445566 keeps a leading 0, its first three digits 533 and
        // its last two, 66.
        assertTrue(Host.texts(confirm).any { "0533 *** ** 66" in it })
        val code = StubServer.lastOtp("5334445566")!!
        // The wrong code is sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        confirm.type(R.id.et_otp_code, if (code == "000000") "111111" else "000000")
        confirm.tap(R.id.btn_login_otp)
        assertTrue(Host.dialogTexts().contains("Doğrulama kodunu hatalı girdiniz."))
        Host.tap(confirm, "Tamam")
        confirm.type(R.id.et_otp_code, code)
        confirm.tap(R.id.btn_login_otp)
        assertEquals("HomeActivity", Host.next()!!.name())
        assertTrue(customer(MEHMET).getAsJsonArray("devices").any { it.asJsonObject.get("deviceId").asString == "mehmet-new-phone" })
    }

    @Test fun forgotPasswordSendsANewOneAndLoginThenRenewsIt() {
        val login = loginScreen()
        // The list is measured unbounded and laid out at 1080 by 1920 by hand so that a view
        // holder exists for position 0. Without a layout, findViewHolderForAdapterPosition gives
        // null and !! throws.
        login.findViewById<RecyclerView>(R.id.rv_login_menu).run { measure(0, 0); layout(0, 0, 1080, 1920); Host.click(findViewHolderForAdapterPosition(0)!!.itemView) }
        Host.settle()
        val forgot = Host.next()!!
        assertEquals("CreatePasswordActivity", forgot.name())
        forgot.type(R.id.et_egn_forgot_pass, AYSE)
        forgot.type(R.id.et_father_name_forgot_pass, "Ali")
        (forgot as BottomDatePickerFragment.BottomDatePickerListener).onDateSelect(GregorianCalendar(1985, 3, 12).time, BottomDatePickerType.StartDate)
        forgot.tap(R.id.btn_create_password)
        assertTrue(Host.dialogTexts().any { "eşleşmiyor" in it })
        Host.tap(forgot, "Tamam")
        forgot.type(R.id.et_father_name_forgot_pass, "Mehmet")
        forgot.tap(R.id.btn_create_password)
        // With the matching name the app offers to send to the phone ending 2233, the last four
        // digits of 5321112233, which lastPassword reads below.
        assertTrue(Host.dialogTexts().any { "son 4 hanesi 2233" in it })
        Host.tap(forgot, "Gönder")
        assertTrue(Host.dialogTexts().contains("Şifreniz cep telefonunuza gönderilmiştir"))
        val sent = StubServer.lastPassword("5321112233")!!
        assertEquals(sent, customer(AYSE).get("password").asString)
        Host.close()

        // The new password logs in, and the server asks for it to be renewed at once.
        val change = login(AYSE, sent)!!.let { Host.next()!! }
        assertEquals("PasswordChangeActivity", change.name())
        fun enter(first: String, second: String) {
            listOf(R.id.et_pc_new_first to first, R.id.et_pc_new_second to second).forEach { (id, text) ->
                change.findViewById<EditText>(id).run { requestFocus(); setText(text) }
            }
            change.tap(R.id.btn_change_password)
        }
        // A confirmation that differs is refused in the app and changes nothing on the server.
        enter("482915", "482916")
        assertEquals("Şifreler eşleşmiyor.", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, customer(AYSE).get("password").asString)
        // The same error shows again on a second try.
        repeat(2) {
            enter(sent, sent)
            assertTrue(Host.texts(change).contains("Yeni şifreniz son 3 şifrenizden farklı olmalıdır."))
        }
        enter("482915", "482915")
        assertEquals("482915", customer(AYSE).get("password").asString)
        assertFalse(customer(AYSE).get("renewal").asBoolean)
        // Closing the success message ends the renewal in the app too: a later change may go back.
        Host.tap(change, "Tamam")
        assertFalse(MyApplication.instance!!.mTokenResponse!!.renewal!!)
    }

    @Test fun theSessionRefreshesAfterACallThenTimesOutAndLogsOut() {
        // A 35 s token leaves 5 s before its last 30 s begin.
        state.tokenSeconds = 35
        login(AYSE, "135790")!!
        val first = state.sessions.values.single().access
        // Five seconds on, inside the last 30: a service call has run, so the token is refreshed.
        Host.settle(6000)
        val second = state.sessions.values.single().access
        assertNotEquals(first, second)
        // With no call since, the next countdown warns with the seconds left, then logs out.
        Host.settle(10000)
        // The countdown dialog shows the seconds left as its own text; texts that are not numbers
        // count as 0 and so fall outside the range 1 to 30.
        assertTrue(Host.dialogTexts().any { (it.toIntOrNull() ?: 0) in 1..30 })
        // 6 + 10 + 26 = 42 s have now passed, beyond a token refreshed near the 5 s mark, which
        // would end near 40 s.
        Host.settle(26000)
        assertEquals("LoginActivity", Host.next()!!.name())
        assertFalse(state.current.containsKey(AYSE))
    }

    @Test fun inTheBackgroundANoticeCountsTheSessionDown() {
        login(AYSE, "135790")!!
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notice's last text line is the seconds left; toInt throws if it is not a number, and
        // single() throws if there is not exactly one notice.
        fun secondsLeft() = notices.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString().lines().last().toInt()
        assertTrue(notices.allNotifications.isEmpty())
        Host.background()
        Host.settle(3000)
        assertEquals("Oturumunuz Açık", notices.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        // Only its first post alerts the user; each tick after it updates the count in silence.
        assertTrue(notices.allNotifications.single().flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        val first = secondsLeft()
        // The range 1790..1800 allows ten seconds for the time since login, the 3 s just settled
        // included.
        assertTrue(first in 1790..1800)
        Host.settle(2000)
        assertTrue(secondsLeft() < first)
        Host.foreground()
        assertTrue(notices.allNotifications.isEmpty())
    }

    @Test fun theNoticeGoesWhenTheSessionEndsInTheBackground() {
        // A 40 s token ends during the settling below: 3 s plus 40 s runs to 43 s after login.
        state.tokenSeconds = 40
        login(AYSE, "135790")!!
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        Host.background()
        Host.settle(3000)
        assertEquals(1, notices.allNotifications.size)
        Host.settle(40000)
        assertTrue(notices.allNotifications.isEmpty())
    }

    @Test fun backOnHomeLogsOutAndLoginRemembersTheCustomer() {
        val home = login(AYSE, "135790", remember = true)!!
        @Suppress("DEPRECATION") home.onBackPressed()
        Host.settle()
        // Back on home ends the session on the server before login opens.
        assertFalse(state.current.containsKey(AYSE))
        val login = Host.next()!!
        assertEquals("LoginActivity", login.name())
        assertTrue(Host.texts(login).contains("Ayşe Yılmaz"))
    }

    @Test fun theTestSettingsDrawerIsLockedInThisBuild() {
        val drawer = loginScreen().findViewById<DrawerLayout>(R.id.drawerLayout)
        // LOCK_MODE_LOCKED_CLOSED on the start edge keeps the drawer closed against the user's
        // swipe.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(android.view.Gravity.START))
    }

    @Test fun onTheRamadanFeastTheSplashGreetsIt() {
        // GregorianCalendar months count from 0, so 2 is the third month; the hour given is noon.
        val day = SpecialDayControlUseCase().getSpecialDays(GregorianCalendar(CURRENT_YEAR, 2, 31, 12, 0))
        // getTitle gives a string resource id; !! fails if no title came back.
        assertEquals("Ramazan Bayramınız Kutlu Olsun", app.getString(day.getTitle()!!))
    }
}
