/*
 * Shows the customer's purchase history as a paged list of Shopify Storefront order edges, fetched
 * through the presenter, which answers through onSuccessGetHistorialCompras or
 * onErrorGetHistorialCompras. Edges pile up in orders across pages. Pull-to-refresh clears the
 * list and asks for the first page again, and scrolling to the last fully visible row asks for the
 * next page while hasNextPage is set. Each success puts a new adapter over the whole list, while
 * an empty history or an error shows a Snackbar and leaves the screen. Tapping an order hands it
 * to HistoryDetailFragment before navigating there.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentHistorialComprasBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.adapters.HistorialComprasAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IHistorialComprasContract
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces.IListenerHistorialCompras
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter.HistorialComprasPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront

class HistoryFragment :
    BaseFragment<FragmentHistorialComprasBinding>(FragmentHistorialComprasBinding::inflate),
    IHistorialComprasContract.IHistorialComprasView, IListenerHistorialCompras {
    private lateinit var presenter: IHistorialComprasContract.IHistorialComprasPresenter
    /**
     * Holds every edge received since the last refresh; it is swapped for an empty list on refresh
     * so the next response starts a fresh list.
     */
    private var orders = mutableListOf<Storefront.OrderEdge>()
    private var hasNextPage = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        // The presenter is created, initialised and given this view before the first request,
        // because its results come back through this fragment's callbacks.
        presenter = HistorialComprasPresenterImpl()
        presenter.init()
        presenter.setView(this)
        orders = arrayListOf()
        getDataHistorialCompras()
        binding?.rvHistorialCompras?.layoutManager = LinearLayoutManager(requireContext())
        binding?.swipeRefreshLayoutHistorial?.setOnRefreshListener {
            orders = arrayListOf()
            // The flag is true for the first load and for a refresh, and false when scrolling asks
            // for a further page.
            presenter.getHistorialCompras(true)
        }
        binding!!.rvHistorialCompras.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val pos = layoutManager.findLastCompletelyVisibleItemPosition()
                val numItems = recyclerView.adapter!!.itemCount
                // Loads the next page once the last item is fully visible, but only while the last
                // response reported more pages and no page is on its way.
                if (pos >= numItems - 1 && hasNextPage) {
                    // onSuccessGetHistorialCompras sets this again from the response's pageInfo,
                    // while an error leaves it false and paging stops.
                    hasNextPage = false
                    showProgress(true)
                    presenter.getHistorialCompras(false)
                }
            }
        })
        addAnalyticsScreenFirebase(
            "orders",
            HistoryFragment::class.java.name
        )
    }

    private fun getDataHistorialCompras() {
        showProgress(true)
        presenter.getHistorialCompras(true)
    }

    override fun seleccionarPedido(order: Storefront.OrderEdge) {
        // The order travels through HistoryDetailFragment.order rather than navigation arguments,
        // so it must be set before navigate is called.
        HistoryDetailFragment.order = order
        findNavController().navigate(
            R.id.action_historialComprasFragment_to_detalleHistorialComprasFragment
        )
    }

    override fun onSuccessGetHistorialCompras(order: Storefront.QueryRoot) {
        showProgress(false)
        /**Se agregan a la lista las ordenes recibidas*/
        for (item in order.customer.orders.edges) {
            orders.add(item)
        }
        // View changes are posted to the main looper so they run on the UI thread whichever thread
        // delivers the callback.
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutHistorial?.isRefreshing = false
        }
        // For example, a page of 10 edges with hasNextPage true leaves 10 rows, and fully showing
        // row 9 (pos 9 >= 10 - 1) requests the next page.
        hasNextPage = order.customer.orders.pageInfo.hasNextPage
        // The list is empty only when no response since the last refresh held any edge; the user
        // is told and the screen is closed.
        if (orders.isEmpty()) {
            Handler(Looper.getMainLooper()).post {
                Snackbar.make(
                    binding!!.clContenedorPrincipalHistorial,
                    "Aún no haz realizado compras",
                    Snackbar.LENGTH_SHORT
                ).setTextColor(Color.WHITE)
                    .setBackgroundTint(EstadoNaturalUtils.setColorRGB("info"))
                    .show()
                findNavController().popBackStack()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                // A new adapter is built over the same accumulated list on every page, so the
                // RecyclerView redraws from all the orders.
                binding?.rvHistorialCompras?.adapter = HistorialComprasAdapter(orders, this)
            }
        }
    }

    /**
     * Any error stops the progress and refresh indicators, shows the message, then closes the
     * screen.
     */
    override fun onErrorGetHistorialCompras(error: String) {
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutHistorial?.isRefreshing = false
        }
        Handler(Looper.getMainLooper()).post {
            Snackbar.make(
                binding!!.clContenedorPrincipalHistorial,
                error, Snackbar.LENGTH_SHORT
            ).setTextColor(Color.WHITE)
                .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
                .show()
            findNavController().popBackStack()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HistoryFragment()
    }
}
