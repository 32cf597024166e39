/*
 * Gson reads the points_purchase object of an exchange answer into this.
 */
package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

data class ExchangeAwardResponse(
    @SerializedName("points_purchase") val pointsPurchase: PointsPurchase
)
