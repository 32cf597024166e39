/*
 * Names the four HTTP methods a request can be tagged with.
 */
package com.jalnoria.estadonatural.storefront.data.enum_

enum class TypeRest {
    GET,
    POST,
    PUT,
    DELETE
}
