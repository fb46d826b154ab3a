// Replacement server, robo advice: the robo info and personal-advice check, the investor character test (the robo questionnaire URL), enrolment and leaving, and the dashboard's analyses computed from the contracts' funds.
package stubs.server

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.math.pow

val roboRoutes = mapOf(
    "POST api/FonmatikRobo/GetFonmatikRoboInfo" to user {
        val asked = field("policyNoList")?.asJsonArray?.map { it.asString }.orEmpty()
        val answers = customer.getAsJsonObject("questions")
        mapOf("fonmatikRoboInfo" to own().filter { it.s("policyNo") in asked }.map { b ->
            mapOf("policyId" to b.get("policyId"), "policyNo" to b.s("policyNo"), "coverName" to b.s("coverName"),
                "roboRegistrationDate" to if (b.b("roboOnay")) seedDate(b.get("roboRegistrationDate")) else null,
                "riskCategory" to risk(b).toInt(), "remainingFddCount" to b.get("remainingFddCount"), "policyCharacter" to b.get("policyCharacter"))
        }, "characterTestResult" to answers.s("YAT_KAR")?.toInt(), "rpaScore" to answers.s("RISKPUAN")?.toInt(),
            "ytdStatus" to customer.b("ytd"), "nextBatchDate" to nextBatch(), "interestAllowed" to (answers.s("RISKFAIZ") == "1"))
    },
    // Personal investment advice: offered (isEligible) to customers whose pension savings reach the limit; ytdStatus while they have it.
    "POST api/FonmatikRobo/CheckRoboYTDStatus" to user {
        val limit = robo().d("ytdMinValue")
        mapOf("ytdStatus" to customer.b("ytd"), "isEligible" to (!customer.b("ytd") && own().sumOf { value(it) } >= limit),
            "popupMessage" to "Bireysel emeklilik birikimi ${"%,.0f".format(limit).replace(',', '.')} TL ve üzeri olan müşterilerimiz Yatırım Tavsiye Danışmanlığı hizmetinden yararlanabilir.")
    },
    "POST api/CRMCase/CreateCrmYtdCase" to user {
        val c = customer
        if (c.objs("demands").any { it.s("caseName") == YTD_CASE && it.s("caseState") != "Tamamlandı" })
            throw Fail("1000", "Yatırım danışmanı talebiniz zaten alınmış.")
        val id = state.nextId()
        val ticket = "CRM-${LocalDate.now().year}-$id"
        c.arr("demands").add(JsonObject().put("caseID", "$id").put("ticketNo", ticket).put("caseName", YTD_CASE)
            .put("caseState", "İşlemde").put("caseStartDate", now()).put("productName", "Bireysel Emeklilik"))
        mapOf("tickerNumber" to ticket)
    },

    // The investor character test: the access token is the session; each answer must answer the next question with one of its options.
    // Answers so far give the active character (their points scaled to the whole test); no next question ends the test.
    "POST proquest/interview" to open {
        state.session(str("sessionId").orEmpty()) ?: return@open StubServer.unauthorized()
        val questions = robo().objs("questions")
        val answers = list("answerList")
        answers.forEachIndexed { i, a ->
            val q = questions.getOrNull(i)
            if (q == null || a.s("questionId") != q.s("id") || q.objs("options").none { it.s("value") == a.s("value") })
                return@open StubServer.json(400, mapOf("message" to "Geçersiz yanıt: ${a.s("questionId")}"))
        }
        val active = if (answers.isEmpty()) null
            else character(answers.sumOf { it.s("value")!!.toDouble() } * questions.size / answers.size).s("id")
        mapOf("sessionId" to str("sessionId"), "nextQuestion" to questions.getOrNull(answers.size),
            "profiles" to robo().objs("characters").map { mapOf("id" to it.s("id"), "description" to it.s("description"),
                "active" to (it.s("id") == active), "profileSummary" to it.get("profileSummary")) })
    },
    "POST api/FonmatikRobo/RoboYKTAnswers" to user {
        val answers = list("answerList")
        if (answers.size != robo().objs("questions").size) throw Fail("1000", "Yatırımcı karakter testi tamamlanmadı.")
        customer.add("roboAnswers", StubServer.gson.toJsonTree(answers))
        emptyMap<String, Any>()
    },

    // Enrols each asked account that may join: its funds move to the customer's character's funds, at today's prices.
    "POST api/FonmatikRobo/RegisterFonmatikRobo" to user {
        val character = customer.getAsJsonObject("questions").s("YAT_KAR")?.toIntOrNull()
            ?: throw Fail("1000", "Önce yatırımcı karakter testini tamamlayınız.")
        val model = robo().objs("characters")[character - 1]
        val asked = field("policyNoList")?.asJsonArray?.map { it.asString }.orEmpty()
        if (asked.isEmpty()) throw Fail("1000", "Lütfen en az bir hesap seçiniz.")
        mapOf("policyList" to asked.map { no ->
            val b = own().firstOrNull { it.s("policyNo") == no }
            val reason = when {
                b == null -> "Sözleşme bulunamadı."
                b.b("roboOnay") -> "Bu hesap daha önce FonmatikROBO'ya dahil edilmiştir."
                !b.b("fonmatikRoboEligible") -> b.s("fonmatikRoboNotEligibleReason")
                else -> null
            }
            if (b == null || reason != null) return@map mapOf("policyNo" to no, "status" to false, "statusDesc" to reason)
            val total = state.fundList(b).filterNot { it.b("isStateFund") }.sumOf { it.d("accountValue") }
            val kept = b.objs("holdings").filter { state.fund(it.s("code")).b("isStateFund") }
            b.add("holdings", StubServer.gson.toJsonTree(kept + model.objs("funds").map { f ->
                JsonObject().put("code", f.s("code")).put("ratio", f.get("ratio").asInt)
                    .put("units", Math.round(total * f.d("ratio") / 100 / state.fund(f.s("code")).d("price")))
            }))
            b.addProperty("roboOnay", true)
            b.addProperty("roboRegistrationDate", now())
            b.addProperty("policyCharacter", character)
            mapOf("policyNo" to no, "status" to true, "statusDesc" to "Hesabınız Fonmatik ROBO'ya dahil edildi.",
                "fundSwitchCount" to b.get("remainingFddCount"), "fundList" to model.objs("funds").map { f ->
                    val fund = state.fund(f.s("code"))
                    mapOf("fundCode" to fund.s("code"), "fundId" to fund.s("fundId"), "fundName" to fund.s("name"), "fundRatio" to f.get("ratio").asInt, "hexColorCode" to color(fund))
                })
        })
    },
    // An account leaves the robo one year after it joined at the earliest.
    "POST api/FonmatikRobo/QuitFonmatikRobo" to user {
        val b = own().firstOrNull { it.s("policyNo") == str("policyNo") && it.b("roboOnay") } ?: throw Fail("1000", "Hesap Fonmatik ROBO kapsamında değil.")
        val joined = LocalDate.parse(seedDate(b.get("roboRegistrationDate"))!!.take(10))
        if (joined.plusYears(1).isAfter(LocalDate.now())) throw Fail("1000", "Hesabınızı Fonmatik ROBO'dan katılımınızdan bir yıl sonra çıkarabilirsiniz.")
        b.addProperty("roboOnay", false)
        b.remove("roboRegistrationDate")
        b.remove("policyCharacter")
        emptyMap<String, Any>()
    },

    "POST api/FonmatikRobo/OverviewCustomer" to user {
        val scope = scope()
        mapOf("historicalTrend" to trend(scope, monthly = false), "wealthProjection" to projection(scope))
    },
    "POST api/FonmatikRobo/OverviewPolicy" to user {
        val scope = scope()
        mapOf("date" to day(LocalDate.now().minusDays(1)), "historicalTrend" to trend(scope, monthly = true),
            "wealthProjection" to projection(scope), "wealthProjectionRisk" to projectionRisk(scope))
    },
    "POST api/FonmatikRobo/FundDistribution" to user {
        val funds = ownFunds(scope())
        val total = funds.sumOf { it.d("accountValue") }
        mapOf("pendingValue" to pending(scope()), "funds" to funds.groupBy { it.s("code") }.values.map { same ->
            val amount = round2(same.sumOf { it.d("accountValue") })
            mapOf("name" to same[0].s("name"), "hexColorCode" to color(same[0]), "amount" to amount, "weight" to round2(amount * 100 / total))
        })
    },
    // The funds' holdings by asset class (grouped by category) and by currency.
    "POST api/FonmatikRobo/AssetAnalysis" to user {
        val funds = ownFunds(scope())
        val total = funds.sumOf { it.d("accountValue") }
        val parts = funds.flatMap { f -> robo().getAsJsonObject("fundAssets").objs(f.s("code")!!).map { a -> Triple(f, a, f.d("accountValue") * a.d("share") / 100) } }
        mapOf("pendingValue" to pending(scope()), "assets" to parts.groupBy { it.second.s("name") }.values.map { same ->
            val amount = same.sumOf { it.third }
            mapOf("name" to same[0].second.s("name"), "category" to same[0].second.s("category"), "categoryName" to same[0].second.s("categoryName"),
                "amount" to round2(amount), "weight" to round2(amount * 100 / total),
                "details" to same.map { mapOf("name" to it.first.s("name"), "amount" to round2(it.third), "weight" to round2(it.third * 100 / amount)) })
        }, "currencies" to parts.groupBy { it.second.s("currency") }.map { (name, same) ->
            mapOf("name" to name, "amount" to round2(same.sumOf { it.third }), "weight" to round2(same.sumOf { it.third } * 100 / total))
        })
    },
    // Time-weighted returns from the funds' yearly returns; money-weighted (modified Dietz) returns count the contributions of the accounts' history.
    "POST api/FonmatikRobo/ReturnAnalysis" to user {
        val pid = customer.s("pid")!!
        val scope = str("policyNo")?.let { no -> listOf(own().firstOrNull { it.s("policyNo") == no } ?: throw Fail("1000", "Sözleşme bulunamadı.")) }
            ?: own().filter { it.b("roboOnay") }
        if (str("pid") != pid) throw Fail("1000", "Müşteri bilgisi hatalı.")
        val today = LocalDate.now()
        fun start(list: List<JsonObject>, key: String) = list.mapNotNull { seedDate(it.get(key))?.take(10)?.let(LocalDate::parse) }.minOrNull()
        fun periods(list: List<JsonObject>) = listOf("lastThreeMonths" to today.minusMonths(3), "lastSixMonths" to today.minusMonths(6),
            "lastTwelveMonths" to today.minusMonths(12), "sincePolicyRegistration" to start(list, "effectiveDate"),
            "sinceRoboRegistration" to start(list, "roboRegistrationDate").takeIf { list.any { it.b("roboOnay") } })
        val robo = periods(scope).last().second
        val twr = periods(scope).associate { (k, from) -> k to from?.let { round2(growth(scope, it, today) * 100 - 100) } }
        // In per cent: the asked accounts' return, and all the customer's robo accounts' return as the …Total fields.
        fun mwr(list: List<JsonObject>, suffix: String) = periods(list).associate { (k, from) -> "$k$suffix" to from?.takeIf { list.isNotEmpty() }?.let {
            val then = list.map { history(it, from) }
            val now = list.map { history(it, today) }
            val paid = now.sumOf { it.first } - then.sumOf { it.first }
            round2((now.sumOf { it.second } - then.sumOf { it.second } - paid) * 100 / (then.sumOf { it.second } + paid / 2))
        } }
        val mwr = mwr(scope, "") + mwr(own().filter { it.b("roboOnay") }, "Total")
        val quarters = robo?.let { r -> generateSequence(r) { it.plusMonths(3) }.takeWhile { it.isBefore(today) }.toList() }.orEmpty()
        mapOf("date" to day(today.minusDays(1)),
            "portfolioReturn" to twr + ("monthlyPortfolioReturns" to (12 downTo 0).map { m ->
                val d = today.minusMonths(m.toLong())
                mapOf("accountValueDate" to day(d), "return" to round2(growth(scope, today.minusMonths(12), d) * 100 - 100))
            }),
            "moneyWeightedReturn" to mwr + ("warningMessage" to if (scope.any { LocalDate.parse(it.s("effectiveDate")!!.take(10)).isAfter(today.minusYears(1)) })
                "Bir yıldan kısa süreli hesaplarda getiriler yıllıklandırılmamıştır." else null),
            "timeWeightedReturn" to quarters.map { from ->
                val to = minOf(from.plusMonths(3), today)
                mapOf("fromDate" to day(from), "toDate" to day(to), "riskBucket" to scope.firstNotNullOfOrNull { it.get("policyCharacter")?.asInt },
                    "fundBucketReturn" to round2(growth(scope, from, to) * 100 - 100),
                    "funds" to ownFunds(scope).map { f -> mapOf("fundId" to f.s("fundId"), "fundName" to f.s("name"), "percentage" to f.get("ratio"),
                        "return" to round2((1 + ret(f)).pow(ChronoUnit.DAYS.between(from, to) / 365.0) * 100 - 100)) })
            })
    },
    // Each account's funds with their risk (1-6); the account's risk is their weighted mean, its diversification 100 × (1 - Σ weight²).
    "POST api/FonmatikRobo/RiskAnalysis" to user {
        val asked = field("policyNoList")?.asJsonArray?.map { it.asString }.orEmpty()
        val scope = own().filter { it.s("policyNo") in asked }
        fun structure(list: List<JsonObject>) = ownFunds(list).groupBy { it.s("code") }.values.let { groups ->
            val total = groups.sumOf { g -> g.sumOf { it.d("accountValue") } }
            groups.map { g -> mapOf("fundId" to g[0].s("fundId"), "fundName" to g[0].s("name"),
                "percentage" to round2(g.sumOf { it.d("accountValue") } * 100 / total), "risk" to g[0].d("riskType")) }
        }
        mapOf("riskAnalysis" to scope.map { b ->
            val funds = structure(listOf(b))
            mapOf("policyNo" to b.s("policyNo"), "funds" to funds, "fundBucketRisk" to round2(risk(b)),
                "diversification" to round2(100 * (1 - funds.sumOf { (it["percentage"] as Double / 100).pow(2) })))
        }, "clientFundStructure" to structure(scope.filter { it.b("roboOnay") }))
    },

)

