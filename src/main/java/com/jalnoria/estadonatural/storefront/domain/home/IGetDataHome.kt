/*
 * Chainable contract for loading home data: each setter returns the same object, so calls can be
 * chained before executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.home

import com.jalnoria.estadonatural.storefront.data.models.home.HomeResponse

interface IGetDataHome {

    fun init(): IGetDataHome
    fun onSuccess(success: (HomeResponse) -> Unit): IGetDataHome
    fun onError(error: (String) -> Unit): IGetDataHome
    fun executeCase()

}
