// Replacement server, funds: a contract's distribution, its change rights and pending change, plan and BEFAS funds, ready-made suggestions (IQ, main comment, investment advisory), fund details and performance.
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

val fundRoutes = mapOf(
    "POST api/Fund/GetFundDistribution" to user {
        val bes = contract(str("policyId"))
        mapOf("fundList" to state.fundList(bes), "onGoingFDDMessage" to null,
            "riskCategory" to answer("RISKPROFIL")?.toIntOrNull(), "riskCategoryDescription" to riskName(answer("RISKPROFIL")))
    },
    "POST api/Fund/GetFundDistributionMainPage" to user {
        val bes = contract(str("policyId"))
        val pending = bes.getAsJsonObject("pendingChange")
        // The rights renew on the contract's next anniversary, unless the seed gives the date.
        val start = LocalDate.parse(bes.s("effectiveDate")!!.take(10))
        val limit = bes.getAsJsonObject("fundDistributionChangeLimit")?.deepCopy()
            ?.apply { if (!has("limitResetDate")) put("limitResetDate", day(start.plusYears(ChronoUnit.YEARS.between(start, LocalDate.now()) + 1))) }
        mapOf("annexId" to pending?.s("annexId"), "distributionChange" to limit,
            "isCancelFddButtonShow" to (pending != null), "hasCancellationPeriodExpired" to true, "hasPartialPayment" to false,
            "roboApprovalBool" to bes.b("roboOnay"), "riskProfileQuestion" to question("RISKPROFIL"), "riskInterestQuestion" to question("RISKFAIZ"))
    },
    "POST api/Fund/FddFundDistributionChangePercentages" to user {
        val bes = contract(str("policyId"))
        pending(bes, str("annexId"))
        mapOf("selectedFundList" to state.fundList(bes).filter { it.d("ratio") > 0 })
    },
    // Cancelling puts the distribution back as it was before the change and gives the change right back.
    "POST api/Fund/CancelFundDistributionChange" to user {
        val bes = contract(str("policyId"))
        val pending = pending(bes, str("annexId"))
        bes.add("holdings", pending.get("before"))
        bes.remove("pendingChange")
        limit(bes, -1)
        emptyMap<String, Any>()
    },
    "POST api/CustomerProfile/GetYtdInformation" to user {
        val ytd = customer.getAsJsonObject("ytd") ?: return@user mapOf("isYtdContact" to false)
        mapOf("isYtdContact" to ytd.b("isYtdContact"), "investmentSpecialist" to ytd.s("investmentSpecialist"),
            "investmentRiskScore" to ytd.get("investmentRiskScore"), "lastYTDAssignDate" to seedDate(ytd.get("lastYTDAssignDate")),
            "fundEvaluationDate" to seedDate(ytd.get("fundEvaluationDate")), "fundSuggestionHTML" to ytd.s("fundSuggestionHTML"),
            "customerFundOffer" to ytd.getAsJsonObject("funds").entrySet().map { fund(it.key).put("ratio", it.value.asInt) })
    },
    // The plan's own funds and the BEFAS funds it may take, each at 0%: the customer builds the new distribution from nothing.
    "POST api/Fund/GetPlanFunds" to user {
        val plan = plan(str("coverType"))
        mapOf("funds" to codes(plan, "funds").map { fund(it).put("ratio", 0) }, "befasFunds" to codes(plan, "befas").map { fund(it).put("ratio", 0) },
            "fundTypes" to state.db.get("fundTypes"))
    },
    // The plan of the other kind (participation or interest based) with the same terms.
    "POST api/Fund/GetFundPlanEquivalent" to user {
        val other = plan(plan(str("coverType")).s("equivalent"))
        mapOf("planCoverType" to other.s("coverType"), "planCoverText" to other.s("name"))
    },
    "POST api/Fund/GetFundDetail" to user { fundDetail() },
    "POST api/Fund/GetFundDetailPublic" to public { fundDetail() },
    "POST api/Fund/MobileChangeFundDistribution" to user { changeOne() },
    "POST api/Fund/ChangeFundDistribution" to user { changeOne() },
    "POST api/Fund/MultipleChangeFundDistribution" to user {
        val funds = list("fundList")
        mapOf("changeFundDistributions" to list("besModels").map { b ->
            val bes = contract(b.s("policyId"))
            try {
                change(bes, funds, int("changeType") ?: 2, null)
                mapOf("success" to true, "policyNo" to bes.get("policyNo"))
            } catch (f: Fail) {
                mapOf("success" to false, "policyNo" to bes.get("policyNo"), "errorCode" to f.code, "message" to f.message)
            }
        })
    },
    // The plan fund of the customer's risk profile, a participation fund for an interest-free preference; none if the plan has no such fund.
    "POST api/Fund/GetIQFund" to user {
        val risk = RISKS.indexOf(str("riskProfileAnswerName")) + 1
        val interestFree = str("interestAnswerName") == "FAIZSIZ"
        val fits = codes(plan(str("coverType")), "funds").map { fund(it) }.filter { it.get("riskType").asInt == risk }
        mapOf("iqFund" to (fits.firstOrNull { it.b("fundPartipation") == interestFree } ?: fits.firstOrNull().takeUnless { interestFree }))
    },
    // The month's published distribution for each risk profile of the plan.
    "POST api/Fund/GetMainComment" to user {
        val all = state.db.getAsJsonObject("mainComment").getAsJsonArray(str("coverText"))?.map { it.asJsonObject }.orEmpty().map { c ->
            mapOf("riskTypeId" to c.s("riskTypeId"), "riskTypeName" to c.s("riskTypeName"),
                "distributionList" to c.getAsJsonObject("funds").entrySet().map { fund(it.key).put("ratio", it.value.asInt).put("month", int("month")).put("year", int("year")) })
        }
        mapOf("allDistributionList" to all, "distributionList" to all.firstOrNull { it["riskTypeId"] == str("riskType") }?.get("distributionList"))
    },
    "POST api/Fund/GetInvesmentToolList" to user {
        val own = str("policyId")?.let { state.fundList(contract(it)).filter { f -> f.d("accountValue") > 0 || f.d("ratio") > 0 } }.orEmpty()
        val planFunds = codes(plan(str("coverType")), "funds")
        tools(planFunds.map { c -> fund(c).put("toolType", if (own.any { it.s("code") == c }) 0 else 1) } +
            own.filter { it.s("code") !in planFunds }.map { it.put("toolType", 0) })
    },
    "POST api/Fund/GetInvesmentToolListPublic" to public {
        tools(state.db.objs("plans").flatMap { codes(it, "funds") }.distinct().map { fund(it).put("toolType", 1) })
    },
    "POST api/Fund/GetFundPerformance" to user { performance(str("policyId")?.let { contract(it) }) },
    "POST api/Fund/GetFundPerformancePublic" to public { performance(null) },
    // Public holidays of last year, this year and next, as [year, month, day].
    "POST api/Fund/GetHolidayDates" to user {
        val year = LocalDate.now().year
        mapOf("getHolidayDates" to (year - 1..year + 1).flatMap { y ->
            state.db.getAsJsonArray("holidays").map { h -> listOf(y) + h.asString.split('-').map(String::toInt) }
        })
    },
)

