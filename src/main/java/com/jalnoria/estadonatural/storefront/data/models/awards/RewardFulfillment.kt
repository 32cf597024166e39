package com.jalnoria.estadonatural.storefront.data.models.awards

/**
 * How a purchased reward was handed out; the app reads none of its fields.
 */
class RewardFulfillment
