package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

/**
 * Body of a points purchase: the loyalty customer and the points to spend.
 */
data class ExchangeAwardRequest(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("points_to_spend") val pointsToSpend: String
)
