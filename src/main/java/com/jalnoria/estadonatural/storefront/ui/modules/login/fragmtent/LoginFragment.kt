/*
 * Drives the login screen: it hides the tab bar and toolbar, then wires the links and buttons to
 * navigate to password recovery or registration, or to start a login. A new presenter is created
 * each time the view is created, initialized, and then given this fragment as its view. Login
 * input goes to the presenter, which reports back through onSuccessLogin or onError. Both
 * callbacks hide the progress indicator before either navigating home or showing an error message.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.login.fragmtent

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentLoginBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.login.contract.ILoginContract
import com.jalnoria.estadonatural.storefront.ui.modules.login.presenter.LoginPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginFragment : BaseFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate),
  ILoginContract.ILoginView {

  /**
   * Assigned in onViewCreated before any listener that calls doLogin is registered, so those
   * listeners always find it set.
   */
  lateinit var presenter: ILoginContract.ILoginPresenter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showTab(false)
    showToolbar(false)

    presenter = LoginPresenterImpl()
    // The presenter is initialized before it receives the view.
    presenter.init()
    presenter.setView(this)

    binding?.tvOlvidasteContrasenia?.setOnClickListener {
      findNavController().navigate(R.id.action_loginFragment_to_recuperarContraseniaFragment)
    }
    binding?.btnIniciarSesion?.setOnClickListener {
      doLogin()
    }
    binding?.btnCrearCuenta?.setOnClickListener {
      findNavController().navigate(R.id.action_loginFragment_to_registroFragment)
    }
    // Send or done on the password keyboard hides the keyboard and submits, returning true to
    // consume the action; any other action returns false so default handling continues.
    binding!!.etPasswordLogin.setOnEditorActionListener { textView, actionId, _ ->
      if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE)) {
        val inputMethodManager =
          context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding!!.etPasswordLogin.windowToken, 0)
        doLogin()
        true
      } else {
        false
      }
    }
    addAnalyticsScreenFirebase("login", LoginFragment::class.java.name)
  }

  private fun doLogin() {
    lifecycleScope.launch {
      // Both showProgress and the presenter call run on the IO dispatcher; the email is trimmed
      // but the password is passed as typed.
      withContext(Dispatchers.IO) {
        showProgress(true)
        presenter.doLogin(
          binding!!.etEmailLogin.text.toString().trim(),
          binding!!.etPasswordLogin.text.toString()
        )
      }
    }
  }

  override fun onSuccessLogin(success: Boolean) {
    showProgress(false)
    addAnalyticsCustomEventFirebase("login", hashMapOf("method" to "login"))
    findNavController().navigate(R.id.action_loginFragment_to_homeFragment)
  }

  override fun onError(error: String) {
    showProgress(false)
    // The error text appears briefly in white on the color returned for "danger".
    Snackbar.make(binding!!.clContenedorLogin, error, Snackbar.LENGTH_SHORT)
      .setTextColor(Color.WHITE)
      .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger")).show()
  }

  companion object {
    @JvmStatic
    fun newInstance() = LoginFragment()
  }
}
