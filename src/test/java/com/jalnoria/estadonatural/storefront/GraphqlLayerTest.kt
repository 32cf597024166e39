/*
 * Calls the product, login and collection use cases directly, without screens, and waits for their
 * callbacks. Each case is built with init, given its params and both callbacks, then run with
 * executeCase. Its answer arrives later, so each check waits on a variable that the callback sets.
 */
package com.jalnoria.estadonatural.storefront

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.domain.category.GetCollectionCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetProductCaseImpl
import com.jalnoria.estadonatural.storefront.domain.login.DoLoginCaseImpl
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.shopify.buy3.Storefront
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The use cases as the app joins them: repository, GraphQL layer, client and server. */
class GraphqlLayerTest : AppTest() {

    @Test
    fun productByHandleAndUnknownHandle() {
        var product: Storefront.Product? = null
        GetProductCaseImpl().init().params("quinoa").onSuccess { product = it }.onError { }.executeCase()
        TestServer.await { product != null }
        assertEquals("Quinoa", product!!.title)
        assertEquals(listOf("500 g", "1 kg"), product!!.variants.edges.map { it.node.title })
        assertEquals("100.00", product!!.compareAtPriceRange.maxVariantPrice.amount)

        var error: String? = null
        // An unknown handle reaches onError with the default error text.
        GetProductCaseImpl().init().params("no-existe").onSuccess { }.onError { error = it }.executeCase()
        TestServer.await { error != null }
        assertEquals(ErrorEnum.DEFAULT.value, error)
    }

    @Test
    fun loginWithRightAndWrongPassword() {
        var ok: Boolean? = null
        var error: String? = null
        // A wrong password reports the server's message and leaves no access token.
        DoLoginCaseImpl().init().params("ana@example.com", "otra").onSuccess { ok = it }.onError { error = it }.executeCase()
        TestServer.await { error != null }
        assertEquals("Credenciales invalidas", error)
        assertEquals(null, DataTemp.getInstance().accessToken)

        // The right password gives a valid session and stores the token in the login preference.
        DoLoginCaseImpl().init().params("ana@example.com", "secreto1").onSuccess { ok = it }.onError { error = it }.executeCase()
        TestServer.await { ok == true }
        assertTrue(DataTemp.getInstance().accessToken!!.isValidSession())
        assertTrue(PreferencesUtils.getPreferenceString("login").contains(DataTemp.getInstance().accessToken!!.token!!))
    }

    @Test
    fun secondPageOfACollectionFollowsTheFirst() {
        val pages = ArrayList<List<String>>()
        // true asks for the first page, false for the page after the one already loaded.
        val case = { first: Boolean ->
            GetCollectionCaseImpl().init().params(first, "todo").onSuccess { c -> pages.add(c.products.edges.map { it.node.handle }) }
                .onError { }.executeCase()
        }
        case(true)
        TestServer.await { pages.size == 1 }
        case(false)
        TestServer.await { pages.size == 2 }
        assertEquals(50, pages[0].size)
        assertEquals(listOf("g05", "g04", "g03", "g02", "g01"), pages[1])
        assertNotEquals(pages[0].last(), pages[1].first())
    }
}
