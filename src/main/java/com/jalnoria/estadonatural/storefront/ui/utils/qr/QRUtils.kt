/*
 * Turns a scanned barcode's text into at most one listener callback. parseQRUrl reports a null
 * barcode as an error, else passes its displayValue to validateUrl, which can also take raw text
 * directly. Only the tienda.example host is accepted, and the URL is split on the words
 * collections and products to choose the callback.
 */
package com.jalnoria.estadonatural.storefront.ui.utils.qr

import android.util.Log
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.google.android.gms.vision.barcode.Barcode
import java.net.URI
import java.net.URISyntaxException

class QRUtils {

    companion object{

        fun parseQRUrl(code: Barcode?, listener: IQRListener) {
            if (code == null) {
                listener.onError(ErrorEnum.QR_INVALID.value)
                return
            }
            val url = code.displayValue
            validateUrl(url, listener, ErrorEnum.QR_INVALID.value)
        }

        private fun getDomainName(url: String): String {
            // Un texto que no es URI no tiene dominio
            val domain = try {
                URI(url).host
            } catch (e: URISyntaxException) {
                null
            }
            if (domain.isNullOrEmpty()) return ""
            return if (domain.startsWith("www.")) domain.substring(4) else domain
        }

        fun validateUrl(url: String, listener: IQRListener, error: String?){
            Log.d("url", url)
            if(!getDomainName(url).equals("tienda.example")) {
                // With a null or empty error text a foreign URL gets no callback at all.
                if(!error.isNullOrEmpty())
                    listener.onError(error)
            } else {
                val partCollection = url.split("collections")
                val partProd = url.split("products")
                if(partCollection.size == 2) {
                    validCollection(partCollection, listener)
                } else if(partProd.size == 2){
                    listener.onSuccessProduct(
                        partProd[1]
                    )
                } else listener.onSuccessPage(url)
            }
        }

        private fun validCollection(partCollection: List<String>, listener: IQRListener) {

            val partProd = partCollection[1].split("products")
            if(partProd.size == 2) {
                listener.onSuccessCollProd(
                    partProd[0],
                    partProd[1]
                )
            } else listener.onSuccessCollection(
                partCollection[1]
            )
        }
    }
}
