/*
 * Exposes three favorites use cases, for adding, listing and removing, through the favorites
 * contract. init() creates each case and returns this. It must come before any getter, because the
 * fields are lateinit and would throw if read unset. Each getter runs init() and params() on its
 * stored case and returns it, so one instance per case serves every call.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.interactor

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.domain.category.DeleteFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.IDeleteFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.ISetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.SetFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.IFavoritesContract

class FavoritesInteractorImpl : IFavoritesContract.IFavoritesInteractor {

    private lateinit var setFavoriteCase: ISetFavoritesCase
    private lateinit var deleteFavoriteCase: IDeleteFavoritesCase
    private lateinit var getFavoritesCase: IGetFavoritesCase


    override fun init(): IFavoritesContract.IFavoritesInteractor {
        setFavoriteCase = SetFavoritesCaseImpl()
        deleteFavoriteCase = DeleteFavoritesCaseImpl()
        getFavoritesCase = GetFavoritesCaseImpl()
        return this;
    }

    /**
     * setFavorite and deleteFavorite both take a FavoriteModel and differ only in which stored
     * case receives it.
     */
    override fun setFavorite(item: FavoriteModel): ISetFavoritesCase {
        return setFavoriteCase
                .init()
                .params(item)
    }

    override fun getFavorite(): IGetFavoritesCase {
        return getFavoritesCase
                .init()
                .params()
    }

    override fun deleteFavorite(item: FavoriteModel): IDeleteFavoritesCase {
        return deleteFavoriteCase
                .init()
                .params(item)
    }

}
