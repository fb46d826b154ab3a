/*
 * Runs the app's life insurance screens under Robolectric by logging in, tapping visible texts and
 * reading the texts each screen shows, then checks them against data read back from StubServer.
 * Host is started once for the class and closed after each test, and before each test StubServer
 * is reset and the device id is set. Most tests start at home(), reach Home's insurance card
 * through overview(), and open later screens by pressing their labels. Many expected values are
 * computed from the stub's premium records and today's date rather than written as constants.
 */
package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.JsonObject
import com.zenvano.mobilsube.Activities.LoginActivity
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
import stubs.server.lifePremiums
import stubs.server.objs
import stubs.server.s
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Life insurance, from the launcher as the policy holder would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {

    companion object {
        /**
         * Runs once before any test in the class, while tearDown closes Host after every test.
         */
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val ELIF = "47000000180"
        const val MEHMET = "20000000282"
    }

    /**
     * Both properties are getters, so each use calls StubServer.start() again and no state object
     * is kept in a field between tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state
    private fun life(pol: String) = state.db.objs("life").first { it.s("pol") == pol }
    private val elif get() = state.customer(ELIF)!!
    /**
     * Keeps only the first ten characters (the ISO date) and reformats them. For example,
     * "2025-03-15T00:00:00" becomes "15.03.2025", the form the screens show.
     */
    private fun shown(date: String) = LocalDate.parse(date.take(10)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    @Before fun setUp() {
        StubServer.reset()
        // Every test starts on this device id unless it changes it before home(), as the Mehmet
        // test does.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "elif-phone")
        FlagSharedHelper(app).setIsShowOnBoarding(true)
    }

    @After fun tearDown() = Host.close()

    private fun Activity.tap(id: Int) { Host.click(findViewById<View>(id)); Host.settle() }

    /** Taps the shown text's nearest view that takes taps, on the last open dialog or else on the screen. */
    private fun Activity.press(text: String) {
        // A dialog is searched only while it is still showing; otherwise the activity's own window
        // is searched.
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: window.decorView
        // Depth-first search in child order that skips hidden subtrees entirely and needs the
        // whole text to match, so the first shown exact match wins.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: throw AssertionError("No '$text' in ${Host.texts(this)} ${Host.dialogTexts()}")
        // Climbs to the nearest ancestor with a click listener. If there is none, the cast of a
        // non-View parent fails and the test errors.
        while (!v.hasOnClickListeners()) v = v.parent as View
        Host.click(v)
        Host.settle()
    }

    /**
     * Fails at once with a NullPointerException if the press started no screen.
     */
    private fun Activity.open(text: String): Activity { press(text); return Host.next()!! }

    /** Picks a policy from the header's list, which tells the screen after a short delay. */
    private fun Activity.pick(policy: String) { tap(R.id.header_spinner); press(policy); Thread.sleep(400); Host.settle() }

    /** Scrolls the list to the row at [position], as a user would, to see it. */
    private fun Activity.scrollTo(list: Int, position: Int) { findViewById<RecyclerView>(list)!!.scrollToPosition(position); Host.settle() }

    /**
     * Checks only that every text is present, in any order, and the failure message lists
     * everything that was on screen.
     */
    private fun assertShows(a: Activity, vararg texts: String) = Host.texts(a).let { assertTrue("$it", it.containsAll(texts.toList())) }

    private fun home(pid: String = ELIF, password: String = "470470"): Activity {
        // Waits two seconds after launch before following to the login screen.
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn)!!.setText(pid)
        login.findViewById<CustomEditText>(R.id.et_password)!!.setText(password)
        login.tap(R.id.btn_login)
        // On a phone new to the customer, the code sent to the phone is entered first.
        val next = Host.next()!!
        // The OTP screen is detected by its field. When it is absent, the screen after login is
        // taken as Home.
        val home = next.findViewById<CustomEditText>(R.id.et_otp_code)?.let {
            // Enters the code StubServer last sent to the customer's stored phone number.
            it.setText(StubServer.lastOtp(state.customer(pid)!!.s("phone")!!))
            next.tap(R.id.btn_login_otp)
            Host.next()!!
        } ?: next
        return home.also { shadowOf(app).clearNextStartedActivities() }
    }

    /** Home's insurance card (after the pension card, for a customer who has one). */
    private fun insuranceCard(home: Activity) = home.findViewById<RecyclerView>(R.id.rv_overview)!!.run {
        // The manual measure and layout make the RecyclerView create its rows. The 4000 px height
        // leaves room for the card that comes after the pension card, and first throws if no row
        // holds the coverage value.
        measure(0, 0); layout(0, 0, 1080, 4000); (0 until childCount).map(::getChildAt).first { it.findViewById<View>(R.id.tv_insurance_coverage_value) != null }
    }

    /**
     * Each call logs in from the launcher again.
     */
    private fun overview(): Activity = insuranceCard(home()).let { Host.click(it); Host.settle(); Host.next()!! }
    /**
     * The default argument is evaluated at each call, so omitting overview costs a fresh login.
     * Tests that need two policies pass one overview in.
     */
    private fun payments(policy: String, overview: Activity = overview()) = overview.open(policy).open("Ödemeler")
    private fun policyInfo(policy: String, overview: Activity = overview()) = overview.open(policy).open("Poliçe Bilgileri")

    /** The value shown right after [key]. */
    private fun Activity.valueOf(key: String) = Host.texts(this).valueOf(key)
    /**
     * When the key is not found, indexOfFirst gives -1, so the first text is returned and the
     * assertion then fails on the value.
     */
    private fun List<String>.valueOf(key: String) = this[indexOfFirst { it.trim() == key } + 1]

    @Test fun thePortfolioListsPoliciesByKindWithTotalsInTLAndOverduePremiums() {
        // A device id the customer has not used, set before home(), so the OTP branch in home() is
        // taken for him.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "mehmet-new-phone")
        val home = home(MEHMET, "246802")
        // Home asks him for a verified e-mail address and, shortly after, to make this phone his main one: he declines both.
        Host.settle(2000)
        // The order matters. Each id is looked up in the most recent showing dialog that contains
        // it, first the primary-device prompt and then the e-mail sheet's close button.
        listOf(R.id.btn_bs_primary_device_no, R.id.iv_bottom_dialog_stateful_close).forEach { id ->
            Host.click(ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById<View>(id)); Host.settle()
        }
        val card = insuranceCard(home)
        // His dollar policy counts at the exchange rate: cover 500.000 TL + 20.000 USD + 25.000 TL, savings 15.400 USD + 238.000 TL.
        assertEquals("1.290.000,00 TL", card.findViewById<TextView>(R.id.tv_insurance_coverage_value).text.toString())
        assertEquals("827.050,00 TL", card.findViewById<TextView>(R.id.tv_general_pension_saving_value).text.toString())
        Host.click(card); Host.settle()
        val overview = Host.next()!!
        assertShows(overview, "Hayat Sigortaları", "Birikim Sigortaları", "Gelir Sigortaları", "Hayat Koruma", "Birikimli Hayat", "Gelir Sigortası",
            "Poliçe No: 42/700002", "589.050,00 TL", "1.290.000 TL", "827.050,00 TL")
        // The premiums due before today and still open (those of the protection policy), newest first.
        val overdue = lifePremiums(life("700001")).filter { it.d("aryereTutari") > 0 && LocalDate.parse(it.s("vadeTarihi")!!.take(10)).isBefore(LocalDate.now()) }
        // The expected list is the stub's filtered premiums reversed, so the screen must list them
        // in the opposite order to lifePremiums.
        assertEquals(overdue.reversed().map { "${shown(it.s("vadeTarihi")!!)} - Ödenmemiş" }, Host.texts(overview).filter { it.endsWith(" - Ödenmemiş") })
        // Its payments show the first open premium from this month on.
        val open = lifePremiums(life("700001")).filter { it.d("aryereTutari") > 0 }.map { it.s("vadeTarihi")!! }
        // Compares ISO strings lexically, which orders them as dates. A due date of
        // "2025-03-01T00:00:00" is >= "2025-03-01", because a longer string with the same prefix
        // sorts after it.
        assertEquals(shown(open.first { it >= LocalDate.now().withDayOfMonth(1).toString() }), payments("Hayat Koruma", overview).valueOf("Vade Tarihi"))
    }

    @Test fun aPolicyShowsItsCoverAndActionsAndTheSpinnerSwitchesPolicy() {
        val detail = overview().open("Koruma Planı")
        assertShows(detail, "Koruma Planı", "Poliçe No: 471/870001", "750.000,00 TL", "Ödemeler", "Poliçe Bilgileri")
        // The tax-advantage action is absent on the TL protection policy and appears after
        // switching to the dollar policy.
        assertFalse(Host.texts(detail).contains("Vergi Avantajı Hesaplama"))
        detail.pick("Dolar Birikim Planı")
        assertShows(detail, "Poliçe No: 472/870002", "20.000,00 USD", "9.650,00 USD", "Vergi Avantajı Hesaplama")
    }

    @Test fun paymentsShowOverdueAndComingPremiumsOrIncomePaid() {
        val overview = overview()
        val payments = payments("Koruma Planı", overview)
        val open = lifePremiums(life("870001")).filter { it.d("aryereTutari") > 0 }
        val month = LocalDate.now().withDayOfMonth(1)
        // Dues before the first of this month count as overdue and the rest as coming.
        // coming.first() throws if the policy has no open due from this month on.
        val (overdue, coming) = open.partition { LocalDate.parse(it.s("vadeTarihi")!!.take(10)).isBefore(month) }
        assertEquals("${overdue.size}", payments.valueOf("Ödenmemiş Vade Sayısı"))
        assertEquals(shown(coming.first().s("vadeTarihi")!!), payments.valueOf("Vade Tarihi"))
        assertShows(payments, "Prim Ödeme", "Kredi Kartı ile Düzenli Ödeme Talimatı", "Ödeme Hareketleri ve Makbuz")

        // Income insurance: income paid monthly since a month after the start, and what is still to come this year.
        val income = payments("Gelir Planı", overview)
        // Whole months since 1 June 2024. If today is 15 January 2025 that is 7 months, 7 × 4100 =
        // 28700, shown as "28.700,00 TL" with Turkish grouping.
        val paid = ChronoUnit.MONTHS.between(LocalDate.of(2024, 6, 1), LocalDate.now())
        assertEquals(DecimalFormat("#,###", DecimalFormatSymbols(Locale("tr", "TR"))).format(paid * 4100) + ",00 TL", income.valueOf("Ödenen Toplam Gelir Tutarı"))
        assertShows(income, "Gelir Alma Tercih Değişikliği", "Ödeme Hareketleri")
        // Income insurance offers no premium payment.
        assertFalse(Host.texts(income).contains("Prim Ödeme"))
    }

    @Test fun premiumsArePaidByCard() {
        val payList = payments("Koruma Planı").open("Prim Ödeme")
        val open = lifePremiums(life("870001")).filter { it.d("aryereTutari") > 0 }.map { it.s("vadeTarihi")!! }
        // The stub policy must have exactly three open dues, since the test pays two and expects
        // the third to remain.
        assertEquals(3, open.size)
        // Nothing chosen yet: "Öde" opens nothing.
        payList.tap(R.id.btn_reg_pay_ok)
        assertNull(Host.next())
        // Each due is selected by pressing the row text that ends with its shown date.
        open.take(2).forEach { due -> payList.press(Host.texts(payList).first { it.endsWith(shown(due)) }) }
        assertTrue(Host.texts(payList).contains("Ödenecek Toplam Tutar: 840,00 TL"))
        payList.tap(R.id.btn_reg_pay_ok)
        val summary = Host.next()!!
        assertEquals("2", summary.valueOf("Ödenecek Vade Sayısı"))
        // No card chosen yet: confirming does nothing.
        summary.tap(R.id.btn_confirm_reg_con)
        // No dialog appears, which shows the confirmation was not accepted without a card.
        assertTrue(Host.dialogTexts().isEmpty())
        summary.press("Bonus Kartım")
        summary.tap(R.id.btn_confirm_reg_con)
        assertTrue(Host.dialogTexts().contains("Vade tarihi ${open.take(2).joinToString(", ") { shown(it) }} olan prim ödemelerinizi gerçekleştirdiniz. İyi günler dileriz."))
        // The stub records payments keyed by due-date string, so exactly the two paid dates must
        // appear.
        assertEquals(open.take(2).toSet(), life("870001").getAsJsonObject("paid").keySet())
        // Back to the policy's payments, which now has nothing overdue.
        val payments = summary.open("Ödemelere Git")
        assertEquals("InsurancePaymentsActivity", payments.javaClass.simpleName)
        assertEquals("0", payments.valueOf("Ödenmemiş Vade Sayısı"))
        // With the first two paid, the next due shown is the third open one.
        assertEquals(shown(open[2]), payments.valueOf("Vade Tarihi"))
    }

    @Test fun aPaymentLinkOpensThePremiumsOfThePolicyWithDues() {
        // The explicit LoginActivity component makes the link enter through login.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.company.example/EligibleProducts?type=4"), app, LoginActivity::class.java)
        val login = Host.open(link)
        login.findViewById<CustomEditText>(R.id.et_egn)!!.setText(ELIF)
        login.findViewById<CustomEditText>(R.id.et_password)!!.setText("470470")
        login.tap(R.id.btn_login)
        // Screens are taken in start order: Home first, then the pay list the link leads to.
        assertEquals("HomeActivity", Host.next()!!.javaClass.simpleName)
        // Of the three policies only one has premiums due, so it is taken at once.
        val payList = Host.next()!!
        assertEquals("InsurancePayListActivity", payList.javaClass.simpleName)
        assertShows(payList, "Poliçe No: 471/870001", "Ödeme Listesi")
        // One regular-premium row for each of the three open dues of policy 870001.
        assertEquals(3, Host.texts(payList).count { it == "Düzenli Prim Ödemesi" })
        // The policy's own link, once the server no longer has the policy (its premiums cannot be had), says so and opens no list.
        state.db.getAsJsonArray("life").remove(life("870001"))
        Host.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.company.example/Insurance/PolicyDetail?grp=471&pol=870001&action=4"), app, LoginActivity::class.java))
        assertEquals("HomeActivity", Host.next()!!.javaClass.simpleName)
        assertEquals("InsuranceDetailActivity", Host.next()!!.javaClass.simpleName)
        assertTrue(Host.dialogTexts().contains("Ödeme yapılabilecek sigortanız bulunmuyor."))
        // Only the dialog appears and no list screen follows it.
        assertNull(Host.next())
    }

    @Test fun aCardOverItsLimitPaysOnlyTheDuesThatFit() {
        val payList = payments("Koruma Planı").open("Prim Ödeme")
        // Picks the first two selectable due rows, whether labelled unpaid or showing a bare date.
        Host.texts(payList).filter { it.startsWith("Ödenmemiş - ") || it.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")) }.take(2).forEach { payList.press(it) }
        payList.tap(R.id.btn_reg_pay_ok)
        val summary = Host.next()!!
        summary.press("Ek Kartım")
        summary.tap(R.id.btn_confirm_reg_con)
        // One 420,00 TL due fails, and the message says the other was collected.
        assertTrue("${Host.dialogTexts()}", Host.dialogTexts().any { "❌ 420,00 TL - " in it && "Yukarıdaki vadeniz tahsil edilemedi, diğer vadeniz tahsil edilmiştir." in it })
        assertEquals(1, life("870001").getAsJsonObject("paid").size())
        // "Ek Kartım" is card 4722, the same card the instruction test stores. What remains of its
        // limit is checked.
        assertEquals(80.0, elif.objs("cards").first { it.s("cardId") == "4722" }.d("limit"), 0.0)
    }

    @Test fun paymentHistoryListsPaymentsByTypeAndOpensAReceipt() {
        val history = payments("Dolar Birikim Planı").open("Ödeme Hareketleri ve Makbuz")
        // The last six months: two quarterly premiums and one additional premium.
        assertEquals(listOf("Düzenli Prim Ödemesi", "Düzenli Prim Ödemesi", "Ek Prim Ödemesi"),
            Host.texts(history).filter { it.endsWith("Prim Ödemesi") })
        // The first chip opens the type filter and the second opens the period filter.
        history.tap(R.id.v_ch_first)
        history.press("Ek prim ödemesi")
        assertEquals(listOf("Ek Prim Ödemesi"), Host.texts(history).filter { it.endsWith("Prim Ödemesi") })
        assertTrue(Host.texts(history).contains("1.500,00 USD"))
        // No additional premium in the last month.
        history.tap(R.id.v_ch_second)
        history.press("Son 1 ay")
        // With the type filter on additional premiums and one month chosen, the empty-state view
        // is visible.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.v_no_data)!!.visibility)
        history.tap(R.id.v_ch_second)
        history.press("Son 6 ay")
        val receipt = history.open("Ek Prim Ödemesi")
        val pdf = receipt.findViewById<PDFView>(R.id.pdfViewer)!!
        var text = ""
        // The assertion reads text right after this call, so it relies on the success callback
        // having run by then.
        pdf.parseText(listOf(0), object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, pageText: String) { text = pageText }
            override fun onTextParseError(page: Int) {}
        })
        // The receipt gives the payment date as an ISO date 150 days back and the amount as a
        // Double, hence "1500.0".
        assertEquals("Makbuz 472/870002 - Elif Şahin - ${LocalDate.now().minusDays(150)} - 1500.0 USD", text.trim())
    }

    @Test fun aRegularCardPaymentInstructionIsSetUp() {
        val instruction = payments("Koruma Planı").open("Kredi Kartı ile Düzenli Ödeme Talimatı")
        assertEquals("InsuranceCreditCardInstructionActivity", instruction.javaClass.simpleName)
        // Neither a day nor a card chosen: both are asked for.
        instruction.tap(R.id.btn_regular_payment)
        // Both validation messages show at once when neither choice is made.
        assertShows(instruction, "Lütfen ödeme gününü seçiniz.", "Lütfen bir kredi kartı seçiniz.")
        instruction.tap(R.id.ll_regular_day)
        instruction.press("15")
        instruction.press("Ek Kartım")
        // Choosing the day clears its message.
        assertFalse(Host.texts(instruction).contains("Lütfen ödeme gününü seçiniz."))
        instruction.tap(R.id.btn_regular_payment)
        assertTrue(Host.dialogTexts().contains("Düzenli Ödeme Talimatı Başarılı"))
        val order = elif.objs("orders").first { it.s("pol") == "870001" }
        // The stored order keeps card id and due day as strings.
        assertEquals(listOf("4722", "15"), listOf(order.s("cardId"), order.s("dueDay")))
        val view = instruction.open("Talimatı Görüntüle")
        assertShows(view, "Deneme Bankası", "5528 79** **** 0312", "SKT:03/29", "Düzenli prim ödemeleriniz her ayın 15. günü yapılmaktadır.")
    }

    @Test fun anExistingInstructionIsShownAndLeadsToAChange() {
        val view = payments("Dolar Birikim Planı").open("Kredi Kartı ile Düzenli Ödeme Talimatı")
        // A policy that already has an instruction opens the edit screen instead of the setup
        // screen.
        assertEquals("InsuranceCreditCardInstructionEditActivity", view.javaClass.simpleName)
        assertShows(view, "Örnek Bankası", "4987 12** **** 5511", "SKT:09/30",
            "Düzenli prim ödemeleriniz her üç ayda bir, ayın 1. günü yapılmaktadır.")
        view.tap(R.id.btn_card_ins_edit)
        assertEquals("InsuranceCreditCardInstructionActivity", Host.next()!!.javaClass.simpleName)
    }

    @Test fun policyInformationShowsItsSummaryDetailAndDocuments() {
        val overview = overview()
        val info = policyInfo("Dolar Birikim Planı", overview)
        listOf("Ürün Adı" to "Dolar Birikim Planı", "Müşteri Adı" to "Elif Şahin", "Poliçe No" to "472/870002", "Poliçe Türü" to "Ferdi")
            .forEach { (key, value) -> assertEquals(value, info.valueOf(key)) }
        val detail = info.open("Poliçe Detayı")
        val seen = Host.texts(detail).toMutableList()
        listOf("Ödeme Bilgileri", "Kar Payı Oranları", "Kesintiler", "Lehtar Bilgileri", "İştira ve İkraz Bedeli").forEachIndexed { i, section ->
            detail.scrollTo(R.id.rv_policy_info_page, 3 + i)
            detail.press(section)
            detail.scrollTo(R.id.rv_policy_info_page, 3 + i)
            seen += Host.texts(detail)
        }
        assertTrue("$seen", seen.containsAll(listOf("Önemli Tarihler", "Poliçe Başlangıç Tarihi", "01.02.2019", "Varlıklar", "Teminatlar", "Kanuni Mirasçılar")))
        // The profit-share note is dated yesterday.
        assertTrue("$seen", seen.contains("*${shown(LocalDate.now().minusDays(1).toString())} tarihli kar paylı kapital bilgisini yansıtır."))
        // No section may still show its loading text when read.
        assertFalse(seen.contains("Yükleniyor"))
        // seen.valueOf takes the first occurrence of each key among all texts collected.
        listOf("Prim Tutarı" to "300,00 USD", "Ödeme Şekli" to "Kredi Kartı Talimatı", "2019" to "%3.4", "2025" to "%3.6",
            "Yönetim Gider Kesintisi" to "%5", "İştira Bedeli" to "9.264,00 USD", "İkraz Bedeli" to "4.632,00 USD")
            .forEach { (key, value) -> assertEquals("$seen", value, seen.valueOf(key)) }

        // Another policy from the header, and its documents (their screen belongs to documents and demands).
        val other = policyInfo("Dolar Birikim Planı", overview)
        // Picking from the header changes the policy on the same screen, so the policy number
        // updates in place.
        other.pick("Koruma Planı")
        assertEquals("471/870001", other.valueOf("Poliçe No"))
        other.press("Belgeler ve Talep Formları")
        val documents = shadowOf(app).nextStartedActivity
        assertEquals("DocumentsRequestFormsActivity", documents.component!!.shortClassName.substringAfterLast('.'))
        // The passed JSON carries the policy number as a number, not a quoted string.
        assertTrue(documents.getStringExtra("passData")!!.contains("\"pol\":870001"))
        // Its detail is the picked policy's.
        assertShows(other.open("Poliçe Detayı"), "Koruma Planı", "10.05.2023")
    }

    @Test fun terminationStartsForALifePolicyButNotForIncomeInsurance() {
        val info = policyInfo("Koruma Planı")
        info.press("Poliçe Sonlandırma")
        // Termination of a life policy starts the leave request with its policy and group numbers
        // as string extras.
        val leave = shadowOf(app).nextStartedActivity
        assertEquals("LeaveRequestLifeActivity", leave.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(listOf("870001", "471"), listOf(leave.getStringExtra("pol"), leave.getStringExtra("grp")))
        info.pick("Gelir Planı")
        info.press("Poliçe Sonlandırma")
        assertTrue(Host.dialogTexts().any { it.startsWith("Gelir sigortası poliçenizi sonlandırmak için") })
        // For income insurance only a dialog appears, and no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun incomeIsTurnedIntoCapitalOnceConfirmed() {
        val payments = payments("Gelir Planı")
        val change = payments.open("Gelir Alma Tercih Değişikliği")
        assertEquals("392.000,00 TL", change.valueOf("Mevcut Kapital"))
        assertEquals("4.100,00 TL", change.valueOf("Gelir Tutarı"))
        // Asked to confirm; a change of mind leaves the preference as it was.
        change.tap(R.id.btn_change_fd)
        change.press("Vazgeç")
        assertEquals(1, life("870003").get("incomeOption").asInt)
        change.tap(R.id.btn_change_fd)
        change.press("Onayla")
        assertTrue(Host.dialogTexts().contains("473/870003 numaralı Gelir Planı poliçenizdeki gelir alma tercihinizi değiştirdik."))
        assertEquals(6, life("870003").get("incomeOption").asInt)
        assertEquals("InsuranceDetailActivity", change.open("Poliçe Detayı'na Git").javaClass.simpleName)
        // Asked again, the customer is sent to customer services.
        payments.press("Gelir Alma Tercih Değişikliği")
        assertTrue(Host.dialogTexts().any { it.startsWith("Maas alma tercihinizi buradan değiştiremiyoruz.") })
    }
}
