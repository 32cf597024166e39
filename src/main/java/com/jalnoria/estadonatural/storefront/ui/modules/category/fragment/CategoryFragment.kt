/*
 * Shows the subcategories of the category held in the companion field `collection`, and routes
 * each selection, search hit or scanned QR code to a product, collection, web page or recipe
 * screen. A destination gets its data through a static field on the target fragment (handle or
 * url), which is written just before navigating. The search box drives what is visible, and it
 * queries the presenter only once the text reaches three characters. Results come back through
 * onSuccessSearch. QR scans go through BarcodeCaptureActivity and then QRUtils, which gets this
 * fragment as its listener.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.home.CategoryHome
import com.jalnoria.estadonatural.storefront.data.models.home.CollectionCategory
import com.jalnoria.estadonatural.storefront.databinding.FragmentCategoryBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.controller.BarcodeCaptureActivity
import com.jalnoria.estadonatural.storefront.ui.modules.category.adapter.CategoryAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.ICategoryContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICategoryListener
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ISearchListener
import com.jalnoria.estadonatural.storefront.ui.modules.category.presenter.CategoryPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.SearchArticleAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.SearchProductAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.WebViewFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipeFragment
import com.jalnoria.estadonatural.storefront.ui.utils.qr.IQRListener
import com.jalnoria.estadonatural.storefront.ui.utils.qr.QRUtils
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.shopify.buy3.Storefront

class CategoryFragment :
    BaseFragment<FragmentCategoryBinding>(FragmentCategoryBinding::inflate), ICategoryListener,
    ICategoryContract.ICategoryView, IQRListener, ISearchListener {


    /**
     * Built in onViewCreated before the search watcher is attached, because reading a lateinit
     * field before assignment throws.
     */
    private lateinit var presenter: ICategoryContract.ICategoryPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        showTab(true)
        showToolbar(true)

        changeIconHelpButton(false)
        // Back clears an open search before leaving the screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            // The search panel is visible only while the query has three or more characters.
            // Clearing the text fires onTextChanged with an empty string, which hides the panel
            // and brings the content back.
            if (binding?.include?.lySearch?.visibility == View.VISIBLE)
                binding?.include?.etSearch?.setText("")
            else {
                findNavController().popBackStack()
            }
        }

        // Init and setView run before the text watcher below can call getDataSearch.
        presenter = CategoryPresenterImpl()
        presenter.init()
        presenter.setView(this)

        binding?.include?.ibIconQR?.setOnClickListener {
            showCamera()
        }

        binding?.include?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // There are three states: an empty box shows the category content, one or two
                // characters hide both panels, and three or more show the search panel and query.
                if (s.isEmpty()) {
                    binding?.include?.lySearch?.visibility = View.GONE
                    binding?.lyContent?.visibility = View.VISIBLE
                } else if (s.isNotEmpty() && s.length <3 ) {
                    binding?.include?.lySearch?.visibility = View.GONE
                    binding?.lyContent?.visibility = View.GONE
                } else {
                    binding?.include?.lySearch?.visibility = View.VISIBLE
                    binding?.lyContent?.visibility = View.GONE
                    // Runs on every change at or past three characters, so typing "mango" queries
                    // "man", "mang" and "mango".
                    presenter.getDataSearch(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding?.rvCategory?.layoutManager = LinearLayoutManager(requireContext())

        // `collection` is set before navigating here; a screen restored without it lists nothing.
        binding?.rvCategory?.adapter = CategoryAdapter(collection?.collectionsList.orEmpty(), this)
        binding?.tvTitleCategory?.text = collection?.title

        addAnalyticsScreenFirebase(
            "category",
            CategoryFragment::class.java.name
        )
    }

    /**
     * Any type other than the two link types, including an unknown one, is treated as a page
     * handle.
     */
    override fun itemSelected(item: CollectionCategory) {
        if (item.type == "collection_link") {
            onSuccessCollection(item.handle)
        } else if (item.type == "product_link") {
            onSuccessProduct(item.handle)
        } else {
            onSuccessPage(item.handle)
        }
    }

    private fun showCamera() {
        val i = Intent(activity, BarcodeCaptureActivity::class.java)
        // Request code 1 must match the branch in onActivityResult, or the scan result is dropped.
        startActivityForResult(i, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The error branch runs when no data intent comes back. A missing "qr_url"
                        // extra is passed on to QRUtils as null.
                        data?.let {
                            val url = it.getParcelableExtra<Barcode>("qr_url")
                            QRUtils.parseQRUrl(url, this)
                        } ?: showError(ErrorEnum.QR_INVALID.value)
                    }

                    else -> {
                        showError(ErrorEnum.QR_INVALID.value)
                    }
                }
            }
        }
    }

    private fun showError(error: String) {
        showAlert("Error", error)
    }

    override fun onSuccessProduct(value: String) {
        // Slashes and spaces are removed, so "/ab c/" becomes "abc".
        ProductFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }


    override fun onSuccessCollProd(collection: String, product: String) {
        // Applies the same cleanup as onSuccessProduct to the product handle, then opens the
        // product screen.
        ProductFragment.handle = product.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    override fun onSuccessCollection(value: String) {

        CollectionFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.collectionFragment)
    }

    override fun onSuccessPage(value: String) {

        // A full store address is kept as is. A bare handle such as "about" gets the store's pages
        // path put in front of it.
        WebViewFragment.url = if (value.startsWith("https://shop.example/")) value
        else "https://shop.example/pages/${value}"

        findNavController().navigate(R.id.webViewFragment)
    }

    override fun onError(error: String) {
        showAlert("Aviso", error)
    }

    override fun onSuccessSearch(success: Storefront.QueryRoot) {

        // Posting to the main looper lets this callback run from any thread, since views must be
        // touched on the main thread.
        Handler(Looper.getMainLooper()).post {

            binding?.include?.rvSearchProduct?.layoutManager = LinearLayoutManager(requireContext())
            binding?.include?.rvSearchProduct?.adapter =
                SearchProductAdapter(success.products, this)
            // The header counts result edges, so 4 products read "PRODUCTO (4)".
            binding?.include?.tvProduct?.text = "PRODUCTO (${success.products.edges.size})"


            binding?.include?.rvSearchArticles?.layoutManager =
                LinearLayoutManager(requireContext())
            binding?.include?.rvSearchArticles?.adapter =
                SearchArticleAdapter(success.articles, this)
            binding?.include?.tvArticulos?.text = "ARTICULOS (${success.articles.edges.size})"
        }
    }


    override fun itemProductSelected(item: String) {
        // The handle is used as given, without the slash and space stripping done in
        // onSuccessProduct.
        ProductFragment.handle = item
        findNavController().navigate(R.id.productFragment)
    }

    override fun itemArticleSelected(item: String) {
        RecipeFragment.handle = item
        findNavController().navigate(R.id.recipeFragment)
    }


    companion object {
        /**
         * Static, so it outlives fragment instances. Callers set it before navigating here. When
         * it is null, the list is empty and the title is blank.
         */
        var collection: CategoryHome? = null
    }
}
