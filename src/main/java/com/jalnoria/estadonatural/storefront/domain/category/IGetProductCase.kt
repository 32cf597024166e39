/*
 * Contract implemented by GetProductCaseImpl: chain init, a product handle, both callbacks, then
 * call executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.shopify.buy3.Storefront

interface IGetProductCase {
    fun init(): IGetProductCase
    fun params(handle: String): IGetProductCase
    fun onSuccess(success: (product: Storefront.Product) -> Unit): IGetProductCase
    fun onError(error: (String) -> Unit): IGetProductCase

    fun executeCase()
}
