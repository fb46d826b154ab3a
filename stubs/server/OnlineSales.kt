// Replacement server, online sales and the product selector: the sale catalogue, eligibility and suspect checks, identity registry
// look-ups and identity documents, SMS codes, insurance offers and BES plans, and the sales that create policies and contracts.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

val onlineSaleRoutes = mapOf(
    "POST api/OnlineSale/GetOnlineSaleProducts" to user {
        val type = str("productType")
        mapOf("usdTLRate" to sale.d("usdTLRate"), "eurTLRate" to sale.d("eurTLRate"),
            "products" to catalogue.filter { type == null || it.s("productType") == type }.map { productView(it) })
    },
    // A life product is sold once: a second sale of the same kind is refused.
    "POST api/OnlineSale/OnlineSaleControl" to user {
        val p = product(str("productSubType"))
        val held = state.lifeHeld(customer.s("pid")!!).any { it.s("saleSubType") == p.s("productSubType") }
        mapOf("eligible" to !held, "isCritic" to false, "warningMessage" to if (held) "${p.s("productName")} ürününe zaten sahipsiniz." else null)
    },
    "POST api/OnlineSale/CheckSuspects" to user {
        if (str("IdentityNumber") in sale.arr("suspects").map { it.asString })
            throw Fail("MSK001", "İşleminize online olarak devam edemiyoruz. Lütfen müşteri hizmetlerimizle iletişime geçiniz.")
        emptyMap<String, Any>()
    },
    "POST api/OnlineSale/CreateInformationForm" to user {
        customer.arr("informationForms").add(JsonObject().put("productType", str("productType")).put("productSubType", str("productSubType"))
            .put("email", str("email")).put("phoneNumber", str("phoneNumber")).put("date", now()))
        emptyMap<String, Any>()
    },
    // The survey asks its one question once per customer and survey type; an answer is recorded.
    "POST api/OnlineSale/GetSaleSurvey" to user {
        val answers = customer.arr("surveyAnswers")
        val type = str("surveyType")
        if (str("answer") != null) {
            answers.add(JsonObject().put("surveyType", type).put("answer", str("answer")).put("productSubType", str("productSubType")).put("date", now()))
            return@user mapOf("isSurveyCompleted" to true)
        }
        val before = answers.any { it.asJsonObject.s("surveyType") == type }
        val q = sale.getAsJsonObject("survey")
        mapOf("isSurveyAnsweredBefore" to before, "surveyGuid" to "SRV-${customer.s("pid")}-$type",
            "question" to if (before) null else mapOf("id" to q.s("questionId"), "content" to q.s("content"), "isAnswerFreeText" to false))
    },
    "POST api/CRMCase/GetOnlineSaleAgency" to user {
        val o = sale.objs("opportunities").firstOrNull { it.s("opportunityCode") == str("opportunityCode") } ?: throw Fail("AGN404", "Fırsat kaydı bulunamadı.")
        o.asMap()
    },
    "POST api/OnlineSale/InformAgency" to user {
        customer.arr("agencyInforms").add(JsonObject().put("agencyNo", str("agencyNo")).put("isCompleted", bool("isCompleted")).put("offerNo", str("offerNo")))
        emptyMap<String, Any>()
    },
    "POST api/OnlineSale/SendEmailChange" to user {
        customer.arr("emailChangeNotices").add(JsonObject().put("to", str("to")).put("date", now()))
        emptyMap<String, Any>()
    },

    // Identity documents on file: the customer's own, or a registry person's (a child).
    "POST api/Document/GetDocumentQueryOfIds" to user {
        val pid = query("DocumentAttributeValue") ?: str("documentAttributeValue")
        mapOf("onbaseIds" to (state.customer(pid) ?: kps(pid))?.getAsJsonArray("onbaseIds"))
    },
    // A customer without them uploads the identity card's two sides as any document, has them read, then files them.
    "POST api/Document/ImageUploadWithLowQuality" to contractRoutes.getValue("POST api/Document/UploadPhysicalDocument"),
    "POST api/Document/IdentityDocumentInformation" to user {
        identitySides()
        val pid = str("identityNumber")
        val person = identityOwner(pid)
        mapOf("identityNumber" to pid, "name" to person.s("firstName"), "surName" to person.s("lastName"), "serialNumber" to person.s("serial"),
            "birthDate" to LocalDate.parse(person.s("birthDate")!!.take(10)).format(SHORT))
    },
    "POST api/Document/OnBaseToDocumentUpload" to user {
        val ids = identitySides()
        val person = identityOwner(str("DocumentAttributeValue"))
        ids.forEach { person.arr("onbaseIds").add(it) }
        mapOf("documentIds" to ids)
    },

    // The one-time code goes to the phone given; the pension sale sends that phone encrypted with the app's key.
    "POST api/OnlineSale/SmsSend" to user {
        val given = str("phone").orEmpty()
        val phone = if (given.all { it.isDigit() }) given else decryptPhone(given)
        val mobile = customer.objs("contacts").firstOrNull { it.s("contactType") == "MOBILE" && phone.endsWith(it.s("details")!!) }?.s("details")
            ?: throw Fail("SMS002", "Telefon numarası bulunamadı.")
        val id = state.nextId()
        val code = state.digits(6)
        customer.arr("saleSms").add(JsonObject().put("requestId", id).put("phone", mobile).put("code", code))
        state.otpSent[mobile] = code
        mapOf("requestId" to id)
    },
    "POST api/OnlineSale/SmsVerify" to user {
        val sms = customer.objs("saleSms").firstOrNull { it.s("requestId") == str("requestId") } ?: throw Fail("SMS003", "Doğrulama isteği bulunamadı.")
        if (sms.s("code") != str("code")) throw Fail("1000", "Doğrulama kodu hatalı.")
        sms.addProperty("verified", true)
        emptyMap<String, Any>()
    },

    // Insurance: offers priced from the cover, the customer's age and sex; the sale turns an offer into a policy.
    "POST api/OnlineSale/GetInsurancePackages" to user { packages() },
    "POST api/OnlineSale/GetHealthQuestions" to user {
        mapOf("questions" to sale.arr("healthQuestions").mapIndexed { i, q -> mapOf("order" to "${i + 1}", "question" to q.asString, "expectedAnswer" to "H") })
    },
    "POST api/OnlineSale/SaleOnline" to user { saleLife() },

    // Pension: the plan's fees and funds, the child check, and the sale that opens the contract.
    "POST api/OnlineSale/GetPlanInformationBES" to user { planInformation() },
    "POST api/OnlineSale/CheckBesChild" to user { checkChild() },
    "POST api/OnlineSale/SaleOnlineBes" to user { saleBes() },
    "POST api/OnlineSale/GetDirectionToProducts" to user {
        val sold = str("SelectedProductSubType")
        mapOf("products" to catalogue.filter { it.s("productType") == "1" && it.s("productSubType") != sold }.map { productView(it) }.filter { it.b("eligible") })
    },

    // The app asks for the ranges with its fixed credential, signed in or not.
    "POST api/ProductSelector/GetPremRange" to public { premiumRanges() },
    "POST api/ProductSelector/GetPremRangePublic" to public { premiumRanges() },
    "POST api/ProductSelector/GetProducts" to user { selectorProducts() },
    "POST api/ProductSelector/GetProductsPublic" to public { selectorProducts() },
)

