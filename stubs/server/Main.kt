// Replacement server, main page: customer overview, campaigns, notifications, profile image, eligible products, KVKK, offers, ratings, contacts and devices.
package stubs.server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Serves the main page, campaign, notification, profile, KVKK, offer, rating, contact and device
 * routes, reading and changing the signed-in customer's JSON object in the shared state. mainPage
 * and lineGraph combine the customer's held and paid pension and life contracts into flags, totals
 * and a monthly value series. Notifications are paged only for the device marked main, and
 * SetPrimaryDevice clears that mark on every other device first. A device without a session gets
 * an empty list with a message instead. Campaign pictures are generated coloured PNGs, and
 * documents are one-line PDFs built by pdf, which writes six Turkish letters on codes its font
 * encoding renames.
 */
val mainRoutes = mapOf(
    "POST api/Main/GetMainPageData" to user { mainPage() },
    "POST api/Main/GetBesMainPageData" to user { mainPage() },
    "POST api/Main/GetLineGraphData" to user { lineGraph() },
    "POST api/Main/GetFonmatikRoboEligibleStatus" to user {
        val pid = customer.s("pid")!!
        mapOf("behList" to state.besHeld(pid).filter { it.s("custodianEgn") != pid }.map { state.besView(it, pid) })
    },
    "POST api/Main/GetEmergencyMessagePublic" to public {
        val text = state.db.s("emergencyMessage").orEmpty()
        mapOf("showMessage" to text.isNotEmpty(), "messageContent" to text.ifEmpty { null })
    },
    "POST api/EndorsementInfo/GetCampaignsPublic" to public { campaigns() },
    "POST api/EndorsementInfo/GetCampaigns" to user { campaigns() },
    // Product campaigns for the customer groups the request names (0: all, 1: holders, 2: non-holders).
    "POST api/EndorsementInfo/GetProductCampaigns" to user {
        fun fits(type: String?, has: Boolean) = type == null || type == "0" || (type == "1") == has
        val today = day(LocalDate.now())
        mapOf("productCampaignList" to state.db.objs("productCampaigns").map { it.deepCopy().put("expireDate", seedDate(it.get("expireDate"))) }
            .filter { (!bool("IsOnlyActive") || it.s("expireDate")!! >= today) && fits(it.s("besCustomerType"), bool("HasBes")) && fits(it.s("lifeCustomerType"), bool("HasLife")) }
            .map { it.put("mainImagePath", "${StubServer.API_URL}images/campaign?id=${it.s("id")}") })
    },
    // The campaign picture: a plain coloured placeholder.
    "GET images/campaign" to open {
        val image = BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.getHSBColor((query("id")?.toIntOrNull() ?: 0) * 0.27f, 0.5f, 0.8f); fillRect(0, 0, 320, 160) }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
    },

    "POST api/Notification/GetNotifications" to user { notifications(true) },
    "POST api/Notification/GetNotificationsFromDevice" to Route(Access.DEVICE) {
        if (session == null) mapOf("notifications" to emptyList<Any>(), "isMainDevice" to false, "showNotification" to true,
            "message" to "Bu cihaz ana cihazınız olarak tanımlı değil. Bildirimlerinizi yalnızca ana cihazınızda görebilirsiniz.")
        else notifications(state.device(customer, session.deviceId)?.b("main") == true)
    },
    // Without an id, all of the customer's notifications are read.
    "POST api/Notification/ReadNotification" to user {
        (str("notificationId")?.let { listOf(notification(it)) } ?: customer.objs("notifications")).forEach { it.addProperty("wasRead", true) }
        emptyMap<String, Any>()
    },
    "POST api/Notification/DeleteNotifications" to user {
        val ids = field("notificationIdList")?.asJsonArray?.map { it.asString }.orEmpty()
        customer.arr("notifications").removeAll { it.asJsonObject.s("notificationId") in ids }
        emptyMap<String, Any>()
    },
    "POST api/Main/SetShowNotification" to user {
        ownDevice(str("deviceId")).addProperty("showNotification", bool("show"))
        emptyMap<String, Any>()
    },

    "POST api/CustomerProfile/GetProfileImage" to user {
        mapOf("profileImage" to (customer.get("profileImage")?.takeUnless { it.isJsonNull } ?: JsonObject().put("pid", customer.s("pid"))))
    },
    "POST api/CustomerProfile/UploadProfileImage" to user {
        val part = parts.firstOrNull { it.bytes.isNotEmpty() } ?: throw Fail("1000", "Fotoğraf yüklenemedi.")
        customer.add("profileImage", JsonObject().put("pid", customer.s("pid")).put("imageType", "png")
            .put("image", Base64.getEncoder().encodeToString(part.bytes)).put("profileImageID", state.nextId()))
        emptyMap<String, Any>()
    },

    "POST api/CustomerProfile/GetEligibleProducts" to user { eligibleProducts() },

    // KVKK: the information text is shown until it is confirmed, the consent question until it is answered once.
    "POST api/Main/GetKVKKPopup" to user {
        val c = customer
        if (bool("UpdateField") && bool("IsAnswered")) c.addProperty("kvkkAnswered", true)
        val answers = c.getAsJsonObject("questions")
        mapOf("showInfo" to (answers.s("KVK_BILGILENDIRME") != "E"), "showPopup" to (!c.b("kvkkAnswered") && answers.s("KISISELVERI") != "E"))
    },
    "POST api/Main/GetQuestionAnswers" to user {
        val answers = customer.getAsJsonObject("questions")
        mapOf("questionList" to (listOf("KVK_BILGILENDIRME", "KISISELVERI", "SAGLIK_KVK") + answers.keySet().filter { '.' !in it }).distinct().map {
            mapOf("questionId" to it, "answer" to answers.s(it), "answerDate" to answers.s("$it.date"))
        })
    },
    "POST api/Person/PersonQuestionRegister" to user {
        val answers = customer.getAsJsonObject("questions")
        list("questionList").forEach { q ->
            val id = q.s("questionId") ?: throw Fail("1000", "Soru bulunamadı.")
            answers.addProperty(id, q.s("answer"))
            answers.addProperty("$id.date", now())
        }
        emptyMap<String, Any>()
    },

    "POST api/Main/GetPersonalOffer" to user { personalOffer() },

    "POST api/Person/GetRatings" to user {
        val records = customer.objs("ratings").map { it.deepCopy().apply { add("registerDate", StubServer.gson.toJsonTree(seedDate(get("registerDate")))) } }
            .sortedBy { it.s("registerDate") }
        mapOf("ratingRecords" to if (bool("getLatestOne")) records.takeLast(1) else records)
    },
    "POST api/Person/RegisterRating" to user {
        val rating = int("rating")?.takeIf { it in 1..5 } ?: throw Fail("1000", "Lütfen 1 ile 5 arasında bir puan veriniz.")
        customer.arr("ratings").add(JsonObject().put("rating", rating).put("commentText", str("commentText")).put("registerDate", now()))
        emptyMap<String, Any>()
    },

    "POST api/Main/GetContacts" to user {
        val type = str("contactType")
        mapOf("contactList" to customer.objs("contacts").filter { type == null || it.s("contactType") == type }.map {
            mapOf("contactId" to it.get("contactId").asLong, "contactType" to it.s("contactType"), "details" to (if (it.has("countryCode")) "00${it.s("countryCode")}" else "") + it.s("details"), "primaryFlag" to if (it.b("primary")) "Y" else "N")
        })
    },
    "POST api/CustomerProfile/GetCustomerContactsVerifyStatus" to user {
        val contacts = customer.objs("contacts")
        val email = contacts.any { it.s("contactType") == "EMAIL" && it.b("verified") }
        val phone = contacts.any { it.s("contactType") == "MOBILE" && it.b("verified") }
        mapOf("hasVerifiedEmail" to email, "hasVerifiedPhone" to phone, "durationOffset" to 120,
            "contactDetail" to contacts.firstOrNull { it.s("contactType") == (if (phone && !email) "EMAIL" else "MOBILE") && it.b("primary") }?.s("details"),
            "customMessage" to when {
                !phone -> "Size ulaşabilmemiz için doğrulanmış bir cep telefonu numaranız bulunmalıdır."
                !email -> "Size ulaşabilmemiz için doğrulanmış bir e-posta adresinizi ekleyiniz."
                else -> null
            })
    },

    "POST api/Main/AddOrUpdateCustomerDevice" to user {
        val id = str("deviceId") ?: session!!.deviceId
        val device = state.device(customer, id) ?: JsonObject().put("deviceId", id).put("main", false).put("showNotification", true)
            .put("createdDate", now()).also { customer.arr("devices").add(it) }
        listOf("deviceModel", "deviceToken", "operatingSystem", "operatingSystemVersion", "screenResolution").forEach { k -> field(k)?.let { device.add(k, it) } }
        device.addProperty("updatedDate", now())
        emptyMap<String, Any>()
    },
    "POST api/Main/SetPrimaryDevice" to user {
        val device = ownDevice(str("deviceId"))
        state.devices(customer).forEach { it.addProperty("main", false) }
        device.addProperty("main", true)
        device.addProperty("primaryDeviceSetDate", now())
        emptyMap<String, Any>()
    },
    "POST api/main/AddBesKPCampaignSuggestion" to user {
        val shown = customer.arr("suggestionsShown")
        when (str("SuggestionDetail")) {
            "1" -> listOf("KATKI_PAYI")
            "2" -> listOf("EK_KATKI_PAYI")
            "3" -> listOf("KATKI_PAYI", "EK_KATKI_PAYI")
            else -> throw Fail("1000", "Geçersiz öneri.")
        }.forEach { shown.add(it) }
        emptyMap<String, Any>()
    },

    // A form as a one-page PDF that names the form and the customer.
    "GET api/Document/DownloadApiDocument" to user {
        val form = query("formType") ?: throw Fail("1000", "Form türü eksik.")
        MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf("Form $form - ${customer.s("firstName")} ${customer.s("lastName")} - ${now()}")))
    },
)

