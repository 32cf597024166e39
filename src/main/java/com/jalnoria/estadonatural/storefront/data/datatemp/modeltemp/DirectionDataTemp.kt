/*
 * Mutable cursor and next-page pair held by DataTemp.directionData; nextPage defaults to false.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp

data class DirectionDataTemp(var cursor: String?, var nextPage:Boolean = false)
