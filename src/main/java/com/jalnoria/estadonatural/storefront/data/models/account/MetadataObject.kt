/*
 * Holds the next and previous cursors that GetPointsResponse returns alongside each page of
 * customers.
 */
package com.jalnoria.estadonatural.storefront.data.models.account

import com.google.gson.annotations.SerializedName

data class MetadataObject(
    @SerializedName("next_cursor")
    val nextCursor: String,
    @SerializedName("previous_cursor")
    val previousCursor: String,
)
