// Replacement server, planning: the calculators (contribution, BES savings, tax advantage), the risk survey, other companies' OKS accounts and SGK consultancy.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/** Expected yearly return of a pension account, the contribution calculator's assumption. */
const val YEARLY_RETURN = 0.10
/** Real yearly returns of the savings projection: the basic and the alternative scenario. */
const val BASIC_RETURN = 0.04
const val ALTER_RETURN = 0.02
/** The state adds this share of every contribution. */
const val STATE_SUBSIDY = 0.30
private val MONTHLY = (1 + YEARLY_RETURN).pow(1 / 12.0) - 1

val planningRoutes = mapOf(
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
    "POST api/ContractInfo/GetContractInfoDetail" to user { mapOf("model" to ownBes(field("policyId")?.asLong)) },
    // The contribution change's exchange rates and minimum premiums (its other types belong to the payments area).
    "POST api/BesPremium/RegularPremiumChange" to user {
        when (str("type")) {
            "3" -> mapOf("exchangeRates" to exchangeRates(), "systemDate" to now())
            "5" -> {
                ownBes(field("policyId")?.asLong)
                mapOf("minimumPremiumModel" to state.db.get("minimumPremium"), "maximumPremiumModel" to state.db.get("maximumPremium"))
            }
            else -> throw Fail("1001", "Geçersiz işlem türü.")
        }
    },
    // Monthly premium ranges of the plans; a company's employees are paid for by the employer.
    "POST api/ProductSelector/GetPremRange" to public { mapOf("rangeList" to premRanges()) },
    "POST api/ProductSelector/GetPremRangePublic" to public { mapOf("rangeList" to premRanges()) },

    "POST api/Life/GetProductsWithTaxAdvantage" to public { mapOf("taxAdvantagedProductList" to state.db.objs("taxAdvantagedProducts")) },
    "POST api/Life/CalculateTaxAdvantage" to user { taxAdvantage() },
    "POST api/Life/CalculateTaxAdvantagePreLogin" to public { taxAdvantage() },
    // The premiums the policy's payer has paid in the period: month by month, or as one yearly sum for the self-employed.
    "POST api/Life/GetTaxAdvantageAmount" to user {
        val policy = field("policy")?.asJsonObject ?: throw Fail("1001", "Poliçe bulunamadı.")
        val pid = customer.s("pid")!!
        val life = (state.lifeHeld(pid) + state.lifePaid(pid)).firstOrNull { it.s("grp") == policy.s("grp") && it.s("pol") == policy.s("pol") }
            ?: throw Fail("1001", "Poliçe bulunamadı.")
        val from = LocalDate.parse(str("startDate")!!.take(10))
        val to = minOf(LocalDate.parse(str("endDate")!!.take(10)), LocalDate.now())
        val start = LocalDate.parse(life.s("startDate")!!.take(10))
        val months = (from.monthValue..to.monthValue).filter { !from.withMonth(it).withDayOfMonth(1).isBefore(start.withDayOfMonth(1)) }
        val paid = months.map { mapOf("month" to it, "amount" to life.d("primTutari")) }
        mapOf("lifePaidAmount" to if (bool("serbestCalisan")) listOf(mapOf("month" to from.year, "amount" to round2(paid.sumOf { it["amount"] as Double }))) else paid)
    },

    "POST api/BesDetail/GetRPAQuestionsPublic" to public { state.db.getAsJsonObject("riskSurvey").asMap() },
    "POST api/BesDetail/GetRPAQuestions" to user { state.db.getAsJsonObject("riskSurvey").asMap() },
    // The survey's score gives the customer's risk profile.
    "POST api/BesDetail/SetRPAResult" to user {
        val point = int("riskPuan") ?: throw Fail("1001", "Anket puanı eksik.")
        val profile = state.db.getAsJsonObject("riskSurvey").objs("explanations").firstOrNull { point in it.get("startPoint").asInt..it.get("endPoint").asInt }
            ?: throw Fail("1001", "Anket puanı geçersiz.")
        customer.add("riskProfile", JsonObject().put("point", point).put("interest", bool("riskFaiz")).put("profile", profile.get("profile").asInt)
            .put("profileName", profile.s("profileName")).put("date", now()))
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

private fun Call.premRanges() = if (str("personType") == "0") emptyList() else state.db.objs("premRanges")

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
