package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import stubs.server.b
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

    private fun Activity.tap(id: Int) { Host.click(findViewById<View>(id)); Host.settle() }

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
        Host.click(v)
        Host.settle()
    }

    private fun Activity.open(text: String): Activity { press(text); return Host.next()!! }
    private fun Activity.name() = javaClass.simpleName

    /** Opens the contract behind [id] and approves it once shown to its last page, when its button turns on. */
    private fun Activity.approve(id: Int) {
        tap(id); Host.settle(500)
        assertTrue(dialog()!!.findViewById<View>(R.id.button_accept).isEnabled)
        press("Tamam")
    }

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
        Host.click(dialog()!!.findViewById<View>(R.id.btn_info_bs)); Host.settle()
        tour.press("Yatırım Danışmanı Talep Et")
        assertTrue(dialogTexts().contains("Talebinizi aldık. Özel Müşteri Yönetmeniniz konuyla ilgili en kısa sürede sizinle temasa geçecektir. İyi günler dileriz."))
        assertEquals(listOf("Yatırım Tavsiye Danışmanlığı Talebi"), customer(SELIN).objs("demands").map { it.s("caseName") })
        tour.press("Tamam")
        assertEquals("HomeActivity", Host.next()!!.name())
    }

    /** Selin past the robo's tour, at the risk survey's first question. */
    private fun survey(): Activity {
        val tour = home(SELIN, "491491", "selin-arslan-phone").open("Fonmatik ROBO")
        tour.tap(R.id.skipText)
        tour.tap(R.id.startButton)
        return tour.open("Fonmatik ROBO ile Devam Et").also { Host.settle(500) }
    }

    @Test fun theQuestionnaireFindsTheCharacterAndEnrolsTheChosenAccounts() {
        val robo = survey()
        // The risk survey: an answer that rules out interest-bearing funds is questioned first.
        listOf("35 - 44", "5 - 10 yıl", "Beklerim", "Fon ve tahvil", "Enflasyonun biraz üzerinde getiri", "Hayır, faizsiz fonları tercih ederim").forEach { robo.press(it); Host.settle(700) }
        assertTrue(dialogTexts().contains("Faiz hassasiyetiniz nedeniyle katılım fonları önerilecektir."))
        robo.press("Değiştir")
        robo.press("Evet, fark etmez"); Host.settle(1500)
        // 7 + 7 + 7 + 5 + 5 points: the survey's own profile for these answers.
        assertTrue(Host.texts(robo).any { it.startsWith("Risk profiliniz:\nYüksek Risk\n") })
        assertEquals(listOf("31", "3"), listOf("RISKPUAN", "RISKPROFIL").map { customer(SELIN).getAsJsonObject("questions").s(it) })
        robo.tap(R.id.btn_bubble_next); Host.settle(1500)
        // The robo questions go to the questionnaire server; the generation slider starts at her age.
        listOf("5 - 10 yıl içinde", "Beklerim", "Risk ve getiriyi dengelerim").forEach { robo.press(it); Host.settle(700) }
        robo.tap(R.id.btn_risk_next); Host.settle(1500)
        robo.tap(R.id.startbutton); Host.settle(1500)
        robo.tap(R.id.btn_features_next); Host.settle(1500)
        assertEquals("3", customer(SELIN).getAsJsonObject("questions").s("YAT_KAR"))
        // Both accounts that may join; the automatic-enrolment one may not.
        robo.tap(R.id.btn_contract_select_all)
        assertTrue(Host.texts(robo).contains("2 adet BEH seçtiniz"))
        robo.tap(R.id.btn_continue); Host.settle(1500)
        listOf(R.id.tv_main_contract, R.id.tv_distance_conract).forEach { robo.approve(it) }
        robo.tap(R.id.button_contract_next); Host.settle(1000)
        val mail = dialog()!!.findViewById<EditText>(R.id.editText_mail)
        mail.setText("")
        robo.press("Devam")
        assertEquals("E-posta alanı boş bırakılamaz!", ShadowToast.getTextOfLatestToast())
        mail.setText("selin.arslan@example.com")
        robo.press("Devam"); Host.settle(1000)
        assertTrue(dialogTexts().any { "Cesur yatırımcı karakterinize" in it })
        robo.press("Onay"); Host.settle(2000)
        assertTrue(Host.texts(robo).containsAll(listOf("Tebrikler! Seçtiğiniz sözleşmeleriniz Fonmatik ROBO tarafından yönetilecektir.", "Sonuçları Gör", "Fonmatik ROBO başlangıç tarihi")))
        val accounts = state.db.objs("bes").filter { it.s("egn") == SELIN }.associateBy { it.s("policyNo") }
        assertEquals(listOf(true, true, false), listOf("490001", "490002", "490003").map { accounts[it]!!.b("roboOnay") })
        assertEquals(mapOf("AH6" to 30, "AH5" to 30, "AH3" to 40), accounts["490001"]!!.objs("holdings").filter { it.has("ratio") }.associate { it.s("code") to it.get("ratio").asInt })
        // Back from the results and approving again: only this approval's results, both accounts being in already.
        robo.tap(R.id.btn_fifth_back); robo.press("Git")
        robo.tap(R.id.button_contract_next); Host.settle(1000)
        robo.press("Devam"); Host.settle(1000)
        robo.press("Onay"); Host.settle(2000)
        val again = Host.texts(robo)
        assertTrue(again.contains("Fonmatik ROBO Ana Sayfa"))
        assertFalse(again.contains("Fonmatik ROBO başlangıç tarihi"))
    }

    @Test fun theRobotsArmShowsNoCharacterBeforeTheSurveyIsAnswered() {
        val robo = survey()
        // A tap on the robot's arm before any answer: no character is shown, the first question stays.
        robo.tap(R.id.ivRightArm); Host.settle(1000)
        assertFalse(Host.texts(robo).any { it.startsWith("Risk profiliniz") })
        assertTrue(Host.texts(robo).contains("35 - 44"))
    }

    /** Picks an account (or all accounts) in the dashboard header's selector; the choice lands 300 ms later. */
    private fun Activity.account(label: String) { tap(R.id.header_spinner); press(label); Thread.sleep(400); Host.settle() }

    /** The shown texts among [names], in screen order. */
    private fun Activity.order(names: List<String>) = Host.texts(this).filter { it in names }

    @Test fun theDashboardAnalysesTheRoboAccounts() {
        val menu = home(KEREM, "492492", "kerem-phone").open("Fonmatik ROBO")
        assertEquals("RoboMenuActivity", menu.name())
        val overview = menu.open("Genel Bakış")
        assertTrue(Host.texts(overview).containsAll(listOf("Ödenen Katkı Payı", "Toplam Birikim", "290.977,04 TL")))
        overview.account("BEH No: 490101")
        assertTrue(Host.texts(overview).containsAll(listOf("213.621,80 TL", "Senaryo 1")))
        // An account outside the robo offers to join instead.
        overview.account("BEH No: 490103")
        assertTrue(Host.texts(overview).contains("Bu sözleşmenizi de Fonmatik ROBO'ya dahil edin."))
        overview.finish()
        val funds = menu.open("Fon Dağılımı")
        assertTrue(Host.texts(funds).containsAll(listOf("Hisse Senedi Emeklilik Yatırım Fonu", "%39.84", "109.939,20 TL")))
        val fundNames = listOf("Hisse Senedi Emeklilik Yatırım Fonu", "Borçlanma Araçları Emeklilik Yatırım Fonu", "Dengeli Değişken Emeklilik Yatırım Fonu")
        // By weight: the lightest first.
        funds.tap(R.id.ll_head_weight)
        assertEquals(fundNames.reversed(), funds.order(fundNames))
        funds.finish()
        val assets = menu.open("Yatırım Araçları")
        val classes = listOf("Borçlanma Araçları", "Hisse Senetleri", "Para Piyasası Araçları")
        assertEquals(classes, assets.order(classes))
        assets.tap(R.id.ll_asset_amount)
        assertEquals(listOf("Para Piyasası Araçları", "Borçlanma Araçları", "Hisse Senetleri"), assets.order(classes))
        assets.tap(R.id.ll_asset_weight); assets.tap(R.id.ll_asset_weight)
        assertEquals(listOf("Hisse Senetleri", "Borçlanma Araçları", "Para Piyasası Araçları"), assets.order(classes))
        assertTrue(Host.texts(assets).containsAll(listOf("USD", "%14.99")))
        assets.finish()
        val returns = menu.open("Getiri Analizi")
        // Over all robo accounts the returns are per cent, as per account (not the TL gain): gains, as the funds all rose, of three
        // digits at most but the first, since the start years ago.
        val rates = Host.texts(returns).filter { it.startsWith("%") }
        assertTrue("$rates", rates.size == 4 && Regex("%\\d+\\.\\d\\d").matches(rates[0]) && rates.drop(1).all { Regex("%\\d{1,3}\\.\\d\\d").matches(it) })
        returns.account("BEH No: 490101")
        assertTrue(Host.texts(returns).containsAll(listOf("Hisse Senedi Emeklilik Yatırım Fonu", "%40")))
        returns.finish()
        val risk = menu.open("Risk Analizi")
        risk.account("BEH No: 490101")
        assertTrue(Host.texts(risk).containsAll(listOf("Yüksek Çeşitlendirme", "66.06")))
    }

    @Test fun aTurnedReturnAnalysisShowsAllAccountsAsFirstOpened() {
        val returns = home(KEREM, "492492", "kerem-phone").open("Fonmatik ROBO").open("Getiri Analizi")
        val allAccounts = Host.texts(returns)
        returns.account("BEH No: 490101")
        // The phone turns: the screen starts again on all accounts, without the picked account's funds.
        Host.recreate(returns)
        assertEquals(allAccounts, Host.texts(Host.top()!!))
    }

    @Test fun theAccountsRiskScoreLiesInItsBand() {
        val risk = home(KEREM, "492492", "kerem-phone").open("Fonmatik ROBO").open("Risk Analizi")
        risk.account("BEH No: 490101")
        // The funds' risk weighted by value is 4.19: the fifth band, "Yüksek", scored 5 (not 4, the band below).
        val band = risk.findViewById<TextView>(R.id.tv_fund_risk_chracter)!!
        val card = band.parent as ViewGroup
        val score = (0 until card.childCount).map { card.getChildAt(it) }.first { it.id == R.id.tv_fund_risk_point } as TextView
        assertEquals("Yüksek" to "5", band.text.toString() to score.text.toString())
    }

    @Test fun anAssetClassShowsItsPartsAndSortsThem() {
        val assets = home(KEREM, "492492", "kerem-phone").open("Fonmatik ROBO").open("Yatırım Araçları")
        // Debt instruments come in three kinds, as many as there are classes, and weigh less than the whole.
        val list = assets.findViewById<RecyclerView>(R.id.rv_assets_class)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_asset_first_val).text == "Borçlanma Araçları" }
        Host.click(row.findViewById(R.id.iv_asset_info)); Host.settle()
        val parts = dialog()!!.findViewById<RecyclerView>(R.id.rv_asset_dialog)
        fun names() = (0 until parts.childCount).map { parts.getChildAt(it).findViewById<TextView>(R.id.tv_fd_fundname).text.lines().first() }
        assertEquals(listOf("Devlet Tahvili", "Özel Sektör Tahvili", "Eurobond"), names())
        // By weight: the lightest first.
        Host.click(dialog()!!.findViewById(R.id.ll_head_weight)); Host.settle()
        assertEquals(listOf("Özel Sektör Tahvili", "Eurobond", "Devlet Tahvili"), names())
    }

    /** The switch on the control panel's row for the account. */
    private fun Activity.switchOf(no: String): CompoundButton {
        val list = findViewById<RecyclerView>(R.id.rv_control)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> r.findViewById<TextView>(R.id.tv_control_acc_name).text == "BEH No: $no" }
        return row.findViewById(R.id.sw_acc)
    }

    /** Flips a switch as a finger would (the panel acts only on pressed switches). */
    private fun CompoundButton.flip() { isPressed = true; Host.click(this); isPressed = false; Host.settle() }

    @Test fun theControlPanelChangesTheCharacterAndTheAccounts() {
        val menu = home(KEREM, "492492", "kerem-phone").open("Fonmatik ROBO")
        val panel = menu.open("Değişiklik İşlemleri")
        fun robo(no: String) = state.db.objs("bes").first { it.s("policyNo") == no }.b("roboOnay")
        // The account that joined this year may not leave yet: the panel says when it may.
        panel.switchOf("490102").flip()
        assertTrue(dialogTexts().any { "itibarıyla butonu kullanarak" in it })
        Host.click(dialog()!!.findViewById<View>(R.id.btn_info_bs)); Host.settle()
        assertTrue(panel.switchOf("490102").isChecked && robo("490102"))
        // The one that joined two years ago leaves.
        panel.switchOf("490101").flip()
        panel.press("Fonmatik ROBO'dan Çık")
        assertFalse(robo("490101"))
        // The investor character test again, with bolder answers.
        val test = panel.open("Yatırımcı Karakter Testi")
        test.press("Testi Yeniden Çöz")
        test.press("Tekrar Çöz"); Host.settle(1000)
        listOf("20 yıldan sonra", "Ek katkı payı öderim", "Yüksek getiri için risk alırım").forEach { test.press(it); Host.settle(700) }
        test.tap(R.id.btn_risk_next); Host.settle(1500)
        assertTrue(Host.texts(test).contains("Bilge"))
        test.tap(R.id.startbutton); Host.settle(1500)
        test.press("Kaydet"); Host.settle(500)
        test.press("Onayla"); Host.settle(1000)
        assertTrue(test.isFinishing)
        assertEquals("5", customer(KEREM).getAsJsonObject("questions").s("YAT_KAR"))
        // An account joins with the new character.
        panel.switchOf("490103").flip()
        val join = Host.next()!!
        assertTrue(Host.texts(join).contains("Bilge"))
        join.tap(R.id.btn_features_next); Host.settle(1500)
        join.press("490103")
        assertTrue(Host.texts(join).contains("1 adet BEH seçtiniz"))
        join.tap(R.id.btn_continue); Host.settle(1500)
        listOf(R.id.tv_main_contract, R.id.tv_distance_conract).forEach { join.approve(it) }
        join.tap(R.id.button_contract_next); Host.settle(1000)
        join.press("Devam"); Host.settle(1000)
        join.press("Onay"); Host.settle(2000)
        val joined = state.db.objs("bes").first { it.s("policyNo") == "490103" }
        assertTrue(joined.b("roboOnay"))
        assertEquals(5, joined.get("policyCharacter").asInt)
        assertFalse(robo("490101"))
    }
}
