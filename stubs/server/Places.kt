// Replacement server, places and documents: service points near a location, the customer's special contact, and the demand forms of a product with their PDFs.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** How far from the asked location an agency or a branch counts as near, in km. */
const val NEAR_KM = 50.0

val placeRoutes = mapOf(
    // Agencies and branches within NEAR_KM of the location, nearest first; the head office and the
    // customer service centre wherever they are. Without a location, all of the type.
    "POST api/Location/GetNearestMerchants" to public {
        val type = str("merhantType")
        val lat = field("latitude")?.asDouble
        val lng = field("longitude")?.asDouble
        val all = state.db.objs("merchants").filter { it.s("merchantType") == type }
        val near = if (lat == null || lng == null || type == "2" || type == "4") all
        else all.map { it to km(lat, lng, it.d("latitude"), it.d("longitude")) }.filter { it.second <= NEAR_KM }.sortedBy { it.second }.map { it.first }
        mapOf("merchants" to near.map { it.copyWithout("city") })
    },
    "POST api/CustomerProfile/GetOmyContactInfo" to user {
        val manager = customer.getAsJsonObject("specialManager")
        mapOf("isOmyContact" to (manager != null), "name" to manager?.s("name"), "phone" to manager?.s("phone"), "email" to manager?.s("email"),
            "isYtdContact" to false, "ytdMessage" to null)
    },

    // The forms of a pension contract (demandFormType 1, by policyNo) or a life policy (2); each opens from its url.
    "POST api/Document/GetDemandFormList" to user {
        val type = str("demandFormType")
        val policyNo = str("policyNo")
        val key = if (type == "1") policyNo else "${str("hayatGrup")}/${str("hayatPolice")}"
        val pid = customer.s("pid")!!
        val owned = if (type == "1") (state.besHeld(pid) + state.besPaid(pid)).any { it.s("policyNo") == policyNo }
        else (state.lifeHeld(pid) + state.lifePaid(pid)).any { "${it.s("grp")}/${it.s("pol")}" == key }
        if (!owned) throw Fail("1000", "Sözleşme bulunamadı.")
        mapOf("formList" to state.db.objs("demandForms").filter { it.s("demandFormType") == type }.map {
            mapOf("description" to it.s("description"), "hasMailing" to it.b("hasMailing"),
                "url" to "api/Document/GetDemandFormDocument?formCode=${it.s("code")}&demandFormType=$type&no=$key")
        })
    },
    // A form as a one-page PDF naming the form, the contract and the customer.
    "POST api/Document/GetDemandFormDocument" to user {
        val form = state.db.objs("demandForms").firstOrNull { it.s("code") == query("formCode") } ?: throw Fail("1000", "Form bulunamadı.")
        val no = query("no")
        val pid = customer.s("pid")!!
        val product = if (query("demandFormType") == "1") (state.besHeld(pid) + state.besPaid(pid)).firstOrNull { it.s("policyNo") == no }?.let { "BEH No: $no - ${it.s("coverName")}" }
        else (state.lifeHeld(pid) + state.lifePaid(pid)).firstOrNull { "${it.s("grp")}/${it.s("pol")}" == no }?.let { "Poliçe No: $no - ${it.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi")}" }
        product ?: throw Fail("1000", "Sözleşme bulunamadı.")
        MockResponse().setHeader("Content-Type", "application/pdf")
            .setBody(Buffer().write(pdf("${form.s("description")} - $product - ${customer.s("firstName")} ${customer.s("lastName")}")))
    },
)

/** Great-circle distance in km. */
private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    fun rad(d: Double) = Math.toRadians(d)
    val a = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lng2 - lng1) / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}
