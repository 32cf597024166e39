/*
 * Stand-in for the loyalty-points REST API (customers with their points, the rewards catalogue,
 * and a purchase that spends points for a discount code), over loyalty.json.
 */
package stubserver

import com.google.gson.Gson
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

/**
 * Routes each call by method and path over the parsed loyalty data. A customer lookup filters on
 * the decoded email query value. A purchase checks the balance and lowers it in that shared data,
 * so later lookups see the new balance until reset() reloads the file.
 */
class Loyalty(private val data: Node) {

    private var purchases = 0

    private fun error(status: Int, message: String) = status to mapOf("error" to mapOf("message" to message))

    fun handle(method: String, path: String, query: String?, body: String): Pair<Int, Any> {
        val customers = data.nodes("customers")
        val rewards = data.nodes("points_products")
        return when {
            method == "GET" && path.trimEnd('/') == "/v1/customers" -> {
                val email = query?.split("&")?.find { it.startsWith("email=") }?.let { URLDecoder.decode(it.removePrefix("email="), "UTF-8") }
                200 to mapOf(
                    "customers" to customers.filter { it["email"] == email },
                    "metadata" to mapOf("next_cursor" to null, "previous_cursor" to null)
                )
            }
            method == "GET" && path == "/v1/points_products" -> 200 to mapOf("points_products" to rewards, "metadata" to emptyMap<String, Any>())
            method == "POST" && path.matches(Regex("/v1/points_products/[^/]+/purchase")) -> {
                val request = Gson().fromJson(body, Map::class.java)
                val product = rewards.find { (it["id"] as Number).toInt().toString() == path.split("/")[3] }
                    ?: return error(404, "Points product not found")
                val customer = customers.find { (it["id"] as Number).toInt().toString() == request["customer_id"] }
                    ?: return error(404, "Customer not found")
                val price = (product["points_price"] as Number).toInt()
                val balance = (customer["points_balance"] as Number).toInt()
                if (balance < price) return error(422, "Not enough points")
                customer["points_balance"] = balance - price
                @Suppress("UNCHECKED_CAST")
                val reward = product["reward"] as Node
                val now = Instant.now().toString()
                val code = "EN-" + UUID.randomUUID().toString().take(8).uppercase()
                200 to mapOf(
                    "points_purchase" to mapOf(
                        "id" to ++purchases, "customer_id" to customer["id"], "points_product_id" to product["id"],
                        "points_spent" to price, "created_at" to now, "updated_at" to now,
                        "fulfilled_reward" to mapOf("name" to reward["name"], "code" to code),
                        "reward_fulfillment" to mapOf("name" to reward["name"], "code" to code)
                    )
                )
            }
            else -> error(404, "Not found")
        }
    }
}
