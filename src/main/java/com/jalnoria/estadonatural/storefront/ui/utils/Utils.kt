/*
 * Collects stateless helpers used across the storefront screens. They clean up numbers for prices
 * and phone numbers, check and convert between Shopify products and the app's FavoriteModel, open
 * a URL in another app, and format amounts as dollar strings with two decimals. The isFavorite and
 * createFavorite pairs accept either a product or a product edge and read the same fields from the
 * product.
 */
package com.jalnoria.estadonatural.storefront.ui.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.shopify.buy3.Storefront
import java.util.Locale

/*
    Funciones varias de la app.
    - getDouble()
    - isFavorite()
    - createFavorite()
    - setIntent
    - getNumberMoney
    - getNumberPhone
 */
class Utils {

    companion object {

        /**
         * Rounds through text formatting to two decimals, so 3.14159 becomes "3.14" and then 3.14.
         * Formatting uses a dot for decimals whatever the device locale.
         */
        fun getDouble(number: Double):Double {
            return String.format(Locale.US, "%.2f", number).toDouble()
        }

        /**
         * Only spaces are stripped, so "300 123 4567" gives 3001234567, while a dash, plus sign or
         * other non-digit makes parsing fail and yields 0.
         */
        fun getNumberPhone(number: String): Long {
            return number.replace(" ","").toLongOrNull() ?: 0
        }

        fun isFavorite(favorites: List<FavoriteModel>, item: Storefront.Product) : Boolean {

            // Matching is by product id string only, and an empty list gives false.
            return favorites.any { favorite -> favorite.id == item.id.toString() }

        }

        fun isFavorite(
            favorites: List<FavoriteModel>,
            item: Storefront.ProductEdge): Boolean {
            return favorites.any { favorite -> favorite.id == item.node.id.toString() }
        }

        /**
         * Prices arrive as text that may use a comma, so the comma is swapped for a dot before
         * parsing. A missing compare-at range gives 0.0, and a product with no images gives an
         * empty image URL.
         */
        fun createFavorite(productEdge: Storefront.Product) = FavoriteModel(
            productEdge.handle,
            productEdge.title,
            if (productEdge.tags.contains("xgramaje")) "xgramaje" else "",
            productEdge.priceRange.minVariantPrice.amount.replace(",",".").toDouble(),
            if (productEdge.compareAtPriceRange !== null)  productEdge.compareAtPriceRange.maxVariantPrice.amount.replace(",",".").toDouble() else 0.0,
            if (productEdge.images.edges?.isNotEmpty() == true) productEdge.images.edges[0].node.transformedSrc else "",
            productEdge.id.toString()
        )

        fun createFavorite(productEdge: Storefront.ProductEdge) :FavoriteModel{
            val price = productEdge.node.priceRange.minVariantPrice.amount.replace(",",".")
            val priceCompare = productEdge.node.compareAtPriceRange.maxVariantPrice.amount.replace(",",".")
            val xgramaje = if (productEdge.node.tags.contains("xgramaje")) "xgramaje" else ""
            val img = if (productEdge.node.images.edges?.isNotEmpty() == true) productEdge.node.images.edges[0].node.transformedSrc else ""

            return FavoriteModel(productEdge.node.handle, productEdge.node.title, xgramaje, price.toDouble(), priceCompare.toDouble(), img, productEdge.node.id.toString())
         }

        fun setIntent(activity: Activity, url: String) {
            // startActivity throws ActivityNotFoundException when no installed app can view the
            // URI.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }

        fun getNumberMoney(d: Double): String {
            // If the rounded value prints as 12.5, it splits into "12" and "5" and is padded to "$
            // 12.50"; 12.345 is cut, not rounded, to "$ 12.34".
            val value = EstadoNaturalUtils.roundOffDecimal(d).toString()
            val lista = value.split(".")

            return if(lista.size == 2){
                if (lista[1].length == 2)
                    "$ $value"
                else if (lista[1].length > 2)
                    "$ ${lista[0]}.${lista[1].substring(0,2)}"
                else {
                    var numDecimal = lista[1]
                    while (numDecimal.length < 2) {
                        numDecimal += "0"
                    }

                    "$ ${lista[0]}.$numDecimal"

                }

            }else {
                "$ ${value.replace(".","")}.00"
            }

        }
    }
}
