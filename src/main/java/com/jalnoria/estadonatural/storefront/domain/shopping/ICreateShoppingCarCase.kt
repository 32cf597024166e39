/*
 * Contract for the checkout-creation case: params takes an optional shipping address, onSuccess
 * receives a String and onError receives a message.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.shopify.buy3.Storefront

interface ICreateShoppingCarCase {
    fun init(): ICreateShoppingCarCase
    fun executeCase()
    fun params(address: Storefront.MailingAddressInput?): ICreateShoppingCarCase
    fun onSuccess(success: (String) -> Unit): ICreateShoppingCarCase
    fun onError(error: (String) -> Unit): ICreateShoppingCarCase
}
