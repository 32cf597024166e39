/*
 * Shows one storefront collection as a two-column product grid, with paging, pull-to-refresh, a
 * search overlay, favorite toggling and QR scanning. On view creation it builds the presenter and
 * loads the user's favorites first. Only once they arrive does it request the collection's first
 * page; later pages are appended to the held collection when the scroll listener reaches the last
 * item. Collection, search and error results are posted to the main looper before they touch
 * views. QR results and search picks write a handle into the target screen's companion field and
 * then navigate.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentCollectionBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.controller.BarcodeCaptureActivity
import com.jalnoria.estadonatural.storefront.ui.modules.category.adapter.CollectionAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.ICollectionContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICollectionListener
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ISearchListener
import com.jalnoria.estadonatural.storefront.ui.modules.category.presenter.CollectionPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.SearchArticleAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.SearchProductAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.WebViewFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipeFragment
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.qr.IQRListener
import com.jalnoria.estadonatural.storefront.ui.utils.qr.QRUtils
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront
import java.util.Locale

class CollectionFragment :
    BaseFragment<FragmentCollectionBinding>(FragmentCollectionBinding::inflate),
    ICollectionContract.ICollectionView, ICollectionListener, IQRListener, ISearchListener {

    companion object {
        /**
         * Set by the caller before navigating here; each instance keeps the one it was opened
         * with to load its collection, refresh and page.
         */
        var handle: String? = null
    }

    /**
     * Read once, when the instance is created, so a later write to handle does not change what
     * this instance loads, refreshes or pages. Such a write happens, for example, when
     * onSuccessCollection(String) opens another collection.
     */
    private val collectionHandle = handle

    private lateinit var presenter: ICollectionContract.ICollectionPresenter
    /**
     * The first-page response held for paging; null means the next response rebuilds the grid, and
     * non-null means the next response is appended to it.
     */
    private var success: Storefront.Collection? = null
    /**
     * Serves both as the server's "more pages" flag and as a lock against requesting the same page
     * twice.
     */
    private var hasNextPage: Boolean = false
    /**
     * Set only in onSuccessFavorite and read by onSuccessCollection when it builds the adapter.
     */
    private lateinit var listFavorites: ArrayList<FavoriteModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        // While the search overlay is showing, back clears the text, and the watcher's empty-text
        // branch then hides the overlay and shows the grid again; otherwise it leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding?.include?.lySearch?.visibility == View.VISIBLE) {
                binding?.include?.etSearch?.setText("")
            } else {
                findNavController().popBackStack()
            }
        }

        // init and setView run before any request so the presenter has a view to answer; favorites
        // are fetched first because the collection request is chained from onSuccessFavorite.
        presenter = CollectionPresenterImpl()
        presenter.init()
        presenter.setView(this)
        showProgress(true)
        presenter.getFavorite()
        binding?.include?.ibIconQR?.setOnClickListener { showCamera() }
        binding?.include?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text restores the grid, one or two characters hide both panels, and three
                // or more search on every keystroke; for example, typing "ave" sends one search
                // for "ave", and typing "aven" after it sends another.
                when {
                    s.isEmpty() -> {
                        binding?.include?.lySearch?.visibility = View.GONE
                        binding?.lyContent?.visibility = View.VISIBLE
                    }
                    s.length < 3 -> {
                        binding?.include?.lySearch?.visibility = View.GONE
                        binding?.lyContent?.visibility = View.GONE
                    }
                    else -> {
                        binding?.include?.lySearch?.visibility = View.VISIBLE
                        binding?.lyContent?.visibility = View.GONE
                        presenter.getDataSearch(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Clearing success makes the response take the rebuild branch of onSuccessCollection
        // instead of appending to the old list.
        binding?.swipeRefreshLayoutCollections?.setOnRefreshListener {
            success = null
            presenter.getCollection(true, collectionHandle!!)
        }
        // Loads the next page once the last item is fully visible
        binding!!.rvCollection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                // For example, with 20 items the last position is 19, so the check fires once item
                // 19 is fully visible (19 >= 19).
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() >= recyclerView.adapter!!.itemCount - 1) {
                    // Paging stops once the last response reported no further page, and while a
                    // page is on its way.
                    if (hasNextPage) {
                        // Cleared before the request so that further scroll events do not fire it
                        // again; onSuccessCollection sets it again from the response's pageInfo.
                        hasNextPage = false
                        showProgress(true)
                        presenter.getCollection(false, collectionHandle!!)
                    }
                }
            }
        })
        // The handle is inserted by a string template, so a null handle yields "collection null".
        val screen = "collection $collectionHandle"
        val className: String = CollectionFragment::class.java.name
        addAnalyticsScreenFirebase(screen, className)
    }

    override fun onSuccessCollection(success: Storefront.Collection) {
        Handler(Looper.getMainLooper()).post {
            // A null success means the first page or a refresh, which replaces the grid; otherwise
            // the response is the next page.
            if (this.success == null) {
                this.success = success
                binding?.swipeRefreshLayoutCollections?.isRefreshing = false
                hasNextPage = success.products.pageInfo.hasNextPage
                // The grid layout manager is set here, and the scroll listener casts the layout
                // manager to this type.
                binding?.rvCollection?.layoutManager = GridLayoutManager(requireContext(), 2)
                binding?.rvCollection?.adapter = CollectionAdapter(
                    success.products.edges,
                    listFavorites,
                    requireContext(),
                    this@CollectionFragment
                )
                binding?.tvTitleCollection?.text = success.title.uppercase(Locale.getDefault())
            } else {
                hasNextPage = success.products.pageInfo.hasNextPage
                // Adds the new edges to the first page's edge list, the same list object passed to
                // CollectionAdapter, and then redraws the whole adapter.
                this.success!!.products.edges.addAll(success.products.edges)
                binding!!.rvCollection.adapter?.notifyDataSetChanged()
            }
            // Runs in both branches, ending the spinner shown by onViewCreated, by paging or by
            // onSuccessFavorite's request.
            showProgress(false)
        }
    }

    override fun onSuccessSet() {
        Log.d("success", "set favorite")
    }

    override fun onSuccessDelete() {
        Log.d("success", "delete favorite")
    }

    override fun onSuccessFavorite(list: ArrayList<FavoriteModel>) {
        listFavorites = list
        // The collection is requested only after favorites arrive, because onSuccessCollection
        // passes listFavorites to the adapter and the lateinit must be set by then. The first
        // page replaces what a return to this screen still holds.
        success = null
        presenter.getCollection(true, collectionHandle!!)
    }

    override fun itemSelected(item: FavoriteModel) {
        ProductFragment.handle = item.handle
        findNavController().navigate(R.id.action_collectionFragment_to_productFragment)
    }

    override fun setFavorite(item: FavoriteModel) {
        // The currency is fixed to MXN for both analytics events; the favorite is stored only
        // after both events are logged.
        val eventParametersMap = hashMapOf(
                "currency" to "MXN",
                "item_id" to item.id
        )
        addAnalyticsCustomEventFirebase("add_to_wishlist", eventParametersMap)

        val eventParametersMapFacebook = hashMapOf(
                "fb_currency" to "MXN",
                "fb_content_id" to item.id
        )
        addAnalyticsCustomEventFacebook("fb_mobile_add_to_wishlist", eventParametersMapFacebook)
        presenter.setFavorite(item)
    }

    override fun removeFavorite(item: FavoriteModel) {
        presenter.deleteFavorite(item)
    }

    /*******************************************************************************************************************
     * PRODUCT QR FRAGMENT
     ******************************************************************************************************************/

    private fun showCamera() {
        val intent = Intent(activity, BarcodeCaptureActivity::class.java)
        // Request code 1 is the only one onActivityResult handles.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. A cancelled scan and a success without data both show
        // the same QR_INVALID message.
        when (requestCode) {
            1 -> {
                if (resultCode == CommonStatusCodes.SUCCESS) {
                    if (data != null) {
                        val barcode = data.getParcelableExtra<Barcode>("qr_url")
                        // The barcode is read from the "qr_url" extra and handed to QRUtils with
                        // this fragment as the IQRListener, whose overrides below navigate to the
                        // parsed destination.
                        QRUtils.parseQRUrl(barcode, this)
                    } else showError(ErrorEnum.QR_INVALID.value)
                } else showError(ErrorEnum.QR_INVALID.value)
            }
        }
    }

    /**
     * Called from onActivityResult on the main thread, so it needs no post; it ends any spinner
     * before showing the red snackbar.
     */
    private fun showError(error: String) {
        showProgress(false)
        val snackbar = Snackbar.make(binding!!.clContenedorColeccion, error, Snackbar.LENGTH_SHORT)
        snackbar.setTextColor(Color.WHITE)
        snackbar.setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
        snackbar.show()
    }

    override fun onSuccessProduct(value: String) {
        // Slashes and spaces are stripped from the whole value; for example, "/pan integral/"
        // becomes "panintegral".
        ProductFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    /**
     * Only the product part decides the destination; the collection argument is not used.
     */
    override fun onSuccessCollProd(collection: String, product: String) {
        ProductFragment.handle = product.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    override fun onSuccessCollection(value: String) {
        // Sets the shared handle and opens a new instance of this screen, which captures the value
        // in its own collectionHandle while the current instance keeps the one it was opened with.
        handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.collectionFragment)
    }

    override fun onSuccessPage(value: String) {
        // The page value is passed to WebViewFragment unchanged, without the slash and space
        // stripping used for handles.
        WebViewFragment.url = value
        findNavController().navigate(R.id.webViewFragment)
    }

    /**
     * Also stops the pull-to-refresh indicator. If the view is already gone when the post runs, it
     * returns without a snackbar, but only after the progress has been hidden.
     */
    override fun onError(error: String) {
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            binding?.swipeRefreshLayoutCollections?.isRefreshing = false
            val snackbar = Snackbar.make(binding?.clContenedorColeccion ?: return@post, error, Snackbar.LENGTH_SHORT)
            snackbar.setTextColor(Color.WHITE)
            snackbar.setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            snackbar.show()
        }
    }

    /**
     * Both result lists are rebuilt from scratch on every search response, and each header shows
     * the number of edges returned; for example, three products show "PRODUCTO (3)".
     */
    override fun onSuccessSearch(success: Storefront.QueryRoot) {
        Handler(Looper.getMainLooper()).post {
            binding?.include?.rvSearchProduct?.layoutManager = LinearLayoutManager(requireContext())
            binding?.include?.rvSearchProduct?.adapter =
                SearchProductAdapter(success.products, this@CollectionFragment)
            binding?.include?.tvProduct?.text =
                "PRODUCTO (" + success.products.edges.size + ")"

            binding?.include?.rvSearchArticles?.layoutManager = LinearLayoutManager(requireContext())
            binding?.include?.rvSearchArticles?.adapter =
                SearchArticleAdapter(success.articles, this@CollectionFragment)
            binding?.include?.tvArticulos?.text =
                "ARTICULOS (" + success.articles.edges.size + ")"
        }
    }

    /*******************************************************************************************************************
     * SEARCH FRAGMENT
     ******************************************************************************************************************/

    override fun itemProductSelected(item: String) {
        // Handles from search results are passed as received, unlike QR values, which have slashes
        // and spaces removed.
        ProductFragment.handle = item
        findNavController().navigate(R.id.productFragment)
    }

    override fun itemArticleSelected(item: String) {
        // Article results open the recipe screen through its companion handle, in the same way
        // products open ProductFragment.
        RecipeFragment.handle = item
        findNavController().navigate(R.id.recipeFragment)
    }
}
