/*
 * Removes one item from the cart list read from DataTemp.instance.listCheckout, stores the
 * resulting list as JSON and hands it to the success callback. params must run before executeCase
 * because item and list are lateinit.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.google.gson.Gson

class DeleteCheckoutCaseImpl : IDeleteCheckoutCase {

    private lateinit var item: CheckoutModel
    private lateinit var success: (List<CheckoutModel>) -> Unit
    private lateinit var list: ArrayList<CheckoutModel>

    override fun init(): IDeleteCheckoutCase {
        return this
    }

    override fun params(item: CheckoutModel): IDeleteCheckoutCase {
        this.item = item
        list = DataTemp.instance.listCheckout
        return this
    }

    override fun onSuccess(success: (List<CheckoutModel>) -> Unit): IDeleteCheckoutCase {
        this.success = success
        return this
    }

    /**
     * Items match by id, and a later match overwrites index, so only the last match is removed.
     * For example, ids a, b, a with item a removes position 2. With no match, the list is still
     * saved and returned.
     */
    override fun executeCase() {
        var index: Int = -1
        list.forEachIndexed { pos, i ->
            if (i.id == item.id) index = pos
        }

        if (index != -1) list.removeAt(index)

        // Gson serializes the whole remaining list, which replaces the value stored under the
        // "carrito" preference key.
        val gson = Gson()
        val tempListChange = gson.toJson(list)

        PreferencesUtils.savePreferences("carrito", tempListChange)
        success.invoke(list)
    }
}
