/*
 * Chainable contract for a storefront search: set the term and callbacks, then executeCase reports
 * a query root or an error message.
 */
package com.jalnoria.estadonatural.storefront.domain.home

import com.shopify.buy3.Storefront

interface ISearchHomeCase {

    fun init(): ISearchHomeCase
    fun params(search : String): ISearchHomeCase
    fun onSuccess(success: (Storefront.QueryRoot) -> Unit) : ISearchHomeCase
    fun onError(error: (String) -> Unit) : ISearchHomeCase
    fun executeCase()

}
