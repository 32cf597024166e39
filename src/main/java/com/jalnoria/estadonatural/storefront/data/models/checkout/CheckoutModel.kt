package com.jalnoria.estadonatural.storefront.data.models.checkout

/**
 * One cart line, saved with Gson under the preference "carrito". id is the variant id; type is
 * "xgramage" for a product sold by the gram, else "".
 */
data class CheckoutModel(
    val handle: String?,
    val id: String,
    val image: String?,
    val title: String?,
    val type: String,
    var quantity: Int,
    val price: Double?,
    val variant: String?,
    val quantityAvailable: Int?
)
