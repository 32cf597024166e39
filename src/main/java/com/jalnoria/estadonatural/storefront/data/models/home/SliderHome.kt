package com.jalnoria.estadonatural.storefront.data.models.home

/**
 * imageUrl is protocol-relative. type is "collection_link" or "product_link", with a handle in
 * url, or anything else for a page.
 */
data class SliderHome(
    val imageUrl: String,
    val type: String,
    val url: String
)
