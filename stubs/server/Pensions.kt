// Replacement server, pension accounts and payments: premiums, contract details, payment orders, cards and card payments, additional contributions, contribution changes, OKS rates, payment movements and receipts, saving breakdowns.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import kotlin.math.pow

/** The state adds this share of each contribution, up to its yearly cap. */
const val SUBSIDY = 0.3

/** Movement types of a contract, as the payment history lists them. */
val MOVEMENTS = mapOf(1 to "Düzenli katkı payı", 2 to "Ek katkı payı", 3 to "Devlet katkısı")

val pensionRoutes = mapOf(
    // The customer's premiums of the asked contracts, due in the date range, of the asked statuses and plan types.
    "POST api/Main/GetPremiums" to user {
        val ids = field("policyIdList")?.asJsonArray?.map { it.asLong }
        val statuses = field("statusList")?.asJsonArray?.map { it.asString }
        val plans = field("planTypeList")?.asJsonArray?.map { it.asString }
        val from = date(str("startDate")) ?: LocalDate.MIN
        val to = date(str("endDate")) ?: LocalDate.MAX
        mapOf("premiums" to contracts().filter { ids == null || it.get("policyId").asLong in ids }.flatMap(state::premiums).filter {
            val due = date(it.s("dueDate"))!!
            !due.isBefore(from) && !due.isAfter(to) && (statuses == null || it.s("status") in statuses) && (plans == null || it.s("payPlanType") in plans)
        })
    },
    // The customer's popup notice on a contract's detail page, if the contract has one.
    "POST api/Main/GenericPopupPresentantion" to user {
        val id = field("parameters")?.asJsonObject?.get("PolicyId")?.asString?.toLongOrNull()
        contract(id).getAsJsonObject("popup")?.asMap() ?: throw Fail("1000", "Gösterilecek bir bildirim yok.")
    },

    "POST api/BesPremium/RegularPaymentOrderStatus" to user {
        val bes = contractByNo(str("policyNo"))
        val order = order(bes) ?: return@user mapOf("exists" to false)
        val card = card(order.get("cardId").asLong)
        mapOf("exists" to true, "cardId" to card.get("cardId").asLong, "creditCardMaskedNumbers" to card.s("maskedNumber"),
            "creditCardLastNumbers" to card.s("maskedNumber")!!.takeLast(4), "dueDay" to order.get("dueDay").asInt, "registerDate" to order.s("registerDate"),
            "type" to card.s("type"), "frequency" to 12 / months(bes), "issuerBank" to card.s("bankName"))
    },
    // A new order replaces the contract's old one; the contract is then paid by card on that day.
    "POST api/BesPremium/RegisterAutoPaymentOrder" to user {
        val bes = contractByNo(str("policyNo"))
        val card = card(field("cardId")?.asLong)
        val day = int("dueDay") ?: throw Fail("1000", "Ödeme gününü seçiniz.")
        customer.arr("orders").removeAll { it.asJsonObject.get("policyId")?.asLong == bes.get("policyId").asLong }
        customer.arr("orders").add(JsonObject().put("orderId", state.nextId().toString()).put("policyId", bes.get("policyId").asLong).put("cardId", card.get("cardId").asLong)
            .put("amount", bes.d("regPremAmount")).put("dueDay", day).put("registerDate", now()))
        bes.put("regPremPaymentWay", 11).put("regPremPaymentWayDesc", "Kredi Kartı").put("regPremDueDay", day).put("regPremDueDayDesc", "Her ayın $day. günü")
            .put("otherCardApproval", bool("OtherCardQuestionAnswer"))
        emptyMap<String, Any>()
    },
    "POST api/Payment/RegisterOtherCardQuestion" to user {
        contractByNo(str("policyNo")).addProperty("otherCardApproval", bool("questionAnswer"))
        emptyMap<String, Any>()
    },

    // Each picked premium (by its due date) is charged to the card while its limit lasts; a paid one is owed no more.
    "POST api/Payment/PayRegularContribution" to user {
        val bes = contract(field("policyId")?.asLong)
        val card = card(field("creditCardId")?.asLong)
        mapOf("payments" to list("payments").map { p ->
            val amount = p.d("amount")
            val due = state.premiums(bes).firstOrNull { it.s("dueDate")!!.take(10) == p.s("dueDate")?.take(10) && it.d("openAmount") > 0 }
            val paid = due != null && amount > 0 && amount <= due.d("openAmount") + 0.005 && charge(card, amount)
            if (paid) {
                if (!date(due!!.s("dueDate"))!!.isAfter(LocalDate.now())) bes.addProperty("owed", round2(bes.d("owed") - amount))
                bes.arr("paidDues").add(due.s("dueDate")!!.take(10))
                record(bes, 1, amount)
            }
            p.deepCopy().put("status", if (paid) "1" else "0")
        })
    },
    // This year's subsidy: the cap, what was earned, what the open and the coming premiums bring, and what room is left.
    "POST api/Payment/GetAdditionContributionInformation" to user {
        val bes = contract(field("policyId")?.asLong)
        val pid = customer.s("pid")!!
        val (earned, coming, open) = subsidies(pid)
        val cap = round2(state.db.d("monthlyMinimumWage") * 12 * SUBSIDY)
        val room = round2(maxOf(0.0, cap - earned - coming - open))
        mapOf("maxSubsidyAmount" to cap, "totalStateSubsidyValue" to earned, "unpaidTotalStateSubsidy" to coming,
            "totalOpenPremiumStateSubsidyAmount" to open, "totalOpenPremiumAmount" to round2(open / SUBSIDY),
            "remainingSubsidyLimit" to room, "remainingLimit" to round2(room / SUBSIDY), "isSponsor" to (bes.s("payorEgn") != pid),
            "customMessage" to if (bes.s("payorEgn") != pid) "${bes.s("payorName") ?: "İşvereniniz"} adına ödenen hesaplarda ek katkı payı işvereniniz aracılığıyla ödenir." else null,
            "campaignHeaderText" to "Ek Katkı Payı Kampanyası", "campaignText" to state.db.s("kpaCampaignText"))
    },
    "POST api/Payment/PayAdditionContribution" to user {
        val bes = contract(field("policyId")?.asLong)
        val card = card(field("creditCardId")?.asLong)
        val payment = field("payment")?.asJsonObject ?: throw Fail("1000", "Ödeme bilgisi eksik.")
        val amount = payment.d("amount")
        if (amount <= 0) throw Fail("1000", "Ödeme tutarı sıfırdan büyük olmalıdır.")
        val paid = charge(card, amount)
        if (paid) record(bes, 2, amount)
        mapOf("payment" to payment.deepCopy().put("status", if (paid) "1" else "0").put("dueDate", now()))
    },

    "POST api/BesPremium/RegularPremiumChange" to user { premiumChange() },
    "POST api/BesPremium/GetOKESPremiumRatio" to user { mapOf("ratio" to contract(field("policyID")?.asLong).d("okesRatio")) },
    // The new rate goes to the employer; it must be above the current one.
    "POST api/BesPremium/ChangeRegularPremiumOKES" to user {
        val bes = contractByNo(str("policyNo"))
        val ratio = field("ratio")?.asDouble ?: 0.0
        if (ratio <= bes.d("okesRatio")) throw Fail("1000", "Yeni katkı payı oranınız mevcut oranınız olan %${bes.d("okesRatio")} değerinden yüksek olmalıdır.")
        if (ratio > 100) throw Fail("1000", "Katkı payı oranınız %100'ü geçemez.")
        bes.addProperty("okesRatio", ratio)
        emptyMap<String, Any>()
    },

    // The contract's movements of the asked type in the date range, newest first; contributions carry their receipt.
    "POST api/BesDetail/GetBesPaymentList" to user {
        val bes = contract(field("policyId")?.asLong)
        val type = int("paymentType") ?: 0
        val from = date(str("startDate")) ?: LocalDate.MIN
        val to = date(str("endDate")) ?: LocalDate.MAX
        mapOf("paymentInfoList" to movements(bes).filter { (type == 0 || it.get("type").asInt == type) && date(it.s("date"))!!.let { d -> !d.isBefore(from) && !d.isAfter(to) } }
            .sortedByDescending { it.s("date") }.map {
                val receipt = it.get("type").asInt != 3
                mapOf("paymentType" to MOVEMENTS[it.get("type").asInt], "date" to it.s("date"), "paidAmount" to it.d("amount"), "paidAmountTRY" to 0.0, "currency" to "TL",
                    "documentURL" to if (receipt) "api/Document/GetReceipt?id=${it.s("id")}" else null, "documentType" to if (receipt) 1 else null, "documentID" to it.s("id"))
            })
    },
    // A contribution's receipt as a one-page PDF.
    "GET api/Document/GetReceipt" to user {
        val (bes, m) = contracts().flatMap { b -> movements(b).map { b to it } }.firstOrNull { it.second.s("id") == query("id") } ?: throw Fail("1000", "Makbuz bulunamadı.")
        MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf("Makbuz - BEH No: ${bes.s("policyNo")} - ${MOVEMENTS[m.get("type").asInt]} " +
            "%.2f TL - ${m.s("date")!!.take(10)} - ${customer.s("firstName")} ${customer.s("lastName")}".format(Locale.ROOT, m.d("amount")))))
    },
    // What the own savings are made of: contributions paid and their returns.
    "POST api/BesDetail/GetPensionSavingDetail" to user {
        val bes = contract(field("policyId")?.asLong)
        val view = state.besView(bes, customer.s("pid")!!)
        val regular = total(bes, 1)
        val additional = total(bes, 2)
        val income = round2(view.d("pensionAccountValue") - regular - additional)
        mapOf("model" to mapOf("totalRegularPayment" to regular, "totalAdditionalPayment" to additional, "totalIncome" to income,
            "besSavingDetails" to listOf(row("Düzenli Katkı Payı", regular), row("Ek Katkı Payı", additional), row("Katkı Payı Getirisi", income))))
    },
    // What the state savings are made of: the subsidy, its returns, and the part already vested.
    "POST api/BesDetail/GetStateSavingDetail" to user {
        val bes = contract(field("policyId")?.asLong)
        val value = state.besView(bes, customer.s("pid")!!).d("stateAccountValue")
        val subsidy = total(bes, 3)
        mapOf("model" to mapOf("besSavingDetails" to listOf(row("Devlet Katkısı", subsidy), row("Devlet Katkısı Getirisi", round2(value - subsidy)),
            row("Hak Kazanılan Tutar", round2(value * vestingRatio(bes) / 100)))))
    },
)

