// Replacement server, planning and leaving: the calculators (contribution, BES savings, tax advantage), the risk survey, other companies' OKS accounts, SGK consultancy, and ending a BES contract, withdrawing from one or terminating a life policy.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/** Expected yearly return of a pension account, the contribution calculator's assumption. */
private const val YEARLY_RETURN = 0.10
/** Real yearly returns of the savings projection: the basic and the alternative scenario. */
private const val BASIC_RETURN = 0.04
private const val ALTER_RETURN = 0.02
/** The state adds this share of every contribution. */
private const val STATE_SUBSIDY = 0.30
private val MONTHLY = (1 + YEARLY_RETURN).pow(1 / 12.0) - 1

private val calculatorRoutes = mapOf(
    "POST api/Calculation/CalculateContribution" to user { mapOf("requiredAmount" to contribution()) },
    "POST api/Calculation/CalculateContributionPublic" to public { mapOf("requiredAmount" to contribution()) },

    "POST api/Calculation/CalculateBesSaving" to user { savings() },
    "POST api/Calculation/CalculateBesSavingPublic" to public { savings() },
    // A contract's projection starts from its own and state savings, at the holder's age.
    "POST api/Calculation/CalculateBesSavingForPolicy" to user {
        val bes = ownBes(field("policyId")?.asLong)
        val age = Period.between(LocalDate.parse(customer.s("birthDate")), LocalDate.now()).years
        val rate = if (str("currency") in listOf(null, "TRY", "TL")) 1.0 else rate(str("currency"))
        projection(age, (field("contributionAmount")?.asDouble ?: 0.0) * rate, bes.d("pensionAccountValue"), bes.d("stateAccountValue"))
    },
    "POST api/Calculation/GetExchangeRate" to user { mapOf("currenyList" to exchangeRates()) },

    "POST api/Life/GetProductsWithTaxAdvantage" to public { mapOf("taxAdvantagedProductList" to state.db.objs("taxAdvantagedProducts")) },
    "POST api/Life/CalculateTaxAdvantage" to user { taxAdvantage() },
    "POST api/Life/CalculateTaxAdvantagePreLogin" to public { taxAdvantage() },
    // The premiums the policy's payer has paid in the period, in TL, in the months its payment frequency falls on (a single
    // premium in its start month): month by month, or as one yearly sum for the self-employed.
    "POST api/Life/GetTaxAdvantageAmount" to user {
        val policy = field("policy")?.asJsonObject ?: throw Fail("1001", "Poliçe bulunamadı.")
        val pid = customer.s("pid")!!
        val life = (state.lifeHeld(pid) + state.lifePaid(pid)).firstOrNull { it.s("grp") == policy.s("grp") && it.s("pol") == policy.s("pol") }
            ?: throw Fail("1001", "Poliçe bulunamadı.")
        val from = LocalDate.parse(str("startDate")!!.take(10))
        val to = minOf(LocalDate.parse(str("endDate")!!.take(10)), LocalDate.now())
        val start = LocalDate.parse(life.s("startDate")!!.take(10))
        val step = mapOf("0" to 1L, "1" to 3L, "2" to 6L, "3" to 12L)[life.s("primOdemeSikligi")]
        val months = (from.monthValue..to.monthValue).filter { ChronoUnit.MONTHS.between(start.withDayOfMonth(1), from.withMonth(it).withDayOfMonth(1)).let { n -> if (step == null) n == 0L else n >= 0 && n % step == 0L } }
        val paid = months.map { mapOf("month" to it, "amount" to round2(life.d("primTutari") * state.lifeRate(life))) }
        mapOf("lifePaidAmount" to if (bool("serbestCalisan")) listOf(mapOf("month" to from.year, "amount" to round2(paid.sumOf { it["amount"] as Double }))) else paid)
    },

    "POST api/BesDetail/GetRPAQuestionsPublic" to public { state.db.getAsJsonObject("riskSurvey").asMap() },
    "POST api/BesDetail/GetRPAQuestions" to user { state.db.getAsJsonObject("riskSurvey").asMap() },
    // The survey's score gives the customer's risk profile (RISKPROFIL 1-4) and interest answer (RISKFAIZ 1: with, 2: without interest), as the fund screens read them.
    "POST api/BesDetail/SetRPAResult" to user {
        val point = int("riskPuan") ?: throw Fail("1001", "Anket puanı eksik.")
        val profile = state.db.getAsJsonObject("riskSurvey").objs("explanations").firstOrNull { point in it.get("startPoint").asInt..it.get("endPoint").asInt }
            ?: throw Fail("1001", "Anket puanı geçersiz.")
        customer.getAsJsonObject("questions").put("RISKPROFIL", "${profile.get("profile").asInt}").put("RISKPUAN", "$point")
            .put("RISKFAIZ", if (bool("riskFaiz")) "1" else "2").put("RISKPROFIL.date", now())
        emptyMap<String, Any>()
    },

    "POST api/Main/GetActiveContractList" to user {
        if (str("tckn") != customer.s("pid")) throw Fail("1001", "Kimlik numarası hatalı.")
        mapOf("activeContractListModels" to customer.objs("otherOks"))
    },

    // An SGK question becomes a CRM demand of the customer.
    "POST api/EndorsementInfo/SendCrmSgkForm" to user {
        val question = str("question")?.takeIf { it.isNotBlank() } ?: throw Fail("1001", "Sorunuzu yazınız.")
        if (question.length > 4000) throw Fail("1001", "Sorunuz en fazla 4000 karakter olabilir.")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(str("mail").orEmpty())) throw Fail("1001", "Lütfen geçerli bir e-posta adresi giriniz.")
        if (!bool("isThereContactPermission")) throw Fail("1001", "İletişim izni vermelisiniz.")
        val id = state.nextId()
        customer.arr("demands").add(JsonObject().put("caseID", "$id").put("ticketNo", "CRM-${LocalDate.now().year}-$id").put("caseName", "SGK Danışmanlık Talebi")
            .put("caseState", "Talebinizi Aldık").put("caseStateEnum", "3").put("caseStartDate", now()).put("productName", "Sosyal Güvenlik Danışmanlığı")
            .put("sgk", JsonObject().put("who", str("who")).put("insuranceStatus", str("insuranceStatus")).put("questionSubject", str("questionSubject"))
                .put("question", question).put("mail", str("mail")).put("phone", str("phone"))))
        emptyMap<String, Any>()
    },
)

