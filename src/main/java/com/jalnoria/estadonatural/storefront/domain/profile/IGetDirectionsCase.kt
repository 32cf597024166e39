/*
 * Chainable contract that delivers a Storefront MailingAddressConnection to success, configured by
 * one Boolean passed to params.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.shopify.buy3.Storefront

interface IGetDirectionsCase {
    fun init(): IGetDirectionsCase
    fun onSuccess(success: ((Storefront.MailingAddressConnection) -> Unit)): IGetDirectionsCase
    fun onError(error: ((String) -> Unit)): IGetDirectionsCase
    fun params(first: Boolean): IGetDirectionsCase
    fun executeCase()
}
