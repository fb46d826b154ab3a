// Replacement server, profile: identity, education and job, addresses and contacts with their verification, IBANs, cards and the products they pay, document-delivery preferences, documents, devices and logins.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigInteger
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/** ContactType in the app's order: the app sends and reads a contact's type as its index here. */
private val CONTACT_TYPES = listOf("TWITTER", "FACEBOOK", "MOBILE", "HOME", "FAX", "OFFICE", "INSTAGRAM", "WEBPG", "EMAIL")
private val PHONES = setOf("MOBILE", "HOME", "FAX", "OFFICE")
private val COUNTRIES = mapOf("90" to "TR", "32" to "BE", "49" to "DE", "33" to "FR", "31" to "NL", "44" to "GB", "43" to "AT", "61" to "AU", "41" to "CH", "45" to "DK", "46" to "SE")
private val ADDRESS_TYPES = listOf("Ev", "İş", "Resmi")
private val SHOWN_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
/** How long a phone verification code stays valid, in seconds. */
private const val CODE_SECONDS = 120

val profileRoutes = mapOf(
    "POST api/CustomerProfile/CustomerProfileGetData" to user { profileData() },

    // Education, job, income and social security; the identity-document screen sends its identity fields alone.
    "POST api/CustomerProfile/PersonCreation" to user {
        val c = customer
        if (str("pid") != null && str("pid") != c.s("pid")) throw Fail("PRF001", "Kimlik bilgileriniz doğrulanamadı.")
        fun ref(list: String, id: String?, parent: String? = null) = id?.also {
            references(list).firstOrNull { r -> r.s("id") == id && (parent == null || r.s("parentId") == parent) } ?: throw Fail("PRF002", "Lütfen listeden bir seçim yapınız.")
        }
        val level = ref("educationLevel", str("educationLevel"))
        val job = ref("occupationSubCode", str("occupation"), str("industry"))
        val security = ref("socialSecurityStatus", str("socialSecurityStatus"))
        val income = field("incomeGrup")?.asDouble
        if (income != null && income <= 0) throw Fail("PRF003", "Lütfen aylık gelirinizi giriniz.")
        val edu = c.getAsJsonObject("education") ?: JsonObject().also { c.add("education", it) }
        level?.let { edu.addProperty("educationLevel", it) }
        job?.let { edu.addProperty("occupation", it) }
        security?.let { edu.addProperty("socialSecurityStatus", it) }
        income?.let { edu.addProperty("incomeGroup", it) }
        emptyMap<String, Any>()
    },

    "POST api/CustomerProfile/PersonContactListRegister" to user {
        val done = registerContacts(list("contactList"))
        mapOf("contactListSuccess" to done, "contactListFail" to emptyList<Any>())
    },
    "POST api/CustomerProfile/PersonContactRegister" to user { registerContacts(listOf(fields)); emptyMap<String, Any>() },

    // A code by SMS to the phone, to be entered within CODE_SECONDS; the answer's durationOffset comes back with it.
    "POST api/CustomerProfile/SendCustomerContactVerificationCode" to user {
        val (cc, number) = phone(field("ContactInfo")?.asJsonObject?.s("telefon"))
        if (cc == "90" && number.length != 10) throw Fail("PRF050", "Geçerli bir cep telefonu numarası giriniz.")
        val code = state.digits(6)
        val issued = System.currentTimeMillis() / 1000
        state.otpSent[number] = code
        customer.arr("phoneCodes").add(JsonObject().put("number", cc + number).put("code", code).put("issued", issued))
        mapOf("durationOffset" to issued, "customMessage" to "Son 4 hanesi ${number.takeLast(4)} olan numaranıza doğrulama kodu gönderdik.", "verificationCode" to null)
    },
    "POST api/CustomerProfile/SaveVerifiedPhoneNumber" to user {
        val c = customer
        val (cc, number) = phone(field("ContactInfo")?.asJsonObject?.s("telefon"))
        val sent = c.objs("phoneCodes").lastOrNull { it.s("number") == cc + number && it.s("issued") == str("DurationOffset") }
            ?: throw Fail("PRF051", "Doğrulama kodunun süresi doldu. Lütfen yeni kod isteyiniz.")
        if (System.currentTimeMillis() / 1000 - sent.get("issued").asLong > CODE_SECONDS) throw Fail("PRF051", "Doğrulama kodunun süresi doldu. Lütfen yeni kod isteyiniz.")
        if (str("VerificationCode") != sent.s("code")) throw Fail("PRF052", "Onay kodu hatalı. Tekrar deneyiniz.")
        c.arr("phoneCodes").remove(sent)
        val contact = c.objs("contacts").firstOrNull { it.s("contactType") == "MOBILE" && it.s("details") == number && (it.s("countryCode") ?: "90") == cc }
            ?: JsonObject().put("contactId", state.nextId()).put("contactType", "MOBILE").put("countryCode", cc).put("details", number)
                .put("primary", false).put("validFrom", now()).also { c.arr("contacts").add(it) }
        contact.addProperty("verified", true)
        mapOf("customMessage" to "Cep telefonu numaranız doğrulandı.", "durationOffset" to 0)
    },
    // A link by e-mail; opening it (action=adresveiletisimbilgileri&subaction=epostakaydet&guid=…) verifies the address.
    "POST api/CustomerProfile/SendCustomerContactVerificationLink" to user {
        val mail = field("contactInfo")?.asJsonObject?.s("mailAdresi")?.trim()
        val contact = customer.objs("contacts").firstOrNull { it.s("contactType") == "EMAIL" && it.s("details") == mail }
            ?: throw Fail("PRF053", "E-posta adresi kayıtlı değil.")
        val guid = UUID.randomUUID().toString()
        customer.arr("emailLinks").add(JsonObject().put("guid", guid).put("contactId", contact.get("contactId")).put("sent", now()))
        mapOf("verificationLink" to "https://applink.company.example/CustomerProfile/CustomerProfileInfo?action=adresveiletisimbilgileri&subaction=epostakaydet&guid=$guid",
            "durationOffset" to 0, "customMessage" to "Lütfen $mail adresine gönderdiğimiz e-postadaki bağlantıya tıklayınız.")
    },
    "POST api/CustomerProfile/SaveVerifiedEmail" to user {
        val c = customer
        val link = c.objs("emailLinks").firstOrNull { it.s("guid").equals(str("VerificationCode"), true) }
        val contact = link?.let { l -> c.objs("contacts").firstOrNull { it.get("contactId") == l.get("contactId") } }
            ?: return@user mapOf("isBusinessException" to true, "customMessage" to "Doğrulama bağlantısı geçersiz ya da daha önce kullanılmış.", "durationOffset" to 0)
        c.arr("emailLinks").remove(link)
        contact.addProperty("verified", true)
        mapOf("isBusinessException" to false, "customMessage" to "${contact.s("details")} adresiniz doğrulandı.", "durationOffset" to 0)
    },

    // An address with validTo up to today is deleted; one with an id is changed; others are added.
    "POST api/CustomerProfile/PersonAddressRegister" to user {
        val addresses = customer.arr("addresses").deepCopy()
        val done = list("addressList").map { a ->
            val existing = addresses.map { it.asJsonObject }.firstOrNull { a.s("addressId") != null && it.s("addressId") == a.s("addressId") }
            if (existing != null && ended(a)) {
                if (existing.b("primaryFlag")) throw Fail("PRF020", "Tercih edilen adresiniz silinemez.")
                addresses.remove(existing)
                return@map existing
            }
            if (a.s("longAddress").isNullOrBlank()) throw Fail("PRF021", "Adres alanı boş olamaz.")
            if (a.s("countryId") == "TR" && (place(a.s("cityId"), "TR") == null || place(a.s("ilceId"), a.s("cityId")) == null))
                throw Fail("PRF022", "İl ve ilçe bilgisi geçersiz.")
            val type = a.get("addressType")?.takeUnless { it.isJsonNull }?.asInt ?: throw Fail("PRF023", "Lütfen adres tipi seçiniz.")
            val address = existing ?: JsonObject().put("addressId", state.nextId().toString()).also { addresses.add(it) }
            listOf("addressAlias", "cityId", "cityName", "countryId", "countryName", "ilceId", "ilceName", "longAddress", "semtId", "semtName", "postCode")
                .forEach { address.add(it, a.get(it)) }
            address.put("addressType", type).put("addressTypeDesc", ADDRESS_TYPES.getOrNull(type)).put("primaryFlag", a.b("primaryFlag"))
                .put("validFrom", address.s("validFrom") ?: a.s("validFrom") ?: now())
            if (a.b("primaryFlag")) addresses.map { it.asJsonObject }.filter { it !== address }.forEach { it.addProperty("primaryFlag", false) }
            address
        }
        customer.add("addresses", addresses)
        mapOf("addressListSuccess" to done, "addressListFail" to emptyList<Any>())
    },

    // The uploaded documents go to the team of the queue, as a demand the customer can follow.
    "POST api/CustomerProfile/RouteToQueueByEmail" to user {
        val c = customer
        val ids = field("documentIds")?.asJsonArray?.map { it.asString }.orEmpty()
        if (ids.isEmpty() || ids.any { id -> c.objs("documents").none { it.s("documentId") == id } }) throw Fail("DOC003", "Belgeleriniz bulunamadı.")
        val name = when (str("queueType")) {
            "1" -> "Adres Güncelleme"
            "2" -> "Kimlik Bilgisi Güncelleme"
            else -> throw Fail("DOC004", "Geçersiz talep türü.")
        }
        val id = state.nextId()
        c.arr("demands").add(JsonObject().put("caseID", id.toString()).put("ticketNo", "CRM-${LocalDate.now().year}-%04d".format(id % 10000))
            .put("caseName", name).put("caseState", "İşlemde").put("caseStartDate", now()).put("hasDocumentStep", false).put("documentIds", ids))
        emptyMap<String, Any>()
    },

    // An IBAN matches when the bank's records name the customer as its holder.
    "POST api/CustomerProfile/ValidateIban" to user {
        val iban = iban(str("AccountNumber"))
        val account = state.db.objs("bankAccounts").firstOrNull { it.s("iban") == iban }
        mapOf("isIbanMatched" to (account?.s("owner") == customer.s("pid")), "currencyCode" to (account?.s("currency") ?: "TRY"))
    },
    "POST api/CustomerProfile/BankAccountRegister" to user {
        val c = customer
        val iban = iban(str("accountNumber"))
        val account = state.db.objs("bankAccounts").firstOrNull { it.s("iban") == iban && it.s("owner") == c.s("pid") && it.s("currency") == "TRY" }
            ?: throw Fail("PRF031", "Yalnızca kendi adınıza açılmış Türk lirası hesaplarınızı ekleyebilirsiniz.")
        if (c.objs("ibans").any { it.s("iban") == iban }) throw Fail("PRF032", "Bu IBAN daha önce kaydedilmiş.")
        val id = state.nextId().toString()
        c.arr("ibans").add(JsonObject().put("bankAccountID", id).put("iban", iban).put("bankCode", account.s("bankCode")).put("bankName", account.s("bankName"))
            .put("branchCode", account.s("branchCode")).put("accountCurrency", "TRY").put("primaryFlag", if (c.objs("ibans").isEmpty()) "Y" else "N")
            .put("validFrom", day(LocalDate.now())))
        mapOf("bankAccID" to id, "returningMessage" to "IBAN bilginiz kaydedildi.")
    },
    "POST api/CustomerProfile/DeleteIbanInfo" to user {
        if (!customer.arr("ibans").removeAll { it.asJsonObject.s("bankAccountID") == str("bankAccountID") }) throw Fail("PRF033", "IBAN bilgisi bulunamadı.")
        emptyMap<String, Any>()
    },

    // The card's type and bank from its first six digits.
    "POST api/Payment/GetCreditCardInformation" to user {
        mapOf("cardType" to bin(str("CreditCardNumber"))?.s("cardType"))
    },
    // Saves a new credit card in the customer's name, or a new expiry for a saved one (its token as the number).
    "POST api/Payment/CreditCardVerification" to user { verifyCard() },
    "POST api/CustomerProfile/DeleteCreditCard" to user {
        val c = customer
        val card = c.objs("cards").firstOrNull { it.get("cardId").asString == str("cardId") } ?: throw Fail("PAY002", "Kart bulunamadı.")
        if (c.objs("orders").any { it.get("cardId") == card.get("cardId") }) throw Fail("PAY003", "Bu karttan ödenen ürünleriniz bulunduğu için kart silinemez.")
        c.arr("cards").remove(card)
        emptyMap<String, Any>()
    },
    // Document delivery: the customer's e-mail and phone for documents, and per contract (or for all, without one) a choice per document.
    "POST api/CustomerProfile/GetCustomerDocSubmissionPreferences" to user {
        val prefs = customer.getAsJsonObject("docPrefs") ?: JsonObject()
        mapOf("docSubmissionPreferences" to prefs.arr(str("PolicyId") ?: "all"), "policyId" to str("PolicyId")?.toLong(),
            "mail" to prefs.s("mail"), "phoneNumber" to prefs.s("phoneNumber"))
    },
    "POST api/CustomerProfile/SetDocSubmissionPreferences" to user {
        val c = customer
        val policy = str("policyId")
        val pid = c.s("pid")!!
        // A life policy goes by its number (pol).
        if (policy != null && (state.besHeld(pid) + state.besPaid(pid) + state.lifeHeld(pid) + state.lifePaid(pid)).none { it.s("policyId") == policy || it.s("pol") == policy })
            throw Fail("PRF040", "Sözleşme bulunamadı.")
        val chosen = list("DocSubmissionPreferences").map {
            val type = it.get("DocSubmissionTypeId")?.asInt?.takeIf { t -> t in 1..7 } ?: throw Fail("PRF041", "Geçersiz belge türü.")
            val pref = it.get("DocSubmissionPrefTypeId")?.asInt?.takeIf { p -> p in 1..3 } ?: throw Fail("PRF041", "Geçersiz gönderim tercihi.")
            JsonObject().put("docSubmissionTypeId", type).put("docSubmissionPrefTypeId", pref)
        }
        val mail = str("mail")?.trim()?.takeIf { it.isNotEmpty() }
        val phoneNumber = str("phoneNumber")?.takeIf { it.isNotBlank() }
        if (mail != null && c.objs("contacts").none { it.s("contactType") == "EMAIL" && it.s("details") == mail }) throw Fail("PRF042", "Seçtiğiniz e-posta adresi kayıtlı değil.")
        if (phoneNumber != null && c.objs("contacts").none { it.s("contactType") == "MOBILE" && phone(it.s("details")) == phone(phoneNumber) }) throw Fail("PRF043", "Seçtiğiniz telefon numarası kayıtlı değil.")
        val prefs = c.getAsJsonObject("docPrefs") ?: JsonObject().also { c.add("docPrefs", it) }
        mail?.let { prefs.addProperty("mail", it) }
        phoneNumber?.let { prefs.addProperty("phoneNumber", it) }
        val saved = prefs.arr(policy ?: "all")
        chosen.forEach { new -> saved.removeAll { it.asJsonObject.get("docSubmissionTypeId") == new.get("docSubmissionTypeId") }; saved.add(new) }
        emptyMap<String, Any>()
    },

    "POST api/Main/GetPrimaryDevice" to user {
        mapOf("device" to state.mainDevice(customer)?.let { d ->
            mapOf("deviceId" to d.s("deviceId"), "deviceModel" to d.s("deviceModel"), "deviceModelDescription" to d.s("deviceModel"), "pid" to customer.s("pid"),
                "createdDate" to d.s("createdDate"), "primaryDeviceSetDate" to d.s("primaryDeviceSetDate"), "showNotification" to d.b("showNotification"))
        })
    },
    "POST api/Main/RemovePrimaryDevice" to user {
        val main = state.mainDevice(customer) ?: throw Fail("DEV001", "Tanımlı bir ana cihazınız bulunmuyor.")
        main.addProperty("main", false)
        main.remove("primaryDeviceSetDate")
        emptyMap<String, Any>()
    },
    // The latest sign-ins first: 1 succeeded, 0 failed.
    "POST api/Main/GetLastLogins" to user {
        mapOf("logins" to customer.objs("logins").map { mapOf("deviceModelDescription" to it.s("deviceModel"), "createdTime" to seedDate(it.get("createdTime")), "status" to it.get("status")?.asInt) }
            .sortedByDescending { it["createdTime"] as String }.take(int("rowSize") ?: 10))
    },
)

