/*
 * Adds or updates one cart item and saves the whole cart. The builder calls store the item, the
 * two callbacks and the list from DataTemp.instance.listCheckout in fields. executeCase then edits
 * that list in place, writes it as JSON under the "carrito" preference key and passes it to the
 * success callback. params, onSuccess and onError must all be called before executeCase, because
 * it reads their lateinit fields and would throw otherwise.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.google.gson.Gson

class SetCheckoutCaseImpl : ISetCheckOutCase {
    private lateinit var list: ArrayList<CheckoutModel>
    private lateinit var item: CheckoutModel
    private lateinit var success: (List<CheckoutModel>) -> Unit
    private lateinit var error: (String) -> Unit

    override fun init(): ISetCheckOutCase {
        return this
    }

    override fun params(item: CheckoutModel): ISetCheckOutCase {
        this.item = item
        this.list = DataTemp.instance.listCheckout
        return this
    }

    override fun onSuccess(success: (List<CheckoutModel>) -> Unit): ISetCheckOutCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): ISetCheckOutCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A quantity of exactly 0 goes to the error callback with QUALITY_ZERO and nothing is
        // saved. Any other value, negatives included, is accepted.
        if (this.item.quantity != 0) {
            var position = -1;
            // The loop has no break, so if two entries share the id, the index of the last one is
            // kept.
            for (i in list.withIndex()) {
                if (i.value.id == this.item.id) {
                    position = i.index
                }
            }

            if (position == -1) {
                this.list.add(this.item)
            } else {
                // Only the quantity of the stored entry is replaced. For example, id 7 at index 2
                // with quantity 1 becomes quantity 3 when the incoming item has id 7 and quantity
                // 3.
                this.list[position].quantity = this.item.quantity
            }

            val gson = Gson();
            val data: String = gson.toJson(list);
            PreferencesUtils.savePreferences("carrito", data)
            this.success.invoke(this.list)
        } else {
            this.error.invoke(ErrorEnum.QUALITY_ZERO.value)
        }
    }
}