private fun Call.ownDevice(id: String?) = state.device(customer, id ?: session!!.deviceId) ?: throw Fail("1000", "Cihaz bulunamadı.")

private fun Call.notification(id: String?) = customer.objs("notifications").firstOrNull { it.s("notificationId") == id } ?: throw Fail("1000", "Bildirim bulunamadı.")

private fun Call.mainPage(): Map<String, Any?> {
    val c = customer
    val pid = c.s("pid")!!
    val held = state.besHeld(pid).map { state.besView(it, pid) }
    val paid = state.besPaid(pid).map { state.besView(it, pid) }
    val lifeHeld = state.lifeHeld(pid)
    val lifePaid = state.lifePaid(pid)
    val mine = held.filterNot { it.b("isCustodian") }
    val own = mine.filter { it.s("payorEgn") == pid }
    val shown = c.arr("suggestionsShown").map { it.asString }
    val birth = LocalDate.parse(c.s("birthDate"))
    val customer = mapOf(
        "egn" to pid, "manId" to c.s("customerNo"), "name" to "${c.s("firstName")} ${c.s("lastName")}", "firstName" to c.s("firstName"),
        "lastName" to c.s("lastName"), "fatherName" to c.s("fatherName"), "gender" to c.s("gender"), "birthDate" to day(birth),
        "nationalityType" to "1", "onlineSaleLink" to "1", "age" to Period.between(birth, LocalDate.now()).years,
        "besKpaCampaignText" to state.db.s("kpaCampaignText"),
        "hasBes" to (held + paid).isNotEmpty(), "hasOwnBes" to own.isNotEmpty(), "hasSponsoredBes" to (mine.size > own.size),
        "hasCustodianBes" to (held.size > mine.size), "hasOKS" to mine.any { it.get("insrType").asInt == 8 },
        "hasJustEGP" to (mine.isNotEmpty() && mine.all { it.get("insrType").asInt in listOf(3, 5) }),
        "hasJustIGES" to (mine.isNotEmpty() && mine.all { it.get("insrType").asInt == 6 }),
        "hasInsurance" to (lifeHeld + lifePaid).isNotEmpty(), "hasSavingInsurance" to lifeHeld.any { it.d("birikimTutari") > 0 },
        "hasSponsoredInsurance" to lifeHeld.any { it.s("payor") != pid },
        "pensionAccountValue" to round2(mine.sumOf { it.d("pensionAccountValue") }), "stateValue" to round2(mine.sumOf { it.d("stateAccountValue") }),
        "insuranceSavingValue" to round2(lifeHeld.sumOf { it.d("birikimTutari") * state.lifeRate(it) }),
        "insuranceCoverageValue" to round2(lifeHeld.sumOf { (it.getAsJsonObject("teminatlar")?.getAsJsonObject("genelTeminatlar")?.d("yasamKaybiTeminati") ?: 0.0) * state.lifeRate(it) }),
        "showContributionChangeSuggestion" to ("KATKI_PAYI" !in shown && own.any { it.get("insrType").asInt == 2 && it.d("regPremAmount") in 0.01..999.99 }),
        "showAdditionalPaymentSuggestion" to ("EK_KATKI_PAYI" !in shown && own.any { it.get("insrType").asInt == 2 }),
        "besListHolder" to held, "besListPayor" to paid,
        "hayatListHolder" to lifeHeld.map(state::lifeView), "hayatListPayor" to lifePaid.map(state::lifeView),
        "grupHayatListHolder" to lifeHeld.filter { it.getAsJsonObject("grupHayatSozlesmesi")?.s("sozlesmeTipi") == "2" }.map(state::lifeView),
        "gelirHayatListHolder" to emptyList<Any>())
    val failed = session!!.failedBefore
    return mapOf("customer" to customer, "customMessage" to null, "hasAs400ConnectionError" to false,
        "lastLoginErrorMessage" to if (failed > 0) "Hatalı giriş denemesi: Son başarılı girişinizden sonra $failed kez hatalı şifre girildi." else null)
}

