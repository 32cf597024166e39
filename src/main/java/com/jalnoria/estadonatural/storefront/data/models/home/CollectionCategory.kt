package com.jalnoria.estadonatural.storefront.data.models.home

/**
 * type is "collection_link" or "product_link", or anything else for a page.
 */
data class CollectionCategory(
    val title: String,
    val type: String,
    val handle: String
)
