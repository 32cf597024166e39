/*
 * Hands the cart list from DataTemp.instance.listCheckout to the success callback. params reads
 * the list, and both params and onSuccess must run before executeCase because both fields are
 * lateinit.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel

class GetCheckoutCaseImpl : IGetCheckoutCase {

    private lateinit var success: (List<CheckoutModel>) -> Unit
    private lateinit var list: List<CheckoutModel>

    override fun init(): IGetCheckoutCase {
       return this
    }

    override fun params(): IGetCheckoutCase {
        list = DataTemp.instance.listCheckout
        return this
    }

    override fun onSuccess(success: (List<CheckoutModel>) -> Unit): IGetCheckoutCase {
        this.success = success
        return this
    }

    override fun executeCase() {
        success.invoke(list)
    }
}
