/*
 * Robolectric tests that sign in through the app's login screen, walk into the pension accounts
 * and check both the texts on screen and the stub server's JSON state after each action. Every
 * test starts from StubServer.reset, so payments, cards and orders made by one test are gone in
 * the next. The helpers build on each other in order: home signs in, pensions taps the savings
 * card on the home activity it gets, and open taps a view found by its text and then takes the
 * activity that Host.next returns. text searches a showing dialog before the activity window, and
 * tap climbs to the nearest ancestor with a click listener and settles afterwards.
 */
package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.FluidSlider
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.pages.activities.DocumentsRequestFormsActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.mikephil.charting.charts.PieChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.d
import stubs.server.s
import java.util.Locale
import kotlin.math.roundToInt

/** Elif's pension accounts and their payments, from her home page, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PensionsTest {

    companion object {
        /**
         * BeforeClass makes this run once before any test of the class, while tearDown calls
         * Host.close after every single test.
         */
        @BeforeClass @JvmStatic fun server() = Host.start()
        /**
         * Eleven-digit identifiers typed into the et_egn field at login; AYSE is used only by the
         * tests that pass her password and phone string to home.
         */
        const val ELIF = "44000000042"
        const val AYSE = "10000000146"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read calls StubServer.start() again and returns the server's current
     * state, including changes made by the taps before it.
     */
    private val state get() = StubServer.start().state
    /**
     * Finds the record under "bes" whose policyId equals id; first throws NoSuchElementException
     * when no record matches, and each call reads the state afresh.
     */
    private fun bes(id: Long) = state.db.getAsJsonArray("bes").map { it.asJsonObject }.first { it.get("policyId").asLong == id }

    @Before fun setUp() { StubServer.reset() }

    @After fun tearDown() = Host.close()

    /** Signs in on the customer's own phone (Elif's unless another is given). */
    private fun home(pid: String = ELIF, password: String = "445566", phone: String = "elif-aydin-phone"): Activity {
        // Both device settings are written before Host.launch, so the first screens already read
        // this ANDROID_ID and flag value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, phone)
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        // Host.settle(2000) runs after launch and before Host.follow, giving the first screen time
        // to move on before the login activity is taken.
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn).setText(pid)
        login.findViewById<CustomEditText>(R.id.et_password).setText(password)
        Host.click(login.findViewById<View>(R.id.btn_login))
        Host.settle()
        // The loop empties the shadow application's queue of started activities, so a later check
        // of nextStartedActivity sees only what starts after sign-in.
        return Host.next()!!.also { while (shadowOf(app).nextStartedActivity != null) Unit }
    }

    /** The shown text view reading [text] (or, with [part], containing it), on the open dialog first. */
    private fun Activity.text(text: String, part: Boolean = false): View {
        // Only a dialog that is still showing is searched; a dismissed latest dialog is ignored.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // Depth-first search in child order; a view that is not shown ends the search of its whole
        // subtree, and the first matching TextView wins.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && (v.text.toString() == text || part && text in v.text.toString()) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // On failure the message lists the open dialog's texts, or the activity's texts when the
        // dialog has none.
        return dialog?.let(::find) ?: find(window.decorView) ?: throw AssertionError("No \"$text\" in ${Host.dialogTexts().ifEmpty { Host.texts(this) }}")
    }

    /** Taps [view] as a user would, on the nearest view around it that takes taps (if none does, nothing happens). */
    private fun tap(view: View) {
        var v: View? = view
        // Climbs parents until one has a click listener; if the root is passed, v is null and the
        // original view is clicked, so tapping a label inside a clickable row clicks the row.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Host.click(v ?: view)
        // Settling after every tap lets the click's results (a new activity, a dialog, server
        // changes) land before the next step reads them.
        Host.settle()
    }

    private fun Activity.tap(text: String, part: Boolean = false) = tap(text(text, part))
    /**
     * Host.next()!! throws a NullPointerException when the tap started no activity, so every open
     * asserts that a screen was opened.
     */
    private fun Activity.open(text: String, part: Boolean = false): Activity = tap(text, part).let { Host.next()!! }

    /** Home, then the card of her pension savings. */
    private fun pensions(home: Activity = home()): Activity = home.let { tap(it.findViewById(R.id.tv_general_pension_saving)); Host.next()!! }

    @Test fun theOverviewListsTheAccountsAndTheLatestUnpaidPremiums() {
        val overview = pensions()
        val texts = Host.texts(overview)
        assertTrue(texts.toString(), texts.containsAll(listOf("Gelecek Planı", "Otomatik Katılım Planı", "Birikim Planı", "BEH No: 8440002")))
        // Three premiums of 1.000 TL are owed on one plan, and one of 750 TL on the other.
        assertEquals(3, texts.count { it.startsWith("Gelecek Planı") && "BEH No: 8440001" in it })
        assertEquals(1, texts.count { it.startsWith("Birikim Planı") && "BEH No: 8440003" in it })
        // The text must match exactly, newline included, so this picks the premium card of that
        // account rather than the row of its plan name.
        val payments = overview.open("Birikim Planı\nBEH No: 8440003")
        assertEquals("PensionPaymentsActivity", payments.javaClass.simpleName)
    }

    private fun Activity.tap(id: Int) { tap(findViewById<View>(id)) }
    /**
     * Screens are compared by the activity class's simple name.
     */
    private fun Activity.name() = javaClass.simpleName

    @Test fun dueContributionsArePaidByCardAndOneTheCardCannotCoverStaysOwed() {
        val payments = pensions().open("Gelecek Planı\nBEH No: 8440001")
        assertTrue(Host.texts(payments).containsAll(listOf("Ödeme Yap", "Kredi Kartı ile Düzenli Ödeme Talimatı",
            "Katkı Payı ve Ödeme Sıklığı Değiştir", "Ödeme Hareketleri ve Makbuz Görüntüle")))
        val type = payments.open("Ödeme Yap")
        type.tap("Katkı Payı Öde")
        val list = type.tap(R.id.button_select_payment_type).let { Host.next()!! }
        // Nothing chosen yet: the button does nothing.
        list.tap(R.id.btn_reg_pay_ok)
        // A null from Host.next means the tap opened no screen.
        assertEquals(null, Host.next())
        val overdue = Host.texts(list).filter { it.startsWith("Gecikme-") }
        assertEquals(3, overdue.size)
        overdue.take(2).forEach { list.tap(it) }
        // Two premiums of 1.000 TL make the shown total 2.000 in Turkish digit grouping.
        assertTrue(Host.texts(list).any { "2.000" in it })
        val summary = list.tap(R.id.btn_reg_pay_ok).let { Host.next()!! }
        assertTrue(Host.texts(summary).containsAll(listOf("Ödenecek Vade Sayısı", "2")))
        // The travel card's limit covers one of the two.
        summary.tap("Seyahat Kartım")
        summary.tap(R.id.btn_confirm_reg_con)
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { "tahsil edilemedi, diğer vadeniz tahsil edilmiştir" in it })
        // Three premiums of 1.000 TL were owed; one was collected, so 2000 stays owed on the
        // record with policyId 440001.
        assertEquals(2000.0, bes(440001).d("owed"), 0.001)
        val again = summary.open(getString(R.string.go_payment))
        assertEquals("PensionPaymentsActivity", again.name())
        assertTrue(Host.texts(again).contains("Ödeme Yap"))
    }

    private fun getString(id: Int) = app.getString(id)

    @Test fun anAccountsDetailBreaksItsSavingsDown() {
        // An exact match for the plan name alone opens the account's detail, not its premium card,
        // whose text also holds the "BEH No" line.
        val detail = pensions().open("Gelecek Planı")
        assertEquals("PensionDetailActivity", detail.name())
        // Expected values come from the server's own view of the account for ELIF rather than
        // fixed numbers.
        val view = state.besView(bes(440001), ELIF)
        val own = view.d("pensionAccountValue")
        val public = view.d("stateAccountValue")
        val set = detail.findViewById<PieChart>(R.id.pieChart_pension_detail).data.dataSet
        // Each slice is a whole-number percentage of the two values' sum: with 7500 and 2500 the
        // entries are 75.0 and 25.0.
        assertEquals(listOf(own, public).map { (it * 100 / (own + public)).roundToInt().toFloat() }, (0 until set.entryCount).map { set.getEntryForIndex(it).y })
        // Her own savings: the contributions she paid and what they earned.
        detail.tap(getString(R.string.pension_saving))
        Host.settle(1000)
        // Sums the amounts of movements with type 1 and type 2 separately; the return checked
        // below is the own account value minus both sums.
        val paid = listOf(1, 2).map { t -> bes(440001).getAsJsonArray("movements").map { it.asJsonObject }.filter { it.get("type").asInt == t }.sumOf { it.d("amount") } }
        assertTrue(Host.texts(detail).containsAll(listOf("Düzenli Katkı Payı", money(paid[0]), "Ek Katkı Payı", money(paid[1]), "Katkı Payı Getirisi", money(own - paid.sum()))))
        // The state's part, and how much of it is hers already.
        detail.tap(getString(R.string.state_saving))
        Host.settle(1000)
        // The vested amount expected is 35 percent of the state account value, formatted by money.
        assertTrue(Host.texts(detail).containsAll(listOf("Devlet Katkısı", "Hak Kazanılan Tutar", money(public * 0.35))))
        assertTrue(Host.texts(detail).containsAll(listOf("Plan Getirisi", "Fonlar", "Ödemeler", "Sözleşme Bilgileri")))
    }

    /**
     * Rounds to two decimals, then formats with Turkish grouping: 1500.0 becomes "1.500,00 TL".
     */
    private fun money(v: Double) = "%,.2f TL".format(Locale("tr", "TR"), Math.round(v * 100) / 100.0)

    @Test fun anAdditionalContributionIsPaidTowardsTheYearsStateSubsidy() {
        val type = pensions().open("Gelecek Planı\nBEH No: 8440001").open("Ödeme Yap")
        type.tap(getString(R.string.pay_additional_contribution))
        val additional = type.tap(R.id.button_select_payment_type).let { Host.next()!! }
        assertEquals("AdditionalContributionActivity", additional.name())
        // The cap is 30 percent of twelve monthly minimum wages, read from the server database.
        val cap = state.db.d("monthlyMinimumWage") * 12 * 0.3
        // The remaining room is read before paying so the drop can be checked after the payment.
        val room = additional.findViewById<TextView>(R.id.tv_addition_max_subsidy).text.toString()
        assertTrue(Host.texts(additional).contains(money(cap)))
        // A zero amount is not taken.
        val amount = additional.findViewById<EditText>(R.id.et_add_con)
        amount.requestFocus()
        amount.setText("0")
        additional.tap(R.id.btn_add_con)
        assertEquals(null, Host.next())
        amount.setText("5000")
        val pay = additional.tap(R.id.btn_add_con).let { Host.next()!! }
        // She pays with a card she adds now; a mistyped number is caught first.
        pay.tap("Yeni Kart Ekle")
        val sheet = ShadowDialog.getLatestDialog()
        // The expiry field keeps its value in a TextView with id tv_tv_value; the name and number
        // fields use the EditText with id et_et_value inside their compound view.
        fun value(id: Int) = sheet.findViewById<View>(id).findViewById<TextView>(if (id == R.id.et_card_date) R.id.tv_tv_value else R.id.et_et_value)
        value(R.id.et_card_name).text = "Yeni Kartım"
        value(R.id.et_card_number).text = "4111111111111112"
        value(R.id.et_card_date).text = "12/30"
        tap(sheet.findViewById(R.id.btn_add_credit_card))
        // The first number differs from the accepted one only in its last digit, and must leave
        // the number field's error view shown.
        assertTrue(sheet.findViewById<View>(R.id.et_card_number).findViewById<View>(R.id.et_tv_error).isShown)
        value(R.id.et_card_number).text = "4111111111111111"
        tap(sheet.findViewById(R.id.btn_add_credit_card))
        assertEquals("Kredi kartınız başarılı bir şekilde kaydedilmiştir.", sheet.findViewById<TextView>(R.id.tv_credit_card_bottom).text.toString())
        tap(sheet.findViewById(R.id.btn_credit_card_positive))
        // The saved card keeps only the first six and last four digits visible, grouped in fours.
        assertEquals("4111 11** **** 1111", state.customer(ELIF)!!.getAsJsonArray("cards").last().asJsonObject.s("maskedNumber"))
        pay.tap("Yeni Kartım")
        pay.tap(R.id.btn_confirm_add_con)
        Host.tap(pay, "Onaylıyorum")
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { "8440001 numaralı Gelecek Planı hesabınıza 5000 TL ek katkı payı ödemesi yaptık." in it })
        Host.tap(pay, "Tamam")
        val back = Host.next()!!
        assertEquals("PensionPaymentsActivity", back.name())
        val moves = bes(440001).getAsJsonArray("movements").map { it.asJsonObject }.takeLast(2)
        // The last two movements are the payment itself (type 2, 5000) and a type 3 movement of
        // 1500, which is 30 percent of 5000.
        assertEquals(listOf(2 to 5000.0, 3 to 1500.0), moves.map { it.get("type").asInt to it.d("amount") })
        // The room left for this year's subsidy shrinks by the state's share.
        val again = back.open("Ödeme Yap").let { it.tap(getString(R.string.pay_additional_contribution)); it.tap(R.id.button_select_payment_type); Host.next()!! }
        assertEquals(money(parse(room) - 1500), again.findViewById<TextView>(R.id.tv_addition_max_subsidy).text.toString())
    }

    /**
     * Undoes money: "1.500,00 TL" loses its suffix and dots, its comma becomes a point, giving
     * 1500.0; it only reads Turkish-formatted amounts.
     */
    private fun parse(money: String) = money.removeSuffix(" TL").replace(".", "").replace(",", ".").toDouble()

    @Test fun anAdditionalContributionWithKurusIsConfirmedInFull() {
        val type = pensions().open("Gelecek Planı\nBEH No: 8440001").open("Ödeme Yap")
        type.tap(getString(R.string.pay_additional_contribution))
        val additional = type.tap(R.id.button_select_payment_type).let { Host.next()!! }
        val amount = additional.findViewById<EditText>(R.id.et_add_con)
        amount.requestFocus()
        amount.setText("1250.75")
        // The state's share, 30% of it, is shown in whole lira.
        assertEquals(money(375.0), additional.findViewById<TextView>(R.id.tv_addition_max_subsidy_dynamic).text.toString())
        val pay = additional.tap(R.id.btn_add_con).let { Host.next()!! }
        pay.tap("Seyahat Kartım")
        pay.tap(R.id.btn_confirm_add_con)
        // The confirmation keeps the kuruş and writes the amount with a point, unlike money.
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { "hesabınıza 1250.75 TL ek katkı payı ödemesi yapılacaktır." in it })
    }

    @Test fun theRegularContributionIsRaisedFromTheChosenDueDate() {
        val payments = pensions().open("Gelecek Planı\nBEH No: 8440001")
        val besmatik = payments.open("Katkı Payı ve Ödeme Sıklığı Değiştir")
        assertEquals("BesMatikActivity", besmatik.name())
        assertTrue(Host.texts(besmatik).containsAll(listOf(money(1000.0), "Aylık", "Temel Senaryo", "Alternatif Senaryo")))
        val form = besmatik.tap(R.id.btn_besmatik_cotuniue).let { Host.next()!! }
        val amount = form.findViewById<EditText>(R.id.et_besmatik_payment)
        amount.requestFocus()
        // Below the monthly minimum: refused with the limits.
        amount.setText("300")
        form.tap(R.id.btn_besmatik_continue)
        // The error sits on the TextInputLayout and no screen opens while it stands.
        assertTrue(form.findViewById<TextInputLayout>(R.id.til_besmatik_payment).error.toString().startsWith("Katkı payınızı Aylık en az 600 TL"))
        assertEquals(null, Host.next())
        amount.setText("1500")
        // The first due date offered in the list is chosen as the one the new amount starts from.
        val due = Host.texts(form).first { it.startsWith("Gecikme-") }
        form.tap(due)
        form.tap(R.id.btn_besmatik_continue)
        Host.tap(form, "Ek Artış Yapmadan Devam Et")
        val confirm = Host.next()!!
        assertTrue(Host.texts(confirm).contains(money(1500.0)))
        confirm.tap(R.id.btn_besmatik_confirm)
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { "Aylık 1.500,00 TL olarak güncelledik" in it })
        assertEquals(1500.0, bes(440001).d("regPremAmount"), 0.001)
        // The server's date, stored as year-month-day, is rearranged to day.month.year to compare
        // with the chosen list label.
        assertEquals(due.removePrefix("Gecikme-"), bes(440001).s("lastRegPremChangeDate")!!.let { "${it.substring(8, 10)}.${it.substring(5, 7)}.${it.take(4)}" })
        Host.tap(confirm, "Ödemelere Git")
        assertEquals("PensionPaymentsActivity", Host.next()!!.name())
    }

    @Test fun theOksRateIsRaisedAboveTheCurrentOne() {
        val payments = pensions().open("Otomatik Katılım Planı").open("Ödemeler")
        val oks = payments.open("Katkı Payı ve Ödeme Sıklığı Değiştir")
        assertEquals("OKSContributionChangeActivity", oks.name())
        assertTrue(Host.texts(oks).any { it.startsWith("Katkı payı tutarınız maaşınızdan %3.0 olarak tahsil edilmektedir.") })
        // No raise chosen: the rate would stay at 3%, which is refused.
        oks.tap(R.id.btn_oks_con)
        Host.tap(oks, "Onayla")
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { "mevcut oranınız olan %3.0 değerinden yüksek olmalıdır" in it })
        Host.tap(oks, "Tamam")
        val slider = oks.findViewById<FluidSlider>(R.id.fs_oks_con)
        // A synthetic press and release at a tenth of the slider's width, 10 pixels from its top,
        // is meant to move the slider off zero.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, slider.width * 0.1f, 10f, 0)) }
        // Rounds to the nearest half: a position of 0.1 gives 0.1 × 97 × 2 = 19.4, rounded to 19,
        // so a raise of 9.5.
        val raise = Math.round(slider.position * 97 * 2) / 2.0
        assertTrue(raise > 0)
        oks.tap(R.id.btn_oks_con)
        Host.tap(oks, "Onayla")
        assertTrue(Host.dialogTexts().any { "Katkı payı değişiklik talebiniz işvereninize iletilmek üzere alınmıştır." in it })
        // The server's rate must be the old 3 plus the raise read from the slider.
        assertEquals(3 + raise, bes(440002).d("okesRatio"), 0.001)
        Host.tap(oks, "Ödemelere Git")
        assertEquals("PensionPaymentsActivity", Host.next()!!.name())
    }

    @Test fun aCardPaymentOrderIsGivenThenShown() {
        val payments = pensions().open("Gelecek Planı\nBEH No: 8440001")
        val order = payments.open("Kredi Kartı ile Düzenli Ödeme Talimatı")
        assertEquals("CreditCardInstructionActivity", order.name())
        // Only texts starting with "Lütfen" count as warnings, so an empty list means none is
        // shown.
        fun warnings() = Host.texts(order).filter { it.startsWith("Lütfen") }
        assertEquals(emptyList<String>(), warnings())
        // Neither a day nor a card chosen: both are asked for.
        order.tap(R.id.btn_regular_payment)
        assertEquals(listOf("Lütfen bir kredi kartı seçiniz.", "Lütfen ödeme gününü seçiniz."), warnings())
        // A card but no day: the day is still asked for, and nothing is sent.
        order.tap("Maaş Kartım")
        order.tap(R.id.btn_regular_payment)
        assertEquals(listOf("Lütfen ödeme gününü seçiniz."), warnings())
        // No dialog is open and no order for policy 440001 was saved while the day is missing.
        assertTrue(Host.dialogTexts().isEmpty() && state.customer(ELIF)!!.getAsJsonArray("orders").none { it.asJsonObject.get("policyId").asLong == 440001L })
        order.tap(R.id.ll_regular_day)
        order.tap("12")
        order.tap(R.id.btn_regular_payment)
        // A card of the bank: other cards of the bank may be charged too.
        Host.tap(order, getString(R.string.yes))
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { it.startsWith("Kredi kartı ile düzenli ödeme talimatınızı aldık.") })
        val saved = state.customer(ELIF)!!.getAsJsonArray("orders").map { it.asJsonObject }.single { it.get("policyId").asLong == 440001L }
        // The saved order must point to card id 81 and day 12.
        assertEquals(81 to 12, saved.get("cardId").asInt to saved.get("dueDay").asInt)
        assertTrue(bes(440001).get("otherCardApproval").asBoolean)
        Host.tap(order, "Talimatı Görüntüle")
        val shown = Host.next()!!
        assertTrue(Host.texts(shown).toString(), Host.texts(shown).any { "her ayın 12. gününde 5511 ile biten Örnek Bankası kredi kartınızdan çekilmektedir." in it })
    }

    @Test fun paymentMovementsAreListedByTypeAndAReceiptOpens() {
        val history = pensions().open("Gelecek Planı\nBEH No: 8440001").open("Ödeme Hareketleri ve Makbuz Görüntüle")
        // The last six months: two regular contributions and an additional one; the older one is left out.
        assertEquals(2, Host.texts(history).count { it == "Düzenli katkı payı" })
        assertTrue(Host.texts(history).containsAll(listOf("Ek katkı payı", money(2500.0))))
        assertTrue(!Host.texts(history).contains(money(900.0)))
        // No state contribution was paid in the range.
        history.tap(R.id.v_ch_first)
        history.tap("Devlet katkısı")
        assertTrue(history.findViewById<View>(R.id.tx_noData).isShown)
        history.tap(R.id.v_ch_first)
        history.tap("Tümü")
        val receipt = history.open(money(2500.0))
        val pdf = receipt.findViewById<PDFView>(R.id.pdfViewer)
        var text = ""
        // The page text reaches text only through the listener; if onTextParseSuccess has not run
        // by the assertion, text stays empty and startsWith fails.
        pdf.parseText(listOf(0), object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, pageText: String) { text = pageText }
            override fun onTextParseError(page: Int) {}
        })
        assertTrue(text, text.startsWith("Makbuz - BEH No: 8440001 - Ek katkı payı 2500.00 TL"))
    }

    @Test fun salaryDeductedAccountsRefuseCardPayments() {
        val oks = pensions().open("Otomatik Katılım Planı").open("Ödemeler")
        oks.tap("Ödeme Yap")
        assertTrue(Host.dialogTexts().any { "bu işlemi yapmaya uygun olmadığı için" in it })
        Host.tap(oks, "Tamam")
        oks.tap("Kredi Kartı ile Düzenli Ödeme Talimatı")
        assertTrue(Host.dialogTexts().any { "8440002 numaralı Otomatik Katılım Planı hesabınızın ödeme yöntemi maaştan kesinti olduğu için" in it })
        Host.tap(oks, "Tamam")
        assertEquals(null, Host.next())
    }

    @Test fun anExistingOrderIsShownAndCanBeChanged() {
        // AYSE signs in with her own password and phone string, and this account already has an
        // order, so the edit screen opens instead of the form.
        val shown = pensions(home(AYSE, "135790", "ayse-main-phone")).open("Gelecek Planı\nBEH No: 310001").open("Kredi Kartı ile Düzenli Ödeme Talimatı")
        assertEquals("CreditCardInstructionEditActivity", shown.name())
        assertTrue(Host.texts(shown).toString(), Host.texts(shown).contains("15.09.2021 tarihinde vermiş olduğunuz talimata göre katkı payı ödemeleriniz her ayın 5. gününde 1234 ile biten Örnek Bankası kredi kartınızdan çekilmektedir."))
        // The edit button leads to the same order form that new orders use.
        assertEquals("CreditCardInstructionActivity", shown.tap(R.id.btn_card_ins_edit).let { Host.next()!!.name() })
    }

    @Test fun aLegalRepresentativeGivesAnOrderForTheChildsAccount() {
        val order = pensions(home(AYSE, "135790", "ayse-main-phone")).open("Çocuk Emeklilik Planı\nBEH No: 310005").open("Kredi Kartı ile Düzenli Ödeme Talimatı")
        order.tap(R.id.ll_regular_day)
        order.tap("15")
        order.tap("Alışveriş Kartım")
        order.tap(R.id.btn_regular_payment)
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().any { "310005 numaralı Çocuk Emeklilik Planı hesabınızın 500.0 TL tutarındaki katkı payı ödeme sıklığınıza göre ilgili ayın 15. gününde 9876 ile biten" in it })
        // The order saved for the child's account, 310005, must use card id 42.
        assertEquals(42, state.customer(AYSE)!!.getAsJsonArray("orders").map { it.asJsonObject }.single { it.get("policyId").asLong == 310005L }.get("cardId").asInt)
    }

    @Test fun aLinkToTheMovementsOfAnAccountLoadsItFirst() {
        home()
        // As Home starts a linked screen: with the link's path and query.
        val history = Host.open(Intent(app, Class.forName("com.zenvano.mobilsube.Activities.PensionPaymentHistoryActivity"))
            .putExtra("directPath", "/Beh/BehDetail").putExtra("directQuery", "polid=440001&action=5"))
        assertEquals("PensionPaymentHistoryActivity", history.name())
        assertTrue(Host.texts(history).containsAll(listOf("Gelecek Planı", "Ek katkı payı", money(2500.0))))
    }

    @Test fun aLinkToALeavingFormOpensItUnlessTheUserLeftFirst() {
        home()
        val link = Intent(app, DocumentsRequestFormsActivity::class.java)
            .putExtra("directPath", "/Beh/BehDetail").putExtra("directQuery", "polid=440001&action=16")
        // She goes back before the link's calls return: no form opens afterwards.
        Robolectric.buildActivity(DocumentsRequestFormsActivity::class.java, link).setup().pause().stop().destroy()
        Host.settle()
        // Nothing may start after destruction; the link is then opened again and must lead to the
        // form.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val form = Host.open(link).let { Host.next()!! }
        assertEquals("ShowFormActivity", form.name())
        // The form screen receives its content through the passData extra, which must name the
        // leaving request form.
        assertTrue(form.intent.getStringExtra("passData")!!.contains("Ayrılma Talep Formu"))
    }
}
