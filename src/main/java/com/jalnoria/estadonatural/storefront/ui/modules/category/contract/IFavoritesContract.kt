/*
 * Contract for a favorites screen. The interactor returns use-case objects for reading, adding and
 * removing favorites, and the presenter answers through the view with the resulting list.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.contract

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.domain.category.IDeleteFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.ISetFavoritesCase

interface IFavoritesContract {

    interface IFavoritesInteractor {
        fun init(): IFavoritesInteractor
        fun getFavorite(): IGetFavoritesCase
        fun setFavorite(item: FavoriteModel): ISetFavoritesCase
        fun deleteFavorite(item: FavoriteModel): IDeleteFavoritesCase
    }

    /**
     * The presenter offers no setFavorite even though the interactor has one, so through this
     * contract the screen can only list and remove.
     */
    interface IFavoritesPresenter {
        fun setView(view: IFavoritesView)
        fun init()
        fun getFavorite()
        fun deleteFavorite(item: FavoriteModel)
    }

    interface IFavoritesView {
        fun onSuccessFavorite(list: List<FavoriteModel>)
        fun onSuccessDelete(list: List<FavoriteModel>)
    }
}
