/*
 * Shows one store product and lets the user pick a variant and an amount, mark the product as a
 * favorite, share it, open its extra info pages and add it to the cart. Loading runs as a chain
 * through the presenter: onViewCreated asks for favorites, onSuccessFavorite asks for the product
 * named by the shared handle, onSuccess fills the screen and asks for recommendations, and
 * onSuccessRecomendation fills the recommendation list. Choosing a recommended item sets handle
 * and restarts the same chain on this instance. The fields gramaje and cost, set by validateType
 * and by the variant spinner, feed both the quantity watcher that prints the running total and
 * getCheckOut, which builds the cart entry.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentProductBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.adapter.ProductRecAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.category.adapter.SpinnerVariantAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.IProductContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICollectionListener
import com.jalnoria.estadonatural.storefront.ui.modules.category.presenter.ProductPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * Acts as the view for the presenter and as the listener for the recommendation adapter
 * (itemSelected, setFavorite, removeFavorite). It is also the single click handler for every view
 * wired in initView.
 */
class ProductFragment : BaseFragment<FragmentProductBinding>(FragmentProductBinding::inflate),
    IProductContract.IProductView, ICollectionListener, View.OnClickListener {

    /**
     * A new presenter is created in each onViewCreated. The presenter answers only through the
     * view callbacks below, so init and setView must run before any request.
     */
    private lateinit var presenter: IProductContract.IProductPresenter
    /**
     * Stays null until onSuccess stores the loaded product. Several handlers use product!! and so
     * depend on that call having run.
     */
    private var product: Storefront.Product? = null
    /**
     * True when the product carries the tag xgramaje. It picks grams or pieces for the total label
     * and marks the cart entry with xgramage.
     */
    private var gramaje: Boolean = false
    /**
     * Unit price for the total and for the cart. It starts as the minimum variant price set in
     * validateType. It is then replaced by the price of whichever variant the spinner reports, or
     * 1.0 if that variant has no price.
     */
    private var cost: Double = 0.0
    /**
     * Assigned only in onSuccessFavorite, and getProduct is requested there after the assignment.
     * So onSuccess, onSuccessRecomendation and the favorite click always find it set.
     */
    private lateinit var listFavorite: List<FavoriteModel>
    /**
     * Holds a metafield value that validMetafields fills and the matching tab button opens as a
     * page. Values from an earlier product are not cleared. If the new product lacks the key, its
     * button is hidden, so the old value cannot be opened.
     */
    private var usesBenefits: String = ""
    private var valueNutitional: String = ""
    private var valueRecipe: String = ""

    companion object {
        /**
         * Handle of the product to show, stored at class level so it outlives the instance and is
         * shared by every ProductFragment. itemSelected overwrites it, and onSuccessFavorite
         * leaves the screen when it is null or empty.
         */
        var handle: String? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        // The presenter is created, initialised and given this view, in that order, before the
        // first request goes out.
        presenter = ProductPresenterImpl()
        presenter.init()
        presenter.setView(this)
        showProgress(true)
        // Favorites are fetched before the product, so the favorite icon and the recommendation
        // list can be marked from listFavorite.
        presenter.getFavorite()
        initView()
    }

    private fun initView() {
        // Every click goes to onClick, which tells the views apart by id.
        getBinding()?.lyFavorite?.setOnClickListener(this)
        getBinding()?.lyShare?.setOnClickListener(this)
        getBinding()?.bt100g?.setOnClickListener(this)
        getBinding()?.bt250g?.setOnClickListener(this)
        getBinding()?.bt500g?.setOnClickListener(this)
        getBinding()?.bt750g?.setOnClickListener(this)
        getBinding()?.bt1000g?.setOnClickListener(this)
        getBinding()?.lyCheckout?.setOnClickListener(this)
        getBinding()?.btnDescriptionHtml?.setOnClickListener(this)
        getBinding()?.btnTable?.setOnClickListener(this)
        getBinding()?.btnUse?.setOnClickListener(this)
        getBinding()?.btnRecipe?.setOnClickListener(this)
        getBinding()?.ivProduct?.setOnClickListener(this)
        listenerVariant()
        textWatcherCountProduct()
    }

    private fun textWatcherCountProduct() {
        // Recomputes the total label on every edit of the quantity box. This includes edits made
        // in code through setText, which is how variant changes, the weight buttons and cleanData
        // refresh the total.
        getBinding()?.etCountProduct?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Example: with gramaje true, cost 0.35 and text 250, the label is grs. ($
                // followed by Utils.getDouble(87.5) and a closing bracket. With gramaje false,
                // cost 12.5 and text 3, it is pz. ($ followed by Utils.getDouble(37.5).
                if (gramaje) {
                    // An empty box shows only the unit, with no amount.
                    if (p0 == null || p0.isEmpty()) {
                        getBinding()?.tvTotal?.text = "grs."
                    } else {
                        getBinding()?.tvTotal?.text =
                            "grs. ($" + Utils.getDouble(cost * p0.toString().toDouble()) + ")"
                    }
                } else {
                    if (p0 == null || p0.isEmpty()) {
                        getBinding()?.tvTotal?.text = "pz."
                    } else {
                        getBinding()?.tvTotal?.text =
                            "pz. ($" + Utils.getDouble(cost * p0.toString().toDouble()) + ")"
                    }
                }

            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    private fun listenerVariant() {
        // Fires when the spinner reports a chosen variant. The spinner only has an adapter for
        // products with more than one variant, as set in onSuccess.
        getBinding()?.spVariant?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // The spinner position indexes the product's variant edges directly, so the
                    // adapter's order must match them. A variant with no price falls back to 1.0.
                    cost =
                        product?.variants?.edges?.get(position)?.node?.priceV2?.amount?.toDouble() ?: 1.0
                    // Writing the current text back, or 1 when the box is empty, fires the text
                    // watcher so the total uses the new cost. Example: text 3 and a new variant
                    // price of 20.0 give a total from 60.0.
                    var count = "${getBinding()?.etCountProduct?.text}"
                    if (count.isEmpty()) {
                        getBinding()?.etCountProduct?.setText("1")
                    } else {
                        getBinding()?.etCountProduct?.setText(count)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    override fun onSuccess(success: Storefront.Product) {
        // View work is posted to the main looper's queue. presenter.getProductRec below is called
        // at once, outside the post, so the recommendation request starts before the screen is
        // filled.
        Handler(Looper.getMainLooper()).post {
            // A screen left before the answer arrived has no view to fill.
            if (getBinding() == null) return@post
            product = success
            // The screen name carries the product id, or an empty id when it is null.
            addAnalyticsScreenFirebase(
                "product - ${success.id ?: ""}",
                ProductFragment::class.java.name
            )

            addAnalyticsCustomEventFacebook(
                "fb_mobile_content_view",
                hashMapOf(
                    "fb_content_type" to "${product!!.id ?: ""}"
                )
            )

            // Only products with more than one variant get the spinner. With a single variant, the
            // checkout path uses edge 0.
            if (product?.variants?.edges?.size!! > 1) {
                getBinding()?.spVariant?.adapter =
                    SpinnerVariantAdapter(success.variants.edges)
                getBinding()?.lyVariants?.visibility = VISIBLE
            } else {
                getBinding()?.lyVariants?.visibility = GONE
            }
            // Without metafields all three extra tabs are hidden; otherwise validMetafields
            // decides which ones to show.
            if (product!!.metafields.edges != null) {
                validMetafields(product!!.metafields.edges)
            } else {
                getBinding()!!.btnUse.visibility = GONE
                getBinding()!!.btnTable.visibility = GONE
                getBinding()!!.btnRecipe.visibility = GONE
            }
            // The icon reflects listFavorite as it was fetched in this load cycle.
            if (product != null) {
                if (Utils.isFavorite(listFavorite, product!!)) {
                    getBinding()?.ivFavorite?.setBackgroundResource(R.drawable.ic_favorite_normal)
                } else {
                    getBinding()?.ivFavorite?.setBackgroundResource(R.drawable.ic_favorite_border_normal)
                }
            }
            getBinding()?.tvTitleProduct?.text = success.title.uppercase(Locale.getDefault())
            // validateType sets cost, gramaje and the price labels. For products not sold by
            // weight it also puts 1 in the quantity box, which fires the watcher with the new
            // cost.
            validateType(success)
            // Only the first image is loaded, and Picasso shows the store logo if loading fails.
            if (success.images.edges != null
                && success.images.edges.isNotEmpty()
            ) {
                Picasso.with(context)
                    .load(success.images.edges[0].node.transformedSrc)
                    .error(R.drawable.logo_estado_natural)
                    .into(getBinding()?.ivProduct)
            }
        }
        presenter.getProductRec(success.id)
    }

    /**
     * Resets the three tabs to hidden and disabled. It then shows and enables each tab whose key
     * appears among the edges and stores that value. Other keys are ignored, and if a key repeats,
     * the last value wins.
     */
    private fun validMetafields(edges: List<Storefront.MetafieldEdge>) {
        getBinding()!!.btnUse.isEnabled = false
        getBinding()!!.btnTable.isEnabled = false
        getBinding()!!.btnRecipe.isEnabled = false
        getBinding()!!.btnUse.visibility = GONE
        getBinding()!!.btnTable.visibility = GONE
        getBinding()!!.btnRecipe.visibility = GONE
        edges.forEach {
            when (it.node.key) {
                "uses_benefits" -> {
                    getBinding()!!.btnUse.isEnabled = true
                    getBinding()!!.btnUse.visibility = VISIBLE
                    usesBenefits = it.node.value
                }
                "nutritional_info" -> {
                    getBinding()!!.btnTable.isEnabled = true
                    getBinding()!!.btnTable.visibility = VISIBLE
                    valueNutitional = it.node.value
                }
                "recipes" -> {
                    getBinding()!!.btnRecipe.isEnabled = true
                    getBinding()!!.btnRecipe.visibility = VISIBLE
                    valueRecipe = it.node.value
                }
            }
        }
    }

    private fun validateType(success: Storefront.Product) {
        // cost starts at the minimum variant price, until a spinner selection replaces it.
        cost = success.priceRange.minVariantPrice.amount.toDouble()
        // The old-price line appears only when hasDiscount finds the maximum compare-at price
        // above the minimum price, and it shows the compare-at amount as given. Example:
        // compare-at 150.0 with price 120.0 shows it; 120.0 with 120.0 hides it. Without a
        // compare-at range these views are left as they were.
        if (success.compareAtPriceRange != null) {
            val descuento = success.compareAtPriceRange.maxVariantPrice.amount.toDouble()
            val precioSinDescuento =
                success.priceRange.minVariantPrice.amount.toDouble()
            if (hasDiscount(descuento, precioSinDescuento)) {
                getBinding()?.tvDescriptionDescuento?.visibility = VISIBLE
                getBinding()?.vLineDescuento?.visibility = VISIBLE
                getBinding()?.tvDescriptionDescuento?.text =
                    "$" + success.compareAtPriceRange.maxVariantPrice.amount
            } else {
                getBinding()?.tvDescriptionDescuento?.visibility = GONE
                getBinding()?.vLineDescuento?.visibility = GONE
            }
        }
        // Products tagged xgramaje are sold by the gram. The label shows the per-gram price and
        // the price of 100 g, so 0.35 per gram gives Utils.getDouble(35.0). The weight selection
        // views become visible.
        if (success.tags.contains("xgramaje")) {
            gramaje = true
            getBinding()?.tvDescription?.visibility = VISIBLE
            getBinding()?.tvDescription?.text =
                "$${success.priceRange.minVariantPrice.amount} " +
                        "por gramo / ${
                            "$" + Utils.getDouble(success.priceRange.minVariantPrice.amount.toDouble() * 100)
                        } por 100 gramos"
            // Only a hint is set here, so the box keeps any text it already holds.
            getBinding()?.etCountProduct?.hint = "1 g"
            getBinding()?.lySelection?.visibility = VISIBLE
            getBinding()?.tvSelection?.visibility = VISIBLE
            getBinding()?.tvSubSelection?.visibility = VISIBLE
        } else {
            // gramaje is set before the setText below, so the watcher that setText fires labels
            // the total with pz.
            gramaje = false
            getBinding()?.tvDescription?.text =
                "${Utils.getNumberMoney(success.priceRange.minVariantPrice.amount.toDouble())}".trimIndent()
            getBinding()?.tvDescription?.visibility = VISIBLE
            getBinding()?.etCountProduct?.setText("1")
            getBinding()?.lySelection?.visibility = GONE
            getBinding()?.tvSelection?.visibility = GONE
            getBinding()?.tvSubSelection?.visibility = GONE
        }
    }

    /**
     * Returns true only when the compare-at amount is non-zero and strictly greater than the
     * price. Equal amounts, a zero, or a lower compare-at amount all give false.
     */
    fun hasDiscount(discount: Double, price: Double): Boolean {
        if (discount == 0.0) {
            return false;
        } else if (discount > price) {
            return true
        } else {
            return false
        }
    }

    /**
     * Hides the progress indicator first, then shows the message tinted with the danger color. If
     * the view is gone, the elvis return skips the snackbar.
     */
    override fun onError(error: String) {
        showProgress(false)
        Snackbar.make(
            getBinding()?.flContenedorPrincipal ?: return, error, Snackbar.LENGTH_SHORT
        ).setTextColor(Color.WHITE).setBackgroundTint(
            EstadoNaturalUtils.setColorRGB("danger")
        ).show()
    }

    /**
     * The answers to setFavorite and deleteFavorite only log; the favorite icon was already
     * switched in onClick.
     */
    override fun onSuccessSet() {
        Log.d("success", "success")
    }

    override fun onSuccessDelete() {
        Log.d("success", "success")
    }

    /**
     * This is the second step of loading. It stores the favorites, then fetches the product named
     * by handle, or leaves the screen when there is no handle.
     */
    override fun onSuccessFavorite(list: List<FavoriteModel>) {
        listFavorite = list
        if (handle.isNullOrEmpty()) {
            findNavController().popBackStack()
        } else {
            presenter.getProduct(handle!!)
        }
    }

    /**
     * The progress indicator shown in onViewCreated and itemSelected is hidden here, once
     * recommendations arrive, or on an error.
     */
    override fun onSuccessRecomendation(success: List<Storefront.Product>) {
        Handler(Looper.getMainLooper()).post {
            if (getBinding() == null) return@post
            getBinding()?.rvProductRec?.layoutManager =
                LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // Recommendations are laid out horizontally. They receive listFavorite to mark their
            // favorites and this fragment as their listener.
            getBinding()?.rvProductRec?.adapter =
                ProductRecAdapter(success, listFavorite, requireContext(), this)
            showProgress(false)
        }
    }

    /**
     * Called once the presenter has stored the entry sent by setCheckout. It logs add_to_cart
     * events with the product id, shows a confirmation and updates the cart icon. product!! relies
     * on a loaded product, which the checkout click also needs.
     */
    override fun onSuccessCheck() {
        val idProduct = product!!.id.toString()
        addAnalyticsCustomEventFirebase(
            "add_to_cart",
            hashMapOf("currency" to "MXN", "item_id" to idProduct)
        )

        addAnalyticsCustomEventFacebook(
            "fb_mobile_add_to_cart",
            hashMapOf("fb_currency" to "MXN", "fb_content_id" to idProduct)
        )

        Snackbar.make(
            getBinding()!!.flContenedorPrincipal,
            "Se agrego correctamente",
            Snackbar.LENGTH_SHORT
        ).setTextColor(Color.WHITE).setBackgroundTint(
            EstadoNaturalUtils.setColorRGB("success")
        ).show()
        changeIconCartButton()
    }

    /**
     * The recommendation adapter calls this when an item is chosen. The new handle restarts the
     * load chain on this same instance, beginning again with favorites so the icons are current.
     */
    override fun itemSelected(item: FavoriteModel) {
        handle = item.handle
        // Clearing the box fires the watcher, which shows only the unit until the new product sets
        // the quantity.
        cleanData()
        showProgress(true)
        presenter.getFavorite()
        // After 300 ms the page scrolls back to the top over one second, so the new product is
        // seen from its start.
        Handler(Looper.getMainLooper()).postDelayed({
            ObjectAnimator.ofInt(getBinding()?.svPage, "scrollY", 0).setDuration(1000).start();
        }, 300)
    }

    /**
     * Wishlist events for a recommended item are logged before the presenter is asked to store it.
     */
    override fun setFavorite(item: FavoriteModel) {

        addAnalyticsCustomEventFirebase(
            "add_to_wishlist",
            hashMapOf("currency" to "MXN", "item_id" to item.id)
        )

        addAnalyticsCustomEventFacebook(
            "fb_mobile_add_to_wishlist",
            hashMapOf("fb_currency" to "MXN", "fb_content_id" to item.id)
        )

        presenter.setFavorite(item)
    }

    /**
     * Removal from the recommendation list sends no analytics event.
     */
    override fun removeFavorite(item: FavoriteModel) {
        presenter.deleteFavorite(item)
    }

    /**
     * Each branch compares against an id read from the binding. If the binding is gone, every
     * branch value is null and no branch matches.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Toggles the favorite: the icon is switched at once, then the presenter is asked to
            // store or delete the entry built by Utils.createFavorite. Only adding logs wishlist
            // events.
            getBinding()?.lyFavorite?.id -> {
                if (product != null) {
                    if (Utils.isFavorite(listFavorite, product!!)) {
                        getBinding()?.ivFavorite?.setBackgroundResource(R.drawable.ic_favorite_border_normal)
                        presenter.deleteFavorite(Utils.createFavorite(product!!))
                    } else {

                        val idProduct = product!!.id.toString()
                        addAnalyticsCustomEventFirebase(
                            "add_to_wishlist",
                            hashMapOf("currency" to "MXN", "item_id" to idProduct)
                        )

                        addAnalyticsCustomEventFacebook(
                            "fb_mobile_add_to_wishlist",
                            hashMapOf("fb_currency" to "MXN", "fb_content_id" to idProduct)
                        )

                        getBinding()?.ivFavorite?.setBackgroundResource(R.drawable.ic_favorite_normal)
                        presenter.setFavorite(Utils.createFavorite(product!!))
                    }
                }
            }
            getBinding()?.lyShare?.id -> {
                // Shares the product's online store URL as plain text through the system chooser,
                // logging a share event first.
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, product?.onlineStoreUrl)
                    type = "text/plain"
                }
                addAnalyticsCustomEventFirebase(
                    "share",
                    hashMapOf("method" to "share", "item_id" to product!!.id.toString())
                )
                startActivity(Intent.createChooser(shareIntent, null))
            }
            // Each weight button puts a gram amount in the box, and the watcher then recomputes
            // the total. For example, 250 at 0.35 gives the total from 87.5.
            getBinding()?.bt100g?.id -> getBinding()?.etCountProduct?.setText("100")
            getBinding()?.bt250g?.id -> getBinding()?.etCountProduct?.setText("250")
            getBinding()?.bt500g?.id -> getBinding()?.etCountProduct?.setText("500")
            getBinding()?.bt750g?.id -> getBinding()?.etCountProduct?.setText("750")
            getBinding()?.bt1000g?.id -> getBinding()?.etCountProduct?.setText("1000")
            // Each of the four tab branches colors its own button black and the other three gray.
            // It then opens its content through openWebViewPage: the product's HTML description or
            // one of the metafield values.
            getBinding()?.btnDescriptionHtml?.id -> {
                openWebViewPage(product?.descriptionHtml!!)
                getBinding()?.btnDescriptionHtml?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                getBinding()?.btnTable?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnUse?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnRecipe?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
            }
            getBinding()?.btnTable?.id -> {
                getBinding()?.btnDescriptionHtml?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnTable?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
                getBinding()?.btnUse?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnRecipe?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                openWebViewPage(valueNutitional)
            }
            getBinding()?.btnUse?.id -> {
                getBinding()?.btnDescriptionHtml?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnTable?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnUse?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
                getBinding()?.btnRecipe?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                openWebViewPage(usesBenefits)
            }
            getBinding()?.btnRecipe?.id -> {
                getBinding()?.btnDescriptionHtml?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnTable?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnUse?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_color_text
                    )
                )
                getBinding()?.btnRecipe?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
                openWebViewPage(valueRecipe)
            }
            getBinding()?.lyCheckout?.id -> {
                var idVariant = 0
                // The spinner's selected id is used as the variant index only when the spinner
                // view itself is visible; otherwise variant 0 is checked.
                if (getBinding()!!.spVariant.visibility == VISIBLE) {
                    idVariant = getBinding()?.spVariant?.selectedItemId?.toInt()!!
                }
                // Checkout goes ahead only when the chosen variant's quantityAvailable is at least
                // the entered count; otherwise a notice asks for a smaller amount. Example: 5
                // available and 6 entered shows the notice.
                if (validQuantity(idVariant)) {
                    presenter.setCheckout(getCheckOut())
                } else {
                    showAlert(
                        "Aviso",
                        "No puedes agregar más ${product?.title} al carrito ya que seguramente no contamos con suficiente inventario. Intenta eligiendo una cantidad menor o espera unos dias a que volvamos a surtir el producto"
                    )
                }
            }
            getBinding()?.ivProduct?.id -> {
                // Opens the zoom screen only when the product has images. Before navigating it
                // saves the uppercased title and the first image source through PreferencesUtils
                // under fixed keys. Otherwise a snackbar says the image is unavailable.
                if (product?.images?.edges != null && product?.images?.edges?.isNotEmpty() == true) {
                    PreferencesUtils.savePreferences(
                        "title_image_product",
                        "${product?.title?.uppercase(Locale.getDefault()) ?: ""}"
                    )
                    PreferencesUtils.savePreferences(
                        "url_image_product",
                        "${product!!.images.edges[0].node.transformedSrc ?: ""}"
                    )
                    findNavController().navigate(R.id.action_productFragment_to_imageSingleZoomFragment)
                } else {
                    Snackbar.make(
                        getBinding()!!.flContenedorPrincipal, "Imagen no disponible", Snackbar.LENGTH_SHORT
                    ).setTextColor(Color.WHITE).setBackgroundTint(
                        EstadoNaturalUtils.setColorRGB("info")
                    ).show()
                }
            }
        }
    }

    /**
     * The content goes into a class-level field of WebViewMetafiledsFragment, so it must be set
     * before navigating. It stays there until the next call overwrites it.
     */
    fun openWebViewPage(descriptionHtml: String) {
        WebViewMetafiledsFragment.descriptionHtml = descriptionHtml
        findNavController().navigate(R.id.webViewMetafiledsFragment)
    }

    /**
     * Builds the cart entry from the loaded product and the current inputs. With more than one
     * variant, the variant id, stock and variant title come from the spinner's selected id.
     * Otherwise they come from edge 0, and the title is null.
     */
    private fun getCheckOut(): CheckoutModel {
        // The weight marker is xgramage for products sold by the gram and empty otherwise.
        val typeWeight: String = if (gramaje) "xgramage" else ""
        var count = "${getBinding()?.etCountProduct?.text}"

        // An empty box is sent as quantity 0. Integer.parseInt below reads the text as a whole
        // number.
        if (count.isEmpty()) {
            count = "0"
        }

        // The selected spinner item id is used as the index of the variant
        val idVariant: String = if (product?.variants?.edges?.size!! > 1) {
            "${product?.variants?.edges?.get(getBinding()?.spVariant?.selectedItemId?.toInt()!!)?.node?.id}"
        } else {
            "${product?.variants?.edges?.get(0)?.node?.id}"
        }

        val quantityAvailable =
            if (product?.variants?.edges?.size!! > 1) product?.variants?.edges?.get(
                getBinding()?.spVariant?.selectedItemId?.toInt()!!
            )?.node?.quantityAvailable else product?.variants?.edges?.get(
                0
            )?.node?.quantityAvailable

        val title =
            if (product?.variants?.edges?.size!! > 1) product?.variants?.edges?.get(
                getBinding()?.spVariant?.selectedItemId?.toInt()!!
            )?.node?.title else null

        // The first image's source, or null when the product has no images.
        val uri: String? = if (product?.images?.edges != null &&
            product?.images?.edges?.isNotEmpty() == true
        ) {
            product?.images?.edges?.get(0)?.node?.transformedSrc
        } else {
            null
        }
        // The price sent is the selected variant's, the one the total shows.
        return CheckoutModel(
            product?.handle,
            idVariant,
            uri,
            product?.title,
            typeWeight,
            Integer.parseInt(count),
            cost,
            title,
            quantityAvailable
        )
    }

    /**
     * Compares the variant at the given index with the entered amount, an empty box counting as 0.
     * Example: quantityAvailable 10 with text 10 gives true; text 11 gives false.
     */
    private fun validQuantity(index: Int): Boolean {
        var cantidadIngresadad = getBinding()!!.etCountProduct.text.toString()
        if (cantidadIngresadad.isEmpty()) cantidadIngresadad = "0"
        val isValid =
            product?.variants?.edges?.get(index)?.node?.quantityAvailable!! >= cantidadIngresadad.toInt()
        return isValid
    }

    /**
     * Empties the quantity box so an amount from the previous product is not carried over; the
     * watcher fires on this change too.
     */
    private fun cleanData() {
        getBinding()?.etCountProduct?.setText("")
    }

}
