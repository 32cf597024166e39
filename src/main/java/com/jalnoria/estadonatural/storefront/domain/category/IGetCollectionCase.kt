/*
 * Contract for a chained use case that loads a Storefront collection from a handle and a boolean,
 * reporting through success or error.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.shopify.buy3.Storefront

interface IGetCollectionCase {
    fun init(): IGetCollectionCase
    fun params(first: Boolean, handle: String): IGetCollectionCase
    fun onSuccess(success: (collection: Storefront.Collection) -> Unit): IGetCollectionCase
    fun onError(error: (String) -> Unit): IGetCollectionCase

    fun executeCase()
}