/** Value after [months] of a monthly payment of 1. */
private fun annuity(months: Int) = ((1 + MONTHLY).pow(months) - 1) / MONTHLY

/**
 * The monthly contribution that, with today's savings growing alongside, reaches the target at
 * retirement. Type 1: the target is the capital paying the missing monthly income (target less the
 * expected SGK pension and other income) for the intended years; type 2: a saving target.
 */
private fun Call.contribution(): Double {
    val age = int("age") ?: throw Fail("1001", "Yaşınızı seçiniz.")
    val months = ((int("retirementAge") ?: throw Fail("1001", "Tahmini emeklilik yaşınızı seçiniz.")) - age) * 12
    if (months <= 0) throw Fail("1001", "Emeklilik yaşınız yaşınızdan büyük olmalıdır.")
    val target = when (int("calculateContributionType")) {
        1 -> {
            val gap = max(0.0, (field("targetSalary")?.asDouble ?: 0.0) - (field("estimatedSalary")?.asDouble ?: 0.0) - (field("estimatedOtherIncome")?.asDouble ?: 0.0))
            val paid = (int("intendedYear") ?: throw Fail("1001", "Maaş almak istediğiniz süreyi seçiniz.")) * 12
            gap * (1 - (1 + MONTHLY).pow(-paid)) / MONTHLY
        }
        else -> field("targetSaving")?.asDouble ?: throw Fail("1001", "Birikim hedefinizi giriniz.")
    }
    val grown = (field("currentSaving")?.asDouble ?: 0.0) * (1 + MONTHLY).pow(months)
    return round2(max(0.0, target - grown) / annuity(months))
}

private fun Call.ownBes(policyId: Long?): JsonObject {
    val pid = customer.s("pid")!!
    val bes = (state.besHeld(pid) + state.besPaid(pid)).firstOrNull { it.get("policyId").asLong == policyId } ?: throw Fail("1001", "Sözleşme bulunamadı.")
    return state.besView(bes, pid)
}

private fun Call.exchangeRates() = state.db.objs("exchangeRates").map { it.deepCopy().put("currencyDate", day(LocalDate.now())) }

private fun Call.rate(currency: String?) = state.db.objs("exchangeRates").firstOrNull { it.s("currencyType") == currency }?.d("rate") ?: throw Fail("1001", "Döviz kuru bulunamadı.")

