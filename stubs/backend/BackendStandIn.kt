// Stands in for the app's backend (web API at R.string.web_apis_base_url) and for the outside web services the app
// calls at fixed https host names (Google Maps web services, Open Exchange Rates, the receipt-scan annotate service,
// Microsoft Graph): one HTTPS server on 127.0.0.1 with its own certificate (server.p12), state loaded from a JSON data
// file and kept in memory. Runs pick the host names up with -Djdk.net.hosts.file=stubs/backend/hosts and trust the
// certificate with -Djavax.net.ssl.trustStore=stubs/backend/truststore.p12 (password changeit).
package backend

import kotlinx.serialization.json.*
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** One request as the handlers see it; [user] is the signed-in employee's pk (null when no session). */
class Req(val method: String, val path: String, val query: Map<String, String>, val form: Map<String, String>,
          val json: JsonElement?, val cookies: Map<String, String>, val headers: Map<String, String>,
          val parts: Map<String, Pair<String?, ByteArray>>, var user: Long? = null) {
    val me: Long get() = user!!
    /** The body as JSON, whether it came as JSON or form-encoded. */
    val body: JsonObject get() = json as? JsonObject ?: j(form) as JsonObject
    fun p(k: String): String? = form[k] ?: body.s(k) ?: query[k]
}

/** A reply other than a plain 200 JSON body. */
class Res(val code: Int, val body: Any?, val cookies: List<String> = emptyList(), val type: String = "application/json")

fun fail(code: Int, message: String) = Res(code, mapOf("message" to message))

class BackendStandIn private constructor(dataFile: File, port: Int) {
    val store = Store(Json.parseToJsonElement(dataFile.readText()).jsonObject)
    private val sessions = mutableMapOf<String, Long>()
    private val api = Api(this)
    private val server: java.net.ServerSocket
    private val acceptor: Thread

    /** Everything the stand-in holds now (sections, tables and settings), for tests to read. */
    val state: JsonObject get() = synchronized(store) { store.snapshot() }

