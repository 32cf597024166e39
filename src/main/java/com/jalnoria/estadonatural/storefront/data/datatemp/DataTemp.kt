/*
 * Keeps app-wide in-memory state in one lazily created shared instance: the access token, the user
 * data, cursor/next-page pairs for collections, orders, recipes and directions, and the favorites
 * and checkout lists. Callers reach it through getInstance or instance, and cleanDataTemp discards
 * it all at once.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.CollectionDataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.DirectionDataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.OrderDataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.RecipesDataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.TokenDataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel

import java.util.ArrayList

class DataTemp {

    companion object{
        private var dataTemp : DataTemp? = null

        /**
         * Builds the instance on the first call and returns that same object on every later call
         * until cleanDataTemp runs.
         */
        fun getInstance(): DataTemp {
            if (dataTemp == null)
                dataTemp = DataTemp()
            return dataTemp!!
        }

        /**
         * Renames the JVM getter so it does not clash with the getInstance function's signature.
         */
        @get:JvmName("instance")
        val instance: DataTemp get() = getInstance()

        /**
         * The next getInstance then builds a fresh object with all fields at their defaults.
         * References already held elsewhere still point to the old one.
         */
        fun cleanDataTemp(){
            dataTemp = null
        }
    }

    var accessToken: TokenDataTemp? = null
    var userData: UserDataTemp? = null
    /**
     * Each paging pair starts as a null cursor with nextPage false.
     */
    var collectionData: CollectionDataTemp = CollectionDataTemp(null,false)
    var orderData: OrderDataTemp = OrderDataTemp(null, false)
    var recipesData: RecipesDataTemp = RecipesDataTemp(null,false)
    var directionData: DirectionDataTemp = DirectionDataTemp(null,false)
    var listFavorites =  ArrayList<FavoriteModel>()
    var listCheckout =  ArrayList<CheckoutModel>()

}