/** A new account's projection: the age comes from the birth date, the savings from the starting amount. */
private fun Call.savings(): Map<String, Any?> {
    val birth = LocalDate.parse(str("birthDate")?.take(10) ?: throw Fail("1001", "Doğum tarihi eksik."))
    return projection(Period.between(birth, LocalDate.now()).years, field("contributionAmount")?.asDouble ?: 0.0, field("initialContribution")?.asDouble ?: 0.0, 0.0)
}

/**
 * Year by year to the retirement age: the contributions (each year's raised by the increase rate),
 * the state's share of them, and both grown at the basic and the alternative real return.
 */
private fun Call.projection(age: Int, amount: Double, own: Double, stateValue: Double): Map<String, Any?> {
    val years = (int("retirementAge") ?: 0) - age
    if (years <= 0) throw Fail("1001", "Emeklilik yaşınız yaşınızdan büyük olmalıdır.")
    val perYear = amount * (int("contributionFrequency") ?: throw Fail("1001", "Ödeme sıklığını seçiniz."))
    if (perYear <= 0) throw Fail("1001", "Katkı payı tutarını giriniz.")
    val increase = field("contributionIncreaseRate")?.asDouble ?: 0.0
    fun run(rate: Double): List<DoubleArray> {
        var paid = own; var subsidy = stateValue; var ownValue = own; var stateNow = stateValue
        return (1..years).map { y ->
            val c = perYear * (1 + increase).pow(y - 1)
            paid += c; subsidy += c * STATE_SUBSIDY
            ownValue = (ownValue + c) * (1 + rate); stateNow = (stateNow + c * STATE_SUBSIDY) * (1 + rate)
            doubleArrayOf(paid, subsidy, ownValue, stateNow)
        }
    }
    val basic = run(BASIC_RETURN)
    val alter = run(ALTER_RETURN)
    fun series(rows: List<DoubleArray>) = mapOf(
        "contribution" to rows.map { mapOf("value" to round2(it[0])) }, "subsidy" to rows.map { mapOf("value" to round2(it[1])) },
        "subsidyAndContribution" to rows.map { mapOf("value" to round2(it[2] + it[3] - it[0] - it[1])) }, "total" to rows.map { mapOf("value" to round2(it[2] + it[3])) })
    val (b, a) = basic.last() to alter.last()
    return mapOf("besmatikBasicDatasetList" to series(basic), "besmatikAlterDatasetList" to series(alter),
        "categoryListForGraph" to (1..years).map { mapOf("label" to "${LocalDate.now().year + it}") },
        "besmatikProjection" to mapOf("contribution" to round2(b[0]), "subsidy" to round2(b[1]),
            "basicScenarioPensionValue" to round2(b[2]), "basicContributionYield" to round2(b[2] - b[0]),
            "basicScenarioStateValue" to round2(b[3]), "basicSubsidyYield" to round2(b[3] - b[1]),
            "alterScenarioPensionValue" to round2(a[2]), "alterContributionYield" to round2(a[2] - a[0]),
            "alterScenarioStateValue" to round2(a[3]), "alterSubsidyYield" to round2(a[3] - a[1])))
}

/** Income tax brackets (upper bound, rate) on the cumulative tax base: wages, and other income. */
private val WAGE_BRACKETS = listOf(158_000.0 to 0.15, 330_000.0 to 0.20, 1_200_000.0 to 0.27, 4_300_000.0 to 0.35, Double.MAX_VALUE to 0.40)
private val INCOME_BRACKETS = listOf(158_000.0 to 0.15, 330_000.0 to 0.20, 800_000.0 to 0.27, 4_300_000.0 to 0.35, Double.MAX_VALUE to 0.40)
/** The employee's social security share, taken from a wage before tax; the premium deduction's cap as a share of income. */
private const val SGK_SHARE = 0.15
private const val DEDUCTION_CAP = 0.15

private fun tax(base: Double, brackets: List<Pair<Double, Double>>): Double {
    var lower = 0.0
    var sum = 0.0
    for ((upper, rate) in brackets) {
        sum += (min(base, upper) - lower).coerceAtLeast(0.0) * rate
        lower = upper
    }
    return sum
}

/**
 * Income tax with and without the life premium deduction: the product's share of the premium, at
 * most 15% of the income, comes off the tax base. A wage earner month by month on the cumulative
 * base; the self-employed over the year.
 */
