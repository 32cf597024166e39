/*
 * Chainable contract for fetching a points record by customer email: set callbacks and params,
 * then executeCase delivers a GetPointsResponse or an error string.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.models.account.GetPointsResponse

interface IGetPointsCase {

    fun init(): IGetPointsCase
    fun params(emailCUstomer: String): IGetPointsCase
    fun onSuccess(success: ((pointsResponse: GetPointsResponse) -> Unit)): IGetPointsCase
    fun onError(error: ((String) -> Unit)): IGetPointsCase
    fun executeCase()

}
