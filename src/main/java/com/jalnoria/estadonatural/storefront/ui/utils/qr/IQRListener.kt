/*
 * Callbacks for parsed QR results: one per link shape, plus onError with a message string.
 */
package com.jalnoria.estadonatural.storefront.ui.utils.qr

interface IQRListener {
    fun onSuccessProduct(value: String)
    fun onSuccessCollection(value: String)
    fun onSuccessCollProd(collection: String, product: String)
    fun onSuccessPage(value: String)
    fun onError(error: String)
}
