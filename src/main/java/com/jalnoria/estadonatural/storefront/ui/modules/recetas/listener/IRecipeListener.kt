/*
 * Callback for reporting which recipe item was chosen, passed as a string.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.listener

interface IRecipeListener {
    fun itemSelected(item: String)
}
