/*
 * Shows the shopping cart screen: it asks a presenter for the cart items, lists them in a
 * RecyclerView, totals them and shows how much remains to reach free shipping at 1000.
 * onViewCreated creates the presenter, registers this fragment as its view and requests the cart.
 * The presenter answers through onSuccessGetCarrito, and after a confirmed single-item delete
 * through onSuccessDeleteItemCarrito. listItemsCarrito and subtotalCarrito are the shared state
 * that the buttons and price labels read. The checkout button sends the user to addresses when the
 * stored access token reports a valid session, otherwise to login.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentCarritoBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.adapters.CarritoAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.ICarritoContract
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interfaces.IListenerAdapterCarrito
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.presenter.CarritoPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList

class CheckOutFragment :  BaseFragment<FragmentCarritoBinding>(FragmentCarritoBinding::inflate),
    ICarritoContract.ICarritoView, IListenerAdapterCarrito {

    lateinit var presenter: ICarritoContract.ICarritoPresenter

    /**
     * Running total of price times quantity, reset to 0.0 at the start of each
     * calculatePriceCarrito and then read by validateFreeShipping.
     */
    private var subtotalCarrito: Double = 0.0

    /**
     * Assigned only in onSuccessGetCarrito and deleteAllCart; both button handlers read it, and
     * reading a lateinit before its first assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var listItemsCarrito: List<CheckoutModel>

    companion object {
        @JvmStatic
        fun newInstance() = CheckOutFragment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)

        // A new presenter is built each time the view is created; init runs before setView, and
        // this fragment receives the presenter's callbacks.
        presenter = CarritoPresenterImpl()
        presenter.init()
        presenter.setView(this)

        binding?.rvCarrito?.layoutManager = LinearLayoutManager(requireContext())
        activity?.registerForContextMenu(binding!!.rvCarrito)

        // Shows the progress indicator, then asks the presenter for the items; the result arrives
        // in onSuccessGetCarrito.
        getCarrito()

        binding?.apply {
            btnFinalizarPedido.setOnClickListener {

                if (listItemsCarrito.isEmpty()) {
                    Snackbar.make(
                        clPrincipalCarrito,
                        "Aún no ha agregado items al carrito",
                        Snackbar.LENGTH_SHORT
                    )
                        .setTextColor(Color.WHITE)
                        .setBackgroundTint(EstadoNaturalUtils.setColorRGB("info"))
                        .show()

                } else {
                    // True only when a token exists and its isValidSession returns true; the safe
                    // call plus elvis turns any null into false.
                    val valida =
                        if (DataTemp.getInstance().accessToken != null) DataTemp.getInstance().accessToken?.isValidSession() ?: false
                        else false
                    if (valida) {
                        findNavController().navigate(R.id.action_carritoFragment_to_direccionesFragment)
                    } else {
                        // Login is reached through the activity's shared nav host rather than this
                        // fragment's own controller.
                        val navHostFragment = MainActivity.navHostFragment
                        navHostFragment?.navController?.navigate(R.id.loginFragment)
                    }

                }
            }

            ibDeleteCart.setOnClickListener {

                if (listItemsCarrito.isEmpty()) {
                    Snackbar.make(
                        clPrincipalCarrito,
                        "Aún no ha agregado items al carrito",
                        Snackbar.LENGTH_SHORT
                    )
                        .setTextColor(Color.WHITE)
                        .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
                        .show()

                } else {
                    confirmDeleteAllCart()
                }
            }
        }

        addAnalyticsScreenFirebase(screenName = "cart",  screenClass = CheckOutFragment::class.java.name)
    }

    private fun getCarrito() {
        showProgress(true)
        presenter.getCarrito()
    }


    /**
     * Stores the list for the button handlers, then either resets the labels for an empty cart or
     * binds a fresh adapter and recomputes prices.
     */
    override fun onSuccessGetCarrito(listItemsCarrito: List<CheckoutModel>) {

        this.listItemsCarrito = listItemsCarrito

        showProgress(false)
        if (listItemsCarrito.isEmpty()) {
            // Posting to the main looper defers the snackbar and label reset until the current
            // callback has returned.
            Handler(Looper.getMainLooper()).post {
                Snackbar.make(
                    binding!!.clPrincipalCarrito,
                    "Aún no ha agregado items al carrito",
                    Snackbar.LENGTH_SHORT
                )
                    .setTextColor(Color.WHITE)
                    .setBackgroundTint(EstadoNaturalUtils.setColorRGB("info"))
                    .show()

                binding?.apply {
                    // With no items, the remaining-for-free-shipping label shows the full 1000
                    // threshold and the total shows 0.
                    tvTextPrecio.text = Utils.getNumberMoney(1000.0)
                    tvTextPrecioFinalizar.text = Utils.getNumberMoney(0.0)
                }
            }
        } else {
            binding?.rvCarrito?.adapter =
                CarritoAdapter(listItemsCarrito, requireContext(), this)
            calculatePriceCarrito(listItemsCarrito)
        }

        // Runs for both branches so the delete icon is gray when the cart is empty and black
        // otherwise.
        functionalityDeleteCarrito(listItemsCarrito)

    }

    private fun functionalityDeleteCarrito(listItemsCarrito: List<CheckoutModel>) {
        if (listItemsCarrito.isEmpty()) {
            binding?.ibDeleteCart?.setBackgroundResource(R.drawable.ic_icon_delete_gray)
        } else {
            binding?.ibDeleteCart?.setBackgroundResource(R.drawable.ic_icon_delete_black)
        }
    }


    /**
     * Example: items priced 250.0 x2 and 120.0 x1 give a subtotal of 620.0, so
     * validateFreeShipping shows 380.0 remaining. Every item's price must be non-null because of
     * the !! operator.
     */
    private fun calculatePriceCarrito(listItemsCarrito: List<CheckoutModel>) {
        subtotalCarrito = 0.0
        listItemsCarrito.forEach { item ->
            subtotalCarrito += item.price!! * item.quantity
        }
        validateFreeShipping()
        binding?.tvTextPrecioFinalizar?.text = Utils.getNumberMoney(subtotalCarrito)
    }

    override fun editItemCarrito(itemCarrito: CheckoutModel) {
        // The chosen item reaches the edit screen through a static field on EditCheckOutFragment,
        // set before navigating.
        EditCheckOutFragment.itemCarrito = itemCarrito
        findNavController().navigate(R.id.action_carritoFragment_to_editarCarritoFragment)
    }

    override fun deleteItemCarrito(itemCarrito: CheckoutModel) {
        eliminarItemCarrito(itemCarrito)
    }


    private fun eliminarItemCarrito(itemCarrito: CheckoutModel) {
        // The confirmation dialog is posted to the main looper. Accepting shows progress and hands
        // the item to the presenter, whose reply comes to onSuccessDeleteItemCarrito; cancelling
        // does nothing.
        Handler(Looper.getMainLooper()).post {
            showAlert()
                .init("Aviso", "¿Seguro deseas eliminar este producto del carrito?")
                .addActionAccept(TypeAlertEnum.ACCEPT.value) {
                    showProgress(true)
                    presenter.deleteItemCarrito(itemCarrito)
                }
                .addActionCancel(TypeAlertEnum.CANCEL.value) {

                }.show()
        }
    }

    /**
     * Unlike the single-item delete, accepting here clears the cart locally in deleteAllCart
     * without calling the presenter.
     */
    private fun confirmDeleteAllCart() {
        showAlert()
            .init("Aviso", "¿Seguro que desea eliminar todo el carrito?")
            .addActionAccept(TypeAlertEnum.ACCEPT.value) {
                deleteAllCart()
            }
            .addActionCancel(TypeAlertEnum.CANCEL.value) {
            }
            .show()
    }

    private fun deleteAllCart() {
        // After the stored cart is cleared, the field and adapter are replaced with an empty list,
        // so later taps take the empty-cart branch.
        EstadoNaturalUtils.cleanAllCart()
        listItemsCarrito = ArrayList()
        binding?.rvCarrito?.adapter =
            CarritoAdapter(listItemsCarrito, requireContext(), this)

        Snackbar.make(
            binding!!.clPrincipalCarrito,
            "Productos eliminados con exito, no tiene mas productos",
            Snackbar.LENGTH_SHORT
        ).setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success")).show()

        changeIconCartButton()
        functionalityDeleteCarrito(listItemsCarrito)
        // These are the same empty-cart label values that onSuccessGetCarrito sets.
        binding?.tvTextPrecio?.text = Utils.getNumberMoney(1000.0)
        binding?.tvTextPrecioFinalizar?.text = Utils.getNumberMoney(0.0)
    }


    /**
     * The existing adapter is refreshed in place, not replaced, and the listItemsCarrito field is
     * not reassigned here. The passed list only decides the message and the price recalculation.
     */
    override fun onSuccessDeleteItemCarrito(listItemsCarrito: List<CheckoutModel>) {

        changeIconCartButton()
        binding?.rvCarrito?.adapter?.notifyDataSetChanged()

        if (listItemsCarrito.isEmpty()) {
            showProgress(false)
            Snackbar.make(
                binding!!.clPrincipalCarrito,
                "Producto eliminado con exito, no tiene mas productos",
                Snackbar.LENGTH_SHORT
            ).setTextColor(Color.WHITE)
                .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success")).show()

            functionalityDeleteCarrito(listItemsCarrito)
            binding?.tvTextPrecio?.text = Utils.getNumberMoney(1000.0)
            binding?.tvTextPrecioFinalizar?.text = Utils.getNumberMoney(0.0)
        } else {
            showProgress(false)
            // The price recalculation runs inside the posted block, after the success snackbar is
            // shown.
            Handler(Looper.getMainLooper()).post {
                Snackbar.make(
                    binding!!.clPrincipalCarrito,
                    "Producto eliminado con exito",
                    Snackbar.LENGTH_SHORT
                ).setTextColor(Color.WHITE)
                    .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success")).show()
                calculatePriceCarrito(listItemsCarrito)
            }
        }
    }

    // Shows the amount still missing for free shipping (threshold 1000), or the congratulation text once reached
    private fun validateFreeShipping() {
        when {
            // The boundary is inclusive: a subtotal of exactly 1000.0 gives 0 ≥ 0, so "0"
            // remaining is shown and the congratulation stays hidden. A subtotal of 1000.01 goes
            // to the else branch.
            1000.0 - subtotalCarrito >= 0 -> {
                binding?.tvTextPrecio?.text = Utils.getNumberMoney(1000.0 - subtotalCarrito)
                binding?.tvTextUno?.visibility = View.VISIBLE
                binding?.tvTextPrecio?.visibility = View.VISIBLE
                binding?.tvTextDos?.visibility = View.VISIBLE
                binding?.tvTextFelicidades?.visibility = View.GONE
            }

            else -> {
                // Past the threshold, the three remaining-amount views are hidden and only the
                // congratulation text is shown.
                binding?.tvTextUno?.visibility = View.GONE
                binding?.tvTextPrecio?.visibility = View.GONE
                binding?.tvTextDos?.visibility = View.GONE
                binding?.tvTextFelicidades?.visibility = View.VISIBLE
            }
        }
    }
}
