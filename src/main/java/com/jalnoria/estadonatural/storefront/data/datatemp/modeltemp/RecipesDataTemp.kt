/*
 * Mutable cursor and next-page pair held by DataTemp.recipesData; nextPage defaults to false.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp

data class RecipesDataTemp(var cursor: String?, var nextPage:Boolean = false)
