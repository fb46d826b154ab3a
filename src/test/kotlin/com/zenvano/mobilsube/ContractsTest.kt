/*
 * Drives one customer's contract, document and demand screens under Robolectric and checks both
 * what is shown and what StubServer's state records afterwards (emails, demands, uploads,
 * beneficiaries). setUp resets the stub server and fixes the device id. home signs in, and open,
 * tap, choose and pickDate move through screens and their sheets. Activity.text and seen scroll
 * every visible RecyclerView so that rows off-screen are found, while view(id) keeps out of list
 * rows. Files picked from the phone, saved PDFs and the results of started screens are fed in
 * through Robolectric shadows and the nested Downloads provider. The last tests enter through a
 * link intent and change the stored sign-in of the customer between steps.
 */
package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.provider.OpenableColumns
import android.provider.Settings
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.barteksc.pdfviewer.PDFView
import com.zenvano.mobilsube.Activities.LoginActivity
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import stubs.server.d
import stubs.server.objs
import stubs.server.s
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Elif's contracts, documents and demands, from her home page as she would reach them. */
@RunWith(RobolectricTestRunner::class)
class ContractsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        /**
         * The ID number used at login, and the key to this customer's record in the stub state.
         */
        const val ELIF = "43000000120"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read through StubServer.start() on every access, so assertions see the state as it is after
     * the steps just run.
     */
    private val state get() = StubServer.start().state
    /**
     * The first seeded "bes" contract whose policyNo matches; throws NoSuchElementException if
     * none does.
     */
    private fun contract(no: String) = state.db.objs("bes").first { it.s("policyNo") == no }

    /**
     * A reset before each test keeps demands, uploads and beneficiaries from an earlier test out
     * of the next one.
     */
    @Before fun setUp() {
        StubServer.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "elif-phone")
    }

    @After fun tearDown() = Host.close()

    /**
     * The defaults sign in this class's main customer; another test passes other credentials. The
     * `!!` fails if login opens no screen.
     */
    private fun home(pid: String = ELIF, password: String = "864209"): Activity {
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn).setText(pid)
        login.findViewById<CustomEditText>(R.id.et_password).setText(password)
        Host.click(login.findViewById<View>(R.id.btn_login))
        Host.settle()
        return Host.next()!!
    }

    /** Home, then the menu. */
    private fun menu(): Activity {
        // The menu is opened with the navigation button, after the offer sheet is dismissed if it
        // shows.
        val home = home()
        // A personal offer over Home hides its tabs: the user is not interested.
        if (home.findViewById<View>(R.id.activityHomeSpecialOfferPopup).isShown) { Host.click(home.findViewById(R.id.list_item_special_not_interested_btn)); Host.settle(1000) }
        Host.click(home.findViewById(R.id.navigation_menu))
        Host.settle()
        return Host.next()!!
    }

    /** Home, then the card of her pension savings. */
    private fun pensions(home: Activity = home()) = open(home.findViewById(R.id.tv_general_pension_saving))

    /** The information hub of a contract, from its row of the pension overview. */
    private fun hub(overview: Activity, name: String) = open(open(overview.text(name)).text("Sözleşme Bilgileri"))

    /** Taps [view] as a user would (on the nearest view around it that takes taps). */
    private fun tap(view: View) {
        // Climbs to the nearest ancestor with a click listener; if none has one, v becomes null
        // and the `!!` fails.
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Host.click(v!!)
        Host.settle()
    }

    /** Taps [view] and opens the screen it starts. */
    private fun open(view: View): Activity {
        tap(view)
        return Host.next()!!
    }

    /** Picks the row reading [text] on the sheet or dialog shown last. */
    private fun choose(text: String) = tap(shown(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == text }!!)

    /** Sets the date picker shown last to the date and confirms it. */
    private fun pickDate(date: LocalDate) {
        // Reads the latest dialog before any click, since the date sheet is expected to be the
        // last one shown.
        val sheet = ShadowDialog.getLatestDialog()
        // DatePicker months are zero-based: 2024-02-28 becomes updateDate(2024, 1, 28).
        sheet.findViewById<DatePicker>(R.id.fragment_date_picker_control).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // The sheet's close button is what confirms the picked date.
        Host.click(sheet.findViewById<View>(R.id.tx_btsheet_datepicker_close))
        Host.settle()
    }

    /**
     * Pre-order search from v itself. A hidden view ends its branch, and the first match in child
     * order is returned, rows of lists included.
     */
    private fun shown(v: View, match: (View) -> Boolean): View? = when {
        !v.isShown -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), match) }
        else -> null
    }

    /** The shown text view reading [text] (not on the screen's toolbar), scrolling the screen's lists to it as a user would. */
    private fun Activity.text(text: String): View {
        // A match must be a TextView with the exact text and no ancestor, itself included, with
        // the toolbar id, so a screen title equal to a row's label is skipped.
        val match = { v: View -> v is TextView && v.text.toString() == text && generateSequence<View>(v) { it.parent as? View }.none { it.id == R.id.toolbar } }
        // The first pass looks only at what is on screen, without scrolling.
        shown(window.decorView, match)?.let { return it }
        // Collects the shown RecyclerViews in pre-order, lists nested inside rows included; hidden
        // groups and plain views add nothing.
        fun lists(v: View): List<RecyclerView> = if (v !is ViewGroup || !v.isShown) emptyList()
            else listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        // Scrolls each list one position at a time, settling and searching again after each step.
        // A list without an adapter counts as empty.
        for (list in lists(window.decorView)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            Host.settle()
            shown(window.decorView, match)?.let { return it }
        }
        // The message lists every text seen on the screen, to show why the lookup failed.
        throw AssertionError("no '$text' on ${javaClass.simpleName}: ${Host.texts(this)}")
    }

    /** The screen's own view with [id] (rows of its lists may reuse ids). */
    private fun Activity.view(id: Int): View {
        // The id is compared before descending, so a RecyclerView with that id is found, but views
        // inside any RecyclerView never are; visibility is not checked.
        fun find(v: View): View? = if (v.id == id) v else if (v is ViewGroup && v !is RecyclerView) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(window.decorView)!!
    }

    /** The texts a user sees on the screen, scrolling each of its lists from top to bottom. */
    private fun Activity.seen(): List<String> {
        // A LinkedHashSet keeps texts in first-seen order and drops repeats, so an order assertion
        // on seen() is about first appearances.
        val out = LinkedHashSet(Host.texts(this))
        fun lists(v: View): List<RecyclerView> = if (v !is ViewGroup || !v.isShown) emptyList()
            else listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        // Each list is left scrolled to its last position, and later Host.texts calls on the
        // screen see it that way.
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
        // page 0 only. text stays empty unless the success callback runs before return, and is
        // trimmed before it is compared.
        var text = ""
        findViewById<PDFView>(R.id.pdfViewer).parseText(listOf(0), object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, pageText: String) { text = pageText }
            override fun onTextParseError(page: Int) {}
        })
        return text.trim()
    }

    /**
     * Turkish grouping and decimal comma: 12500.5 becomes "12.500,50 TL".
     */
    private fun money(v: Double) = "%,.2f TL".format(Locale("tr", "TR"), v)

    /**
     * The hub's labels are checked first, then leaving is tried on two contracts, one under an
     * assignment of receivables and one without.
     */
    @Test fun theContractHubOffersItsActionsAndChecksLeaving() {
        val overview = pensions()
        val hub = hub(overview, "Gelecek Planı")
        assertTrue(Host.texts(hub).containsAll(listOf("Sözleşme Türü", "Bireysel", "Yürürlük Tarihi", "10.02.2016", "Sözleşme Detayı", "Ek Faydalar",
            "Sözleşme Geçmişi", "Sözleşme Sonlandırma", "Alacağın Devri", "Belgeler ve Talep Formları", "Hesap Bildirim Cetveli")))
        // Under an assignment of receivables the contract cannot be left from the app.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The loop just before emptied the shadow's queue of started intents, so the assertNull
        // below sees only what this tap started.
        tap(hub.text("Sözleşme Sonlandırma"))
        // The refusal is read from dialog texts, and the check matches it by a fragment.
        assertTrue(Host.dialogTexts().any { "alacağın devri bulunduğu için" in it })
        assertNull(shadowOf(app).nextStartedActivity)
        // The dialog is closed before going back to the overview for the other contract.
        Host.tap(hub, "Tamam")
        // Her other contract has none: leaving it opens the leave request.
        val other = hub(overview, "Birikim Planı")
        assertFalse(Host.texts(other).contains("Alacağın Devri"))
        tap(other.text("Sözleşme Sonlandırma"))
        val leave = shadowOf(app).nextStartedActivity
        // Only the part after the last dot of the short class name is compared, so a leading dot
        // or a package prefix makes no difference.
        assertEquals("LeaveRequestActivity", leave.component!!.shortClassName.substringAfterLast('.'))
        // The leave request carries the number of the contract whose hub was used.
        assertEquals("430002", leave.getStringExtra("policyId"))
    }

    @Test fun theContractDetailShowsEachPartAndItsContract() {
        val overview = pensions()
        // The detail screen is reached from the hub of contract 430001.
        val detail = open(hub(overview, "Gelecek Planı").text("Sözleşme Detayı"))
        assertTrue(Host.texts(detail).containsAll(listOf("Emeklilik Tarihi", "21.08.2042", "Ara Verme Dönemleri", "01.2025 - 03.2025")))
        // Each section header is tapped in turn before seen() reads the whole screen, so every
        // section's rows are expected to be open.
        listOf("Ödeme Bilgileri", "Devlet Katkısı", "İşlem ve Değişiklik Hakları", "Lehtar Bilgileri", "Sözleşme İndir").forEach { tap(detail.text(it)) }
        // Sums units times the current fund price over the holdings coded AH2: 100 units at 2.5
        // give 250.
        val stateValue = contract("430001").objs("holdings").filter { it.s("code") == "AH2" }.sumOf { it.d("units") * state.fund("AH2").d("price") }
        // The shown amount is expected to be 0.6 of that sum, formatted, so 250 becomes "150,00
        // TL".
        assertTrue(detail.seen().containsAll(listOf("Düzenli Katkı Payı", "750,00 TL", "Her ayın 10'u", "Kredi Kartı", money(stateValue * 0.6),
            "Yıllık Toplam Değişiklik Hakkı", "12", "Deniz Şahin", "%100")))
        // shown() is used instead of view() because it also looks inside list rows and skips
        // hidden buttons.
        val pdf = open(shown(detail.window.decorView) { it.id == R.id.btn_save_pdf }!!)
        assertEquals("Sözleşme - BEH No: 430001 - Gelecek Planı - Elif Şahin", pdf.pdfText())
        // An income plan's contract shows its salary and its fund changes, and no state contribution.
        val egp = open(open(open(overview.text("Emeklilik Gelir Planı")).text("Hesap Bilgileri")).text("Sözleşme Detayı"))
        assertTrue(Host.texts(egp).containsAll(listOf("Emeklilik Gelir Planına Geçiş Tarihi", "01.03.2024", "Maaş Bilgileri")))
        // Only visible texts are checked, so a section hidden on screen would also pass this
        // check.
        assertFalse(Host.texts(egp).contains("Devlet Katkısı"))
        listOf("Maaş Bilgileri", "İşlem ve Değişiklik Hakları").forEach { tap(egp.text(it)) }
        assertTrue(egp.seen().containsAll(listOf("Düzenli Katkı Payı", "4.250,00 TL", "Aylık", "Her ayın 1. günü", "Fon Dağılım Değişikliği", "Yıllık Toplam Değişiklik Hakkı", "12")))
    }

    /** Another customer's contract, whose seed sets no limit of plan changes. */
    @Test fun anotherCustomersContractShowsItsTypeItsDatesAndItsRights() {
        // This customer signs in from a device id of her own, set before login.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "selin-sahin-phone")
        // Another seeded customer's ID number and password, passed to home.
        val overview = pensions(home("46000000190", "460190"))
        val hub = hub(overview, "Birikim Planı")
        assertTrue(hub.seen().containsAll(listOf("Sözleşme Türü", "Bireysel", "Emeklilik Tarihi", "08.03.2037")))
        val detail = open(hub.text("Sözleşme Detayı"))
        listOf("Ödeme Bilgileri", "İşlem ve Değişiklik Hakları").forEach { tap(detail.text(it)) }
        assertTrue(detail.seen().containsAll(listOf("Ödeme Günü", "Her ayın 10'u", "Emeklilik Planı Değişikliği", "Yıllık Toplam Değişiklik Hakkı", "4")))
        // Her later auto-enrolment contract dates her entrance to the system from her first contract.
        val oks = open(hub(overview, "Otomatik Katılım Planı").text("Sözleşme Detayı"))
        tap(oks.text("Önemli Tarihler"))
        // The two dates are checked only to be present; their pairing with the labels is not
        // checked.
        assertTrue(oks.seen().containsAll(listOf("Sisteme Giriş Tarihi", "10.05.2016", "Yürürlük Tarihi", "01.03.2021")))
    }

    @Test fun theContractHistoryListsChangesInTheChosenRange() {
        val overview = pensions()
        val history = open(hub(overview, "Gelecek Planı").text("Sözleşme Geçmişi"))
        // With the default filters the list is drawn by btn_ch_list.
        history.tap(R.id.btn_ch_list)
        // Only visible texts are used, in screen order, so the assertion also checks the order of
        // the changes.
        assertEquals(listOf("Fon Dağılım Değişikliği", "Katkı Payı Değişikliği"), Host.texts(history).filter { it.endsWith("Değişikliği") })
        history.tap(R.id.v_ch_second)
        // The range picker is v_ch_second, and choose picks a row of the sheet it opens.
        choose("Son 1 yıl")
        history.tap(R.id.btn_ch_list)
        // seen() scrolls the list, so rows below the fold count as well; the filter keeps change
        // and increase titles only.
        assertEquals(listOf("Fon Dağılım Değişikliği", "Katkı Payı Değişikliği", "Yıllık Katkı Payı Artışı"),
            history.seen().filter { it.endsWith("Değişikliği") || it.endsWith("Artışı") })
        // A kind of change she did not make in that year lists nothing.
        history.tap(R.id.v_ch_first)
        // The kind picker is v_ch_first.
        choose("Emeklilik planı değişikliği")
        history.tap(R.id.btn_ch_list)
        // With no match the screen shows this message.
        assertTrue(Host.texts(history).contains("Seçtiğiniz kriterlere uygun işlem bulunmamaktadır."))
        history.tap(R.id.v_ch_first)
        // The kind is set back to all before a change is opened.
        choose("Tüm işlemler")
        history.tap(R.id.btn_ch_list)
        val change = open(history.text("Fon Dağılım Değişikliği"))
        assertTrue(change.seen().containsAll(listOf("İşlem Tarihi", "Değişiklik Kapsamı", "Birikim ve Gelecek Katkı Payları",
            "Yeni Fon Dağılımı", "Para Piyasası Emeklilik Yatırım Fonu", "%40", "Dengeli Değişken Emeklilik Yatırım Fonu", "%60")))
        // Her funds' past transactions, from her funds: buys, sells and distribution changes, one kind at a time.
        val funds = open(open(open(overview.text("Gelecek Planı")).text("Fonlar")).text("Geçmiş Fon İşlemleri"))
        funds.tap(R.id.btn_ch_list)
        // The order of first appearance checks that buys, sells and distribution changes are
        // listed in that order.
        assertEquals(listOf("Fon Alışı", "Fon Satışı", "Fon Dağılım Değişikliği"), funds.seen().filter { it.startsWith("Fon ") })
        funds.tap(R.id.v_ch_first)
        choose("Fon satışı")
        funds.tap(R.id.btn_ch_list)
        // The chosen filter's own label, lowercase "Fon satışı", stays on screen and is filtered
        // out.
        assertEquals(listOf("Fon Satışı"), funds.seen().filter { it.startsWith("Fon ") && it != "Fon satışı" })
        // The opened sale is expected to show its fund and amount.
        assertTrue(open(funds.text("Fon Satışı")).seen().containsAll(listOf("Borçlanma Araçları Emeklilik Yatırım Fonu", "6.000,00 TL")))
    }

    @Test fun theAdditionalBenefitsListInOrderAndOpenTheirForms() {
        // Benefits are reached from the hub of contract 430001.
        val benefits = open(hub(pensions(), "Gelecek Planı").text("Ek Faydalar"))
        val titles = listOf("Vefat Teminatı", "Ferdi Kaza Teminatı", "Sosyal Güvenlik Danışmanlığı")
        // Filtering the visible texts to the three titles keeps their screen order, so the list
        // order is checked.
        assertEquals(titles, Host.texts(benefits).filter { it in titles })
        assertTrue(Host.texts(benefits).containsAll(listOf("10.02.2016", "10.02.2036", "Vefat halinde lehtarlara 50.000 TL ödenir.")))
        // Opening a benefit shows its PDF; the first page is compared whole.
        assertEquals("Vefat Teminatı - BEH No: 430001 - Gelecek Planı - Elif Şahin", open(benefits.text("Vefat Teminatı")).pdfText())
    }

    @Test fun theAssignmentOfReceivablesShowsItsTerms() {
        val shift = open(hub(pensions(), "Gelecek Planı").text("Alacağın Devri"))
        // Only visible texts are checked, without scrolling.
        assertTrue(Host.texts(shift).containsAll(listOf("Örnek Bankası A.Ş. lehine alacağın devri", "12.500,50 TL", "14.03.2025")))
    }

    @Test fun documentsOpenAsPdfsToSaveShareOrMail() {
        val forms = open(hub(pensions(), "Gelecek Planı").text("Belgeler ve Talep Formları"))
        // Tapping the row opens a language choice, and "İngilizce" starts the letter screen.
        tap(forms.text("Konsolosluk Yazısı"))
        Host.tap(forms, "İngilizce")
        val letter = Host.next()!!
        assertEquals("Letter to the Consulate - Contract No: 430001 - Elif Şahin holds an individual pension contract in force since 2016.", letter.pdfText())
        // The phone's downloads take what is saved.
        val saved = (1..2).map { ByteArrayOutputStream() }
        // Inserts are numbered from a fixed start and streams are registered at file/1 and file/2.
        // The test expects the save to write to the first and the share to the second, whose URI
        // it checks later.
        shadowOf(app.contentResolver).apply { setNextDatabaseIdForInserts(0); saved.forEachIndexed { i, out -> registerOutputStream(Uri.parse("content://media/external/file/${i + 1}"), out) } }
        // Save writes through an insert into the content resolver.
        letter.tap(R.id.btn_save_pdf)
        assertEquals("Doküman indirilenler klasörüne kaydedildi.", ShadowToast.getTextOfLatestToast())
        // single() also checks that the save made exactly one insert; the name must start with the
        // document's title and an underscore.
        assertTrue(shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString("_display_name").startsWith("Konsolosluk Yazısı_"))
        // ISO-8859-1 maps each byte to one character, so the first four characters are the file's
        // first four bytes, the PDF header.
        assertEquals("%PDF", saved[0].toString(Charsets.ISO_8859_1.name()).take(4))
        letter.tap(R.id.iv_header_message)
        // Sharing starts a chooser; the intent it wraps sits under EXTRA_INTENT.
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared stream is the second registered URI, typed as a PDF.
        assertEquals(listOf("application/pdf", "content://media/external/file/2"), listOf(sent.type, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()))
        // Both streams got the same number of bytes, so the share writes a file as large as the
        // saved one.
        assertEquals(saved[0].size(), saved[1].size())
        // A form that may be mailed: a wrong address is refused, a right one gets its link.
        val form = open(forms.text("Katılımcı Bilgi Formu"))
        form.tap(R.id.iv_header_notification)
        val sheet = ShadowDialog.getLatestDialog()
        // An address without a top-level domain must be refused.
        sheet.findViewById<EditText>(R.id.et_sheet_email).setText("elif.sahin@example")
        // Host.tap is given the button's own label, so the test does not depend on its wording.
        Host.tap(form, sheet.findViewById<Button>(R.id.button_sheet_email).text.toString())
        assertTrue(Host.dialogTexts().contains("Lütfen geçerli bir E-posta adresi giriniz."))
        sheet.findViewById<EditText>(R.id.et_sheet_email).setText("elif@example.com")
        Host.click(sheet.findViewById<Button>(R.id.button_sheet_email))
        Host.settle()
        // single() fails unless exactly one email was recorded for the customer.
        val mail = state.customer(ELIF)!!.objs("sentEmails").single()
        assertEquals(listOf("elif@example.com", "SENDFORM", "Katılımcı Bilgi Formu"), listOf(mail.s("to"), mail.s("templateCode"), mail.s("formName")))
        // Only the end of the link is checked, so it holds for any host.
        assertTrue(mail.s("formLink")!!.endsWith("api/Document/GetDemandFormDocument?formCode=KATILIMCI_BILGI&demandFormType=1&no=430001"))
    }

    @Test fun theAccountNotificationScheduleOfAChosenYear() {
        // The schedule opens with a year already chosen.
        val schedule = open(hub(pensions(), "Gelecek Planı").text("Hesap Bildirim Cetveli"))
        assertEquals("2025", (schedule.view(R.id.tv_hbc_year) as TextView).text.toString())
        schedule.tap(R.id.ll_hbc_year)
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.np_bottom_sheet)
        // The picker offers every year from 2016 through 2025 as text, in order.
        assertEquals((2016..2025).map { "$it" }, picker.displayedValues.toList())
        // Setting value to 0 is expected to select 2016, the first of the displayed years.
        picker.value = 0
        // As with dates, the sheet's close button confirms the choice.
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tx_btsheet_datepicker_close))
        Host.settle()
        assertEquals("2016", (schedule.view(R.id.tv_hbc_year) as TextView).text.toString())
        // Her first year counts the contributions from February on.
        assertEquals("Hesap Bildirim Cetveli 2016 - BEH No: 430001 - Gelecek Planı - Elif Şahin - Ödenen Katkı Payı: 8.250,00 TL", open(schedule.view(R.id.btn_hbc)).pdfText())
    }

    @Test fun anIncomePlanShowsItsSalaryItsTermsAndItsPaymentsInARange() {
        // The income plan is opened straight from its row of the pension overview.
        val egp = open(pensions().text("Emeklilik Gelir Planı"))
        val today = LocalDate.now()
        // One salary on the first of each month from 2024-03-01 through today; on 2024-05-15 that
        // gives March, April and May.
        val salaries = generateSequence(LocalDate.of(2024, 3, 1)) { it.plusMonths(1) }.takeWhile { !it.isAfter(today) }.toList()
        // The total paid is the number of salaries times the net 4037.5: three give 12,112.50 TL.
        assertTrue(egp.seen().containsAll(listOf("4.250,00 TL (Aylık)", "Bugüne Kadar Ödenen Toplam Maaş", money(salaries.size * 4037.5), "380.000,00 TL")))
        val terms = open(egp.text("Gelir Bilgileri"))
        // Gross and net amounts are checked as texts only; their difference is not worked out
        // here.
        assertTrue(terms.seen().containsAll(listOf("Brüt Maaş Tutarı", "4.250,00 TL", "Net Maaş Tutarı", "4.037,50 TL", "Ödeme Günü", "Her ayın 1. günü")))
        val payments = open(terms.text("Ödeme ve Maas Hareketleri"))
        // Keeps the seen texts that are salary dates in dd.MM.yyyy, as a set. It is a lambda, so
        // each call scrolls the screen again.
        val shown = { payments.seen().filter { it in salaries.map { d -> d.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) } }.toSet() }
        // Dates on or after from count, so a salary exactly six months back is included.
        fun paidSince(from: LocalDate) = salaries.filter { !it.isBefore(from) }.map { it.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.toSet()
        // With no range chosen, the screen is expected to list the last six months of salaries.
        assertEquals(paidSince(today.minusMonths(6)), shown())
        payments.tap(R.id.ll_time_filter)
        choose("Son 1 yıl")
        payments.tap(R.id.btn_pay_salary_list)
        // The list is redrawn with btn_pay_salary_list after the range changes.
        assertEquals(paidSince(today.minusMonths(12)), shown())
        // Dates before the plan started find no payment.
        payments.tap(R.id.ll_time_filter)
        // The custom range opens the start and end date fields.
        choose("Başlangıç ve bitiş tarihi belirle")
        payments.tap(R.id.v_ch_startDate)
        // A range that ends before the first salary, on 2024-03-01.
        pickDate(LocalDate.of(2024, 1, 1))
        payments.tap(R.id.v_ch_endDate)
        pickDate(LocalDate.of(2024, 2, 28))
        payments.tap(R.id.btn_pay_salary_list)
        // With no salary in the range, the message is shown.
        assertTrue(Host.texts(payments).contains("Seçtiğiniz tarih aralığında maaş ödemesi bulunmamaktadır."))
        // view(id) finds the RecyclerView itself, so its visibility can be checked.
        assertFalse(payments.view(R.id.rv_payment_history).isShown)
        // The phone turns while a date sheet is open: its close button still closes it.
        payments.tap(R.id.v_ch_startDate)
        // The start date sheet is opened before the activity is recreated.
        Host.recreate(payments)
        // The latest dialog after recreation is the one whose close button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tx_btsheet_datepicker_close))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The phone's downloads as the file picker hands a chosen file out: its name and type. */
    class Downloads : ContentProvider() {
        /**
         * Returns true so the provider counts as started.
         */
        override fun onCreate() = true
        /**
         * The MIME type comes from the last path segment's extension: notlar.txt gives text/plain,
         * and an unknown extension gives null.
         */
        override fun getType(uri: Uri) = mapOf("pdf" to "application/pdf", "jpg" to "image/jpeg", "txt" to "text/plain")[uri.lastPathSegment!!.substringAfterLast('.')]
        /**
         * Answers every query with one row, whose display name is the last path segment, such as
         * dekont.pdf.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Inserts, deletes and updates change nothing: the files only need to be read.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Picks a file of the downloads for the document row reading [name]. */
    private fun Activity.attach(name: String, file: String) {
        // The provider is set up again on each call, under the authority used in the URI below.
        Robolectric.setupContentProvider(Downloads::class.java, "downloads.test")
        val uri = Uri.parse("content://downloads.test/document/$file")
        // Each file's content is its row name followed by " of Elif", so an upload can be told
        // apart by its bytes.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream("$name of Elif".toByteArray()))
        // The upload icon is looked up among the views of the row that holds the label.
        tap((text(name).parent as View).findViewById<View>(R.id.iv_case_document))
        // The screen the tap started for a result is answered by hand with RESULT_OK and the
        // file's URI.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        Host.settle()
    }

    @Test fun myDemandsAreGroupedAndOneGetsTheDocumentsItWaitsFor() {
        // Demands are reached from the menu.
        val list = open(menu().text("Talepler"))
        assertEquals(listOf("Belge İletmeniz Gereken Talepler", "Fazla Ödenen Katkı Payı İadesi", "Devam Eden Talepler", "Hesap Bildirim Cetveli Talebi",
            "Tamamlanan Talepler", "Adres Değişikliği"), list.seen().filter { it.endsWith(" Talepler") || it.endsWith("İadesi") || it.endsWith("Talebi") || it.endsWith("Değişikliği") })
        // The ongoing demand is expected to show a start date two days before today.
        assertTrue(list.seen().containsAll(listOf("BEH No: 430002", "İşlemde", "Tamamlandı", "Talep Başlangıç Tarihi: " + LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))))
        val detail = open(list.text("Fazla Ödenen Katkı Payı İadesi"))
        // The demand's detail names the documents it waits for.
        assertTrue(detail.seen().containsAll(listOf("Talep No: CRM-2026-0433", "BEH No: 430001", "Dekont", "Kimlik Fotokopisi")))
        // A file of a type the demand does not take is refused.
        detail.attach("Dekont", "notlar.txt")
        // The text file is refused by its type, and the message appears on the screen, not in a
        // dialog.
        assertTrue(Host.texts(detail).contains("Lütfen belirtilen dosya tiplerinden birini seçiniz."))
        // The refused file is replaced with a PDF on the same row.
        detail.attach("Dekont", "dekont.pdf")
        detail.attach("Kimlik Fotokopisi", "kimlik.jpg")
        // Sends both attached files.
        detail.tap(R.id.btn_crm_send_documents)
        // The success sheet stays under the loading of the documents still asked for (none now).
        assertTrue(ShadowDialog.getShownDialogs().any { d -> d.isShowing && shown(d.window!!.decorView) { it is TextView && it.text.startsWith("Belgeleri başarıyla yüklediniz") } != null })
        // Once sent, the send button is no longer shown.
        assertFalse(detail.view(R.id.btn_crm_send_documents).isShown)
        // The demand is read back from the stub state to check what the upload changed.
        val case = state.customer(ELIF)!!.objs("demands").first { it.s("caseID") == "433" }
        assertEquals("Belgeler Kontrol Ediliyor", case.s("caseState"))
        val uploads = state.customer(ELIF)!!.objs("documents").associate { it.s("documentId") to it.s("fileName") }
        // Maps each document id on the demand to the stored file name, so the files must be
        // attached to the demand in the order they were picked.
        assertEquals(listOf("dekont.pdf", "kimlik.jpg"), case.objs("documents").map { uploads[it.s("documentID")] })
    }

    /** A demand not updated yet shows its start date and its expected completion date, each under its own name. */
    @Test fun aDemandNotUpdatedYetShowsItsExpectedCompletionDate() {
        // The demand not updated yet is opened from the list.
        val detail = open(open(menu().text("Talepler")).text("Hesap Bildirim Cetveli Talebi"))
        // The expected completion date is three days after today.
        val expected = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(detail.seen().containsAll(listOf("Talep Başlangıç Tarihi", "Tahmini Tamamlanma Tarihi", expected)))
        // seen() runs again here and scrolls the lists a second time.
        assertFalse(detail.seen().contains("Son Güncelleme Tarihi"))
    }

    @Test fun aComplaintIsCreatedOnAProductAndCanBeCancelled() {
        val menu = menu()
        // A new demand is started with the header's message icon on the demand list.
        val create = open(open(menu.text("Talepler")).view(R.id.iv_header_message))
        // Nothing chosen yet: the product is asked for first.
        create.tap(R.id.btn_create_demand)
        // Pressing create with nothing chosen marks the product field with an error.
        assertTrue((create.view(R.id.ct_demand_product) as CustomTextView).isThereError())
        create.tap(R.id.ct_demand_product)
        // The product list is read from the dialog and compared in the order shown.
        assertEquals(listOf("Birikim Planı - 430002", "Emeklilik Gelir Planı - 430003", "Gelecek Planı - 430001"), Host.dialogTexts().filter { " - " in it })
        choose("Birikim Planı - 430002")
        create.tap(R.id.ct_demand_type)
        choose("Şikayet")
        create.tap(R.id.ct_complaint_subject)
        choose("Ürünler")
        create.tap(R.id.ct_complaint_content)
        // Under this subject the content offers a single item; the sheet's title is left out.
        assertEquals(listOf("Fon Getirileri"), Host.dialogTexts().filter { it != "Şikayetinizin İçeriği" })
        choose("Fon Getirileri")
        create.tap(R.id.btn_create_demand)
        assertTrue(Host.dialogTexts().contains("Talebiniz oluşturuldu"))
        // The new demand is taken as the last one stored for the customer.
        val case = state.customer(ELIF)!!.objs("demands").last()
        assertEquals(listOf("Fon Getirileri", "430002", "Talebinizi Aldık"), listOf(case.s("caseName"), case.s("policy"), case.s("caseState")))
        // She finds it among her ongoing demands and cancels it.
        val detail = open(open(menu.text("Talepler")).text("Fon Getirileri"))
        // The detail shows the ticket number the stub stored.
        assertTrue(Host.texts(detail).contains("Talep No: ${case.s("ticketNo")}"))
        detail.tap(R.id.btn_cancel_case)
        // Cancelling asks for confirmation first.
        Host.tap(detail, "Onayla")
        assertTrue(Host.dialogTexts().contains("Talep İptal Edildi"))
        // case was read before the cancel, so this passes only if the cancel changes that same
        // stored object.
        assertEquals("İptal Edildi", case.s("caseState"))
    }

    /** Names a person on the beneficiary sheet and, with [add], adds them. */
    private fun Activity.addBeneficiary(pid: String, fatherName: String, birth: LocalDate, add: Boolean = true): Dialog {
        // The button takes one tap in a few seconds.
        Host.settle(2500)
        // The extra settle comes before this tap.
        tap(R.id.ll_add_lehtar)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<CustomEditText>(R.id.lehtar_edx_tc).setText(pid)
        sheet.findViewById<CustomEditText>(R.id.lehtar_edx_father_name).setText(fatherName)
        Host.click(sheet.findViewById<View>(R.id.lehtar_txt_date))
        Host.settle()
        // The birth date is confirmed through the shared date sheet.
        pickDate(birth)
        // With add false the sheet stays open so the caller can check its errors.
        if (add) {
            Host.click(sheet.findViewById<View>(R.id.btn_lehtar_continue))
            Host.settle()
        }
        // The sheet is returned whether or not continue was pressed.
        return sheet
    }

    @Test fun beneficiariesAreNamedWithSharesMakingAHundred() {
        // The beneficiary change starts from the create-demand screen.
        val create = open(open(menu().text("Talepler")).view(R.id.iv_header_message))
        create.tap(R.id.ct_demand_product)
        choose("Gelecek Planı - 430001")
        create.tap(R.id.ct_demand_content)
        choose("Lehtar Değişikliği")
        // Creating this demand opens the beneficiary screen instead of a confirmation.
        val lehtar = open(create.view(R.id.btn_create_demand))
        lehtar.tap(R.id.cl_lehdar_detail)
        // The beneficiary already named holds the whole share.
        assertTrue(Host.texts(lehtar).containsAll(listOf("Deniz Şahin", "%100")))
        lehtar.tap(R.id.ll_add_lehtar)
        // Adding before a type is chosen shows this warning.
        assertTrue(Host.texts(lehtar).contains("Lehtar seçin!"))
        lehtar.tap(R.id.ct_lehdar_type)
        choose("Diğer")
        // She cannot name herself.
        val own = lehtar.addBeneficiary(ELIF, "Kemal", LocalDate.of(1986, 8, 21), add = false)
        // Her own ID number marks the ID field with an error and disables continue.
        assertTrue(own.findViewById<CustomEditText>(R.id.lehtar_edx_tc).isThereError())
        assertFalse(own.findViewById<View>(R.id.btn_lehtar_continue).isEnabled)
        // The sheet is closed without adding anyone.
        Host.click(own.findViewById<View>(R.id.iv_close))
        Host.settle()
        lehtar.addBeneficiary("43000000298", "Orhan", LocalDate.of(1984, 7, 2))
        // Two other people are added, each with a father's name and birth date.
        lehtar.addBeneficiary("43000000366", "Deniz", LocalDate.of(2012, 5, 14))
        // The statutory heirs' row, left at %0, is not named.
        lehtar.tap(R.id.ct_lehdar_type)
        choose("Yasal Mirasçılar")
        // Adding with the legal heirs type puts a third row in the list.
        lehtar.tap(R.id.ll_add_lehtar)
        val rows = lehtar.view(R.id.rv_beneficiary_list) as RecyclerView
        // Row 0 gets twelve taps and row 1 eight on their increase buttons, and the screen is then
        // expected to show %60 and %40.
        listOf(12, 8).forEachIndexed { i, n -> repeat(n) { Host.click(rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.btn_increase)) } }
        Host.settle()
        // The heirs' row stays %0, and the total %100 is shown.
        assertTrue(Host.texts(lehtar).containsAll(listOf("%60", "%40", "Yasal Mirasçı", "%0", "%100")))
        lehtar.tap(R.id.btn_add_beneficiary)
        // A confirmation dialog naming the contract appears before anything is saved.
        assertTrue(Host.dialogTexts().any { it.startsWith("430001 numaralı sözleşmeniz için") })
        // The dialog's positive button confirms.
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_stateful_positive))
        Host.settle()
        assertTrue(Host.dialogTexts().contains("İşleminiz başarıyla tamamlandı."))
        // The row left at %0 is not saved: only the two named people with their ratios remain.
        assertEquals(listOf("Deniz Şahin" to 60, "Ece Şahin" to 40), contract("430001").objs("beneficiaries").map { it.s("name") to it.get("ratio").asInt })
    }

    @Test fun leavingIsAskedForThroughADemandButNotForAnIncomePlan() {
        val create = open(open(menu().text("Talepler")).view(R.id.iv_header_message))
        create.tap(R.id.ct_demand_product)
        // The income plan is picked first, and its content list has no leave item.
        choose("Emeklilik Gelir Planı - 430003")
        create.tap(R.id.ct_demand_content)
        assertFalse(Host.dialogTexts().contains("Sözleşme Sonlandırma (Ayrılma)"))
        // Another item is chosen to close the sheet before the product changes.
        choose("Adres Değişikliği")
        create.tap(R.id.ct_demand_product)
        choose("Birikim Planı - 430002")
        create.tap(R.id.ct_demand_content)
        choose("Sözleşme Sonlandırma (Ayrılma)")
        // Creating this demand starts the leave request screen, not a demand.
        create.tap(R.id.btn_create_demand)
        val leave = shadowOf(app).nextStartedActivity
        assertEquals("LeaveRequestActivity", leave.component!!.shortClassName.substringAfterLast('.'))
        // The termination type extra is compared as a string with quotes in it.
        assertEquals(listOf("430002", "\"1\""), listOf(leave.getStringExtra("policyId"), leave.getStringExtra("terminationType")))
    }

    /** Signs in from a link to a contract's assignment of receivables; returns Home, with the linked screen still to open. */
    private fun signInFromLink(polid: String): Activity {
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        // An ACTION_VIEW intent with the link as data, aimed at the login screen by class, is
        // opened through Host.open.
        val login = Host.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.company.example/Beh/BehDetail?polid=$polid&action=17")).setClass(app, LoginActivity::class.java))
        login.findViewById<CustomEditText>(R.id.et_egn).setText(ELIF)
        login.findViewById<CustomEditText>(R.id.et_password).setText("864209")
        // Uses the id-based tap, which climbs to the clickable ancestor.
        login.tap(R.id.btn_login)
        // The `!!` fails if signing in opens no screen.
        return Host.next()!!
    }

    @Test fun aLinkToTheAssignmentOfAContractNotHersIsRefused() {
        // The screen after Home is followed for the refused contract number.
        val shift = Host.follow(signInFromLink("310001"))
        assertTrue(Host.dialogTexts().contains("Bu bağlantı ile işleminizi gerçekleştiremiyoruz."))
        Host.tap(shift, "Tamam")
        // Closing the refusal starts Home.
        assertEquals("HomeActivity", shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test fun aLinkFollowedAfterSigningInElsewhereIsRefused() {
        // The returned Home is not used; the linked screen still waits to open.
        signInFromLink("430001")
        // Meanwhile she signed in on another phone.
        state.current[ELIF] = "another-phone"
        // Host.next is called only after the stored sign-in was changed, so the linked screen
        // meets the changed state.
        Host.next()
        assertTrue(Host.dialogTexts().contains("Bu bağlantı ile işleminizi gerçekleştiremiyoruz."))
    }
}
