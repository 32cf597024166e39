/*
 * Edits the quantity of one cart item, which callers hand over through the companion field
 * itemCarrito. When the view is created, it builds a presenter and, if an item is present, fills
 * the screen. validateType sets the unit cost and switches between by-weight and by-piece layouts.
 * The quantity field's watcher keeps the live total current, and the gram buttons only fill that
 * field. Save checks the quantity, writes it into the shared item and passes it to the presenter,
 * which reports back through onSuccessCheck or onError.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.databinding.FragmentEditarCarritoBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.IEditarCarritoContract
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.presenter.EditarCarritoPresenterImpl
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

class EditCheckOutFragment : BaseFragment<FragmentEditarCarritoBinding>(FragmentEditarCarritoBinding::inflate), IEditarCarritoContract.IEditarCarritoView, View.OnClickListener  {




    companion object {
        /**
         * Shared by every instance of this fragment. It must be set before the view is created, or
         * initView is skipped and no listeners are attached. saveCheck changes its quantity in
         * place, so the caller's object changes too.
         */
        var itemCarrito: CheckoutModel? = null
    }
    private lateinit var presenter: IEditarCarritoContract.IEditarCarritoPresenter
    /**
     * Unit price copied from the item in validateType: per gram for "xgramage" items and per piece
     * otherwise. Every total shown on screen is this value times the entered quantity.
     */
    private var cost=0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(true)
        showToolbar(true)
        presenter = EditarCarritoPresenterImpl()
        presenter.init()
        // The view is attached after init, so the presenter's callbacks reach this fragment.
        presenter.setView(this)
        // With no item, the screen stays unfilled and only the analytics screen event below is
        // sent.
        if (itemCarrito != null) {
            initView()
        }
        val name = EditCheckOutFragment::class.java.name
        addAnalyticsScreenFirebase("cart_item_edit", name)
    }

    private fun initView() {
        binding!!.tvTitleProduct.text = itemCarrito!!.title
        binding!!.tvTitleProduct.text = itemCarrito!!.title
        // Runs before the watcher is attached, so cost is already set when the first text change
        // computes a total.
        validateType()
        val ok =Picasso.with(context)
            .load(itemCarrito!!.image)
            .placeholder(R.drawable.logo_estado_natural)
        ok.into(binding?.ivProduct)
        binding?.bt100g?.setOnClickListener(this)
        binding?.bt250g?.setOnClickListener(this)
        binding?.bt500g?.setOnClickListener(this)
        binding?.bt750g?.setOnClickListener(this)
        binding?.bt1000g?.setOnClickListener(this)
        binding?.btSave?.setOnClickListener(this)
        binding?.etCountProduct?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }

            // Computes the total as cost times the typed number. For example, a cost of 0.5 with
            // "250" passes 125.0 to Utils.getDouble. Empty text shows the price of a single unit.
            // The unit label depends on the item type.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(itemCarrito!!.type == "xgramage"){
                    if (s == null || s.isEmpty()){
                        binding?.tvTotal?.text = "gr. ($"+ Utils.getDouble(cost)+")"

                    }else{
                        binding?.tvTotal?.text = "grs. ($"+ Utils.getDouble(cost*s.toString().toDouble())+")"

                    }
                }else{
                    if (s == null || s.isEmpty()){
                        binding?.tvTotal?.text = "pz. ($"+ Utils.getDouble(cost)+")"

                    }else{
                        binding?.tvTotal?.text = "pz. ($"+ Utils.getDouble(cost*s.toString().toDouble())+")"
                    }

                }



            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The variant row is shown only when the item has a non-empty variant.
        if(itemCarrito!!.variant.isNullOrEmpty()){
            binding!!.lyVariants.visibility = View.GONE
        }else{
            binding!!.lyVariants.visibility = View.VISIBLE
            binding!!.tvVariant.text = itemCarrito!!.variant
        }

    }

    private fun validateType() {
        cost = itemCarrito?.price!!
        // Products sold by weight show per-gram pricing and the gram quick-select buttons
        if (itemCarrito!!.type == "xgramage") {

            binding?.tvDescription?.visibility = View.VISIBLE
            // Shows the per-gram price and the price for 100 grams. For example, a cost of 0.35
            // shows Utils.getDouble(35.0) for 100 grams.
            binding?.tvDescription?.text = ("$"+cost+" por gramo / $"+Utils.getDouble(cost * 100)+" por 100 gramos").trimIndent()
            binding?.etCountProduct?.hint = "1 g"
            binding?.tvTotal?.text = "gr. ($"+ Utils.getDouble(cost)+")"
            // The gram quick-select row appears only for items sold by weight.
            binding?.lySelection?.visibility = View.VISIBLE
            binding?.tvSelection?.visibility  = View.VISIBLE
            binding?.tvSubSelection?.visibility = View.VISIBLE

        } else {
            binding?.tvDescription?.text = ("$"+cost).trimIndent()
            binding?.tvTotal?.text = "pz. ($"+ Utils.getDouble(cost)+")"
            binding?.tvDescription?.visibility = View.VISIBLE
            binding?.etCountProduct?.hint = "1 pz"
            binding?.lySelection?.visibility = View.GONE
            binding?.tvSelection?.visibility  = View.GONE
            binding?.tvSubSelection?.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        val onClick = v.id
        // Matches the clicked view's id against each binding id, and a click with no match does
        // nothing. The gram buttons only set the field's text, which fires onTextChanged to
        // refresh the total. Only Save submits.
        when (onClick) {
            binding?.bt100g?.id ->
            {
                binding?.etCountProduct?.setText("100")
            }
            binding?.bt250g?.id ->
            {
                binding?.etCountProduct?.setText("250")
            }
            binding?.bt500g?.id ->
            {
                binding?.etCountProduct?.setText("500")
            }
            binding?.bt750g?.id ->
            {
                binding?.etCountProduct?.setText("750")
            }
            binding?.bt1000g?.id ->
            {
                binding?.etCountProduct?.setText("1000")
            }
            binding?.btSave?.id->
            {
                saveCheck()
            }
        }
    }

    private fun saveCheck() {
        // The order of checks is: empty or zero input shows a danger snackbar, then stock is
        // checked, and only then is the quantity written and sent.
        if (binding!!.etCountProduct.text == null ||binding!!.etCountProduct.text.isEmpty() || binding!!.etCountProduct.text.toString().toInt() == 0){
                Snackbar.make(binding!!.clContenedorEditarCarrito, "La cantidad debe de ser mayor a 0", Snackbar.LENGTH_SHORT)
                    .setTextColor(Color.WHITE)
                    .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
                    .show()
            return
        }
        val isValid = validQuantity()
        if (!isValid){
            showAlert("Aviso","No puedes agregar más ${itemCarrito?.title} al carrito ya que seguramente no contamos con suficiente inventario. Intenta eligiendo una cantidad menor o espera unos dias a que volvamos a surtir el producto")
            return
        }
        // The quantity is stored on the shared item before the presenter receives it.
        itemCarrito!!.quantity = binding!!.etCountProduct.text.toString().toInt()
        presenter.setCheckout(itemCarrito!!)
    }

    override fun onSuccessCheck() {

        Snackbar.make(binding!!.clContenedorEditarCarrito, "Se edito correctamente", Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("success"))
            .show()
        // After a successful save, this screen leaves by popping itself off the navigation back
        // stack.
        findNavController().popBackStack()
    }

    /**
     * Any error text from the presenter is shown as-is, and the user stays on this screen to try
     * again.
     */
    override fun onError(error: String) {
        Snackbar.make(binding!!.clContenedorEditarCarrito, error, Snackbar.LENGTH_SHORT)
            .setTextColor(Color.WHITE)
            .setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
            .show()
    }

    private fun validQuantity(): Boolean {
        val quantity = if (binding!!.etCountProduct.text.toString().isNotEmpty()) binding!!.etCountProduct.text.toString().toInt() else 0
        // Returns true when stock covers the entered amount. For example, 500 available and 750
        // entered gives false, which triggers the alert in saveCheck. Empty text counts as 0.
        return itemCarrito!!.quantityAvailable!! >= quantity
    }
}