    init {
        val pass = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("backend.keystore", "stubs/backend/server.p12")).inputStream().use { load(it, pass) }
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = ssl.serverSocketFactory.createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        acceptor = Thread({ while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.let { s -> Thread { runCatching { serve(s) } }.start() } }, "backend").apply { isDaemon = true }
        acceptor.start()
    }

    /** The port is free again once the accepting thread has left accept (its socket is only released then). */
    fun stop() = synchronized(Companion) { server.close(); acceptor.join(5_000); running = null }

    /** For tests: change the state between requests (e.g. change { edit("Employee", 1, mapOf("_wipe" to true)) }). */
    fun <T> change(block: Store.() -> T): T = synchronized(store) { store.block() }

    /** Ends every session: the app's next call gets 401, as after a sign-out elsewhere. */
    fun endSessions() = synchronized(store) { sessions.clear() }

    fun newSession(employee: Long): String =
        java.util.UUID.randomUUID().toString().replace("-", "").also { sessions[it] = employee }

    /** One HTTP/1.1 exchange per connection (a plain server: the JDK's own refuses the "//" paths the app sends). */
    private fun serve(socket: Socket) = socket.use {
        val input = socket.getInputStream().buffered()
        val (method, target) = line(input).split(' ').let { it[0] to it.getOrElse(1) { "/" } }
        // Repeated header fields keep only their last value, whereas HTTP allows them to be
        // combined.
        val headers = generateSequence { line(input).takeIf { it.isNotEmpty() } }.associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        // Only Content-Length is honoured, so a request body sent with chunked transfer encoding
        // is read as empty, unlike a full HTTP/1.1 server.
        val body = input.readNBytes(headers["content-length"]?.toIntOrNull() ?: 0)
        val host = (headers["host"] ?: "localhost").substringBefore(':').lowercase()
        val raw = target.substringBefore('?').split('/').filter { it.isNotEmpty() }.joinToString("/")
        val path = if (host == "localhost" || host == "127.0.0.1") raw else "$host/$raw"
        val type = headers["content-type"] ?: ""
        val text = String(body, Charsets.UTF_8)
        // The body counts as JSON only when it starts with '{', whatever the Content-Type says, so
        // a JSON array falls through to form parsing.
        val json = if (text.trimStart().startsWith("{")) runCatching { Json.parseToJsonElement(text) }.getOrNull() else null
        val req = Req(method, path, pairs(target.substringAfter('?', ""), '&'),
            if (json == null && !type.startsWith("multipart")) pairs(text, '&') else emptyMap(), json,
            pairs(headers["cookie"], ';'), headers, if (type.startsWith("multipart")) multipart(body, type) else emptyMap())
        val res = try {
            synchronized(store) {
                req.user = req.cookies["sessionid"]?.let { sessions[it] }?.takeIf { store.get("Employee", it) != null }
                api.handle(req)
            }
        } catch (e: Exception) { e.printStackTrace(); fail(500, e.toString()) }
        val out = when (val b = res.body) {
            is ByteArray -> b
            null -> ByteArray(0)
            is String -> b.toByteArray()
            else -> j(b).toString().toByteArray()
        }
        println("backend: $method $path -> ${res.code}")
        // The reason phrase is OK below 300 and Error for every other code, unlike HTTP's usual
        // phrases; clients that read only the status code see no difference.
        val head = StringBuilder("HTTP/1.1 ${res.code} ${if (res.code < 300) "OK" else "Error"}\r\nContent-Type: ${res.type}\r\n")
        res.cookies.forEach { head.append("Set-Cookie: $it; Path=/\r\n") }
        // Every reply closes the connection, so there is no keep-alive and each request needs a
        // fresh TLS handshake.
        head.append("Content-Length: ${out.size}\r\nConnection: close\r\n\r\n")
        socket.getOutputStream().apply { write(head.toString().toByteArray()); write(out); flush() }
    }

    companion object {
        @Volatile private var running: BackendStandIn? = null

        /** Starts the stand-in once per JVM (later calls return the running one); port from -Dbackend.port, 443 by default. */
        @JvmStatic fun start(dataFile: File): BackendStandIn = synchronized(this) {
            running ?: BackendStandIn(dataFile, System.getProperty("backend.port", "443").toInt()).also { running = it }
        }

        @JvmStatic fun main(args: Array<String>) {
            require(args.size == 1) { "usage: backend.BackendStandIn DATA_FILE.json" }
            start(File(args[0]))
            println("backend: serving ${args[0]} on https://localhost:${System.getProperty("backend.port", "443")}/")
            Thread.currentThread().join()
        }

        private fun line(input: InputStream): String {
            val b = java.io.ByteArrayOutputStream()
            while (true) { val c = input.read(); if (c < 0 || c == '\n'.code) break; if (c != '\r'.code) b.write(c) }
            return b.toString(Charsets.UTF_8)
        }

        private fun dec(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }

        /** "a=1&b=2" (or a Cookie header with ';') into a map; values are URL-decoded where they can be. */
        fun pairs(s: String?, sep: Char): Map<String, String> = if (s.isNullOrBlank()) emptyMap() else
            s.split(sep).filter { it.isNotBlank() }.associate { it.trim().substringBefore('=') to dec(it.trim().substringAfter('=', "")) }

        /** multipart/form-data into name -> (file name, bytes). */
        private fun multipart(body: ByteArray, type: String): Map<String, Pair<String?, ByteArray>> {
            val boundary = "--" + type.substringAfter("boundary=").trim('"', ' ')
            return String(body, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to
                    part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }.toMap()
        }
    }
}

// JSON helpers on the kotlinx.serialization.json element API.
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>) = j(mapOf(*p)) as JsonObject
operator fun JsonObject.plus(p: Map<String, Any?>) = JsonObject(this.toMap() + p.mapValues { j(it.value) })
fun JsonObject.s(k: String): String? = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
fun JsonObject.l(k: String): Long? = s(k)?.toDoubleOrNull()?.toLong()
fun JsonObject.d(k: String): Double? = s(k)?.toDoubleOrNull()
fun JsonObject.b(k: String): Boolean = s(k) == "true"
fun JsonObject.o(k: String): JsonObject? = this[k] as? JsonObject
fun JsonObject.a(k: String): List<JsonElement> = (this[k] as? JsonArray) ?: emptyList()
/** Only the given keys (those present): the app decodes most replies strictly, field by field. */
fun JsonObject.only(vararg keys: String) = JsonObject(keys.filter { it in this }.associateWith { this[it]!! })
