/*
 * Removes a favorite, matched by id, from the favorites list taken from DataTemp, saves the list
 * as JSON under the "favorite" preference key and hands it to the success callback. params and
 * onSuccess must run before executeCase, which reads their lateinit fields.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.google.gson.Gson

class DeleteFavoritesCaseImpl : IDeleteFavoritesCase {

    private lateinit var item: FavoriteModel
    private lateinit var list: ArrayList<FavoriteModel>
    private lateinit var success: ((data: List<FavoriteModel>) -> Unit)
    
    override fun init(): IDeleteFavoritesCase {
        return this
    }

    override fun params(item: FavoriteModel): IDeleteFavoritesCase {
        this.item = item
        list = DataTemp.instance.listFavorites
        return this
    }
    
    override fun onSuccess(success: (data: List<FavoriteModel>) -> Unit): IDeleteFavoritesCase {
        this.success = success
        return this
    }
    
    override fun executeCase() {
        // indexOfLast removes only the last entry with a matching id; when none matches, the list
        // is still saved and returned unchanged.
        val pos = list.indexOfLast { it.id == item.id }
        if (pos != -1) list.removeAt(pos)
        val gson = Gson()
        val model: String = gson.toJson(list)
        PreferencesUtils.savePreferences("favorite", model)
        success(list)
    }
}
