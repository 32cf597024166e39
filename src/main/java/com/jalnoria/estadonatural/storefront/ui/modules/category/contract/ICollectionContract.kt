/*
 * Contract for a collection screen that also reads and edits favorites and runs searches. Each
 * interactor method returns a use-case object. The presenter exposes the same operations with no
 * return value, and the view gets one success callback per operation plus a shared onError.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.contract

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.domain.category.IDeleteFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetCollectionCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.ISetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.home.ISearchHomeCase
import com.shopify.buy3.Storefront
import java.util.ArrayList

interface ICollectionContract {

    interface ICollectionInteractor {
        fun init(): ICollectionInteractor
        fun getCollection(first: Boolean, handle: String): IGetCollectionCase
        fun getFavorite(): IGetFavoritesCase
        fun setFavorite(item: FavoriteModel): ISetFavoritesCase
        fun deleteFavorite(item: FavoriteModel): IDeleteFavoritesCase
        fun getDataSearch(search: String): ISearchHomeCase
    }

    interface ICollectionPresenter {
        fun setView(view: ICollectionView)
        fun init()
        fun getCollection(first: Boolean, handle: String)
        fun getFavorite()
        fun setFavorite(item: FavoriteModel)
        fun deleteFavorite(item: FavoriteModel)
        fun getDataSearch(search: String)
    }

    interface ICollectionView {
        fun onSuccessCollection(success: Storefront.Collection)
        /**
         * Takes a java.util.ArrayList rather than the read-only List used by IFavoritesView, so
         * callers must pass that concrete type.
         */
        fun onSuccessFavorite(list: ArrayList<FavoriteModel>)
        /**
         * Set and delete report success without handing back the updated favorites, unlike
         * IFavoritesView.onSuccessDelete.
         */
        fun onSuccessSet()
        fun onSuccessDelete()
        fun onSuccessSearch(success: Storefront.QueryRoot)
        fun onError(error: String)
    }
}
