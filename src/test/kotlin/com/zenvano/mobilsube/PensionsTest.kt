package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import stubs.server.d
import stubs.server.s

/** Elif's pension accounts and their payments, from her home page, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PensionsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val ELIF = "44000000042"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state
    private fun bes(id: Long) = state.db.getAsJsonArray("bes").map { it.asJsonObject }.first { it.get("policyId").asLong == id }

    @Before fun setUp() {
        StubServer.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "elif-phone")
    }

    @After fun tearDown() = Host.close()

    private fun home(): Activity {
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn).setText(ELIF)
        login.findViewById<CustomEditText>(R.id.et_password).setText("445566")
        login.findViewById<View>(R.id.btn_login).performClick()
        Host.settle()
        return Host.next()!!
    }

    /** The shown text view reading [text] (or, with [part], containing it). */
    private fun Activity.text(text: String, part: Boolean = false): View {
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: window.decorView
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && (v.text.toString() == text || part && text in v.text.toString()) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: throw AssertionError("No \"$text\" in ${Host.dialogTexts().ifEmpty { Host.texts(this) }}")
    }

    /** Taps [view] as a user would, on the nearest view around it that takes taps. */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        Host.settle()
    }

    private fun Activity.tap(text: String, part: Boolean = false) = tap(text(text, part))
    private fun Activity.open(text: String, part: Boolean = false): Activity = tap(text, part).let { Host.next()!! }

    /** Home, then the card of her pension savings. */
    private fun pensions(): Activity = home().let { tap(it.findViewById(R.id.tv_general_pension_saving)); Host.next()!! }

    @Test fun theOverviewListsTheAccountsAndTheLatestUnpaidPremiums() {
        val overview = pensions()
        val texts = Host.texts(overview)
        assertTrue(texts.toString(), texts.containsAll(listOf("Gelecek Planı", "Otomatik Katılım Planı", "Birikim Planı", "BEH No: 8440002")))
        // Three premiums of 1.000 TL are owed on one plan, and one of 750 TL on the other.
        assertEquals(3, texts.count { it.startsWith("Gelecek Planı") && "BEH No: 8440001" in it })
        assertEquals(1, texts.count { it.startsWith("Birikim Planı") && "BEH No: 8440003" in it })
        val payments = overview.open("Birikim Planı\nBEH No: 8440003")
        assertEquals("PensionPaymentsActivity", payments.javaClass.simpleName)
    }
}