private fun Call.taxAdvantage(): Map<String, Any?> {
    val self = bool("serbestCalisan")
    val ratio = (int("productRatio") ?: if (int("birikimliTipi") == 3) 50 else 100) / 100.0
    val amounts = list("taxAdvantageAmountList").sortedBy { it.d("month") }
    if (amounts.isEmpty() || amounts.none { it.d("premium") > 0 } || amounts.none { it.d("salary") > 0 }) throw Fail("1001", "Prim ve gelir tutarlarını giriniz.")
    val brackets = if (self) INCOME_BRACKETS else WAGE_BRACKETS
    var without = 0.0
    var with = 0.0
    val rows = amounts.map { a ->
        val salary = a.d("salary")
        val base = if (self) salary else salary * (1 - SGK_SHARE)
        val deducted = min(a.d("premium") * ratio, salary * DEDUCTION_CAP)
        val taxWithout = tax(without + base, brackets) - tax(without, brackets)
        val taxWith = tax(with + base - deducted, brackets) - tax(with, brackets)
        without += base; with += base - deducted
        mapOf("ay" to a.d("month"), "salary" to salary, "premium" to a.d("premium"), "kvmPrimsiz" to round2(without), "kvmPrimli" to round2(with),
            "agvPrimsiz" to round2(taxWithout), "agvPrimli" to round2(taxWith), "kvmDusulen" to round2(deducted), "vergiAvantaji" to round2(taxWithout - taxWith),
            "message" to if (deducted < a.d("premium") * ratio) "Prim indirimi gelirinizin %15'i ile sınırlandırılmıştır." else null)
    }
    return mapOf("serbestCalisan" to self, "taxAdvantageList" to rows,
        "agvPrimsizToplam" to round2(rows.sumOf { it["agvPrimsiz"] as Double }), "agvPrimliToplam" to round2(rows.sumOf { it["agvPrimli"] as Double }),
        "matrahtanDusulenToplam" to round2(rows.sumOf { it["kvmDusulen"] as Double }), "vergiAvantajiToplam" to round2(rows.sumOf { it["vergiAvantaji"] as Double }))
}

/** Termination steps (TerminationStateEnum): IBAN, ATF form, identity, done, documents. */
private const val IBAN_STEP = 1
private const val ATF_STEP = 2
private const val ID_STEP = 3
private const val DONE_STEP = 4
private const val DOCUMENT_STEP = 5
/** Days a new contract may be withdrawn from (cayma). */
private const val WITHDRAWAL = 60L
/** State contribution vested after so many years in the system. */
private val VESTED = listOf(10L to 60, 6L to 35, 3L to 15)
private val ID_DOCUMENTS = listOf("Kimliğin Ön Yüzü", "Kimliğin Arka Yüzü")

