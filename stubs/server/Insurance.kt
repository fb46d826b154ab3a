// Replacement server, life insurance: a policy's detail, premiums and their payment by card, payment history and receipts, regular card-payment instructions, income insurance, policy information and the termination check.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Serves the life insurance routes from in-memory state, each resolving the customer's policy by
 * grp and pol through policy() across held and paid contracts. Premium rows are built afresh on
 * every call by lifePremiums, which steps due dates from the start by the payment frequency and
 * marks as open the latest unpaidDues past dates and the next coming one, unless they are recorded
 * in the policy's paid object. PayPremium writes into that paid object, lowers the card's limit
 * and recomputes owed, so later premium, detail and payment-list calls see the payment. Income
 * routes take monthly dates from incomePayments, which stop at incomeOptionDate once option 6 is
 * chosen. Each policy has at most one card instruction, kept in the customer's orders array, and
 * order() decides the payment channel shown.
 */
val insuranceRoutes = mapOf(
    // The policies' premiums between the dates (only what is still open with onlyUnpaid).
    "POST api/Life/GetLifePremiums" to user {
        val from = str("startDate")?.take(10).orEmpty()
        val to = str("endDate")?.take(10) ?: "9999"
        val policies = list("policyList").map { policy(it.s("grp"), it.s("pol")) }
        mapOf("premiumList" to policies.flatMap(::lifePremiums)
            .filter { it.s("vadeTarihi")!!.take(10) in from..to && (!bool("onlyUnpaid") || it.d("aryereTutari") > 0) },
            "waitingMhpgm548PremiumList" to emptyList<Any>(),
            "infoMessage" to if (policies.any { order(it) != null }) "Düzenli ödeme talimatınız olan poliçenin primleri vade gününde kartınızdan tahsil edilir."
                else "Seçtiğiniz vadeler kredi kartınızdan tek seferde tahsil edilir.")
    },
    // Each payment is taken when it matches an open premium and the card's limit allows it.
    "POST api/Life/PayPremium" to user {
        val life = policy()
        val card = card(str("cardId"))
        val open = lifePremiums(life).filter { it.d("aryereTutari") > 0 }.associateBy { it.s("vadeTarihi")!!.take(10) }
        val paid = life.getAsJsonObject("paid") ?: JsonObject().also { life.add("paid", it) }
        val results = list("payments").map { p ->
            val due = open[p.s("dueDate")?.take(10)]
            val limit = card.get("limit")?.asDouble
            val ok = due != null && p.d("amount") == due.d("aryereTutari") && (limit == null || limit >= p.d("amount"))
            if (ok) {
                paid.addProperty(due!!.s("vadeTarihi"), now())
                limit?.let { card.addProperty("limit", round2(it - p.d("amount"))) }
            }
            p.deepCopy().put("status", if (ok) "1" else "0")
        }
        life.addProperty("owed", round2(lifePremiums(life).filter { it.s("vadeTarihi")!! <= now() }.sumOf { it.d("aryereTutari") }))
        mapOf("payments" to results)
    },
    "POST api/Payment/GetCreditCards" to user {
        mapOf("creditCards" to customer.objs("cards").filter { !bool("onlyLifePolicyCard") || it.b("isLifePolicyCard") }.map { it.copyWithout("limit") })
    },

    "POST api/Life/GetLifeDetail" to user {
        val life = policy()
        val income = life.getAsJsonObject("income")
        val extra = life.objs("extraPayments").sumOf { it.d("amount") }
        mapOf("birikimKuru" to life.s("primKuru"), "birikimTutari" to life.d("birikimTutari"), "teminatlar" to life.get("teminatlar"),
            "odemeKanali" to if (order(life) != null) "4" else "0", "isTaxCalculationVisible" to life.b("taxAdvantage"),
            "odenenToplamPrimTutari" to round2(lifePremiums(life).sumOf { it.d("odenenTutar") } + extra),
            "lastFundDate" to if (life.d("birikimTutari") > 0) LocalDate.now().minusDays(1).format(SHORT) else null,
            "foreignPolicyInfoButtonText" to if (life.s("primKuru") != "0") "Döviz poliçelerinde iştira ve ikraz bedelleri ödeme günündeki kurla Türk lirasına çevrilir." else null,
            "gelirSigortasiBilgileri" to income?.let {
                val yearEnd = LocalDate.now().withDayOfYear(1).plusYears(1).minusDays(1)
                mapOf("birikimTutari" to life.d("birikimTutari"), "karPayliKapitalTarihi" to day(LocalDate.now()),
                    "tahminiYilSonuKapitali" to round2(life.d("birikimTutari") * (1 + life.d("profitRate") / 100 * (yearEnd.dayOfYear - LocalDate.now().dayOfYear) / 365)),
                    "yilSonuKarPayliKapitalTarihi" to day(yearEnd))
            })
    },

    // Regular premiums paid (each on its own date) and additional premiums, in the date range, by type (0 all, 1 regular, 2 additional).
    "POST api/Life/GetLifePaymentList" to user {
        val life = policy()
        val range = str("startDate")?.take(10).orEmpty()..(str("endDate")?.take(10) ?: "9999")
        val regular = lifePremiums(life).filter { it.d("odenenTutar") > 0 }.map { payment(life, it.s("odemeTarihi")!!, it.d("odenenTutar"), "Düzenli Prim Ödemesi") }
        val extra = life.objs("extraPayments").map { payment(life, seedDate(it.get("date"))!!, it.d("amount"), "Ek Prim Ödemesi") }
        val type = str("paymentType")
        mapOf("paymentInfoList" to ((if (type != "2") regular else emptyList()) + (if (type != "1") extra else emptyList()))
            .filter { it.s("date")!!.take(10) in range })
    },
    // A receipt as a one-page PDF.
    "GET api/Life/Receipt" to user {
        val life = policy(query("grp"), query("pol"))
        val date = query("date") ?: throw Fail("1000", "Makbuz bulunamadı.")
        MockResponse().setHeader("Content-Type", "application/pdf")
            .setBody(Buffer().write(pdf("Makbuz ${life.s("grp")}/${life.s("pol")} - ${life.s("signame")} - $date - ${query("amount")} ${currency(life)}")))
    },
    "POST api/Life/GetIncomePaymentList" to user {
        val life = policy()
        val range = str("startDate")?.take(10).orEmpty()..(str("endDate")?.take(10) ?: "9999")
        mapOf("paymentInfoList" to incomePayments(life).filter { !it.isAfter(LocalDate.now()) && day(it).take(10) in range }
            .map { payment(life, day(it), life.getAsJsonObject("income").d("monthly"), "Gelir Ödemesi", receipt = false) })
    },
    "POST api/Life/GetRevenueInsurancePayments" to user {
        val life = policy()
        val (paid, due) = incomePayments(life).partition { !it.isAfter(LocalDate.now()) }
        val monthly = life.getAsJsonObject("income").d("monthly")
        mapOf("totalPaid" to round2(paid.size * monthly), "totalShouldBePaid" to round2(due.count { it.year == LocalDate.now().year } * monthly))
    },

    // Income insurance: the current way of receiving income and the choices (6: income added to the capital).
    "POST api/Life/GetIncomeInsuranceOptions" to user { incomeOptions(policy()) },
    "POST api/Life/ChangeIncomeInsurancePaymentOption" to user {
        val life = policy()
        val options = incomeOptions(life)
        val option = str("option")?.toIntOrNull()
        if (option == options["currentOption"] || (options["optionList"] as List<*>).none { (it as Map<*, *>)["option"] == option })
            throw Fail("1000", "Seçtiğiniz gelir alma tercihi bu poliçe için uygun değil.")
        life.addProperty("incomeOption", option)
        life.addProperty("incomeOptionDate", now())
        emptyMap<String, Any>()
    },

    // The card instruction on the policy, if any.
    "POST api/Life/GetLifeRegularPaymentStatus" to user {
        val life = policy()
        val order = order(life)
        val card = order?.let { o -> customer.objs("cards").firstOrNull { it.s("cardId") == o.s("cardId") } }
        mapOf("odemeKanali" to if (order != null) "4" else "0", "creditCardInfo" to card?.let {
            mapOf("cardID" to it.get("cardId"), "issuerBankName" to it.s("bankName"), "issuerBankCode" to it.s("bankCode")?.toInt(),
                "creditCardMaskedNumber" to it.s("maskedNumber"), "creditCardExpMonth" to it.get("expiryMonth"), "creditCardExpYear" to it.get("expiryYear"),
                "cardType" to it.s("type"), "cardHolderName" to it.s("holderName"), "dueDay" to order.get("dueDay"), "paymentStartDate" to order.s("startDate"))
        })
    },
    // Registers (or replaces) the policy's instruction with a card of the customer's, in the customer's name.
    "POST api/Life/RegisterLifeRegularPayment" to user {
        val life = policy()
        val c = customer
        val card = card(str("cardId"))
        val dueDay = int("dueDay") ?: throw Fail("1000", "Lütfen ödeme gününü seçiniz.")
        if (str("cardHolderName") != c.s("firstName") || str("cardHolderSurName") != c.s("lastName"))
            throw Fail("1000", "Kart sahibi bilgileri poliçe sahibinin bilgileriyle eşleşmiyor.")
        val orders = c.arr("orders")
        orders.removeAll { order -> order.asJsonObject.let { it.s("grp") == life.s("grp") && it.s("pol") == life.s("pol") } }
        orders.add(JsonObject().put("orderId", state.nextId().toString()).put("grp", life.get("grp")).put("pol", life.get("pol"))
            .put("cardId", card.get("cardId")).put("amount", life.d("primTutari")).put("dueDay", dueDay).put("startDate", str("paymentStartDate") ?: now()))
        emptyMap<String, Any>()
    },

    // Policy detail sections.
    "POST api/Life/GetLifePolicyPaymentInfo" to user {
        val life = policy()
        val premiums = lifePremiums(life)
        val frequency = mapOf("0" to "Aylık", "1" to "Üç Aylık", "2" to "Altı Aylık", "3" to "Yıllık", "4" to "Peşin")[life.s("primOdemeSikligi")]
        fun row(text: String, value: String? = null, amount: Double? = null) = mapOf("text" to text, "value" to value, "valueDouble" to amount, "paraBirimi" to life.s("primKuru"))
        mapOf("primOdemeBilgileri" to listOf(row("Prim Tutarı", amount = life.d("primTutari")), row("Ödeme Sıklığı", frequency),
            row("Ödeme Şekli", if (order(life) != null) "Kredi Kartı Talimatı" else "Nakit"),
            row("Ödenen Toplam Prim", amount = round2(premiums.sumOf { it.d("odenenTutar") })),
            row("Ödenmemiş Vade Sayısı", premiums.count { it.d("aryereTutari") > 0 && it.s("vadeTarihi")!! <= now() }.toString())))
    },
    "POST api/Life/GetListOfAnnualProfitPercentageRate" to user {
        val from = str("policyStartDate")?.take(4).orEmpty()
        mapOf("percentageList" to policy().objs("profitRates").filter { it.s("year")!! >= from })
    },
    "POST api/Life/GetPolicyInterruptionRate" to user { mapOf("rateList" to policy().objs("deductions")) },
    "POST api/Life/GetBeneficiaryInfo" to user { mapOf("beneficiaryList" to policy().arr("beneficiaries").map { mapOf("name" to it.asString) }) },
    // What leaving would pay: the savings, less the surrender deduction; up to half of it can be lent.
    "POST api/Life/GetCostOfRetention" to user {
        val life = policy()
        val gross = life.d("birikimTutari")
        val net = round2(gross * (1 - life.d("surrenderCut") / 100))
        mapOf("brutMessage" to "Kesintiler düşülmeden önceki birikiminizi gösterir.", "costOfRetentionList" to listOf(
            mapOf("text" to "Brüt Ayrılma Değeri", "valueDouble" to gross), mapOf("text" to "İştira Bedeli", "valueDouble" to net),
            mapOf("text" to "İkraz Bedeli", "valueDouble" to round2(net / 2), "infoButtonText" to "İştira bedelinin yarısına kadar borç alabilirsiniz.")))
    },

    // A policy can be ended here unless it is an income insurance.
    "POST api/Termination/LifeTerminationEligibility" to user {
        val life = policy()
        val income = life.getAsJsonObject("grupHayatSozlesmesi")?.s("birikimliTipi") == "2"
        mapOf("isEligble" to !income, "isEligiblityMessage" to if (income) "Gelir sigortası poliçenizi sonlandırmak için lütfen Müşteri Hizmetleri Merkezi'mizi arayınız." else null)
    },
)

