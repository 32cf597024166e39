/*
 * Stand-in for the servers the app calls, on this machine's loopback: the shop's Storefront
 * GraphQL API (StorefrontGraph), the shop's pages (JSON and HTML files), the web checkout page
 * and the loyalty-points REST API (Loyalty). It serves the data files of one folder, read anew
 * by reset(). Start it with `mvn -q test-compile exec:java` (see README); the app is pointed at
 * it by the setting storefront.server.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import java.io.File
import java.net.InetSocketAddress

class StubServer(private val dataDir: File, port: Int = 0) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url = "http://127.0.0.1:${server.address.port}"
    private lateinit var graph: StorefrontGraph
    private lateinit var loyalty: Loyalty
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    init {
        reset()
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, "text/plain", e.toString())
            }
        }
        server.start()
    }

    /** Reloads every data file, dropping what the calls so far have changed. */
    fun reset() {
        @Suppress("UNCHECKED_CAST")
        fun read(name: String) = gson.fromJson(File(dataDir, name).readText(), Map::class.java) as Node
        graph = StorefrontGraph(read("store.json"), url)
        loyalty = Loyalty(read("loyalty.json"))
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path.matches(Regex("/api/[^/]+/graphql.json")) && exchange.requestMethod == "POST" -> {
                val query = gson.fromJson(body, Map::class.java)["query"] as String
                val result = graph.graphQL.execute(ExecutionInput.newExecutionInput().query(query).build())
                reply(exchange, 200, "application/json", gson.toJson(result.toSpecification()))
            }
            path.startsWith("/pages/") -> {
                val name = path.removePrefix("/pages/")
                val file = listOf("$name.json", "$name.html").map { File(dataDir, "pages/$it") }.find { it.isFile && "/" !in name }
                if (file == null) reply(exchange, 404, "text/html", "<h1>404</h1>")
                else reply(exchange, 200, if (file.name.endsWith(".json")) "application/json" else "text/html", file.readText())
            }
            path.startsWith("/checkouts/") -> reply(
                exchange, 200, "text/html",
                if (path.endsWith("/thank_you")) "<h1>Gracias por tu compra</h1>"
                else "<h1>Pago</h1><a href=\"$path/thank_you\">Pagar</a>"
            )
            path.startsWith("/v1/") -> {
                if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true)
                    return reply(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}")
                val (status, answer) = loyalty.handle(exchange.requestMethod, path, exchange.requestURI.query, body)
                reply(exchange, status, "application/json", gson.toJson(answer))
            }
            else -> reply(exchange, 404, "text/plain", "not found")
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Arguments: the data folder (stubs/server/data) and the port (8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(File(args.getOrElse(0) { "stubs/server/data" }), args.getOrElse(1) { "8080" }.toInt())
            println("Stub servers at ${server.url}")
        }
    }
}
