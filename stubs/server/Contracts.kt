// Replacement server, contracts: contract details and history, additional benefits, beneficiaries, assignment of receivables, documents and the account notification schedule, income plans, leaving checks, and demands.
package stubs.server

import com.google.gson.JsonObject
import java.net.URLDecoder
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** Days after its start in which a pension contract may be withdrawn from (cayma). */
const val WITHDRAWAL_DAYS = 60L

/** The shown state of a demand and its CaseState number; a new case starts received, or waiting for its documents. */
val CASE_STATES = listOf("Evrak Bekleniyor", "Belgeler Kontrol Ediliyor", "İşlemde", "Talebinizi Aldık", "Tamamlandı", "İptal Edildi")

val contractRoutes = mapOf(
    // One part of a contract's detail (type: 2 dates, 3 payment, 4 state contribution, 5 change rights, 6 beneficiaries) on top of the contract itself.
    "POST api/ContractInfo/GetContractInfoDetail" to user {
        val bes = contract { it.get("policyId").asLong == field("policyId")?.asLong }
        val model = state.besView(bes, customer.s("pid")!!).put("isOKESRegularPremiumSet", bes.d("regPremAmount") > 0)
        when (int("type")) {
            2 -> model.put("paymentBreakList", bes.objs("breaks"))
            // An income plan's payment is its salary.
            3 -> bes.getAsJsonObject("annuity")?.let { a ->
                model.put("regPremAmount", a.d("salary")).put("regPremCurrencyDesc", "TL").put("regPremFrequencyDesc", a.s("frequency"))
                    .put("regPremDueDay", a.get("dueDay").asInt).put("regPremDueDayDesc", "Her ayın ${a.get("dueDay").asInt}. günü")
            }
            // Each limit renews at the new year; its last change is the latest of its kind in the history. A contract
            // without a limit of its own has the yearly changes of its kind, less those made this year.
            5 -> listOf(Triple("fundDistributionChangeLimit", 0, 12), Triple("planChangeLimit", 5, 4)).forEach { (key, type, yearly) ->
                val changes = bes.objs("annexes").filter { it.get("type").asInt == type }.mapNotNull { seedDate(it.get("registrationDate")) }
                val done = changes.count { it.take(4).toInt() == LocalDate.now().year }
                (model.getAsJsonObject(key) ?: JsonObject().put("annualChangeLimit", yearly).put("changesDone", done).put("remainingChangeCount", yearly - done).also { model.add(key, it) })
                    .apply { if (!has("lastChangeDate")) put("lastChangeDate", changes.maxOrNull()) }.put("limitResetDate", day(LocalDate.now().plusYears(1).withDayOfYear(1)))
            }
            4 -> {
                val ratio = vestingRatio(bes)
                model.put("vestingRatio", ratio).put("stateVestedAmount", round2(model.d("stateAccountValue") * ratio / 100))
                    .put("vestingDetailList", VESTING.mapIndexed { i, (from, r) ->
                        mapOf("id" to i + 1, "dateDesc" to (VESTING.getOrNull(i + 1)?.let { "$from - ${it.first} yıl" } ?: "$from yıl ve üzeri"),
                            "percentage" to r, "percentageDesc" to "%$r")
                    })
            }
            6 -> model.put("beneficientList", bes.objs("beneficiaries").ifEmpty { listOf(JsonObject().put("name", LEGAL_HEIRS).put("ratio", 100)) }
                .map { mapOf("name" to it.s("name"), "premiumShare" to it.get("ratio").asInt, "premiumShareDesc" to it.get("ratio").asString) })
        }
        mapOf("model" to model)
    },
    // The contract's changes of the asked types registered between the two dates, newest first.
    "POST api/ContractInfo/GetAnnexHistory" to user {
        val bes = contract { it.get("policyId").asLong == field("policyId")?.asLong }
        val types = field("typeList")?.asJsonArray?.map { it.asInt }.orEmpty()
        val range = str("startDate").orEmpty().take(10)..(str("endDate") ?: "9999").take(10)
        mapOf("model" to bes.objs("annexes").map { a ->
            fun funds(key: String) = a.objs(key).map { mapOf("fundId" to it.s("code"), "name" to state.fund(it.s("code")).s("name"), "ratio" to it.get("ratio").asString) }
            a.copyWithout("newFundStructure", "oldFundStructure").put("registrationDate", seedDate(a.get("registrationDate")))
                .put("newFundStructure", funds("newFundStructure")).put("oldFundStructure", funds("oldFundStructure"))
        }.filter { it.get("type").asInt in types && it.s("registrationDate")!!.take(10) in range }.sortedByDescending { it.s("registrationDate") })
    },
    "POST api/EndorsementInfo/GetEndorsementInfoDetail" to user {
        val bes = contract { it.get("policyId").asLong == field("policyId")?.asLong }
        mapOf("model" to bes.objs("endorsements").map { it.deepCopy().put("url", "api/Document/GetEndorsementDocument?policyNo=${bes.s("policyNo")}&code=${it.s("endorsementCode")}") })
    },
    "POST api/ContractInfo/GetTransferOfClaimInformation" to user {
        val bes = contract { it.get("policyId").asLong == field("policyId")?.asLong }
        val claim = bes.getAsJsonObject("claimTransfer") ?: throw Fail("1000", "Sözleşmenizde alacağın devri bulunmamaktadır.")
        claim.asMap()
    },

    // A person's identity number and birth date, checked against the people the registry knows.
    "POST api/BestProduct/CheckIdendity" to user {
        person(str("pid"))?.takeIf { it.s("birthDate") == str("birthDate")?.take(10) } ?: throw Fail("1000", "Kimlik bilgileri doğrulanamadı.")
        emptyMap<String, Any>()
    },
    // The holder names the beneficiaries of a contract: statutory heirs or known persons, whose shares make 100.
    "POST api/BesDetail/UpdateBeneficiaryInformations" to user {
        val pid = customer.s("pid")!!
        val bes = state.besHeld(pid).firstOrNull { it.s("policyNo") == str("policyNo") && it.s("egn") == pid } ?: throw Fail("1000", "Sözleşme bulunamadı.")
        val list = list("beneficiaryInformationList")
        if (list.isEmpty() || list.sumOf { it.get("ratio")?.asInt ?: 0 } != 100 || list.any { (it.get("ratio")?.asInt ?: 0) <= 0 })
            throw Fail("1000", "Lehtarların pay oranları toplamı %100 olmalıdır.")
        bes.add("beneficiaries", StubServer.gson.toJsonTree(list.map {
            if (!it.b("isBeneficiary")) JsonObject().put("name", LEGAL_HEIRS).put("ratio", it.get("ratio").asInt).put("isBeneficiary", false)
            else {
                val p = person(it.s("identityNumber"))?.takeIf { p -> p.s("pid") != pid } ?: throw Fail("1000", "Lehtar bilgileri doğrulanamadı.")
                JsonObject().put("name", p.s("name")).put("identityNumber", p.s("pid")).put("ratio", it.get("ratio").asInt).put("isBeneficiary", true)
            }
        }))
        mapOf("annexId" to state.nextId().toString())
    },

    // The years whose account notification schedule is out: from the contract's start to last year.
    "POST api/Document/GetHBCYears" to user {
        mapOf("yearList" to hbcYears(contract { it.get("policyId").asLong == field("policyID")?.asLong }))
    },
    "POST api/Document/GetHBCDocument" to user {
        val bes = contract { it.s("policyNo") == query("policyNo") }
        val year = query("year")?.toIntOrNull()?.takeIf { it in hbcYears(bes) } ?: throw Fail("1000", "Bu yıl için hesap bildirim cetveli bulunmamaktadır.")
        val start = LocalDate.parse(bes.s("effectiveDate")!!.take(10))
        val months = (1..12).count { !LocalDate.of(year, it, 1).plusMonths(1).isBefore(start.plusDays(1)) }
        pdfOf("Hesap Bildirim Cetveli $year - ${product(bes)} - Ödenen Katkı Payı: ${money(months * bes.d("regPremAmount"))}")
    },
    "POST api/Document/GetSozlesmeOnDemandDocument" to user {
        pdfOf("Sözleşme - ${product(contract { it.s("policyNo") == query("policyNo") })}")
    },
    "POST api/Document/GetSozlesmeFonmatikRobo" to user {
        pdfOf("Fonmatik ROBO Sözleşmesi - ${product(contract { it.s("policyNo") == query("policyNo") })}")
    },
    "POST api/Document/GetEndorsementDocument" to user {
        val bes = contract { it.s("policyNo") == query("policyNo") }
        val e = bes.objs("endorsements").firstOrNull { it.s("endorsementCode") == query("code") } ?: throw Fail("1000", "Ek fayda bulunamadı.")
        pdfOf("${e.s("endorsementTitle")} - ${product(bes)}")
    },
    // A letter for a consulate, in Turkish or English, that the contract is in force.
    "POST api/Document/GetConsulateLetterDoc" to user {
        val bes = contract { it.s("policyNo") == str("policyNo") }
        val name = "${customer.s("firstName")} ${customer.s("lastName")}"
        pdfOf(when (str("language")) {
            "TR" -> "Konsolosluk Yazısı - BEH No: ${bes.s("policyNo")} - $name adına ${bes.s("effectiveDate")!!.take(4)} yılından beri yürürlükte bir bireysel emeklilik sözleşmesi bulunmaktadır."
            "EN" -> "Letter to the Consulate - Contract No: ${bes.s("policyNo")} - $name holds an individual pension contract in force since ${bes.s("effectiveDate")!!.take(4)}."
            else -> throw Fail("1000", "Dil seçimi geçersiz.")
        })
    },
    // A form link sent by e-mail: kept as sent.
    "POST api/Notification/SendEmail" to user {
        val to = str("to")?.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) } ?: throw Fail("1000", "E-posta adresi geçersiz.")
        val p = field("parameters")?.asJsonObject ?: JsonObject()
        customer.arr("sentEmails").add(JsonObject().put("to", to).put("templateCode", str("templateCode")).put("formName", p.s("FormName")).put("formLink", p.s("FormLink")).put("date", now()))
        emptyMap<String, Any>()
    },

    // An income plan's salary, its payments from the plan's start to today and its terms.
    "POST api/EGP/IncomePlanAnnuityDetails" to user {
        val bes = contract { it.s("policyNo") == str("policyNo") }
        val a = bes.getAsJsonObject("annuity") ?: throw Fail("1000", "Sözleşmeniz gelir planında değildir.")
        val start = LocalDate.parse(a.s("startDate"))
        val net = round2(a.d("salary") * (1 - a.d("taxRate")))
        val paid = generateSequence(start.withDayOfMonth(a.get("dueDay").asInt)) { it.plusMonths(1) }.takeWhile { !it.isAfter(LocalDate.now()) }
            .map { mapOf("dueDate" to day(it), "grossAmount" to a.d("salary"), "netAmount" to net, "paidAmount" to net, "paidOn" to day(it),
                "paidOnDesc" to it.format(SHORT), "status" to 1, "statusDesc" to "Maaş Ödemesi", "currency" to "TL", "currencyDesc" to "TL") }.toList().reversed()
        mapOf("salary" to a.d("salary"), "frequency" to a.s("frequency"), "dueDay" to a.get("dueDay").asInt, "planStartDate" to day(start),
            "initialAccountValue" to a.d("initialAccountValue"), "minimumSalary" to a.d("minimumSalary"), "minimumSalaryPaymentDuration" to a.s("minimumSalaryPaymentDuration"),
            "totalPaidSalary" to round2(paid.size * net), "paidSalaryList" to paid,
            "incomePlanInfo" to listOf("Gelir Planına Geçiş Tarihi" to start.format(SHORT), "Brüt Maaş Tutarı" to "${a.d("salary")} TL", "Net Maaş Tutarı" to "$net TL",
                "Ödeme Sıklığı" to a.s("frequency"), "Ödeme Günü" to "Her ayın ${a.get("dueDay").asInt}. günü", "Asgari Ödeme Süresi" to a.s("minimumSalaryPaymentDuration"))
                .map { mapOf("key" to it.first, "value" to it.second) })
    },

    // Leaving: not for a contract under an assignment of receivables, out of force or paying income; withdrawal (cayma) in its first days.
    "POST api/Termination/TerminationEligibility" to user {
        val bes = contract { it.get("policyId").asLong == field("policyId")?.asLong }
        val message = when {
            bes.get("policyState").asInt != 1 -> "Sözleşmeniz yürürlükte olmadığı için ayrılma talebinizi alamıyoruz."
            bes.b("hasTemlik") -> "Sözleşmenizde alacağın devri bulunduğu için ayrılma talebinizi dijital kanallardan alamıyoruz. Lütfen Müşteri Hizmetleri Merkezi'mizi arayınız."
            bes.get("insrType").asInt in listOf(3, 5) -> "Gelir planındaki sözleşmeler için ayrılma talebi alınamamaktadır."
            else -> null
        }
        mapOf("isEligble" to (message == null), "inEligiblityMessage" to message.orEmpty(), "isCayma" to inWithdrawal(bes))
    },
    "POST api/CRMCase/GetTerminationCategory" to user {
        val sub = subCategory(str("subCategoryId"))
        val bes = state.db.objs("bes").firstOrNull { it.get("policyId").asLong == field("policyId")?.asLong }
        mapOf("terminationType" to when {
            !sub.b("leave") -> 4
            bes == null -> 2
            inWithdrawal(contract { it.get("policyId").asLong == bes.get("policyId").asLong }) -> 3
            else -> 1
        })
    },

    "POST api/CRMCase/GetAllCRMCases" to user {
        val cases = customer.objs("demands").map(::caseView)
        fun group(vararg s: Int) = cases.filter { it.get("caseStateEnum").asInt in s }
        mapOf("waitingDocumentCases" to group(0), "ongoingCases" to group(1, 2, 3), "completedCases" to group(4, 5))
    },
    // The customer's products a demand can be about.
    "POST api/CRMCase/GetAllProducts" to user {
        val pid = customer.s("pid")!!
        mapOf("besProducts" to (state.besHeld(pid) + state.besPaid(pid)).map { mapOf("name" to "${it.s("coverName")} - ${it.s("policyNo")}", "policyId" to it.s("policyId"), "coverText" to it.s("coverText")) },
            "lifeProducts" to (state.lifeHeld(pid) + state.lifePaid(pid)).map { mapOf("name" to "${it.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi")} - ${it.s("grp")}/${it.s("pol")}", "grp" to it.s("grp"), "pol" to it.s("pol")) })
    },
    "POST api/CRMCase/GetCaseType" to user {
        mapOf("caseTypeList" to crm().objs("main").filter { it.s("productType") == str("productType") }.map {
            mapOf("mainCategoryID" to it.s("mainCategoryID"), "crmCaseType" to mapOf("typeID" to it.s("typeID"), "typeName" to it.s("typeName")))
        })
    },
    "POST api/CRMCase/GetCaseSubject" to user {
        mapOf("caseSubjectList" to if (str("typeID") == "1") crm().objs("subjects") else emptyList())
    },
    // The subcategories of a main category (of a complaint's subject); leaving is not offered for a contract paying income.
    "POST api/CRMCase/GetCaseSubCategory" to user {
        val income = field("besInfo")?.asJsonObject?.get("insrType")?.asInt in listOf(3, 5)
        mapOf("subCategoryList" to crm().objs("sub").filter { it.s("mainCategoryID") == str("mainCategoryID") && it.s("subjectID") == str("subjectID") && !(income && it.b("leave")) }
            .map { mapOf("subCategoryID" to it.s("subCategoryID"), "subCategoryName" to it.s("subCategoryName")) })
    },
    // A new demand on one of the customer's products; it waits for the documents its subcategory asks for.
    "POST api/CRMCase/CreateCRMCase" to user {
        val sub = subCategory(str("subCategoryID")).takeIf { it.s("mainCategoryID") == str("mainCategoryID") } ?: throw Fail("1000", "Talep türü geçersiz.")
        val pid = customer.s("pid")!!
        val bes = str("policyNo")?.let { no -> (state.besHeld(pid) + state.besPaid(pid)).firstOrNull { it.s("policyNo") == no } }
        val life = (state.lifeHeld(pid) + state.lifePaid(pid)).firstOrNull { it.s("grp") == str("grp") && it.s("pol") == str("pol") }
        if (bes == null && life == null) throw Fail("1000", "Ürün bulunamadı.")
        val id = state.nextId().toString()
        val documents = sub.getAsJsonArray("documents")?.map { JsonObject().put("documentName", it.asString).put("documentType", it.asString.uppercase(TR_LOCALE)) }.orEmpty()
        customer.arr("demands").add(JsonObject().put("caseID", id).put("ticketNo", "CRM-${LocalDate.now().year}-$id").put("caseName", sub.s("subCategoryName"))
            .put("caseState", CASE_STATES[if (documents.isEmpty()) 3 else 0]).put("caseStartDate", now()).put("caseUpdateDate", now())
            .put("estimatedCompletionDate", day(LocalDate.now().plusDays(sub.get("days")?.asLong ?: 10))).put("customerNote", str("customerNote"))
            .put("productName", bes?.s("coverName") ?: life!!.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi")).put("policy", bes?.s("policyNo") ?: "${life!!.s("grp")}-${life.s("pol")}")
            .put("hasDocumentStep", documents.isNotEmpty()).put("documents", documents))
        mapOf("caseID" to id)
    },
    // The documents a case still waits for.
    "POST api/CRMCase/GetCaseDocumentList" to user {
        mapOf("documentList" to case(str("caseID")).objs("documents").filter { it.s("documentID") == null })
    },
    "POST api/Document/UploadPhysicalDocument" to user {
        val part = parts.firstOrNull { it.name == "document" } ?: throw Fail("DOC001", "Lütfen bir belge seçiniz.")
        if (part.bytes.isEmpty()) throw Fail("DOC002", "Yüklediğiniz belge boş.")
        val id = state.nextId().toString()
        customer.arr("documents").add(JsonObject().put("documentId", id).put("fileName", URLDecoder.decode(part.fileName.orEmpty(), "UTF-8"))
            .put("size", part.bytes.size).put("uploadDate", now()))
        mapOf("documentId" to id)
    },
    // Uploaded documents handed to a case; once it has them all, they are checked.
    "POST api/CRMCase/AddDocumentToCRMCase" to user {
        val c = case(str("caseID"))
        val uploads = customer.objs("documents").map { it.s("documentId") }
        val (ok, failed) = list("documentList").partition { d -> d.s("documentID") in uploads && c.objs("documents").any { it.s("documentType") == d.s("documentType") } }
        ok.forEach { d -> c.objs("documents").first { it.s("documentType") == d.s("documentType") }.addProperty("documentID", d.s("documentID")) }
        if (c.objs("documents").all { it.s("documentID") != null }) c.put("caseState", CASE_STATES[1]).put("caseUpdateDate", now())
        mapOf("successDocumentList" to ok, "failDocumentList" to failed)
    },
    "POST api/CRMCase/CancelCRMCase" to user {
        val c = case(str("caseID"))
        if (!caseView(c).b("isStepClosable")) throw Fail("1000", "Bu talep iptal edilemez.")
        c.put("caseState", CASE_STATES[5]).put("caseUpdateDate", now())
        emptyMap<String, Any>()
    },
)

private const val LEGAL_HEIRS = "Kanuni Varisler"
private val TR_LOCALE = Locale("tr", "TR")
val SHORT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
/** State contribution vested after so many years in the system. */
private val VESTING = listOf(0L to 0, 3L to 15, 6L to 35, 10L to 60)

/** The share of the state contribution the holder has vested, by the years since entering the system. */
fun vestingRatio(bes: JsonObject): Int {
    val years = ChronoUnit.YEARS.between(LocalDate.parse((bes.s("systemEntranceDateofPerson") ?: bes.s("effectiveDate"))!!.take(10)), LocalDate.now())
    return VESTING.last { years >= it.first }.second
}

/** A contract the customer holds or pays for. */
private fun Call.contract(match: (JsonObject) -> Boolean): JsonObject {
    val pid = customer.s("pid")!!
    return (state.besHeld(pid) + state.besPaid(pid)).firstOrNull(match) ?: throw Fail("1000", "Sözleşme bulunamadı.")
}

private fun Call.product(bes: JsonObject) = "BEH No: ${bes.s("policyNo")} - ${bes.s("coverName")} - ${customer.s("firstName")} ${customer.s("lastName")}"

private fun pdfOf(text: String) = MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(text)))

