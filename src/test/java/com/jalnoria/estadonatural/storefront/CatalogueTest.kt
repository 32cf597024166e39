/*
 * Covers browsing: the home screen's links, the logged-in address card, search, paged collections,
 * product pages, screens left before their answer, and QR codes. Each test starts MainActivity.
 * openCollection and the product tests set the target handle in the fragment class's static field,
 * then navigate. scan runs BarcodeCaptureActivity by hand and gives its result back to the main
 * activity.
 */
package com.jalnoria.estadonatural.storefront

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.vision.barcode.Barcode
import com.jalnoria.estadonatural.storefront.Screens.back
import com.jalnoria.estadonatural.storefront.Screens.open
import com.jalnoria.estadonatural.storefront.Screens.openProduct
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.screen
import com.jalnoria.estadonatural.storefront.Screens.scrollToTheEndTwice
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.texts
import com.jalnoria.estadonatural.storefront.Screens.type
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.ui.controller.BarcodeCaptureActivity
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.CategoryFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.CollectionFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ImageSingleZoomFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ProductFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.WebViewMetafiledsFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipeFragment
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment.AddressFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

class CatalogueTest : AppTest() {

    private lateinit var main: MainActivity

    @Before
    fun startApp() {
        main = Screens.start()
    }

    private fun openCollection(handle: String): CollectionFragment {
        CollectionFragment.handle = handle
        return main.open(R.id.collectionFragment, CollectionFragment::class.java)
    }

