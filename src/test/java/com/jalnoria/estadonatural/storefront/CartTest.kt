/*
 * Exercises the cart badge, adding to the cart, and the cart screen's edit, delete and empty
 * actions. It also covers the wishlist and how both come back after a restart. Each test begins on
 * a freshly started MainActivity, and the Screens helpers tap, type and wait on it. DataTemp's
 * singleton lists are read to check what the app holds behind the screen. The badge counts cart
 * lines, not units.
 */
package com.jalnoria.estadonatural.storefront

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.jalnoria.estadonatural.storefront.Screens.addToCart
import com.jalnoria.estadonatural.storefront.Screens.openProduct
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.texts
import com.jalnoria.estadonatural.storefront.Screens.type
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForGone
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.fragment.CheckOutFragment
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.fragment.EditCheckOutFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ProductFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.WishlistFragment
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class CartTest : AppTest() {

    private lateinit var main: MainActivity

    @Before
    fun startApp() {
        main = Screens.start()
    }

    /**
     * Returns the toolbar badge text, or empty when the badge is not shown, so a hidden badge and
     * an empty cart compare the same.
     */
    private fun badge() = main.findViewById<TextView>(R.id.tvCantidadItemsCarritoToolbar).let { if (it.isShown) it.text.toString() else "" }

    @Test
    fun addToCartCountsTheLinesOnTheBadge() {
        assertEquals("", badge())
        main.addToCart("quinoa", "2")
        main.waitFor("Se agrego correctamente")
        assertEquals("1", badge())
        main.openProduct("chia")
        main.tap(R.id.bt250g)
        main.tap(R.id.lyCheckout)
        TestServer.await { badge() == "2" }
        val line = DataTemp.getInstance().listCheckout[1]
        // The 250 g button adds chia as an xgramage line of quantity 250, the second line after
        // quinoa.
        assertEquals(listOf("chia", "xgramage", "250"), listOf(line.handle, line.type, line.quantity.toString()))
        main.openProduct("quinoa")
        // The second quinoa variant with 1 unit makes a third line rather than adding to the
        // first, priced from that variant.
        main.findViewById<Spinner>(R.id.spVariant).setSelection(1)
        main.type(R.id.etCountProduct, "1")
        main.tap(R.id.lyCheckout)
        TestServer.await { badge() == "3" }
        assertEquals(150.0, DataTemp.getInstance().listCheckout[2].price)
    }

    @Test
    fun addToCartRefusesZeroAndMoreThanTheStock() {
        // Zero is refused with its message. 4 is above quinoa's stock, so an alert names the
        // product and nothing reaches the cart.
        main.addToCart("quinoa", "0")
        main.waitFor(ErrorEnum.QUALITY_ZERO.value)
        main.type(R.id.etCountProduct, "4")
        main.tap(R.id.lyCheckout)
        TestServer.await { Screens.alert().startsWith("No puedes agregar más Quinoa") }
        assertTrue(DataTemp.getInstance().listCheckout.isEmpty())
    }

    private fun openCart(): CheckOutFragment {
        main.tap(R.id.clContenedorCarritoToolbar)
        return main.waitForScreen(CheckOutFragment::class.java)
    }

    @Test
    fun cartEditsDeletesAndEmptiesItsLines() {
        main.addToCart("quinoa", "2")
        main.addToCart("chia", "500")
        openCart()
        assertEquals(2, main.rows(R.id.rvCarrito))
        main.waitFor("$ 310.00")
        assertTrue(main.texts().contains("$ 690.00"))

        // A row click opens a menu whose edit entry leads to EditCheckOutFragment. There, 0 is
        // rejected, and 3 saves and returns to the cart with the amount raised from $ 310.00 to $
        // 390.00.
        main.row(R.id.rvCarrito, 0).performClick()
        Screens.menu(R.id.editCarrito)
        main.waitForScreen(EditCheckOutFragment::class.java)
        main.type(R.id.etCountProduct, "0")
        main.tap(R.id.btSave)
        main.waitFor("La cantidad debe de ser mayor a 0")
        main.type(R.id.etCountProduct, "3")
        main.tap(R.id.btSave)
        main.waitForScreen(CheckOutFragment::class.java)
        main.waitFor("$ 390.00")

        // Deleting the chia line asks for confirmation. After it, only quinoa is left and the
        // badge reads 1.
        main.row(R.id.rvCarrito, 1).performClick()
        Screens.menu(R.id.deleteCarrito)
        Screens.answer()
        main.waitFor("Producto eliminado con exito")
        assertEquals(listOf("quinoa"), DataTemp.getInstance().listCheckout.map { it.handle })
        assertEquals("1", badge())

        main.tap(R.id.ibDeleteCart)
        // Declining the empty-cart prompt keeps the line. Accepting clears DataTemp, the stored
        // carrito preference and the badge.
        Screens.answer(accept = false)
        assertEquals(1, DataTemp.getInstance().listCheckout.size)
        main.tap(R.id.ibDeleteCart)
        Screens.answer()
        assertTrue(DataTemp.getInstance().listCheckout.isEmpty())
        assertEquals("", PreferencesUtils.getPreferenceString("carrito"))
        TestServer.await { badge() == "" }
        // Waits for the success message to leave before tapping finalize, whose empty-cart message
        // is checked next.
        main.waitForGone("Productos eliminados con exito")
        main.tap(R.id.btnFinalizarPedido)
        main.waitFor("Aún no ha agregado items al carrito")
    }

    @Test
    fun heartsFillTheWishlistWhichOpensAndRemovesProducts() {
        main.openProduct("quinoa")
        main.tap(R.id.lyFavorite)
        TestServer.await { main.rows(R.id.rvProductRec) == 2 }
        // Hearts quinoa on its page and then the first recommendation, so the wishlist title
        // counts 2.
        main.row(R.id.rvProductRec, 0).findViewById<View>(R.id.lyFavorite).performClick()
        main.tap(R.id.clContainerDos)
        main.waitForScreen(WishlistFragment::class.java)
        main.waitFor("FAVORITOS (2)")
        val favourite = main.row(R.id.rvFavorites, 0)
        // A favourite in stock shows no blocker and a filled heart image.
        assertFalse(favourite.findViewById<View>(R.id.clBlocker).isShown)
        assertNotNull(favourite.findViewById<ImageView>(R.id.ivFavorite).drawable)
        // Un-hearting from the wishlist removes the row. The remaining row opens its product,
        // whose handle is the first favourite.
        main.row(R.id.rvFavorites, 0).findViewById<View>(R.id.lyFavorite).performClick()
        main.waitFor("FAVORITOS (1)")
        main.row(R.id.rvFavorites, 0).performClick()
        main.waitForScreen(ProductFragment::class.java)
        assertEquals(DataTemp.getInstance().listFavorites[0].handle, ProductFragment.handle)
    }

    @Test
    fun cartAndFavouritesSurviveARestart() {
        main.addToCart("quinoa", "1")
        main.tap(R.id.lyFavorite)
        TestServer.await { DataTemp.getInstance().listFavorites.size == 1 }
        // Clears only the in-memory state, so the restarted app must rebuild the one-line cart and
        // the favourite from what it stored.
        DataTemp.cleanDataTemp()
        main = Screens.start()
        TestServer.await { badge() == "1" }
        assertEquals(listOf("quinoa"), DataTemp.getInstance().listFavorites.map { it.handle })
    }
}