private fun Call.policy(grp: String? = str("grp"), pol: String? = str("pol")): JsonObject {
    val pid = customer.s("pid")!!
    return (state.lifeHeld(pid) + state.lifePaid(pid)).firstOrNull { it.s("grp") == grp && it.s("pol") == pol } ?: throw Fail("1000", "Poliçe bulunamadı.")
}

private fun Call.card(id: String?) = customer.objs("cards").firstOrNull { it.s("cardId") == id } ?: throw Fail("1000", "Lütfen kayıtlı bir kredi kartı seçiniz.")

private fun Call.order(life: JsonObject) = customer.objs("orders").firstOrNull { it.s("grp") == life.s("grp") && it.s("pol") == life.s("pol") }

private fun currency(life: JsonObject) = mapOf("0" to "TL", "1" to "EUR", "2" to "USD")[life.s("primKuru")] ?: "TL"

/**
 * The policy's premiums: one each payment period from its start (one in all for a single premium),
 * up to the first not yet due. The latest `unpaidDues` of those due (at first, what is owed in
 * premiums) and the coming one are open, unless paid here.
 */
fun lifePremiums(life: JsonObject): List<JsonObject> {
    val today = LocalDate.now()
    val amount = life.d("primTutari")
    val months = mapOf("0" to 1L, "1" to 3L, "2" to 6L, "3" to 12L)[life.s("primOdemeSikligi")]
    val start = LocalDate.parse(life.s("startDate")!!.take(10))
    val all = if (months == null) sequenceOf(start)
    else generateSequence(0L) { it + 1 }.map { start.plusMonths(it * months) }.takeWhile { it.isBefore(LocalDate.parse(life.s("endDate")!!.take(10))) }
    val past = all.takeWhile { !it.isAfter(today) }.toList()
    val dues = past + listOfNotNull(all.firstOrNull { it.isAfter(today) })
    val unpaid = life.get("unpaidDues")?.asInt ?: (life.d("owed") / amount).toInt().also { life.addProperty("unpaidDues", it) }
    val paid = life.getAsJsonObject("paid") ?: JsonObject()
    return dues.map { due ->
        val key = day(due)
        val open = (due.isAfter(today) || due in past.takeLast(unpaid)) && !paid.has(key)
        JsonObject().put("grp", life.get("grp")).put("pol", life.get("pol")).put("vadeTarihi", key).put("paraBirimi", life.s("primKuru"))
            .put("odemeSikligi", life.s("primOdemeSikligi")?.toInt()).put("aryereTutari", if (open) amount else 0.0)
            .put("odenenTutar", if (open) 0.0 else amount).put("odemeTarihi", if (open) null else paid.s(key) ?: key)
    }
}