private const val YTD_CASE = "Yatırım Tavsiye Danışmanlığı Talebi"

private fun Call.robo(): JsonObject = state.db.getAsJsonObject("robo")

/** The customer's own pension accounts (not those held as a child's custodian). */
private fun Call.own() = customer.s("pid")!!.let { pid -> state.besHeld(pid).filter { it.s("egn") == pid } }

/** The character whose points reach [points]. */
private fun Call.character(points: Double) = robo().objs("characters").first { points <= it.d("upTo") }

/** The accounts a dashboard query names: one account by its number, or all robo accounts of the customer. */
private fun Call.scope(): List<JsonObject> {
    val q = field("query")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw Fail("1000", "Sorgu bilgisi eksik.")
    return when (q.s("queryType")) {
        "1" -> listOf(own().firstOrNull { it.s("policyNo") == q.s("queryData") } ?: throw Fail("1000", "Sözleşme bulunamadı."))
        "2" -> if (q.s("queryData") == customer.s("pid")) own().filter { it.b("roboOnay") } else throw Fail("1000", "Müşteri bilgisi hatalı.")
        else -> throw Fail("1000", "Sorgu türü geçersiz.")
    }
}

/** A fund's yearly return (the account's fund list leaves it out). */
private fun Call.ret(f: JsonObject) = state.fund(f.s("code")).d("ret")