/**
 * Month by month from startDate to endDate, the customer's own pension savings (each fund's units at
 * today's price taken back by its yearly return) and life savings, from each contract's start.
 */
private fun Call.lineGraph(): Map<String, Any?> {
    val pid = customer.s("pid")!!
    val end = LocalDate.parse(str("endDate")?.take(10) ?: day(LocalDate.now()).take(10))
    val start = LocalDate.parse(str("startDate")?.take(10) ?: end.minusYears(1).toString())
    val dates = generateSequence(end) { it.minusMonths(1) }.takeWhile { !it.isBefore(start) }.toList().reversed()
    val bes = state.besHeld(pid).filter { it.s("custodianEgn") != pid }
    val life = state.lifeHeld(pid).filter { it.d("birikimTutari") > 0 }
    fun since(p: JsonObject, key: String, date: LocalDate) = p.s(key)?.let { !LocalDate.parse(it.take(10)).isAfter(date) } ?: true
    fun besValue(date: LocalDate) = bes.filter { since(it, "effectiveDate", date) }.sumOf { b ->
        b.objs("holdings").sumOf { h -> val f = state.fund(h.s("code")); h.d("units") * f.d("price") / Math.pow(1 + f.d("ret"), ChronoUnit.DAYS.between(date, LocalDate.now()) / 365.0) }
    }
    fun series(has: Boolean, value: (LocalDate) -> Double) = if (has) dates.map { mapOf("accountValue" to round2(value(it)), "valueDate" to day(it)) } else null
    return mapOf("behDatas" to series(bes.isNotEmpty(), ::besValue),
        "hayatDatas" to series(life.isNotEmpty()) { d -> life.filter { since(it, "startDate", d) }.sumOf { it.d("birikimTutari") * state.lifeRate(it) } })
}

