/*
 * Shows the registration form and reports its outcome. On creation it hides the tab and toolbar,
 * creates a RegistroPresenterImpl with this fragment as its view, and wires the two legal-text
 * links and the register button. The button first checks that the password and email match their
 * confirmation fields. It then shows progress and passes the form values to the presenter. The
 * presenter answers through onSuccessRegistro or onErrorRegistro, and each of these hides progress
 * and posts its message to the main thread.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.registro.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.databinding.FragmentRegistroBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.registro.contract.IRegistroContract
import com.jalnoria.estadonatural.storefront.ui.modules.registro.presenter.RegistroPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

class RegisterFragment  :
    BaseFragment<FragmentRegistroBinding>(FragmentRegistroBinding::inflate),
    IRegistroContract.IRegistroView
{

    private lateinit var presenter : IRegistroContract.IRegistroPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTab(false)
        showToolbar(false)

        // The presenter is created and given this fragment as its view before the button listener
        // exists, so no click can reach it unset.
        presenter = RegistroPresenterImpl()
        presenter.init()
        presenter.setView(this@RegisterFragment)

        binding!!.tvAvisoPrivacidad.setOnClickListener {
            Utils.setIntent(requireActivity(), "https://shop.example/pages/aviso-de-privacidad")
        }

        binding!!.tvTerminosDos.setOnClickListener {
            Utils.setIntent(requireActivity(), "https://shop.example/pages/terminos-y-condiciones")
        }

        // Name, last name and email are trimmed but the password is not, so spaces inside a
        // password are kept. The notifications switch is sent as the accept flag.
        binding?.btnRegisterUser?.setOnClickListener {
            if (validData()) {
                showProgress(true)
                presenter.doRegisterUser(
                    binding?.etNameRegistro?.text.toString().trim(),
                    binding?.etLastNameRegistro?.text.toString().trim(),
                    binding?.etPasswordRegistro?.text.toString(),
                    binding?.etEmailRegistro?.text.toString().trim(),
                    binding!!.swRecibirNotificaciones.isChecked
                )
            }
        }

        addAnalyticsScreenFirebase(
            "register",
            RegisterFragment::class.java.name
        )
    }

    private fun validData(): Boolean {
        with(binding!!) {
            if (etPasswordRegistro.text.toString() != etVerifPasswordRegistro.text.toString()) {
                Snackbar.make(
                    clContenedorPrincipalRegistro,
                    ErrorEnum.PASS_DIFFERENT.value,
                    Snackbar.LENGTH_SHORT
                ).apply {
                    setTextColor(Color.WHITE)
                    setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
                }.show()
                return false
            }

            if (etEmailRegistro.text.toString() != etVerifEmailRegistro.text.toString()) {
                Snackbar.make(
                    clContenedorPrincipalRegistro,
                    ErrorEnum.EMAIL_DIFFERENT.value,
                    Snackbar.LENGTH_SHORT
                ).apply {
                    setTextColor(Color.WHITE)
                    setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
                }.show()
                return false
            }
        }

        return true
    }

    // Records the sign-up event with Firebase and Facebook before showing the success alert.
    // Accepting the alert pops this screen off the back stack.
    override fun onSuccessRegistro(success: Boolean) {
        showProgress(false)

        addAnalyticsCustomEventFirebase(
            "sign_up",
            hashMapOf("method" to "sign_up")
        )

        addAnalyticsCustomEventFacebook(
            "fb_mobile_complete_registration",
            hashMapOf("fb_registration_method" to "sign_up")
        )

        // Posting to the main looper ensures the alert is built on the main thread even if the
        // presenter calls back from another thread.
        Handler(Looper.getMainLooper()).post {
            showAlert()
                .init(TypeAlertEnum.TITLE_NOTICE.value,
                    resources.getString(R.string.register_success)
                )
                .addActionAccept(TypeAlertEnum.ACCEPT.value) { findNavController().popBackStack() }
                .show()
        }
    }

    // The message is shown as given. The binding is read only when the posted block runs on the
    // main thread.
    override fun onErrorRegistro(error: String) {
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            Snackbar.make(
                binding!!.clContenedorPrincipalRegistro,
                error,
                Snackbar.LENGTH_SHORT
            ).apply {
                setTextColor(Color.WHITE)
                setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            }.show()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = RegisterFragment()
    }

}