private fun Call.ownFunds(list: List<JsonObject>) = list.flatMap { state.fundList(it) }.filterNot { it.b("isStateFund") }

/** The fund's colour on the charts, from its code. */
private fun color(fund: JsonObject) = listOf("#0066B3", "#00B6AE", "#F39200", "#8E44AD", "#E74C3C", "#2ECC71", "#95A5A6", "#34495E")[(fund.s("code")!!.drop(2).toInt() - 1) % 8]

/** Contributions paid in, not yet invested: the accounts' pending amounts. */
private fun pending(list: List<JsonObject>) = round2(list.sumOf { it.d("pending") })

/** The account's risk: its own funds' risk weighted by value. */
private fun Call.risk(b: JsonObject) = state.fundList(b).filterNot { it.b("isStateFund") }.let { f -> f.sumOf { it.d("accountValue") * it.d("riskType") } / f.sumOf { it.d("accountValue") } }

/** Own (or state) funds' value on a date: each fund's units at today's price taken back by its yearly return; nothing before the account began. */
private fun Call.value(b: JsonObject, date: LocalDate = LocalDate.now(), stateFunds: Boolean = false): Double {
    if (date.isBefore(LocalDate.parse(b.s("effectiveDate")!!.take(10)))) return 0.0
    return b.objs("holdings").map { it to state.fund(it.s("code")) }.filter { it.second.b("isStateFund") == stateFunds }
        .sumOf { (h, f) -> h.d("units") * f.d("price") / (1 + f.d("ret")).pow(ChronoUnit.DAYS.between(date, LocalDate.now()) / 365.0) }
}

