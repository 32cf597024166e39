/*
 * Shows the shop's branch list. When the view is created, it builds the presenter, registers
 * itself as the view, shows progress and requests the branches. The presenter answers through
 * onSuccessGetSucursales or onErrorGetSucursales, and both hide the progress. The adapter receives
 * this fragment as IListenerSucursales, so each row's dial and map actions come back to the two
 * methods at the end.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.sucursales.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.address.AddressResponse
import com.jalnoria.estadonatural.storefront.databinding.FragmentSucursalesBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.adapter.SucursalesAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.contract.ISucursalesContract
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.interfaces.IListenerSucursales
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.presenter.SucursalesPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Lists the shop's branches; each one can be called or looked up on a map.
 */
class SucursalesFragment : BaseFragment<FragmentSucursalesBinding>(FragmentSucursalesBinding::inflate),
    ISucursalesContract.ISucursalesView, IListenerSucursales {

    private lateinit var presenter: ISucursalesContract.ISucursalesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        initButtonMap()
        // init and setView must both come before getSucursales, since the presenter reads its
        // interactor and its view there.
        presenter = SucursalesPresenterImpl()
        presenter.init()
        presenter.setView(this)
        binding?.rvSucursales?.layoutManager = LinearLayoutManager(requireContext())
        showProgress(true)
        presenter.getSucursales()
        addAnalyticsScreenFirebase("branches", SucursalesFragment::class.java.name)
    }

    override fun onSuccessGetSucursales(listSucursales: List<AddressResponse>) {
        showProgress(false)
        // The adapter is replaced on every success, even with an empty list, so earlier rows never
        // remain.
        binding?.rvSucursales?.adapter = SucursalesAdapter(listSucursales, this)
        // Without branches the notice replaces the empty list.
        binding?.tvEmptySucursales?.text = ErrorEnum.NO_SUCURSALES.value
        binding?.tvEmptySucursales?.visibility = if (listSucursales.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onErrorGetSucursales(error: String) {
        showProgress(false)
        // binding!! expects the view to still exist when the error arrives.
        Snackbar.make(binding!!.clContenedorSucursales, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }

    override fun callDirectionSucursal(item: AddressResponse) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.phone}")))
    }

    override fun goDirectionSucursal(item: AddressResponse) {
        // geo:0,0 with a q parameter asks a maps app to search for the text. Uri.encode escapes
        // it, so "Calle 5 #2" becomes "Calle%205%20%232".
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(item.address))))
    }
}
