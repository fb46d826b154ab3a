/*
 * Signs one customer in through the launcher and login screen under Robolectric, then checks four
 * screens against StubServer's state: the pension overview's pie chart and total, the contact
 * map's markers, camera, tabs and marker sheets, an agency picked on the search screen, and a form
 * drawn in a PDF viewer. Each test starts from a StubServer reset and a fixed device id and ends
 * with Host.close. The shared helpers home, open and text carry it from screen to screen. Expected
 * values are computed from the same StubServer state rather than written out, except the PDF text
 * and the agency name.
 */
package com.zenvano.mobilsube

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.barteksc.pdfviewer.PDFView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.b
import stubs.server.d
import stubs.server.s
import java.util.Locale
import kotlin.math.roundToInt

/** Screens that show a chart, a map and a PDF, reached from Ayşe's home page. */
@RunWith(RobolectricTestRunner::class)
class ChartMapPdfTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
        /**
         * The ID number typed at login, and the key passed to the state lookups for this
         * customer's contracts.
         */
        const val AYSE = "10000000146"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read through StubServer.start() on every access; the expected values of the tests are
     * computed from it.
     */
    private val state get() = StubServer.start().state

    /**
     * Runs before each test, so changes an earlier test made on the stub server (demands, emails,
     * beneficiaries) do not carry over.
     */
    @Before fun setUp() {
        StubServer.reset()
        // Every test signs in with the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ayse-main-phone")
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After fun tearDown() = Host.close()

    /**
     * The onboarding flag is written before the launch. The screen Host.follow lands on after the
     * splash must hold the login fields; the `!!` on Host.next fails the test if login opens
     * nothing.
     */
    private fun home(): Activity {
        FlagSharedHelper(app).setIsShowOnBoarding(true)
        val login = Host.follow(Host.launch().also { Host.settle(2000) })
        login.findViewById<CustomEditText>(R.id.et_egn).setText(AYSE)
        login.findViewById<CustomEditText>(R.id.et_password).setText("135790")
        Host.click(login.findViewById<View>(R.id.btn_login))
        Host.settle()
        return Host.next()!!
    }

    /** Taps [view] as a user would (on the nearest view around it that takes taps) and opens the screen it starts. */
    private fun open(view: View): Activity {
        var v: View? = view
        // Walks up the parents until a view has a click listener, so a label inside a clickable
        // row taps the row; if no ancestor has one, v ends null and the `!!` fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Host.click(v!!)
        Host.settle()
        return Host.next()!!
    }

    /** The shown text view reading [text]. */
    private fun Activity.text(text: String): View {
        // Pre-order search. A hidden view prunes its whole subtree, the text must match exactly,
        // and the first match in child order wins.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Fails with a NullPointerException when no shown view reads the text.
        return find(window.decorView)!!
    }

    /** Home, then the card of her pension savings. */
    private fun pensions() = open(home().findViewById(R.id.tv_general_pension_saving))

    @Test fun thePensionsOverviewChartsOwnAndStateSavings() {
        val overview = pensions()
        // Each contract held is looked up as a view for this customer, and those flagged as
        // custodian are left out of both sums.
        val views = state.besHeld(AYSE).map { state.besView(it, AYSE) }.filterNot { it.b("isCustodian") }
        val own = views.sumOf { it.d("pensionAccountValue") }
        val public = views.sumOf { it.d("stateAccountValue") }
        val set = overview.findViewById<PieChart>(R.id.pieChartMyPensions).data.dataSet
        // Shares are rounded to whole percents in the order own, then state: own 300 and state 100
        // give 75.0f and 25.0f, compared with the chart's entries by index.
        assertEquals(listOf(own, public).map { (it * 100 / (own + public)).roundToInt().toFloat() },
            (0 until set.entryCount).map { set.getEntryForIndex(it).y })
        // The Turkish locale groups with dots and uses a decimal comma, so a total of 1234.5 reads
        // "1.234,50 TL".
        assertTrue(Host.texts(overview).contains("%,.2f TL".format(Locale("tr", "TR"), own + public)))
    }

    @Test fun theMapShowsTheAgenciesNearTheDevice() {
        // Both permissions are granted before the map screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device stands in Levent, İstanbul.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.078; longitude = 29.011; time = System.currentTimeMillis() }
        // The fix is simulated before mapScreen runs, so the location manager already holds it
        // when the map screen starts.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val maps = mapScreen()
        val view = maps.findViewById<MapView>(R.id.maps)
        val map = map(view)
        // The agencies in İstanbul, nearest first; the one in Ankara is too far.
        val near = state.db.getAsJsonArray("merchants").map { it.asJsonObject }.filter { it.s("merchantType") == "1" && it.s("city") == "İstanbul" }
        // An ordered comparison: the markers must match the filtered merchants in count and in the
        // order of the stub database.
        assertEquals(near.map { LatLng(it.d("latitude"), it.d("longitude")) }, map.markers.map { it.position })
        assertEquals(LatLng(here.latitude, here.longitude), map.cameraPosition.target)
        // Two tabs tapped one after the other: only the last one's places stand on the map.
        val tabs = maps.findViewById<TabLayout>(R.id.tl_map)
        // No Host.settle sits between the two clicks; the settle comes after both.
        Host.click(tabs.getTabAt(1)!!.view)
        Host.click(tabs.getTabAt(0)!!.view)
        Host.settle()
        assertEquals(near.map { LatLng(it.d("latitude"), it.d("longitude")) }, map.markers.map { it.position })
        // A tap on a marker shows its agency.
        touch(view, map.markers[1])
        // Index 1 names the same agency on the map and in near only because the order was checked
        // above.
        assertTrue(Host.dialogTexts().contains(near[1].s("name")))
    }

    @Test fun withoutTheDevicesPlaceTheHeadOfficeStillGivesDirections() {
        // Location is not allowed here: the head office's tab, its pin, its directions.
        val maps = mapScreen()
        // This test grants no location permission before opening the third tab.
        Host.click(maps.findViewById<TabLayout>(R.id.tl_map).getTabAt(2)!!.view)
        Host.settle()
        val view = maps.findViewById<MapView>(R.id.maps)
        // single() fails unless exactly one marker stands on the map.
        touch(view, map(view).markers.single())
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bs_map_direction))
        // Directions start a chooser intent, which the shadow application records instead of
        // launching.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test fun theSearchedAgencyStaysOnTheMapWhenThePhoneTurns() {
        val maps = mapScreen()
        Host.click(maps.findViewById(R.id.iv_search))
        Host.settle()
        val search = Host.next()!!
        Host.click(search.findViewById(R.id.tv_province))
        Host.settle()
        Host.tap(search, "Ankara")
        Host.click(search.findViewById(R.id.btn_map_search))
        Host.settle()
        // The search screen's result code and intent are handed to the map screen by hand through
        // its shadow, as if returned for an intent naming the search screen's class.
        shadowOf(maps).receiveResult(Intent(maps, search.javaClass), shadowOf(search).resultCode, shadowOf(search).resultIntent)
        Host.settle()
        // After the recreation the map is read from Host.top() rather than from maps.
        Host.recreate(maps)
        val map = map(Host.top()!!.findViewById(R.id.maps))
        val kizilay = state.db.getAsJsonArray("merchants").map { it.asJsonObject }.first { it.s("name") == "Kızılay Acentesi" }
        // Exactly one marker is expected: the one picked in Ankara.
        assertEquals(listOf(LatLng(kizilay.d("latitude"), kizilay.d("longitude"))), map.markers.map { it.position })
    }

    /** Home, the menu, "Bize Ulaşın", then its map. */
    private fun mapScreen(): Activity {
        val home = home()
        // A personal offer over Home hides its tabs: the user is not interested.
        if (home.findViewById<View>(R.id.activityHomeSpecialOfferPopup).isShown) { Host.click(home.findViewById(R.id.list_item_special_not_interested_btn)); Host.settle(1000) }
        Host.click(home.findViewById(R.id.navigation_menu))
        Host.settle()
        // Chain of screens: the menu, the "Bize Ulaşın" screen, its map button, then a longer
        // settle for the map screen.
        return open(open(Host.next()!!.text("Bize Ulaşın")).findViewById(R.id.btn_contact_us_map)).also { Host.settle(2000) }
    }

    private fun map(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        // The map arrives through a callback; the settle gives it the chance to run, and the `!!`
        // fails if it has not.
        view.getMapAsync { map = it }
        Host.settle()
        return map!!
    }

    /** A finger on the marker's point of the map. */
    private fun touch(view: MapView, marker: Marker) {
        // Converts the marker's LatLng to a pixel point on the MapView through the map's current
        // projection.
        val point = map(view).projection.toScreenLocation(marker.position)
        // A down and an up at the same point, with zero down and event times and no meta state,
        // make a tap rather than a drag.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, point.x.toFloat(), point.y.toFloat(), 0)) }
        Host.settle()
    }

    @Test fun aContractsFormOpensAsAPdf() {
        // The contract row reading "Gelecek Planı" on the overview, then "Sözleşme Bilgileri",
        // then the documents list.
        val detail = open(pensions().text("Gelecek Planı"))
        val forms = open(open(detail.text("Sözleşme Bilgileri")).text("Belgeler ve Talep Formları"))
        assertTrue(Host.texts(forms).containsAll(listOf("Katılımcı Bilgi Formu", "Sözleşme Özeti", "Ayrılma Talep Formu")))
        val pdf = open(forms.text("Katılımcı Bilgi Formu")).findViewById<PDFView>(R.id.pdfViewer)
        // The document is expected to have a single page, so page 0 holds all the text checked
        // below.
        assertEquals(1, pdf.totalPagesCount)
        var text = ""
        // Only the success callback writes text. If parsing fails or has not called back yet, text
        // stays empty and the equality below fails.
        pdf.parseText(listOf(0), object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, pageText: String) { text = pageText }
            override fun onTextParseError(page: Int) {}
        })
        assertEquals("Katılımcı Bilgi Formu - BEH No: 310001 - Gelecek Planı - Ayşe Yılmaz", text.trim())
    }
}
