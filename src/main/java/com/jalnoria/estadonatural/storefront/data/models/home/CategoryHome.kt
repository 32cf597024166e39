/*
 * One home category with its handle, title and the collections under it.
 */
package com.jalnoria.estadonatural.storefront.data.models.home

data class CategoryHome(
    val handle: String,
    val title: String,
    val collectionsList: List<CollectionCategory>
)
