/*
 * Shows the user's first name, last name and email and a paged list of their saved mailing
 * addresses, and lets them add or edit an address. On view creation the fragment builds its
 * presenter, links itself back as the view and requests the profile. The profile callback then
 * starts the first address load, and later pages are requested when the list is scrolled to its
 * last fully visible row while another page is known to exist. Loaded addresses build up in
 * listDirections, which is replaced with an empty list before each first-page load. Add and edit
 * set AddressFragment.address before navigating to the edit screen.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentDatosPersonalesBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.adapters.MisDireccionesDatosPersonalesAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IPersonalDataContract
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces.IListenerDatosPersonales
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter.PersonalDataPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment.AddressFragment
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront
import kotlin.jvm.JvmStatic

class PersonalDataFragment :
    BaseFragment<FragmentDatosPersonalesBinding>(FragmentDatosPersonalesBinding::inflate),
    IPersonalDataContract.IPersonalDataView,
    IListenerDatosPersonales {

    companion object{
        @JvmStatic fun newInstance() = PersonalDataFragment()
    }

    private lateinit var presenter: IPersonalDataContract.IPersonalDataPresenter

    /**
     * Each onSuccessDirection appends to this list, so it must be replaced with a new list before
     * any first-page request, or pages from earlier loads would be shown twice.
     */
    private var listDirections: MutableList<Storefront.MailingAddressEdge>?= ArrayList()
    /**
     * Set from pageInfo after each non-empty page and cleared before the next page is requested,
     * so repeated onScrolled calls while a request is pending start only one fetch.
     */
    private var hasNextPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        // init runs before setView, and both run before any presenter request below.
        presenter = PersonalDataPresenterImpl()
        presenter.init()
        presenter.setView(this)
        binding?.rvMisDireccionesDatosPersonales?.layoutManager = LinearLayoutManager(requireContext())
        binding?.btnAgregarNuevaDireccion?.setOnClickListener {
            // A null address sends the edit screen in with no existing address, rather than one
            // left over from an earlier edit.
            AddressFragment.address = null
            findNavController().navigate(R.id.editarDireccionFragment)
        }
        getDataUserProfile()

        binding?.swipeRefreshLayoutDireccionesDatos?.setOnRefreshListener {
            listDirections = ArrayList()
            // true is passed on refresh and on the load after the profile arrives, while false is
            // passed only when paging on scroll.
            presenter.onGetDirection(true)
        }

        binding!!.rvMisDireccionesDatosPersonales.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //to detect when recyclerview is end scrolling
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount: Int = recyclerView.adapter!!.itemCount
                // Example: with 10 rows, reaching position 9 (itemCount - 1) while hasNextPage is
                // true asks for the next page. With 0 rows the bound is -1, so the check passes
                // whenever hasNextPage is true.
                if (lastVisibleItemPosition >= itemCount - 1 && hasNextPage) {
                    hasNextPage = false
                    showProgress(true)
                    presenter.onGetDirection(false)
                }
            }
        })

        addAnalyticsScreenFirebase("account detail", PersonalDataFragment::class.java.name)
    }

    private fun getDataUserProfile() {
        showProgress(true)
        presenter.getProfileData()
    }

    override fun onSuccessGetProfileData(dataGetProfile: UserDataTemp) {
        // The view updates are posted to the main looper so they run on the UI thread, whatever
        // thread delivers the callback.
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            binding?.tvNameDatosPerContent?.text = dataGetProfile.firstName
            binding?.tvApellidoDatosPerContent?.text = dataGetProfile.lastName
            binding?.tvEmailDatosPerContent?.text = dataGetProfile.email
        }
        // The address load starts right after the post is queued and does not wait for the profile
        // fields to be shown.
        showProgress(true)
        listDirections = ArrayList()
        presenter.onGetDirection(true)
    }

    override fun onSuccessDirection(address: Storefront.MailingAddressConnection) {
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            binding?.swipeRefreshLayoutDireccionesDatos?.isRefreshing = false
            // A null or empty page shows a message and an empty adapter. hasNextPage is not
            // touched in this branch, so after a scroll-triggered fetch it stays false.
            if (address.edges.isNullOrEmpty()) {
                Snackbar.make(
                    binding!!.clContenedorPrincipalDatosPersonales,
                    "No tiene direcciones registradas",
                    Snackbar.LENGTH_SHORT
                )
                    .setTextColor(Color.WHITE)
                    .setBackgroundTint(
                        EstadoNaturalUtils.setColorRGB("danger")
                    )
                    .show()
                binding?.rvMisDireccionesDatosPersonales?.adapter =
                    MisDireccionesDatosPersonalesAdapter(
                        ArrayList(),
                        this
                    )
            } else {
                address.edges.forEach {
                    listDirections?.add(it)
                }
                hasNextPage = address.pageInfo.hasNextPage!!

                // A new adapter over the whole accumulated list is set after every page, so the
                // list shows every page loaded so far.
                binding?.rvMisDireccionesDatosPersonales?.adapter =
                    MisDireccionesDatosPersonalesAdapter(
                        listDirections!!,
                        this
                    )
            }
        }
    }

    override fun onError(error: String) {
        // Progress is hidden at once, while the refresh indicator is cleared through the main
        // looper.
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutDireccionesDatos?.isRefreshing = false
        }
        Snackbar.make(binding!!.clContenedorPrincipalDatosPersonales, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(
                EstadoNaturalUtils.setColorRGB("danger")
            )
            .show()
    }

    override fun seleccionarDireccion(direction: Storefront.MailingAddressEdge) {
        Log.e("Direccion seleccionada", direction.node.address1)
    }

    override fun editarDireccion(direction: Storefront.MailingAddressEdge) {
        // The node's fields are copied into an AddressModel, with the phone passed through
        // Utils.getNumberPhone, and stored in AddressFragment.address before navigating to the
        // edit destination.
        val id = direction.node.id.toString()
        AddressFragment.address = (
            AddressModel(
                id,
                direction.node.address1,
                direction.node.address2,
                direction.node.city,
                direction.node.company,
                direction.node.country,
                direction.node.firstName,
                direction.node.lastName,
                Utils.getNumberPhone(direction.node.phone),
                direction.node.province,
                direction.node.zip
            )
        )
        findNavController().navigate(R.id.editarDireccionFragment)
    }
}
