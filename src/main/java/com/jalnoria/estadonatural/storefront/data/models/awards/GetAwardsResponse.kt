/*
 * Gson model of the rewards list, whose list may be null.
 */
package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

data class GetAwardsResponse(
    @SerializedName("points_products") val listPointsProducts: List<PointProduct>?
)
