/*
 * Contract for removing one CheckoutModel from the stored list. onSuccess receives the remaining
 * list, and there is no error callback.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel

interface IDeleteCheckoutCase {
    fun init(): IDeleteCheckoutCase
    fun params(item: CheckoutModel): IDeleteCheckoutCase
    fun onSuccess(success: (List<CheckoutModel>) -> Unit): IDeleteCheckoutCase
    fun executeCase()
}
