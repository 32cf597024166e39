/*
 * Contract for a chained use case that takes one FavoriteModel and reports a favorites list; it
 * has no error callback.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel

interface IDeleteFavoritesCase {
    fun init(): IDeleteFavoritesCase
    fun params(item: FavoriteModel): IDeleteFavoritesCase
    fun onSuccess(success: (list: List<FavoriteModel>) -> Unit): IDeleteFavoritesCase

    fun executeCase()
}
