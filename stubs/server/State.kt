// Replacement server state: the seed data in memory, sessions, devices and one-time codes, and the views built from them.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class Session(val pid: String, val deviceId: String, val guid: String) {
    var access = ""
    var refresh = ""
    var expires = 0L
    /** Wrong passwords entered between the customer's previous sign-in and this one. */
    var failedBefore = 0
}

class Otp(val pid: String, val deviceId: String, val code: String, val issued: Long, val push: Boolean, var wrong: Int = 0)

fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.d(key: String): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
fun JsonObject.b(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
fun JsonObject.objs(key: String): List<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()
fun JsonObject.arr(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }
fun JsonObject.copyWithout(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }
fun JsonObject.put(key: String, value: Any?): JsonObject = apply { add(key, StubServer.gson.toJsonTree(value)) }

val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
fun now(): String = LocalDateTime.now().withNano(0).format(DATE_TIME)
fun day(date: LocalDate): String = date.atStartOfDay().format(DATE_TIME)
fun round2(v: Double) = Math.round(v * 100) / 100.0

/** A date field of the seed: a number counts days from today, a string is a date. */
fun seedDate(e: JsonElement?): String? = when {
    e == null || e.isJsonNull -> null
    e.asJsonPrimitive.isNumber -> day(LocalDate.now().plusDays(e.asLong))
    else -> e.asString
}

class State {
    lateinit var db: JsonObject
    val sessions = mutableMapOf<String, Session>()
    val refreshes = mutableMapOf<String, Session>()
    /** pid -> guid of its latest sign-in; an older session gets SES501. */
    val current = mutableMapOf<String, String>()
    /** notification token -> (pid, deviceId), for calls made before sign-in. */
    val notificationTokens = mutableMapOf<String, Pair<String, String>>()
    val otps = mutableMapOf<String, Otp>()
    val otpSent = mutableMapOf<String, String>()
    val passwordSent = mutableMapOf<String, String>()
    /** SSO state -> code verifier, and SSO code -> (state, pid), from the bank sign-in. */
    val ssoStates = mutableMapOf<String, String>()
    val ssoCodes = mutableMapOf<String, Pair<String, String>>()
    /** Lifetime of an access token; tests may shorten it. */
    var tokenSeconds = 1800L
    private val random = SecureRandom()

    init { load() }

    fun load() {
        db = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // A contract's dates may be given as days from today, like the other seed dates.
        db.objs("bes").forEach { b -> b.entrySet().filter { it.key.endsWith("Date") && it.value.isJsonPrimitive && it.value.asJsonPrimitive.isNumber }.forEach { b.addProperty(it.key, seedDate(it.value)) } }
        tokenSeconds = 1800L
        listOf(sessions, refreshes, current, notificationTokens, otps, otpSent, passwordSent, ssoStates, ssoCodes).forEach { it.clear() }
    }

    fun token(bytes: Int = 24): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun digits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")
    fun nextId(): Long = (db.get("nextId")?.asLong ?: 1000L).also { db.addProperty("nextId", it + 1) }

    val customers get() = db.objs("customers")
    fun customer(pid: String?) = customers.firstOrNull { it.s("pid") == pid }
    /** The customer signing in with an identity number or a customer number. */
    fun customerByLogin(id: String?) = customers.firstOrNull { it.s("pid") == id || it.s("customerNo") == id }

    fun session(access: String) = sessions[access]?.takeIf { it.expires > System.currentTimeMillis() }
    fun deviceSession(notificationToken: String) = notificationTokens[notificationToken]?.let { (pid, device) -> Session(pid, device, "") }

    fun devices(c: JsonObject) = c.objs("devices")
    fun device(c: JsonObject, deviceId: String) = devices(c).firstOrNull { it.s("deviceId") == deviceId }
    fun mainDevice(c: JsonObject) = devices(c).firstOrNull { it.b("main") }

    fun notificationToken(pid: String, deviceId: String): String =
        notificationTokens.entries.firstOrNull { it.value == pid to deviceId }?.key ?: token(16).also { notificationTokens[it] = pid to deviceId }

    fun fund(code: String?) = db.objs("funds").first { it.s("code") == code }

    // Products: a customer holds a contract whose egn (or custodianEgn) is theirs, and pays for one whose payor is theirs.
    fun besHeld(pid: String) = db.objs("bes").filter { it.s("egn") == pid || it.s("custodianEgn") == pid }
    fun besPaid(pid: String) = db.objs("bes").filter { it.s("payorEgn") == pid && it !in besHeld(pid) }
    fun lifeHeld(pid: String) = db.objs("life").filter { it.s("holder") == pid }
    fun lifePaid(pid: String) = db.objs("life").filter { it.s("payor") == pid && it.s("holder") != pid }
    fun hasProducts(pid: String) = (besHeld(pid) + besPaid(pid) + lifeHeld(pid) + lifePaid(pid)).isNotEmpty()

    /** The contract's funds at today's prices. */
    fun fundList(bes: JsonObject): List<JsonObject> = bes.objs("holdings").map { h ->
        val f = fund(h.s("code"))
        f.copyWithout("price", "ret").put("policyId", bes.get("policyId")).put("units", h.d("units")).put("ratio", h.get("ratio")?.asInt ?: if (f.b("isStateFund")) 100 else 0)
            .put("unit_Price", f.d("price")).put("accountValue", round2(h.d("units") * f.d("price"))).put("priceDate", day(LocalDate.now()))
            .put("isContributionFund", f.b("isContributionFund")).put("isStateFund", f.b("isStateFund"))
    }

    /**
     * The regular premiums from twelve months back to three ahead, one every 12 / regPremFrequency months from the
     * premium's latest change. A premium paid on its own is paid; what is owed covers the latest due of the others.
     */
    fun premiums(bes: JsonObject): List<JsonObject> {
        val amount = bes.d("regPremAmount")
        if (amount <= 0) return emptyList()
        val today = LocalDate.now()
        val start = LocalDate.parse(bes.s("effectiveDate")!!.take(10))
        val dueDay = bes.get("regPremDueDay")?.asInt ?: 1
        val anchor = LocalDate.parse((bes.s("lastRegPremChangeDate") ?: bes.s("effectiveDate"))!!.take(10)).withDayOfMonth(1)
        val dues = (-12L..3L).map { today.plusMonths(it).withDayOfMonth(1).let { m -> m.withDayOfMonth(minOf(dueDay, m.lengthOfMonth())) } }
            .filter { !it.isBefore(start) && Math.floorMod(ChronoUnit.MONTHS.between(anchor, it.withDayOfMonth(1)), months(bes).toLong()) == 0L }
        val paidDues = bes.getAsJsonArray("paidDues")?.map { it.asString }.orEmpty()
        var owed = bes.d("owed")
        val open = dues.filter { !it.isAfter(today) && it.toString() !in paidDues }.reversed().associateWith { val o = minOf(owed, amount); owed -= o; o }
        return dues.map { due ->
            val openAmount = if (due.toString() in paidDues) 0.0 else open[due] ?: amount
            val paid = openAmount == 0.0
            JsonObject().put("policyId", bes.get("policyId")).put("policyNo", bes.s("policyNo")).put("insrType", bes.get("insrType"))
                .put("coverName", bes.s("coverName")).put("transactionId", "${bes.s("policyId")}${due.year}%02d".format(due.monthValue).toLong())
                .put("policyPayPlanId", "${bes.s("policyId")}${due.year}%02d".format(due.monthValue).toLong())
.put("payPlanType", "POLPLAN").put("dueDate", day(due))
                .put("amount", amount).put("paidAmount", round2(amount - openAmount)).put("openAmount", round2(openAmount))
                .put("currency", bes.s("regPremCurrencyDesc") ?: "TL").put("currencyDesc", bes.s("regPremCurrencyDesc") ?: "TL").put("clearDate", if (paid) day(due) else null)
                .put("status", if (paid) "Y" else if (openAmount < amount) "P" else "N").put("statusDescription", if (paid) "Ödendi" else if (due.isAfter(today)) "Vadesi Gelmedi" else "Ödenmedi")
        }
    }

    /** A contract as BesModel: the seed fields, its funds and values, and its premiums as seen today. */
    fun besView(bes: JsonObject, viewer: String): JsonObject {
        val funds = fundList(bes)
        val own = round2(funds.filterNot { it.b("isStateFund") }.sumOf { it.d("accountValue") })
        val stateValue = round2(funds.filter { it.b("isStateFund") }.sumOf { it.d("accountValue") })
        val premiums = premiums(bes)
        val today = day(LocalDate.now())
        val holder = customer(bes.s("egn"))
        return bes.copyWithout("holdings", "owed", "custodianEgn").put("fundList", funds).put("pensionAccountValue", own)
            .put("pensionFundValue", own).put("stateAccountValue", stateValue).put("stateFundValue", stateValue)
            .put("totalAccountValue", round2(own + stateValue)).put("roboRegistrationDate", seedDate(bes.get("roboRegistrationDate"))).put("isCustodian", bes.s("custodianEgn") == viewer)
            .put("isActive", bes.get("policyState")?.asInt == 1).put("manId", holder?.s("customerNo")?.toLong())
            .put("durationToRetirement", bes.s("retirementDate")?.let(::untilDate))
            .put("clientName", bes.s("clientName") ?: holder?.let { "${it.s("firstName")} ${it.s("lastName")}" })
            .put("payorName", bes.s("payorName") ?: customer(bes.s("payorEgn"))?.let { "${it.s("firstName")} ${it.s("lastName")}" })
            .put("duePremiums", premiums.filter { it.d("openAmount") > 0 && it.s("dueDate")!! <= today })
            .put("futurePremiums", premiums.filter { it.s("dueDate")!! > today })
    }

    /** The TL value of one unit of a life policy's currency (primKuru 1 EUR, 2 USD), at the seed's exchange rates. */
    fun lifeRate(life: JsonObject) = mapOf("1" to "EUR", "2" to "USD")[life.s("primKuru")]?.let { c -> db.objs("exchangeRates").first { it.s("currencyType") == c }.d("rate") } ?: 1.0

    /** A life policy as Hayat (its dates as dd.MM.yyyy; the portfolio figures, pfm*, in TL). */
    fun lifeView(life: JsonObject): JsonObject = life.copyWithout("holder", "payor", "owed", "income")
        .put("sigmusno", customer(life.s("holder"))?.s("customerNo")).put("ettrmusno", customer(life.s("payor"))?.s("customerNo"))
        .put("startDate", life.s("startDate")?.let { LocalDate.parse(it.take(10)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) })
        .put("endDate", life.s("endDate")?.let { LocalDate.parse(it.take(10)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) })
        .apply { listOf("pfmBirikim", "pfmYasamKaybiTeminati").filter { life.has(it) }.forEach { put(it, round2(life.d(it) * lifeRate(life))) } }
}
