/*
 * Reports a chosen product or article, each passed as a String.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.listener

interface ISearchListener{
    fun itemProductSelected(item: String)
    fun itemArticleSelected(item: String)
}
