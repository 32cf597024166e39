/*
 * Declares the order-fetching use case, where each setup method returns the case so calls can
 * chain before executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.orders

import com.shopify.buy3.Storefront.QueryRoot

interface IGetOrdersCase {

    fun init(): IGetOrdersCase

    fun params(first: Boolean): IGetOrdersCase

    fun onSuccess(success: ((result: QueryRoot) -> Unit)): IGetOrdersCase

    fun onError(error: ((error: String) -> Unit)): IGetOrdersCase

    fun executeCase()

}
