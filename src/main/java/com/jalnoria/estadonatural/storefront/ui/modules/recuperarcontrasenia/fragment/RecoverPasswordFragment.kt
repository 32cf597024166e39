/*
 * Shows the password recovery screen and reports the outcome of a recovery request. On view
 * creation it hides the tab and toolbar, builds the presenter and binds itself as its view. A
 * button tap shows progress and sends the trimmed email. The presenter answers through
 * onSuccessRecoverPassword or onErrorRecoverPassword, each of which hides progress first and then
 * shows a notice alert or a danger-colored snackbar.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.databinding.FragmentRecuperarContraseniaBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.contract.IRecoverPasswordContract
import com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.presenter.RecoverPasswordPresenter
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.google.android.material.snackbar.Snackbar

class RecoverPasswordFragment : BaseFragment<FragmentRecuperarContraseniaBinding>(FragmentRecuperarContraseniaBinding::inflate), IRecoverPasswordContract.IRecoverPasswordView {
    private lateinit var presenter: IRecoverPasswordContract.IRecoverPasswordPresenter

    companion object {
        @JvmStatic
        fun newInstance() = RecoverPasswordFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(false)
        showToolbar(false)
        // The presenter must be created, initialized and given this view in this order before any
        // click can reach it, since its fields are lateinit.
        this.presenter = RecoverPasswordPresenter()
        this.presenter.init()
        this.presenter.setView(this)
        getBinding()?.btnRecuperarContrasenia?.setOnClickListener {
            showProgress(true)
            val email = getBinding()?.etEmailRecuperarContrasenia?.text
            // Surrounding spaces are trimmed from the text before the email is sent.
            this.presenter.doRecoverPasswordUser(email.toString().trim())
        }
        addAnalyticsScreenFirebase(screenName = "forgot_password", screenClass = RecoverPasswordFragment::class.java.name)
    }

    override fun onSuccessRecoverPassword(success: Boolean) {
        showProgress(false)
        // Posting to the main looper builds the alert on the main thread, whatever thread the
        // callback arrives on.
        Handler(Looper.getMainLooper()).post {
            // Accepting the notice pops back to the previous screen.
            showAlert().init(
                title = TypeAlertEnum.TITLE_NOTICE.value,
                message = ErrorEnum.RECOVERY_PASS_SUCCESS.value
            ).addActionAccept(
                titleAccept = TypeAlertEnum.ACCEPT.value,
                accept = {
                    findNavController().popBackStack()
                }
            ).show()
        }
    }

    override fun onErrorRecoverPassword(error: String) {
        showProgress(false)
        // The error text from the presenter is shown as is, on a danger-colored background.
        Snackbar.make(getBinding()?.clContenedorRecuperarPassword!!, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }
}
