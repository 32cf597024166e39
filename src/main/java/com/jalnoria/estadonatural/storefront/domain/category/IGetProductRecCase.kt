/*
 * Contract implemented by GetProductRecCaseImpl: chain init, a product ID, both callbacks, then
 * call executeCase to receive a product list.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

interface IGetProductRecCase {
    fun init(): IGetProductRecCase
    fun params(id: ID): IGetProductRecCase
    fun onSuccess(success: (product: List<Storefront.Product>) -> Unit): IGetProductRecCase
    fun onError(error: (String) -> Unit): IGetProductRecCase

    fun executeCase()
}
