package com.jalnoria.estadonatural.storefront.ui.modules.awards.interface_

import com.jalnoria.estadonatural.storefront.data.models.awards.PointProduct

/**
 * Callback for a tap in the awards list, one per selection.
 */
interface IListenerAwards {

    //Función que escucha cuando un item del Recycler es seleccionado, recibe el premio seleccionado
    fun awardSelected(awardSelected: PointProduct)
}
