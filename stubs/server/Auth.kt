// Replacement server, sign-in: the token endpoint (password with a one-time code for a new device, bank sign-in, refresh), logout and passwords.
package stubs.server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

/** OTPChannel header value asking for the code by push to the main device; any other value means SMS. */
const val PUSH_CHANNEL = "2"

val authRoutes = mapOf(
    "POST token" to open {
        when (str("grant_type")) {
            "refresh_token" -> refresh()
            // The app's password login sends no grant type: the server takes it as a password grant.
            "password", null -> if (header("SSO") == "1") bankSignIn() else passwordSignIn()
            else -> tokenError("unsupported_grant_type", "Desteklenmeyen giriş türü.")
        }
    },
    "POST api/Account/IsbankLogin" to public {
        val st = state.token(8)
        state.ssoStates[st] = state.token(16)
        mapOf("loginUrl" to "${StubServer.API_URL}isbank/login?state=$st", "state" to mapOf("state" to st, "expire" to 300, "code_verifier" to state.ssoStates[st]))
    },
    // Stand-in for the bank's sign-in page: it redirects back with a code for the signed-in person (the seed's bank customer unless ?pid= says otherwise).
    "GET isbank/login" to open {
        val st = query("state")?.takeIf { state.ssoStates.remove(it) != null } ?: return@open StubServer.json(400, mapOf("message" to "Geçersiz istek."))
        val code = state.token(12)
        state.ssoCodes[code] = st to (query("pid") ?: state.db.s("bankPid")!!)
        MockResponse().setResponseCode(302).setHeader("Location", "https://applink.company.example/isbank/ahemobil?code=$code&state=$st")
    },
    "POST api/Account/ForgotPassword" to public {
        val c = state.customerByLogin(str("pid"))
        if (c == null || str("fatherName")?.lowercase(TR) != c.s("fatherName")!!.lowercase(TR) || str("birthDate")?.take(10) != c.s("birthDate"))
            throw Fail("USR509", "Girdiğiniz bilgiler kayıtlarımızla eşleşmiyor. Lütfen kontrol ederek tekrar deneyiniz.")
        if (!state.hasProducts(c.s("pid")!!)) throw Fail("USR408", "Şirketimizde ürününüz bulunmadığı için şifre alamazsınız.")
        if (bool("sentSms")) {
            val password = state.digits(6)
            c.addProperty("password", password)
            c.addProperty("renewal", true)
            c.addProperty("locked", false)
            c.addProperty("fails", 0)
            state.passwordSent[c.s("phone")!!] = password
        }
        // The app shows the number's last 4 digits.
        mapOf("phoneNumber" to c.s("phone")!!.let { "0${it.take(3)} *** ${it.takeLast(4)}" })
    },
    "POST api/Account/ChangePassword" to user {
        val c = customer
        if (str("oldPassword") != c.s("password")) throw Fail("USR502", "Mevcut şifrenizi hatalı girdiniz.")
        val new = str("newPassword").orEmpty()
        if (new.length != 6) throw Fail("USR510", "Şifreniz 6 haneli olmalıdır.")
        if (!new.all { it.isDigit() }) throw Fail("USR511", "Şifreniz yalnızca rakamlardan oluşmalıdır.")
        val history = c.arr("passwordHistory")
        if (new == c.s("password") || history.map { it.asString }.takeLast(2).contains(new))
            throw Fail("USR517", "Yeni şifreniz son 3 şifrenizden farklı olmalıdır.")
        history.add(c.s("password"))
        c.addProperty("password", new)
        c.addProperty("renewal", false)
        c.addProperty("passwordExpireTime", LocalDate.now().plusMonths(if (str("expirePeriod") == "SixMonthly") 6 else 3).atStartOfDay().format(EXPIRE_TIME))
        emptyMap<String, Any>()
    },
    "POST api/Account/Logout" to user {
        val s = session!!
        state.sessions.remove(s.access)
        state.refreshes.remove(s.refresh)
        state.current.remove(s.pid, s.guid)
        emptyMap<String, Any>()
    },
)

private val TR = Locale("tr", "TR")
private val HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME
/** The password expiry as the app reads it. */
private val EXPIRE_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")

