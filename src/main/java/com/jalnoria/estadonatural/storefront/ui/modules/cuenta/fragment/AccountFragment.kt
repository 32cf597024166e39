/*
 * Shows the customer's name, email and points balance, and routes the account menu buttons. On
 * view creation it builds a CuentaPresenterImpl, registers itself as the view and requests the
 * profile. A successful profile then triggers the points request with the profile email, so points
 * are fetched only after the profile. Success results are posted to the main looper before
 * touching the binding. The stored points response lets the awards button pass on the first
 * customer's id and balance.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.models.account.GetPointsResponse
import com.jalnoria.estadonatural.storefront.databinding.FragmentCuentaBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.awards.fragment.AwardsFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.ICuentaContract.ICuentaPresenter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.ICuentaContract.ICuentaView
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter.CuentaPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.google.android.material.snackbar.Snackbar

/**
 * A simple [Fragment] subclass.
 * Use the [AccountFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AccountFragment :
    BaseFragment<FragmentCuentaBinding>(FragmentCuentaBinding::inflate),
    ICuentaView,
    View.OnClickListener {
    /**
     * Assigned in onViewCreated before any request is made.
     */
    private lateinit var presenter: ICuentaPresenter
    /**
     * Set to the same profile object as dataGetProfile in onSuccessGetProfile.
     */
    private var getDataTemp : UserDataTemp?=null
    private var dataGetProfile: UserDataTemp? =null
    /**
     * Set only by onSuccessGetPoints; fillNaturalPoints and the awards button read it from here.
     */
    private lateinit var getPointsResponse : GetPointsResponse

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        initButtonAccount()
        presenter = CuentaPresenterImpl()
        // setView is called before getDataUserProfile below, so the view is registered before the
        // first request goes out.
        presenter.init()
        presenter.setView(this)
        binding?.btnDatosPersonalesCuenta?.setOnClickListener(this)
        binding?.btnHistorialComprasCuenta?.setOnClickListener(this)
        binding?.btnCerrarSesionCuenta?.setOnClickListener(this)
        binding?.btnGoPremios?.setOnClickListener(this)

        getDataUserProfile()

        addAnalyticsScreenFirebase("account", AccountFragment::class.java.name)

    }

    private fun getDataUserProfile() {
        // The progress shown here is hidden only in onSuccessGetPoints or in either error
        // callback, so it spans both chained requests.
        showProgress(true)
        presenter.getDataProfile()
    }

    override fun onSuccessGetProfile(dataGetProfile: UserDataTemp) {
        // Posting to the main looper keeps the binding updates on the UI thread, whatever thread
        // delivers this callback.
        Handler(Looper.getMainLooper()).post{
            getDataTemp = dataGetProfile
            this.dataGetProfile = dataGetProfile
            llenarDatosProfile(dataGetProfile)
            // Chains the points lookup, so it starts only once the profile and its email are
            // known.
            presenter.getPoints(dataGetProfile.email.toString())
        }
    }

    override fun onSuccessGetPoints(getPointsResponse: GetPointsResponse) {
        Handler(Looper.getMainLooper()).post{
            showProgress(false)
            // Must be assigned before fillNaturalPoints, which reads this field rather than its
            // parameter.
            this.getPointsResponse = getPointsResponse
            fillNaturalPoints(getPointsResponse)
        }
    }

    private fun fillNaturalPoints(pointsResponse: GetPointsResponse) {
        // A null or empty customer list hides the points block and the awards button and shows a
        // Snackbar. Otherwise the first customer's pointsBalance is displayed, so a balance of 120
        // shows as "120".
        if(!getPointsResponse.customers.isNullOrEmpty()){
            binding?.clContainerPoints?.visibility = View.VISIBLE
            binding?.btnGoPremios?.visibility = View.VISIBLE
            binding?.tvPointsEN?.text = getPointsResponse.customers[0].pointsBalance.toString()
        }else{
            binding?.clContainerPoints?.visibility = View.GONE
            binding?.btnGoPremios?.visibility = View.GONE
            Snackbar.make(binding!!.clContenedorPrincpalCuenta,"No pudimos obtener tus puntos naturales",Snackbar.LENGTH_SHORT).setTextColor(Color.WHITE).setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger")).show()
        }
    }

    private fun llenarDatosProfile(dataGetProfile: UserDataTemp) {
        binding?.tvNameCuenta?.text ="${dataGetProfile.firstName} ${dataGetProfile.lastName}"
        binding?.tvEmailCuenta?.text = dataGetProfile.email
    }

    override fun onErrorGetProfile(error: String) {
        showProgress(false)
        // Both error callbacks show the received message as-is in a danger-tinted Snackbar on the
        // main container.
        Snackbar.make(binding!!.clContenedorPrincpalCuenta,error,Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger")).show()
    }

    override fun onErrorGetPoints(error: String) {
        showProgress(false)
        Snackbar.make(binding!!.clContenedorPrincpalCuenta,error,Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger")).show()
    }


    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btnDatosPersonalesCuenta ->{
                findNavController().navigate(R.id.action_cuentaFragment_to_datosPersonalesFragment)
            }
            R.id.btnHistorialComprasCuenta ->{
                findNavController().navigate(R.id.action_cuentaFragment_to_historialComprasFragment)
            }
            R.id.btnCerrarSesionCuenta ->{
                SessionUtils.closeSession()
            }
            R.id.btnGoPremios ->{
                // fillNaturalPoints makes this button visible only when customers is non-empty,
                // which keeps customers[0] in range. The id and balance are handed over through
                // AwardsFragment's static fields rather than navigation arguments.
                AwardsFragment.idCustomer = this.getPointsResponse.customers[0].id
                AwardsFragment.pointsBalance = this.getPointsResponse.customers[0].pointsBalance
                findNavController().navigate(R.id.action_cuentaFragment_to_awardsFragment)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AccountFragment.
         */
        @JvmStatic
        fun newInstance() = AccountFragment()
    }



}
