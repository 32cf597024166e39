/*
 * Connects the cart view to CarritoInteractorImpl. init() creates the interactor and setView
 * stores the view, and both must happen before any request because the fields are lateinit. Each
 * request re-inits the interactor, so its use cases are built fresh. It then executes the case and
 * forwards the success result to the matching view method.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.presenter

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.ICarritoContract
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interactor.CarritoInteractorImpl

class CarritoPresenterImpl : ICarritoContract.ICarritoPresenter {

    private lateinit var interactor: ICarritoContract.ICarritoInteractor

    private lateinit var view: ICarritoContract.ICarritoView

    override fun init() {
        interactor = CarritoInteractorImpl()
    }

    override fun setView(view: ICarritoContract.ICarritoView) {
        this.view = view
    }

    override fun getCarrito() {
        interactor.init()
            .getCarrito()
            .onSuccess { carrito ->
                view.onSuccessGetCarrito(carrito)
            }
            .executeCase()
    }

    override fun deleteItemCarrito(item: CheckoutModel) {
        interactor.init()
            .deleteItemCarrito(item)
            .onSuccess { carrito ->
                view.onSuccessDeleteItemCarrito(carrito)
            }
            .executeCase()
    }
}
