package com.zenvano.mobilsube

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonParser
import com.zenvano.mobilsube.Activities.AdditionalContributionActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.InsuranceDetailActivity
import com.zenvano.mobilsube.Activities.PensionDetailActivity
import com.zenvano.mobilsube.Activities.SelectPaymentTypeActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Services.PushService
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.domain.model.CustomerModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import okhttp3.OkHttpClient
import okhttp3.Request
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
import stubs.server.b
import stubs.server.d
import stubs.server.objs
import stubs.server.s
import java.util.Locale

/** Home and navigation, from the launcher as the customer would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        const val ECE = "41000000140"
        const val MURAT = "41000000218"
        const val SELIN = "41000000386"
        const val ELIF = "44000000042"
        val PASSWORDS = mapOf(ECE to "415263", MURAT to "418293", SELIN to "417384", ELIF to "445566")
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = StubServer.start().state
    private fun customer(pid: String) = state.customer(pid)!!

    @Before fun setUp() {
        StubServer.reset()
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        // The host starts the app's content providers with its process: Firebase sets itself up there.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    @After fun tearDown() {
        Host.close()
        // Firebase goes with the process, so the test classes after this one start without it, as they do alone.
        FirebaseApp.clearInstancesForTest()
    }

    private fun money(value: Double) = "%,.2f TL".format(Locale("tr", "TR"), value)

    /** The login screen a link or the launcher leads to, filled and sent; returns the screen the app opens next. */
    private fun login(pid: String, device: String, start: Activity? = null): Activity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        val login = start ?: Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn).setText(pid)
        login.findViewById<CustomEditText>(R.id.et_password).setText(PASSWORDS[pid])
        Host.click(login.findViewById<View>(R.id.btn_login))
        Host.settle()
        return Host.next()!!
    }

    private fun home(pid: String = ECE, device: String = "ece-phone") = login(pid, device).also { assertEquals("HomeActivity", it.javaClass.simpleName) }

    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown view reading [text] (on the last open dialog, else on the screen) where it takes taps. */
    private fun Activity.tap(text: String) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        var v = dialog?.let { find(it, text) } ?: find(window.decorView, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        Host.click(v)
        Host.settle()
    }

    private fun Activity.tap(id: Int) { Host.click(findViewById<View>(id)); Host.settle() }

    /** The screen the app asked to start last, without opening it (other areas' screens stop the test there). */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    private fun Intent.json(key: String) = JsonParser.parseString(getStringExtra(key)).asJsonObject

    private fun tab(from: Activity, id: Int): Activity {
        // A personal offer over Home hides the tabs: the user is not interested.
        if (from.findViewById<View>(R.id.activityHomeSpecialOfferPopup)?.isShown == true) { Host.click(from.findViewById(R.id.list_item_special_not_interested_btn)); Host.settle(1000) }
        Host.click(from.findViewById(id))
        Host.settle()
        return Host.next()!!
    }

    /** A link the web view is asked to follow. */
    private fun follow(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test fun homeShowsSavingsProductCardsChartAndActiveCampaigns() {
        val home = home()
        val texts = Host.texts(home)
        val bes = state.besHeld(ECE).map { state.besView(it, ECE) }
        val own = bes.sumOf { it.d("pensionAccountValue") }
        val public = bes.sumOf { it.d("stateAccountValue") }
        val life = state.lifeHeld(ECE).single()
        assertTrue(texts.containsAll(listOf("Ece Yıldız", money(own + public + life.d("birikimTutari")), money(own + public), money(own), money(public),
            money(life.d("birikimTutari")), money(life.getAsJsonObject("teminatlar").getAsJsonObject("genelTeminatlar").d("yasamKaybiTeminati")),
            "Online Satın Al", "Size Özel Gelecek Planlaması")))
        // Active public campaigns, then the product campaigns for BES holders; not the expired one, nor the one for customers without life.
        assertEquals(listOf("Ek Katkı Payına Ek Getiri", "Çocuğunuz İçin Birikim", "Katkı Payını Artırana Ek Fon"),
            texts.filter { t -> state.db.objs("campaigns").plus(state.db.objs("productCampaigns")).any { it.s("title") == t } })
        // Two chart pages; the legend of pension and life lines shows on the line chart's page only.
        val pager = home.findViewById<ViewPager2>(R.id.chartViewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        pager.currentItem = 1
        Host.settle()
        assertTrue(home.findViewById<View>(R.id.tl_line).isShown)
        pager.currentItem = 0
        Host.settle()
        assertFalse(home.findViewById<View>(R.id.tl_line).isShown)
        // The pension card opens the pensions overview.
        home.tap(money(own + public))
        assertEquals("MyPensionsOverviewActivity", started().component!!.shortClassName.substringAfterLast('.'))
    }

    @Test fun theKvkkNoticeIsConfirmedThenTheConsentAnswered() {
        val home = home(MURAT, "murat-phone")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(Host.dialogTexts().contains("Kişisel Verilerin Korunması Hakkında Bilgilendirme"))
        // OK waits for the box saying the notice was read.
        val ok = sheet.findViewById<View>(R.id.bottom_sheet_kvkv_info_btn_ok)
        assertFalse(ok.isEnabled)
        Host.click(sheet.findViewById(R.id.bottom_sheet_kvkv_info_checkbox))
        Host.click(ok)
        Host.settle()
        assertTrue(Host.dialogTexts().any { "açık rıza gösteriyorum" in it })
        home.tap("Kabul Etmiyorum")
        val answers = customer(MURAT).getAsJsonObject("questions")
        assertEquals(listOf("E", "H"), listOf(answers.s("KVK_BILGILENDIRME"), answers.s("KISISELVERI")))
        assertTrue(customer(MURAT).b("kvkkAnswered"))
        assertTrue(Host.dialogTexts().isEmpty())
    }

    @Test fun aPersonalOfferIsTakenToOnlineSales() {
        val home = home()
        assertTrue(home.findViewById<View>(R.id.activityHomeSpecialOfferPopup).isShown)
        home.tap(R.id.list_item_special_sale_online_btn)
        // Ece has her own BES and life cover: the child's pension plan is offered.
        assertTrue(Host.dialogTexts().containsAll(listOf("Teklifler", "Çocuk Emeklilik Planı", "Çocuğunuzun geleceği için bugünden birikim yapın, devlet katkısı kazanın.")))
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.list_item_special_sale_btn))
        Host.settle()
        val sale = started()
        assertEquals("OSProductSelectActivity", sale.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(1 to 15, sale.getIntExtra("productType", -1) to sale.getIntExtra("productSubType", -1))
        assertEquals("Çocuk Emeklilik Planı", customer(ECE).getAsJsonArray("offersAnswered").single().asString)
        // Answered, it is not offered at the next login.
        Host.close()
        assertFalse(home().findViewById<View>(R.id.activityHomeSpecialOfferPopup).isShown)
    }

    @Test fun thisDeviceRegistersItsPushTokenAndBecomesThePrimaryDevice() {
        val home = home(SELIN, "selin-tablet")
        val token = FirebaseMessaging.getInstance().token.result
        val tablet = customer(SELIN).objs("devices").first { it.s("deviceId") == "selin-tablet" }
        assertEquals(token, tablet.s("deviceToken"))
        assertEquals("2", tablet.s("operatingSystem"))
        // Signed in on a device that is not her main one, she is asked after two seconds to make it so.
        Host.settle(2500)
        assertTrue(Host.dialogTexts().contains("Kayıtlı Telefonu Değiştir"))
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_bs_primary_device_yes))
        Host.settle()
        assertTrue(Host.dialogTexts().contains("Tanımlama Başarılı"))
        home.tap("Tamam")
        assertEquals(listOf("selin-tablet"), customer(SELIN).objs("devices").filter { it.b("main") }.map { it.s("deviceId") })
    }

    @Test fun aRememberedLoginIsNotCountedAgainWhenThePhoneTurnsDuringThePrimaryDeviceQuestion() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "selin-tablet")
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.tap(R.id.s_remember)
        val home = login(SELIN, "selin-tablet", start = login)
        val counted = CustomerSharedPreferenceHelper(app).getCustomerWithPid(SELIN)!!.counter
        Host.settle(2500)
        Host.recreate(home)
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_bs_primary_device_yes))
        Host.settle()
        home.tap("Tamam")
        // Remembered at login already, registering the phone does not store her a second time.
        assertEquals(counted, CustomerSharedPreferenceHelper(app).getCustomerWithPid(SELIN)!!.counter)
    }

    @Test fun theContributionSuggestionLeadsToTheContributionChange() {
        val home = home()
        assertTrue(Host.dialogTexts().containsAll(listOf(state.db.s("kpaCampaignText")!!.trim(), "Katkı Payını Artır", "Ek Katkı Payı Öde")))
        // Shown once: the server keeps that both suggestions were made.
        assertEquals(listOf("KATKI_PAYI", "EK_KATKI_PAYI"), customer(ECE).getAsJsonArray("suggestionsShown").map { it.asString })
        home.tap("Katkı Payını Artır")
        Host.settle(100)
        // Her one contract fits, so it is picked for her and the change screen opens with it.
        val change = started()
        assertEquals("BesMatikActivity", change.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(340001, change.json("passData").get("policyId").asInt)
    }

    @Test fun theAppIsRatedAfterTenLaunches() {
        // Nine launches of Selin's remembered login on this phone so far.
        CustomerSharedPreferenceHelper(app).addCustomer(CustomerModel(SELIN, "Selin Koç", true, "2026-01-05T09:00:00", 9))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "selin-phone")
        val remembered = Host.follow(Host.launch().also { Host.settle(2000) })
        assertTrue(Host.texts(remembered).contains("Selin Koç"))
        remembered.findViewById<CustomEditText>(R.id.et_password).setText(PASSWORDS[SELIN])
        remembered.tap(R.id.btn_login)
        val home = Host.next()!!
        assertEquals(10, CustomerSharedPreferenceHelper(app).getCustomerWithPid(SELIN)!!.counter)
        // Her last rating, 3 stars five months ago, is old and low: she is asked again.
        assertTrue(Host.dialogTexts().contains("Selin Koç"))
        fun rate(stars: Int) {
            val sheet = ShadowDialog.getLatestDialog()
            if (stars > 0) sheet.findViewById<RecyclerView>(R.id.rv_star).run { scrollToPosition(stars - 1); measure(0, 0); layout(0, 0, 1080, 200); Host.click(findViewHolderForAdapterPosition(stars - 1)!!.itemView) }
            Host.click(sheet.findViewById<View>(R.id.btn_send_rate))
            Host.settle()
        }
        rate(0)
        assertEquals("Puanlama yapmadınız!", ShadowToast.getTextOfLatestToast())
        rate(4)
        // Four stars or more: a second question, whose answer of four or more asks the store for its review; absent here, it shows nothing.
        // The phone turns with it open: the question is made again and still takes her answer.
        Host.recreate(home)
        rate(5)
        assertEquals(listOf(3, 4, 5), customer(SELIN).objs("ratings").map { it.get("rating").asInt })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun linksOpenTheirScreenLoggedOutAndLoggedIn() {
        // Logged out, the link waits for the login.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ece-phone")
        val link = Host.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.company.example/Campaigns?campaignid=2")).setPackage(app.packageName)
            .setClassName(app, "com.zenvano.mobilsube.Activities.LoginActivity"))
        login(ECE, "ece-phone", start = link)
        val campaign = Host.next()!!
        assertEquals(listOf("Çocuğunuz İçin Birikim", "Çocuk emeklilik planında ilk yıl kesinti yok."), Host.texts(campaign).drop(1).take(2))
        // Logged in, it goes straight to the screen; a path the app doesn't know leaves Home as it is.
        fun open(url: String): Intent? {
            Host.open(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(app, "com.zenvano.mobilsube.Activities.LoginActivity"))
            assertEquals("HomeActivity", Host.next()!!.javaClass.simpleName)
            return shadowOf(app).nextStartedActivity
        }
        val policy = open("https://applink.company.example/Insurance/PolicyDetail?grp=44&pol=700041")!!
        assertEquals(InsuranceDetailActivity::class.java.name, policy.component!!.className)
        assertEquals("grp=44&pol=700041", policy.getStringExtra("directQuery"))
        assertNull(open("https://applink.company.example/Bilinmeyen?grp=44"))
    }

    @Test fun aLifePaymentHistoryLinkLeavesHomeForACustomerWithoutLifePolicies() {
        // Elif holds pensions only: the link finds no life policy of hers, so Home stays as it is.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "elif-aydin-phone")
        val link = Host.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.company.example/Notification/PaymentHistory")).setPackage(app.packageName)
            .setClassName(app, "com.zenvano.mobilsube.Activities.LoginActivity"))
        val home = login(ELIF, "elif-aydin-phone", start = link)
        assertEquals("HomeActivity", home.javaClass.simpleName)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun aPushNotificationShowsAndOpensItsLink() {
        home()
        Host.close()
        // The push service hands the app the message the server sent for her notification, then a later one with another link.
        val note = customer(ECE).objs("notifications").single()
        val service = Robolectric.buildService(PushService::class.java).create().get()
        fun push(title: String, body: String, link: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body); putString("deepLink", link)
        })).also { Host.settle() }
        push(note.s("title")!!, note.s("content")!!, note.s("deepLink")!!)
        push("Ek getiri", "Ek katkı payınıza ek getiri.", "https://applink.company.example/Campaigns?campaignid=1")
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(shown.map { shadowOf(it).contentTitle.toString() to shadowOf(it).contentText.toString() }
            .containsAll(listOf(note.s("title") to note.s("content"), "Ek getiri" to "Ek katkı payınıza ek getiri.")))
        // Opening each starts the app on its own link: still signed in, the campaign it names opens.
        for ((title, name) in listOf("Ek getiri" to "Ek Katkı Payına Ek Getiri", note.s("title") to "Çocuğunuz İçin Birikim")) {
            Host.open(shadowOf(shown.first { shadowOf(it).contentTitle == title }.contentIntent).savedIntent)
            Host.settle(2000)
            val campaign = Host.follow(Host.next()!!)
            assertEquals("CampaignActivity", campaign.javaClass.simpleName)
            assertEquals(name, Host.texts(campaign)[1])
        }
    }

    @Test fun fastAccessPicksAProductThenOpensItsScreen() {
        val fast = tab(home(), R.id.navigation_fast_access)
        assertTrue(Host.texts(fast).containsAll(listOf("Katkı Payı Öde", "Katkı Payı Tutarını Değiştir", "Fon Değişikliği", "Prim Ödeme", "Makbuz")))
        // No premium of hers is due.
        fast.tap("Prim Ödeme")
        assertTrue(Host.dialogTexts().any { "işlemini gerçekleştirebileceğiniz bir ürününüz bulunmamaktadır" in it })
        fast.tap("Tamam")
        fast.tap("Fon Değişikliği")
        assertTrue(Host.dialogTexts().containsAll(listOf("Fon Dağılım Değişikliği", "BEH No: 340001")))
        Host.settle(100)
        val change = started()
        assertEquals("FundDistributionChangeActivity", change.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(340001, change.json("pension").get("policyId").asInt)
        assertTrue(change.getBooleanExtra("fromFastMenu", false))
    }

    @Test fun fastAccessListsPensionReceiptsAndAutoEnrolmentContracts() {
        // Elif holds pensions only: her receipts are her contracts' payments, and her auto-enrolment (OKS) contribution changes on its own screen.
        val elif = tab(home(ELIF, "elif-aydin-phone"), R.id.navigation_fast_access)
        elif.tap("Makbuz")
        assertTrue(Host.dialogTexts().containsAll(listOf("BEH No: 8440001", "BEH No: 8440002", "BEH No: 8440003")))
        elif.tap("BEH No: 8440001")
        assertEquals("PensionPaymentHistoryActivity" to 440001, started().let { it.component!!.shortClassName.substringAfterLast('.') to it.json("passData").get("policyId").asInt })
        Host.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_bs_fast_access))
        Host.settle()
        elif.tap("Katkı Payı Tutarını Değiştir")
        elif.tap("BEH No: 8440002")
        assertEquals("OKSContributionChangeActivity" to 440002, started().let { it.component!!.shortClassName.substringAfterLast('.') to it.json("passData").get("policyId").asInt })
    }

    @Test fun discoverListsItemsForTheCustomersProducts() {
        val discover = tab(home(), R.id.navigation_discover)
        val texts = Host.texts(discover)
        assertTrue(texts.containsAll(listOf("Kampanyalar", "Kolay Ürün Seçici", "Devlet Katkısı Nedir?", "Hayat Sigortanızla Güvencedesiniz", "Size Özel Gelecek Planlaması")))
        assertFalse("Bireysel Emekliliğe Başlayın" in texts)
        // An item that only informs opens nothing; the others open their screen.
        discover.tap("Devlet Katkısı Nedir?")
        assertNull(shadowOf(app).nextStartedActivity)
        discover.tap("Size Özel Gelecek Planlaması")
        assertEquals("https://branch-prod.example/gelecek-planlamasi", started().getStringExtra("url"))
        discover.tap("Kampanyalar")
        assertTrue(Host.texts(Host.next()!!).contains("Katkı Payını Artırana Ek Fon"))
    }

    @Test fun bottomTabsAndTheMenuNavigateAndBackReturns() {
        val products = tab(home(), R.id.navigation_products)
        assertTrue(Host.texts(products).containsAll(listOf("BEH No: 340001", "Poliçe No: 44/700041")))
        val menu = tab(products, R.id.navigation_menu)
        assertEquals(listOf("Gelecek Planlama Araçları", "Talepler", "Online Satın Al", "Destek", "Bize Ulaşın", "AHE Mobil Hakkında", "Çıkış Yap"),
            Host.texts(menu).take(7))
        menu.tap("Talepler")
        assertEquals("MyDemandsActivity", started().component!!.shortClassName.substringAfterLast('.'))
        // Logging out asks first; cancelled, she stays signed in.
        menu.tap("Çıkış Yap")
        menu.tap("Vazgeç")
        assertTrue(state.current.containsKey(ECE))
        // Back from a tab opened after the menu returns to the menu; the menu, opened again, leaves the stack and back goes home.
        val discover = tab(menu, R.id.navigation_discover)
        @Suppress("DEPRECATION") discover.onBackPressed()
        Host.settle()
        val back = Host.next()!!
        assertEquals("MenuActivity", back.javaClass.simpleName)
        @Suppress("DEPRECATION") back.onBackPressed()
        Host.settle()
        assertEquals("HomeActivity", Host.next()!!.javaClass.simpleName)
    }

    @Test fun supportListsItsPagesAndOpensThem() {
        val support = tab(home(), R.id.navigation_menu).let { it.tap("Destek"); Host.next()!! }
        assertEquals(listOf("Sıkça Sorulan Sorular", "ABC Sözlük", "Soru Cevap Videoları", "Sosyal Güvenlik Danışmanlığı"), Host.texts(support).drop(1).take(4))
        support.tap("ABC Sözlük")
        val page = started()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("https://www.insurer.example/abc-sozluk?utm_source=mobil_app&utm_medium=redirection", page.getStringExtra("url"))
        support.tap("Soru Cevap Videoları")
        assertEquals("Soru Cevap Videoları", started().getStringExtra("title"))
    }

    @Test fun contactUsCallsAndShowsTheSpecialManager() {
        val contact = tab(home(), R.id.navigation_menu).let { it.tap("Bize Ulaşın"); Host.next()!! }
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        contact.tap(R.id.btn_contact_us_call)
        assertEquals(Intent.ACTION_CALL to "tel:08500000000", started().let { it.action to it.dataString })
        assertTrue(contact.findViewById<View>(R.id.cv_special_customer).isShown)
        contact.tap(R.id.btn_special_customer)
        val manager = customer(ECE).getAsJsonObject("specialManager")
        val special = Host.next()!!
        assertTrue(Host.texts(special).containsAll(listOf(manager.s("name"), manager.s("phone"), manager.s("email"))))
        // Her manager's address goes to the mail app she picks.
        special.tap(manager.s("email")!!)
        val mail = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to listOf(manager.s("email")), mail.action to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test fun contactUsShowsNoSpecialManagerToACustomerWithoutOne() {
        val contact = tab(home(SELIN, "selin-phone"), R.id.navigation_menu).let { it.tap("Bize Ulaşın"); Host.next()!! }
        assertFalse(contact.findViewById<View>(R.id.btn_special_customer).isShown)
    }

    /** From the menu's Contact Us, the map and its search screen. */
    private fun mapSearch(): Pair<Activity, Activity> {
        val contact = tab(home(), R.id.navigation_menu).let { it.tap("Bize Ulaşın"); Host.next()!! }
        val maps = contact.let { it.tap(R.id.btn_contact_us_map); Host.next()!! }
        Host.settle(2000)
        maps.tap(R.id.iv_search)
        return maps to Host.next()!!
    }

    @Test fun theMapFindsAgenciesByProvinceAndCounty() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.078; longitude = 29.011; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val (maps, search) = mapSearch()
        // A search needs a province.
        search.tap(R.id.btn_map_search)
        assertTrue(shadowOf(app).nextStartedActivity == null && !search.isFinishing)
        search.tap(R.id.tv_province)
        assertEquals(setOf("İstanbul", "Ankara"), Host.dialogTexts().filter { it in listOf("İstanbul", "Ankara", "İzmir") }.toSet())
        search.tap("İstanbul")
        search.tap(R.id.tv_counties)
        assertTrue(Host.dialogTexts().containsAll(listOf("Bakırköy", "Beşiktaş", "Kadıköy")))
        search.tap("Kadıköy")
        search.tap(R.id.btn_map_search)
        assertTrue(search.isFinishing)
        shadowOf(maps).receiveResult(Intent(maps, search.javaClass), shadowOf(search).resultCode, shadowOf(search).resultIntent)
        Host.settle()
        var map: GoogleMap? = null
        maps.findViewById<MapView>(R.id.maps).getMapAsync { map = it }
        Host.settle()
        // The map moves to the agency found, and shows it with the others near it.
        val agencies = state.db.objs("merchants").associate { it.s("name") to LatLng(it.d("latitude"), it.d("longitude")) }
        assertEquals(agencies["Kadıköy Acentesi"], map!!.cameraPosition.target)
        assertTrue(agencies["Kadıköy Acentesi"] in map!!.markers.map { it.position } && agencies["Kızılay Acentesi"] !in map!!.markers.map { it.position })
    }

    @Test fun anotherProvinceClearsTheCountyChosenForTheFirst() {
        val search = mapSearch().second
        search.tap(R.id.tv_province)
        search.tap("İstanbul")
        search.tap(R.id.tv_counties)
        search.tap("Kadıköy")
        // She changes her mind: Ankara, with no county, finds its agency.
        search.tap(R.id.tv_province)
        search.tap("Ankara")
        search.tap(R.id.btn_map_search)
        assertTrue(search.isFinishing)
        assertTrue("Kızılay Acentesi" in shadowOf(search).resultIntent.getStringExtra("searchResult")!!)
    }

    @Test fun theAssistantOpensWithTheSessionAndFollowsItsLinks() {
        val menu = tab(home(), R.id.navigation_menu)
        menu.tap(R.id.lottie_chat_bot)
        val chat = Host.next()!!
        val web = chat.findViewById<WebView>(R.id.wv_chatBot)
        assertEquals("https://www.insurer.example/chatbot_mobile?id=${state.current[ECE]}", shadowOf(web).lastLoadedUrl)
        // Its own pages load in place; a link into the app opens the app's screen.
        assertFalse(follow(web, "https://www.insurer.example/emeklilik"))
        assertTrue(follow(web, "https://chatbotlink.insurer.example/Campaigns?campaignid=1"))
        assertTrue(chat.isFinishing)
        val campaign = Host.follow(Host.next()!!)
        assertEquals("Ek Katkı Payına Ek Getiri", Host.texts(campaign)[1])
    }

    @Test fun campaignsArePublicBeforeLoginAndPersonalAfter() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ece-phone")
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.tap("Kampanyalar")
        val public = Host.texts(Host.next()!!)
        assertTrue(public.containsAll(listOf("Ek Katkı Payına Ek Getiri", "Çocuğunuz İçin Birikim")))
        assertFalse(public.any { it in listOf("Hayat Sigortasında Yaz İndirimi", "Katkı Payını Artırana Ek Fon", "Detaylar") })
        val home = login(ECE, "ece-phone", start = login)
        val personal = tab(home, R.id.navigation_discover).let { it.tap("Kampanyalar"); Host.next()!! }
        assertTrue(Host.texts(personal).containsAll(listOf("Ek Katkı Payına Ek Getiri", "Katkı Payını Artırana Ek Fon", "Detaylar")))
        personal.tap("Çocuğunuz İçin Birikim")
        val detail = started()
        assertEquals("https://www.insurer.example/kampanyalar/cocuk", detail.getStringExtra("url"))
        assertTrue(detail.getBooleanExtra("cameFromCampaignPage", false))
    }

    @Test fun theFuturePlanSignsInToItsPageAndFollowsItsLinks() {
        val home = home()
        home.tap("Size Özel Gelecek Planlaması")
        val plan = Host.next()!!
        Host.settle()
        val web = plan.findViewById<WebView>(R.id.wv_general)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url.startsWith("https://branch-prod.example/Account/ahemobilelogin?code="))
        // The page the sign-in opens, and its link to raise her contribution.
        val client = OkHttpClient()
        val page = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue("Gelecek Planı (340001): katkı payınızı aylık 750 TL'ye yükseltin" in page)
        val href = Regex("href=\"(/Beh/BehDetail[^\"]*)\"").find(page)!!.groupValues[1]
        assertTrue(follow(web, "https://branch-prod.example$href"))
        val change = started()
        assertEquals("BesMatikActivity", change.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(340001, JsonParser.parseString(change.data!!.getQueryParameter("passData")).asJsonObject.get("policyId").asInt)
        // The sign-in works once.
        assertEquals(403, client.newCall(Request.Builder().url(url).build()).execute().use { it.code })
    }

    @Test fun linksAreReadByTheirPathAndTheKeysTheyCarry() {
        fun parse(path: String?, query: String?) = QueryParser(path, query).parse()
        // A contract's page by its number alone; with an action, that action's screen, or the list to pick a contract from.
        assertEquals(PensionDetailActivity::class.java, parse("/Beh/BehDetail", "polid=340001").directClassName)
        parse("/Beh/BehDetail", "polid=340001&action=0").run {
            assertEquals(SelectPaymentTypeActivity::class.java, directClassName)
            assertEquals("/EligibleProducts" to "type=0", errorModel!!.directPath to errorModel!!.directQuery)
        }
        assertEquals(HomeActivity::class.java, parse("/Beh/BehDetail", "polid=340001&action=2&x=1&y=2").directClassName)
        // A payment link carries its subtype along; the others are taken only alone.
        assertEquals(AdditionalContributionActivity::class.java, parse("/EligibleProducts", "type=0&subtype=1").directClassName)
        assertEquals(HomeActivity::class.java, parse("/EligibleProducts", "type=1&x=y").directClassName)
        assertEquals(mapOf("campaignid" to "2"), parse("/Campaigns", "campaignid=2").data)
        assertEquals(HomeActivity::class.java, parse(null, null).directClassName)
        // A link read whole keeps its path as written and lowercases its query.
        QueryParser(fullLink = "https://chatbotlink.insurer.example/Campaigns?CampaignId=3").run {
            assertEquals("https://chatbotlink.insurer.example/Campaigns" to "campaignid=3", path to query)
        }
    }

    @Test fun aboutShowsTheVersion() {
        val about = tab(home(), R.id.navigation_menu).let { it.tap("AHE Mobil Hakkında"); Host.next()!! }
        assertTrue(Host.texts(about).containsAll(listOf("Versiyon: 1.9.5", "${app.getString(R.string.ahe_company_name)} ${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)}")))
        // The store, absent here, offers no update.
        assertFalse(about.findViewById<View>(R.id.cl_update).isShown)
    }
}
