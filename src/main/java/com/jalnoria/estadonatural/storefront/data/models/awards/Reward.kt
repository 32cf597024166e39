/*
 * Gson maps JSON reward objects, such as the one nested in PointProduct, onto this class.
 */
package com.jalnoria.estadonatural.storefront.data.models.awards

import com.google.gson.annotations.SerializedName

/**
 * value is a Double, while createdAt and updatedAt stay unparsed Strings.
 */
data class Reward(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: Double,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
