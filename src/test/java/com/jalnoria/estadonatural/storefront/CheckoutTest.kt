/*
 * Runs the logged-in paths from the cart to payment and through the order history. These are
 * choosing an address or none, a customer with no addresses, a line the server rejects, paging
 * orders, and ordering again. start logs a customer in on the test server and starts MainActivity.
 * checkout goes from the toolbar cart to AddressCheckOutFragment, and webView reads the payment
 * page's WebView once its screen is up. Some tests change the server's store or data files only
 * inside a block.
 */
package com.jalnoria.estadonatural.storefront

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.jalnoria.estadonatural.storefront.Screens.addToCart
import com.jalnoria.estadonatural.storefront.Screens.back
import com.jalnoria.estadonatural.storefront.Screens.openAccount
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.scrollToTheEndTwice
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.texts
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForGone
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.fragment.AddressCheckOutFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment.AccountFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment.HistoryDetailFragment
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment.AddressFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.HomeFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.WebViewCheckFragment
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class CheckoutTest : AppTest() {

    private lateinit var main: MainActivity

    private fun start(email: String = "ana@example.com", password: String = "secreto1") {
        TestServer.login(email, password)
        main = Screens.start()
    }

    private fun checkout(): AddressCheckOutFragment {
        main.tap(R.id.clContenedorCarritoToolbar)
        main.tap(R.id.btnFinalizarPedido)
        return main.waitForScreen(AddressCheckOutFragment::class.java)
    }

    private fun webView() = main.waitForScreen(WebViewCheckFragment::class.java).requireView().findViewById<WebView>(R.id.wbEstadoNatural)

    @Test
    fun checkoutToAnAddressOpensThePaymentPageAndAFinishedPurchaseEmptiesTheCart() {
        start()
        main.addToCart("quinoa", "2")
        checkout()
        TestServer.await { main.rows(R.id.rvMisDireccionesCarrito) == 1 }
        main.row(R.id.rvMisDireccionesCarrito, 0).performClick()
        val page = shadowOf(webView())
        // The payment page loads from the test server's /checkouts/ path and carries the
        // customer's access token in a header.
        assertTrue(page.lastLoadedUrl.startsWith(TestServer.server.url + "/checkouts/"))
        assertEquals(DataTemp.getInstance().accessToken!!.token, page.lastAdditionalHttpHeaders["X-Shopify-Customer-Access-Token"])

        // Starting a page that ends in /thank_you counts as a finished purchase. The stored cart
        // is cleared, and back leads home with an empty cart.
        page.webViewClient.onPageStarted(webView(), page.lastLoadedUrl + "/thank_you", null)
        assertEquals("", PreferencesUtils.getPreferenceString("carrito"))
        main.back()
        main.waitForScreen(HomeFragment::class.java)
        assertTrue(DataTemp.getInstance().listCheckout.isEmpty())
    }

    @Test
    fun payingWithoutAnAddressAlsoCreatesTheCheckout() {
        start()
        main.addToCart("quinoa", "1")
        checkout()
        main.tap(R.id.btnPagarCarritoSinDireccion)
        assertTrue(shadowOf(webView()).lastLoadedUrl.startsWith(TestServer.server.url + "/checkouts/"))
    }

    @Test
    fun aCustomerWithoutAddressesIsOfferedToRegisterOne() {
        // Beto has no addresses, so an alert offers to register one, and accepting it opens
        // AddressFragment.
        start("beto@example.com", "secreto2")
        main.addToCart("quinoa", "1")
        checkout()
        TestServer.await { Screens.alert() == "No tiene direcciones registradas, ¿Deseas registrar una?" }
        Screens.answer()
        main.waitForScreen(AddressFragment::class.java)
    }

    @Test
    fun aLineTheServerNoLongerHasShowsItsMessage() {
        start()
        // The server does not have this variant, and its error text is shown as it comes.
        DataTemp.getInstance().listCheckout.add(CheckoutModel("miel", "gid://shopify/ProductVariant/99", null, "Miel", "", 1, 95.0, null, 5))
        checkout()
        main.tap(R.id.btnPagarCarritoSinDireccion)
        main.waitFor("Variant gid://shopify/ProductVariant/99 is not available")
    }

    private fun openOrders() {
        main.openAccount()
        main.tap(R.id.btnHistorialComprasCuenta)
    }

    @Test
    fun ordersNewestFirstWithTheirDetailAndTracking() {
        start()
        openOrders()
        TestServer.await { main.rows(R.id.rvHistorialCompras) == 2 }
        // Orders are listed newest first, so #1002 comes before #1001.
        assertTrue(main.texts().indexOf("Pedido #1002") < main.texts().indexOf("Pedido #1001"))
        main.row(R.id.rvHistorialCompras, 1).performClick()
        main.waitForScreen(HistoryDetailFragment::class.java)
        assertEquals(2, main.rows(R.id.rvDetalleHistorial))
        // The second row, #1001, has two lines. Its detail shows four amounts, and $334.00 is the
        // sum of the other three.
        assertTrue(main.texts().containsAll(listOf("$235.00", "$99.00", "$0.00", "$334.00")))
        main.tap(R.id.btnTrackingPedido)
        // Tracking opens the order's tracking URL with a view intent.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://envios.test/G1", browser.dataString)
    }

    @Test
    fun ordersPageOnceAtTheEndOfTheList() {
        TestServer.withStore({ store ->
            val orders = store["customers"].asJsonArray[0].asJsonObject["orders"].asJsonArray
            // Adds 11 copies of the second order with new ids and numbers 1010 to 1020, for 13
            // orders. The first page shows 10, and reaching the end loads the last 3.
            repeat(11) { n -> orders.add(orders[1].asJsonObject.deepCopy().apply { addProperty("id", "gid://shopify/Order/${10 + n}"); addProperty("orderNumber", 1010 + n) }) }
        }) {
            start()
            openOrders()
            TestServer.await { main.rows(R.id.rvHistorialCompras) == 10 }
            main.scrollToTheEndTwice(R.id.rvHistorialCompras)
            TestServer.await { main.rows(R.id.rvHistorialCompras) == 13 }
            // Once all calls are answered the count is still 13, so the two scrolls loaded only
            // one page.
            TestServer.drain()
            assertEquals(13, main.rows(R.id.rvHistorialCompras))
        }
    }

    @Test
    fun aCustomerWithoutOrdersIsToldSo() {
        // Beto has points too, so no message about them comes between.
        val points = "{\"id\":502,\"first_name\":\"Beto\",\"last_name\":\"Ruiz\",\"email\":\"beto@example.com\",\"points_balance\":0},"
        // Puts Beto's loyalty entry first in the customers array, only inside this block.
        TestServer.withData({ File(it, "loyalty.json").writeText(File(it, "loyalty.json").readText().replace("\"customers\":[", "\"customers\":[$points")) }) {
            start("beto@example.com", "secreto2")
            openOrders()
            main.waitFor(ErrorEnum.NO_TIENE_ORDENES.value)
            // The app stays on the account screen after the message.
            main.waitForScreen(AccountFragment::class.java)
        }
    }

    /** Opens the order in the given row and orders it again, into a new cart or the current one. */
    private fun orderAgain(order: Int, how: Int) {
        // Waits for both orders. Row 0 is the newest, #1002, and row 1 is #1001.
        TestServer.await { main.rows(R.id.rvHistorialCompras) == 2 }
        main.row(R.id.rvHistorialCompras, order).performClick()
        main.waitForScreen(HistoryDetailFragment::class.java)
        main.tap(R.id.btnVolverAPedir)
        Screens.menu(how)
    }

    @Test
    fun orderAgainFillsANewCartOrReportsAProductThatIsGone() {
        start()
        // A cacao line already in the cart must be dropped when the order goes into a new cart.
        DataTemp.getInstance().listCheckout.add(CheckoutModel("cacao", "gid://shopify/ProductVariant/31", null, "Cacao", "", 1, 120.0, null, 0))
        openOrders()
        orderAgain(1, R.id.newCheckOut)
        main.waitFor("Productos agregados con éxito al carrito")
        // Order #1001 gives quinoa x2 with no type and chia 250 as xgramage, in that order.
        assertEquals(listOf("quinoa" to "", "chia" to "xgramage"), DataTemp.getInstance().listCheckout.map { it.handle to it.type })
        assertEquals(listOf(2, 250), DataTemp.getInstance().listCheckout.map { it.quantity })
        main.waitForGone("Productos agregados con éxito al carrito")

        main.back()
        // Adding #1002 to the current cart reports a product that is no longer available, and the
        // cart keeps its 2 lines.
        orderAgain(0, R.id.addCheckout)
        main.waitFor(main.getString(R.string.loSentimosProductoNoDisponile))
        assertEquals(2, DataTemp.getInstance().listCheckout.size)
    }

    @Test
    fun orderAgainLeavesOutALineAboveTheStockLeft() {
        TestServer.withStore({ store ->
            val quinoa = store["products"].asJsonArray.map { it.asJsonObject }.first { it["handle"].asString == "quinoa" }
            // Quinoa's first variant is left with stock 1, below the 2 in the order, so only chia
            // is added.
            quinoa["variants"].asJsonArray[0].asJsonObject.addProperty("quantityAvailable", 1)
        }) {
            start()
            openOrders()
            orderAgain(1, R.id.newCheckOut)
            main.waitFor("Productos agregados con éxito al carrito")
            assertEquals(listOf("chia"), DataTemp.getInstance().listCheckout.map { it.handle })
        }
    }
}