private val Call.sale: JsonObject get() = state.db.getAsJsonObject("onlineSale")
private val Call.catalogue get() = sale.objs("products")
private fun Call.product(subType: String?) = catalogue.firstOrNull { it.s("productSubType") == subType } ?: throw Fail("1000", "Ürün bulunamadı.")
private fun Call.kps(pid: String?) = sale.objs("kps").firstOrNull { it.s("pid") == pid }
/** The identity card's two sides: two documents the customer uploaded. */
private fun Call.identitySides(): List<String> {
    val ids = field("documentIds")?.asJsonArray?.map { it.asString }.orEmpty()
    val uploads = customer.objs("documents").map { it.s("documentId") }
    if (ids.toSet().size != 2 || !uploads.containsAll(ids)) throw Fail("DOC003", "Lütfen kimliğinizin ön ve arka yüzünü yükleyiniz.")
    return ids
}
/** Whose identity card it is: the customer's own, or a registry person's (a child). */
private fun Call.identityOwner(pid: String?) = (if (pid == customer.s("pid")) customer else kps(pid)) ?: throw Fail("DOC004", "Kimlik belgesi okunamadı.")
private fun age(birthDate: String?, on: LocalDate = LocalDate.now()) = Period.between(LocalDate.parse(birthDate!!.take(10)), on).years
private fun same(a: String?, b: String?) = a != null && b != null && a.trim().uppercase(Locale("tr")) == b.trim().uppercase(Locale("tr"))
private fun Call.rate(currency: String?) = when (currency) { "2", "USD" -> sale.d("usdTLRate"); "3", "EUR" -> sale.d("eurTLRate"); else -> 1.0 }

