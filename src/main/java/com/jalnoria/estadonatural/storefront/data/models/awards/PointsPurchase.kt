/*
 * Gson reads one points purchase into this class, with the fulfilled reward and the reward
 * fulfillment as nested objects.
 */
package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

/**
 * pointsSpent is a Double, unlike the Int PointProduct.pointsPrice, and the product appears only
 * as the pointsProductId number.
 */
data class PointsPurchase(
    @SerializedName("id") val id: Int,
    @SerializedName("customer_id") val customerId: Int,
    @SerializedName("points_product_id") val pointsProductId: Int,
    @SerializedName("points_spent") val pointsSpent: Double,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("fulfilled_reward") val fulfilledReward: FulfilledReward,
    @SerializedName("reward_fulfillment") val rewardFulfillment: RewardFulfillment
)