private fun row(text: String, amount: Double) = mapOf("text" to text, "amount" to amount)

/** A date as the app sends it (yyyy-MM-dd, yyyy.MM.dd or with a time), or a seed's day count. */
private fun date(s: String?): LocalDate? = s?.let { seedDate(StubServer.gson.toJsonTree(it.toLongOrNull() ?: it)) }?.take(10)?.replace('.', '-')?.let(LocalDate::parse)

private fun Call.contracts() = customer.s("pid")!!.let { state.besHeld(it) + state.besPaid(it) }
private fun Call.contract(id: Long?) = contracts().firstOrNull { it.get("policyId").asLong == id } ?: throw Fail("1000", "Sözleşme bulunamadı.")
private fun Call.contractByNo(no: String?) = contracts().firstOrNull { it.s("policyNo") == no } ?: throw Fail("1000", "Sözleşme bulunamadı.")
private fun Call.order(bes: JsonObject) = customer.objs("orders").firstOrNull { it.get("policyId")?.asLong == bes.get("policyId").asLong }
private fun Call.card(id: Long?) = customer.objs("cards").firstOrNull { it.get("cardId").asLong == id } ?: throw Fail("1000", "Kart bulunamadı.")

/** Takes the amount from the card's available limit, if it has one and it is enough. */
private fun charge(card: JsonObject, amount: Double): Boolean {
    val limit = card.get("limit")?.asDouble ?: return true
    if (amount > limit) return false
    card.addProperty("limit", round2(limit - amount))
    return true
}