private fun Call.references(list: String) = state.db.getAsJsonObject("profileReferences").objs(list)
private fun Call.place(id: String?, parent: String?) = state.db.objs("addressReferences").firstOrNull { it.s("id") == id && it.s("parentId") == parent }

/** An entry whose validTo has come: the app ends a record this way. */
private fun ended(o: JsonObject) = o.s("validTo")?.let { it.take(10) <= LocalDate.now().toString() } == true

/** A phone as the app sends it ("0090…", "+90 …" or "90…") as country code and number. */
private fun phone(text: String?): Pair<String, String> {
    val digits = text.orEmpty().filter(Char::isDigit).removePrefix("00")
    val cc = COUNTRIES.keys.firstOrNull { digits.length > 10 && digits.startsWith(it) } ?: "90"
    return cc to if (digits.length > 10) digits.removePrefix(cc) else digits
}

private fun ratio(vararg values: Any?) = 100 * values.count { it != null && it.toString().isNotBlank() } / values.size

private fun Call.profileData(): Map<String, Any?> {
    val c = customer
    return when (str("type")) {
        "0" -> mapOf("identityInfo" to identity(c))
        "1" -> mapOf("educationOccupationInfo" to education(c))
        "2" -> mapOf("addressContactInfo" to addressContacts(c))
        "3" -> c.getAsJsonObject("questions").let { q ->
            fun yes(id: String) = q.s(id) == "Y"
            mapOf("ivtkvkkInfo" to mapOf("contactByEmail" to yes("ClientCont.11"), "contactByMobile" to yes("ClientCont.12"), "contactBySMS" to yes("ClientCont.13"),
                "contactBySocialMedia" to yes("ClientCont.14"), "kvkkIzin" to (q.s("KISISELVERI") == "E"), "kvkkBilgi" to (q.s("KVK_BILGILENDIRME") == "E")))
        }
        "4" -> mapOf("creditCardInfo" to cards(c))
        "5" -> mapOf("educationLevelReference" to references("educationLevel"), "occupationCodeReference" to references("occupationCode"),
            "occupationSubCodeReference" to references("occupationSubCode"), "socialSecurityStatusReference" to references("socialSecurityStatus"),
            "titleReference" to references("title"))
        // Countries, then the places inside the given parent.
        "6", "7", "8", "9" -> mapOf("addressReference" to state.db.objs("addressReferences").filter { it.s("parentId") == if (str("type") == "6") null else str("addressParentId") })
        "10" -> mapOf("bankAccountInfo" to c.objs("ibans").map {
            it.copyWithout("iban").put("accountNumber", it.s("iban")).put("iban", true).put("validFrom", it.s("validFrom") ?: "2020-01-01T00:00:00").put("completionRatio", 100.0)
        })
        "12" -> besPaymentCCInfo()
        "11" -> mapOf("customerCardInfo" to mapOf("isShow" to true, "pid" to c.s("pid"), "customerName" to "${c.s("firstName")} ${c.s("lastName")}", "completionRatio" to 100,
            "customerCardInfoMessage" to "Müşteri numaranız ${c.s("customerNo")}. Şube ve acentelerimizde kimliğinizle birlikte bu kartı gösterebilirsiniz."))
        else -> throw Fail("PRF000", "Geçersiz bilgi türü.")
    }
}

