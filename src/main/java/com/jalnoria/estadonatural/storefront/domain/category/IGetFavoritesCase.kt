/*
 * Contract for a chained use case with no parameters that delivers a FavoriteModel list to its
 * only callback.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel

interface IGetFavoritesCase {
    fun init(): IGetFavoritesCase
    fun params(): IGetFavoritesCase
    fun onSuccess(success: (list: List<FavoriteModel>) -> Unit): IGetFavoritesCase

    fun executeCase()
}
