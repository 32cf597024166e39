package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

/**
 * The reward a purchase gave: its name and the discount code.
 */
data class FulfilledReward(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
