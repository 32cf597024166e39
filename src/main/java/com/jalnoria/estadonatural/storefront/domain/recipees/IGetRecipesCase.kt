/*
 * Contract for a builder-style use case that pages through a blog's articles, with first
 * restarting the paging.
 */
package com.jalnoria.estadonatural.storefront.domain.recipees

import com.shopify.buy3.Storefront

interface IGetRecipesCase{
    fun init():IGetRecipesCase
    fun params(first:Boolean,handle:String):IGetRecipesCase
    fun onSuccess(success: (Storefront.ArticleConnection) -> Unit):IGetRecipesCase
    fun onError(error: (String) -> Unit):IGetRecipesCase
    fun executeCase()
}