fun masked(phone: String) = "0${phone.take(3)} *** ** ${phone.takeLast(2)}"

/** A token error: HTTP 400 with the TokenErrorResponse fields. */
fun tokenError(code: String, description: String): MockResponse =
    StubServer.json(400, mapOf("error" to code, "error_description" to description, "exceptionMessage" to null))

private fun Call.passwordSignIn(): MockResponse {
    val c = state.customerByLogin(str("username"))
        ?: return tokenError("USR404", "Bu kimlik ya da müşteri numarasıyla kayıtlı bir kullanıcı bulunamadı.")
    if (c.b("locked")) return tokenError("USR506", "Hesabınız kilitli. Şifre Al ile yeni şifre alabilirsiniz.")
    if (str("password") != c.s("password")) {
        val fails = (c.get("fails")?.asInt ?: 0) + 1
        c.addProperty("fails", fails)
        c.arr("logins").add(JsonObject().put("deviceModel", header("DeviceModel")).put("createdTime", now()).put("status", 0))
        if (fails >= 3) c.addProperty("locked", true)
        return when {
            fails >= 3 -> tokenError("USR501", "Şifrenizi 3 kez hatalı girdiğiniz için hesabınız kilitlendi. Şifre Al ile yeni şifre alabilirsiniz.")
            fails == 2 -> tokenError("USR512", "Şifrenizi hatalı girdiniz. Bir kez daha hatalı girerseniz hesabınız kilitlenecek.")
            else -> tokenError("USR502", "Kimlik numaranızı ya da şifrenizi hatalı girdiniz.")
        }
    }
    val deviceId = header("DeviceId").orEmpty()
    if (state.device(c, deviceId) != null) return signIn(c, deviceId)
    val otp = header("OTP")
    if (otp.isNullOrEmpty()) return sendOtp(c, deviceId)

    val key = c.s("pid") + deviceId
    val pending = state.otps[key]
    if (pending == null || header("DurationOffset") != pending.issued.toString() || Instant.now().epochSecond - pending.issued > if (pending.push) 60 else 120)
        return tokenError("USR504", "Doğrulama kodunun süresi doldu. Lütfen yeni kod isteyiniz.")
    if (otp != pending.code) {
        pending.wrong++
        return when (pending.wrong) {
            1 -> tokenError("USR504", "Doğrulama kodunu hatalı girdiniz.")
            2 -> tokenError("USR514", "Doğrulama kodunu yine hatalı girdiniz. Bir kez daha hatalı girerseniz hesabınız kilitlenecek.")
            else -> {
                state.otps.remove(key)
                c.addProperty("locked", true)
                tokenError("USR507", "Doğrulama kodunu 3 kez hatalı girdiğiniz için hesabınız kilitlendi. Şifre Al ile yeni şifre alabilirsiniz.")
            }
        }
    }
    state.otps.remove(key)
    c.arr("devices").add(JsonObject().put("deviceId", deviceId).put("deviceModel", header("DeviceModel")).put("main", false)
        .put("showNotification", true).put("createdDate", now()))
    return signIn(c, deviceId)
}

/**
 * A new device needs a one-time code. A client that can choose (UseOTPChannel: 1) is first told to use
 * its main device (USR515) when there is one; it then asks for push or SMS, and gets USR505 with the
 * headers the confirmation screen reads.
 */
private fun Call.sendOtp(c: JsonObject, deviceId: String): MockResponse {
    val main = state.mainDevice(c)
    val channel = header("OTPChannel")
    val choose = header("UseOTPChannel") == "1" && main != null
    if (choose && channel.isNullOrEmpty()) return tokenError("USR515", "Giriş onayınız ana cihazınıza gönderilecek.")
    val push = choose && channel == PUSH_CHANNEL
    val otp = Otp(c.s("pid")!!, deviceId, state.digits(6), Instant.now().epochSecond, push)
    state.otps[otp.pid + deviceId] = otp
    state.otpSent[c.s("phone")!!] = otp.code
    val text = if (push) "Ana cihazınıza (${main!!.s("deviceModel")}) gönderilen onay kodunu giriniz."
    else "${masked(c.s("phone")!!)} numaralı cep telefonunuza gönderilen onay kodunu giriniz."
    return tokenError("USR505", text).setHeader("durationoffset", otp.issued.toString())
        .setHeader("phonenumber", masked(c.s("phone")!!)).setHeader("maindevicemodel", main?.s("deviceModel").orEmpty())
}

