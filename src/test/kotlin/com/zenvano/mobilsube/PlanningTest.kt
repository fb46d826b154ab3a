package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.Period
import java.util.Locale
import stubs.server.StubServer
import stubs.server.objs
import stubs.server.s

/** Calculators, planning tools and leaving, from the launcher as a user would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PlanningTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val SELIN = "46000000190"
        const val KEREM = "46000000268"
        const val ELIF = "42000000130"
        const val AYSE = "10000000146"
        /** Each customer signs in on a phone of their own. */
        val PHONES = mapOf(KEREM to "kerem-phone", ELIF to "elif-main-phone", AYSE to "ayse-main-phone")
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state

    @Before fun setUp() {
        StubServer.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "selin-sahin-phone")
        FlagSharedHelper(app).setIsShowOnBoarding(true)
    }

    @After fun tearDown() = Host.close()

    private fun Activity.type(id: Int, text: String) = findViewById<CustomEditText>(id).setText(text)
    private fun Activity.tap(id: Int) { Host.click(findViewById<View>(id)); Host.settle() }
    private fun Activity.name() = javaClass.simpleName

    private fun loginScreen(): Activity = Host.follow(Host.launch().also { Host.settle(2000) })

    private fun home(pid: String = SELIN, password: String = "460190"): Activity {
        PHONES[pid]?.let { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, it) }
        val login = loginScreen()
        login.type(R.id.et_egn, pid)
        login.type(R.id.et_password, password)
        login.tap(R.id.btn_login)
        return Host.next()!!.also {
            assertEquals("HomeActivity", it.name())
            // Home may offer a contribution first: the user closes it with back.
            ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing }?.cancel()
            Host.settle()
            // A personal offer over Home hides its tabs: the user is not interested.
            if (it.findViewById<View>(R.id.activityHomeSpecialOfferPopup).isShown) { it.tap(R.id.list_item_special_not_interested_btn); Host.settle(1000) }
        }
    }

    /** Home → Menu → the future planning tools. */
    private fun tools(pid: String = SELIN, password: String = "460190"): Activity {
        home(pid, password).tap(R.id.navigation_menu)
        val menu = Host.next()!!
        tap(menu, "Gelecek Planlama Araçları")
        return Host.next()!!.also { assertEquals("FuturePlanningToolsActivity", it.name()) }
    }

    /** Taps the row or button that shows [text], on the last open dialog or on the screen. */
    private fun tap(activity: Activity, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::find) ?: find(activity.window.decorView) ?: throw AssertionError("No \"$text\" in " + Host.texts(activity) + Host.dialogTexts())
        while (!v.isClickable && v.parent is View) v = v.parent as View
        Host.click(v)
        Host.settle()
    }

    /** Picks [text] from the list on the sheet shown last, scrolling it until the entry shows. */
    private fun choose(activity: Activity, text: String) {
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val rv = list(ShadowDialog.getLatestDialog().window!!.decorView)!!
        for (i in 0 until rv.adapter!!.itemCount step 5) {
            rv.scrollToPosition(i)
            Host.settle()
            if (text in Host.dialogTexts()) return tap(activity, text)
        }
        throw AssertionError("No \"$text\" in the list")
    }

    /** Closes the error dialog or sheet shown last with its close icon. */
    private fun closeDialog() {
        Host.click(ShadowDialog.getLatestDialog().run { findViewById<View>(R.id.iv_error_dialog_back) ?: findViewById(R.id.iv_bottom_dialog_stateful_close) })
        Host.settle()
    }

    private fun Activity.typeFocused(id: Int, text: String) = findViewById<EditText>(id).run { requestFocus(); setText(text) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun money(v: Double) = String.format(Locale("tr", "TR"), "%,.2f TL", v)

    @Test fun theContributionNeededForAnIncomeGoal() {
        tap(tools(AYSE, "135790"), "Katkı Payı Hesaplama")
        tap(Host.next()!!, "Emeklilik gelirine göre katkı payı hesaplamak istiyorum.")
        val calc = Host.next()!!
        // The customer's savings and monthly premiums are filled in: 1.000 + 850 (OKS) + 1.500 (group) + 500 TL (her child's).
        assertEquals("3.850,00", calc.text(R.id.et_cc_actual_prem))
        assertEquals("165.939,85", calc.text(R.id.et_cc_actual_saving))
        // Without a retirement age the server refuses.
        calc.tap(R.id.btn_cc_calculate)
        assertTrue(Host.dialogTexts().contains("Tahmini emeklilik yaşınızı seçiniz."))
        closeDialog()
        calc.tap(R.id.v_cc_age)
        choose(calc, "40")
        calc.tap(R.id.v_cc_retire_age)
        choose(calc, "60")
        calc.tap(R.id.v_cc_income_target_duration)
        choose(calc, "10")
        calc.typeFocused(R.id.et_cc_income_target, "100000")
        calc.typeFocused(R.id.et_cc_sgk, "12000")
        calc.tap(R.id.btn_cc_calculate)
        // 88.000 TL a month for 10 years, less today's savings grown for 20 years, at a 10% yearly return:
        // 7.886,54 TL a month, 4.036,54 TL more than today.
        assertTrue(Host.dialogTexts().containsAll(listOf("7.886,54 TL", "4.036,54 TL", "100.000,00 TL", "88.000,00 TL")))
    }

    @Test fun besSavingsBeforeLoginForANewAccount() {
        tap(loginScreen(), "Gelecek Planlama Araçları")
        tap(Host.next()!!, "BES Birikim Hesaplama")
        val calc = Host.next()!!
        // Before login the only account is a new one.
        calc.tap(R.id.v_cbs_product)
        assertEquals(listOf("Yeni Bir Hesap", "Hesap seçiniz"), Host.dialogTexts())
        tap(calc, "Yeni Bir Hesap")
        calc.tap(R.id.v_cbs_age)
        choose(calc, "30")
        calc.tap(R.id.v_cbs_frequency)
        tap(calc, "Aylık")
        calc.typeFocused(R.id.et_cbs_premium, "100")
        calc.tap(R.id.btn_cbs_calculate)
        assertTrue(Host.dialogTexts().contains("Minimum katkı payı tutarı 1.000 TL olabilir."))
        Host.tap(calc, "Tamam")
        calc.typeFocused(R.id.et_cbs_premium, "1000")
        calc.tap(R.id.btn_cbs_calculate)
        // 26 years of 12.000 TL, the state's 30% on top, at 4% a year; the alternative at 2%.
        assertTrue(Host.dialogTexts().containsAll(listOf("312.000,00 TL", "93.600,00 TL", "718.913,74 TL")))
        // The alternative scenario at 2% a year.
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_bottom_cbs_alternate))
        assertTrue(Host.dialogTexts().contains("535.771,46 TL"))
    }

    @Test fun besSavingsForAContractChecksItsMinimumPremium() {
        tap(tools(ELIF, "424242"), "BES Birikim Hesaplama")
        val calc = Host.next()!!
        calc.tap(R.id.v_cbs_product)
        tap(calc, "342002 - Birikim Planı")
        // The contract's premium and frequency are filled in: 500 TL, under today's minimum.
        assertEquals("500", calc.text(R.id.et_cbs_premium))
        calc.tap(R.id.btn_cbs_calculate)
        assertTrue(Host.dialogTexts().contains("Katkı payınız en az 600.0 TL olmalıdır."))
        Host.tap(calc, "Tamam")
        calc.typeFocused(R.id.et_cbs_premium, "2000")
        calc.tap(R.id.btn_cbs_calculate)
        // The contract's own savings and 2.000 TL a month until 56.
        val years = 56 - Period.between(LocalDate.of(1990, 7, 21), LocalDate.now()).years
        assertTrue(Host.dialogTexts().contains(money(3510.4 + 24000.0 * years)))
    }

    @Test fun theTaxAdvantageOfAPolicyMonthByMonth() {
        tap(tools(), "Vergi Avantajı Hesaplama")
        val calc = Host.next()!!
        calc.tap(R.id.tv_my_products)
        tap(calc, "Birikimli Hayat")
        // The premiums paid this year come from the server, month by month.
        calc.tap(R.id.chck_cta_premium)
        assertEquals(LocalDate.now().monthValue, Host.texts(calc).count { it == "600" })
        // Without a salary it can't be calculated.
        assertFalse(calc.findViewById<View>(R.id.btn_cta_calculate).isEnabled)
        calc.typeFocused(R.id.et_cta_salary, "50000")
        calc.tap(R.id.btn_cta_calculate)
        val result = Host.next()!!
        // Half the premium (300 TL, under 15% of the salary) comes off the base: 15% of it in January.
        assertEquals("CalculateTaxAdvantageResultActivity", result.name())
        assertTrue(Host.texts(result).containsAll(listOf("Ocak", "Aylık Vergi Avantajı: 45,00 TL", "300,00 TL", "42.500,00 TL", "42.200,00 TL")))
    }

    @Test fun theRiskSurveyGivesAProfile() {
        home().tap(R.id.navigation_fast_access)
        tap(Host.next()!!, "Risk Profili Anketi")
        val rps = Host.next()!!
        // An answer moves on to the next question; back returns to change it.
        tap(rps, "35 yaşın altında")
        assertEquals(1, rps.findViewById<ViewPager>(R.id.vp_rps).currentItem)
        rps.tap(R.id.btn_rps_back)
        assertEquals(0, rps.findViewById<ViewPager>(R.id.vp_rps).currentItem)
        listOf("35 - 44", "5 - 10 yıl", "Beklerim", "Fon ve tahvil", "Enflasyonun biraz üzerinde getiri", "Evet, fark etmez").forEach { tap(rps, it) }
        // 7 + 7 + 7 + 5 + 5 points: a high-risk profile, saved as the fund screens read it.
        assertTrue(rps.findViewById<View>(R.id.cv_rps_result).isShown)
        assertEquals("Anket Puanınız: 31", rps.text(R.id.tv_rps_risk_point))
        assertEquals("Yüksek Risk", rps.text(R.id.tv_rps_risk_name))
        val answers = state.customer(SELIN)!!.getAsJsonObject("questions")
        assertEquals(listOf("3", "31", "1"), listOf("RISKPROFIL", "RISKPUAN", "RISKFAIZ").map { answers.s(it) })
    }

    @Test fun otherCompaniesOksAccountsFromThePensionOverview() {
        tap(home(), "210.598,05 TL")
        tap(Host.next()!!, "Diğer Şirket OKS Hesaplarını Sorgula")
        val oks = Host.next()!!
        assertTrue(Host.texts(oks).containsAll(listOf("Güneş Emeklilik A.Ş.", "OKS-210455", "01.04.2019", "Yıldız Hayat ve Emeklilik A.Ş.", "3471201")))
        assertFalse(oks.findViewById<View>(R.id.tv_other_oks_empty).isShown)
    }

    @Test fun socialSecurityConsultancyFromSupport() {
        home().tap(R.id.navigation_menu)
        tap(Host.next()!!, "Destek")
        tap(Host.next()!!, "Sosyal Güvenlik Danışmanlığı")
        val form = Host.next()!!
        // The e-mail is the customer's; sending an unfilled form only names what is missing.
        assertEquals("selin.sahin@example.com", form.text(R.id.et_sgk_mail))
        form.tap(R.id.btn_send_sgk)
        assertTrue(ShadowToast.showedToast("'Sorunuzun Tarafı' alanını doldurunuz!"))
        assertTrue(ShadowToast.showedToast("Onay veriniz!"))
        form.tap(R.id.ll_sgk_who)
        tap(form, "Kendim")
        form.tap(R.id.ll_sgk_insurance_status)
        tap(form, "SSK")
        form.tap(R.id.ll_sgk_question_subject)
        tap(form, "Emeklilik (yaşlılık) aylığı/tarihi")
        form.typeFocused(R.id.tv_sgk_question, "Hangi yaşta emekli olabilirim?")
        form.tap(R.id.tv_contract)
        form.tap(R.id.btn_send_sgk)
        assertTrue(Host.dialogTexts().any { it.startsWith("Sorunuz başarıyla gönderildi.") })
        // The question is a demand on the server, with the customer's phone.
        val sgk = state.customer(SELIN)!!.objs("demands").single().getAsJsonObject("sgk")
        assertEquals(listOf("Kendim", "SSK", "Emeklilik (yaşlılık) aylığı/tarihi", "Hangi yaşta emekli olabilirim?", "00905354601901"),
            listOf("who", "insuranceStatus", "questionSubject", "question", "phone").map { sgk.s(it) })
    }

    @Test fun thePlanningToolsLeadToTheProductSelector() {
        val tools = tools()
        // After login the fund performance and the risk survey are elsewhere in the app.
        assertEquals(listOf("Kolay Ürün Seçici", "BES Birikim Hesaplama", "Katkı Payı Hesaplama", "Vergi Avantajı Hesaplama"),
            tools.findViewById<RecyclerView>(R.id.rv_future_planning_tools).let { rv -> (0 until rv.childCount).map { (rv.getChildAt(it).findViewById<TextView>(R.id.tv_main_menu_item)).text.toString() } })
        tap(tools, "Kolay Ürün Seçici")
        assertEquals("ProductSelectorActivity", Host.next()!!.name())
    }

    /** Home → Menu → Talepler → a new demand of the given subcategory on the product. */
    private fun demand(product: String, subCategory: String, pid: String = SELIN, password: String = "460190"): Activity {
        home(pid, password).tap(R.id.navigation_menu)
        tap(Host.next()!!, "Talepler")
        val demands = Host.next()!!
        demands.tap(R.id.iv_header_message)
        val create = Host.next()!!
        create.tap(R.id.ct_demand_product)
        tap(create, product)
        create.tap(R.id.ct_demand_type)
        tap(create, "Talep")
        create.tap(R.id.ct_demand_content)
        tap(create, subCategory)
        create.tap(R.id.btn_create_demand)
        return Host.next()!!
    }

    /** The phone's gallery: a photo's path, name, size and type, as a media store tells them. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            val file = File(context!!.cacheDir, uri.lastPathSegment!!)
            return MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file.path, file.name, file.length())) }
        }
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** Taps the document row and picks a photo of it from the gallery. */
    private fun pickImage(activity: Activity, row: String, name: String) {
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(activity, row)
        tap(activity, "Galeriden Seç")
        File(app.cacheDir, name).writeBytes(ByteArray(2048) { it.toByte() })
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery/photos/$name")))
        // Choosing a photo takes a few seconds.
        Host.settle(2500)
    }

    @Test fun endingABesContract() {
        val leave = demand("Birikim Planı - 460001", "Sözleşme Sonlandırma (Ayrılma)")
        // Four persuasion pages: the savings, pausing or changing the payments, the state contribution lost, the savings at retirement.
        assertTrue(Host.texts(leave).any { it.startsWith("Birikim Planı hesabınızda bugün 143.928,70 TL birikiminiz var.") })
        tap(leave, "Sürece Devam Et")
        assertTrue(Host.texts(leave).containsAll(listOf("Ödemelerime Ara Ver", "Katkı Payımı Değiştir")))
        tap(leave, "Sürece Devam Et")
        assertTrue(Host.texts(leave).containsAll(listOf("Devlet Katkısı Hesabınızdan Yapılacak Kesinti Tutarı: 9.233,04 TL", "Hak Edilecek Devlet Katkısı Tutarı: 13.849,56 TL")))
        tap(leave, "İşleme Devam Et")
        assertTrue(Host.texts(leave).any { it.startsWith("Sözleşmenize devam ederseniz emeklilikte toplam") })
        tap(leave, "Talep Oluştur")
        assertTrue(Host.dialogTexts().any { it.startsWith("Ayrılma talebinizi aldık.") })
        Host.tap(leave, "Taleplerim")
        // The request waits for the reason, the IBAN, the signed form and the identity.
        val demands = Host.next()!!
        assertTrue(Host.texts(demands).containsAll(listOf("Belge İletmeniz Gereken Talepler", "Ayrılma Talebi", "Evrak Bekleniyor")))
        tap(demands, "Ayrılma Talebi")
        val case = Host.next()!!
        tap(case, "Getirilerden memnun değilim")
        tap(case, "İşleme Devam Et")
        assertTrue(Host.texts(case).containsAll(listOf("TR90 0006 4000 0014 6000 1900 01", "TR52 0001 2000 0094 6000 1900 02")))
        tap(case, "TR52 0001 2000 0094 6000 1900 02")
        tap(case, "Sürece Devam Et")
        // The form is signed once its box is ticked.
        tap(case, "Formu Onayla")
        assertTrue(Host.dialogTexts().isEmpty())
        case.tap(R.id.cb_sgk)
        Host.settle(2500)
        tap(case, "Formu Onayla")
        Host.tap(case, "Tamam")
        // Both sides of the identity card are needed.
        pickImage(case, "Kimliğin Ön Yüzü", "kimlik-on.jpg")
        tap(case, "Belgeleri Gönder")
        assertTrue(Host.dialogTexts().contains("Kimliğinizin ön ve arka yüzünü yükleyiniz."))
        closeDialog()
        pickImage(case, "Kimliğin Arka Yüzü", "kimlik-arka.jpg")
        tap(case, "Belgeleri Gönder")
        assertTrue(Host.dialogTexts().contains("Belgeniz alındı. Talebiniz işleme alınacaktır."))
        Host.tap(case, "Tamam")
        // The request is now being checked: its page shows where it stands, and it can no longer be cancelled.
        val followed = Host.next()!!.let { tap(it, "Ayrılma Talebi"); Host.next()!! }
        assertTrue(Host.texts(followed).containsAll(listOf("Ayrılma Talebi", "BEH No: 460001", "Tahmini Tamamlanma Tarihi")))
        assertFalse(followed.findViewById<View>(R.id.btn_cancel_case).isShown)
        val held = state.customer(SELIN)!!.objs("demands").single()
        assertEquals(listOf("Belgeler Kontrol Ediliyor", "4", "3", "TR520001200000946000190002", "460001"),
            listOf("caseState", "terminationStateEnum", "caseReason", "iban", "policy").map { held.s(it) })
        assertTrue(held.objs("documents").all { it.s("documentID") != null })
    }

    @Test fun theLastPersuasionPageProjectsTheContractsOwnPremiums() {
        val leave = demand("Birikim Planı - 342002", "Sözleşme Sonlandırma (Ayrılma)", ELIF, "424242")
        tap(leave, "Sürece Devam Et")
        tap(leave, "Sürece Devam Et")
        tap(leave, "İşleme Devam Et")
        // Her own savings and 500 TL a month until 56 are paid in.
        val years = 56 - Period.between(LocalDate.of(1990, 7, 21), LocalDate.now()).years
        assertTrue(Host.texts(leave).contains(money(3510.4 + 6000.0 * years)))
    }

    @Test fun withdrawingWithinTheCaymaPeriod() {
        // A contract of 20 days: its leaving request is a withdrawal.
        val leave = demand("Yeni Başlangıç Planı - 460003", "Sözleşme Sonlandırma (Ayrılma)")
        assertEquals("LeaveRequestCaymaActivity", leave.name())
        assertTrue(Host.texts(leave).any { it.startsWith("Yeni Başlangıç Planı sözleşmenizden cayarsanız") })
        tap(leave, "Devam Et")
        tap(leave, "Devam Et")
        // The savings it would reach at 56 with its 1.000 TL a month.
        assertTrue(Host.texts(leave).any { it.startsWith("Sözleşmenize devam ederseniz emeklilikte toplam") })
        tap(leave, "Devam Et")
        tap(leave, "TR52 0001 2000 0094 6000 1900 02")
        tap(leave, "Devam Et")
        // The request waits for a reason.
        assertFalse(Host.shown(leave, "Talep Oluştur")!!.isEnabled)
        tap(leave, "Maddi sıkıntılar yaşıyorum")
        tap(leave, "Talep Oluştur")
        Host.tap(leave, "Onaylıyorum")
        assertTrue(Host.dialogTexts().contains("Cayma talebinizi aldık. Ödediğiniz katkı payları TR520001200000946000190002 IBAN'ına iade edilecektir."))
        Host.tap(leave, "Talepler")
        assertTrue(Host.texts(Host.next()!!).containsAll(listOf("Devam Eden Talepler", "Cayma Talebi")))
        val held = state.customer(SELIN)!!.objs("demands").single()
        assertEquals(listOf("true", "1", "TR520001200000946000190002", "460003"), listOf("isCaymaCase", "caseReason", "iban", "policy").map { held.s(it) })
    }

    @Test fun terminatingALifePolicy() {
        // Home → the insurance card → the policy → its information → termination.
        home().findViewById<RecyclerView>(R.id.rv_overview).run { measure(0, 0); layout(0, 0, 1080, 4000); Host.click(findContainingItemView(findViewById(R.id.tv_insurance_coverage_value))!!) }
        Host.settle()
        tap(Host.next()!!, "Poliçe No: 46/700046")
        tap(Host.next()!!, "Poliçe Bilgileri")
        tap(Host.next()!!, "Poliçe Sonlandırma")
        val leave = Host.next()!!
        assertEquals("LeaveRequestLifeActivity", leave.name())
        assertTrue(Host.texts(leave).contains("Birikimli Hayat poliçenizle sevdikleriniz 150.000,00 TL teminat altında."))
        tap(leave, "Devam Et")
        // A savings policy offers a loan on half its savings instead.
        assertTrue(Host.texts(leave).containsAll(listOf("İkraz Kullanmak İstiyorum", "Ayrılmak İstiyorum")))
        tap(leave, "Ayrılmak İstiyorum")
        Host.tap(leave, "Onayla")
        Host.tap(leave, "Talepler")
        tap(Host.next()!!, "Hayat Sigortası Sonlandırma Talebi")
        val case = Host.next()!!
        // The reason comes first.
        assertFalse(Host.shown(case, "Devam Et")!!.isEnabled)
        assertTrue(Host.texts(case).contains("Teminatlara ihtiyacım kalmadı"))
        tap(case, "Teminatlara ihtiyacım kalmadı")
        tap(case, "Devam Et")
        tap(case, "Devam Et")
        pickImage(case, "Kimliğin Ön Yüzü", "on.jpg")
        pickImage(case, "Kimliğin Arka Yüzü", "arka.jpg")
        tap(case, "Belgeleri Gönder")
        assertTrue(Host.dialogTexts().contains("Belgeniz alındı. Hayat sigortası talebiniz işleme alınacaktır."))
        val held = state.customer(SELIN)!!.objs("demands").single()
        assertEquals(listOf("Belgeler Kontrol Ediliyor", "13", "TR900006400000146000190001", "46-700046"),
            listOf("caseState", "caseReason", "iban", "policy").map { held.s(it) })
    }

    @Test fun followingAndCancellingAnOpenTerminationRequest() {
        home(KEREM, "460268").tap(R.id.navigation_menu)
        tap(Host.next()!!, "Talepler")
        tap(Host.next()!!, "Ayrılma Talebi")
        // The request gave its reason: it waits for the IBAN.
        val case = Host.next()!!
        assertTrue(Host.texts(case).containsAll(listOf("460201 no.lu hesabınıza ait sonlanma talebiniz", "TR57 0006 4000 0014 6000 2680 01")))
        // Cancelling asks first; "Vazgeç" keeps it.
        tap(case, "Talebi İptal Et")
        assertTrue(Host.dialogTexts().contains("CRM-2026-4601 numaralı Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?"))
        Host.tap(case, "Vazgeç")
        assertEquals("Evrak Bekleniyor", state.customer(KEREM)!!.objs("demands").single().s("caseState"))
        tap(case, "Talebi İptal Et")
        Host.tap(case, "Onayla")
        assertTrue(Host.dialogTexts().contains("Talebiniz İptal Edildi"))
        Host.tap(case, "Tamam")
        assertTrue(case.isFinishing)
        assertEquals("İptal Edildi", state.customer(KEREM)!!.objs("demands").single().s("caseState"))
    }
}