/** How much the accounts' own funds grew from one date to another. */
private fun Call.growth(list: List<JsonObject>, from: LocalDate, to: LocalDate): Double {
    val funds = ownFunds(list)
    val total = funds.sumOf { it.d("accountValue") }
    return funds.sumOf { it.d("accountValue") / total * (1 + ret(it)).pow(ChronoUnit.DAYS.between(from, to) / 365.0) }
}

/**
 * The account's history on a date: what was paid in and what it was worth, a constant monthly contribution since it began
 * grown at the funds' return, scaled to today's value; with [stateFunds], the same for the state contribution funds.
 */
private fun Call.history(b: JsonObject, d: LocalDate, stateFunds: Boolean = false): Pair<Double, Double> {
    val today = LocalDate.now()
    val start = LocalDate.parse(b.s("effectiveDate")!!.take(10))
    val months = ChronoUnit.MONTHS.between(start, today).coerceAtLeast(1)
    val funds = state.fundList(b).filter { it.b("isStateFund") == stateFunds }
    val now = funds.sumOf { it.d("accountValue") }
    if (now == 0.0 || d.isBefore(start)) return 0.0 to 0.0
    val g = (1 + funds.sumOf { it.d("accountValue") / now * ret(it) }).pow(1 / 12.0)
    fun grown(n: Long) = (g.pow(n.toDouble()) - 1) / (g - 1)
    val unit = now / grown(months)
    val n = ChronoUnit.MONTHS.between(start, d).coerceAtLeast(1)
    return unit * n to unit * grown(n)
}