private fun payment(life: JsonObject, date: String, amount: Double, type: String, receipt: Boolean = true) = JsonObject()
    .put("date", date).put("paidAmount", amount).put("paidAmountTRY", 0.0).put("currency", currency(life)).put("paymentType", type)
    .put("documentDate", date).put("documentID", if (receipt) "${life.s("pol")}${date.take(10).replace("-", "")}" else null).put("documentType", if (receipt) "0" else null)
    .put("documentURL", if (receipt) "${StubServer.API_URL}api/Life/Receipt?grp=${life.s("grp")}&pol=${life.s("pol")}&date=${date.take(10)}&amount=$amount" else null)

/** Monthly income from a month after the start to the end, unless the income is added to the capital (option 6) since then. */
private fun incomePayments(life: JsonObject): List<LocalDate> {
    val start = LocalDate.parse(life.s("startDate")!!.take(10))
    val end = LocalDate.parse(life.s("endDate")!!.take(10))
    val stop = life.s("incomeOptionDate")?.takeIf { life.get("incomeOption")?.asInt == 6 }?.let { LocalDate.parse(it.take(10)) }
    return generateSequence(1L) { it + 1 }.map { start.plusMonths(it) }.takeWhile { it.isBefore(end) && (stop == null || !it.isAfter(stop)) }.toList()
}

private fun incomeOptions(life: JsonObject): Map<String, Any?> {
    val income = life.getAsJsonObject("income") ?: throw Fail("1000", "Bu poliçe bir gelir sigortası değildir.")
    val left = incomePayments(life).count { it.isAfter(LocalDate.now()) && it.year == LocalDate.now().year }
    return mapOf("currentOption" to (life.get("incomeOption")?.asInt ?: 1), "optionList" to listOf(
        mapOf("option" to 1, "incomeSalaryAmount" to income.d("monthly"), "estimatedYearEndCapital" to life.d("birikimTutari")),
        mapOf("option" to 6, "incomeSalaryAmount" to 0.0, "estimatedYearEndCapital" to round2(life.d("birikimTutari") + left * income.d("monthly")))))
}
