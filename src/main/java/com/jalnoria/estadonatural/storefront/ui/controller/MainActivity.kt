/*
 * Hosts the app's navigation host behind a header toolbar and a bottom menu of five tabs. onCreate
 * publishes this instance and its NavHostFragment in the companion and routes clicks on the five
 * tab containers and on the help and cart toolbar buttons to onClick. Each tab click highlights
 * its own icon through one of the initButton methods, then navigates with action_back_stack_home
 * followed by the tab's destination. Other screens use showToolbar, showTab, changeIconHelpButton
 * and changeIconCartButton to change the header and menu.
 */
package com.jalnoria.estadonatural.storefront.ui.controller

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.databinding.ActivityMainBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseController

class MainActivity : BaseController<ActivityMainBinding>(ActivityMainBinding::inflate), View.OnClickListener {

    /**
     * Static references let other screens reach this activity and its navigation host. Each
     * onCreate overwrites them with the newest instance, and its onDestroy clears them.
     */
    companion object {
        /**
         * Null before any onCreate and after the current instance is destroyed, so callers must
         * handle null.
         */
        var instance : MainActivity? = null
        var navHostFragment: NavHostFragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // The cast throws if the fragment with id nav_host_fragment is missing or is not a
        // NavHostFragment.
        MainActivity.navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment!!.navController
        binding.clContainerUno.setOnClickListener(this)
        binding.clContainerDos.setOnClickListener(this)
        binding.clContainerTres.setOnClickListener(this)
        binding.clContainerCuatro.setOnClickListener(this)
        binding.clContainerCinco.setOnClickListener(this)
        binding.clContenedorHelpToolbar.setOnClickListener(this)
        binding.clContenedorCarritoToolbar.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check means that if another instance's onCreate has already replaced the
        // references, this instance's onDestroy leaves them alone.
        if (instance === this) {
            instance = null
            navHostFragment = null
        }
    }

    /**
     * GONE removes the header from layout entirely, so content below moves up rather than leaving
     * a blank band.
     */
    fun showToolbar(show:Boolean){
        if (show){
            binding.lyHeader.visibility = View.VISIBLE
        }else {
            binding.lyHeader.visibility = View.GONE
        }
    }

    /**
     * As with the header, GONE takes the bottom menu out of layout, not just out of sight.
     */
    fun showTab(show:Boolean) {

        if (show){
            binding.lyMenu.visibility = View.VISIBLE
        }else{
            binding.lyMenu.visibility = View.GONE
        }
    }

    /**
     * true shows the "on" help drawable and false the "off" one.
     */
    fun changeIconHelpButton(show:Boolean){

        if (show){
            binding.clContenedorHelpToolbar!!.setBackgroundResource(R.drawable.toolbar_ayuda_on)
        }else{
            binding.clContenedorHelpToolbar!!.setBackgroundResource(R.drawable.toolbar_ayuda_off)

        }
    }

    /**
     * Posting to the main looper lets any thread ask for the update; the icon changes later on the
     * UI thread, from the cart contents as they are at that moment.
     */
    fun changeIconCartButton() {
        val mainActivity = this
        Handler(Looper.getMainLooper()).post {
            updateCartIcon(mainActivity)
        }
    }
    /**
     * An empty listCheckout shows the "off" icon and hides the counter; otherwise the counter
     * shows the list size, for example "3" for three items.
     */
    private fun updateCartIcon(mainActivity: MainActivity) {
        if (DataTemp.getInstance().listCheckout.isEmpty()) {
            mainActivity.binding.clContenedorCarritoToolbar.setBackgroundResource(R.drawable.toolbar_carrito_off)
            mainActivity.binding.tvCantidadItemsCarritoToolbar.visibility = View.GONE
        } else {
            mainActivity.binding.clContenedorCarritoToolbar.setBackgroundResource(R.drawable.toolbar_carrito_on)
            mainActivity.binding.tvCantidadItemsCarritoToolbar.visibility = View.VISIBLE
            mainActivity.binding.tvCantidadItemsCarritoToolbar.text =
                DataTemp.getInstance().listCheckout.size.toString()
        }
    }
    /**
     * Each of the five initButton methods enables every tab container and sets exactly one icon to
     * its "on" drawable and the other four to "off"; they differ only in which tab is on.
     */
    fun initButtonHome(){

        enableButton()
        binding.iconCategorias.setImageResource(R.drawable.tab_categorias_on)
        binding.iconWishlist.setImageResource(R.drawable.tab_wishlist_off)
        binding.iconRecetas.setImageResource(R.drawable.tab_recetas_off)
        binding.iconCuenta.setImageResource(R.drawable.tab_cuenta_off)
        binding.iconSucursales.setImageResource(R.drawable.tab_sucursales_off)
    }

