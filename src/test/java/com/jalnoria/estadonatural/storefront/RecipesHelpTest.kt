/*
 * Drives the recipes tab, the article search, a recipe page, the help screen and the metafield
 * page of MainActivity against the stub servers, as a user would. startApp launches a fresh
 * MainActivity before each test. Every step goes through Screens, which taps or types and then
 * runs the main looper through TestServer.await until the expected screen, row or text shows.
 * Tests that need other data run inside TestServer.withStore, which restarts the server over an
 * edited copy of store.json and puts the normal data back afterwards.
 */
package com.jalnoria.estadonatural.storefront

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.Screens.back
import com.jalnoria.estadonatural.storefront.Screens.open
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.scrollToTheEndTwice
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.type
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.ayuda.fragment.HelpFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.CollectionFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ProductFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.WebViewMetafiledsFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.WebViewFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipeFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipesFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RecipesHelpTest : AppTest() {

    private lateinit var main: MainActivity

    @Before
    fun startApp() {
        main = Screens.start()
    }

    /**
     * Taps the third tab and waits for RecipesFragment to be the primary navigation fragment with
     * a view. It then waits until the first rows have arrived.
     */
    private fun openRecipes() {
        main.tap(R.id.clContainerTres)
        main.waitForScreen(RecipesFragment::class.java)
        TestServer.await { main.rows(R.id.rvRecipes) > 0 }
    }

    @Test
    fun recipesNewestFirstPageBySearchAndOpen() {
        openRecipes()
        // The first page of the list holds 20 articles.
        assertEquals(20, main.rows(R.id.rvRecipes))
        main.waitFor("Sopa de quinoa")
        main.scrollToTheEndTwice(R.id.rvRecipes)
        // Both scrolls reach the end before a page can come back, and the list must settle at
        // exactly 22 rows. drain lets every call still running finish, so any rows added by a
        // second load would show up in the next assert.
        TestServer.await { main.rows(R.id.rvRecipes) == 22 }
        TestServer.drain()
        assertEquals(22, main.rows(R.id.rvRecipes))
        // After the new page is added, the list keeps its scroll position instead of jumping back
        // to the top.
        assertTrue((main.findViewById<RecyclerView>(R.id.rvRecipes).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
        main.type(R.id.etSearch, "so")
        // With only two letters typed, the results panel lySearch must be hidden. The four-letter
        // query that follows must find exactly one article.
        TestServer.await { !main.findViewById<android.view.View>(R.id.lySearch).isShown }
        main.type(R.id.etSearch, "sopa")
        TestServer.await { main.rows(R.id.rvSearchArticles) == 1 }
        // Tapping the result opens its article in RecipeFragment.
        main.row(R.id.rvSearchArticles, 0).performClick()
        main.waitForScreen(RecipeFragment::class.java)
        main.waitFor("Sopa de quinoa")
    }

    @Test
    fun bothSearchesListAnArticleWithoutAnImage() {
        // Removes image from every article of the first blog in the server's copy, so the stub
        // serves those articles with a null image. The search on the home screen, and then the one
        // on the recipes screen, must each lay out their first row. row waits until that row has a
        // view holder, so a row that cannot be laid out fails the test by timeout.
        TestServer.withStore({ it["blogs"].asJsonArray[0].asJsonObject["articles"].asJsonArray.forEach { article -> article.asJsonObject.remove("image") } }) {
            main.type(R.id.etSearch, "quinoa")
            main.waitFor("ARTICULOS (1)")
            main.row(R.id.rvSearchArticles, 0)
            openRecipes()
            main.type(R.id.etSearch, "sopa")
            TestServer.await { main.rows(R.id.rvSearchArticles) == 1 }
            main.row(R.id.rvSearchArticles, 0)
        }
    }

    @Test
    fun aBlogWithNoArticlesShowsAnEmptyList() {
        TestServer.withStore({ it["blogs"].asJsonArray[0].asJsonObject.add("articles", JsonArray()) }) {
            main.tap(R.id.clContainerTres)
            main.waitForScreen(RecipesFragment::class.java)
            // rows stays 0 for an empty list, so the test waits for the adapter to be set instead
            // and then checks that it is empty.
            TestServer.await { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRecipes).adapter != null }
            assertEquals(0, main.rows(R.id.rvRecipes))
        }
    }

    /**
     * Waits each time for RecipeFragment to be the current screen, so after back() it returns the
     * WebView of the recipe screen shown again.
     */
    private fun recipePage() = main.waitForScreen(RecipeFragment::class.java).requireView().findViewById<WebView>(R.id.wvRecipe)

    @Test
    fun aRecipeShowsItsArticleSharesAndFollowsItsLinks() {
        // The handle is read from the companion when the screen opens, so it must be set before
        // open navigates.
        RecipeFragment.handle = "pudin-de-chia"
        main.open(R.id.recipeFragment, RecipeFragment::class.java)
        main.waitFor("Pudín de chía")
        val page = shadowOf(recipePage())
        // The article body is loaded as data, and it must contain the title as an h2 and the
        // product link.
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("<h2>Pudín de chía</h2>"))
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("href=\"https://tienda.example/products/chia\""))

        main.tap(R.id.ivShare)
        // Sharing starts a chooser, and the shared intent is its EXTRA_INTENT. That intent's text
        // is the article URL the stub builds from the blog handle and the article handle.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://tienda.example/blogs/recetas-de-comidas-saludables/pudin-de-chia", share.getStringExtra(Intent.EXTRA_TEXT))

        // The shadow WebView only records what was loaded, so the test calls the client's
        // onPageStarted itself to stand for following a link. A products URL must open
        // ProductFragment with the last path segment as its handle.
        page.webViewClient.onPageStarted(recipePage(), "https://tienda.example/products/chia", null)
        main.waitForScreen(ProductFragment::class.java)
        assertEquals("chia", ProductFragment.handle)
        main.back()
        // A collections URL opens CollectionFragment.
        page.webViewClient.onPageStarted(recipePage(), "https://tienda.example/collections/granos", null)
        main.waitForScreen(CollectionFragment::class.java)
        main.back()
        // Any other shop URL leaves the app: an activity is started with that URL as its data.
        page.webViewClient.onPageStarted(recipePage(), "https://tienda.example/pages/nosotros", null)
        assertEquals("https://tienda.example/pages/nosotros", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun anUnknownRecipeShowsTheErrorText() {
        RecipeFragment.handle = "no-existe"
        main.open(R.id.recipeFragment, RecipeFragment::class.java)
        // alert() returns an empty string while no alert is showing, so the loop keeps running the
        // looper until the alert with the default error text appears.
        TestServer.await { Screens.alert() == ErrorEnum.DEFAULT.value }
    }

    @Test
    fun helpOpensChatMailFaqAndBilling() {
        // The help screen opens from the toolbar. Chat, mail and billing each start an outside
        // activity, checked in the order they are tapped, while the FAQ loads in the app's own
        // WebViewFragment.
        main.tap(R.id.clContenedorHelpToolbar)
        main.waitForScreen(HelpFragment::class.java)
        main.tap(R.id.clContenedorComenzarChat)
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("https://static.zdassets.com/web_widget/latest/liveChat.html"))
        main.tap(R.id.clContenedorServicioClienteBoton)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:support@shop.example", it.dataString)
        }
        main.tap(R.id.btnFacturacionCuenta)
        assertEquals("https://shop.example/pages/facturacion-tienda-en-linea", shadowOf(main).nextStartedActivity.dataString)
        main.tap(R.id.btnFAQSCuenta)
        val faq = main.waitForScreen(WebViewFragment::class.java).requireView().findViewById<WebView>(R.id.wbEstadoNatural)
        assertEquals("https://shop.example/pages/preguntas-frecuentes", shadowOf(faq).lastLoadedUrl)
    }

    @Test
    fun theMetafieldPageShowsItsHtml() {
        // The HTML is read from the companion when the screen opens, so it is set before open.
        WebViewMetafiledsFragment.descriptionHtml = "<p>Omega 3</p>"
        val page = main.open(R.id.webViewMetafiledsFragment, WebViewMetafiledsFragment::class.java).requireView().findViewById<WebView>(R.id.wbMetafields)
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("<p>Omega 3</p>"))
    }
}
