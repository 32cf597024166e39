/*
 * Nullable user profile fields, held in DataTemp.userData, which starts out null.
 */
package com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp

data class UserDataTemp (
    val firstName: String?,
    val lastName: String?,
    val id: String?,
    val email: String?,
)
