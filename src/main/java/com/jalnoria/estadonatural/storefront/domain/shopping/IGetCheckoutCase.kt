/*
 * Contract for reading the stored CheckoutModel list. params takes no arguments, and onSuccess
 * receives the list.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel

interface IGetCheckoutCase {
    fun init(): IGetCheckoutCase
    fun params(): IGetCheckoutCase
    fun executeCase()
    fun onSuccess(success: (List<CheckoutModel>) -> Unit) : IGetCheckoutCase
}
