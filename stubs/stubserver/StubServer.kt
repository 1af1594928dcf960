/*
 * Stand-in for the app's backend (the hosts of app/network/NetworkEnv.kt): a small HTTP server on 127.0.0.1 that the
 * start command and the tests run in-process. Records live in memory (Store), loaded from a JSON seed file
 * (seed/seed.json: collections by name). Answers use the app's envelope, network.ResponseResult:
 * {"code": 0, "msg": "success", "data": ...}; a refused call answers {"code": <code>, "msg": <why>}.
 *
 * Point the app at it: StubServer.startLocal("seed/seed.json") (once per class loader; a later call loads the new
 * seed into the same server) sets the system properties cpms.baseUrl that NetworkEnv.fromId reads and cpms.ossEndpoint
 * that NetworkEnv.ossEndpoint reads (the object store of the OSS client, CoreEndpoints).
 *
 * A part adds an endpoint in its own file under endpoints/ (already listed in Endpoints.ALL), inside register():
 *     post("/cpms-business/app/thing/list") { page(where(records("things"), "status")) }  // pageNum/pageSize of the request
 *     post("/cpms-business/app/thing/detail") { detail("things", str("id")) }            // 404-style failure if absent
 *     post("/cpms-business/app/thing/add") { insert("things", body) }                     // seen by later reads
 *     get("/cpms-base/thing/{id}") { detail("things", path("id")) }
 *     tripartite("/bff-service/v1/.../things/{id}") { detail("things", path("id")) }      // forwarding endpoint, by interfacePath
 * A handler returns the envelope's data, or calls fail(code, msg). Every endpoint needs the session token that login
 * handed out (header "cpms"), unless registered with open = true; an unknown token answers code 401 (session expired).
 * Every endpoint checks the request's signature (SignInterceptor: extension-info's sign, with the seed's config
 * "accessSecret", empty by default) and answers code 403 when it is wrong, unless registered with signed = false (the
 * uploads, which the app sends past the signing interceptor).
 * Seed data: add the collection (an array of objects, each with an "id") under its name to seed/seed.json;
 * single settings go in the seed's "config" object (Store.config).
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import stubserver.endpoints.Endpoints
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class StubServer(seed: JsonObject) {
    var store = Store(seed)
        private set

    /** Session token -> user record, filled by login. */
    val sessions = ConcurrentHashMap<String, JsonObject>()

    /** The key pair whose public half getRsaKey hands out; login decrypts with the private half. */
    val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()

    private val routes = mutableListOf<Route>()
    private val forwards = mutableListOf<Route>()
    private var http: HttpServer? = null
    private val headerMap = Headers::class.java.getDeclaredField("map").apply { isAccessible = true }

    /** Requests being answered, and when the last answer went out (System.nanoTime): tests wait for a quiet server between them. */
    val answering = AtomicInteger()
    @Volatile var lastAnswerAt = 0L
        private set

    val port: Int get() = http!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The object store's endpoint: this server under the host name localhost (see CoreEndpoints). */
    val ossEndpoint: String get() = "http://localhost:$port"

    init {
        Endpoints.ALL.forEach { it.register(this) }
    }

    fun get(path: String, open: Boolean = false, signed: Boolean = true, handler: Call.() -> Any?) {
        routes += Route("GET", path, open, handler, signed)
    }

    fun post(path: String, open: Boolean = false, signed: Boolean = true, handler: Call.() -> Any?) {
        routes += Route("POST", path, open, handler, signed)
    }

    /** A {name...} last segment takes the rest of the path; such routes are tried after all others. */
    fun put(path: String, open: Boolean = false, signed: Boolean = true, handler: Call.() -> Any?) {
        routes += Route("PUT", path, open, handler, signed)
    }

    /** A target of the forwarding endpoint /cpms-backend-for-frontend/tripartite/request, by its interfacePath. */
    fun tripartite(interfacePath: String, open: Boolean = false, handler: Call.() -> Any?) {
        // the forwarding endpoint itself, whose calls dispatch() hands to the target named by interfacePath
        if (forwards.isEmpty()) post(FORWARD_PATH) { fail(404, "no forwarded endpoint") }
        forwards += Route("*", interfacePath, open, handler)
    }

    /** Replaces all records with those of [seed] and ends every session. */
    fun load(seed: JsonObject) {
        store = Store(seed)
        sessions.clear()
    }

    fun start(port: Int = 0): StubServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") {
                answering.incrementAndGet()
                try { serve(it) } finally { lastAnswerAt = System.nanoTime(); answering.decrementAndGet() }
            }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "stubserver").apply { isDaemon = true } }
            start()
        }
        return this
    }

    /** Stops serving; a later startLocal starts a new server. */
    fun stop() {
        http?.stop(0)
        synchronized(Companion) { if (local === this) local = null }
    }

    private fun serve(exchange: HttpExchange) {
        val (status, answer) = try {
            200 to dispatch(exchange)
        } catch (failure: Failure) {
            failure.status to envelope(failure.code, failure.message, JsonNull.INSTANCE)
        } catch (e: Exception) {
            500 to envelope(500, e.toString(), JsonNull.INSTANCE)
        }
        val bytes = answer as? ByteArray ?: gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) "application/octet-stream" else "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The envelope, or the bytes of a file that a handler returns as they are. */
    private fun dispatch(exchange: HttpExchange): Any {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.replace(Regex("/{2,}"), "/")
        val raw = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val json = if (raw.isEmpty() || contentType.startsWith("multipart/")) JsonNull.INSTANCE
        else runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)) }.getOrDefault(JsonNull.INSTANCE)
        val call = Call(this, method, path, query(exchange.requestURI.rawQuery), json, exchange.requestHeaders, raw)
        var route = routes.sortedBy { it.rest }.firstOrNull { it.matches(method, path, call.vars) }
            ?: throw Failure(404, "no endpoint $method $path", status = 404)
        if (path == FORWARD_PATH) {
            val target = call.body.get("interfacePath")?.asString.orEmpty()
            route = forwards.firstOrNull { it.matches("*", target, call.vars) }
                ?: throw Failure(404, "no forwarded endpoint $target", status = 404)
        }
        if (route.signed && !signatureValid(call)) throw Failure(403, "签名校验失败")
        if (!route.open && call.user == null) throw Failure(401, "登录已过期，请重新登录")
        val data = route.handler(call)
        // the JDK server's Headers would write "ObjectKey" as "Objectkey"; clients that look a name up in its own case
        // (the OSS client's ObjectKey) get it as the handler wrote it (the pom's surefire argLine opens the package)
        @Suppress("UNCHECKED_CAST")
        val written = headerMap.get(exchange.responseHeaders) as MutableMap<String, List<String>>
        call.responseHeaders.forEach { (name, value) -> written[name] = listOf(value) }
        return data as? ByteArray ?: envelope(0, "success", toJson(data))
    }

    /**
     * The sign of the extension-info header: the MD5 of "nonce=..&timestamp=..&accessSecret=.." for POST and PUT; other
     * methods sign the query's fields too, all sorted by name.
     */
    private fun signatureValid(call: Call): Boolean {
        val info = call.headers.getFirst("extension-info")
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: return false
        fun field(name: String) = info.get(name)?.takeUnless { it.isJsonNull }?.asString
        val sign = field("sign") ?: return false
        val fields = java.util.TreeMap<String, String>()
        if (call.method != "POST" && call.method != "PUT") fields.putAll(call.query)
        fields["timestamp"] = field("timestamp") ?: return false
        fields["nonce"] = field("nonce") ?: return false
        val secret = store.config.get("accessSecret")?.asString.orEmpty()
        val text = fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&accessSecret=" + secret
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return md5.joinToString("") { "%02x".format(it) } == sign.lowercase()
    }

    private class Route(
        val method: String, pattern: String, val open: Boolean, val handler: Call.() -> Any?, val signed: Boolean = true,
    ) {
        private val parts = pattern.trim('/').split('/')
        val rest = parts.last().endsWith("...}")

        fun matches(method: String, path: String, vars: MutableMap<String, String>): Boolean {
            if (this.method != "*" && this.method != method) return false
            var segments = path.trim('/').split('/')
            if (rest && segments.size >= parts.size) {
                segments = segments.take(parts.size - 1) + segments.drop(parts.size - 1).joinToString("/")
            }
            if (segments.size != parts.size) return false
            val found = mutableMapOf<String, String>()
            for ((part, segment) in parts.zip(segments)) {
                if (part.startsWith("{") && part.endsWith("}")) found[part.trim('{', '}', '.')] = decode(segment)
                else if (part != segment) return false
            }
            vars.putAll(found)
            return true
        }
    }

    companion object {
        const val FORWARD_PATH = "/cpms-backend-for-frontend/tripartite/request"
        const val BASE_URL_PROPERTY = "cpms.baseUrl"
        const val OSS_ENDPOINT_PROPERTY = "cpms.ossEndpoint"
        val gson: Gson = GsonBuilder().serializeNulls().create()
        var local: StubServer? = null
            private set

        /** The port of the last local server: a restarted one takes it again, as the app's services keep their URL. */
        private var localPort = 0

        fun fromFile(path: String) = StubServer(readSeed(path))

        fun readSeed(path: String): JsonObject = JsonParser.parseString(File(path).readText()).asJsonObject

        /**
         * The server of this process, started on first use with the seed at [seedPath] (a later call loads that seed
         * into it), and the app pointed at it through NetworkEnv's cpms.baseUrl property.
         */
        @Synchronized
        fun startLocal(seedPath: String): StubServer {
            val server = local?.apply { load(readSeed(seedPath)) } ?: fromFile(seedPath).let { runCatching { it.start(localPort) }
                .getOrElse { _ -> it.start() } }.also { local = it; localPort = it.port }
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl)
            System.setProperty(OSS_ENDPOINT_PROPERTY, server.ossEndpoint)
            return server
        }

        fun envelope(code: Int, msg: String?, data: JsonElement): JsonObject = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", data)
        }

        fun toJson(value: Any?): JsonElement = when (value) {
            null, Unit -> JsonNull.INSTANCE
            is JsonElement -> value
            else -> gson.toJsonTree(value)
        }

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

        private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    }
}

/** A refused call: the envelope carries [code] and [message]; [status] is the HTTP status. */
class Failure(val code: Int, override val message: String, val status: Int = 200) : RuntimeException(message)
