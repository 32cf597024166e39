/*
 * Hands the favorites list read from DataTemp to the success callback without changing it. params
 * takes the list and onSuccess stores the callback; both must run before executeCase, which reads
 * these lateinit fields.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel

class GetFavoritesCaseImpl : IGetFavoritesCase {

    private lateinit var list: ArrayList<FavoriteModel>
    private lateinit var success: ((data: List<FavoriteModel>) -> Unit)
    
    override fun init(): IGetFavoritesCase {
        return this
    }
    
    override fun params(): IGetFavoritesCase {
        list = DataTemp.instance.listFavorites
        return this
    }
    
    override fun onSuccess(success: (data: List<FavoriteModel>) -> Unit): IGetFavoritesCase {
        this.success = success
        return this
    }
    
    override fun executeCase() {
        success(list)
    }
}
