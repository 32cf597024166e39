/*
 * Drives a form that creates, edits or deletes one address. The companion's address field picks
 * the mode: null means add, and anything else means edit. In edit mode the fragment asks the
 * presenter for that address, fills the fields and shows the delete button. Button clicks and
 * keyboard send actions lead to saveAddress or deleteAddress, which hand work to the presenter.
 * The presenter answers through the onSuccess callbacks, each posted to the main looper to hide
 * progress, log an analytics event, show a green snackbar and pop back.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentAddressBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.contract.IAddressContract
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.presenter.AddressPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.google.android.material.snackbar.Snackbar

class AddressFragment :
    BaseFragment<FragmentAddressBinding>(FragmentAddressBinding::inflate),
    IAddressContract.IAddressView, View.OnClickListener {

    companion object {
        /**
         * Lives in the companion, so it outlives any single fragment instance. It is read in
         * onViewCreated to choose add or edit mode, and the save and edit callbacks overwrite it
         * with the address the presenter returns.
         */
        var address: AddressModel? = null

        @JvmStatic
        fun newInstance() = AddressFragment()
    }

    lateinit var presenter: IAddressContract.IAddressPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)

        // The presenter is created, initialised and given this view before getAddress below can
        // call back into the fragment.
        presenter = AddressPresenterImpl()
        presenter.init()
        presenter.setView(this)

        if (address == null) {
            binding!!.btnEliminarDirection.visibility = View.GONE
            binding!!.tvEditDirection.text = "AGREGAR DIRECCIÓN"
        } else {
            binding!!.btnEliminarDirection.visibility = View.VISIBLE

            // The spinner stays up until onSuccessGetAddress or onError hides it.
            showProgress(true)
            presenter.getAddress(address!!)

            binding!!.tvEditDirection.text = "EDITAR DIRECCIÓN"
        }

        binding!!.btnSaveEditDirection.setOnClickListener(this)
        binding!!.btnEliminarDirection.setOnClickListener(this)

        // A send action on the zip field only moves focus to the phone field; returning true
        // consumes the action, and false lets other actions through.
        binding!!.etCodPostalDireccion.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                binding?.etPhone?.requestFocus()
                true
            } else false
        }
        // A send action on the phone field submits the form, just like the save button.
        binding!!.etPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                saveAddress()
                true
            } else false
        }

        val currentScreenName = AddressFragment::class.java.name
        addAnalyticsScreenFirebase("addresses",
            currentScreenName
        )
    }


    override fun onSuccessEditAddress(success: AddressModel) {
        // Posting to the main looper runs the UI work on the main thread, whatever thread the
        // presenter calls back from.
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            addAnalyticsCustomEventFirebase("address_edited")
            // Keeps the shared address in step with what was saved, so reopening the form in edit
            // mode uses the updated data.
            address = success
            Snackbar.make(
                binding?.clContenedorDireccion!!,
                getString(R.string.update_address_success),
                Snackbar.LENGTH_SHORT
            ).setTextColor(Color.WHITE)
                .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success")).show()
            findNavController().popBackStack()
        }
    }

    override fun onSuccessSaveAddress(success: AddressModel) {
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            addAnalyticsCustomEventFirebase("address_created")
            address = success
            binding!!.btnEliminarDirection.visibility = View.VISIBLE
            Snackbar.make(
                binding?.clContenedorDireccion!!,
                getString(R.string.save_address_success),
                Snackbar.LENGTH_SHORT
            ).setTextColor(Color.WHITE)
                .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success")).show()

            findNavController().popBackStack()
        }
    }

    /**
     * Fills every field from the fetched model, then hides the spinner that onViewCreated started.
     */
    override fun onSuccessGetAddress(success: AddressModel) {
        Handler(Looper.getMainLooper()).post {
            binding!!.run {
                success.run {
                    etNameRegistro.setText(firstName)
                    etLastNameDirection.setText(lastName)
                    etCompaniaDirection.setText(company)
                    etDirectionOne.setText(address1)
                    etCiudadDirection.setText(city)
                    etProvinciaDireccion.setText(province)

                    // Zip codes are shown with leading zeros up to five digits
                    var zip = this.zip.toString()
                    // For example, a stored zip of "6000" becomes "06000". The "0" that
                    // saveAddress sends for an empty field becomes "00000", and values of five or
                    // more digits are left unchanged.
                    while (zip.length < 5) zip = "0$zip"
                    etCodPostalDireccion.setText(zip)
                    // A phone saved as 0L, because the field was empty, is shown here as "0".
                    etPhone.setText(phone.toString())
                }
            }
            showProgress(false)
        }
    }

    override fun onSuccessDeleteAddress() {
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            addAnalyticsCustomEventFirebase("address_deleted")
            Snackbar.make(
                binding?.clContenedorDireccion!!,
                getString(R.string.delete_address_success),
                Snackbar.LENGTH_SHORT
            ).setTextColor(Color.WHITE)
                .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success")).show()
            findNavController().popBackStack()
        }
    }

    /**
     * Unlike the success callbacks, this runs directly without posting. It hides progress and
     * shows the presenter's message on a red snackbar, leaving the form open so the user can
     * retry.
     */
    override fun onError(error: String) {
        showProgress(false)
        Snackbar.make(binding?.clContenedorDireccion!!, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger")).show()
    }

    override fun onClick(v: View?) {
        // Only the save and delete buttons are handled; clicks from any other view fall through to
        // the empty branch.
        when (v?.id) {
            binding!!.btnSaveEditDirection.id -> {
                saveAddress()
            }

            binding!!.btnEliminarDirection.id -> {
                deleteAddress()
            }

            else -> {}
        }
    }

    /**
     * Asks for confirmation first; nothing is sent to the presenter if the user cancels.
     */
    private fun deleteAddress() {
        Handler(Looper.getMainLooper()).post {
            showAlert()
                .init(
                    TypeAlertEnum.TITLE_NOTICE.value,
                    getString(R.string.delete_address)
                )
                .addActionAccept(TypeAlertEnum.ACCEPT.value) {
                    showProgress(true)
                    // The delete button is visible only once address is set, either from
                    // onViewCreated in edit mode or after a save, so this reads the id of the
                    // current shared address.
                    presenter.deleteAddress(address!!.id!!)
                }
                .addActionCancel(TypeAlertEnum.CANCEL.value) {}
                .show()
        }
    }

    private fun saveAddress() {
        binding!!.run {

            // An empty zip is sent as "0" rather than an empty string.
            val zip = etCodPostalDireccion.text.toString().trim().let {
                if (it.isEmpty()) "0" else it
            }

            val address1 = etDirectionOne.text.toString().trim()

            val city = etCiudadDirection.text.toString().trim()

            val company = etCompaniaDirection.text.toString().trim()

            val firstName = etNameRegistro.text.toString().trim()

            val lastName = etLastNameDirection.text.toString().trim()

            // An empty phone becomes 0L; anything else is parsed as a Long.
            val phone = etPhone.text.toString().trim().let {
                if (it.isEmpty()) 0L else it.toLong()
            }

            val province = etProvinciaDireccion.text.toString().trim()


            // A new address is saved at once with a null id. An existing one keeps its id and
            // needs confirmation in a dialog first.
            if (address == null) {
                //save new address

                val addressParam = AddressModel(
                    null, address1,
                    "", city, company,
                    "Mexico", firstName, lastName,
                    phone, province, zip
                )

                showProgress(true)
                presenter.saveAddress(addressParam)
            } else {
                //update address

                val addressParam = AddressModel(
                    address!!.id, address1,
                    "", city, company,
                    "Mexico", firstName, lastName,
                    phone, province, zip
                )

                // Cancel does nothing, so the form keeps its edits. Accept shows progress and
                // sends the model built above, which was captured when the user pressed save.
                Handler(Looper.getMainLooper()).post {
                    showAlert()
                        .init(
                            TypeAlertEnum.TITLE_NOTICE.value,
                            getString(R.string.update_address)
                        )
                        .addActionAccept(TypeAlertEnum.ACCEPT.value) {
                            showProgress(true)

                            presenter.editAddress(addressParam)
                        }
                        .addActionCancel(TypeAlertEnum.CANCEL.value) {}
                        .show()
                }

            }
        }
    }
}
