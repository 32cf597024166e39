/*
 * Gson model of a customer-list response: one page of customers plus metadata carrying its paging
 * cursors.
 */
package com.jalnoria.estadonatural.storefront.data.models.account

import com.google.gson.annotations.SerializedName

data class GetPointsResponse(
    @SerializedName("customers")
    val customers: List<CustomerObject>,
    @SerializedName("metadata")
    val metadata: MetadataObject
)
