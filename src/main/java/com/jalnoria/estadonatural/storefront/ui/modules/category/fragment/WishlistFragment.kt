/*
 * Shows the user's favorites in a two-column grid and lets the user open or remove one.
 * onViewCreated creates the presenter, calls init and setView, and only then requests favorites.
 * The presenter answers through onSuccessFavorite, which stores the list and builds the adapter,
 * and through onSuccessDelete after a removal. The adapter reports taps back through
 * ICollectionListener: itemSelected opens the product, and removeFavorite asks the presenter to
 * delete it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentWishlistBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.adapter.FavoritesAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.IFavoritesContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICollectionListener
import com.jalnoria.estadonatural.storefront.ui.modules.category.presenter.FavoritesPresenterImpl

import kotlin.jvm.JvmStatic

class WishlistFragment : BaseFragment<FragmentWishlistBinding>(FragmentWishlistBinding::inflate),
    IFavoritesContract.IFavoritesView,
    ICollectionListener {

    private lateinit var presenter: IFavoritesContract.IFavoritesPresenter
    /**
     * Set only by the presenter callbacks. Any read before the first callback throws because the
     * property is lateinit.
     */
    private lateinit var list: List<FavoriteModel>

    companion object {
        @JvmStatic
        fun newInstance(): WishlistFragment {
            return WishlistFragment()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        initButtonWishlist()
        presenter = FavoritesPresenterImpl()
        // setView must come before getFavorite, so that the presenter has a view to deliver the
        // result to.
        presenter.init()
        presenter.setView(this)
        presenter.getFavorite()
        addAnalyticsScreenFirebase(
            "wishlist",
            WishlistFragment::class.java.name
        )
    }

    private fun showList() {

        // Posting to the main looper keeps the RecyclerView work on the UI thread whichever thread
        // the callback arrived on. The lambda reads list when it runs.
        Handler(Looper.getMainLooper()).post {
            binding?.rvFavorites?.layoutManager = GridLayoutManager(requireContext(), 2);
            binding?.rvFavorites?.adapter = FavoritesAdapter(list, requireContext(), this)
        }

    }

    override fun itemSelected(item: FavoriteModel) {
        val handle = item.handle
        // The product handle travels through ProductFragment's shared field instead of navigation
        // arguments, so it has to be set before navigate.
        ProductFragment.handle = handle
        findNavController().navigate(R.id.action_wishlistFragment_to_productFragment)

    }

    override fun removeFavorite(item: FavoriteModel) {
        presenter.deleteFavorite(item)
    }

    override fun onSuccessDelete(list: List<FavoriteModel>) {
        this.list = list
        // The title counts the list the presenter returned. For example, two remaining favorites
        // give "FAVORITOS (2)".
        binding?.rvFavorites?.adapter?.notifyDataSetChanged()
        binding?.tvTitleFavorites?.text = "FAVORITOS (${list.size})"
    }

    override fun onSuccessFavorite(list: List<FavoriteModel>) {
        this.list = list
        showList()
        binding?.tvTitleFavorites?.text = "FAVORITOS (${list.size})"
    }

    override fun setFavorite(item: FavoriteModel) {
        //No need
    }

}