private fun identity(c: JsonObject): Map<String, Any?> {
    val birth = LocalDate.parse(c.s("birthDate"))
    return mapOf("name" to "${c.s("firstName")} ${c.s("lastName")}", "egn" to c.s("pid"), "gender" to c.s("gender"),
        "genderDesc" to if (c.s("gender") == "1") "Kadın" else "Erkek", "motherName" to c.s("motherName"), "fatherName" to c.s("fatherName"),
        "birthPlace" to c.s("birthPlace"), "birthDateDesc" to birth.format(SHOWN_DATE), "nationalityType" to "1", "birthDate" to day(birth),
        "completionRatio" to ratio(c.s("motherName"), c.s("fatherName"), c.s("birthPlace"), c.s("birthDate")))
}

private fun Call.education(c: JsonObject): Map<String, Any?> {
    val e = c.getAsJsonObject("education") ?: JsonObject()
    fun item(list: String, id: String?) = id?.let { mapOf("key" to it, "value" to references(list).firstOrNull { r -> r.s("id") == id }?.s("text")) }
    val job = references("occupationSubCode").firstOrNull { it.s("id") == e.s("occupation") }
    val income = e.get("incomeGroup")?.asDouble
    return mapOf("educationLevel" to item("educationLevel", e.s("educationLevel")), "occupationCode" to item("occupationCode", job?.s("parentId")),
        "occupationSubCode" to item("occupationSubCode", e.s("occupation")), "socialSecurityStatus" to item("socialSecurityStatus", e.s("socialSecurityStatus")),
        "incomeGroup" to income?.let { mapOf("key" to "%.0f".format(it), "value" to "%,.0f TL".format(java.util.Locale("tr"), it)) },
        "title" to null, "completionRatio" to ratio(e.s("educationLevel"), e.s("occupation"), income, e.s("socialSecurityStatus")))
}

