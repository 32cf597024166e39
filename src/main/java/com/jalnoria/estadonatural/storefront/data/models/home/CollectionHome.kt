package com.jalnoria.estadonatural.storefront.data.models.home

/**
 * imageUrl is protocol-relative.
 */
data class CollectionHome(
    val imageUrl: String,
    val handle: String
)