/**
 * Savings month by month (or at each year's end) since the accounts began, at most three years back for months, from the
 * accounts' history: capital is what was paid in, income the rest; ss* the same for the state contribution funds. Oldest first.
 */
private fun Call.trend(list: List<JsonObject>, monthly: Boolean): List<Map<String, Any?>> {
    val today = LocalDate.now()
    val begin = list.minOfOrNull { LocalDate.parse(it.s("effectiveDate")!!.take(10)) } ?: return emptyList()
    val dates = if (monthly) generateSequence(today) { it.minusMonths(1) }.takeWhile { !it.isBefore(maxOf(begin, today.minusYears(3))) }.toList().reversed()
        else (begin.year..today.year).map { if (it == today.year) today else LocalDate.of(it, 12, 31) }
    return dates.map { d ->
        val own = list.map { history(it, d) }
        val ss = list.map { history(it, d, true) }
        mapOf("accountValueYear" to d.year, "accountValueMonth" to d.monthValue,
            "capital" to round2(own.sumOf { it.first }), "income" to round2(own.sumOf { it.second - it.first }), "savings" to round2(own.sumOf { it.second }),
            "ssCapital" to round2(ss.sumOf { it.first }), "ssIncome" to round2(ss.sumOf { it.second - it.first }), "ssSavings" to round2(ss.sumOf { it.second }))
    }
}

