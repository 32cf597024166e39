/*
 * Mutable cursor and next-page pair held by DataTemp.collectionData; nextPage defaults to false.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp

data class CollectionDataTemp(var cursor: String?, var nextPage:Boolean = false)