private val leaveRoutes = mapOf(
    // The texts of the persuasion pages, from the contract's savings and the state contribution it would lose.
    "POST api/Termination/GetPersuasionTexts" to user {
        val bes = ownBes(field("policyId")?.asLong)
        val summary = stateSummary(bes)
        val total = bes.d("pensionAccountValue") + bes.d("stateAccountValue")
        val cayma = int("terminationType") == 3
        val text = when (int("persuasionTextNumber")) {
            1 -> if (cayma) "${bes.s("coverName")} sözleşmenizden cayarsanız ödediğiniz katkı payları kesintisiz iade edilir; yatırım getirisi ve devlet katkısı hesabınızdan çıkar."
                else "${bes.s("coverName")} hesabınızda bugün ${money(total)} birikiminiz var. Ayrılırsanız birikiminiz stopaj kesilerek ödenir ve sistemdeki süreniz sıfırlanır."
            2 -> "Ayrılmak yerine katkı payı ödemelerinize ara verebilir ya da katkı payı tutarınızı değiştirebilirsiniz."
            3 -> "Devlet katkısı birikiminiz: ${money(summary["savings"]!!)} - hak ettiğiniz: ${money(summary["vestedSSSavings"]!!)} - ayrılırsanız kesilecek: ${money(summary["kesintiTutari"]!!)}"
            else -> throw Fail("1001", "İkna metni bulunamadı.")
        }
        mapOf("persuasionTextMessage" to text, "policySummary" to summary,
            "persuasionStaticMessage" to if (int("persuasionTextNumber") == 2) "Ödemelerinize ara verdiğinizde birikiminiz değerlendirilmeye devam eder." else "")
    },
    // Pausing the payments is a demand the customer service follows up by phone.
    "POST api/Termination/CreateBreakPaymentCase" to user {
        val bes = ownBes(str("policyNo")?.toLongOrNull())
        mapOf("crmCaseResponse" to addCase("Katkı Payı Ödemesine Ara Verme", 3, bes.s("coverName"), bes.s("policyNo")))
    },
    // A BES termination (or withdrawal) starts as a case that waits for the IBAN, the form and the identity.
    "POST api/Termination/TerminationStartProcess" to user {
        val bes = ownBes(field("policyId")?.asLong)
        val no = bes.s("policyNo")
        if (openLeave().any { it.s("policy") == no }) throw Fail("1001", "$no numaralı sözleşmeniz için devam eden bir ayrılma talebiniz bulunuyor.")
        val cayma = int("terminationType") == 3
        val case = if (cayma) {
            if (LocalDate.parse(bes.s("effectiveDate")!!.take(10)).plusDays(WITHDRAWAL).isBefore(LocalDate.now())) throw Fail("1001", "Cayma süreniz sona ermiştir.")
            val iban = customer.objs("ibans").firstOrNull { it.s("iban") == str("accountNumber") } ?: throw Fail("1001", "Seçtiğiniz IBAN bulunamadı.")
            addCase("Cayma Talebi", 2, bes.s("coverName"), no).put("isCaymaCase", true).put("terminationStateEnum", "$DONE_STEP")
                .put("caseReason", reason(str("caseReasonKey"), false)).put("iban", iban.s("iban"))
        } else addCase("Ayrılma Talebi", 0, bes.s("coverName"), no).put("isTerminationCase", true).put("terminationStateEnum", "$IBAN_STEP")
        mapOf("crmCaseResponse" to mapOf("caseID" to case.s("caseID"), "ticketNumber" to case.s("ticketNo")), "terminationStatus" to case.s("terminationStateEnum")!!.toInt(),
            "isLowForAccountLimit" to false, "isKhkOrRiskyCountry" to false,
            "message" to if (cayma) "Cayma talebinizi aldık. Ödediğiniz katkı payları ${case.s("iban")} IBAN'ına iade edilecektir."
                else "Ayrılma talebinizi aldık. Talebinizi Taleplerim ekranından takip edebilir, ayrılma nedeninizi, IBAN'ınızı ve kimliğinizi iletebilirsiniz.")
    },
    "POST api/Termination/GetTerminationReasonsForCrm" to user {
        mapOf("terminationReason" to state.db.getAsJsonObject("terminationReasons").objs(if (bool("isLifeTermination")) "life" else "bes"))
    },
    "POST api/Termination/UpdateTerminationReasonForCrm" to user {
        val case = leaveCase(str("caseId"))
        case.addProperty("caseReason", reason(str("caseReasonId"), case.b("isLifeTerminationCase")))
        emptyMap<String, Any>()
    },
    "POST api/CRMCase/GetCrmCase" to user { mapOf("crmCase" to caseView(leaveCase(str("caseId")))) },
    "POST api/Termination/GetBankAccountList" to user {
        mapOf("bankAccountList" to customer.objs("ibans").map {
            mapOf("accountNumber" to it.s("iban"), "bankAccountID" to it.s("bankAccountID")!!.toLong(), "bankCode" to it.s("bankCode"), "bankName" to it.s("bankName"),
                "branchCode" to it.s("branchCode"), "accountCurrency" to it.s("accountCurrency"), "primaryFlag" to it.s("primaryFlag"), "iban" to true, "completionRatio" to 100)
        })
    },
    // The IBAN must be the customer's own.
    "POST api/Termination/UpdateTerminationIBANForCrm" to user {
        val case = leaveCase(ticket = str("ticketNumber"))
        val iban = customer.objs("ibans").firstOrNull { it.s("iban") == str("terminatioAccountNumber") } ?: throw Fail("1001", "Seçtiğiniz IBAN bulunamadı.")
        case.addProperty("iban", iban.s("iban"))
        emptyMap<String, Any>()
    },
    // Step 0: the IBAN is given (a BES case then waits for the form, a life case for the identity);
    // 1: the signed form; 2: the identity documents, after which the case is checked.
    "POST api/Termination/CompleteCrmTerminationStep" to user {
        val case = leaveCase(ticket = str("ticketNumber"))
        val step = case.s("terminationStateEnum")?.toInt()
        when (int("completedStep")) {
            0 -> {
                if (step != IBAN_STEP || case.s("caseReason") == null || case.s("iban") == null) throw Fail("1001", "Ayrılma nedeninizi ve IBAN'ınızı iletiniz.")
                if (case.b("isLifeTerminationCase")) needIdentity(case, DOCUMENT_STEP) else case.addProperty("terminationStateEnum", "$ATF_STEP")
            }
            1 -> {
                if (step != ATF_STEP || list("documentList").none { d -> customer.objs("documents").any { it.s("documentId") == d.s("documentID") } }) throw Fail("1001", "Ayrılma talep formu yüklenmedi.")
                needIdentity(case, ID_STEP)
            }
            2 -> {
                if (step !in listOf(ID_STEP, DOCUMENT_STEP) || case.objs("documents").any { it.s("documentID") == null }) throw Fail("1001", "Eksik belgeleri yükleyin.")
                case.put("caseState", CASE_STATES[1]).put("terminationStateEnum", "$DONE_STEP").put("caseUpdateDate", now())
            }
            else -> throw Fail("1001", "Geçersiz adım.")
        }
        emptyMap<String, Any>()
    },
    // The termination form (ATF) to sign, naming the contract, the reason and the IBAN.
    "POST api/Termination/CreateDigitalAtf" to user {
        val case = leaveCase(str("caseId"))
        val bes = ownBes(str("behNo")?.toLongOrNull())
        val reason = state.db.getAsJsonObject("terminationReasons").objs("bes").firstOrNull { it.s("key") == case.s("caseReason") }?.s("value") ?: throw Fail("1001", "Ayrılma nedeninizi seçiniz.")
        val iban = case.s("iban") ?: throw Fail("1001", "IBAN'ınızı seçiniz.")
        mapOf("documentContent" to Base64.getEncoder().encodeToString(pdf("Ayrılma Talep Formu - BEH No: ${bes.s("policyNo")} - ${customer.s("firstName")} ${customer.s("lastName")} - $reason - IBAN: $iban")))
    },
    "POST api/Document/UploadPhysicalDocumentAtf" to user {
        val data = str("fileData")?.let { Base64.getMimeDecoder().decode(it) }?.takeIf { it.isNotEmpty() } ?: throw Fail("1001", "Belge yüklenemedi.")
        val id = "DOC-${state.nextId()}"
        customer.arr("documents").add(JsonObject().put("documentId", id).put("fileName", str("fileName")).put("size", data.size))
        mapOf("documentId" to id)
    },
    // Both sides of the identity card must be among the customer's uploads.
    "POST api/Document/IsIdentityDocument" to user {
        val ids = field("listOfDocumentId")?.asJsonObject?.let { o -> listOf("1", "2").map { o.s(it) } }.orEmpty()
        if (ids.size < 2 || ids.any { id -> customer.objs("documents").none { it.s("documentId") == id } })
            throw Fail("1001", "Kimliğinizin ön ve arka yüzünü yükleyiniz.")
        emptyMap<String, Any>()
    },

    // A savings policy may lend up to half its savings; a risk policy may stop its automatic renewal.
    "POST api/Termination/GetLifePersuasionTexts" to user {
        val life = ownLife(str("GRP"), str("POL"))
        val saving = life.d("birikimTutari") > 0
        mapOf("persuasionTextMessage" to if (str("PersuasionTextNumber") == "PersuasionText_One")
                "${life.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi")} poliçenizle sevdikleriniz ${money(life.getAsJsonObject("teminatlar").getAsJsonObject("genelTeminatlar").d("yasamKaybiTeminati"))} teminat altında."
            else if (saving) "Poliçenizi sonlandırmak yerine birikiminizin yarısına kadar poliçe kredisi kullanabilirsiniz." else "Poliçenizin otomatik yenilenmesini durdurabilirsiniz.",
            "persuasionStaticMessage" to "Sonlanan poliçenin teminatları sona erer.",
            "debtAmount" to if (saving) round2(life.d("birikimTutari") / 2) else null, "isAutoRefreshEnable" to (!saving && !life.has("autoRenewalCancelled")))
    },
    "POST api/Termination/LifeTerminationStartProcess" to user {
        val life = ownLife(str("grp"), str("pol"))
        val key = "${life.s("grp")}-${life.s("pol")}"
        if (openLeave().any { it.s("policy") == key }) throw Fail("1001", "Bu poliçe için devam eden bir sonlanma talebiniz bulunuyor.")
        val case = addCase("Hayat Sigortası Sonlandırma Talebi", 0, life.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi"), key).put("isLifeTerminationCase", true).put("terminationStateEnum", "$IBAN_STEP")
            .put("caseSubCategoryId", "56DA090B-9C16-EF11-B83E-005056B32B0D").put("caseDesc", str("caseDesc"))
        mapOf("crmCaseResponse" to mapOf("caseID" to case.s("caseID"), "ticketNumber" to case.s("ticketNo")), "terminationStatus" to IBAN_STEP,
            "isLowForAccountLimit" to false, "isKhkOrRiskyCountry" to false,
            "message" to "Sonlandırma talebinizi aldık. Sonlandırma nedeninizi, IBAN'ınızı ve kimliğinizi Taleplerim ekranından iletebilirsiniz.")
    },
    "POST api/Termination/CreateUseDebtCase" to user {
        val life = ownLife(str("GRP"), str("POL"))
        addCase("Poliçe Kredisi Talebi", 3, life.getAsJsonObject("grupHayatSozlesmesi").s("tarifeIsmi"), "${life.s("grp")}-${life.s("pol")}").let { mapOf("caseID" to it.s("caseID"), "ticketNumber" to it.s("ticketNo")) }
    },
    "POST api/Termination/CancelAutomaticRenewal" to user {
        ownLife(str("GRP"), str("POL")).addProperty("autoRenewalCancelled", now())
        mapOf("message" to "Poliçenizin otomatik yenilenmesi durduruldu.")
    },
)