private fun addressContacts(c: JsonObject): Map<String, Any?> {
    val contacts = c.objs("contacts")
    fun verified(type: String) = contacts.any { it.s("contactType") == type && it.b("verified") }
    // The online sales take the newest address, the primary home address (type 0) first among equals.
    val addresses = c.objs("addresses").map { it.deepCopy().put("isActiveHomeAddress", it.get("addressType")?.asInt == 0 && it.b("primaryFlag")).put("addressDate", it.s("validFrom")) }
    return mapOf("personAddressList" to addresses, "isAddressDocumentRequired" to c.b("addressDocumentRequired"),
        "personContactList" to contacts.map(::contact),
        "completionRatio" to (if (c.objs("addresses").isNotEmpty()) 50 else 0) + (if (verified("MOBILE")) 25 else 0) + (if (verified("EMAIL")) 25 else 0))
}

/** A contact as PersonContact: the type as its index, a phone with its country code in front ("0090…"). */
private fun contact(p: JsonObject): Map<String, Any?> {
    val type = p.s("contactType")!!
    val cc = p.s("countryCode") ?: "90"
    return mapOf("contactId" to p.get("contactId").asString, "contactType" to CONTACT_TYPES.indexOf(type).toString(),
        "countryCode" to if (type in PHONES) COUNTRIES[cc] else null, "details" to if (type in PHONES) "00$cc${p.s("details")}" else p.s("details"),
        "primaryFlag" to p.b("primary"), "isVerificationRequired" to (type in listOf("MOBILE", "EMAIL") && !p.b("verified")),
        "validFrom" to p.s("validFrom"), "note" to p.s("note"), "language" to p.s("language"))
}

