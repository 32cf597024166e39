/*
 * Token with an expiry time, held in DataTemp.accessToken.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp

data class TokenDataTemp(
val token: String?,
val expirate: Long?,

) {
    /**
     * Returns true while expirate exceeds the current epoch milliseconds; a null expirate throws.
     */
    fun isValidSession():Boolean{
        return if(expirate!!>System.currentTimeMillis()){
            true
        }else false
    }

}
