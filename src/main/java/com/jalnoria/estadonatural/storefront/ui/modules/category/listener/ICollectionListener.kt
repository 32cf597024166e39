/*
 * Callbacks reporting a selected FavoriteModel and requests to mark or unmark it as favorite.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.listener

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel

interface ICollectionListener{
    fun itemSelected(item: FavoriteModel)

    fun setFavorite(item: FavoriteModel)

    fun removeFavorite(item: FavoriteModel)
}
