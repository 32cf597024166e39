/*
 * Shows one past order (its number, line items, totals and an optional tracking link) and lets the
 * user put its items back into the cart, either all at once from a popup or one line at a time
 * from the list. The order is read from the shared companion field, which must be set before the
 * view is created. Reordering is a chain of callbacks: addProduct asks the presenter for a
 * product, onSuccess checks stock and either sends a checkout item or skips the line, and
 * onSuccessCheck calls addProduct again. The fields item, listItem and index carry that chain's
 * state between calls.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentDetalleHistorialComprasBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.adapters.DetalleCompraAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IDetalleHistorialComprasContract
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces.IListenerDetalleCompra
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter.DetalleHistorialComprasPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.facebook.appevents.AppEventsConstants
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.shopify.buy3.Storefront

class HistoryDetailFragment :
    BaseFragment<FragmentDetalleHistorialComprasBinding>(
        FragmentDetalleHistorialComprasBinding::inflate
    ), IDetalleHistorialComprasContract.IDetalleHistorialComprasView, IListenerDetalleCompra {

    lateinit var presenter: IDetalleHistorialComprasContract.IDetalleHistorialComprasPresenter
    /**
     * The order line whose product lookup is in flight; getCheckOut and validQuantity read it when
     * the presenter answers.
     */
    var item: Storefront.OrderLineItemEdge? = null
    /**
     * Lines still being re-added in a bulk reorder, walked with index; null means no bulk reorder
     * is running.
     */
    private var listItem: MutableList<Storefront.OrderLineItemEdge>? = null
    private var index = 0

    companion object {
        /**
         * Shared across instances and dereferenced with !! in onViewCreated and the tracking
         * click, so it must be assigned before this fragment's view is created.
         */
        var order: Storefront.OrderEdge? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        // A new presenter per view creation; init runs before setView so the view is attached to a
        // ready presenter.
        presenter = DetalleHistorialComprasPresenterImpl()
        presenter.init()
        presenter.setView(this)
        getBinding()?.rvDetalleHistorial?.layoutManager = LinearLayoutManager(requireContext())
        getBinding()?.btnTrackingPedido?.setOnClickListener {
            // Only the first fulfillment's first tracking entry is opened; with no fulfillments or
            // no tracking info the click does nothing.
            if (order!!.node.successfulFulfillments.isNullOrEmpty()) return@setOnClickListener
            if (!order!!.node.successfulFulfillments[0].trackingInfo.isNullOrEmpty()) {
                EstadoNaturalUtils.openNavegador(
                    order!!.node.successfulFulfillments[0].trackingInfo[0]!!.url,
                    requireContext()
                )
            }
        }
        getBinding()?.btnVolverAPedir?.setOnClickListener {
            Handler(Looper.getMainLooper()).post { createPopPup() }
        }
        llenarDatosDetalle(order!!)
        addAnalyticsScreenFirebase("order", HistoryDetailFragment::class.java.name)
    }

    private fun createPopPup() {
        val popupMenu = PopupMenu(context, getBinding()?.btnVolverAPedir)
        popupMenu.inflate(R.menu.context_menu_order)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.addCheckout -> {
                    setProductosInCheckOut()
                    true
                }
                R.id.newCheckOut -> {
                    // "New cart" replaces the shared checkout list with an empty one before
                    // adding, while "add to cart" appends to whatever the list already holds.
                    DataTemp.getInstance().listCheckout = ArrayList()
                    setProductosInCheckOut()
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    private fun setProductosInCheckOut() {
        listItem = order?.node?.lineItems?.edges
        index = 0
        // Every line must still have a variant; one null variant cancels the whole reorder. An
        // empty or null line list counts as all available, so addProduct ends at once with the
        // success message.
        val allAvailable = listItem?.all { it.node.variant != null } ?: true
        if (allAvailable) {
            showProgress(true)
            addProduct()
        } else {
            showMessageNotProductAvailable()
        }
    }

    /**
     * Solicita los productos del pedido uno por uno; al terminar registra el evento y avisa al usuario
     */
    private fun addProduct() {
        // Each call uses one line and moves index forward before the request, so the next call
        // from onSuccess or onSuccessCheck picks the following line. With 3 lines, calls at index
        // 0, 1 and 2 fetch products and the fourth call finishes.
        if (listItem != null && index < listItem!!.size) {
            item = listItem!![index]
            index++
            presenter.getProduct(item!!.node.variant.product.handle)
            return
        }
        // Clears the cursor so a single-line add after this run ends here too.
        listItem = null
        index = 0
        showProgress(false)
        addAnalyticsCustomEventFirebase(
            FirebaseAnalytics.Event.ADD_TO_CART,
            hashMapOf(
                FirebaseAnalytics.Param.CURRENCY to "MXN",
                FirebaseAnalytics.Param.ITEM_ID to order?.node?.orderNumber.toString()
            )
        )
        addAnalyticsCustomEventFacebook(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            hashMapOf(
                AppEventsConstants.EVENT_PARAM_CURRENCY to "MXN",
                AppEventsConstants.EVENT_PARAM_CONTENT_ID to order?.node?.orderNumber.toString()
            )
        )
        Snackbar.make(
            getBinding()!!.clPrincipalDetalle,
            "Productos agregados con éxito al carrito", Snackbar.LENGTH_SHORT
        )
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success"))
            .show()
    }

    private fun llenarDatosDetalle(compra: Storefront.OrderEdge) {
        getBinding()?.tvCarritoDetalleHistorial?.text = "Pedido " + compra.node.orderNumber
        // A null edge list is replaced with an empty list so the adapter always gets a list.
        if (compra.node.lineItems.edges == null) compra.node.lineItems.edges = ArrayList()
        if (getBinding()?.rvDetalleHistorial != null) {
            getBinding()?.rvDetalleHistorial?.adapter =
                DetalleCompraAdapter(compra.node.lineItems.edges, requireContext(), this)
        }
        // The tracking button is only made visible here, under the same first-fulfillment
        // condition the click handler checks; otherwise it keeps its layout visibility.
        if (!compra.node.successfulFulfillments.isNullOrEmpty() &&
            !compra.node.successfulFulfillments[0].trackingInfo.isNullOrEmpty()
        ) {
            getBinding()?.btnTrackingPedido?.visibility = View.VISIBLE
        }
        // Amounts are shown as the raw amount string after a "$" sign, with no currency
        // formatting.
        getBinding()?.tvCantidadSubtotalVolverPedir?.text =
            "$" + compra.node.subtotalPriceV2.amount
        getBinding()?.tvCantidadEnvioVolverPedir?.text =
            "$" + compra.node.totalShippingPriceV2.amount
        getBinding()?.tvCantidadImpuestoVolverPedir?.text = "$" + compra.node.totalTaxV2.amount
        getBinding()?.tvCantidadTotalVolverPedir?.text = "$" + compra.node.totalPriceV2.amount
    }

    /**
     * Called after the presenter has stored a checkout item; it refreshes the cart icon and moves
     * the chain on to the next line.
     */
    override fun onSuccessCheck() {
        changeIconCartButton()
        addProduct()
    }

    /**
     * Stops the spinner and shows the error; addProduct is not called, so a bulk reorder stops at
     * this line and its cursor stays until setProductosInCheckOut resets it.
     */
    override fun onError(error: String) {
        showProgress(false)
        showAlert(TypeAlertEnum.TITLE_NOTICE.value, error)
    }

    /**
     * A line whose stock is too low is skipped without a message by moving straight to the next
     * line.
     */
    override fun onSuccess(success: Storefront.Product) {
        if (validQuantity(success)) {
            presenter.setCheckout(getCheckOut(success))
        } else {
            addProduct()
        }
    }

    /**
     * Builds the cart entry from the fetched product and the current line. The quantity ordered
     * comes from the line, the last argument carries the variant's current stock, the price is the
     * product's minimum variant price, and the image is the first image's transformed source or
     * null.
     */
    private fun getCheckOut(success: Storefront.Product): CheckoutModel {
        var checkoutModel: CheckoutModel
        // A product tagged "xgramaje" goes into the cart by the gram, as type "xgramage"; any
        // other product gets an empty type.
        val nameTag = if (success.tags.contains("xgramaje")) "xgramage" else ""
        var variantName = ""
        var quantity = 0
        // Variants are matched by id against the line's variant; if several match, the last one
        // wins, and if none match, the stock stays 0 and the title stays empty.
        for (variant in success.variants.edges) {
            if (variant.node.id == item!!.node.variant.id) {
                quantity = variant.node.quantityAvailable
                variantName = variant.node.title
            }
        }
        checkoutModel =
            if (success.images?.edges.isNullOrEmpty())  CheckoutModel(
                success.handle,
                item!!.node.variant.id.toString(),
                null,
                success.title,
                nameTag,
                item!!.node.quantity,
                success.priceRange?.minVariantPrice?.amount?.toDouble(),
                variantName,
                quantity
            ) else CheckoutModel(
                success.handle,
                item!!.node.variant.id.toString(),
                success.images?.edges?.get(0)?.node?.transformedSrc,
                success.title,
                nameTag,
                item!!.node.quantity,
                success.priceRange?.minVariantPrice?.amount?.toDouble(),
                variantName,
                quantity
            )
        return checkoutModel
    }

    private fun validQuantity(product: Storefront.Product): Boolean {
        var quantity = 0
        for (variant in product.variants.edges) {
            if (variant.node.id == item!!.node.variant.id) {
                quantity = variant.node.quantityAvailable
            }
        }
        // Passes when current stock for this variant is at least the quantity ordered on the
        // line. For example, 5 against 3 passes, while 2 against 3 skips the item. If no variant
        // id matches, quantity stays 0 and the item passes only if the ordered quantity is 0.
        return quantity >= item!!.node.quantity
    }

    /**
     * Called by the list adapter for one line. A line without a variant gets the not-available
     * message; otherwise a confirmation dialog is posted to the main looper, and on acceptance the
     * analytics events are logged with the line title and the product is fetched.
     */
    override fun addItemCarrito(itemCarrito: Storefront.OrderLineItemEdge) {
        item = itemCarrito
        if (item!!.node.variant == null) {
            showMessageNotProductAvailable()
            return
        }
        Handler(Looper.getMainLooper()).post {
            showAlert()
                .init("Confirmación", "¿Desea agregar este producto al carrito?")
                .addActionCancel(TypeAlertEnum.NO.value) {}
                .addActionAccept(TypeAlertEnum.SI.value) {
                    addAnalyticsCustomEventFirebase(
                        FirebaseAnalytics.Event.ADD_TO_CART,
                        hashMapOf(
                            FirebaseAnalytics.Param.CURRENCY to "MXN",
                            FirebaseAnalytics.Param.ITEM_ID to itemCarrito.node.title
                        )
                    )
                    addAnalyticsCustomEventFacebook(
                        AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                        hashMapOf(
                            AppEventsConstants.EVENT_PARAM_CURRENCY to "MXN",
                            AppEventsConstants.EVENT_PARAM_CONTENT_ID to itemCarrito.node.title
                        )
                    )
                    // This goes through the same onSuccess and onSuccessCheck callbacks as the
                    // bulk path; listItem is null here, so the following addProduct call goes
                    // straight to its finishing branch, logs the order-level events and shows the
                    // success message.
                    presenter.getProduct(item!!.node.variant.product.handle)
                }
                .show()
        }
    }

    /**
     * Muestra el mensaje cuando al menos un producto no esta disponible
     */
    fun showMessageNotProductAvailable() {
        Snackbar.make(
            getBinding()!!.clPrincipalDetalle,
            resources.getString(R.string.loSentimosProductoNoDisponile),
            Snackbar.LENGTH_SHORT
        )
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("info"))
            .show()
    }
}
