/*
 * Drives a collection screen: it loads a collection page, search results and stored favorites, and
 * adds or deletes a favorite. Each request goes to a CollectionInteractorImpl, and the outcome
 * goes to the view. Both fields are lateinit, so init() must run before any request and setView()
 * before any callback fires. Every request calls interactor.init() anew, chains its handlers and
 * starts with executeCase().
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.presenter

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.ICollectionContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.interactor.CollectionInteractorImpl

import java.util.ArrayList

class CollectionPresenterImpl : ICollectionContract.ICollectionPresenter {
    private lateinit var view: ICollectionContract.ICollectionView
    private lateinit var interactor: ICollectionContract.ICollectionInteractor

    override fun init() {
        interactor = CollectionInteractorImpl()
    }

    override fun setView(view: ICollectionContract.ICollectionView) {
        this.view = view
    }

    /**
     * first and handle are passed to the interactor unchanged; how they shape the query is decided
     * there.
     */
    override fun getCollection(first: Boolean, handle: String) {
        interactor.init()
            .getCollection(first, handle)
            .onSuccess {
                view.onSuccessCollection(it)
            }.onError {
                view.onError(it)
            }.executeCase()
    }

    /**
     * Adding, deleting and loading favorites attach only a success handler, so a failure produces
     * no view callback.
     */
    override fun setFavorite(item: FavoriteModel) {
        interactor.init()
            .setFavorite(item)
            .onSuccess {
                view.onSuccessSet()
            }.executeCase()
    }

    override fun deleteFavorite(item: FavoriteModel) {
        interactor.init()
            .deleteFavorite(item)
            .onSuccess {
                view.onSuccessDelete()
            }.executeCase()
    }

    override fun getFavorite() {
        interactor.init()
            .getFavorite()
            .onSuccess {
                // The result is cast to java.util.ArrayList; any other list type throws
                // ClassCastException here.
                view.onSuccessFavorite(it as ArrayList<FavoriteModel>)
            }.executeCase()
    }

    override fun getDataSearch(search: String) {
        interactor.init()
            .getDataSearch(search)
            .onSuccess {
                view.onSuccessSearch(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }
}
