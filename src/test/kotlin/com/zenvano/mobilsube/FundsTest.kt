package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.FundPerformanceDateValueFormatter
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import stubs.server.objs
import stubs.server.s
import java.text.DateFormatSymbols
import java.util.Calendar

/** Funds, from the launcher as a user would, against the replacement server: Derya's four pension accounts. */
@RunWith(RobolectricTestRunner::class)
class FundsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private fun contract(no: String) = StubServer.start().state.db.objs("bes").first { it.s("policyNo") == no }
    /** The account's distribution for the contributions to come, state fund aside. */
    private fun ratios(no: String) = contract(no).objs("holdings").filter { it.get("ratio").asInt > 0 && it.s("code") != "EDK" }.associate { it.s("code") to it.get("ratio").asInt }
    private fun rightsLeft(no: String) = contract(no).getAsJsonObject("fundDistributionChangeLimit").get("remainingChangeCount").asInt

    @Before fun setUp() {
        StubServer.reset()
        FlagSharedHelper(app).setIsShowOnBoarding(true)
    }

    @After fun tearDown() = Host.close()

    private fun views(root: View): List<View> = if (!root.isShown) emptyList() else listOf(root) +
        if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** The dialog or sheet open last on this screen, if any (one with no text is a loading dialog left behind). */
    private fun sheet(a: Activity): View? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        var c = d.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        d.isShowing && c === a && texts(d.window!!.decorView).isNotEmpty()
    }?.window?.decorView

    /** What the user sees: the open sheet, else the screen. */
    private fun seen(a: Activity) = texts(sheet(a) ?: a.window.decorView)

    /** The shown view with the text on the open sheet or the screen, scrolling its lists (not its pagers) to find it. */
    private fun find(a: Activity, text: String): View? {
        val root = sheet(a) ?: a.window.decorView
        fun look() = views(root).firstOrNull { it is TextView && it.text.toString() == text }
        return look() ?: views(root).filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }.firstNotNullOfOrNull { list ->
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); Host.settle(); look() }
        }
    }

    /** Taps the text as a finger would: the nearest view holding it that takes taps. */
    private fun touch(a: Activity, text: String) = touch(find(a, text) ?: error("No \"$text\" on ${a.javaClass.simpleName}: ${seen(a)}"))

    private fun touch(view: View) {
        var v = view
        while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
        Host.click(v)
        Host.settle()
    }

    /** Taps + (or - for a negative count) on the fund's row of a free selection. */
    private fun step(a: Activity, fund: String, times: Int) = repeat(Math.abs(times)) {
        var row = find(a, fund) ?: error("No $fund")
        while (row.parent !is RecyclerView) row = row.parent as View
        touch(row.findViewById<View>(if (times > 0) R.id.btn_free_funds_increase else R.id.btn_free_funds_decrease))
    }

    private fun Activity.type(id: Int, text: String) = findViewById<CustomEditText>(id).setText(text)

    private fun loginScreen(): Activity = Host.follow(Host.launch().also { Host.settle(2000) })

    /** Signs in on the customer's own phone (Derya's unless another is given). */
    private fun home(pid: String = "45000000100", password: String = "451045", phone: String = "derya-phone"): Activity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, phone)
        val login = loginScreen()
        login.type(R.id.et_egn, pid)
        login.type(R.id.et_password, password)
        Host.click(login.findViewById<View>(R.id.btn_login))
        Host.settle()
        // Sign-in may start home twice: the user sees one.
        return Host.next()!!.also { while (shadowOf(app).nextStartedActivity != null) Unit }
    }

    /** Home → the pension card → the account → its funds. */
    private fun myFunds(policyNo: String, home: Activity = home()): Activity {
        touch(home.findViewById<View>(R.id.tv_general_pension_saving))
        val accounts = Host.next()!!
        touch(accounts, "BEH No: $policyNo")
        touch(Host.next()!!, "Fonlar")
        return Host.next()!!
    }

    /** My funds → change the distribution → the ways to choose the new one. */
    private fun ways(policyNo: String): Activity {
        touch(myFunds(policyNo), "Fon Dağılımını Değiştir")
        touch(Host.next()!!, "Fon Dağılımını Değiştir")
        return Host.next()!!
    }

    private fun freeSelection(policyNo: String): Activity = ways(policyNo).let { touch(it, "Serbest Fon Seçimi"); touch(it, "Devam Et"); Host.next()!! }

    /** Confirms the chosen funds, applying them to the savings and contributions. */
    private fun confirm(select: Activity): Activity {
        touch(select, "Devam Et")
        val confirm = Host.next()!!
        touch(confirm, "Fon Dağılımını Değiştir")
        touch(confirm, "Mevcut Birikimime")
        touch(confirm, "Ödeyeceğim Katkı Paylarına")
        touch(confirm, "Devam Et")
        return confirm
    }

    @Test fun myFundsShowSharesValuesAndFundDetails() {
        val funds = myFunds("310001", home("10000000146", "135790", "ayse-main-phone"))
        // Savings by their share of the value, the contributions by their ratio, the state fund apart with all of the state contribution.
        assertTrue(texts(funds.window.decorView).containsAll(listOf("Birikim Dağılımı", "Hisse Senedi Emeklilik Yatırım Fonu", "%57,37", "24.049,20 TL",
            "%22,39", "9.384,12 TL", "Katkı Payı Dağılımı", "%40", "%30", "Katkı Emeklilik Yatırım Fonu", "%100", "9.233,04 TL")))
        touch(funds, "Hisse Senedi Emeklilik Yatırım Fonu")
        assertTrue(seen(funds).containsAll(listOf("Hisse Senedi Emeklilik Yatırım Fonu (3)", "Hisse Senedi Emeklilik Yatırım Fonu, hisse ağırlıklı bir emeklilik yatırım fonudur.")))
        touch(sheet(funds)!!.findViewById<View>(R.id.iv_fund_detail_close))
        touch(funds, "Daha Detaylı Fon Bilgileri İçin Tıklayınız.")
        val detail = Host.next()!!
        // Each fund with its code, units and unit price.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("1", "Para Piyasası Emeklilik Yatırım Fonu", "180000.0", "0.052134", "9.384,12 ")))
        assertNotNull(find(detail, "Altın Emeklilik Yatırım Fonu"))
    }

    @Test fun aFundsDetailStaysWhenThePhoneTurns() {
        val funds = myFunds("310001", home("10000000146", "135790", "ayse-main-phone"))
        touch(funds, "Hisse Senedi Emeklilik Yatırım Fonu")
        Host.recreate(funds)
        assertTrue(seen(Host.top()!!).containsAll(listOf("Hisse Senedi Emeklilik Yatırım Fonu (3)", "Hisse Senedi Emeklilik Yatırım Fonu, hisse ağırlıklı bir emeklilik yatırım fonudur.")))
    }

    @Test fun aPendingChangeIsCancelledThenANewOneStarts() {
        val funds = myFunds("450004")
        assertTrue(texts(funds.window.decorView).contains("Fon Dağılımı Talebini İptal Et"))
        touch(funds, "Fon Dağılımını Değiştir")
        val change = Host.next()!!
        assertTrue(seen(change).containsAll(listOf("Kalan Değişiklik Hakkı", "3", "Yüksek Risk")))
        touch(change, "Fon Dağılımı Talebini İptal Et")
        touch(change, "Vazgeç")
        assertNotNull(contract("450004").get("pendingChange"))
        touch(change, "Fon Dağılımı Talebini İptal Et")
        touch(change, "Talebi İptal Et")
        assertTrue(seen(change).contains("Fon Dağılım Değişikliği Talebiniz İptal Edilmiştir."))
        // The distribution is back as it was, and so is the change right.
        assertNull(contract("450004").get("pendingChange"))
        assertEquals(mapOf("EPP" to 40, "EBA" to 60), ratios("450004"))
        assertEquals(4, rightsLeft("450004"))
        touch(change, "Tamam")
        assertTrue(seen(change).contains("4"))
        touch(change, "Fon Dağılımını Değiştir")
        val ways = Host.next()!!
        listOf("YTD Fon Önerileri", "Ana Yorum Önerisi", "Serbest Fon Seçimi", "IQ Fonlar").forEach { assertNotNull(it, find(ways, it)) }
    }

    @Test fun aFreeSelectionMustReachHundredAndMayTakeBefasFunds() {
        val select = freeSelection("450001")
        step(select, "Para Piyasası Emeklilik Yatırım Fonu", 10)
        touch(select, "BEFAS Fonları")
        val befas = Host.next()!!
        step(befas, "Örnek Portföy Teknoloji Emeklilik Yatırım Fonu", 9)
        // At 90% the button is off.
        assertFalse(find(befas, "Devam Et")!!.isEnabled)
        step(befas, "Örnek Portföy Teknoloji Emeklilik Yatırım Fonu", 1)
        touch(befas, "Devam Et")
        touch(befas, "Okudum ve Onaylıyorum")
        touch(befas, "Devam Et")
        val confirm = Host.next()!!
        touch(confirm, "Fon Dağılımını Değiştir")
        touch(confirm, "Devam Et")
        assertTrue(seen(confirm).contains("Mevcut Birikimime"))
        touch(confirm, "Mevcut Birikimime")
        touch(confirm, "Devam Et")
        assertTrue(seen(confirm).any { "% 50 Para Piyasası Emeklilik Yatırım Fonu\n% 50 Örnek Portföy Teknoloji Emeklilik Yatırım Fonu" in it })
        // Only the savings moved: half of their value in each fund; the contributions keep their ratios.
        val units = contract("450001").objs("holdings").associate { it.s("code") to it.get("units").asLong }
        assertEquals(0.5, units["BFT"]!! * 0.1433 / (units["BFT"]!! * 0.1433 + units["EPP"]!! * 0.06125), 0.001)
        assertEquals(mapOf("EPP" to 20, "EDD" to 50, "EHS" to 30), ratios("450001"))
        touch(confirm, "Hayır")
        assertTrue(texts(Host.next()!!.window.decorView).contains("Örnek Portföy Teknoloji Emeklilik Yatırım Fonu"))
    }

    @Test fun aParticipationAccountSwitchesPlanToChooseOtherFunds() {
        val select = freeSelection("450003")
        touch(select, "Aradığınız fonu bulamadınız mı?")
        touch(select, "Plan Geçişi Yapmak İstiyorum")
        val plan = Host.next()!!
        assertTrue(seen(plan).any { "Gelecek Planı'na geçiş talebiniz alınmıştır" in it })
        touch(plan, "Devam Et")
        shadowOf(select).receiveResult(plan.intent, Activity.RESULT_OK, shadowOf(plan).resultIntent)
        Host.settle()
        // The interest plan's funds are offered now, without the button to look further.
        touch(select, "Agresif Risk Kategorisi")
        step(select, "Hisse Senedi Emeklilik Yatırım Fonu", 20)
        assertNull(find(select, "Aradığınız fonu bulamadınız mı?"))
        touch(select, "Devam Et")
        val confirm = Host.next()!!
        touch(confirm, "Fon Dağılımını Değiştir")
        // With the plan switch the new distribution takes both the savings and the contributions.
        assertFalse(seen(confirm).contains("Mevcut Birikimime"))
        touch(confirm, "Devam Et")
        assertEquals("301", contract("450003").s("coverType"))
        assertEquals(mapOf("EHS" to 100), ratios("450003"))
    }

    @Test fun theNewDistributionIsAppliedToOtherPensions() {
        val select = freeSelection("450001")
        step(select, "Para Piyasası Emeklilik Yatırım Fonu", 4)
        touch(select, "Agresif Risk Kategorisi")
        step(select, "Hisse Senedi Emeklilik Yatırım Fonu", 16)
        touch(confirm(select), "Evet")
        val apply = Host.next()!!
        // The participation account cannot take these funds.
        assertTrue(seen(apply).containsAll(listOf("BEH No: 450002", "BEH No: 450004")))
        assertFalse(seen(apply).contains("BEH No: 450003"))
        touch(apply, "Uygula")
        assertNull(sheet(apply))
        touch(apply, "BEH No: 450002")
        touch(apply, "BEH No: 450004")
        touch(apply, "Uygula")
        touch(apply, "Devam Et")
        assertTrue(seen(apply).contains("Fon dağılım değişikliğinizi BEH No:450002, BEH No:450004 hesaplarınız için de güncelledik."))
        listOf("450001", "450002", "450004").forEach { assertEquals(mapOf("EPP" to 20, "EHS" to 80), ratios(it)) }
        assertEquals(mapOf("KKS" to 60, "KHS" to 40), ratios("450003"))
        assertEquals(5, rightsLeft("450002"))
        touch(apply, "Fonlarıma Git")
        assertTrue(texts(Host.next()!!.window.decorView).contains("BEH No: 450001"))
    }

    @Test fun theGoldSuggestionMovesTheParticipationAccountToTheInterestPlan() {
        val select = freeSelection("450003")
        touch(select, "Atak Risk Kategorisi")
        step(select, "Katılım Altın Emeklilik Yatırım Fonu", 20)
        touch(select, "Devam Et")
        val confirm = Host.next()!!
        touch(confirm, "Fon Dağılımını Değiştir")
        // Derya prefers interest: all in gold on a participation plan suggests the interest plan instead.
        val gold = Host.next()!!
        assertTrue(seen(gold).any { "Gelecek Planı'na geçiş sağlamanız gerekmektedir" in it })
        touch(gold, "Plan Değiştir")
        touch(sheet(gold)!!.findViewById<View>(R.id.iv_close_btn))
        assertEquals("401", contract("450003").s("coverType"))
        touch(gold, "Plan Değiştir")
        touch(gold, "Devam Et")
        assertTrue(seen(gold).any { "Gelecek Planı'na geçiş işleminiz tamamlanmış" in it })
        assertEquals("301", contract("450003").s("coverType"))
        assertFalse(contract("450003").get("isParticipation").asBoolean)
        assertEquals(mapOf("AEA" to 100), ratios("450003"))
        touch(gold, "Tamam")
        assertEquals("HomeActivity", Host.next()!!.javaClass.simpleName)
    }

    @Test fun readyMadeSuggestionsSetTheDistribution() {
        val ways = ways("450001")
        fun take(way: String, check: (Activity) -> Unit): Activity {
            touch(ways, way)
            touch(ways, "Devam Et")
            val screen = Host.next()!!
            check(screen)
            touch(screen, "Katkı Paylarına")
            touch(screen, "Fon Dağılımını Değiştir")
            touch(screen, "Devam Et")
            return screen
        }
        // The IQ fund of her profile (high risk, with interest); nothing is sent until she says where it applies.
        val iq = take("IQ Fonlar") {
            assertTrue(seen(it).containsAll(listOf("Yüksek Risk", "Dengeli Değişken Emeklilik Yatırım Fonu   ")))
            touch(it, "Fon Dağılımını Değiştir")
            assertNull(sheet(it))
        }
        assertTrue(seen(iq).contains("Fon dağılımınızı %100 Dengeli Değişken Emeklilik Yatırım Fonu    olarak güncelledik."))
        assertEquals(mapOf("EDD" to 100), ratios("450001"))
        iq.finish()
        // The month's main comment for her profile.
        val comment = take("Ana Yorum Önerisi") { assertTrue(seen(it).any { c -> c.endsWith(" Yüksek Risk Dağılımı") }) }
        assertTrue(seen(comment).contains("Fon dağılım değişikliğinizi Yüksek Risk dağılımına uygun olarak güncelledik."))
        assertEquals(mapOf("EBA" to 20, "EDD" to 40, "EHS" to 25, "AEA" to 15), ratios("450001"))
        comment.finish()
        // Her investment adviser's suggestion.
        take("YTD Fon Önerileri") { assertTrue(seen(it).contains("Hesaplanan risk değeriniz: 62")) }
        assertEquals(mapOf("EBA" to 25, "EDD" to 45, "EHS" to 30), ratios("450001"))
        assertEquals(2, rightsLeft("450001"))
    }

    @Test fun fundPerformanceIsComparedBeforeAndAfterSignIn() {
        val login = loginScreen()
        touch(login, "Gelecek Planlama Araçları")
        touch(Host.next()!!, "Fonların Performansı")
        fun compare(performance: Activity, period: String): Activity {
            touch(performance, "Hisse\nSenedi")
            touch(performance, "Hisse Senedi Emeklilik Yatırım Fonu")
            touch(performance, "Karşılaştır")
            assertNull(Host.next())
            touch(performance.findViewById<View>(R.id.ll_funds_performance_date))
            touch(performance, period)
            touch(performance, "Karşılaştır")
            return Host.next()!!
        }
        // Before sign-in: every plan's funds, over a chosen period.
        val public = compare(Host.next()!!, "Son 1 yıl")
        assertTrue(seen(public).any { it.startsWith("Hisse Senedi Emeklilik Yatırım Fonu: %") })
        touch(public, "Tablo Görünümü")
        assertTrue(seen(public).contains("Değişim Oranı: %63,00") || seen(public).contains("Değişim Oranı: %63,13"))
        // After sign-in: since the account's last distribution change.
        val personal = compare(myFunds("450001").let { touch(it, "Fon Performansları"); Host.next()!! }, "Fon dağılım değişikliği tarihinden bu yana")
        assertTrue(seen(personal).any { it.startsWith("Seçtiğiniz fonların 02.03.2026 - ") })
    }

    /** A chart time late on a month's last day is labelled with the next day, in the next month. */
    @Test fun aLateTimeOnAMonthsLastDayIsLabelledInTheNextMonth() {
        val late = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 31, 23, 30, 0) }.timeInMillis
        val label = FundPerformanceDateValueFormatter(arrayListOf(late)).getFormattedValue(late.toFloat())
        assertEquals("1 " + DateFormatSymbols().shortMonths[Calendar.FEBRUARY] + "\n2026", label)
    }

    @Test fun withNoChangeRightLeftTheChangeWaitsForTheRenewal() {
        val limit = contract("450002").getAsJsonObject("fundDistributionChangeLimit")
        limit.addProperty("remainingChangeCount", 0)
        touch(myFunds("450002"), "Fon Dağılımını Değiştir")
        val change = Host.next()!!
        touch(change, "Fon Dağılımını Değiştir")
        assertTrue(seen(change).any { "değişiklik hakkınız kalmadığı için" in it && "10.08.2027" in it })
        assertNull(Host.next())
    }

    /** An income plan's account carries no change counts; its change screen opens all the same. */
    @Test fun anIncomePlansChangeScreenOpensWithoutChangeCounts() {
        touch(myFunds("310002", home("10000000146", "135790", "ayse-main-phone")), "Fon Dağılımını Değiştir")
        assertTrue(seen(Host.next()!!).contains("Kalan Değişiklik Hakkı"))
    }
}
