/*
 * Stand-in for the shop's Storefront GraphQL API: the schema in storefront.graphqls, executed by
 * graphql-java over the in-memory store that StubServer loads from store.json. Queries page with
 * first/after/reverse/sortKey and filter with query; mutations change the store.
 */
package stubserver

import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Node = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Node?.nodes(key: String): MutableList<Node> =
    (this?.get(key) as MutableList<Node>?) ?: mutableListOf<Node>().also { this?.put(key, it) }

class StorefrontGraph(private val store: Node, private val baseUrl: String) {

    private val tokens = HashMap<String, Pair<Node, Instant>>()
    private val products = store.nodes("products")
    private val customers = store.nodes("customers")
    private var nextId = 1000

    val graphQL: GraphQL

    init {
        products.forEach(::prepareProduct)
        store.nodes("blogs").forEach { blog ->
            blog.nodes("articles").forEach { article ->
                article["url"] = "https://tienda.example/blogs/${blog["handle"]}/${article["handle"]}"
                article["image"] = (article["image"] as String?)?.let { mutableMapOf("transformedSrc" to it) }
            }
        }
        customers.forEach { customer -> customer.nodes("orders").forEach(::prepareOrder) }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type("QueryRoot") {
                it.dataFetcher("collectionByHandle") { env -> store.nodes("collections").find { c -> c["handle"] == env.getArgument<Any>("handle") } }
                    .dataFetcher("productByHandle") { env -> product(env.getArgument("handle")) }
                    .dataFetcher("productRecommendations") { env -> recommendations(env.getArgument<String>("productId")!!) }
                    .dataFetcher("products") { env -> page(env, products.filter { p -> matches(p, env) }) }
                    .dataFetcher("articles") { env -> page(env, store.nodes("blogs").flatMap { b -> b.nodes("articles") }.filter { a -> matches(a, env) }) }
                    .dataFetcher("blogByHandle") { env -> store.nodes("blogs").find { b -> b["handle"] == env.getArgument<Any>("handle") } }
                    .dataFetcher("customer") { env -> customer(env.getArgument("customerAccessToken")) }
            }
            .type("Collection") { it.dataFetcher("products") { env -> page(env, handles(env.getSource()!!).mapNotNull(::product)) } }
            .type("Product") {
                it.dataFetcher("images") { env -> page(env, env.getSource<Node>().nodes("images")) { img -> img["transformedSrc"] } }
                    .dataFetcher("variants") { env -> page(env, env.getSource<Node>().nodes("variants")) }
                    .dataFetcher("metafields") { env -> page(env, env.getSource<Node>().nodes("metafields")) }
                    .dataFetcher("metafield") { env -> env.getSource<Node>().nodes("metafields").find { m -> m["namespace"] == env.getArgument<Any>("namespace") && m["key"] == env.getArgument<Any>("key") } }
            }
            .type("Blog") {
                it.dataFetcher("articleByHandle") { env -> env.getSource<Node>().nodes("articles").find { a -> a["handle"] == env.getArgument<Any>("handle") } }
                    .dataFetcher("articles") { env -> page(env, env.getSource<Node>().nodes("articles").sortedBy { a -> a["publishedAt"] as String }) }
            }
            .type("Customer") {
                it.dataFetcher("orders") { env -> page(env, env.getSource<Node>().nodes("orders").sortedBy { o -> o["processedAt"] as String }) }
                    .dataFetcher("addresses") { env -> page(env, env.getSource<Node>().nodes("addresses")) }
            }
            .type("Order") { it.dataFetcher("lineItems") { env -> page(env, env.getSource<Node>().nodes("lineItems")) { l -> l["title"] } } }
            .type("OrderLineItem") { it.dataFetcher("variant") { env -> variant(env.getSource<Node>()!!["variantId"] as String?) } }
            .type("Mutation") {
                it.dataFetcher("customerAccessTokenCreate", DataFetcher(::accessTokenCreate))
                    .dataFetcher("customerCreate", DataFetcher(::customerCreate))
                    .dataFetcher("customerRecover") { env ->
                        val known = customers.any { c -> c["email"] == env.getArgument<Any>("email") }
                        payload(if (known) null else "Could not find customer")
                    }
                    .dataFetcher("customerAddressCreate", DataFetcher(::addressCreate))
                    .dataFetcher("customerAddressUpdate", DataFetcher(::addressUpdate))
                    .dataFetcher("customerAddressDelete", DataFetcher(::addressDelete))
                    .dataFetcher("checkoutCreate", DataFetcher(::checkoutCreate))
            }
            .build()
        val sdl = javaClass.getResource("storefront.graphqls")!!.readText()
        graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(sdl), wiring)).build()
    }

    /**
     * The currency is always MXN here, whatever the product, whereas the Storefront API reports
     * the shop's own currency.
     */
    private fun money(amount: Any?) = mutableMapOf<String, Any?>("amount" to amount, "currencyCode" to "MXN")

    private fun range(amounts: List<Any?>) = mutableMapOf<String, Any?>(
        "minVariantPrice" to money(amounts.minBy { (it as String).toDouble() }),
        "maxVariantPrice" to money(amounts.maxBy { (it as String).toDouble() })
    )

    private fun prepareProduct(product: Node) {
        val variants = product.nodes("variants")
        variants.forEach { v ->
            v["product"] = product
            v["priceV2"] = money(v["price"])
            v["availableForSale"] = (v["quantityAvailable"] as Number).toInt() > 0
            v["requiresShipping"] = true
        }
        product["priceRange"] = range(variants.map { it["price"] })
        product["compareAtPriceRange"] = range(variants.map { it["compareAtPrice"] ?: "0.0" })
        product["availableForSale"] = variants.any { it["availableForSale"] == true }
        product["description"] = (product["descriptionHtml"] as String).replace(Regex("<[^>]*>"), "")
        product["onlineStoreUrl"] = "https://tienda.example/products/${product["handle"]}"
        product["images"] = (product["images"] as List<*>? ?: emptyList<Any>()).map { mutableMapOf<String, Any?>("transformedSrc" to it) }
    }

    private fun prepareOrder(order: Node) {
        val subtotal = order.nodes("lineItems").sumOf { (it["price"] as String).toDouble() * (it["quantity"] as Number).toDouble() }
        val shipping = (order["shipping"] as String? ?: "0").toDouble()
        val tax = (order["tax"] as String? ?: "0").toDouble()
        order["subtotalPriceV2"] = money("%.2f".format(subtotal))
        order["totalShippingPriceV2"] = money("%.2f".format(shipping))
        order["totalTaxV2"] = money("%.2f".format(tax))
        order["totalPriceV2"] = money("%.2f".format(subtotal + shipping + tax))
        val tracking = order.nodes("tracking")
        order["successfulFulfillments"] = if (tracking.isEmpty()) emptyList<Node>() else listOf(mapOf("trackingInfo" to tracking))
    }

    /** The product handles of a collection. */
    private fun handles(collection: Node) = (collection["products"] as List<*>).map { it as String }

    private fun product(handle: String?) = products.find { it["handle"] == handle }

    private fun variant(id: String?) = products.flatMap { it.nodes("variants") }.find { it["id"] == id }

    /** Products in the same collections as the given one, or else any others. */
    private fun recommendations(productId: String): List<Node> {
        val handle = products.find { it["id"] == productId }?.get("handle") ?: return emptyList()
        val related = store.nodes("collections").map(::handles).filter { handle in it }.flatten().distinct().mapNotNull(::product)
        return (related.ifEmpty { products }).filter { it["handle"] != handle }.take(10)
    }

    /** Every word of the query appears in the title or the tags. */
    private fun matches(item: Node, env: DataFetchingEnvironment): Boolean {
        // Each space-separated word only has to be a substring of the lowercased title and tags,
        // so "so" matches "sopa". The Storefront API's search syntax, such as field:value terms
        // and OR, is not parsed.
        val text = "${item["title"]} ${(item["tags"] as List<*>?)?.joinToString(" ")}".lowercase()
        return (env.getArgument<String>("query") ?: "").lowercase().split(" ").all { it in text }
    }

    /** One page of a connection; the cursor of an item is its id unless cursorOf says otherwise. */
    private fun page(env: DataFetchingEnvironment, items: List<Node>, cursorOf: (Node) -> Any? = { it["id"] }): Map<String, Any?> {
        val list = if (env.getArgument<Boolean>("reverse") == true) items.reversed() else items
        val after = env.getArgument<String>("after")
        val start = if (after == null) 0 else list.indexOfFirst { cursorOf(it) == after }.let { if (it < 0) list.size else it + 1 }
        val page = list.drop(start).take(env.getArgument<Int>("first") ?: list.size)
        return mapOf(
            "edges" to page.map { mapOf("cursor" to cursorOf(it), "node" to it) },
            "pageInfo" to mapOf("hasNextPage" to (start + page.size < list.size), "hasPreviousPage" to (start > 0))
        )
    }

    private fun customer(token: String?): Node? =
        tokens[token]?.takeIf { it.second.isAfter(Instant.now()) }?.first

    private fun payload(error: String?, vararg fields: Pair<String, Any?>, errorsKey: String = "customerUserErrors") =
        mapOf(*fields, errorsKey to listOfNotNull(error?.let { mapOf("code" to "INVALID", "field" to listOf("input"), "message" to it) }))

    private fun input(env: DataFetchingEnvironment, name: String): Map<String, Any?> = env.getArgument(name)!!

    private fun accessTokenCreate(env: DataFetchingEnvironment): Map<String, Any?> {
        val input = input(env, "input")
        val customer = customers.find { it["email"] == input["email"] && it["password"] == input["password"] }
            ?: return payload("Unidentified customer", "customerAccessToken" to null)
        val token = UUID.randomUUID().toString().replace("-", "")
        val expiresAt = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        tokens[token] = customer to expiresAt
        return payload(null, "customerAccessToken" to mapOf("accessToken" to token, "expiresAt" to expiresAt.toString()))
    }

    private fun customerCreate(env: DataFetchingEnvironment): Map<String, Any?> {
        val input = input(env, "input")
        if (customers.any { it["email"] == input["email"] }) return payload("Email has already been taken", "customer" to null)
        val customer: Node = input.toMutableMap()
        customer["id"] = "gid://shopify/Customer/${nextId++}"
        customers.add(customer)
        return payload(null, "customer" to customer)
    }

    private fun address(env: DataFetchingEnvironment): Node =
        input(env, "address").toMutableMap()

    private fun addressCreate(env: DataFetchingEnvironment): Map<String, Any?> {
        val customer = customer(env.getArgument("customerAccessToken"))
            ?: return payload("Customer access token is invalid", "customerAddress" to null)
        val address = address(env)
        address["id"] = "gid://shopify/MailingAddress/${nextId++}"
        customer.nodes("addresses").add(address)
        return payload(null, "customerAddress" to address)
    }

    private fun addressUpdate(env: DataFetchingEnvironment): Map<String, Any?> {
        val address = customer(env.getArgument("customerAccessToken"))?.nodes("addresses")?.find { it["id"] == env.getArgument<Any>("id") }
            ?: return payload("Address does not exist", "customerAddress" to null)
        address.putAll(address(env))
        return payload(null, "customerAddress" to address)
    }

    private fun addressDelete(env: DataFetchingEnvironment): Map<String, Any?> {
        val addresses = customer(env.getArgument("customerAccessToken"))?.nodes("addresses")
        val address = addresses?.find { it["id"] == env.getArgument<Any>("id") }
            ?: return payload("Address does not exist", "deletedCustomerAddressId" to null)
        addresses.remove(address)
        return payload(null, "deletedCustomerAddressId" to address["id"])
    }

    private fun checkoutCreate(env: DataFetchingEnvironment): Map<String, Any?> {
        val lines = input(env, "input")["lineItems"] as List<*>? ?: emptyList<Any>()
        for (line in lines.map { it as Map<*, *> }) {
            val variant = variant(line["variantId"] as String)
                ?: return payload("Variant ${line["variantId"]} is not available", "checkout" to null, errorsKey = "checkoutUserErrors")
            if ((line["quantity"] as Number).toInt() > (variant["quantityAvailable"] as Number).toInt())
                return payload("Not enough items available for ${variant["product"].let { (it as Node)["title"] }}", "checkout" to null, errorsKey = "checkoutUserErrors")
        }
        val id = "${nextId++}"
        // Only the variants and their quantities are checked. No prices, address or shipping are
        // computed, and webUrl points at this stub's own base URL rather than a checkout page of
        // the shop.
        return payload(null, "checkout" to mapOf("id" to "gid://shopify/Checkout/$id", "webUrl" to "$baseUrl/checkouts/$id"), errorsKey = "checkoutUserErrors")
    }
}