/** Age by age to the retirement age, today's savings and the monthly contributions grown at the optimistic and pessimistic yearly returns. */
private fun Call.projection(list: List<JsonObject>): List<Map<String, Any?>> {
    val p = robo().getAsJsonObject("projection")
    val age = ChronoUnit.YEARS.between(LocalDate.parse(customer.s("birthDate")), LocalDate.now()).toInt()
    val saved = list.sumOf { value(it) }
    val ss = list.sumOf { value(it, stateFunds = true) }
    val yearly = list.sumOf { it.d("regPremAmount") } * 12
    fun grown(start: Double, add: Double, r: Double, y: Int) = start * (1 + r).pow(y) + add * ((1 + r).pow(y) - 1) / r
    return (age..p.get("retirementAge").asInt).map { a ->
        val y = a - age
        val (up, down) = p.d("optimist") to p.d("pessimist")
        val capital = saved + yearly * y
        val ssCapital = ss + yearly * 0.3 * y
        mapOf("age" to a, "today" to day(LocalDate.now()), "capital" to round2(capital), "ssCapital" to round2(ssCapital),
            "capitalOptimist" to round2(grown(saved, yearly, up, y)), "capitalPessimist" to round2(grown(saved, yearly, down, y)),
            "incomeOptimist" to round2(grown(saved, yearly, up, y) - capital), "incomePessimist" to round2(grown(saved, yearly, down, y) - capital),
            "ssCapitalOptimist" to round2(grown(ss, yearly * 0.3, up, y)), "ssCapitalPessimist" to round2(grown(ss, yearly * 0.3, down, y)),
            "ssIncomeOptimist" to round2(grown(ss, yearly * 0.3, up, y) - ssCapital), "ssIncomePessimist" to round2(grown(ss, yearly * 0.3, down, y) - ssCapital),
            "totalSavingOptimist" to round2(grown(saved + ss, yearly * 1.3, up, y)), "totalSavingPessimist" to round2(grown(saved + ss, yearly * 1.3, down, y)))
    }
}

/** Year by year for ten years: the median at the middle of the two returns, one deviation of the funds' risk either side. */
private fun Call.projectionRisk(list: List<JsonObject>): List<Map<String, Any?>> {
    val p = robo().getAsJsonObject("projection")
    val mid = (p.d("optimist") + p.d("pessimist")) / 2
    val dev = list.map { risk(it) }.average() / 100
    val saved = list.sumOf { value(it) }
    val ss = list.sumOf { value(it, stateFunds = true) }
    val yearly = list.sumOf { it.d("regPremAmount") } * 12
    fun grown(start: Double, add: Double, r: Double, y: Int) = start * (1 + r).pow(y) + add * ((1 + r).pow(y) - 1) / r
    return (0..10).map { y ->
        fun three(start: Double, add: Double, prefix: String) = listOf(Triple("Median", mid, 0), Triple("PositiveDev", mid + dev, 1), Triple("NegativeDev", mid - dev, -1))
            .associate { (k, r, _) -> (if (prefix.isEmpty()) k.replaceFirstChar { it.lowercase() } else prefix + k) to round2(grown(start, add, r, y)) }
        mapOf("date" to day(LocalDate.now().plusYears(y.toLong()))) + three(saved, yearly, "") + three(ss, yearly * 0.3, "ss") + three(saved + ss, yearly * 1.3, "total")
    }
}

/** The robo moves funds each week: the next Monday. */
private fun nextBatch() = day(LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)))