private fun money(v: Double) = "%,.2f TL".format(TR_LOCALE, v)

private fun hbcYears(bes: JsonObject) = (bes.s("effectiveDate")!!.take(4).toInt() until LocalDate.now().year).toList()

private fun inWithdrawal(bes: JsonObject) = !LocalDate.parse(bes.s("effectiveDate")!!.take(10)).plusDays(WITHDRAWAL_DAYS).isBefore(LocalDate.now())

/** A person by identity number: a customer or someone the registry knows. */
private fun Call.person(pid: String?) = (state.db.objs("persons") + state.customers.map { it.deepCopy().put("name", "${it.s("firstName")} ${it.s("lastName")}") })
    .firstOrNull { it.s("pid") == pid }

private fun Call.crm() = state.db.getAsJsonObject("crmCategories")

private fun Call.subCategory(id: String?) = crm().objs("sub").firstOrNull { it.s("subCategoryID") == id } ?: throw Fail("1000", "Talep türü bulunamadı.")

private fun Call.case(id: String?) = customer.objs("demands").firstOrNull { it.s("caseID") == id } ?: throw Fail("1000", "Talep bulunamadı.")

/** A demand as CRMCase: its dates, state number, product number, and whether it may still be cancelled. */
fun caseView(c: JsonObject): JsonObject {
    val st = CASE_STATES.indexOf(c.s("caseState")).takeIf { it >= 0 } ?: 2
    val policy = c.s("policy").orEmpty()
    val life = policy.split('-').takeIf { it.size == 2 }
    return c.copyWithout("documents", "customerNote", "iban").put("caseStateEnum", st).put("isStepClosable", st == 0 || st == 3)
        .put("behNo", if (life == null) policy else null).put("grp", life?.get(0)).put("policy", life?.get(1) ?: policy)
        .apply { listOf("caseStartDate", "caseUpdateDate", "estimatedCompletionDate").forEach { k -> get(k)?.let { put(k, seedDate(it)) } } }
}

/** Time left until the given date, as the app shows it ("15 yıl 8 ay"). */
fun untilDate(date: String): String {
    val p = Period.between(LocalDate.now(), LocalDate.parse(date.take(10))).takeUnless { it.isNegative } ?: Period.ZERO
    return "${p.years} yıl ${p.months} ay"
}
