/*
 * Drives a favorites screen: it loads the stored favorites and deletes one, passing each success
 * to the view. Both fields are lateinit, so init() must run before either request and setView()
 * before a result arrives. Each request re-runs interactor.init() and is started by executeCase().
 * Neither request registers an error handler.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.presenter

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.IFavoritesContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.interactor.FavoritesInteractorImpl

import java.util.ArrayList

class FavoritesPresenterImpl : IFavoritesContract.IFavoritesPresenter {
    private lateinit var view: IFavoritesContract.IFavoritesView
    private lateinit var interactor: IFavoritesContract.IFavoritesInteractor

    override fun init() {
        interactor = FavoritesInteractorImpl()
    }

    override fun setView(view: IFavoritesContract.IFavoritesView) {
        this.view = view
    }

    override fun deleteFavorite(item: FavoriteModel) {
        interactor.init()
            .deleteFavorite(item)
            .onSuccess {
                // Unlike the collection and product presenters, this one passes the delete result
                // itself on to the view.
                view.onSuccessDelete(it)
            }.executeCase()
    }

    override fun getFavorite() {
        interactor.init()
            .getFavorite()
            .onSuccess {
                // The cast throws ClassCastException if the result is not a java.util.ArrayList.
                view.onSuccessFavorite(it as ArrayList<FavoriteModel>)
            }.executeCase()
    }
}