private val RISKS = listOf("DUSUK", "ORTA", "YUKSEK", "COK_YUKSEK")
private val RISK_NAMES = listOf("Düşük Risk", "Orta Risk", "Yüksek Risk", "Çok Yüksek Risk")

private fun riskName(answer: String?) = answer?.toIntOrNull()?.let { RISK_NAMES.getOrNull(it - 1) }

private fun Call.answer(id: String) = customer.getAsJsonObject("questions")?.s(id)

/** A risk survey answer as the fund screens read it: the profile (1-4) or the interest preference (1 with, 2 without interest). */
private fun Call.question(id: String): Map<String, Any?>? {
    val answer = answer(id) ?: return null
    val name = if (id == "RISKFAIZ") listOf("FAIZLI", "FAIZSIZ").getOrNull(answer.toInt() - 1) else RISKS.getOrNull(answer.toInt() - 1)
    return mapOf("questionId" to id, "answerId" to answer, "answerName" to name, "answerCustomName" to if (id == "RISKFAIZ") null else riskName(answer),
        "changeDate" to (customer.getAsJsonObject("questions").s("$id.date") ?: customer.getAsJsonObject("questions").s("RISKPROFIL.date")), "pid" to customer.s("pid"))
}

/** A contract the customer holds or pays, by policy id or number. */
private fun Call.contract(id: String?): JsonObject {
    val pid = customer.s("pid")!!
    return (state.besHeld(pid) + state.besPaid(pid)).firstOrNull { it.s("policyId") == id || it.s("policyNo") == id }
        ?: throw Fail("1000", "Sözleşme bulunamadı.")
}

