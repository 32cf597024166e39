package com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentRecipeBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.CollectionFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ProductFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract.IRecipeContract
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.presenter.RecipePresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.jalnoria.estadonatural.storefront.ui.utils.qr.IQRListener
import com.jalnoria.estadonatural.storefront.ui.utils.qr.QRUtils
import com.shopify.buy3.Storefront
import java.io.InputStream

/**
 * [RecipeFragment] clase de recetas
 *
 * @property presenter objeto del presentador
 * @constructor Create empty Recipe fragment
 */
class RecipeFragment : BaseFragment<FragmentRecipeBinding>(
    FragmentRecipeBinding::inflate
),
    IRecipeContract.IRecipeView, IQRListener {

    /**
     * Set by the caller before navigating here; it lives in the companion, so it is shared by
     * every instance and stays after the fragment closes.
     */
    companion object {
        /**
         * controla el comportamiento y entradas del [RecipeFragment]
         */
        var handle: String? = null
    }

    private var article: Storefront.Article? = null

    private lateinit var presenter: IRecipeContract.IRecipePresenter

    /**
     * onViewCreated metood asociado al ciclo de vida del fragmento
     *
     * @param view vista
     * @param savedInstanceState estado de instancia guardada
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(true)
        showTab(true)
        changeIconHelpButton(false)

        presenter = RecipePresenterImpl()
        presenter.setView(this)
        presenter.init()

        // With no handle there is nothing to load, so the fragment leaves the back stack instead
        // of asking the presenter.
        if (handle.isNullOrEmpty()) {
            findNavController().popBackStack()
        } else {
            presenter.getRecipe(handle = handle!!)
        }

        binding?.ivShare?.setOnClickListener{
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, article?.url)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)

            addAnalyticsCustomEventFirebase("share", hashMapOf(
                "method" to "share",
                "item_id" to article?.id.toString(),
                "content_type" to "recipee"
            ))

            startActivity(shareIntent)
        }
        addAnalyticsScreenFirebase("recipee - $handle", RecipeFragment::class.java.name)

    }

    /**
     * función onSuccess responsable de gestionar el flujo cuando una operación se realiza correctamente.
     *
     * @param success artículo de la receta a mostrar
     */
    override fun onSuccess(success: Storefront.Article) {
        // Posted to the main looper so the view work runs on the UI thread, whatever thread the
        // presenter calls back on.
        Handler(Looper.getMainLooper()).post {
            // The WebView stays hidden behind the progress indicator until onPageFinished shows
            // it.
            binding?.wvRecipe?.visibility = View.GONE
            showProgress(true)
            binding?.wvRecipe?.settings?.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                textZoom = 100
                builtInZoomControls = true
            }
            binding?.wvRecipe?.isVerticalScrollBarEnabled = false
            binding?.wvRecipe?.webChromeClient = WebChromeClient()
            binding?.wvRecipe?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding?.wvRecipe?.visibility = View.VISIBLE
                    showProgress(false)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Every page load started in the WebView goes to QRUtils with this fragment as
                    // the IQRListener.
                    QRUtils.validateUrl(url, this@RecipeFragment, "")
                    Log.d("newUrl", url)
                }
            }

            val inputStream: InputStream =
                requireContext().assets.open("article.html")

            val size: Int = inputStream.available()
            val bytes = ByteArray(size)
            inputStream.read(bytes)
            inputStream.close()

            var content: String = String(bytes)

            // replace swaps every occurrence of the placeholder, not just the first.
            content = content.replace("@title", """${success.title}""")
            content = content.replace(
                "@content",
                """${success.contentHtml}"""
            )

            // The asset base URL lets relative links in the template resolve to files under app
            // assets.
            binding?.wvRecipe?.loadDataWithBaseURL(
                "file:///android_asset/",
                content, "text/html", "utf-8", null
            )
            binding?.tvTitle?.text = success.title
            // The share button reads this; until a recipe arrives it shares a null URL and the id
            // "null".
            article = success
        }

    }

    /**
     * onError es una función que se utiliza para manejar errores
     *
     * @param error mensaje de error
     */
    override fun onError(error: String) = showAlert("Error", error)

    /**
     * Al tener éxito, [onSuccessProduct] muestra el producto
     *
     * @param value
     */
    override fun onSuccessProduct(value: String) {
        binding?.wvRecipe?.visibility = View.GONE
        // Removes every slash and space, so "/soap bar/" becomes "soapbar".
        ProductFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    /**
     * Al tener éxito, [onSuccessCollProd] muestra la colecccion y el producto seleccionado
     *
     * @param collection nombre de la colección
     * @param product nombre del producto
     */
    override fun onSuccessCollProd(collection: String, product: String) {
        binding?.wvRecipe?.visibility = View.GONE
        // The collection is not used; only the product handle decides where to go.
        ProductFragment.handle = product.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    /**
     * Mostrar la colección con el uso de [onSuccessCollection]
     *
     * @param value URL de la colección
     */
    override fun onSuccessCollection(value: String) {
        binding?.wvRecipe?.visibility = View.GONE
        CollectionFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.collectionFragment)
    }

    /**
     * Abrir una página externa utilizando [onSuccessPage]
     *
     * @param value URL a la página externa
     */
    override fun onSuccessPage(value: String) {
        binding?.wvRecipe?.visibility = View.GONE
        Utils.setIntent(requireActivity(), value)
    }

}