    @Test
    fun homeSliderCategoryAndCollectionOpenTheirScreens() {
        main.row(R.id.rvCollectionHome, 1).findViewById<View>(R.id.clContenedorPrincipalCollection).performClick()
        main.waitForScreen(CollectionFragment::class.java)
        main.waitFor("TODO")
        main.back()
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. A slide's holder
        // exists only after layout, hence the wait.
        val slider = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2Home).getChildAt(0) as RecyclerView
        TestServer.await { slider.findViewHolderForAdapterPosition(0) != null }
        slider.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivSliderImage).performClick()
        main.waitFor("GRANOS")
        main.back()
        main.row(R.id.rvCategoryHome, 0).findViewById<View>(R.id.clContenedorPrincipalCategory).performClick()
        main.waitForScreen(CategoryFragment::class.java)
        assertEquals(listOf("Granos", "Chía"), (0 until main.rows(R.id.rvCategory)).map {
            main.row(R.id.rvCategory, it).findViewById<TextView>(R.id.tvNameCategory).text.toString()
        })
        main.row(R.id.rvCategory, 1).performClick()
        main.waitForScreen(ProductFragment::class.java)
        main.waitFor("CHÍA")
    }

    @Test
    fun homeShowsTheFirstAddressOfALoggedInCustomer() {
        // Logged out, the customer card is hidden. After login and a restart it shows the first
        // address, and its edit button hands that address to AddressFragment.
        assertFalse(main.findViewById<View>(R.id.clContenedorDataUserHome).isShown)
        TestServer.login()
        main = Screens.start()
        main.waitFor("Juárez 10 Guadalajara Jalisco Mexico 44100")
        main.tap(R.id.ibEditAddress)
        main.waitForScreen(AddressFragment::class.java)
        assertEquals("gid://shopify/MailingAddress/1", AddressFragment.address!!.id)
    }

    @Test
    fun searchShowsProductsAndArticlesFromThreeLetters() {
        // Two letters show neither the results panel nor the content. Six letters search products
        // and articles, each counted in its title.
        main.type(R.id.etSearch, "qu")
        assertFalse(main.findViewById<View>(R.id.lySearch).isShown)
        assertFalse(main.findViewById<View>(R.id.clContent).isShown)
        main.type(R.id.etSearch, "quinoa")
        main.waitFor("PRODUCTO (1)")
        main.waitFor("ARTICULOS (1)")
        main.row(R.id.rvSearchArticles, 0).performClick()
        main.waitForScreen(RecipeFragment::class.java)
        main.back()
        main.type(R.id.etSearch, "quinoa")
        main.waitFor("PRODUCTO (1)")
        main.row(R.id.rvSearchProduct, 0).performClick()
        main.waitForScreen(ProductFragment::class.java)
        main.waitFor("QUINOA")
    }

    @Test
    fun collectionPagesCoversOutOfStockAndKeepsHearts() {
        openCollection("todo")
        TestServer.await { main.rows(R.id.rvCollection) == 50 }
        main.scrollToTheEndTwice(R.id.rvCollection)
        TestServer.await { true }
        TestServer.await { main.rows(R.id.rvCollection) == 55 }
        // Scrolling to the end twice must still fetch a single extra page, so once all calls are
        // answered the count stays at 55.
        TestServer.drain()
        assertEquals(55, main.rows(R.id.rvCollection))

        openCollection("granos")
        TestServer.await { main.rows(R.id.rvCollection) == 3 }
        // In granos, the first row, cacao, is out of stock: a blocker covers it and the row is
        // disabled. The third row, chia, stays open.
        val cacao = main.row(R.id.rvCollection, 0)
        assertTrue(cacao.findViewById<View>(R.id.clBlocker).isShown)
        assertFalse(cacao.isEnabled)
        val chia = main.row(R.id.rvCollection, 2)
        assertFalse(chia.findViewById<View>(R.id.clBlocker).isShown)
        // After the tap, chia's heart shows and the favourites list holds exactly chia.
        chia.findViewById<View>(R.id.lyFavorite).performClick()
        TestServer.await { true }
        assertTrue(chia.findViewById<View>(R.id.ivFavorite).isShown)
        assertEquals(listOf("chia"), com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp.getInstance().listFavorites.map { it.handle })
    }

    @Test
    fun unknownCollectionShowsTheErrorText() {
        openCollection("no-existe")
        main.waitFor(ErrorEnum.DEFAULT.value)
    }

    @Test
    fun productShowsPricesVariantsTabsZoomShareAndRecommendations() {
        main.openProduct("quinoa")
        main.waitFor("QUINOA")
        assertTrue(main.texts().contains("$100.00"))
        // Quinoa shows its compare-at price $100.00, two variants and two recommendations, and the
        // loading dialog is closed.
        assertEquals(2, main.findViewById<Spinner>(R.id.spVariant).adapter.count)
        TestServer.await { main.rows(R.id.rvProductRec) == 2 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        main.tap(R.id.lyShare)
        // Share starts a chooser wrapping an intent whose text is the product's store URL.
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://tienda.example/products/quinoa", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        main.tap(R.id.ivProduct)
        main.waitForScreen(ImageSingleZoomFragment::class.java)
        main.waitFor("QUINOA")
        main.back()

        main.openProduct("chia")
        main.waitFor("por gramo")
        // The 250 g tap runs under a Spanish default locale. The finally restores the previous
        // locale even if the tap throws, so other tests keep theirs.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("es", "ES"))
        try {
            main.tap(R.id.bt250g)
        } finally {
            Locale.setDefault(locale)
        }
        main.waitFor("grs. ($75")
        // The use button opens the metafield web view, with the product's HTML read from a static
        // field.
        main.tap(R.id.btnUse)
        assertEquals("<p>Omega 3</p>", main.waitForScreen(WebViewMetafiledsFragment::class.java).let { WebViewMetafiledsFragment.descriptionHtml })
    }

    @Test
    fun screensLeftBeforeTheirAnswerAreLeftAlone() {
        // One handle exists and one does not, so both a success and an error answer arrive after
        // their screen has been left.
        ProductFragment.handle = "chia"
        CollectionFragment.handle = "no-existe"
        val screens = MainActivity.navHostFragment!!.childFragmentManager
        for (screen in listOf(R.id.productFragment, R.id.collectionFragment)) {
            MainActivity.navHostFragment!!.navController.navigate(screen)
            // The navigation and the back press both run before the server answers. Drain then
            // delivers the late answer, and the app must stay on home.
            screens.executePendingTransactions()
            main.onBackPressed()
            screens.executePendingTransactions()
            TestServer.drain()
            main.waitForScreen(HomeFragment::class.java)
        }
    }

    @Test
    fun unknownProductShowsTheErrorTextAndHidesTheSpinner() {
        ProductFragment.handle = "no-existe"
        main.open(R.id.productFragment, ProductFragment::class.java)
        main.waitFor(ErrorEnum.DEFAULT.value)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun scan(text: String) {
        main.tap(R.id.ibIconQR)
        // The QR icon starts the scanner for a result, and the test builds that activity from the
        // same intent.
        val request = shadowOf(main).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, request.intent).setup().get()
        val barcode = Barcode().apply { displayValue = text; rawValue = text }
        // One detection carrying the given text finishes the scanner. Its result code and intent
        // are then given back to the main activity.
        scanner.receiveDetections(com.google.android.gms.vision.Detector.Detections(android.util.SparseArray<Barcode>().apply { put(0, barcode) }, null, true))
        assertTrue(scanner.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        TestServer.await { true }
    }

    @Test
    fun qrCodeOpensItsCollectionOrReportsAnotherDomain() {
        // A URL on the store's domain opens its collection, while another domain reports the
        // invalid QR text.
        scan("https://tienda.example/collections/granos")
        main.waitForScreen(CollectionFragment::class.java)
        main.waitFor("GRANOS")
        main.back()
        // Waits until the collection screen is gone, so the next check cannot match the old
        // screen.
        TestServer.await { main.screen() !is CollectionFragment }
        scan("https://otra.example/products/chia")
        main.waitFor(ErrorEnum.QR_INVALID.value)
    }

    /**
     * A collection opened by QR on top of another collection goes back to the first one, which
     * shows its 50 rows again.
     */
    @Test
    fun aCollectionOpenedFromAnotherGoesBackToIt() {
        openCollection("todo")
        TestServer.await { main.rows(R.id.rvCollection) == 50 }
        scan("https://tienda.example/collections/granos")
        main.waitFor("GRANOS")
        main.back()
        main.waitFor("TODO")
        TestServer.await { main.rows(R.id.rvCollection) == 50 }
    }
}