/**
 * Contacts as the app sends them: one with validTo up to today is deleted, one with an id is changed,
 * others are added. A primary one takes the flag from the others of its type; a type that had a primary
 * keeps one. Returns the records as saved.
 */
private fun Call.registerContacts(sent: List<JsonObject>): List<Map<String, Any?>> {
    val contacts = customer.arr("contacts").deepCopy()
    fun all() = contacts.map { it.asJsonObject }
    val before = all().filter { it.b("primary") }.mapNotNull { it.s("contactType") }.toSet()
    val done = sent.map { p ->
        val type = p.s("contactType")?.toIntOrNull()?.let { CONTACT_TYPES.getOrNull(it) } ?: throw Fail("PRF010", "Lütfen tip seçiniz.")
        val existing = all().firstOrNull { p.s("contactId") != null && it.get("contactId").asString == p.s("contactId") }
        if (existing != null && ended(p)) {
            contacts.remove(existing)
            return@map existing
        }
        val contact = existing ?: JsonObject().put("contactId", state.nextId()).put("contactType", type).put("verified", false)
            .put("validFrom", p.s("validFrom") ?: now()).also { contacts.add(it) }
        p.s("details")?.let { text ->
            val details = when (type) {
                in PHONES -> phone(text).let { (cc, number) ->
                    if (cc == "90" && number.length != 10) throw Fail("PRF011", "Telefon numarası 10 haneli olmalıdır.")
                    contact.addProperty("countryCode", cc)
                    number
                }
                "EMAIL" -> text.trim().also { if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) throw Fail("PRF012", "Lütfen geçerli bir e-posta adresi giriniz.") }
                "WEBPG" -> text.trim()
                else -> text.trim().also { if (!Regex("[A-Za-z0-9_.]+").matches(it)) throw Fail("PRF013", "Kullanıcı adında yalnızca harf, rakam, nokta ve alt çizgi olabilir.") }
            }
            if (details != contact.s("details")) {
                if (all().any { it !== contact && it.s("contactType") == type && it.s("details") == details }) throw Fail("PRF014", "Bu iletişim bilgisi zaten kayıtlı.")
                contact.addProperty("details", details)
                contact.addProperty("verified", false)
            }
        }
        p.get("note")?.takeUnless { it.isJsonNull }?.let { contact.add("note", it) }
        if (p.b("primaryFlag")) all().filter { it.s("contactType") == type }.forEach { it.addProperty("primary", it === contact) }
        else if (p.has("primaryFlag")) contact.addProperty("primary", false)
        contact
    }
    if (before.any { type -> all().none { it.s("contactType") == type && it.b("primary") } }) throw Fail("PRF015", "Tercih edilen iletişim bilginizi silemezsiniz.")
    customer.add("contacts", contacts)
    return done.map(::contact)
}

