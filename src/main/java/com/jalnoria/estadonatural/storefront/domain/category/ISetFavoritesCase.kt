/*
 * Contract for a chained use case that takes one FavoriteModel and reports a favorites list
 * through onSuccess, its only callback.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel

interface ISetFavoritesCase {
    fun init(): ISetFavoritesCase
    fun params(item: FavoriteModel): ISetFavoritesCase
    fun onSuccess(success: (list: List<FavoriteModel>) -> Unit): ISetFavoritesCase

    fun executeCase()
}
