/*
 * SucursalesFragment passes itself to SucursalesAdapter as these two callbacks for each branch
 * row.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.sucursales.interfaces

import com.jalnoria.estadonatural.storefront.data.models.address.AddressResponse

interface IListenerSucursales {

    fun callDirectionSucursal(item: AddressResponse)

    fun goDirectionSucursal(item: AddressResponse)
}
