/*
 * Adds a favorite to the favorites list from DataTemp unless an entry with the same id is already
 * there. It then saves the whole list as JSON under the "favorite" preference key and passes the
 * list to the success callback. Callers must call params and onSuccess before executeCase, because
 * the lateinit fields throw if they are unset.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.google.gson.Gson

class SetFavoritesCaseImpl : ISetFavoritesCase {

    private lateinit var item : FavoriteModel
    private lateinit var success : (List<FavoriteModel>) -> Unit
    private lateinit var list : ArrayList<FavoriteModel>

    override fun init(): ISetFavoritesCase {
        return this
    }

    override fun params(item: FavoriteModel): ISetFavoritesCase {
        this.item = item
        list = DataTemp.getInstance().listFavorites
        return this
    }

    override fun onSuccess(success: (List<FavoriteModel>) -> Unit): ISetFavoritesCase {
        this.success = success
        return this
    }

    override fun executeCase() {
        var flag = false
        for (i in list) if (i.id == item.id) flag = true
        // When the id is a duplicate, nothing is added, but the list is still saved and passed to
        // success.
        if (!flag) list.add(item)
        val gson = Gson()
        val json = gson.toJson(list)
        PreferencesUtils.savePreferences("favorite", json)
        success.invoke(list)
    }

}