/** The movements of a contract with their dates as dates. */
private fun movements(bes: JsonObject) = bes.objs("movements").map { it.deepCopy().put("date", seedDate(it.get("date"))) }
private fun total(bes: JsonObject, type: Int) = round2(movements(bes).filter { it.get("type").asInt == type }.sumOf { it.d("amount") })

/** The customer's subsidy this year: earned so far, due on the premiums still to come this year, and due on the open ones. */
private fun Call.subsidies(pid: String): Triple<Double, Double, Double> {
    val today = LocalDate.now()
    val own = state.besHeld(pid).filter { it.s("custodianEgn") != pid && it.s("payorEgn") == pid }
    val earned = own.flatMap(::movements).filter { it.get("type").asInt == 3 && date(it.s("date"))!!.year == today.year }.sumOf { it.d("amount") }
    val coming = own.sumOf { b -> generateSequence(next(b)) { it.plusMonths(months(b).toLong()) }.takeWhile { it.year == today.year }.count() * b.d("regPremAmount") * rate(b) } * SUBSIDY
    val open = own.sumOf { it.d("owed") } * SUBSIDY
    return Triple(round2(earned), round2(coming), round2(open))
}

/** Adds a payment to the contract's movements, and the state's share of it while this year's cap allows. */
private fun Call.record(bes: JsonObject, type: Int, amount: Double) {
    val (earned, _, _) = subsidies(customer.s("pid")!!)
    val subsidy = round2(minOf(amount * SUBSIDY, maxOf(0.0, state.db.d("monthlyMinimumWage") * 12 * SUBSIDY - earned)))
    val moves = bes.arr("movements")
    moves.add(JsonObject().put("id", state.nextId()).put("type", type).put("date", now()).put("amount", amount))
    if (subsidy > 0) moves.add(JsonObject().put("id", state.nextId()).put("type", 3).put("date", now()).put("amount", subsidy))
}

