/*
 * Wraps the orders use case for the purchase-history screen. init() creates the case and returns
 * this for chaining; getHistorialCompras re-inits it, passes the first flag through params() and
 * returns it unexecuted so the caller can attach callbacks and run it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor

import com.jalnoria.estadonatural.storefront.domain.orders.GetOrdersCaseImpl
import com.jalnoria.estadonatural.storefront.domain.orders.IGetOrdersCase
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IHistorialComprasContract.IHistorialComprasInteractor

class HistorialComprasInteractorImpl: IHistorialComprasInteractor {

    private lateinit var getOrdersCase: IGetOrdersCase

    override fun init(): IHistorialComprasInteractor {
        getOrdersCase= GetOrdersCaseImpl()
        return this
    }

    override fun getHistorialCompras(first: Boolean): IGetOrdersCase {
        return getOrdersCase.init().params(first)
    }
}
