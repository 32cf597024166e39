/*
 * Lets the shopper choose a saved mailing address for checkout, or continue without one, and then
 * opens the checkout URL in a web view screen. On view creation the fragment attaches itself to a
 * DirectionsPresenterImpl and requests the profile. The first page of addresses is requested only
 * after onSuccessGetProfile; later pages are requested when the list is scrolled to its end while
 * hasNextPage is true. Choosing an address copies its fields into a MailingAddressInput and asks
 * the presenter for a cart. On success the fragment navigates to the web view, and onResume
 * returns home once that screen has set urlFinish.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.databinding.FragmentDireccionesBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.adapters.DirectionsCarritoAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.IDireccionesContract
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interfaces.IListenerDirectionsAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.presenter.DirectionsPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment.AddressFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.WebViewCheckFragment
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront.MailingAddressConnection
import com.shopify.buy3.Storefront.MailingAddressEdge
import com.shopify.buy3.Storefront.MailingAddressInput

class AddressCheckOutFragment :
    BaseFragment<FragmentDireccionesBinding>(FragmentDireccionesBinding::inflate),
    IDireccionesContract.IDireccionesView, IListenerDirectionsAdapter {


    private lateinit var presenter: IDireccionesContract.IDireccionesPresenter
    /**
     * Holds the edges from every page loaded so far; it is replaced with a new empty list before
     * each first-page request, so appended pages never stack on stale data.
     */
    private var listAddress: MutableList<MailingAddressEdge>? = mutableListOf()
    /**
     * Rebuilt on each selection in createAddress and read only after that, so the lateinit is
     * always set before use.
     */
    private lateinit var addressShoppingUser: MailingAddressInput
    /**
     * Gates pagination. It is set from pageInfo after each successful page and cleared before the
     * next request, so repeated scroll events trigger one request per page.
     */
    private var hasNextPage: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTab(true)
        showToolbar(true)
        // The presenter is created, initialised and given this view before any request, so its
        // callbacks reach this fragment.
        presenter = DirectionsPresenterImpl()
        presenter.init()
        presenter.setView(this)

        getBinding()?.rvMisDireccionesCarrito?.layoutManager = LinearLayoutManager(
            requireContext()
        )

        showProgress(true)
        // Only the profile is requested here; the address list is fetched from
        // onSuccessGetProfile.
        presenter.getDataProfile()

        getBinding()?.btnPagarCarritoSinDireccion?.setOnClickListener {
            showProgress(true)
            // A null address asks the presenter for a cart without a shipping address.
            createShoppingCart(null)
        }

        getBinding()?.swipeRefreshLayoutDireccionesCarrito?.setOnRefreshListener {
            // A pull-to-refresh discards the accumulated pages and requests the first page again
            // (true).
            listAddress = mutableListOf()
            presenter.getDirecciones(true)
        }

        getBinding()!!.rvMisDireccionesCarrito.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val totalItemCount = recyclerView.adapter?.itemCount

                // With 10 items, a last fully visible position of 9 gives 9 >= 10 - 1, so if
                // hasNextPage is true the next page (false) is requested.
                if (lastVisibleItemPosition >= totalItemCount!! - 1 && hasNextPage) {
                    hasNextPage = false
                    showProgress(true)
                    presenter.getDirecciones(false)
                }
            }
        })

        val screenName = AddressCheckOutFragment::class.java.name
        addAnalyticsScreenFirebase("checkout_address_select", screenName)
    }

    private fun createShoppingCart(addressShoppingUser: MailingAddressInput?) {
        presenter.createShoppingCart(addressShoppingUser)
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            AddressCheckOutFragment().apply {
            }
    }

    override fun onSuccessGetProfile(dataGetProfile: UserDataTemp) {
        getDirecciones()
    }

    private fun getDirecciones() {
        listAddress = mutableListOf()
        presenter.getDirecciones(true)
    }

    override fun onSuccessGetDirecciones(address: MailingAddressConnection) {
        // The UI updates are posted to the main looper, so they run on the main thread whichever
        // thread delivered the result.
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            getBinding()?.swipeRefreshLayoutDireccionesCarrito?.isRefreshing = false
            // A page with no edges shows a prompt to add an address instead of updating the list.
            // Accepting it clears the shared AddressFragment.address before opening the edit
            // destination.
            if (address.edges.isNullOrEmpty()) {
                showAlert().init(TypeAlertEnum.TITLE_NOTICE.value, "No tiene direcciones registradas, ¿Deseas registrar una?")
                    .addActionAccept(TypeAlertEnum.ACCEPT.value) {
                        AddressFragment.address = null
                        findNavController().navigate(R.id.editarDireccionFragment)
                    }.addActionCancel(TypeAlertEnum.CANCEL.value) {
                    }.show()
            } else {
                // The new edges are appended to the earlier pages. The adapter is then rebuilt
                // over the whole accumulated list.
                for (addressEdge in address.edges) {
                    listAddress?.add(addressEdge)
                }
                hasNextPage = address.pageInfo.hasNextPage
                getBinding()?.rvMisDireccionesCarrito?.adapter =
                    DirectionsCarritoAdapter(listAddress!!, this)
            }
        }
    }

    override fun onSuccessCreateShoppingCart(success: String) {
        showProgress(false)

        // Both analytics events carry a fixed currency and are sent before navigating away.
        val bundle = hashMapOf("currency" to "MXN")
        addAnalyticsCustomEventFirebase("begin_checkout", bundle)

        val bundleFacebook = hashMapOf("fb_currency" to "MXN")
        addAnalyticsCustomEventFacebook("fb_mobile_initiated_checkout", bundleFacebook)
        
        // The checkout URL returned by the presenter is handed to the web view screen through its
        // companion field before navigating to it.
        WebViewCheckFragment.url = success
        findNavController().navigate(R.id.webViewCheckFragment)
    }

    override fun onErrorGetDirecciones(error: String) {
        showProgress(false)
        // Only the reset of the refresh indicator is posted; the progress change and the snackbar
        // run directly in the callback.
        Handler(Looper.getMainLooper()).post {
            getBinding()?.swipeRefreshLayoutDireccionesCarrito?.isRefreshing = false
        }
        Snackbar.make(getBinding()!!.clContenedorDireccionesPago, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }

    override fun onErrorGetProfile(error: String) {
        showProgress(false)

        Snackbar.make(getBinding()!!.clContenedorDireccionesPago, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }

    override fun onErrorCreateShoppingCart(error: String) {
        showProgress(false)
        Snackbar.make(getBinding()!!.clContenedorDireccionesPago, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }

    /**
     * The adapter calls this when a row is chosen, because the fragment was passed to it as the
     * listener.
     */
    override fun seleccionarDirectionPago(direccionSeleccionada: MailingAddressEdge) {
        showProgress(true)
        createAddress(direccionSeleccionada)
    }

    /**
     * Copies the node's fields one by one into a new input. Any field not listed here is not
     * passed to the cart.
     */
    private fun createAddress(address: MailingAddressEdge) {
        addressShoppingUser = MailingAddressInput()
        addressShoppingUser.address1 = address.node.address1
        addressShoppingUser.address2 = address.node.address2
        addressShoppingUser.city = address.node.city
        addressShoppingUser.company = address.node.company
        addressShoppingUser.country = address.node.country
        addressShoppingUser.firstName = address.node.firstName
        addressShoppingUser.lastName = address.node.lastName
        addressShoppingUser.phone = address.node.phone
        addressShoppingUser.province = address.node.province
        addressShoppingUser.zip = address.node.zip
        createShoppingCart(addressShoppingUser)
    }

    override fun onResume() {
        super.onResume()
        // A non-empty urlFinish left by the web view means checkout ended. It is cleared first so
        // the redirect happens once; then the stored checkout list is emptied, the cart icon is
        // refreshed and the app returns home.
        if (!WebViewCheckFragment.urlFinish.isNullOrEmpty()) {
            WebViewCheckFragment.urlFinish = null
            DataTemp.instance.listCheckout = arrayListOf()
            changeIconCartButton()
            findNavController().navigate(R.id.action_back_stack_home)
        }
    }

}
