// Replacement server: stands in for the company's API during tests and the start command.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

/** OPEN: no check; PUBLIC: the app's fixed Basic credential; USER: a live bearer token; DEVICE: Basic with a notification token, or the fixed one (no session). */
enum class Access { OPEN, PUBLIC, USER, DEVICE }

class Route(val access: Access, val run: Call.() -> Any?)

fun open(run: Call.() -> Any?) = Route(Access.OPEN, run)
fun public(run: Call.() -> Any?) = Route(Access.PUBLIC, run)
fun user(run: Call.() -> Any?) = Route(Access.USER, run)

/** A business error: HTTP 200 with success=false. */
class Fail(val code: String, message: String) : Exception(message)

class Part(val name: String, val fileName: String?, val bytes: ByteArray)

/** One request as a handler sees it: body fields (JSON or form, keys matched without case), parts, and the signed-in customer. */
class Call(val req: RecordedRequest, val state: State, val fields: JsonObject, val parts: List<Part>, val session: Session?) {
    val customer: JsonObject get() = state.customer(session!!.pid)!!
    fun header(name: String): String? = req.getHeader(name)
    fun query(name: String): String? = req.requestUrl?.queryParameter(name)
    fun field(key: String) = fields.entrySet().firstOrNull { it.key.equals(key, true) }?.value?.takeUnless { it.isJsonNull }
    fun str(key: String): String? = field(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
    fun bool(key: String): Boolean = str(key).toBoolean()
    fun list(key: String): List<JsonObject> = field(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
}

class StubServer private constructor() {
    val state = State()
    private val busy = java.util.concurrent.atomic.AtomicInteger()
    private val api = MockWebServer()
    private val web = MockWebServer()

    private fun open() {
        val hosts = listOf(API_HOST, "tools.example", "branch-prod.example")
        val cert = HeldCertificate.Builder().commonName(API_HOST).apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        val serverTls = HandshakeCertificates.Builder().heldCertificate(cert).build()
        // The JDK's TLS classes start here, before Robolectric puts Conscrypt first among the providers.
        serverTls.sslContext().createSSLEngine()
        val dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                busy.incrementAndGet()
                try { return synchronized(state) { handle(request) } } finally { busy.decrementAndGet() }
            }
        }
        val loopback = InetAddress.getByAddress("localhost", byteArrayOf(127, 0, 0, 1))
        listOf(api to API_PORT, web to 443).forEach { (server, port) ->
            server.useHttps(serverTls.sslSocketFactory(), false)
            server.dispatcher = dispatcher
            server.start(loopback, port)
        }
        trust(cert)
    }

    /** Makes this JVM trust the certificate besides the platform's CAs: as the default SSLContext, and as the default trust store that OkHttp reads. */
    private fun trust(cert: HeldCertificate) {
        val platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        platform.acceptedIssuers.forEachIndexed { i, ca -> store.setCertificateEntry("ca$i", ca) }
        store.setCertificateEntry("stub", cert.certificate)
        val file = File.createTempFile("stub-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, TRUST_PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val client = HandshakeCertificates.Builder().addPlatformTrustedCertificates().addTrustedCertificate(cert.certificate).build()
        SSLContext.setDefault(client.sslContext())
    }

    /** Requests being answered now. */
    fun inFlight() = busy.get()

    private fun handle(req: RecordedRequest): MockResponse {
        val path = req.requestUrl!!.encodedPath.trim('/')
        val route = routes["${req.method} $path".lowercase()] ?: return json(404, mapOf("message" to "No route for ${req.method} /$path"))
        val bytes = req.body.readByteArray()
        val type = req.getHeader("Content-Type").orEmpty()
        val fields = JsonObject()
        val parts = mutableListOf<Part>()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> bytes.decodeToString().split('&').filter { '=' in it }.forEach {
                val (k, v) = it.split('=', limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
                fields.addProperty(k, v)
            }
            type.startsWith("multipart/") -> MultipartReader(Buffer().write(bytes), type.substringAfter("boundary=").trim('"')).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    fun param(n: String) = Regex("$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    parts += Part(param("name").orEmpty(), param("filename"), part.body.readByteArray())
                }
            }
            bytes.isNotEmpty() -> JsonParser.parseString(bytes.decodeToString()).takeIf { it.isJsonObject }?.let { fields.asMap().putAll(it.asJsonObject.asMap()) }
        }
        val auth = req.getHeader("Authorization").orEmpty()
        val session = when (route.access) {
            Access.OPEN -> null
            Access.PUBLIC -> if (auth.startsWith("Basic ", true)) null else return unauthorized()
            // Before its first sign-in the app sends its fixed Basic credential instead: no device is known then.
            Access.DEVICE -> if (auth.startsWith("Basic ", true)) state.deviceSession(auth.substringAfter(' ', "")) else return unauthorized()
            Access.USER -> {
                val s = state.session(auth.substringAfter(' ', "")).takeIf { auth.startsWith("Bearer ", true) } ?: return unauthorized()
                if (state.current[s.pid] != s.guid) return json(200, base(false, "SES501", "Hesabınıza başka bir cihazdan giriş yapıldığı için oturumunuz sonlandırıldı."))
                s
            }
        }
        return try {
            when (val result = route.run(Call(req, state, fields, parts, session))) {
                is MockResponse -> result
                is Map<*, *> -> json(200, base(true) + result.mapKeys { it.key.toString() })
                else -> json(200, base(true))
            }
        } catch (f: Fail) {
            json(200, base(false, f.code, f.message))
        } catch (e: Exception) {
            json(500, mapOf("message" to e.toString()))
        }
    }

    companion object {
        const val API_HOST = "api-prod.example"
        const val API_PORT = 44305
        const val API_URL = "https://$API_HOST:$API_PORT/"
        private const val TRUST_PASSWORD = "changeit"
        private val routes: Map<String, Route> = (authRoutes + mainRoutes + placeRoutes + homeRoutes + insuranceRoutes + pensionRoutes + fundRoutes + contractRoutes + onlineSaleRoutes + profileRoutes + planningRoutes + roboRoutes).mapKeys { it.key.lowercase() }
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()!!
        @Volatile private var running: StubServer? = null

        /** Starts the server once per JVM (API on 127.0.0.1:44305, web hosts on :443) and installs the trust; returns the running instance. */
        @JvmStatic @Synchronized fun start(): StubServer = running ?: StubServer().also { it.open(); running = it }

        /** Puts the state back to the seed: customers, sessions, devices and codes. */
        @JvmStatic fun reset() = running?.state?.let { synchronized(it) { it.load() } }

        /** The last one-time login code sent to this phone (by SMS, or by push to the phone owner's main device). */
        @JvmStatic fun lastOtp(phone: String): String? = running?.state?.let { synchronized(it) { it.otpSent[phone] } }

        /** The last new password sent by SMS to this phone (forgot password). */
        @JvmStatic fun lastPassword(phone: String): String? = running?.state?.let { synchronized(it) { it.passwordSent[phone] } }

        fun base(success: Boolean, code: String? = null, message: String? = null) =
            mapOf("success" to success, "errorCode" to code, "message" to message, "serverMessage" to message)

        fun json(code: Int, body: Any?): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

        fun unauthorized() = json(401, mapOf("message" to "Authorization has been denied for this request."))

        @JvmStatic fun main(args: Array<String>) {
            start()
            println("Replacement server on 127.0.0.1:$API_PORT ($API_URL) and :443 (tools.example, branch-prod.example)")
            Thread.currentThread().join()
        }
    }
}
