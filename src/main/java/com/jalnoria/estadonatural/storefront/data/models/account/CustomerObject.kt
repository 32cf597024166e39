/*
 * Gson model of one customer record, with each property bound to a snake_case JSON key by
 * SerializedName. Kotlin names can change freely, but the annotation strings must match the
 * payload.
 */
package com.jalnoria.estadonatural.storefront.data.models.account

import com.google.gson.annotations.SerializedName

/**
 * Date fields such as dateOfBirth, createdAt and updatedAt are held as raw strings, not parsed
 * dates.
 */
data class CustomerObject(
    @SerializedName("id")
    val id: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("date_of_birth")
    val dateOfBirth: String,
    @SerializedName("points_balance")
    val pointsBalance: Int,
    @SerializedName("referral_url")
    val referralUrl: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("vip_tier_id")
    val vipTierId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
)
