// Replacement server, home and navigation: Discover, places by name, and the personal future plan's web sign-in and page.
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

val homeRoutes = mapOf(
    // The Discover items for the customer's products: an item that needs (or lacks) BES or life shows only then.
    "POST api/Main/GetDiscoverInfo" to user {
        val has = mapOf("bes" to bool("hasBES"), "life" to bool("hasLife"), "ktc" to bool("hasKTCLife"))
        mapOf("discoverList" to state.db.objs("discover").filter { d -> d.s("needs")?.let { has[it] } ?: true && d.s("lacks")?.let { !has[it]!! } ?: true }
            .map { it.copyWithout("needs", "lacks") })
    },

    // Provinces, and a province's counties, that hold a service point of the type; then the points there.
    "POST api/Location/GetProvinces" to public {
        val cities = merchants().map { it.s("city") }
        mapOf("provinces" to state.db.objs("provinces").filter { it.s("text") in cities }.map { it.copyWithout("counties") })
    },
    "POST api/Location/GetCounties" to public {
        val province = province()
        val counties = merchants().filter { it.s("city") == province.s("text") }.map { it.s("county") }
        mapOf("counties" to province.objs("counties").filter { it.s("text") in counties }.map { it.deepCopy().put("parentId", province.s("id")) })
    },
    "POST api/Location/GetMerchantsByLocationName" to public {
        val province = province()
        val county = str("countyCode")?.let { code -> province.objs("counties").firstOrNull { it.s("id") == code } ?: throw Fail("1000", "İlçe bulunamadı.") }
        mapOf("merchants" to merchants().filter { it.s("city") == province.s("text") && (county == null || it.s("county") == county.s("text")) }
            .map { it.copyWithout("city", "county") })
    },

    // The future plan's web page signs the customer in with a one-time state and code pair.
    "POST api/Account/AheMobileLoginState" to user {
        if (str("customerNumber") != customer.s("pid")) throw Fail("1000", "Müşteri bilgisi eşleşmiyor.")
        val login = JsonObject().put("state", state.token(8)).put("codeVerifier", state.token(16)).put("returnUrl", str("returnUrl"))
        customer.add("webLogin", login)
        mapOf("state" to login.s("state"), "codeVerifier" to login.s("codeVerifier"))
    },
    "GET Account/ahemobilelogin" to open {
        val c = state.customers.firstOrNull { it.getAsJsonObject("webLogin")?.let { l -> l.s("state") == query("state") && l.s("codeVerifier") == query("code") } == true }
            ?: return@open MockResponse().setResponseCode(403).setBody("<html><body>Oturum doğrulanamadı.</body></html>")
        c.remove("webLogin")
        futurePlan(c)
    },
)

private fun Call.merchants() = state.db.objs("merchants").filter { it.s("merchantType") == str("merhantType") }

private fun Call.province() = state.db.objs("provinces").firstOrNull { it.s("id") == str("provinceCode") } ?: throw Fail("1000", "İl bulunamadı.")

/** The plan page: the contribution each of the customer's own contracts could rise to. */
private fun Call.futurePlan(c: JsonObject): MockResponse {
    val pid = c.s("pid")!!
    val rows = state.besHeld(pid).filter { it.s("payorEgn") == pid && it.get("policyState").asInt == 1 && it.d("regPremAmount") > 0 }.joinToString("") {
        "<li><a href=\"/Beh/BehDetail?POLID=${it.s("policyId")}\">${it.s("coverName")} (${it.s("policyNo")}): katkı payınızı aylık ${(it.d("regPremAmount") * 1.5).toInt()} TL'ye yükseltin</a></li>"
    }
    return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><body><h1>Sayın ${c.s("firstName")} ${c.s("lastName")}, size özel planınız</h1><ul>$rows</ul><a href=\"https://www.insurer.example/anasayfa\">Ana sayfa</a></body></html>")
}
