/*
 * Gson fills this from JSON, binding each snake_case key through @SerializedName and nesting the
 * granted reward as a Reward.
 */
package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

/**
 * Only pointsPrice is numeric; the variable-points step, step reward value, minimum and maximum
 * stay Strings that callers must parse before any arithmetic.
 */
data class PointProduct(
    @SerializedName("id") val id: Int,
    @SerializedName("exchange_type") val exchangeType: String,
    @SerializedName("points_price") val pointsPrice: Int,
    @SerializedName("variable_points_step") val variablePointsStep: String,
    @SerializedName("variable_points_step_reward_value") val variablePointsStepRewardValue: String,
    @SerializedName("variable_points_min") val variablePointsMin: String,
    @SerializedName("variable_points_max") val variablePointsMax: String,
    @SerializedName("exchange_description") val exchangeDescription: String,
    @SerializedName("reward") val reward: Reward,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