/** An IBAN as typed (spaces, and the "TR" the app shows in front of the field) in its plain form, checked by its mod-97 digits. */
private fun iban(text: String?): String {
    val iban = text.orEmpty().filterNot(Char::isWhitespace).uppercase().let { if (it.startsWith("TR")) it else "TR$it" }
    val digits = (iban.drop(4) + iban.take(4)).map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
    if (iban.length != 26 || !digits.all(Char::isDigit) || BigInteger(digits).mod(BigInteger.valueOf(97)) != BigInteger.ONE)
        throw Fail("PRF030", "IBAN numarası hatalı girildi.")
    return iban
}

private fun Call.bin(number: String?) = state.db.objs("cardBins").firstOrNull { number.orEmpty().filter(Char::isDigit).startsWith(it.s("bin")!!) }

private fun luhn(number: String) = number.reversed().mapIndexed { i, ch -> (ch - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0

private fun expired(month: Int, year: Int) = LocalDate.now().let { year * 100 + month < it.year * 100 + it.monthValue }

private fun Call.verifyCard(): Map<String, Any?> {
    val c = customer
    val month = int("creditCardExpMonth") ?: 0
    val year = int("creditCardExpYear") ?: 0
    fun refused(message: String) = mapOf("isVerified" to false, "orderId" to null, "verificationMessage" to message)
    if (month !in 1..12 || expired(month, year)) return refused("Kartınızın son kullanma tarihi geçmiş.")
    if (bool("isNumberTokened")) {
        val card = c.objs("cards").firstOrNull { "tok${it.get("cardId").asString}" == str("creditCardNumber") } ?: return refused("Kart bulunamadı.")
        card.put("expiryMonth", month).put("expiryYear", year)
        return mapOf("isVerified" to true, "orderId" to card.get("cardId").asString, "verificationMessage" to "Kartınızın son kullanma tarihi güncellendi.")
    }
    val number = str("creditCardNumber").orEmpty().filter(Char::isDigit)
    val bin = bin(number)
    if (bin == null || bin.s("cardType") != "CREDIT" || number.length !in 15..16 || !luhn(number)) return refused("Kart bilgileriniz doğrulanamadı.")
    val masked = "${number.take(4)} ${number.substring(4, 6)}** **** ${number.takeLast(4)}"
    if (c.objs("cards").any { it.s("maskedNumber") == masked }) return refused("Bu kart daha önce kaydedilmiş.")
    val id = state.nextId()
    c.arr("cards").add(JsonObject().put("cardId", id).put("maskedNumber", masked).put("cardName", str("cardName")?.takeIf { it.isNotBlank() } ?: bin.s("bankName"))
        .put("bankCode", bin.s("bankCode")).put("bankName", bin.s("bankName")).put("holderName", str("cardHolderName")?.uppercase(java.util.Locale("tr")))
        .put("expiryMonth", month).put("expiryYear", year).put("type", bin.s("type")).put("preferredFlag", if (c.objs("cards").isEmpty()) "Y" else "N"))
    return mapOf("isVerified" to true, "orderId" to id.toString(), "verificationMessage" to "Kredi kartınız başarılı bir şekilde kaydedilmiştir.")
}

/** The customer's cards with the products each one pays. */
private fun Call.cards(c: JsonObject): Map<String, Any?> {
    val pid = c.s("pid")!!
    val bes = state.besHeld(pid) + state.besPaid(pid)
    val life = state.lifeHeld(pid) + state.lifePaid(pid)
    fun product(o: JsonObject): JsonObject? =
        bes.firstOrNull { it.get("policyId") == o.get("policyId") }?.let { b ->
            JsonObject().put("policyId", b.get("policyId")).put("grp", 0).put("pol", b.s("policyNo")!!.toLong()).put("planName", b.s("coverName"))
                .put("policyNumberDesc", b.s("policyNo")).put("insrType", b.get("insrType"))
        } ?: life.firstOrNull { it.get("grp") == o.get("grp") && it.get("pol") == o.get("pol") }?.let { l ->
            JsonObject().put("policyId", l.get("policyId")).put("grp", l.get("grp")).put("pol", l.get("pol"))
                .put("planName", l.getAsJsonObject("grupHayatSozlesmesi")?.s("tarifeIsmi") ?: l.s("signame"))
        }
    val cards = c.objs("cards").map { card ->
        card.deepCopy().put("number", "tok${card.get("cardId").asString}")
            .put("productList", c.objs("orders").filter { it.get("cardId") == card.get("cardId") }.mapNotNull(::product))
    }
    return mapOf("creditCardList" to cards, "completionRatio" to if (cards.isEmpty()) 0 else 100)
}
