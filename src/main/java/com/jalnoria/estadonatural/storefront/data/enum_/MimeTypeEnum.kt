/*
 * Gives three content types their standard MIME strings, read through mimeType.
 */
package com.jalnoria.estadonatural.storefront.data.enum_

enum class MimeTypeEnum(val mimeType : String) {
    APPLICATION_JSON("application/json"),
    FORM_URL_ENCODED("application/x-www-form-urlencoded"),
    APPLICATION_PDF("application/pdf")
}