private fun Call.campaigns(): Map<String, Any?> {
    val today = day(LocalDate.now())
    val shown = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    return mapOf("campaignList" to state.db.objs("campaigns").map { it.deepCopy().put("expireDate", seedDate(it.get("expireDate"))) }
        .filter { !bool("isOnlyActive") || it.s("expireDate")!! >= today }
        .map { it.put("expireDateDesc", LocalDate.parse(it.s("expireDate")!!.take(10)).format(shown) + " tarihine kadar")
            .put("mainImagePath", "${StubServer.API_URL}images/campaign?id=${it.s("id")}") })
}

private fun Call.notifications(main: Boolean): Map<String, Any?> {
    val c = customer
    val from = str("createdDate")?.take(10).orEmpty()
    val size = int("pageSize") ?: 100
    val page = int("pageNumber") ?: 1
    val list = c.objs("notifications").map { it.deepCopy().put("createdDate", seedDate(it.get("createdDate"))) }
        .filter { it.s("createdDate")!! >= from }.sortedByDescending { it.s("createdDate") }
    return mapOf("notifications" to if (main) list.drop((page - 1) * size).take(size).reversed() else emptyList(), "isMainDevice" to main,
        "showNotification" to (state.device(c, session!!.deviceId)?.b("showNotification") ?: true),
        "message" to if (main) null else "Bildirimlerinizi yalnızca ana cihazınızda görebilirsiniz.")
}

