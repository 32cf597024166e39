/*
 * Mutable cursor and next-page pair held by DataTemp.orderData; nextPage defaults to false.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp

data class OrderDataTemp(var cursor: String?, var nextPage:Boolean = false)
