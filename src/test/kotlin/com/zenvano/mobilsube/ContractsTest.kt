package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.barteksc.pdfviewer.PDFView
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.d
import stubs.server.objs
import stubs.server.s
import java.util.Locale

/** Elif's contracts, documents and demands, from her home page as she would reach them. */
@RunWith(RobolectricTestRunner::class)
class ContractsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val ELIF = "43000000120"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state
    private fun contract(no: String) = state.db.objs("bes").first { it.s("policyNo") == no }

    @Before fun setUp() {
        StubServer.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "elif-phone")
    }

    @After fun tearDown() = Host.close()

    private fun home(): Activity {
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn).setText(ELIF)
        login.findViewById<CustomEditText>(R.id.et_password).setText("864209")
        login.findViewById<View>(R.id.btn_login).performClick()
        Host.settle()
        return Host.next()!!
    }

    /** Home, then the card of her pension savings. */
    private fun pensions() = open(home().findViewById(R.id.tv_general_pension_saving))

    /** The information hub of a contract, from its row of the pension overview. */
    private fun hub(overview: Activity, name: String) = open(open(overview.text(name)).text("Sözleşme Bilgileri"))

    /** Taps [view] as a user would (on the nearest view around it that takes taps). */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        Host.settle()
    }

    /** Taps [view] and opens the screen it starts. */
    private fun open(view: View): Activity {
        tap(view)
        return Host.next()!!
    }

    /** Picks the row reading [text] on the sheet or dialog shown last. */
    private fun choose(text: String) = tap(shown(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == text }!!)

    private fun shown(v: View, match: (View) -> Boolean): View? = when {
        !v.isShown -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), match) }
        else -> null
    }

    /** The shown text view reading [text], scrolling the screen's lists to it as a user would. */
    private fun Activity.text(text: String): View {
        val match = { v: View -> v is TextView && v.text.toString() == text }
        shown(window.decorView, match)?.let { return it }
        fun lists(v: View): List<RecyclerView> = if (v !is ViewGroup || !v.isShown) emptyList()
            else listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        for (list in lists(window.decorView)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            Host.settle()
            shown(window.decorView, match)?.let { return it }
        }
        throw AssertionError("no '$text' on ${javaClass.simpleName}: ${Host.texts(this)}")
    }

    /** The screen's own view with [id] (rows of its lists may reuse ids). */
    private fun Activity.view(id: Int): View {
        fun find(v: View): View? = if (v.id == id) v else if (v is ViewGroup && v !is RecyclerView) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(window.decorView)!!
    }

    /** The texts a user sees on the screen, scrolling each of its lists from top to bottom. */
    private fun Activity.seen(): List<String> {
        val out = LinkedHashSet(Host.texts(this))
        fun lists(v: View): List<RecyclerView> = if (v !is ViewGroup || !v.isShown) emptyList()
            else listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        for (list in lists(window.decorView)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            Host.settle()
            out += Host.texts(this)
        }
        return out.toList()
    }

    private fun Activity.tap(id: Int) = tap(view(id))

    /** The text of the first page of the PDF a form screen shows. */
    private fun Activity.pdfText(): String {
        var text = ""
        findViewById<PDFView>(R.id.pdfViewer).parseText(listOf(0), object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, pageText: String) { text = pageText }
            override fun onTextParseError(page: Int) {}
        })
        return text.trim()
    }

    private fun money(v: Double) = "%,.2f TL".format(Locale("tr", "TR"), v)

    @Test fun theContractHubOffersItsActionsAndChecksLeaving() {
        val overview = pensions()
        val hub = hub(overview, "Gelecek Planı")
        assertTrue(Host.texts(hub).containsAll(listOf("Sözleşme Türü", "Bireysel", "Yürürlük Tarihi", "10.02.2016", "Sözleşme Detayı", "Ek Faydalar",
            "Sözleşme Geçmişi", "Sözleşme Sonlandırma", "Alacağın Devri", "Belgeler ve Talep Formları", "Hesap Bildirim Cetveli")))
        // Under an assignment of receivables the contract cannot be left from the app.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(hub.text("Sözleşme Sonlandırma"))
        assertTrue(Host.dialogTexts().any { "alacağın devri bulunduğu için" in it })
        assertNull(shadowOf(app).nextStartedActivity)
        Host.tap(hub, "Tamam")
        // Her other contract has none: leaving it opens the leave request.
        val other = hub(overview, "Birikim Planı")
        assertFalse(Host.texts(other).contains("Alacağın Devri"))
        tap(other.text("Sözleşme Sonlandırma"))
        val leave = shadowOf(app).nextStartedActivity
        assertEquals("LeaveRequestActivity", leave.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("430002", leave.getStringExtra("policyId"))
    }

    @Test fun theContractDetailShowsEachPartAndItsContract() {
        val overview = pensions()
        val detail = open(hub(overview, "Gelecek Planı").text("Sözleşme Detayı"))
        assertTrue(Host.texts(detail).containsAll(listOf("Emeklilik Tarihi", "21.08.2042", "Ara Verme Dönemleri", "01.2025 - 03.2025")))
        listOf("Ödeme Bilgileri", "Devlet Katkısı", "İşlem ve Değişiklik Hakları", "Lehtar Bilgileri", "Sözleşme İndir").forEach { tap(detail.text(it)) }
        val stateValue = contract("430001").objs("holdings").filter { it.s("code") == "AH2" }.sumOf { it.d("units") * state.fund("AH2").d("price") }
        assertTrue(detail.seen().containsAll(listOf("Düzenli Katkı Payı", "750,00 TL", "Her ayın 10'u", "Kredi Kartı", money(stateValue * 0.6),
            "Yıllık Toplam Değişiklik Hakkı", "12", "Deniz Şahin", "%100")))
        val pdf = open(shown(detail.window.decorView) { it.id == R.id.btn_save_pdf }!!)
        assertEquals("Sözleşme - BEH No: 430001 - Gelecek Planı - Elif Şahin", pdf.pdfText())
        // An income plan's contract shows its salary, and no state contribution.
        val egp = open(open(open(overview.text("Emeklilik Gelir Planı")).text("Hesap Bilgileri")).text("Sözleşme Detayı"))
        assertTrue(Host.texts(egp).containsAll(listOf("Emeklilik Gelir Planına Geçiş Tarihi", "01.03.2024", "Maaş Bilgileri")))
        assertFalse(Host.texts(egp).contains("Devlet Katkısı"))
    }

    @Test fun theContractHistoryListsChangesInTheChosenRange() {
        val history = open(hub(pensions(), "Gelecek Planı").text("Sözleşme Geçmişi"))
        history.tap(R.id.btn_ch_list)
        assertEquals(listOf("Fon Dağılım Değişikliği", "Katkı Payı Değişikliği"), Host.texts(history).filter { it.endsWith("Değişikliği") })
        history.tap(R.id.v_ch_second)
        choose("Son 1 yıl")
        history.tap(R.id.btn_ch_list)
        assertEquals(listOf("Fon Dağılım Değişikliği", "Katkı Payı Değişikliği", "Yıllık Katkı Payı Artışı"),
            history.seen().filter { it.endsWith("Değişikliği") || it.endsWith("Artışı") })
        // A kind of change she did not make in that year lists nothing.
        history.tap(R.id.v_ch_first)
        choose("Emeklilik planı değişikliği")
        history.tap(R.id.btn_ch_list)
        assertTrue(history.view(R.id.tx_noData).isShown)
        history.tap(R.id.v_ch_first)
        choose("Tüm işlemler")
        history.tap(R.id.btn_ch_list)
        val change = open(history.text("Fon Dağılım Değişikliği"))
        assertTrue(change.seen().containsAll(listOf("İşlem Tarihi", "Değişiklik Kapsamı", "Birikim ve Gelecek Katkı Payları",
            "Yeni Fon Dağılımı", "Para Piyasası Emeklilik Yatırım Fonu", "%40", "Dengeli Değişken Emeklilik Yatırım Fonu", "%60")))
    }

    @Test fun theAdditionalBenefitsListInOrderAndOpenTheirForms() {
        val benefits = open(hub(pensions(), "Gelecek Planı").text("Ek Faydalar"))
        val titles = listOf("Vefat Teminatı", "Ferdi Kaza Teminatı", "Sosyal Güvenlik Danışmanlığı")
        assertEquals(titles, Host.texts(benefits).filter { it in titles })
        assertTrue(Host.texts(benefits).containsAll(listOf("10.02.2016", "10.02.2036", "Vefat halinde lehtarlara 50.000 TL ödenir.")))
        assertEquals("Vefat Teminatı - BEH No: 430001 - Gelecek Planı - Elif Şahin", open(benefits.text("Vefat Teminatı")).pdfText())
    }

    @Test fun theAssignmentOfReceivablesShowsItsTerms() {
        val shift = open(hub(pensions(), "Gelecek Planı").text("Alacağın Devri"))
        assertTrue(Host.texts(shift).containsAll(listOf("Örnek Bankası A.Ş. lehine alacağın devri", "12.500,50 TL", "14.03.2025")))
    }
}