private fun pending(bes: JsonObject, annexId: String?) = bes.getAsJsonObject("pendingChange")?.takeIf { it.s("annexId") == annexId }
    ?: throw Fail("FDD03", "İptal edilebilecek bir fon dağılım değişikliği talebiniz bulunmamaktadır.")

private fun Call.plan(coverType: String?) = state.db.objs("plans").firstOrNull { it.s("coverType") == coverType } ?: throw Fail("1000", "Plan bulunamadı.")

private fun codes(plan: JsonObject, key: String) = plan.getAsJsonArray(key).map { it.asString }

/** A catalogue fund as BesFundModel, priced today. */
private fun Call.fund(code: String?): JsonObject {
    val f = state.db.objs("funds").firstOrNull { it.s("code") == code || it.s("fundId") == code } ?: throw Fail("1000", "Fon bulunamadı.")
    return f.copyWithout("price", "ret").put("unit_Price", f.d("price")).put("priceDate", day(LocalDate.now()))
}

/** Changes the change rights by one: used (+1) or given back (-1). */
private fun limit(bes: JsonObject, used: Int) {
    val l = bes.getAsJsonObject("fundDistributionChangeLimit")
    l.addProperty("changesDone", l.get("changesDone").asInt + used)
    l.addProperty("remainingChangeCount", l.get("remainingChangeCount").asInt - used)
    if (used > 0) l.addProperty("lastChangeDate", now())
}

/**
 * A new distribution for one contract. Type 0 moves the savings to the new ratios, 1 sets the ratios for the
 * contributions to come, 2 does both. A plan change moves the contract to the given plan first.
 * The change stays cancellable: the distribution before it is kept with the request.
 */
private fun Call.change(bes: JsonObject, funds: List<JsonObject>, type: Int, coverType: String?) {
    val l = bes.getAsJsonObject("fundDistributionChangeLimit")
    if ((l?.get("remainingChangeCount")?.asInt ?: 0) <= 0) throw Fail("FDD02", "Fon dağılım değişiklik hakkınız kalmamıştır.")
    val ratios = funds.filter { (it.get("ratio")?.asInt ?: 0) > 0 }.associate { (it.s("code") ?: it.s("fundId")) to it.get("ratio").asInt }
    if (ratios.values.sum() != 100) throw Fail("FDD01", "Fon dağılımınızın toplamı %100 olmalıdır.")
    val plan = plan(coverType ?: bes.s("coverType"))
    val allowed = codes(plan, "funds") + codes(plan, "befas")
    if (!allowed.containsAll(ratios.keys)) throw Fail("FDD04", "Seçtiğiniz fonlar BEH No: ${bes.s("policyNo")} hesabınızın planında yer almıyor.")
    val before = bes.getAsJsonArray("holdings").deepCopy()
    val holdings = bes.objs("holdings").associateBy { it.s("code")!! }.toMutableMap()
    ratios.keys.forEach { holdings.getOrPut(it!!) { JsonObject().put("code", it).put("ratio", 0).put("units", 0) } }
    val own = holdings.values.filterNot { state.fund(it.s("code")).b("isStateFund") }
    if (type != 0) own.forEach { it.addProperty("ratio", ratios[it.s("code")] ?: 0) }
    if (type != 1) {
        val value = own.sumOf { it.d("units") * state.fund(it.s("code")).d("price") }
        own.forEach { it.addProperty("units", Math.round(value * (ratios[it.s("code")] ?: 0) / 100 / state.fund(it.s("code")).d("price"))) }
    }
    bes.add("holdings", StubServer.gson.toJsonTree(holdings.values))
    if (coverType != null && coverType != bes.s("coverType")) {
        bes.addProperty("coverType", coverType)
        bes.addProperty("coverText", coverType)
        bes.addProperty("coverName", plan.s("name"))
        bes.addProperty("isParticipation", plan.b("participation"))
    }
    val pending = bes.getAsJsonObject("pendingChange")
    bes.add("pendingChange", JsonObject().put("annexId", state.nextId().toString()).apply { add("before", pending?.get("before") ?: before) })
    limit(bes, 1)
}

