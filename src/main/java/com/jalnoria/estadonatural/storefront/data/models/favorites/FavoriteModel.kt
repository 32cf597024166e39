package com.jalnoria.estadonatural.storefront.data.models.favorites

/**
 * One favourite product, saved with Gson under the preference "favorite". id is the product id;
 * tag is "xgramaje" for a product sold by the gram, else "".
 */
data class FavoriteModel(
    val handle: String?,
    val title: String?,
    val tag: String,
    val minPrice: Double?,
    val maxPrice: Double?,
    val image: String?,
    val id: String
)
