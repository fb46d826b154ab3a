/*
 * Drives the app's profile and account screens end to end under Robolectric, signing in as the
 * ELIF customer against StubServer and checking both what the screens show and what the server's
 * customer record holds afterwards. Each test starts from a reset server and a fake camera app
 * (setUp), signs in through home(), and moves between screens with Host, whose next() supplies the
 * screen started last. Private helpers find views by their visible text, preferring the dialog or
 * sheet on top. They stand in for the camera's file output and map a list item back to its row.
 * Assertions read the record through elif, so they see the state left by the taps just made.
 */
package com.zenvano.mobilsube

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.PDFView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenvano.mobilsube.Activities.LoginActivity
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
import stubs.server.objs
import stubs.server.s
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64

/** Profile and account data, from Home's profile photo as Elif would, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        /**
         * Serves both as the ID typed into the login form and as the key of the customer record
         * read through state.customer.
         */
        const val ELIF = "42000000130"
    }

    /**
     * A getter rather than a stored value, so the context is fetched again on every use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each read calls StubServer.start() again and takes its state.
     */
    private val state get() = StubServer.start().state
    /**
     * Throws if the server has no customer under ELIF. Because it is a getter, each use looks the
     * record up again and so reflects the latest server calls.
     */
    private val elif get() = state.customer(ELIF)!!

    /**
     * Runs before each test. Asserts such as objs("demands").single() rely on the reset here, so
     * that no data is left over from an earlier test.
     */
    @Before fun setUp() {
        StubServer.reset()
        // FileProvider keeps the folders of its first run in a static cache; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The phone has a camera app and knows its picture type.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        // Registers a camera activity so that an ACTION_IMAGE_CAPTURE intent resolves to something
        // on the shadow package manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        // Matching the image-capture action needs the default category as well, because implicit
        // intents started through startActivity carry CATEGORY_DEFAULT.
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Without this mapping the shadow MimeTypeMap maps no extension, so a "jpg" file would get
        // no type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // The phone this run stands for: Elif's main phone.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "elif-main-phone")
    }

    /**
     * Runs after each test so that screens opened by one test are not seen by the next.
     */
    @After fun tearDown() = Host.close()

    /**
     * The simple class name is what the tests compare against, e.g. "HomeActivity".
     */
    private fun Activity.name() = javaClass.simpleName
    /**
     * Taps a view by ID on this screen, then lets pending work run before the test looks again.
     */
    private fun Activity.click(id: Int) { Host.click(findViewById<View>(id)); Host.settle() }

    /** The dialog or sheet opened last of those still open on the screen in front; those of the screens behind it are hidden. */
    private fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.context.activity() == Host.top() }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, and returns null when the chain
     * ends at anything else. For example, a dialog built on a theme wrapper around an activity
     * resolves to that activity, which is how sheet() tells which screen a dialog belongs to.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** The texts on [sheet]. */
    private fun sheetTexts(): List<String> = sheet()?.window?.decorView?.let(::texts).orEmpty()

    /**
     * Collects visible text depth-first, in child order. A hidden view cuts off its whole subtree,
     * and blank texts are dropped, so a screen's list can be compared with containsAll or filtered
     * in display order.
     */
    private fun texts(root: View): List<String> =
        if (!root.isShown) emptyList() else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else listOfNotNull((root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })

    /** The shown view reading [text] on [sheet], or else on the screen. */
    private fun shown(activity: Activity, text: String): View? {
        // Depth-first search for the first shown TextView whose whole text equals text exactly; a
        // partial match does not count.
        fun find(v: View): View? = when {
            // A hidden view is skipped together with everything inside it.
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            // Children are tried in order and the first hit wins, so an earlier sibling takes
            // precedence over a later one with the same text.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The sheet is searched before the activity. A button text such as "Tamam" in an open
        // dialog is therefore found before any view with the same text on the screen behind it.
        return listOfNotNull(sheet()?.window?.decorView, activity.window.decorView).firstNotNullOfOrNull(::find)
    }

    /** Taps [text] as a user would: on the nearest view around it that takes taps. */
    private fun tap(activity: Activity, text: String) {
        // Fails with both the screen's and the sheet's texts, so a wrong label can be seen at once
        // in the test output.
        var v: View? = shown(activity, text) ?: error("No \"$text\" on ${activity.name()}: ${Host.texts(activity)} / ${sheetTexts()}")
        // Labels are often plain TextViews inside a clickable row, so parents are climbed until
        // one takes taps. If none does, v ends as null and the !! below throws.
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        // Host.click receives the nearest clickable ancestor, not the label itself.
        Host.click(v!!)
        Host.settle()
    }

    /** A small JPEG of one colour, as a camera would take. */
    private fun jpeg(rgb: Int): ByteArray = ByteArrayOutputStream().also {
        // A 40×30 bitmap filled with one colour. The OR forces full alpha, e.g. 0xff3366 becomes
        // 0xffff3366. The bitmap is compressed at quality 90 into the stream that toByteArray then
        // returns. Different colours give different bytes, so two sides of a document are distinct
        // files.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff000000.toInt() or rgb) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** The device's camera app stand-in: takes the picture the screen asked for, into the file it named. */
    private fun camera(activity: Activity, picture: ByteArray) {
        // Drains the activity's started-for-result queue up to the first image-capture request.
        // Any requests taken before it are consumed and lost, and first() throws if no capture
        // request is queued.
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The screen names the file the photo must go into. A missing extra makes the !! throw.
        val output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The app shares its own files folder (provider_paths: external_files).
        File(app.getExternalFilesDir(null), output.path!!.substringAfter("/external_files/")).writeBytes(picture)
        // The picture is already in the named file, so an empty Intent with RESULT_OK is enough.
        // Robolectric does not deliver results by itself, so the result is handed back here.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        Host.settle()
    }

    /** The row of a list that shows [text]. */
    private fun row(activity: Activity, text: String): View {
        // Throws if text is not shown anywhere.
        var v: View = shown(activity, text)!!
        // Climbs until the direct child of a RecyclerView, i.e. the item view, so that buttons of
        // that row can be found by ID. With no RecyclerView above, the loop reaches a non-View
        // parent and the cast fails.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Elif signs in and lands on Home. */
    private fun home(): Activity {
        // Sets the onboarding flag in FlagSharedHelper before the app is launched.
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        // Screens started before and left behind (Home starts itself again) are not followed.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // After launch the test waits 2000 ms so that the first screen can move on to login, which
        // Host.follow then picks up.
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        // The login form's fields are filled with ELIF's ID and the password "424242".
        login.findViewById<CustomEditText>(R.id.et_egn).setText(ELIF)
        login.findViewById<CustomEditText>(R.id.et_password).setText("424242")
        login.click(R.id.btn_login)
        // The screen after login must be Home. The caller gets it to click on.
        return Host.next()!!.also { assertEquals("HomeActivity", it.name()) }
    }

    /** Home's profile photo opens the profile hub. */
    private fun profile(): Activity = home().let { it.click(R.id.activity_home_profil_image); Host.next()!! }

    /** A section of the hub opens its screen. */
    private fun section(title: String): Activity = profile().let { tap(it, title); Host.next()!! }

    /**
     * The hub's name, completion rate and section titles are checked together.
     */
    @Test fun theHubShowsHowCompleteEachSectionIs() {
        val hub = profile()
        assertEquals("ProfileMainActivity", hub.name())
        val texts = Host.texts(hub)
        // Education lacks the social security status (3 of 4): the others are complete, so (6 × 100 + 75) / 7.
        assertTrue(texts.containsAll(listOf("Elif Aydın", "Profil doluluk oranı %96", "%75", "Kimlik Bilgileri", "IBAN Bilginiz", "Tanımlı Cihazlar ve Giriş Hareketleri")))
    }

    /**
     * The card shows the name and ELIF's number.
     */
    @Test fun theCustomerCardShowsNameNumberAndMessage() {
        val card = section("Müşteri Kartı")
        assertEquals("UserInfoCard", card.name())
        assertTrue(Host.texts(card).containsAll(listOf("Elif Aydın", ELIF)))
        // A text on the card must contain this digit run somewhere; it need not be a whole label.
        assertTrue(Host.texts(card).any { "4200013" in it })
    }

    @Test fun identityShowsTheDetailsAndSendsANewDocument() {
        val identity = section("Kimlik Bilgileri")
        // Mother's name, birthplace, birth date and gender come from the stub server's identity
        // data for ELIF.
        assertTrue(Host.texts(identity).containsAll(listOf("Anne Adı", "Nur", "Doğum Yeri", "Bursa", "21.07.1990", "Kadın")))
        tap(identity, "Güncelle")
        val update = Host.next()!!
        assertEquals("ProfileIdendityDocumentUpdate", update.name())
        // The allowed file types are shown at the start of one text; anything after them is not
        // checked.
        assertTrue(Host.texts(update).any { it.startsWith("Dosya tipleri: jpg, jpeg, png, pdf") })
        // The front is photographed; saving with the back missing is refused on the phone.
        tap(update, "Ön Yüzü Yükle")
        tap(update, "Fotoğraf Çek")
        camera(update, jpeg(0xff3366))
        // Only the front has been supplied, so this save is refused with a toast rather than a
        // sheet.
        tap(update, "Kaydet")
        assertEquals("Eksik Belge Yüklediniz.", ShadowToast.getTextOfLatestToast())
        tap(update, "Arka Yüzü Yükle")
        tap(update, "Fotoğraf Çek")
        // A different colour from the front's, so the two uploads differ.
        camera(update, jpeg(0x3366ff))
        tap(update, "Kaydet")
        assertTrue(sheetTexts().any { it.startsWith("Talebinizi aldık.") })
        // Both sides go to the identity team as a demand.
        val demand = elif.objs("demands").single()
        assertEquals("Kimlik Bilgisi Güncelleme", demand.s("caseName"))
        // List equality: the demand must name every stored document, in the same order as the
        // documents list.
        assertEquals(elif.objs("documents").map { it.s("documentId") }, demand.getAsJsonArray("documentIds").map { it.asString })
    }

    @Test fun educationJobIncomeAndSocialSecurityAreUpdated() {
        val edu = section("Eğitim ve İş Bilgileri")
        assertTrue(Host.texts(edu).containsAll(listOf("Lisans", "Mühendis", "45.000")))
        // The header button is tapped before any field can be picked.
        edu.click(R.id.iv_header_notification)
        edu.click(R.id.v_profile_edu)
        tap(edu, "Yüksek Lisans")
        edu.click(R.id.v_profile_job)
        // Only the jobs of the screen's sector are offered.
        assertFalse(sheetTexts().contains("Öğretmen"))
        tap(edu, "Yazılım Uzmanı")
        edu.click(R.id.v_profile_sgk)
        tap(edu, "Bağ-Kur (4B)")
        val income = edu.findViewById<EditText>(R.id.et_profile_income)
        // The income field is focused and then emptied to check the empty-income refusal.
        income.requestFocus()
        income.setText("")
        edu.click(R.id.btn_profile_main_edu_work_save)
        assertTrue(sheetTexts().contains("Lütfen aylık gelirinizi giriniz."))
        // The server still holds 45000 after the refused save, so nothing was sent.
        assertEquals(45000.0, elif.getAsJsonObject("education").get("incomeGroup").asDouble, 0.0)
        // The refusal sheet is dismissed before a valid income is typed.
        tap(edu, "Tekrar Dene")
        income.setText("52000")
        edu.click(R.id.btn_profile_main_edu_work_save)
        assertTrue(sheetTexts().contains("Eğitim ve iş bilgileri güncellendi."))
        val saved = elif.getAsJsonObject("education")
        // Each picked label is stored as its code, e.g. "Yüksek Lisans" as "EGT_YL".
        assertEquals(listOf("EGT_YL", "MSL_YAZILIM", "SGK_4B"), listOf("educationLevel", "occupation", "socialSecurityStatus").map { saved.s(it) })
        assertEquals(52000.0, saved.get("incomeGroup").asDouble, 0.0)
        // The hub that opens next is complete.
        tap(edu, "Tamam")
        // With social security now filled in, every section is complete, so the rate reaches 100.
        assertTrue(Host.texts(Host.next()!!).contains("Profil doluluk oranı %100"))
    }

    @Test fun addressesAreAddedChangedAndDeleted() {
        val tabs = section("Adres ve İletişim Bilgileri")
        // The two addresses already stored for ELIF are listed on the tabs screen.
        assertTrue(Host.texts(tabs).containsAll(listOf("Üniversite Cad. No:8 D:3", "Moda Cad. No:40 Kat:2")))
        tabs.click(R.id.v_profile_add_address)
        val add = Host.next()!!
        // Every picker is opened by ID and answered by tapping the wanted text in the sheet it
        // opens.
        add.click(R.id.v_address_type)
        tap(add, "Ev")
        add.click(R.id.v_address_country)
        tap(add, "Türkiye")
        add.click(R.id.v_address_city)
        tap(add, "Bursa")
        add.click(R.id.v_address_district)
        tap(add, "Osmangazi")
        add.click(R.id.v_address_neighbourhood)
        tap(add, "Çekirge")
        add.findViewById<EditText>(R.id.et_address_name).setText("Annemler")
        // The detail line is still empty, so this save is refused.
        add.click(R.id.btn_profile_address_add_upd_save)
        assertTrue(sheetTexts().contains("Adres alanı boş olamaz."))
        tap(add, "Tamam")
        add.findViewById<EditText>(R.id.et_address_detail).setText("Çekirge Cad. No:5")
        add.click(R.id.btn_profile_address_add_upd_save)
        // Answering "Hayır" to the question after saving leaves the new address with primaryFlag
        // false.
        tap(add, "Hayır")
        assertTrue(sheetTexts().contains("Başarıyla Kaydedildi"))
        tap(add, "Tamam")
        val added = elif.objs("addresses").single { it.s("addressAlias") == "Annemler" }
        // Picked names are stored as IDs, e.g. Bursa as "16" and Osmangazi as "1859".
        assertEquals(listOf("16", "1859", "18591", "Çekirge Cad. No:5", "Ev", "false"), listOf("cityId", "ilceId", "semtId", "longAddress", "addressTypeDesc", "primaryFlag").map { added.s(it) })
        // The work address is changed and made the preferred one; the new one is deleted.
        val list = Host.next()!!
        // List rows combine alias and type, e.g. "Annemler (Ev)".
        assertTrue(Host.texts(list).containsAll(listOf("Annemler (Ev)", "Çekirge Cad. No:5", "Osmangazi")))
        // The edit button is taken from the row holding the work address, not from the first row.
        Host.click(row(list, "Moda Cad. No:40 Kat:2").findViewById<View>(R.id.tv_address_edit))
        val edit = Host.next()!!
        edit.findViewById<EditText>(R.id.et_address_detail).setText("Moda Cad. No:42 Kat:3")
        edit.click(R.id.btn_profile_address_add_upd_save)
        // "Evet" this time makes the edited address the preferred one, and the filter below checks
        // that it is the only one.
        tap(edit, "Evet")
        tap(edit, "Tamam")
        assertEquals(listOf("Moda Cad. No:42 Kat:3"), elif.objs("addresses").filter { it.get("primaryFlag").asBoolean }.map { it.s("longAddress") })
        val again = Host.next()!!
        Host.click(row(again, "Çekirge Cad. No:5").findViewById<View>(R.id.tv_address_edit))
        val delete = Host.next()!!
        // On the edit screen the header button deletes the address after confirmation.
        delete.click(R.id.iv_header_notification)
        tap(delete, "Evet")
        assertTrue(sheetTexts().contains("Başarıyla Silindi"))
        tap(delete, "Tamam")
        assertFalse(Host.texts(Host.next()!!).contains("Çekirge Cad. No:5"))
        // After the deletion only the two original IDs remain, in their original order.
        assertEquals(listOf("4211", "4212"), elif.objs("addresses").map { it.s("addressId") })
    }

    @Test fun anAddressChangeGoesByDocumentWhenTheServerAsksForOne() {
        // Setting addressDocumentRequired on ELIF's record before the section opens makes the add
        // button lead to the document screen instead of the address form.
        elif.addProperty("addressDocumentRequired", true)
        val tabs = section("Adres ve İletişim Bilgileri")
        tabs.click(R.id.v_profile_add_address)
        val document = Host.next()!!
        assertEquals("ProfileAddressDocumentUpdateActivity", document.name())
        // Nothing has been uploaded yet, so saving is refused.
        tap(document, "Kaydet")
        assertEquals("Eksik Belge Yüklediniz.", ShadowToast.getTextOfLatestToast())
        tap(document, "Belge Yükle")
        tap(document, "Fotoğraf Çek")
        camera(document, jpeg(0x33aa66))
        tap(document, "Kaydet")
        assertTrue(sheetTexts().any { it.startsWith("Talebinizi aldık.") })
        val demand = elif.objs("demands").single()
        assertEquals("Adres Güncelleme", demand.s("caseName"))
        // Exactly one document is stored, and the demand refers to it alone.
        assertEquals(listOf(elif.objs("documents").single().s("documentId")), demand.getAsJsonArray("documentIds").map { it.asString })
    }

    /** Profile, "Adres ve İletişim Bilgileri", the contact tab, then its contact list. */
    private fun contacts(hub: Activity = profile()): Activity = hub.let { tap(it, "Adres ve İletişim Bilgileri"); Host.next()!! }.let {
        // The contact tab on the address screen holds the button that opens the contact list.
        tap(it, "İletişim Bilgileri")
        it.click(R.id.btn_profile_contact_info)
        Host.next()!!
    }

    @Test fun phonesAndEmailsAreAddedChangedDeletedAndOneIsPreferred() {
        val list = contacts()
        // Phones are shown with "+90 " and spaced digits.
        assertTrue(Host.texts(list).containsAll(listOf("+90 505 123 45 67", "elif.aydin@example.com", "elif@isyeri.example", "+90 224 222 33 44")))
        // A new e-mail address, made the preferred one; it waits for its link.
        list.click(R.id.v_profile_add_contact)
        val add = Host.next()!!
        add.click(R.id.v_contact_type)
        tap(add, "E-posta")
        // "elif.yeni@example" has no dot after the @, and it is refused below.
        add.findViewById<EditText>(R.id.et_contact_mail).setText("elif.yeni@example")
        add.click(R.id.btn_profile_contact_add_upd_save)
        assertTrue(sheetTexts().contains("Lütfen geçerli bir e-posta adresi giriniz."))
        tap(add, "Tamam")
        add.findViewById<EditText>(R.id.et_contact_mail).setText("elif.yeni@example.com")
        add.click(R.id.btn_profile_contact_add_upd_save)
        // "Evet" makes the new address the preferred one.
        tap(add, "Evet")
        val mails = elif.objs("contacts").filter { it.s("contactType") == "EMAIL" }
        assertEquals(listOf("elif.yeni@example.com"), mails.filter { it.get("primary").asBoolean }.map { it.s("details") })
        // Adding an e-mail creates one pending link.
        assertEquals(1, elif.objs("emailLinks").size)
        // A work phone: ten digits are asked for.
        val afterMail = Host.next()!!
        assertTrue(Host.texts(afterMail).contains("elif.yeni@example.com"))
        afterMail.click(R.id.v_profile_add_contact)
        val phone = Host.next()!!
        phone.click(R.id.v_contact_type)
        tap(phone, "İş telefonu no.")
        // Nine digits, so the save is refused by the ten-digit rule.
        phone.findViewById<EditText>(R.id.et_contact_phone).setText("212 555 66 7")
        phone.click(R.id.btn_profile_contact_add_upd_save)
        assertTrue(sheetTexts().contains("Telefon numarası 10 haneli olmalıdır."))
        tap(phone, "Tamam")
        phone.findViewById<EditText>(R.id.et_contact_phone).setText("212 555 66 77")
        phone.findViewById<EditText>(R.id.et_contact_phone_dahili).setText("104")
        phone.click(R.id.btn_profile_contact_add_upd_save)
        tap(phone, "Tamam")
        // Stored without spaces or prefix, e.g. "212 555 66 77" as "2125556677". The extension
        // goes into note.
        assertTrue(elif.objs("contacts").any { it.s("contactType") == "OFFICE" && it.s("details") == "2125556677" && it.s("note") == "104" })
        // The home phone is changed, the work e-mail deleted.
        val afterPhone = Host.next()!!
        assertTrue(Host.texts(afterPhone).contains("+90 212 555 66 77"))
        // Rows are reached through their displayed numbers and opened by their edit area.
        Host.click(row(afterPhone, "+90 224 222 33 44").findViewById<View>(R.id.cl_contact_edit))
        val edit = Host.next()!!
        edit.findViewById<EditText>(R.id.et_contact_phone).setText("224 333 44 55")
        edit.click(R.id.btn_profile_contact_add_upd_save)
        tap(edit, "Tamam")
        val afterEdit = Host.next()!!
        assertTrue(Host.texts(afterEdit).contains("+90 224 333 44 55"))
        // The changed number replaces the old one rather than being added next to it.
        assertFalse(Host.texts(afterEdit).contains("+90 224 222 33 44"))
        // The work e-mail is changed and made the preferred one; the new one is deleted.
        Host.click(row(afterEdit, "elif@isyeri.example").findViewById<View>(R.id.cl_contact_edit))
        val work = Host.next()!!
        work.findViewById<EditText>(R.id.et_contact_mail).setText("elif@ofis.example")
        work.click(R.id.btn_profile_contact_add_upd_save)
        tap(work, "Evet")
        // "Evet" on the edited work e-mail moves the preferred flag to it, away from the address
        // added earlier.
        assertEquals(listOf("elif@ofis.example"), elif.objs("contacts").filter { it.s("contactType") == "EMAIL" && it.get("primary").asBoolean }.map { it.s("details") })
        Host.click(row(Host.next()!!, "elif.yeni@example.com").findViewById<View>(R.id.cl_contact_edit))
        val delete = Host.next()!!
        // On the edit screen the header button deletes the contact after confirmation.
        delete.click(R.id.iv_header_notification)
        tap(delete, "Evet")
        assertTrue(sheetTexts().contains("Başarıyla Silindi"))
        tap(delete, "Tamam")
        assertFalse(Host.texts(Host.next()!!).contains("elif.yeni@example.com"))
        // The original address and the changed work address remain, in stored order.
        assertEquals(listOf("elif.aydin@example.com", "elif@ofis.example"), elif.objs("contacts").filter { it.s("contactType") == "EMAIL" }.map { it.s("details") })
    }

    @Test fun aPhoneIsVerifiedByCodeAndAnEmailByItsLink() {
        val list = contacts()
        // The confirm area shows only for unverified contacts. This phone starts unverified and
        // loses the area once verified.
        assertTrue(row(list, "+90 542 765 43 21").findViewById<View>(R.id.cl_contact_confirm).isShown)
        Host.click(row(list, "+90 542 765 43 21").findViewById<View>(R.id.cl_contact_confirm))
        Host.settle()
        // The server keeps the last code per number, keyed by its bare digits.
        val code = StubServer.lastOtp("5427654321")!!
        val entry = sheet()!!.findViewById<CustomEditText>(R.id.et_otp_code)
        // Picks a code that is certain to differ from the real one: "111111" when the real code is
        // "000000", and "000000" otherwise.
        entry.setText(if (code == "000000") "111111" else "000000")
        Host.click(sheet()!!.findViewById<View>(R.id.btn_login_otp))
        Host.settle()
        // The wrong code marks the field with an error.
        assertTrue(entry.isThereError())
        entry.setText(code)
        Host.click(sheet()!!.findViewById<View>(R.id.btn_login_otp))
        Host.settle()
        assertTrue(sheetTexts().any { "doğrula" in it })
        // Closing the success sheet through the list screen, which tap searches after the sheet.
        tap(list, "Tamam")
        assertTrue(elif.objs("contacts").single { it.s("details") == "5427654321" }.get("verified").asBoolean)
        assertFalse(row(list, "+90 542 765 43 21").findViewById<View>(R.id.cl_contact_confirm).isShown)
        // The e-mail address gets a link; opened from the mail, it leads through login to the profile, which verifies it and says so.
        Host.click(row(list, "elif@isyeri.example").findViewById<View>(R.id.cl_contact_confirm))
        Host.settle()
        assertTrue(sheetTexts().contains("Lütfen elif@isyeri.example adresine gönderdiğimiz e-postadaki bağlantıya tıklayınız."))
        // The guid is read from the link record the server stored for the confirm request, so the
        // test opens the same URL the mail would carry.
        val link = "https://applink.company.example/CustomerProfile/CustomerProfileInfo?action=adresveiletisimbilgileri&subaction=epostakaydet&guid=" +
            elif.objs("emailLinks").single().s("guid")
        fun follow(): Activity {
            // Closes every screen and drains the queued starts, so that the deep link begins from
            // an empty app.
            Host.close()
            generateSequence { shadowOf(app).nextStartedActivity }.count()
            val login = Host.open(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, LoginActivity::class.java))
            login.findViewById<CustomEditText>(R.id.et_egn).setText(ELIF)
            login.findViewById<CustomEditText>(R.id.et_password).setText("424242")
            login.click(R.id.btn_login)
            assertEquals("HomeActivity", Host.next()!!.name())
            // After login, Home forwards the link's path to the profile hub, which handles the
            // verification.
            return Host.next()!!.also { assertEquals("ProfileMainActivity", it.name()) }
        }
        val hub = follow()
        // The hub reports the outcome in a sheet.
        assertTrue(sheetTexts().contains("elif@isyeri.example adresiniz doğrulandı."))
        tap(hub, "Tamam")
        assertTrue(elif.objs("contacts").single { it.s("details") == "elif@isyeri.example" }.get("verified").asBoolean)
        // The same hub is reused to reach the contact list and check that the confirm area is
        // gone.
        assertFalse(row(contacts(hub), "elif@isyeri.example").findViewById<View>(R.id.cl_contact_confirm).isShown)
        // The same link a second time is refused.
        follow()
        assertTrue(sheetTexts().contains("Doğrulama bağlantısı geçersiz ya da daha önce kullanılmış."))
    }

    @Test fun socialMediaAccountsAreSetAndRemoved() {
        val tabs = section("Adres ve İletişim Bilgileri")
        tap(tabs, "İletişim Bilgileri")
        tabs.click(R.id.btn_profile_contact_social)
        val social = Host.next()!!
        // The stored Twitter account is shown as a full profile URL.
        assertEquals("https://x.com/elifaydin", social.findViewById<EditText>(R.id.et_twitter).text.toString())
        // The header button makes the fields editable.
        social.click(R.id.iv_header_notification)
        // The bare prefix leaves no user name, so the account is removed on save.
        social.findViewById<EditText>(R.id.et_twitter).setText("https://x.com/")
        // Only letters, digits, dots and underscores stay in a user name.
        social.findViewById<EditText>(R.id.et_instagram).setText("https://www.instagram.com/elif-aydin")
        // The hyphen is dropped as it is typed: "elif-aydin" becomes "elifaydin".
        assertEquals("https://www.instagram.com/elifaydin", social.findViewById<EditText>(R.id.et_instagram).text.toString())
        social.findViewById<EditText>(R.id.et_webpg).setText("www.elifaydin.example")
        social.click(R.id.btn_profile_social_save)
        assertTrue(sheetTexts().contains("Başarıyla Kaydedildi"))
        tap(social, "Tamam")
        // TWITTER is missing from the map, so it was removed. The user names are stored without
        // the URL, and the web page is stored as typed.
        assertEquals(mapOf("INSTAGRAM" to "elifaydin", "WEBPG" to "www.elifaydin.example"),
            elif.objs("contacts").filter { it.s("contactType") in listOf("TWITTER", "INSTAGRAM", "WEBPG") }.associate { it.s("contactType") to it.s("details") })
        // After the reload the screen shows the saved name as a full URL again.
        assertEquals("https://www.instagram.com/elifaydin", social.findViewById<EditText>(R.id.et_instagram).text.toString())
    }

    @Test fun aRemovedAccountStaysRemovedWhenSavingAgain() {
        val tabs = section("Adres ve İletişim Bilgileri")
        tap(tabs, "İletişim Bilgileri")
        tabs.click(R.id.btn_profile_contact_social)
        val social = Host.next()!!
        social.click(R.id.iv_header_notification)
        social.findViewById<EditText>(R.id.et_twitter).setText("https://x.com/")
        social.click(R.id.btn_profile_social_save)
        tap(social, "Tamam")
        // A second change on the reloaded screen sends only that change.
        social.findViewById<EditText>(R.id.et_webpg).setText("www.elifaydin.example")
        social.click(R.id.btn_profile_social_save)
        tap(social, "Tamam")
        assertEquals(mapOf("WEBPG" to "www.elifaydin.example"),
            elif.objs("contacts").filter { it.s("contactType") in listOf("TWITTER", "WEBPG") }.associate { it.s("contactType") to it.s("details") })
    }

    @Test fun ibansAreCheckedAddedAndDeleted() {
        val hub = profile()
        val ibans = hub.let { tap(it, "IBAN Bilginiz"); Host.next()!! }
        assertTrue(Host.texts(ibans).containsAll(listOf("Örnek Katılım Bankası", "TR33 0006 1005 1978 6457 8413 26")))
        ibans.click(R.id.v_add_iban)
        val field = sheet()!!.findViewById<CustomEditText>(R.id.activity_profile_iban_cedx)
        // Clears the field and types the number without its leading "TR", then lets the screen
        // check it.
        fun enter(iban: String) { field.editText!!.setText(""); field.editText!!.setText(iban.removePrefix("TR")); Host.settle() }
        val save = sheet()!!.findViewById<View>(R.id.activity_profile_save_btn)
        // A wrong check digit, and the one already saved, are refused on the phone.
        enter("TR540006400007001234567891")
        assertTrue(field.isThereError() && !save.isEnabled)
        // The IBAN already stored for ELIF is refused on the phone, like a bad one.
        enter("TR330006100519786457841326")
        assertTrue(field.isThereError() && !save.isEnabled)
        // A dollar account is refused by the bank's check; a lira one is saved.
        enter("TR180006400000001111222233")
        Host.click(save); Host.settle()
        assertTrue(sheetTexts().contains("IBAN para birimi sözleşmenizin para birimiyle aynı olmalıdır."))
        tap(ibans, "Tamam")
        enter("TR540006400007001234567890")
        Host.click(save); Host.settle()
        // The message shows the number in groups of four.
        assertTrue(sheetTexts().contains("TR54 0006 4000 0700 1234 5678 90 numaralı IBAN kaydedildi."))
        tap(ibans, "Tamam")
        assertTrue(Host.texts(ibans).contains("TR54 0006 4000 0700 1234 5678 90"))
        // The first one is deleted.
        Host.click(row(ibans, "TR33 0006 1005 1978 6457 8413 26").findViewById<View>(R.id.iv_delete_icon))
        Host.settle()
        // Deletion waits for "Onayla" in the confirmation sheet.
        tap(ibans, "Onayla")
        assertTrue(sheetTexts().contains("IBAN bilginiz silindi."))
        assertEquals(listOf("TR540006400007001234567890"), elif.objs("ibans").map { it.s("iban") })
        assertFalse(Host.texts(ibans).contains("TR33 0006 1005 1978 6457 8413 26"))
        // Back on the hub, the section opens again on the list as it is now.
        ibans.finish(); shadowOf(hub).receiveResult(Intent(hub, ibans.javaClass), Activity.RESULT_CANCELED, null); Host.settle()
        // Only texts starting with "TR" are compared, so bank names and labels are ignored.
        assertEquals(listOf("TR54 0006 4000 0700 1234 5678 90"), Host.texts(hub.let { tap(it, "IBAN Bilginiz"); Host.next()!! }).filter { it.startsWith("TR") })
    }

    @Test fun documentDeliveryIsChosenPerContract() {
        val choice = section("İletişim Tercihleri")
        // The screen needs extra time (1000 ms) before its lists are shown.
        Host.settle(1000)
        assertTrue(Host.texts(choice).containsAll(listOf("elif.aydin@example.com", "+90 505 123 45 67", "BEH No:342001", "Poliçe No: 44/742001")))
        // A pension contract: its first visit saves the usual choices; one is changed.
        tap(choice, "Gelecek Planı")
        val pension = Host.next()!!
        // Of contract 342001's preferences, the one with docSubmissionTypeId 2 holds preference 2
        // once the screen has been opened.
        assertEquals(2, elif.getAsJsonObject("docPrefs").getAsJsonArray("342001").single { it.asJsonObject.get("docSubmissionTypeId").asInt == 2 }.asJsonObject.get("docSubmissionPrefTypeId").asInt)
        // Nothing is changed yet: save is off.
        assertFalse(pension.findViewById<View>(R.id.contact_info_detail_activity_btn_save).isEnabled)
        // The third radio of that document's row, stored as preference 3 below.
        Host.click(row(pension, "BES Satın Alma Belgesi").findViewById<View>(R.id.item_contact_info_detail_radio_third))
        pension.click(R.id.contact_info_detail_activity_btn_save)
        assertTrue(sheetTexts().contains("Başarıyla kaydedildi."))
        tap(pension, "Tamam")
        assertEquals(3, elif.getAsJsonObject("docPrefs").getAsJsonArray("342001").single { it.asJsonObject.get("docSubmissionTypeId").asInt == 2 }.asJsonObject.get("docSubmissionPrefTypeId").asInt)
        // A life policy, by its number.
        pension.click(R.id.iv_header_back)
        tap(choice, "Hayat Koruma Plus")
        val life = Host.next()!!
        // The first radio is stored as preference 1. Contract 742001 has a single preference
        // entry, hence single().
        Host.click(row(life, "Prim Ödeme Belgesi").findViewById<View>(R.id.item_contact_info_detail_radio_first))
        life.click(R.id.contact_info_detail_activity_btn_save)
        assertTrue(sheetTexts().contains("Başarıyla kaydedildi."))
        tap(life, "Tamam")
        assertEquals(1, elif.getAsJsonObject("docPrefs").getAsJsonArray("742001").single().asJsonObject.get("docSubmissionPrefTypeId").asInt)
        // Documents go to a new e-mail address, added on the way.
        life.click(R.id.iv_header_back)
        choice.click(R.id.item_profile_contact_mail)
        tap(choice, "Yeni Ekle")
        val mail = sheet()!!.findViewById<CustomEditText>(R.id.bottom_sheet_email)
        // No dot after the @, so the field shows an error before anything is sent.
        mail.setText("belge@elif")
        assertTrue(mail.isThereError())
        mail.setText("belge@elif.example")
        Host.click(sheet()!!.findViewById<View>(R.id.bottom_sheet_saveBtn))
        Host.settle()
        // The new address becomes the delivery address and is also stored as a contact.
        assertEquals("belge@elif.example", elif.getAsJsonObject("docPrefs").s("mail"))
        assertTrue(elif.objs("contacts").any { it.s("details") == "belge@elif.example" })
        assertTrue(Host.texts(choice).contains("belge@elif.example"))
    }

    @Test fun theOpenPreferenceClosesOnItsTitle() {
        val choice = section("İletişim Tercihleri")
        Host.settle(1000)
        // The delivery section starts open, so a contract's number is shown.
        assertTrue(Host.texts(choice).contains("BEH No:342001"))
        // Tapping the section's title closes it and hides its contracts.
        choice.click(R.id.item_contact_choice_send_prefer_layout)
        Host.settle(1000)
        assertFalse(Host.texts(choice).contains("BEH No:342001"))
    }

    @Test fun marketingPermissionsAreSet() {
        val choice = section("İletişim Tercihleri")
        choice.click(R.id.item_contact_choice_campany_layout)
        Host.settle(1000)
        val phone = choice.findViewById<CompoundButton>(R.id.item_contact_choice_campany_switch_phone)
        val email = choice.findViewById<CompoundButton>(R.id.item_contact_choice_campany_switch_email)
        val save = choice.findViewById<View>(R.id.item_contact_choice_campany_save_button)
        // Switches load as phone off and e-mail on.
        assertEquals(listOf(false, true), listOf(phone.isChecked, email.isChecked))
        // Switching one on and back off again leaves nothing to save.
        Host.click(phone)
        assertTrue(save.isEnabled)
        Host.click(phone)
        // Back at its loaded state, the phone switch leaves nothing to save.
        assertFalse(save.isEnabled)
        Host.click(phone)
        // Phone on and e-mail off, the opposite of the loaded state.
        Host.click(email)
        Host.click(save)
        Host.settle()
        val answers = elif.getAsJsonObject("questions")
        // Four answers are stored for the two switches, in the key order listed here.
        assertEquals(listOf("Y", "N", "Y", "N"), listOf("ClientCont.12", "ClientCont.11", "ClientCont.13", "ClientCont.14").map { answers.s(it) })
        // Once saved, the loaded state is the new one, so save is disabled again.
        assertFalse(save.isEnabled)
    }

    @Test fun notificationPermissionIsShownAndSetInTheSettings() {
        val choice = section("İletişim Tercihleri")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Switched off before the section opens, so the screen reads it as off.
        notifications.setNotificationsEnabled(false)
        choice.click(R.id.item_contact_choice_notification_layout)
        Host.settle(1000)
        val allowed = choice.findViewById<CompoundButton>(R.id.cb_kvkk_approval)
        // The box only mirrors the system setting: it shows but cannot be changed.
        assertTrue(allowed.isShown && !allowed.isChecked && !allowed.isEnabled)
        choice.click(R.id.btn_go_settings)
        // The button sends the user to the system's notification settings for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Notifications are allowed in the settings; back on the screen the box shows it.
        notifications.setNotificationsEnabled(true)
        // Resuming the screen makes it read the setting again.
        Host.resume(choice)
        assertTrue(allowed.isChecked)
    }

    @Test fun theKvkkTextIsReadAndConsentedTo() {
        // From fast access, "İzinlerim": consent is not given yet.
        val home = home()
        // A personal offer over Home hides its tabs: the user is not interested.
        if (home.findViewById<View>(R.id.activityHomeSpecialOfferPopup).isShown) { Host.click(home.findViewById(R.id.list_item_special_not_interested_btn)); Host.settle(1000) }
        Host.click(home.findViewById(R.id.navigation_fast_access))
        Host.settle()
        val fast = Host.next()!!
        tap(fast, "İzinlerim")
        // The sheet shows consent as not given and offers to read the text.
        assertTrue(sheetTexts().containsAll(listOf("Onaylanmadı", "Oku ve Onayla")))
        Host.click(sheet()!!.findViewById<View>(R.id.item_contact_choice_kvkk_document_btn))
        Host.settle()
        val consent = Host.next()!!
        // Saving on the text screen records consent on the server.
        consent.click(R.id.btn_kvkk_save)
        assertTrue(sheetTexts().contains("Tercihleriniz kaydedildi"))
        // Consent is stored as "E" under KISISELVERI.
        assertEquals("E", elif.getAsJsonObject("questions").s("KISISELVERI"))
        tap(consent, "Tamam")
        // The sheet learns the answer from the text screen's result.
        val asked = generateSequence { shadowOf(fast).nextStartedActivityForResult }.first { it.intent.component?.className == consent.javaClass.name }
        shadowOf(fast).receiveResult(asked.intent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)
        Host.settle()
        assertTrue(sheetTexts().contains("Onaylandı"))
        Host.close()
        // In the contact preferences the consent shows, with the texts to read.
        val choice = section("İletişim Tercihleri")
        choice.click(R.id.item_contact_choice_kvkk_layout)
        Host.settle(1000)
        assertTrue(choice.findViewById<CompoundButton>(R.id.cb_kvkk_approval).isChecked)
        tap(choice, "Bireysel Emeklilik Aydınlatma Metni")
        val text = Host.next()!!
        // The text is opened only for reading, so it has no save button.
        assertFalse(text.findViewById<View>(R.id.btn_kvkk_save).isShown)
        var read = ""
        // Page 0 is parsed. read stays empty if parsing fails, and the assert below prints read as
        // its message.
        text.findViewById<PDFView>(R.id.pdfViewer).parseText(listOf(0), object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, pageText: String) { read = pageText }
            override fun onTextParseError(page: Int) {}
        })
        // The BES text (form 1), in her name.
        assertTrue(read, read.startsWith("Form 1 - Elif Aydın"))
    }

    @Test fun theMainDeviceIsRemovedAndSetAndTheLoginsShow() {
        val devices = section("Tanımlı Cihazlar ve Giriş Hareketleri")
        // Her sign-ins, the latest first: this one, then the tablet's failed and good ones.
        val shown = Host.texts(devices)
        // The device list shows model names, the activation time and the result of each login.
        assertTrue(shown.containsAll(listOf("GOOGLE PIXEL 8", "Aktivasyon tarihi: 02.05.2024 10:15:00", "SAMSUNG SM-X710", "BAŞARISIZ")))
        // Three login results in display order, latest first.
        assertEquals(listOf("BAŞARILI", "BAŞARISIZ", "BAŞARILI"), shown.filter { it.startsWith("BAŞARI") })
        // Removing the main device is asked for first; "Hayır" keeps it.
        devices.click(R.id.v_delete_device)
        tap(devices, "Hayır")
        // Declining leaves the device's main flag on.
        assertTrue(elif.objs("devices").single { it.s("deviceId") == "elif-main-phone" }.get("main").asBoolean)
        devices.click(R.id.v_delete_device)
        tap(devices, "Evet")
        assertTrue(sheetTexts().contains("Başarıyla silindi."))
        tap(devices, "Tamam")
        // With no main device, the screen shows its empty-state texts.
        assertTrue(Host.texts(devices).containsAll(listOf("Kayıtlı cihazınız bulunmuyor", "Aktivasyon tarihi bulunmuyor")))
        // No device is left with main set to true.
        assertTrue(elif.objs("devices").none { it.get("main").asBoolean })
        // This phone becomes the main device again.
        devices.click(R.id.v_add_device)
        assertTrue(sheetTexts().contains("Bu cihaz kayıtlı cihazınız olarak eklenecek. Onaylıyor musunuz?"))
        tap(devices, "Evet")
        tap(devices, "Tamam")
        // The phone's ANDROID_ID set in setUp becomes the only main device.
        assertEquals(listOf("elif-main-phone"), elif.objs("devices").filter { it.get("main").asBoolean }.map { it.s("deviceId") })
        assertTrue(Host.texts(devices).contains("GOOGLE PIXEL 8"))
    }

    @Test fun notificationsAreReadDeletedAndTheirLinksOpened() {
        val home = home()
        home.click(R.id.iv_header_notification)
        val inbox = Host.next()!!
        val iban = "Ödemelerinizi alabilmeniz için IBAN bilginizi güncel tutun."
        val campaign = "Bireysel emeklilikte yeni dönem kampanyamızı inceleyin."
        val paid = "Gelecek Planı sözleşmenizin 800 TL katkı payı kartınızdan tahsil edildi."
        assertTrue(Host.texts(inbox).containsAll(listOf(iban, campaign, paid)))
        // Displayed in the order paid, campaign, iban, which need not match their stored order.
        assertEquals(listOf(paid, campaign, iban), Host.texts(inbox).filter { it in listOf(iban, campaign, paid) })
        // Opening the list reads them all.
        assertTrue(elif.objs("notifications").all { it.get("wasRead").asBoolean })
        // One is deleted once "Evet" confirms it.
        Host.click(row(inbox, paid).findViewById<View>(R.id.linearLayout_delete))
        Host.settle()
        // Declining keeps all three notifications.
        tap(inbox, "Hayır")
        assertEquals(3, elif.objs("notifications").size)
        Host.click(row(inbox, paid).findViewById<View>(R.id.linearLayout_delete))
        Host.settle()
        assertTrue(sheetTexts().contains("Bildirim silinecek. Onaylıyor musunuz?"))
        tap(inbox, "Evet")
        assertFalse(Host.texts(inbox).contains(paid))
        // The two remaining notifications keep their IDs and stored order.
        assertEquals(listOf(4251, 4252), elif.objs("notifications").map { it.get("notificationId").asInt })
        // A campaign's link opens in the web view; a link into the app goes through Home to its screen.
        Host.click(row(inbox, campaign).findViewById<View>(R.id.rowFG))
        val web = Host.next()!!
        assertEquals("WebActivity", web.name())
        // The web screen receives the link as its "url" extra.
        assertEquals("https://portal.example/kampanyalar/yeni-donem", web.intent.getStringExtra("url"))
        Host.click(row(inbox, iban).findViewById<View>(R.id.rowFG))
        // Home takes the link's path and query off its intent once it has followed them.
        val link = shadowOf(app).nextStartedActivity
        assertEquals(listOf("HomeActivity", "/CustomerProfile/CustomerProfileInfo", "action=ibanbilginiz"),
            listOf(link.component!!.className.substringAfterLast('.'), link.getStringExtra("directPath"), link.getStringExtra("directQuery")))
        // Opening that intent lets Home route through the profile hub to the IBAN screen.
        Host.open(link)
        assertEquals("ProfileMainActivity", Host.next()!!.name())
        assertEquals("ProfileIbanActivity", Host.next()!!.name())
    }

    @Test fun theProfilePhotoIsTakenPickedAndRemoved() {
        val hub = profile()
        // The progress ring around the photo opens the photo sheet.
        hub.click(R.id.v_profile_main_progress)
        // No photo yet: nothing to remove.
        assertFalse(sheet()!!.findViewById<View>(R.id.btn_profile_photo_delete).isShown)
        Host.click(sheet()!!.findViewById<View>(R.id.btn_profile_photo_camera))
        Host.settle()
        // The camera hands back its picture.
        val shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val asked = generateSequence { shadowOf(hub).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // Without an output file, a camera returns a small bitmap in the "data" extra, which is
        // what this result stands in for.
        shadowOf(hub).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data", shot))
        Host.settle(500)
        // Decodes the Base64 image stored on the server into a bitmap. Pixel (5, 5) lies inside
        // both the 40×30 and the 20×20 pictures.
        fun saved() = Base64.getDecoder().decode(elif.getAsJsonObject("profileImage").s("image")).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(40, 30, Color.RED), saved().let { listOf(it.width, it.height, it.getPixel(5, 5)) })
        // A picture from the gallery takes its place.
        hub.click(R.id.v_profile_main_progress)
        Host.click(sheet()!!.findViewById<View>(R.id.btn_profile_photo_gallery))
        Host.settle()
        val picked = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val gallery = generateSequence { shadowOf(hub).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        // The gallery result carries the picked file's URI as its data.
        shadowOf(hub).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Host.settle(500)
        assertEquals(listOf(20, 20, Color.BLUE), saved().let { listOf(it.width, it.height, it.getPixel(5, 5)) })
        // Removing it puts the default picture on the server.
        hub.click(R.id.v_profile_main_progress)
        Host.click(sheet()!!.findViewById<View>(R.id.btn_profile_photo_delete))
        Host.settle(500)
        // Removing puts a default image on the server, so the pixel is no longer the gallery blue.
        assertTrue(saved().getPixel(5, 5) != Color.BLUE)
    }

    @Test fun aCardIsAddedTakesOverAProductAndTheFreedOneIsDeleted() {
        val cards = section("Ödeme Araçları")
        // The existing card is shown masked, together with the contract it pays.
        assertTrue(Host.texts(cards).containsAll(listOf("Maaş Kartım", "4543 60** **** 0011", "Gelecek Planı - 342001 ")))
        // A new card: a debit card's number is refused, a credit card's is saved.
        cards.findViewById<RecyclerView>(R.id.rv_profile_cards).run { Host.click(getChildAt(childCount - 1)) }
        Host.settle()
        val form = sheet()!!
        // Each form field is a compound view; its inner et_et_value is what takes text.
        fun field(id: Int) = form.findViewById<View>(id).findViewById<EditText>(R.id.et_et_value)
        field(R.id.et_card_name).setText("Market Kartım")
        field(R.id.et_card_number).setText("9792060000000080")
        Host.click(form.findViewById<View>(R.id.et_card_date).findViewById<View>(R.id.tv_tv_value))
        Host.settle()
        // DatePicker months are zero-based, so 4 means May.
        sheet()!!.findViewById<DatePicker>(R.id.fragment_date_picker_control).updateDate(2031, 4, 6)
        Host.click(sheet()!!.findViewById<View>(R.id.tx_btsheet_datepicker_close))
        Host.settle()
        Host.click(form.findViewById<View>(R.id.btn_add_credit_card))
        Host.settle()
        // The error view inside the number field shows that this number is refused.
        assertTrue(form.findViewById<View>(R.id.et_card_number).findViewById<View>(R.id.et_tv_error).isShown)
        field(R.id.et_card_number).setText("5406670000000041")
        Host.click(form.findViewById<View>(R.id.btn_add_credit_card))
        Host.settle()
        assertEquals("Kredi kartınız başarılı bir şekilde kaydedilmiştir.", form.findViewById<TextView>(R.id.tv_credit_card_bottom).text.toString())
        Host.click(form.findViewById<View>(R.id.btn_credit_card_positive))
        Host.settle()
        // The new card is appended and stored masked, keeping its first six and last four digits.
        assertEquals(listOf("4543 60** **** 0011", "5406 67** **** 0041"), elif.objs("cards").map { it.s("maskedNumber") })
        // The new card takes over the contract; the day is asked for first.
        Host.click(row(cards, "Market Kartım").findViewById<View>(R.id.iv_credit_card_profile_add))
        Host.settle()
        val order = Host.next()!!
        order.click(R.id.v_profile_payment_product)
        tap(order, "Gelecek Planı - 342001")
        order.click(R.id.btn_regular_payment_profile)
        // The product is chosen but no day yet, so a toast refuses the order.
        assertEquals("Lütfen ödeme günü seçiniz.", ShadowToast.getTextOfLatestToast())
        order.click(R.id.v_profile_payment_day)
        tap(order, "10")
        order.click(R.id.btn_regular_payment_profile)
        // The confirmation names the card that currently pays the product.
        assertTrue(sheetTexts().any { it.startsWith("Bu ürün için 4543 60** **** 0011 numaralı Maaş Kartım") })
        tap(order, "Evet")
        assertTrue(sheetTexts().any { it.startsWith("Kredi kartı ile düzenli ödeme talimatınızı aldık.") })
        tap(order, "Tamam")
        val list = Host.next()!!
        val paid = elif.objs("orders").single { it.get("policyId")?.asLong == 342001L }
        // The order for 342001 now points at the newest card and is due on day 10.
        assertEquals(listOf(elif.objs("cards").last().get("cardId"), 10), listOf(paid.get("cardId"), paid.get("dueDay").asInt))
        // The freed card is deleted once confirmed.
        Host.click(row(list, "Maaş Kartım").findViewById<View>(R.id.iv_credit_card_profile_delete))
        Host.settle()
        tap(list, "Evet")
        assertTrue(sheetTexts().contains("Başarıyla Silindi"))
        tap(list, "Tamam")
        // Only the new card is left on the server and on the list.
        assertEquals(listOf("Market Kartım"), elif.objs("cards").map { it.s("cardName") })
        assertFalse(Host.texts(list).contains("Maaş Kartım"))
    }
}
