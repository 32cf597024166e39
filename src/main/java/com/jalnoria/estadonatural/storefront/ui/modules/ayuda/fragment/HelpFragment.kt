/*
 * Help screen that shows the tab bar and toolbar, switches the help button icon, and handles four
 * help options through one click handler. Each click logs a custom analytics event first. Then it
 * opens a chat page or a billing page in the browser, starts an email to support, or moves to the
 * in-app web view for the FAQ page. The screen view is logged to analytics once the view is
 * created.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.ayuda.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentAyudaBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.WebViewFragment
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils

class HelpFragment : BaseFragment<FragmentAyudaBinding>(FragmentAyudaBinding::inflate),
    View.OnClickListener{


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTab(true)
        showToolbar(true)
        changeIconHelpButton(true)
        // The binding is nullable, so a listener is attached only if the binding exists. The
        // fragment itself handles all four clicks.
        binding?.clContenedorComenzarChat?.setOnClickListener(this)
        binding?.clContenedorServicioClienteBoton?.setOnClickListener(this)
        binding?.btnFAQSCuenta?.setOnClickListener(this)
        binding?.btnFacturacionCuenta?.setOnClickListener(this)

        addAnalyticsScreenFirebase("HelpFragment", HelpFragment::class.java.name)
    }

    override fun onClick(v: View?) {
        // v is forced non-null. A view with any id other than the four below does nothing.
        when(v!!.id){
            R.id.clContenedorComenzarChat -> {
                addAnalyticsCustomEventFirebase("chat_intent")
                // Abre el chat proporcionado por la plataforma de Zendesk
                EstadoNaturalUtils.openNavegador("https://static.zdassets.com/web_widget/latest/liveChat.html?v=10#key=YOUR_ZENDESK_KEY", requireContext())
            }

            R.id.clContenedorServicioClienteBoton -> {
                addAnalyticsCustomEventFirebase("support_email_intent")
                // Permite al usuario enviar un correo electrónico a soporte
                EstadoNaturalUtils.sendEmail("support@shop.example", requireContext())
            }

            R.id.btnFAQSCuenta -> {
                addAnalyticsCustomEventFirebase("faqs_intent")
                // Redirige al webView donde se muestran las Preguntas Frecuentes de la App
                WebViewFragment.url = "https://shop.example/pages/preguntas-frecuentes"
                findNavController().navigate(R.id.webViewFragment)
            }

            R.id.btnFacturacionCuenta -> {
                addAnalyticsCustomEventFirebase("billing_intent")
                // Abre el navegador con la página para solicitar una factura
                EstadoNaturalUtils.openNavegador("https://shop.example/pages/facturacion-tienda-en-linea", requireContext())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            HelpFragment()
    }
}