private fun money(v: Double) = String.format(Locale("tr", "TR"), "%,.2f TL", v)

/** The state contribution of a contract: all of it, the vested part by years in the system, and the cut. */
private fun stateSummary(bes: JsonObject): Map<String, Double> {
    val years = ChronoUnit.YEARS.between(LocalDate.parse(bes.s("effectiveDate")!!.take(10)), LocalDate.now())
    val vested = round2(bes.d("stateAccountValue") * (VESTED.firstOrNull { years >= it.first }?.second ?: 0) / 100)
    return mapOf("savings" to bes.d("stateAccountValue"), "vestedSSSavings" to vested, "kesintiTutari" to round2(bes.d("stateAccountValue") - vested))
}

private fun Call.ownLife(grp: String?, pol: String?): JsonObject {
    val pid = customer.s("pid")!!
    return (state.lifeHeld(pid) + state.lifePaid(pid)).firstOrNull { it.s("grp") == grp && it.s("pol") == pol } ?: throw Fail("1001", "Poliçe bulunamadı.")
}

private fun Call.openLeave() = customer.objs("demands").filter { (it.b("isTerminationCase") || it.b("isLifeTerminationCase") || it.b("isCaymaCase")) && it.s("caseState") !in CASE_STATES.takeLast(2) }