/** A catalogue product as the app sees it: eligible by the customer's age and sex, and (pension) when not already held. */
private fun Call.productView(p: JsonObject): JsonObject {
    val c = customer
    val age = age(c.s("birthDate"))
    val ownBes = p.s("productType") == "1" && !p.b("hasChildInfo") &&
        state.besHeld(c.s("pid")!!).any { it.s("egn") == c.s("pid") && it.s("coverType") == p.s("coverType") }
    val warning = when {
        age < p.get("minAge").asInt || age > p.get("maxAge").asInt || (p.s("gender") != null && p.s("gender") != c.s("gender")) -> p.getAsJsonArray("conditionList")[0].asString
        ownBes -> "${p.s("productName")} ürününe zaten sahipsiniz."
        else -> null
    }
    val doc = "${StubServer.API_URL}api/Document/DownloadApiDocument?formType=OS${p.s("psProductId")}"
    return p.copyWithout("minAge", "maxAge", "gender", "rate", "packages", "coverType").put("id", p.get("psProductId")).put("eligible", warning == null)
        .put("warningMessage", warning).put("downloadDocUrl", "$doc-SOZLESME").put("downloadPreDocUrl", "$doc-BILGILENDIRME").put("downloadKvkkDocUrl", "$doc-KVKK")
}

/** The phone of the pension sale: Base64 of AES (ECB, PKCS5) under the key the app holds. */
private fun decryptPhone(text: String): String = try {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("YOUR_AES_KEY_PLACEHOLDER_32BYTES".toByteArray(), "AES"))
    String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), Charsets.UTF_8)
} catch (e: Exception) {
    throw Fail("SMS002", "Telefon numarası çözülemedi.")
}

/**
 * The product's packages priced for this customer: a yearly premium of cover × rate × package factor, older customers
 * paying 4% more a year past 30 and women 10% less; twelve monthly instalments cost 6% more. The offer is kept for the sale.
 */