    fun initButtonWishlist(){

        enableButton()
        binding.iconCategorias.setImageResource(R.drawable.tab_categorias_off)
        binding.iconWishlist.setImageResource(R.drawable.tab_wishlist_on)
        binding.iconRecetas.setImageResource(R.drawable.tab_recetas_off)
        binding.iconCuenta.setImageResource(R.drawable.tab_cuenta_off)
        binding.iconSucursales.setImageResource(R.drawable.tab_sucursales_off)
    }

    fun initButtonRecipes(){

        enableButton()
        binding.iconCategorias.setImageResource(R.drawable.tab_categorias_off)
        binding.iconWishlist.setImageResource(R.drawable.tab_wishlist_off)
        binding.iconRecetas.setImageResource(R.drawable.tab_recetas_on)
        binding.iconCuenta.setImageResource(R.drawable.tab_cuenta_off)
        binding.iconSucursales.setImageResource(R.drawable.tab_sucursales_off)
    }

    fun initButtonAccount(){

        enableButton()
        binding.iconCategorias.setImageResource(R.drawable.tab_categorias_off)
        binding.iconWishlist.setImageResource(R.drawable.tab_wishlist_off)
        binding.iconRecetas.setImageResource(R.drawable.tab_recetas_off)
        binding.iconCuenta.setImageResource(R.drawable.tab_cuenta_on)
        binding.iconSucursales.setImageResource(R.drawable.tab_sucursales_off)
    }

    fun initButtonMap(){

        enableButton()
        binding.iconCategorias.setImageResource(R.drawable.tab_categorias_off)
        binding.iconWishlist.setImageResource(R.drawable.tab_wishlist_off)
        binding.iconRecetas.setImageResource(R.drawable.tab_recetas_off)
        binding.iconCuenta.setImageResource(R.drawable.tab_cuenta_off)
        binding.iconSucursales.setImageResource(R.drawable.tab_sucursales_on)
    }

    override fun onClick(v: View) {

        when(v.id){
            // If navHostFragment is null, the safe calls skip both navigations but the tab icons
            // still change.
            R.id.clContainerUno -> {

                initButtonHome()
                navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                navHostFragment?.navController?.navigate(R.id.homeFragment)
            }
            R.id.clContainerDos ->{
                initButtonWishlist()
                navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                navHostFragment?.navController?.navigate(R.id.wishlistFragment)
            }
            // This and tab Cinco navigate by actions named from homeFragment, which resolve only
            // if that action is reachable from the destination left by action_back_stack_home;
            // otherwise the navigation controller throws.
            R.id.clContainerTres ->{
                initButtonRecipes()
                navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                navHostFragment?.navController?.navigate(R.id.action_homeFragment_to_recetasFragment)

            }
            R.id.clContainerCuatro ->{
                initButtonAccount()
                navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                // A null token and a token whose isValidSession is false both lead to
                // invitedFragment; only a valid session opens cuentaFragment.
                if (DataTemp.getInstance().accessToken != null && DataTemp.getInstance().accessToken?.isValidSession() == true) {

                    navHostFragment?.navController?.navigate(R.id.cuentaFragment)
                }else{
                    navHostFragment?.navController?.navigate(R.id.invitedFragment)

                }
            }
            R.id.clContainerCinco ->{
                initButtonMap()
                navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                navHostFragment?.navController?.navigate(R.id.action_homeFragment_to_sucursalesFragment)
            }
            R.id.clContenedorHelpToolbar->{
                // This sets the help icon to "on" directly; switching it back goes through
                // changeIconHelpButton(false).
                binding.clContenedorHelpToolbar!!.setBackgroundResource(R.drawable.toolbar_ayuda_on)
                navHostFragment?.navController?.navigate(R.id.ayudaFragment)
            }

            // The cart button navigates without touching the tab icons or the help icon.
            R.id.clContenedorCarritoToolbar -> {
                navHostFragment?.navController?.navigate(R.id.carritoFragment)
            }
        }
    }

    /**
     * Sets all five tab containers enabled so that any tab can be chosen after the highlight
     * changes.
     */
    private fun enableButton() {

        binding.clContainerUno.isEnabled = true
        binding.clContainerDos.isEnabled = true
        binding.clContainerTres.isEnabled = true
        binding.clContainerCuatro.isEnabled = true
        binding.clContainerCinco.isEnabled = true
    }
}
