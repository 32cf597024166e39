/*
 * Lists the products a customer can buy with reward points and redeems the one they pick.
 * onViewCreated wires a fresh presenter to this view and requests the list. The presenter answers
 * through the onSuccess and onError callbacks. Picking an item in the adapter comes back through
 * awardSelected, which asks for confirmation before calling exchangeAward. A successful exchange
 * copies the reward code to the clipboard, shows it in a dialog and leaves the screen. The
 * companion fields pointsBalance and idCustomer are shared by every instance and are only read
 * here, never assigned.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.awards.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardRequest
import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardResponse
import com.jalnoria.estadonatural.storefront.data.models.awards.GetAwardsResponse
import com.jalnoria.estadonatural.storefront.data.models.awards.PointProduct
import com.jalnoria.estadonatural.storefront.databinding.FragmentAwardsBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.awards.adapters.AwardsAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.awards.contract.IAwardsContract
import com.jalnoria.estadonatural.storefront.ui.modules.awards.interface_.IListenerAwards
import com.jalnoria.estadonatural.storefront.ui.modules.awards.presenter.AwardsPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.google.android.material.snackbar.Snackbar

class AwardsFragment : BaseFragment<FragmentAwardsBinding>(FragmentAwardsBinding::inflate), IAwardsContract.IAwardsView, IListenerAwards {

    companion object {
        /**
         * Must be non-null by the time awards load, because onSuccessGetAwards unwraps it with !!
         * when building the adapter.
         */
        var pointsBalance: Int? = 0
        /**
         * Converted to text and sent as the customer field of every exchange request.
         */
        var idCustomer: Int? = 0
    }
    lateinit var presenter: IAwardsContract.IAwardsPresenter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        changeIconHelpButton(false)
        initButtonAccount()
        presenter = AwardsPresenterImpl()
        presenter.init()
        presenter.setView(this)
        binding?.rvAwards?.layoutManager =
            LinearLayoutManager(requireContext())

        getAwards()
        // Pull-to-refresh calls the presenter directly without the progress overlay; every
        // callback clears the refresh spinner.
        binding?.swipeRefreshLayoutAwards?.setOnRefreshListener {
            presenter.getAwards()
        }

        addAnalyticsScreenFirebase(
            "smile_io_prizes",
            AwardsFragment::class.java.name
        )
    }

    // Obtener los regalos del cliente
    private fun getAwards() {
        showProgress(true)
        presenter.getAwards()
    }

    override fun awardSelected(awardSelected: PointProduct) {

        // Posted to the main looper so the confirmation dialog is built on the UI thread, whatever
        // thread the adapter calls from.
        Handler(Looper.getMainLooper()).post {
            showAlert().init("Aviso", "¿Seguro deseas canjear este regalo?")
                .addActionAccept(TypeAlertEnum.ACCEPT.value) {
                    showProgress(true)
                    // Sends the customer id and the item's point price, both as strings; the award
                    // id goes to exchangeAward as a separate argument.
                    val resquestExchange = ExchangeAwardRequest(
                        idCustomer.toString(),
                        awardSelected.pointsPrice.toString()
                    )
                    presenter.exchangeAward(awardSelected.id.toString(), resquestExchange)
                }.addActionCancel(TypeAlertEnum.CANCEL.value) {

                }.show()
        }

    }

    override fun onSuccessGetAwards(getAwardsResponse: GetAwardsResponse) {
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutAwards?.isRefreshing = false
        }
        // A null or empty list only shows an info snackbar and leaves any earlier adapter on
        // screen.
        if (getAwardsResponse.listPointsProducts.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post {
                val message = "Aún no ha hay regalos disponibles"
                Snackbar.make(binding!!.clContenedorAwards, message, Snackbar.LENGTH_SHORT)
                    .setTextColor(Color.WHITE)
                    .setBackgroundTint(EstadoNaturalUtils.setColorRGB("info"))
                    .show()
            }
        } else {
            // Each successful load replaces the adapter with a new one built from the current
            // pointsBalance, with this fragment as its selection listener.
            binding?.rvAwards?.adapter = AwardsAdapter(
                getAwardsResponse.listPointsProducts,
                pointsBalance!!,
                requireContext(),
                this
            )
        }
    }

    override fun onSuccessExChangeAward(exchangeAwardResponse: ExchangeAwardResponse) {
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutAwards?.isRefreshing = false
        }
        val message =
            "Para hacer efectivo tu canje de ${exchangeAwardResponse.pointsPurchase.fulfilledReward.name}, utiliza el código ${exchangeAwardResponse.pointsPurchase.fulfilledReward.code} en tu siguiente checkout. Te hemos enviado instrucciones por email. También copiamos el código a tu portapapeles."
        // The code is copied before the dialog opens, so it is already on the clipboard when the
        // message says it was copied.
        copyTextToClipboard(exchangeAwardResponse.pointsPurchase.fulfilledReward.code)
        showAlert().init(
            TypeAlertEnum.TITLE_CONGRATULATIONS.value,
            message
        ).addActionAccept(TypeAlertEnum.ACCEPT.value) {
            // Accepting the dialog pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }.show()
    }

    private fun copyTextToClipboard(textToCopy: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", textToCopy)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * The error text is shown as received, with the "danger" tint; binding!! requires the view to
     * still exist.
     */
    override fun onErrorGetAwards(error: String) {
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutAwards?.isRefreshing = false
        }
        Snackbar.make(binding!!.clContenedorAwards, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }

    /**
     * Handled exactly like a failed load; the list is left unchanged, so the user can pick again.
     */
    override fun onErrorExchangeAward(error: String) {
        showProgress(false)
        Handler(Looper.getMainLooper()).post {
            binding?.swipeRefreshLayoutAwards?.isRefreshing = false
        }
        Snackbar.make(binding!!.clContenedorAwards, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }
}