private fun Call.packages(): Map<String, Any?> {
    val c = customer
    val p = product(str("type"))
    val currency = str("currency") ?: "1"
    val age = age(c.s("birthDate"))
    val risk = (1 + maxOf(0, age - 30) * 0.04) * (if (c.s("gender") == "1") 0.9 else 1.0)
    val list = p.objs("packages").map { pkg ->
        val cover = pkg.get("guarantee")?.asDouble ?: (str("guarantee")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw Fail("1000", "Teminat tutarı giriniz."))
        val yearly = round2(cover * p.d("rate") * pkg.d("factor") * risk)
        val monthly = round2(yearly * 1.06 / 12)
        val tl = rate(currency)
        JsonObject().put("option", pkg.get("option").asInt).put("type", pkg.s("type")).put("name", pkg.s("name")).put("currency", currency)
            .put("guarantees", pkg.arr("guarantees").map { mapOf("description" to it.asString, "guaranteeType" to it.asString.take(3).uppercase(), "amount" to cover) })
            .put("deathGuarantee", cover).put("cash", yearly).put("perMonth", monthly).put("perYear", yearly)
            .put("cashTL", round2(yearly * tl)).put("perMonthTL", round2(monthly * tl)).put("perYearTL", round2(yearly * tl))
            .put("numberOfInstallmentsMonth", 12).put("numberOfInstallmentsYear", 1).put("discountMessage", "")
            .put("paymentMessage", "Peşin ödemede yıllık priminiz kartınızdan tek seferde tahsil edilir.")
            .put("paymentMessageInstallment", "Taksitli ödemede priminiz 12 ay boyunca seçtiğiniz günde tahsil edilir.")
    }
    val offer = JsonObject().put("offerNo", "TK${state.nextId()}").put("orderId", "OS${state.nextId()}").put("productSubType", p.s("productSubType")).put("packages", list)
    c.arr("saleOffers").add(offer)
    return mapOf("offerNo" to offer.s("offerNo"), "orderId" to offer.s("orderId"), "firstName" to c.s("firstName"), "lastName" to c.s("lastName"),
        "usdTLRate" to sale.d("usdTLRate"), "eurTLRate" to sale.d("eurTLRate"), "packageList" to list)
}

private fun Call.card(masked: String?) = customer.objs("cards").firstOrNull { it.s("maskedNumber") == masked } ?: throw Fail("PAY001", "Kart bilgisi bulunamadı.")

/**
 * The insurance sale: the offer issued to this customer, one of its packages and one of the customer's cards make a one-year policy,
 * paid at once (primOdemeSikligi 4, as the app reads it) or monthly (0) by an order on the card.
 */
private fun Call.saleLife(): Map<String, Any?> {
    val c = customer
    val m = field("onlineSaleModel")?.asJsonObject ?: throw Fail("1000", "Satış bilgileri eksik.")
    val offer = c.objs("saleOffers").firstOrNull { it.s("offerNo") == m.s("offerNo") } ?: throw Fail("OS001", "Teklifinizin süresi doldu. Lütfen yeniden teklif alınız.")
    val pkg = offer.objs("packages").firstOrNull { it.s("option") == m.s("insuranceType") || it.s("type") == m.s("insuranceType") } ?: throw Fail("OS002", "Seçtiğiniz paket bulunamadı.")
    val card = card(m.s("maskedNumber"))
    val monthly = m.s("frequency") == "12"
    val day = m.s("paymentDay")?.toIntOrNull() ?: 0
    if (monthly && day !in 1..31) throw Fail("OS003", "Lütfen ödeme gününü seçiniz.")
    val p = product(offer.s("productSubType"))
    val id = state.nextId()
    val today = LocalDate.now()
    state.db.arr("life").add(JsonObject().put("policyId", 440000 + id).put("grp", 44).put("pol", 800000 + id).put("holder", c.s("pid")).put("payor", c.s("pid"))
        .put("signame", "${c.s("firstName")} ${c.s("lastName")}").put("coverText", pkg.s("name")).put("productCategoryDesc", "Hayat").put("saleSubType", p.s("productSubType"))
        .put("primKuru", when (pkg.s("currency")) { "2" -> "2"; "3" -> "1"; else -> "0" }).put("primOdemeSikligi", if (monthly) "0" else "4")
        .put("primTutari", if (monthly) pkg.d("perMonth") else pkg.d("cash")).put("startDate", day(today)).put("endDate", day(today.plusYears(1))).put("birikimTutari", 0.0).put("pfmYasamKaybiTeminati", pkg.d("deathGuarantee")).put("isTenzil", false)
        .put("teminatlar", mapOf("genelTeminatlar" to mapOf("yasamKaybiTeminati" to pkg.d("deathGuarantee"))))
        .put("grupHayatSozlesmesi", mapOf("urunTipi" to "2", "birikimliTipi" to "1", "sozlesmeTipi" to "1", "merkezKibris" to "1", "tehlikeliHastalikTeminatliMi" to false, "isFinancialInsurance" to false, "tarifeIsmi" to p.s("productName")))
        .put("owed", 0.0).put("cardId", card.get("cardId")).put("paymentDay", if (monthly) day else null).put("offerNo", offer.s("offerNo")))
    if (monthly) c.arr("orders").add(JsonObject().put("orderId", offer.s("orderId")).put("grp", 44).put("pol", 800000 + id).put("cardId", card.get("cardId"))
        .put("amount", pkg.d("perMonth")).put("dueDay", day).put("startDate", day(today)))
    c.getAsJsonArray("saleOffers").remove(offer)
    return mapOf("onlineSaleModel" to m.deepCopy().put("productName", p.s("productName")).put("orderId", offer.s("orderId")))
}