/** Months between two regular premiums, from the payments a year the contract holds, and their names. */
fun months(bes: JsonObject) = bes.get("regPremFrequency")?.asInt?.takeIf { it in listOf(1, 2, 4, 12) }?.let { 12 / it } ?: 1
private val FREQUENCIES = mapOf(1 to "Aylık", 3 to "3 Aylık", 6 to "6 Aylık", 12 to "Yıllık")

/** The TL value of one unit of the contract's premium currency. */
private fun Call.rate(bes: JsonObject, currency: String? = bes.s("regPremCurrencyDesc")) =
    if (currency == null || currency == "TL") 1.0 else state.db.objs("exchangeRates").first { it.s("currencyType") == currency }.d("rate")

/** The next regular due date from today. */
private fun next(bes: JsonObject): LocalDate {
    val today = LocalDate.now()
    val day = bes.get("regPremDueDay")?.asInt ?: 1
    val thisMonth = today.withDayOfMonth(minOf(day, today.lengthOfMonth()))
    return if (thisMonth.isBefore(today)) today.plusMonths(1).let { it.withDayOfMonth(minOf(day, it.lengthOfMonth())) } else thisMonth
}

/**
 * The savings at retirement (or in ten years) if a monthly [monthlyTL] is paid: today's values and the payments grow
 * at 8% a year (basic) or 12% (alternative); the state adds its share of each payment up to the monthly cap.
 */
private fun Call.projection(bes: JsonObject, monthlyTL: Double): Map<String, Double> {
    val view = state.besView(bes, customer.s("pid")!!)
    val today = LocalDate.now()
    val end = bes.s("retirementDate")?.let { LocalDate.parse(it.take(10)) }?.takeIf { it.isAfter(today) } ?: today.plusYears(10)
    val n = ChronoUnit.MONTHS.between(today, end).toInt().coerceAtLeast(1)
    val subsidy = minOf(monthlyTL * SUBSIDY, state.db.d("monthlyMinimumWage") * SUBSIDY)
    fun grow(pv: Double, pmt: Double, yearly: Double): Double {
        val r = (1 + yearly).pow(1.0 / 12) - 1
        return round2(pv * (1 + r).pow(n) + pmt * ((1 + r).pow(n) - 1) / r)
    }
    return mapOf("basicScenarioPensionValue" to grow(view.d("pensionAccountValue"), monthlyTL, 0.08), "basicScenarioStateValue" to grow(view.d("stateAccountValue"), subsidy, 0.08),
        "alterScenarioPensionValue" to grow(view.d("pensionAccountValue"), monthlyTL, 0.12), "alterScenarioStateValue" to grow(view.d("stateAccountValue"), subsidy, 0.12),
        "contribution" to round2(monthlyTL * n), "subsidy" to round2(subsidy * n))
}

