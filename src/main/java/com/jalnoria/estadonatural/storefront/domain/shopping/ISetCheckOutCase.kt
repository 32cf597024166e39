/*
 * Contract for a case that takes one CheckoutModel, with onSuccess receiving a CheckoutModel list
 * and onError receiving a String message.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel

interface ISetCheckOutCase {
    fun init(): ISetCheckOutCase
    fun params(item: CheckoutModel): ISetCheckOutCase
    fun executeCase()
    fun onSuccess(success: (List<CheckoutModel>) -> Unit): ISetCheckOutCase
    fun onError(error: (String) -> Unit): ISetCheckOutCase
}
