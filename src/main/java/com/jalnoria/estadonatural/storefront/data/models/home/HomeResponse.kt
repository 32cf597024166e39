package com.jalnoria.estadonatural.storefront.data.models.home

/**
 * The home page data: the slider, the categories with their collections, and the collections.
 */
data class HomeResponse(
    val sliderList: List<SliderHome?>,
    val categoriesList: List<CategoryHome>,
    val collectionsList: List<CollectionHome>
)