private fun Call.leaveCase(id: String? = null, ticket: String? = null) =
    customer.objs("demands").firstOrNull { (id != null && it.s("caseID") == id) || (ticket != null && it.s("ticketNo") == ticket) } ?: throw Fail("1001", "Talep bulunamadı.")

private fun Call.reason(key: String?, life: Boolean) =
    state.db.getAsJsonObject("terminationReasons").objs(if (life) "life" else "bes").firstOrNull { it.s("key") == key }?.s("key") ?: throw Fail("1001", "Ayrılma nedeninizi seçiniz.")

/** A new demand on a product, in the given state; BES products by policy number, life ones as "grp-pol". */
private fun Call.addCase(name: String, stateNo: Int, product: String?, policy: String?): JsonObject {
    val id = state.nextId()
    return JsonObject().put("caseID", "$id").put("ticketNo", "CRM-${LocalDate.now().year}-$id").put("caseName", name).put("caseState", CASE_STATES[stateNo])
        .put("caseStartDate", now()).put("caseUpdateDate", now()).put("estimatedCompletionDate", day(LocalDate.now().plusDays(10)))
        .put("productName", product).put("policy", policy).also { customer.arr("demands").add(it) }
}

/** The case waits for both sides of the identity card. */
private fun needIdentity(case: JsonObject, step: Int) {
    case.add("documents", StubServer.gson.toJsonTree(ID_DOCUMENTS.map { mapOf("documentName" to it, "documentType" to it) }))
    case.addProperty("terminationStateEnum", "$step")
}

val planningRoutes = calculatorRoutes + leaveRoutes