/** The regular premium's steps (RegularPremiumChangeWSTypesEnum): read it, project it, check a new one and change it. */
private fun Call.premiumChange(): Map<String, Any?> {
    val bes = contract(field("policyId")?.asLong)
    val wage = state.db.d("monthlyMinimumWage")
    val currency = str("regPremCurrencyNew") ?: bes.s("regPremCurrencyDesc")
    val perYear = int("regPremFrequencyNew")?.takeIf { it in listOf(1, 2, 4, 12) }
    val newMonths = perYear?.let { 12 / it } ?: months(bes)
    val amount = field("regPremAmountNew")?.asDouble
    fun monthlyTL(a: Double, m: Int, c: String?) = a / m * rate(bes, c)
    fun checkNew(): Double {
        val a = amount ?: throw Fail("1000", "Katkı payı tutarını giriniz.")
        val key = mapOf(1 to "monthlyAmount", 3 to "quarterlyAmount", 6 to "semiAnnualAmount", 12 to "annualAmount")[newMonths]!!
        val tl = a * rate(bes, currency)
        if (tl < state.db.getAsJsonObject("minimumPremium").d(key) || tl > state.db.getAsJsonObject("maximumPremium").d(key))
            throw Fail("1000", "Katkı payınız ${FREQUENCIES[newMonths]} en az ${state.db.getAsJsonObject("minimumPremium").d(key)} TL olabilir.")
        return a
    }
    val begin = str("regPremChangeBeginDate")?.let { date(it) } ?: next(bes)
    return when (str("type")) {
        "0" -> mapOf("regPremAmount" to bes.d("regPremAmount"), "regPremCurrency" to bes.s("regPremCurrency"), "regPremCurrencyDesc" to bes.s("regPremCurrencyDesc"),
            "regPremDueDay" to bes.get("regPremDueDay")?.asInt, "regPremFrequencyDesc" to FREQUENCIES[months(bes)],
            "lastRegPremChangeDate" to (bes.s("lastRegPremChangeDate") ?: bes.s("effectiveDate")))
        "1" -> mapOf("besmatikProjection" to projection(bes, monthlyTL(bes.d("regPremAmount"), months(bes), bes.s("regPremCurrencyDesc"))))
        "2" -> mapOf("monthlyMinimumWage" to wage)
        "3" -> mapOf("exchangeRates" to state.db.objs("exchangeRates").map { it.deepCopy().put("currencyDate", day(LocalDate.now())) })
        "5" -> mapOf("minimumPremiumModel" to state.db.get("minimumPremium"), "maximumPremiumModel" to state.db.get("maximumPremium"))
        "4", "6" -> {
            val a = checkNew()
            mapOf("besmatikProjection" to projection(bes, monthlyTL(a, newMonths, currency)), "besmatikProjectionForMaxDK" to projection(bes, wage),
                "regPremAmountForMaxSS" to round2(wage * newMonths / rate(bes, currency)), "lastRegPremChangeDate" to day(begin), "systemDate" to now())
        }
        "7" -> {
            val a = if (bool("isMaxSS")) round2(wage * newMonths / rate(bes, currency)) else checkNew()
            val open = if (bes.d("regPremAmount") > 0) bes.d("owed") / bes.d("regPremAmount") else 0.0
            bes.put("owed", round2(open * a)).put("regPremAmount", a).put("regPremCurrency", if (currency == "TL") "TRY" else currency).put("regPremCurrencyDesc", currency).put("regPremFrequency", 12 / newMonths)
                .put("regPremFrequencyDesc", FREQUENCIES[newMonths]).put("lastRegPremChangeDate", day(begin))
            mapOf("annexId" to state.nextId().toString())
        }
        else -> throw Fail("1000", "Geçersiz işlem türü.")
    }
}

/** A contract's other-card question (profile data type 12), which the profile's data route hands on here. */
fun Call.besPaymentCCInfo(): Map<String, Any?> {
    val bes = contractByNo(str("policyNo"))
    val card = order(bes)?.let { card(it.get("cardId").asLong) }
    return mapOf("besPaymentCCInfo" to mapOf("isPaymentTypeCC" to (bes.get("regPremPaymentWay")?.asInt == 11),
        "otherCardApproval" to bes.b("otherCardApproval"), "isPaymentCCIsbank" to (card?.b("isbankCreditCard") == true)))
}
