/*
 * Callback through which a category list reports the chosen CollectionCategory.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.listener

import com.jalnoria.estadonatural.storefront.data.models.home.CollectionCategory

interface ICategoryListener{
    fun itemSelected(item: CollectionCategory)
}