/** The change the request asks for on its contract, and the customer's other contracts that can take the same distribution. */
private fun Call.changeOne(): Map<String, Any?> {
    val bes = contract(str("policyId") ?: str("policyNo"))
    val funds = list("fundList")
    change(bes, funds, int("changeType") ?: 2, str("coverType")?.takeIf { bool("planChange") })
    val codes = funds.filter { (it.get("ratio")?.asInt ?: 0) > 0 }.map { it.s("code") ?: it.s("fundId") }
    val pid = customer.s("pid")!!
    val others = state.besHeld(pid).filter { o ->
        o !== bes && o.get("policyState")?.asInt == 1 && (o.getAsJsonObject("fundDistributionChangeLimit")?.get("remainingChangeCount")?.asInt ?: 0) > 0 &&
            state.db.objs("plans").firstOrNull { it.s("coverType") == o.s("coverType") }?.let { p -> (codes(p, "funds") + codes(p, "befas")).containsAll(codes) } == true
    }
    return mapOf("annexId" to bes.getAsJsonObject("pendingChange").s("annexId"), "policyNo" to bes.get("policyNo"),
        "isShowGetAvaliableBehListButon" to others.isNotEmpty(), "distributionAvailableBehList" to others.map { state.besView(it, pid) })
}

private fun Call.fundDetail(): Map<String, Any?> {
    val f = fund(str("fundCode"))
    val held = state.db.objs("bes").flatMap { it.objs("holdings") }.filter { it.s("code") == f.s("code") && it.d("units") > 0 }
    val type = state.db.objs("fundTypes").firstOrNull { it.s("key") == f.s("fundType") }?.s("value") ?: f.s("fundType")
    return mapOf("description" to "${f.s("name")}, ${type?.lowercase()} ağırlıklı bir emeklilik yatırım fonudur.", "unitPrice" to f.d("unit_Price"),
        "netAssetValue" to round2(held.sumOf { it.d("units") } * f.d("unit_Price")), "numberOfInvestors" to held.size, "dataDate" to day(LocalDate.now()),
        "fundAssets" to listOf(mapOf("name" to type, "colorHex" to f.s("color"), "weight" to 100.0)))
}

/** Funds as performance tools, one tab per fund type. toolType 0: a fund the contract holds, 1: a plan fund. */
private fun Call.tools(funds: List<JsonObject>): Map<String, Any?> = mapOf("investmentToolGroups" to funds.groupBy { it.s("fundType") }.map { (type, list) ->
    mapOf("groupType" to state.db.objs("fundTypes").firstOrNull { it.s("key") == type }?.s("value"), "performanceTools" to list.map {
        mapOf("name" to it.s("name"), "displayName" to it.s("shortName"), "toolCode" to it.s("code"), "fundId" to it.s("fundId"), "colorHex" to it.s("color"),
            "unitPrice" to it.d("unit_Price"), "riskProfile" to riskName(it.get("riskType")?.asString), "investmentToolType" to it.get("toolType").asString,
            "isFundBefas" to it.b("isFundBefas"))
    })
})

/**
 * Each fund's return since the start date, about thirty points up to the end date. A price on a past day is
 * today's price taken back by the fund's yearly return. From the last fund switch, the period starts at the
 * contract's last distribution change.
 */
private fun Call.performance(bes: JsonObject?): Map<String, Any?> {
    val codes = field("toolCodes")?.asJsonArray?.map { it.asString }.orEmpty()
    if (codes.isEmpty()) throw Fail("FP01", "Lütfen en az bir fon seçiniz.")
    val end = LocalDate.parse(str("endDate")?.take(10) ?: LocalDate.now().toString())
    val start = if (bool("fromLastFundSwitchDate")) LocalDate.parse((bes?.getAsJsonObject("fundDistributionChangeLimit")?.s("lastChangeDate") ?: bes?.s("effectiveDate") ?: end.minusYears(1).toString()).take(10))
        else LocalDate.parse(str("startDate")?.take(10) ?: throw Fail("FP02", "Lütfen bir başlangıç tarihi seçiniz."))
    if (!start.isBefore(end)) throw Fail("FP03", "Başlangıç tarihi bitiş tarihinden önce olmalıdır.")
    val step = maxOf(1L, ChronoUnit.DAYS.between(start, end) / 30)
    val days = generateSequence(start) { it.plusDays(step) }.takeWhile { it.isBefore(end) }.toList() + end
    return mapOf("startDate" to day(start), "investmentYields" to codes.map { code ->
        val f = state.db.objs("funds").firstOrNull { it.s("code") == code } ?: throw Fail("1000", "Fon bulunamadı.")
        fun price(d: LocalDate) = f.d("price") / Math.pow(1 + f.d("ret"), ChronoUnit.DAYS.between(d, LocalDate.now()) / 365.0)
        mapOf("toolCode" to code, "firstClose" to price(start), "lastClose" to price(end),
            "ratioList" to days.map { mapOf("key" to day(it), "value" to "%.2f".format(java.util.Locale.ROOT, (price(it) / price(start) - 1) * 100)) })
    })
}