/** The plan offer: fees, the fund options with their fees, and numbers that the sale must quote. */
private fun Call.planInformation(): Map<String, Any?> {
    val p = product(str("productSubType"))
    val funds = sale.objs("planFunds")
    fun fee(f: JsonObject) = mapOf("fundCode" to f.s("fundCode"), "fundName" to f.s("fundName"), "managementFeeDesc" to f.s("fee"), "managementFeeAnnualDesc" to f.s("annualFee"),
        "totalManagementFeeDesc" to f.s("fee"), "totalManagementFeeAnnualDesc" to f.s("annualFee"))
    val offer = JsonObject().put("offerNo", "BE${state.nextId()}").put("orderId", "OB${state.nextId()}").put("productSubType", p.s("productSubType"))
    field("childInfo")?.let { offer.add("childInfo", it) }
    customer.arr("saleOffers").add(offer)
    return mapOf("offerNo" to offer.s("offerNo"), "orderId" to offer.s("orderId"),
        "administrativeFee" to mapOf("description" to "Katkı paylarınızdan **yönetim gider kesintisi alınmaz**."),
        "entranceFeeList" to listOf(mapOf("orderId" to 1, "isPaid" to false, "isPaidDescription" to "Alınmaz", "duration" to "Giriş aidatı",
            "description" to "Sözleşmenizi ilk 5 yıl içinde sonlandırmadıkça giriş aidatı alınmaz.", "infoList" to listOf("Aidat ertelenir, 5 yıl sonunda silinir."))),
        "fundManagementFee" to mapOf("preDescription" to "Fon işletim giderleri fon fiyatına yansıtılır.", "managementFeeList" to funds.map(::fee),
            "postDescription" to "Oranlar yıllıktır ve fon izahnamelerinde yer alır."),
        "fundOptionList" to funds.map { mapOf("fundCode" to it.s("fundCode"), "fundId" to it.s("fundCode"), "fundName" to it.s("fundName"),
            "fundDescription" to it.s("fundDescription"), "fundManagementFee" to fee(it)) },
        "productInfo" to mapOf("id" to p.get("psProductId"), "cover_Type" to p.s("coverType"), "insr_Type" to 2,
            "katilimModel" to mapOf("katilimPlanAdi" to funds.first { it.s("participationPlanName") != null }.s("participationPlanName"), "katilimPlanTipi" to "K")))
}

/**
 * A child pension can be opened for a child under 18 whom the identity registry knows with the details given, whose
 * parent is the customer and who has no pension yet.
 */
