/*
 * Defines a chainable use case that loads awards. params takes no input, results arrive as
 * GetAwardsResponse, and errors arrive as String.
 */
package com.jalnoria.estadonatural.storefront.domain.awards

import com.jalnoria.estadonatural.storefront.data.models.awards.GetAwardsResponse

interface IGetAwardsCase {

    fun init(): IGetAwardsCase
    fun params(): IGetAwardsCase
    fun onSuccess(success: (GetAwardsResponse) -> Unit): IGetAwardsCase
    fun onError(error: (String) -> Unit): IGetAwardsCase
    fun executeCase()
}
