package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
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
import stubs.server.s
import java.io.File

/** Online sales and the product selector, from the launcher as a customer would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class OnlineSalesTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val ELIF = "48000000170"
        const val BURAK = "48000000552"
        const val AYSE = "10000000146"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state

    @Before fun setUp() { StubServer.reset() }

    @After fun tearDown() = Host.close()

    private fun Activity.name() = javaClass.simpleName
    private fun Activity.field(id: Int) = findViewById<CustomEditText>(id)
    private fun Activity.type(id: Int, text: String) { field(id).setText(text); Host.settle() }
    private fun Activity.check(id: Int) { Host.click(findViewById(id)); Host.settle() }

    private fun Activity.tap(id: Int) {
        Host.click(findViewById<View>(id))
        Host.settle()
    }

    /** Taps the view with this id on the last open dialog or sheet. */
    private fun dialogTap(id: Int) {
        Host.click(ShadowDialog.getLatestDialog()!!.findViewById<View>(id))
        Host.settle()
    }

    private fun textsIn(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view with this text, or its nearest clickable parent (a list row), on the last open dialog or else the screen. */
    private fun click(activity: Activity, text: String) {
        var v = Host.shown(activity, text) ?: error("'$text' is not shown")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        Host.click(v)
        Host.settle()
    }

    /** The rows of a list (a RecyclerView, or a pager holding one). */
    private fun rows(list: View): List<View> {
        val rv = list as? RecyclerView ?: (list as ViewGroup).getChildAt(0) as RecyclerView
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun row(list: View, text: String) = rows(list).first { text in textsIn(it) }

    /** The child BES sale, at its child step. */
    private fun childPensionSale(): Activity {
        val select = productSelect()
        select.findViewById<TabLayout>(R.id.tl_os_products).getTabAt(1)!!.select()
        Host.settle()
        buy(select, "Çocuğum İçin BES")
        return Host.next()!!.also { assertEquals("OnlineSalesBESActivity", it.name()) }
    }

    /** Enters an identity number as a user does: the field is checked when it is left. */
    private fun Activity.enterChildId(id: String) {
        field(R.id.et_os_bes_child_id).findViewById<EditText>(R.id.et_et_value).requestFocus()
        type(R.id.et_os_bes_child_id, id)
        field(R.id.et_os_bes_child_name).findViewById<EditText>(R.id.et_et_value).requestFocus()
        Host.settle()
    }

    /** The child's details as on the identity card; the father's and mother's names are Murat and Elif. The marital status is left to the caller if not [single]. */
    private fun Activity.enterChild(name: String, birth: java.time.LocalDate, serial: String, single: Boolean = true) {
        type(R.id.et_os_bes_child_name, name)
        type(R.id.et_os_bes_child_surname, "Aydın")
        tap(R.id.tv_os_bes_child_birth_date)
        ShadowDialog.getLatestDialog()!!.findViewById<DatePicker>(R.id.fragment_date_picker_control).updateDate(birth.year, birth.monthValue - 1, birth.dayOfMonth)
        dialogTap(R.id.tx_btsheet_datepicker_close)
        if (single) check(R.id.rb_single)
        type(R.id.et_os_bes_child_mother_name, "Elif")
        type(R.id.et_os_bes_child_father_name, "Murat")
        type(R.id.et_os_bes_child_birth_place, "İzmir")
        type(R.id.et_os_bes_child_serial, serial)
    }

    private fun login(pid: String, password: String, device: String): Activity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.type(R.id.et_egn, pid)
        login.type(R.id.et_password, password)
        login.tap(R.id.btn_login)
        val home = Host.next()!!
        assertEquals("HomeActivity", home.name())
        // Home starts itself once more (single top); nothing else is opened.
        while (shadowOf(app).nextStartedActivity?.also { assertEquals(home.componentName, it.component) } != null) Unit
        return home
    }

    /** Home's online sale card opens the product carousel. */
    private fun productSelect(pid: String = ELIF, password: String = "481516", device: String = "aydin-galaxy"): Activity {
        val home = login(pid, password, device)
        // A pension holder may first be offered an additional contribution: she closes that.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.iv_bottom_dialog_stateful_close)?.let(Host::click)
        Host.settle()
        click(home, "Online Satın Al")
        return Host.next()!!.also { assertEquals("OSProductSelectActivity", it.name()) }
    }

    private fun products(select: Activity) = rows(select.findViewById(R.id.vp2_os_products)).map { it.findViewById<TextView>(R.id.tv_os_product).text.toString() }

    private fun buy(select: Activity, product: String) {
        Host.click(rows(select.findViewById(R.id.vp2_os_products)).first { it.findViewById<TextView>(R.id.tv_os_product).text == product }.findViewById<View>(R.id.btn_os_product))
        Host.settle()
    }

    /** The sale's first step: the contact details, then the SMS code sent to the phone, a wrong one first if asked. */
    private fun confirmPhone(sale: Activity, phone: String, wrongFirst: Boolean = true) {
        sale.tap(R.id.btn_per_inf_contunie)
        val sms = ShadowDialog.getLatestDialog()!!
        assertTrue(textsIn(sms.window!!.decorView).contains("$phone numaralı telefona gönderilen kodu giriniz."))
        val code = StubServer.lastOtp(phone.filter(Char::isDigit).removePrefix("90"))!!
        for (entered in listOfNotNull((if (code == "000000") "111111" else "000000").takeIf { wrongFirst }, code)) {
            sms.findViewById<CustomEditText>(R.id.et_otp_code).setText(entered)
            Host.click(sms.findViewById<View>(R.id.btn_login_otp))
            Host.settle()
            if (entered != code) assertTrue(sms.isShowing && sms.findViewById<CustomEditText>(R.id.et_otp_code).isThereError())
        }
        assertFalse(sms.isShowing)
    }

    private fun step(sale: Activity) = sale.findViewById<ViewPager>(R.id.vp_os).currentItem

    /** Accepts the document that the tap opens. */
    private fun readAndAccept(sale: Activity, id: Int, button: String) {
        sale.tap(id)
        Host.tap(sale, button)
        assertTrue(sale.findViewById<CheckBox>(id).isChecked)
    }

    /** Picks a photo of each side of her identity card from the phone's gallery. */
    private fun uploadIdentity(sale: Activity) {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for ((side, name) in listOf(R.id.btn_profile_identity_update_front to "kimlik-on.jpg", R.id.btn_profile_identity_update_back to "kimlik-arka.jpg")) {
            sale.tap(side)
            click(sale, "Galeriden Seç")
            val photo = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            shadowOf(sale).receiveResult(shadowOf(sale).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            Host.settle()
        }
    }

    /** The sale's last page goes back to Home. */
    private fun finish(sale: Activity): Activity {
        val pager = sale.findViewById<ViewPager>(R.id.vp_os)
        Host.click((pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView().findViewById<View>(R.id.btn_os_confirm))
        Host.settle()
        return Host.next()!!.also { assertEquals("HomeActivity", it.name()) }
    }

    @Test fun homesOnlineSaleCardListsLifeAndPensionProductsAndExplainsOneThatIsNotForSale() {
        val select = productSelect()
        assertEquals(listOf("Tam Kapsamlı Hayat Sigortası", "Ferdi Kaza Sigortası", "Kadın Kritik Hastalık Sigortası"), products(select))
        // Elif is past 35: the product for women up to 35 says why it cannot be bought.
        buy(select, "Kadın Kritik Hastalık Sigortası")
        assertTrue(Host.dialogTexts().contains("18-35 yaş arasındaki kadın müşterilerimiz satın alabilir."))
        dialogTap(R.id.btn_info_bs)
        assertEquals(null, Host.next())
        select.findViewById<TabLayout>(R.id.tl_os_products).getTabAt(1)!!.select()
        Host.settle()
        assertEquals(listOf("Geleceğe Yatırım Emeklilik Planı", "Çocuğum İçin BES"), products(select))
        buy(select, "Çocuğum İçin BES")
        val sale = Host.next()!!
        assertEquals("OnlineSalesBESActivity", sale.name())
        assertTrue(Host.texts(sale).contains("Çocuğum İçin BES"))
    }

    @Test fun lifeInsuranceIsBoughtOnlineThroughIdentityCoverPackageHealthAndMonthlyPayment() {
        val sale = productSelect(AYSE, "135790", "ayse-main-phone").also { buy(it, "Tam Kapsamlı Hayat Sigortası") }.let { Host.next()!! }
        assertEquals("OnlineSalesActivity", sale.name())
        assertTrue(Host.texts(sale).containsAll(listOf("ayse.yilmaz@example.com", "+90 532 111 22 33")))
        // No identity card on file: both its sides are uploaded before she can go on, then kept as hers.
        assertFalse(sale.findViewById<View>(R.id.btn_per_inf_contunie).isEnabled)
        uploadIdentity(sale)
        assertEquals(state.customer(AYSE)!!.getAsJsonArray("documents").map { it.asJsonObject.s("documentId") },
            state.customer(AYSE)!!.getAsJsonArray("onbaseIds").map { it.asString })
        confirmPhone(sale, "+90 532 111 22 33")
        // The cover is checked against the product's limits.
        sale.type(R.id.et_guarantee_amount, "20000")
        assertTrue(textsIn(sale.field(R.id.et_guarantee_amount)).contains("Teminat tutarınızı 50.000,00 TL ve üzerinde belirleyebilirsiniz."))
        assertFalse(sale.findViewById<View>(R.id.btn_os_grnt_selection).isEnabled)
        sale.type(R.id.et_guarantee_amount, "500000")
        sale.tap(R.id.btn_os_grnt_selection)
        // Three packages priced for her, the cover on each.
        val packages = rows(sale.findViewById(R.id.vp_package))
        assertEquals(listOf("Yaşam Kaybı", "Yaşam Kaybı ve Kaza", "Geniş Kapsam"), packages.map { it.findViewById<TextView>(R.id.tv_package).text.toString() })
        assertTrue(packages.all { "500.000,00 TL" in textsIn(it) })
        Host.click(row(sale.findViewById(R.id.vp_package), "Yaşam Kaybı ve Kaza").findViewById<View>(R.id.btn_select_package))
        Host.settle()
        // Health statement: every answer is given before it goes on, then the statement is read.
        val questions = rows(sale.findViewById(R.id.rv_health_question))
        assertEquals(3, questions.size)
        assertFalse(sale.findViewById<View>(R.id.btn_os_health).isEnabled)
        questions.forEach { Host.click(it.findViewById(R.id.rb_health_no)) }
        sale.tap(R.id.btn_os_health)
        Host.tap(sale, "Sözleşmeyi Oku")
        // Payment: twelve instalments on one of her cards, on a day of the month she picks.
        click(sale, "Taksitli (12 ay)")
        Host.click(row(sale.findViewById(R.id.rv_os_credit_cards), "4543 60** **** 1234"))
        Host.settle()
        assertFalse(sale.findViewById<View>(R.id.btn_os_pay_info_contunie).isEnabled)
        sale.tap(R.id.ct_os_payment_day)
        click(sale, "15")
        sale.tap(R.id.btn_os_pay_info_contunie)
        Host.tap(sale, "Tamam")
        // Confirmation: the contract is read and accepted, then the sale is made.
        assertFalse(sale.findViewById<View>(R.id.btn_os_confirm).isEnabled)
        readAndAccept(sale, R.id.cb_os_confirm, "Onayla")
        sale.tap(R.id.btn_os_confirm)
        val policy = state.lifeHeld(AYSE).single()
        assertEquals("Yaşam Kaybı ve Kaza", policy.s("coverText"))
        assertEquals(500000.0, policy.getAsJsonObject("teminatlar").getAsJsonObject("genelTeminatlar").get("yasamKaybiTeminati").asDouble, 0.0)
        // Paid monthly (the app's code 0) by an order on her card for the 15th.
        assertEquals("0", policy.s("primOdemeSikligi"))
        val order = state.customer(AYSE)!!.getAsJsonArray("orders").map { it.asJsonObject }.single { it.s("pol") == policy.s("pol") }
        assertEquals(listOf("41", "15"), listOf(order.s("cardId"), order.s("dueDay")))
        assertTrue(Host.texts(sale).any { "Tam Kapsamlı Hayat Sigortası poliçeniz başarıyla oluşturuldu" in it && "ayse.yilmaz@example.com" in it })
        // From Home's insurance card, her policy shows its cover, and its information names her as the customer.
        val overview = finish(sale).findViewById<RecyclerView>(R.id.rv_overview)!!.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        Host.click(rows(overview).first { it.findViewById<View>(R.id.tv_insurance_coverage_value) != null }); Host.settle()
        val row = Host.next()!!.let { var v = Host.shown(it, "Tam Kapsamlı Hayat Sigortası")!!; while (!v.isClickable) v = v.parent as View; v }
        assertTrue("500.000,00 TL" in textsIn(row))
        Host.click(row); Host.settle()
        click(Host.next()!!, "Poliçe Bilgileri")
        Host.texts(Host.next()!!).let { assertEquals("Ayşe Yılmaz", it[it.indexOf("Müşteri Adı") + 1]) }
    }

    @Test fun aChildsPensionIsBoughtOnlineThroughChildJobPlanAccountAndPayment() {
        val sale = childPensionSale()
        confirmPhone(sale, "+90 542 700 11 22", wrongFirst = false)
        // The child's identity number is checked when the field is left.
        sale.enterChildId("48000000241")
        assertTrue(textsIn(sale.field(R.id.et_os_bes_child_id)).contains("Çocuğunuzun T.C. kimlik numarası geçerli değil."))
        sale.enterChildId("48000000248")
        assertFalse(sale.field(R.id.et_os_bes_child_id).isThereError())
        sale.enterChild("Deniz", java.time.LocalDate.of(2016, 3, 5), "A12B34567")
        sale.tap(R.id.btn_os_child_info_continue)
        // Her job comes from her profile; the plan's fees are shown.
        assertEquals(2, step(sale))
        assertTrue(Host.texts(sale).containsAll(listOf("Lisans", "Doktor", "SGK (4A)")))
        sale.tap(R.id.btn_job_inf_continue)
        sale.tap(R.id.btn_plan_inf_continue)
        // The contribution is at least the product's monthly minimum; a fund mix is chosen.
        sale.type(R.id.et_contribution_bes, "100")
        assertTrue(textsIn(sale.field(R.id.et_contribution_bes)).contains("Katkı payınız Aylık en az 250 TL olmalıdır."))
        sale.type(R.id.et_contribution_bes, "750")
        sale.tap(R.id.tv_fund_choice)
        click(sale, "Dengeli Fon Dağılımı")
        sale.tap(R.id.btn_os_bes_acc_contuniue)
        // Payment: her card, the payment terms, and a day of the month, without which it does not go on.
        Host.click(row(sale.findViewById(R.id.rv_os_credit_cards), "5528 79** **** 1357"))
        sale.check(R.id.cb_os_bes_payment_confirm)
        assertFalse(sale.findViewById<View>(R.id.btn_os_pay_info_contunie).isEnabled)
        sale.tap(R.id.ct_os_payment_day)
        click(sale, "10")
        sale.tap(R.id.btn_os_pay_info_contunie)
        // Confirmation: both documents are read, and the child consent given.
        assertTrue(Host.texts(sale).containsAll(listOf("DENİZ", "5528 79** **** 1357")))
        readAndAccept(sale, R.id.cb_os_information, "Okudum ve onaylıyorum")
        readAndAccept(sale, R.id.cb_os_confirm, "Onayla")
        assertFalse(sale.findViewById<View>(R.id.btn_os_confirm).isEnabled)
        sale.check(R.id.cb_os_confirm_child)
        sale.tap(R.id.btn_os_confirm)
        val contract = state.db.getAsJsonArray("bes").map { it.asJsonObject }.single { it.get("egn").asString == "48000000248" }
        assertEquals(ELIF, contract.get("custodianEgn").asString)
        assertEquals(750.0, contract.get("regPremAmount").asDouble, 0.0)
        assertEquals(10, contract.get("regPremDueDay").asInt)
        // The fields the contract screens show: its type, its payment day, the child's retirement at 56.
        assertEquals(listOf("Bireysel", "Her ayın 10. günü", "2072-03-05T00:00:00"), listOf("insrTypeDescription", "regPremDueDayDesc", "retirementDate").map { contract.get(it).asString })
        // In the codes the app reads a contract by: TL as "TRY", monthly as 12 payments a year.
        assertEquals("TRY" to 12, contract.get("regPremCurrency").asString to contract.get("regPremFrequency").asInt)
        assertEquals(listOf("AH3", "AH6", "AH4"), contract.getAsJsonArray("holdings").map { it.asJsonObject.get("code").asString })
        assertTrue(Host.texts(sale).any { "çocuğunuz için Çocuğum İçin BES sözleşmesi başarıyla oluşturuldu" in it })
        finish(sale)
    }

    @Test fun theChildStepGoesOnWhenTheMaritalStatusIsChosenLast() {
        val sale = childPensionSale()
        confirmPhone(sale, "+90 542 700 11 22", wrongFirst = false)
        sale.enterChildId("48000000248")
        // Every other detail first; choosing the marital status last is what enables the button.
        sale.enterChild("Deniz", java.time.LocalDate.of(2016, 3, 5), "A12B34567", single = false)
        assertFalse(sale.findViewById<View>(R.id.btn_os_child_info_continue).isEnabled)
        sale.check(R.id.rb_single)
        sale.tap(R.id.btn_os_child_info_continue)
        assertEquals(2, step(sale))
    }

    @Test fun theProductSelectorSuggestsProductsForHerAndGoesOnToBuy() {
        val home = login(ELIF, "481516", "aydin-galaxy")
        home.findViewById<View>(R.id.ll_empty_insurance).let { var v = it; while (!v.isClickable) v = v.parent as View; Host.click(v) }
        Host.settle()
        val selector = Host.next()!!
        assertEquals("ProductSelectorActivity", selector.name())
        // Her age and sex come from Home, her job from her profile.
        val age = java.time.Period.between(java.time.LocalDate.of(1988, 6, 15), java.time.LocalDate.now()).years
        assertTrue(Host.texts(selector).containsAll(listOf("$age", "Doktor")))
        selector.tap(R.id.v_ps_person)
        click(selector, "Kendim")
        selector.tap(R.id.v_ps_product)
        click(selector, "Hem birikim yapmak hem de güvence sağlamak")
        // Savings with cover ask for the extra cover and a monthly amount from the ranges her age allows; the list waits for both.
        assertFalse(selector.findViewById<View>(R.id.btn_ps_list).isEnabled)
        selector.tap(R.id.v_ps_addCover)
        click(selector, "Ek güvence istemiyorum")
        assertFalse(selector.findViewById<View>(R.id.btn_ps_list).isEnabled)
        selector.tap(R.id.v_ps_premium)
        assertEquals(listOf("1.000 - 2.500 TL", "2.500 - 5.000 TL", "5.000 - 10.000 TL"), Host.dialogTexts().filter { it.endsWith(" TL") })
        click(selector, "1.000 - 2.500 TL")
        selector.tap(R.id.btn_ps_list)
        val result = Host.next()!!
        assertEquals("PSResultActivity", result.name())
        val cards = rows(result.findViewById(R.id.rv_psresult))
        assertEquals(listOf("Geleceğe Yatırım Emeklilik Planı", "Birikimli Hayat Sigortası", "Tam Kapsamlı Hayat Sigortası"),
            cards.map { it.findViewById<TextView>(R.id.tv_ps_result_name).text.toString() })
        // What is sold online can be bought from here; the other opens its page.
        assertEquals(listOf(true, false, true), cards.map { it.findViewById<View>(R.id.btn_ps_productOnlineSale).isShown })
        Host.click(cards[2].findViewById<View>(R.id.btn_ps_productOnlineSale))
        Host.settle()
        val select = Host.next()!!
        assertEquals("OSProductSelectActivity", select.name())
        assertEquals(listOf("Tam Kapsamlı Hayat Sigortası"), products(select))
        buy(select, "Tam Kapsamlı Hayat Sigortası")
        val sale = Host.next()!!
        assertEquals("OnlineSalesActivity", sale.name())
        confirmPhone(sale, "+90 542 700 11 22", wrongFirst = false)
        assertTrue(sale.findViewById<View>(R.id.et_guarantee_amount).isShown)
    }

    @Test fun aProductHeldIsNotSoldAgainAndACustomerOnTheSuspectListIsStopped() {
        val select = productSelect(BURAK, "482537", "burak-phone")
        buy(select, "Tam Kapsamlı Hayat Sigortası")
        assertTrue(Host.dialogTexts().contains("Tam Kapsamlı Hayat Sigortası ürününe zaten sahipsiniz."))
        Host.tap(select, "Tamam")
        buy(select, "Ferdi Kaza Sigortası")
        assertTrue(Host.dialogTexts().contains("İşleminize online olarak devam edemiyoruz. Lütfen müşteri hizmetlerimizle iletişime geçiniz."))
        assertEquals(null, Host.next())
    }

    @Test fun theChildCheckRefusesDetailsThatDoNotMatchTheRegistryAndAChildOf18() {
        val sale = childPensionSale()
        confirmPhone(sale, "+90 542 700 11 22", wrongFirst = false)
        sale.enterChildId("48000000248")
        sale.enterChild("Deniz", java.time.LocalDate.of(2016, 3, 5), "A00B00000")
        sale.tap(R.id.btn_os_child_info_continue)
        assertTrue(Host.dialogTexts().contains("Girdiğiniz kimlik bilgileri nüfus kayıtlarıyla eşleşmiyor. Lütfen kontrol ediniz."))
        Host.tap(sale, "Tamam")
        // Elif's daughter is 22: the sale stops on the child step and offers the other products.
        sale.enterChildId("48000000316")
        sale.enterChild("Ece", java.time.LocalDate.of(2004, 11, 20), "A98C76543")
        sale.tap(R.id.btn_os_child_info_continue)
        assertTrue(Host.dialogTexts().containsAll(listOf("Çocuğum İçin BES 18 yaşından küçük çocuklar için satın alınabilir.", "Ürünleri İncele")))
        assertEquals(1, step(sale))
        Host.tap(sale, "Ürünleri İncele")
        assertEquals("OSProductSelectActivity", Host.next()!!.name())
        assertTrue(state.customer(ELIF)!!.getAsJsonArray("checkedChildren") == null)
    }

    @Test fun loggedOutTheSelectorListsProductsFromThePublicServiceWithTheirPagesOnly() {
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        val menu = login.findViewById<RecyclerView>(R.id.rv_login_menu).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        Host.click(row(menu, "Gelecek Planlama Araçları"))
        Host.settle()
        click(Host.next()!!, "Kolay Ürün Seçici")
        val selector = Host.next()!!
        assertEquals("ProductSelectorActivity", selector.name())
        // Nothing is known of the user, so age and job are asked too.
        selector.tap(R.id.v_ps_age)
        click(selector, "25")
        selector.tap(R.id.v_ps_job)
        click(selector, "Diğer")
        selector.tap(R.id.v_ps_person)
        click(selector, "Kendim")
        selector.tap(R.id.v_ps_product)
        click(selector, "Geleceğe yönelik birikim yapmak")
        selector.tap(R.id.v_ps_premium)
        assertEquals(listOf("500 - 1.000 TL", "1.000 - 2.500 TL", "2.500 - 5.000 TL"), Host.dialogTexts().filter { it.endsWith(" TL") })
        click(selector, "500 - 1.000 TL")
        selector.tap(R.id.btn_ps_list)
        val cards = rows(Host.next()!!.findViewById(R.id.rv_psresult))
        // Only the plan whose minimum fits 1.000 TL a month is listed; without a session it is not sold here, its page opens.
        assertEquals(listOf("Geleceğe Yatırım Emeklilik Planı"), cards.map { it.findViewById<TextView>(R.id.tv_ps_result_name).text.toString() })
        assertFalse(cards[0].findViewById<View>(R.id.btn_ps_productOnlineSale).isShown)
        Host.click(cards[0].findViewById<View>(R.id.btn_ps_productDetail))
        val page = shadowOf(app).nextStartedActivity
        assertEquals("https://www.insurer.example/urunler/gelecege-yatirim", page.getStringExtra("url"))
    }
}