private fun Call.checkChild(): Map<String, Any?> {
    val c = customer
    val child = kps(str("childPID"))
    if (child == null || !same(child.s("firstName"), str("firstName")) || !same(child.s("lastName"), str("lastName")) ||
        child.s("birthDate") != str("birthDate")?.take(10) || !same(child.s("serial"), str("identitySerialNumber")))
        return mapOf("success" to false, "errorCode" to "1000", "kpsStatus" to "1", "message" to "Girdiğiniz kimlik bilgileri nüfus kayıtlarıyla eşleşmiyor. Lütfen kontrol ediniz.")
    val refusal = when {
        !same(child.s("motherName"), c.s("firstName")) && !same(child.s("fatherName"), c.s("firstName")) -> "Yalnızca velisi olduğunuz çocuğunuz için satın alabilirsiniz."
        age(child.s("birthDate")) >= 18 -> "Çocuğum İçin BES 18 yaşından küçük çocuklar için satın alınabilir."
        state.db.objs("bes").any { it.s("egn") == child.s("pid") } -> "${child.s("firstName")} adına bir bireysel emeklilik sözleşmesi zaten bulunuyor."
        else -> null
    }
    if (refusal != null) return mapOf("success" to false, "errorCode" to "1000", "kpsStatus" to "3", "message" to refusal,
        "messageInfoList" to listOf("Size uygun diğer ürünlerimizi inceleyebilirsiniz."),
        "messageButtonList" to listOf(mapOf("buttonText" to "Ürünleri İncele", "viewType" to "2", "screenType" to "3")))
    c.arr("checkedChildren").add(child.s("pid"))
    return mapOf("kpsStatus" to "3")
}

/** Months between payments, from the payments a year that the app sends. */
private fun monthsBetween(perYear: Int?) = when (perYear) { 12 -> 1; 4 -> 3; 2 -> 6; 1 -> 12; else -> throw Fail("1000", "Ödeme sıklığı geçersiz.") }

/** The pension sale: the plan offer issued to this customer, a contribution at least the product's minimum, a fund option and the customer's card. */
private fun Call.saleBes(): Map<String, Any?> {
    val c = customer
    val e = field("estfModel")?.asJsonObject ?: throw Fail("1000", "Satış bilgileri eksik.")
    val offer = c.objs("saleOffers").firstOrNull { it.s("offerNo") == e.s("offerNo") } ?: throw Fail("OS001", "Teklifinizin süresi doldu. Lütfen yeniden teklif alınız.")
    val p = product(offer.s("productSubType"))
    val months = monthsBetween(e.get("regPremFrequency")?.asInt)
    val currency = e.s("regPremCurrency") ?: "TRY"
    val minimum = p.getAsJsonObject("minimumPremiumModel").d(when (months) { 1 -> "monthlyAmount"; 3 -> "quarterlyAmount"; 6 -> "semiAnnualAmount"; else -> "annualAmount" })
    val amount = e.d("regPremAmount")
    if (amount * rate(currency) < minimum) throw Fail("OS004", "Katkı payınız en az ${minimum.toLong()} TL olmalıdır.")
    val fund = sale.objs("planFunds").firstOrNull { it.s("fundCode") == e.getAsJsonObject("predefinedFundList")?.keySet()?.singleOrNull() } ?: throw Fail("OS005", "Lütfen fon tercihinizi yapınız.")
    val card = c.objs("cards").firstOrNull { it.s("cardId") == e.s("creditCardId") } ?: throw Fail("PAY001", "Kart bilgisi bulunamadı.")
    val day = e.get("regPremDueDay")?.asInt?.takeIf { it in 1..31 } ?: throw Fail("OS003", "Lütfen ödeme gününü seçiniz.")
    val child = if (p.b("hasChildInfo")) e.getAsJsonObject("childInfo")?.takeIf { it.s("pid") in c.arr("checkedChildren").map { p -> p.asString } }
        ?: throw Fail("OS006", "Çocuğunuzun kimlik bilgileri doğrulanmadı.") else null
    val id = 330000 + state.nextId()
    val today = LocalDate.now()
    state.db.arr("bes").add(JsonObject().put("policyId", id).put("policyNo", "$id").put("egn", child?.s("pid") ?: c.s("pid")).put("payorEgn", c.s("pid"))
        .put("custodianEgn", if (child != null) c.s("pid") else null).put("clientName", child?.let { "${it.s("firstName")} ${it.s("surname")}" })
        .put("insrType", 2).put("insrTypeDescription", "Bireysel").put("coverType", p.s("coverType")).put("coverName", p.s("productName")).put("coverText", "Bireysel Emeklilik").put("policyState", 1)
        .put("policyStateDescription", "Yürürlükte").put("effectiveDate", day(today)).put("accountCreateDate", day(today)).put("planEntranceDate", day(today))
        .put("regPremAmount", amount).put("regPremCurrency", currency).put("regPremCurrencyDesc", if (currency == "TRY") "TL" else currency)
        .put("regPremDueDay", day).put("regPremDueDayDesc", "Her ayın $day. günü").put("regPremFrequency", 12 / months)
        .put("retirementDate", (kps(child?.s("pid")) ?: c).s("birthDate")?.let { day(LocalDate.parse(it.take(10)).plusYears(56)) })
        .put("regPremFrequencyDesc", mapOf(1 to "Aylık", 3 to "3 Aylık", 6 to "6 Aylık", 12 to "Yıllık")[months])
        .put("regPremPaymentWay", 2).put("regPremPaymentWayDesc", "Kredi Kartı").put("fundDistributionChangeLimit", mapOf("annualChangeLimit" to 12, "changesDone" to 0, "remainingChangeCount" to 12))
        .put("holdings", fund.arr("holdings")).put("owed", 0.0).put("offerNo", offer.s("offerNo")))
    c.arr("orders").add(JsonObject().put("orderId", offer.s("orderId")).put("policyId", id).put("cardId", card.get("cardId")).put("amount", amount).put("dueDay", day))
    c.getAsJsonArray("saleOffers").remove(offer)
    return mapOf("applicationID" to offer.s("orderId"), "policyId" to id, "policyNo" to "$id", "isCreated" to true, "isConfirmed" to true)
}

