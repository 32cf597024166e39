/*
 * Shows a paged list of recipe articles with a search box, driven by a presenter that reports back
 * through onSuccess, onSuccessSearch and onError. onViewCreated creates the presenter, asks for
 * the first page, and wires up the search field, pull-to-refresh and scroll-to-end paging. Each
 * page is appended to listRecetas, and the list adapter is rebuilt from it, while search results
 * fill a separate list in the search panel. listRecetas and hasNextPage are shared by the refresh,
 * paging and success paths. Selecting a recipe stores its handle on RecipeFragment and then
 * navigates there.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentRecetasBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ISearchListener
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.adapter.RecipesAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.adapter.SearchRecipeAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract.IRecetasContract
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.listener.IRecipeListener
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.presenter.RecetasPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront

class RecipesFragment : BaseFragment<FragmentRecetasBinding>(FragmentRecetasBinding::inflate),
    IRecetasContract.IRecetasView, IRecipeListener, ISearchListener {


    /**
     * Holds every page received since the last reset. The first load and each refresh replace it
     * with an empty list before asking for a page with true.
     */
    private var listRecetas: MutableList<Storefront.ArticleEdge>? = ArrayList()
    /**
     * Copied from the last page's pageInfo. The scroll listener reads it as a gate, so only one
     * further page request is sent until onSuccess sets it again.
     */
    private var hasNextPage: Boolean = false;
    private lateinit var presenter: IRecetasContract.IRecetasPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        initButtonRecipes()
        // The presenter gets this view before init and before any request, since its results come
        // back through this class's callbacks.
        presenter = RecetasPresenterImpl()
        presenter.setView(this)
        presenter.init()
        showProgress(true)
        listRecetas = ArrayList()
        // The first argument is true for the first load and on refresh, and false when the scroll
        // listener asks for a further page.
        presenter.getRecipe(true, getString(R.string.handlerRecetas))
        binding?.include?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The text length chooses one of three cases. Empty text shows the main list
                // again. One or two characters hide both panels, so "ap" shows nothing. Three or
                // more characters, as in "app", show the search panel, log the search and query
                // the presenter.
                if (s.isEmpty()) {
                    binding?.include?.lySearch?.visibility = View.GONE
                    binding?.lyContent?.visibility = View.VISIBLE
                } else if (s.length < 3) {
                    binding?.include?.lySearch?.visibility = View.GONE
                    binding?.lyContent?.visibility = View.GONE
                } else {
                    binding?.include?.lySearch?.visibility = View.VISIBLE
                    binding?.lyContent?.visibility = View.GONE
                    val contentType: HashMap<String, String> = HashMap<String, String>()
                    contentType["content_type"] = "recetas"
                    contentType["search_term"] = s.toString()
                    addAnalyticsCustomEventFirebase("search", contentType)
                    addAnalyticsCustomEventFacebook(
                        "fb_mobile_search", hashMapOf(
                            "fb_content_type" to "recetas",
                            "fb_search_string" to s.toString()
                        )
                    )
                    // A search is sent on every change once the text is three or more characters
                    // long, so typing "apple" sends three searches.
                    presenter.getRecipes(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding?.swipeRefreshLayoutRecetas?.setOnRefreshListener {
            // The list is cleared first so that the refreshed first page is not appended to the
            // old entries.
            listRecetas = ArrayList()
            presenter.getRecipe(true, getString(R.string.handlerRecetas))
        }
        binding!!.rvRecipes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val ultimoElemento = layoutManager.findLastCompletelyVisibleItemPosition()
                val totalElementos = recyclerView.adapter!!.itemCount
                // Fires when the last fully visible row is the final item, e.g. with 20 items, at
                // index 19. With an empty list the position is -1 and the count minus one is also
                // -1, so this still passes. hasNextPage is cleared while a page is on its way.
                if (ultimoElemento >= totalElementos - 1) {
                    // Se ha llegado al final de la lista, se cargan más elementos
                    if (hasNextPage) {
                        // Cleared before the request, so more scroll events during loading do not
                        // ask for the same page again.
                        hasNextPage = false
                        showProgress(true)
                        presenter.getRecipe(false, getString(R.string.handlerRecetas))
                    }
                }
            }
        })
        // The screen's class name is logged as its identifier.
        val idScreen: String = RecipesFragment::class.java.name
        addAnalyticsScreenFirebase("recipees", idScreen)
    }

    override fun onSuccess(success: Storefront.ArticleConnection) {
        // The list, the flag and all view changes are updated inside this post to the main looper,
        // whatever thread the presenter calls from.
        Handler(Looper.getMainLooper()).post {
            for (articleEdge in success.edges) {
                listRecetas?.add(articleEdge)
            }
             hasNextPage = success.pageInfo.hasNextPage


            binding?.swipeRefreshLayoutRecetas?.isRefreshing = false
            // The new layout manager takes over the old one's position, so a further page leaves
            // the list where the user scrolled.
            val position = binding?.rvRecipes?.layoutManager?.onSaveInstanceState()
            binding?.rvRecipes?.layoutManager = LinearLayoutManager(requireContext())
            binding?.rvRecipes?.layoutManager?.onRestoreInstanceState(position)
            // Each page gets a new adapter over the whole accumulated list, not a notification to
            // the existing adapter.
            binding?.rvRecipes?.adapter = RecipesAdapter(listRecetas!!, this)
            showProgress(false)
        }
    }

    override fun onError(error: String) {
        // Hides both the progress indicator and the refresh spinner, then shows the presenter's
        // message in a short snackbar tinted with the "danger" colour.
        showProgress(false)
        val message = error
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutRecetas?.isRefreshing = false
        }
        Snackbar.make(binding!!.clContenedorRecetas, message, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE).setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger")).show()
    }

    override fun itemSelected(item: String) {
        // Stores the handle in a shared field on RecipeFragment before navigating to the recipe
        // destination. itemArticleSelected does the same.
        RecipeFragment.handle = item
        findNavController().navigate(R.id.recipeFragment)
    }

    override fun itemArticleSelected(item: String) {
        RecipeFragment.handle = item
        findNavController().navigate(R.id.recipeFragment)
    }

    /**
     * Selecting a product does nothing on this screen.
     */
    override fun itemProductSelected(item: String) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): RecipesFragment {
            return RecipesFragment()
        }
    }

    /**
     * Each search result replaces the adapter of the search list, and the heading shows the size
     * of that result, e.g. "RECETAS(4)" for four articles.
     */
    override fun onSuccessSearch(success: List<Storefront.ArticleEdge>) {
        Handler(Looper.getMainLooper()).post {
            binding?.include?.rvSearchArticles?.layoutManager =
                LinearLayoutManager(requireContext())
            binding?.include?.rvSearchArticles?.adapter = SearchRecipeAdapter(success, this)
            binding?.include?.tvArticulos?.text = "RECETAS(${success.size})"

        }
    }
}
