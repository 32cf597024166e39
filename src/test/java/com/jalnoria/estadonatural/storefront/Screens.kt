package com.jalnoria.estadonatural.storefront

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ProductFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment.AccountFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.AppLauncher

/** Drives the running app as a person would: starts it, reads the screen, taps and types. */
object Screens {

    fun start(): MainActivity {
        val main = AppLauncher.launch() as MainActivity
        TestServer.await { main.findViewById<RecyclerView>(R.id.rvCollectionHome).adapter != null }
        return main
    }

    fun MainActivity.screen(): Fragment =
        MainActivity.navHostFragment!!.childFragmentManager.primaryNavigationFragment!!

    fun MainActivity.texts() = AppLauncher.visibleTexts(window.decorView)

    /** Waits until the screen shows the text. */
    fun MainActivity.waitFor(text: String) {
        try {
            TestServer.await { texts().any { text in it } }
        } catch (e: IllegalStateException) {
            throw AssertionError("no \"$text\" in ${texts()}")
        }
    }

    private fun messageShown(view: View): Boolean = view.isShown && (view is Snackbar.SnackbarLayout ||
        view is ViewGroup && (0 until view.childCount).any { messageShown(view.getChildAt(it)) })

    /** Waits until a message that showed is gone, so the next one is not queued behind it. */
    fun MainActivity.waitForGone(text: String) = TestServer.await { texts().none { text in it } }

    fun <T : Fragment> MainActivity.waitForScreen(type: Class<T>): T {
        TestServer.await { type.isInstance(screen()) && screen().view != null }
        return type.cast(screen())!!
    }

    /** Taps the view once it shows and a message on screen is gone, as a person reads it first. */
    fun MainActivity.tap(id: Int) {
        TestServer.await { !messageShown(window.decorView) }
        TestServer.await { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id).performClick()
        TestServer.await { true }
    }

    /** Once the screen has loaded, presses back and waits for the screen below to show. */
    fun MainActivity.back() {
        TestServer.drain()
        val current = screen()
        onBackPressed()
        TestServer.await { screen() !== current && screen().isResumed }
    }

    fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The view of a list row, once the list has laid it out. */
    fun MainActivity.row(list: Int, position: Int): View {
        val rv = findViewById<RecyclerView>(list)
        TestServer.await {
            rv.scrollToPosition(position)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens a screen the way its callers do: the argument is set, then the destination is shown. */
    fun <T : Fragment> MainActivity.open(destination: Int, type: Class<T>): T {
        runOnUiThread { MainActivity.navHostFragment!!.navController.navigate(destination) }
        return waitForScreen(type)
    }

    private fun alertDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvMessageAlert) != null }

    fun MainActivity.openProduct(handle: String) {
        ProductFragment.handle = handle
        val product = open(R.id.productFragment, ProductFragment::class.java)
        TestServer.await { product.requireView().findViewById<TextView>(R.id.tvTitleProduct).text.isNotEmpty() }
    }

    /** Opens the account tab of a logged-in customer and waits for its answers. */
    fun MainActivity.openAccount() {
        tap(R.id.clContainerCuatro)
        waitForScreen(AccountFragment::class.java)
        TestServer.drain()
    }

    fun MainActivity.addToCart(handle: String, quantity: String) {
        openProduct(handle)
        type(R.id.etCountProduct, quantity)
        tap(R.id.lyCheckout)
    }

    /** The text of the alert on screen. */
    fun alert(): String = alertDialog()?.findViewById<TextView>(R.id.tvMessageAlert)?.text?.toString() ?: ""

    /** Taps Accept, or Cancel, on the alert on screen. */
    fun answer(accept: Boolean = true) {
        alertDialog()!!.findViewById<View>(if (accept) R.id.clContenedorAceptarAlert else R.id.clContenedorCancelarAlert).performClick()
        TestServer.await { true }
    }

    /** Taps an item of the popup menu on screen. */
    fun menu(item: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        TestServer.await { true }
    }

    /** Scrolls to the end of the list twice before a page can come back, as a quick hand does. */
    fun MainActivity.scrollToTheEndTwice(list: Int) = findViewById<RecyclerView>(list).run {
        scrollBy(0, 100_000)
        scrollBy(0, -10)
        scrollBy(0, 100_000)
    }

    fun MainActivity.rows(list: Int) = findViewById<RecyclerView>(list).adapter?.itemCount ?: 0
}
