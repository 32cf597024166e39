package com.jalnoria.estadonatural.storefront.data.models.address

/**
 * One customer address as the address screens edit it. id is null for an address not yet saved;
 * phone holds the digits as a number.
 */
data class AddressModel(
    val id: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val company: String?,
    val country: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: Long?,
    val province: String?,
    val zip: String?
)