/** The products in the request that allow the operation of the given eligibility type. */
private fun Call.eligibleProducts(): Map<String, Any?> {
    val pid = customer.s("pid")!!
    val type = str("type")
    val bes = state.besHeld(pid) + state.besPaid(pid)
    val life = state.lifeHeld(pid) + state.lifePaid(pid)
    fun pension(p: JsonObject) = bes.firstOrNull { it.get("policyId").asLong == p.get("policyId")?.asLong }
    fun insurance(p: JsonObject) = life.firstOrNull { it.s("grp") == p.s("grp") && it.s("pol") == p.s("pol") }
    fun payable(b: JsonObject) = b.get("policyState").asInt == 1 && b.get("insrType").asInt !in listOf(3, 5) && b.s("payorEgn") == pid
    val eligible = list("productList").mapNotNull { p ->
        val b = if ((p.get("grp")?.asLong ?: 0L) == 0L) pension(p) else null
        val l = if (b == null) insurance(p) else null
        val fits = when (type) {
            "0", "7", "8" -> b != null && payable(b)
            "1" -> (b != null && payable(b)) || (l != null && l.d("primTutari") > 0 && l.s("primOdemeSikligi") != "4")
            "2", "9" -> b != null && payable(b) && b.d("regPremAmount") > 0
            "3" -> b != null && b.get("policyState").asInt == 1 && (b.getAsJsonObject("fundDistributionChangeLimit")?.get("remainingChangeCount")?.asInt ?: 0) > 0
            // The investment advisory's fund suggestion: a YTD customer's contracts not managed by the robo.
            "11" -> b != null && customer.getAsJsonObject("ytd")?.b("isYtdContact") == true && !b.b("roboOnay") && b.get("policyState").asInt == 1 &&
                (b.getAsJsonObject("fundDistributionChangeLimit")?.get("remainingChangeCount")?.asInt ?: 0) > 0
            "4" -> l != null && l.d("owed") > 0
            "5" -> b != null || l != null
            "6" -> l != null
            else -> false
        }
        // As the app sent it, with the plan's name and number that the product lists show.
        if (fits) p.deepCopy().put("planName", b?.s("coverName") ?: l?.getAsJsonObject("grupHayatSozlesmesi")?.s("tarifeIsmi")).put("policyNumberDesc", b?.s("policyNo")) else null
    }
    // A pension comes back with its plan name and number, which the app shows.
    return mapOf("eligibleProductList" to eligible.map { p -> pension(p)?.takeIf { (p.get("grp")?.asLong ?: 0L) == 0L }
            ?.let { b -> p.deepCopy().put("planName", b.s("coverName")).put("policyNumberDesc", b.s("policyNo")) } ?: p },
        "taxAdvantagedProductList" to if (type == "6") eligible.mapNotNull(::insurance).map { mapOf("planName" to it.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi"), "percentage" to 15.0) } else null,
        "sponsoredBehList" to if (bool("getSponsoredBehList")) state.besPaid(pid).map { state.besView(it, pid).put("isSponsorAuthorized", true) } else null)
}

/**
 * The first product of the catalogue the customer lacks and has not yet answered; an interested answer
 * (isInterested) closes the current offer.
 */
private fun Call.personalOffer(): Map<String, Any?> {
    val c = customer
    val pid = c.s("pid")!!
    val held = state.besHeld(pid)
    val lacks = mapOf(
        "life" to state.lifeHeld(pid).isEmpty(),
        "child" to held.none { it.s("custodianEgn") == pid },
        "bes" to held.none { it.s("egn") == pid && it.s("payorEgn") == pid })
    val answered = c.arr("offersAnswered").map { it.asString }
    val candidates = state.db.objs("offers").filter { lacks[it.s("needs")] == true && it.s("productName") !in answered }
    if (bool("isInterested") && candidates.isNotEmpty()) c.arr("offersAnswered").add(candidates.first().s("productName"))
    val answeredNow = c.arr("offersAnswered").map { it.asString }
    val offer = candidates.firstOrNull { it.s("productName") !in answeredNow }
    fun product(o: JsonObject) = o.copyWithout("needs")
    return mapOf("offerFinished" to (offer == null), "offeredProduct" to offer?.let(::product),
        "oldOfferedProducts" to state.db.objs("offers").filter { it.s("productName") in answeredNow }.map(::product))
}

/** Turkish letters outside WinAnsi, on codes WinAnsi leaves free, by their standard glyph names. */
private val TURKISH = listOf(Triple('İ', 127, "Idotaccent"), Triple('ı', 129, "dotlessi"), Triple('ş', 141, "scedilla"),
    Triple('Ş', 143, "Scedilla"), Triple('ğ', 144, "gbreve"), Triple('Ğ', 157, "Gbreve"))

/** A one-page PDF showing one line of text. */
fun pdf(text: String): ByteArray {
    val coded = text.map { c -> TURKISH.firstOrNull { it.first == c }?.second?.toChar() ?: c }.joinToString("")
    val content = "BT /F1 14 Tf 56 780 Td (${coded.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding << /Type /Encoding /BaseEncoding /WinAnsiEncoding /Differences [${TURKISH.joinToString(" ") { "${it.second} /${it.third}" }}] >> >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
