/*
 * Contract for a builder-style use case that delivers a single Storefront Article or an error
 * string.
 */
package com.jalnoria.estadonatural.storefront.domain.recipees

import com.shopify.buy3.Storefront

interface IGetRecipeCase{
    fun init():IGetRecipeCase
    fun params(handle:String):IGetRecipeCase
    fun onSuccess(success: (Storefront.Article) -> Unit):IGetRecipeCase
    fun onError(error: (String) -> Unit):IGetRecipeCase
    fun executeCase()
}
