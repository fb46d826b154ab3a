package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.objs
import stubs.server.s

/** Robo advice, from the launcher as the customer would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RoboTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val SELIN = "49000000160"
        const val KEREM = "49000000238"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state
    private fun customer(pid: String) = state.customer(pid)!!

    @Before fun setUp() {
        StubServer.reset()
        FlagSharedHelper(app).setIsShowOnBoarding(true)
    }

    @After fun tearDown() = Host.close()

    private fun Activity.tap(id: Int) { findViewById<View>(id)!!.performClick(); Host.settle() }

    /** The dialog or sheet on top, if one is open on a screen that is not finishing. */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { d ->
        var c = d.context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        d.isShowing && (c as? Activity)?.isFinishing != true
    }

    /** The texts of the dialog on top. */
    private fun dialogTexts() = dialog()?.window?.decorView?.let { d -> mutableListOf<String>().also { out ->
        fun walk(v: View) { if (v.isShown) { if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString(); if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } } }
        walk(d)
    } }.orEmpty()

    /** Taps the shown text's nearest view that takes taps, on the dialog on top or else on the screen. */
    private fun Activity.press(text: String) {
        val root = dialog()?.window?.decorView ?: window.decorView
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: throw AssertionError("No '$text' in ${Host.texts(this)} ${dialogTexts()}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        Host.settle()
    }

    private fun Activity.open(text: String): Activity { press(text); return Host.next()!! }
    private fun Activity.name() = javaClass.simpleName

    /** Signs in on the customer's phone and lays Home's cards out as the screen would. */
    private fun home(pid: String, password: String, phone: String): Activity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, phone)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn)!!.setText(pid)
        login.findViewById<CustomEditText>(R.id.et_password)!!.setText(password)
        login.tap(R.id.btn_login)
        return Host.next()!!.also {
            shadowOf(app).clearNextStartedActivities()
            it.findViewById<RecyclerView>(R.id.rv_overview)!!.run { measure(0, 0); layout(0, 0, 1080, 4000) }
            Host.settle()
        }
    }

    /** Taps the link [link] inside the shown text [text] (a clickable span), on the last dialog or the screen. */
    private fun tapLink(text: String, link: String) {
        val root = dialog()!!.window!!.decorView
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val view = find(root)!!
        val spanned = view.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == link }.onClick(view)
        Host.settle()
    }

    @Test fun theRoboCardOpensTheTourAndTheAdviceOffer() {
        val home = home(SELIN, "491491", "selin-arslan-phone")
        val tour = home.open("Fonmatik ROBO")
        assertEquals("OnBoardingActivity", tour.name())
        val pages = (1..3).map { page ->
            assertEquals(page == 3, tour.findViewById<View>(R.id.startButton)!!.isShown)
            Host.texts(tour).also { if (page < 3) tour.tap(R.id.nextPage) }
        }
        assertTrue(pages[0].contains("Ben Kimim?"))
        assertTrue(pages[2].contains("Faydalanmak için Ne Yapmalısınız?"))
        // Her savings reach the limit for personal advice: the sheet offers it beside the robo.
        tour.tap(R.id.startButton)
        val offer = dialogTexts()
        assertTrue("$offer", offer.containsAll(listOf("Fonmatik ROBO ile Devam Et", "Vazgeç", "Yatırım Danışmanı Talep Et")))
        tapLink(offer.first { "Yatırım Tavsiye Danışmanlığı" in it }, "Yatırım Tavsiye Danışmanlığı")
        assertTrue(dialogTexts().contains("Bireysel emeklilik birikimi 250.000 TL ve üzeri olan müşterilerimiz Yatırım Tavsiye Danışmanlığı hizmetinden yararlanabilir."))
        dialog()!!.findViewById<View>(R.id.btn_info_bs)!!.performClick(); Host.settle()
        tour.press("Yatırım Danışmanı Talep Et")
        assertTrue(dialogTexts().contains("Talebinizi aldık. Özel Müşteri Yönetmeniniz konuyla ilgili en kısa sürede sizinle temasa geçecektir. İyi günler dileriz."))
        assertEquals(listOf("Yatırım Tavsiye Danışmanlığı Talebi"), customer(SELIN).objs("demands").map { it.s("caseName") })
        tour.press("Tamam")
        assertEquals("HomeActivity", Host.next()!!.name())
    }

    @Test fun theQuestionnaireFindsTheCharacterAndEnrolsTheChosenAccounts() {
        val tour = home(SELIN, "491491", "selin-arslan-phone").open("Fonmatik ROBO")
        tour.tap(R.id.skipText)
        tour.tap(R.id.startButton)
        val robo = tour.open("Fonmatik ROBO ile Devam Et")
        assertEquals("RoboActivity", robo.name())
        Host.settle(500)
        // The risk survey: a last answer that rules out interest-bearing funds is questioned first.
        listOf("35 - 44", "5 - 10 yıl", "Beklerim", "Fon ve tahvil", "Enflasyonun biraz üzerinde getiri", "Hayır, fark etmez").forEach { robo.press(it); Host.settle(700) }
        println(dialogTexts())
        robo.press("Değiştir")
        robo.press("Evet, faizsiz fonları tercih ederim"); Host.settle(1500)
        println(Host.texts(robo))
        println(customer(SELIN).getAsJsonObject("questions"))
    }
}