private fun Call.bankSignIn(): MockResponse {
    val (st, pid) = state.ssoCodes.remove(header("SSOAuthorizationCode").orEmpty())?.takeIf { it.first == header("SSOState") }
        ?: return tokenError("USR509", "Banka girişiniz doğrulanamadı. Lütfen tekrar deneyiniz.")
    val c = state.customer(pid) ?: return tokenError("USR409", "Henüz müşterimiz değilsiniz.")
    return signIn(c, header("DeviceId").orEmpty())
}

private fun Call.refresh(): MockResponse {
    val s = state.refreshes[str("refresh_token")] ?: return tokenError("invalid_grant", "Oturumunuzun süresi doldu.")
    if (state.current[s.pid] != s.guid) return tokenError("SES501", "Hesabınıza başka bir cihazdan giriş yapıldı.")
    return issue(state.customer(s.pid)!!, s)
}

/** A new session for this customer and device; it replaces the customer's earlier one. */
private fun Call.signIn(c: JsonObject, deviceId: String): MockResponse {
    val s = Session(c.s("pid")!!, deviceId, UUID.randomUUID().toString())
    s.failedBefore = c.get("fails")?.asInt ?: 0
    c.addProperty("fails", 0)
    c.arr("logins").add(JsonObject().put("deviceModel", header("DeviceModel") ?: state.device(c, deviceId)?.s("deviceModel")).put("createdTime", now()).put("status", 1))
    state.current[s.pid] = s.guid
    return issue(c, s)
}

private fun Call.issue(c: JsonObject, s: Session): MockResponse {
    state.sessions.remove(s.access)
    state.refreshes.remove(s.refresh)
    s.access = state.token()
    s.refresh = state.token()
    s.expires = System.currentTimeMillis() + state.tokenSeconds * 1000
    state.sessions[s.access] = s
    state.refreshes[s.refresh] = s
    val issued = Instant.now().atOffset(ZoneOffset.UTC)
    val main = state.mainDevice(c)
    return StubServer.json(200, mapOf(
        "access_token" to s.access, "token_type" to "bearer", "expires_in" to state.tokenSeconds, "refresh_token" to s.refresh,
        ".issued" to issued.format(HTTP_DATE), ".expires" to issued.plusSeconds(state.tokenSeconds).format(HTTP_DATE),
        "getNotificationToken" to state.notificationToken(s.pid, s.deviceId), "sessionGuid" to s.guid, "externalChannel" to null,
        "now" to now(), "passwordExpireTime" to c.s("passwordExpireTime"), "userInfo" to StubServer.gson.toJson(userInfo(c)),
        "isMainDevice" to (main?.s("deviceId") == s.deviceId), "isMainDeviceExist" to (main != null),
        "renewal" to c.b("renewal"), "customerFeatures" to c.s("features")))
}

private fun userInfo(c: JsonObject) = mapOf(
    "id_number" to c.s("pid")!!.toLong(),
    "phone_numbers" to listOf(mapOf("number" to c.s("phone"), "country_code" to "90")),
    "full_name" to "${c.s("firstName")} ${c.s("lastName")}", "firstName" to c.s("firstName"), "lastName" to c.s("lastName"),
    "addresses" to c.objs("addresses").map {
        mapOf("address" to it.s("longAddress"), "city" to it.s("cityName"), "city_code" to it.s("cityId")?.toInt(), "district" to it.s("ilceName"),
            "district_code" to it.s("ilceId")?.toInt(), "subdistrict" to it.s("semtName"), "longAddress" to it.s("longAddress"))
    },
    "email_addresses" to c.objs("contacts").filter { it.s("contactType") == "EMAIL" }.map { it.s("details") },
    "birth_date" to c.s("birthDate"), "owner_branch_code" to c.s("branchCode"))