/** Monthly amounts the customer can choose from: wider for older customers, narrower for those without their own income. */
private fun Call.premiumRanges(): Map<String, Any?> {
    val age = int("age") ?: throw Fail("1000", "Yaşınızı seçiniz.")
    val steps = if (str("job") == "3") listOf(250, 500, 1000) else if (age < 30) listOf(500, 1000, 2500) else listOf(1000, 2500, 5000)
    return mapOf("rangeList" to steps.zip(steps.drop(1) + listOf(steps.last() * 2)).map { (from, to) ->
        mapOf("name" to "%,d - %,d TL".format(Locale("tr"), from, to), "start" to from.toDouble(), "value" to to.toDouble())
    })
}

/** The products that fit whom the plan is for, what it is expected to do, the age (or the child's age), the extra cover and the monthly amount. */
private fun Call.selectorProducts(): Map<String, Any?> {
    val person = int("personType")
    val type = int("productType")
    val age = if (person == 3) int("childAge") else int("age")
    val fits = sale.objs("selector").filter { s ->
        person in s.arr("personTypes").map { it.asInt } && type in s.arr("productTypes").map { it.asInt } &&
            (age == null || age in (s.get("minAge")?.asInt ?: 0)..(s.get("maxAge")?.asInt ?: 99)) &&
            (str("addCover") == null || s.arr("addCovers").isEmpty || int("addCover") in s.arr("addCovers").map { it.asInt }) &&
            (str("premium") == null || s.d("minPremium") <= (str("premium")?.toDoubleOrNull() ?: 0.0))
    }
    return mapOf("productList" to fits.map { it.copyWithout("personTypes", "productTypes", "minAge", "maxAge", "addCovers", "minPremium").put("onlineSale", it.b("onlineSaleMobile")) })
}
