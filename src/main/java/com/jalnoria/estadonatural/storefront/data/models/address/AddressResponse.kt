package com.jalnoria.estadonatural.storefront.data.models.address

/**
 * One branch of the shop, read by Gson from the branches page.
 */
data class AddressResponse(
    val name: String,
    val phone: String,
    val address: String,
    val schedule: String,
    val parking: String
)
