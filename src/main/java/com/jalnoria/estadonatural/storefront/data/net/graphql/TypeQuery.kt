/*
 * Tells a GraphQL query, which reads, from a mutation, which writes.
 */
package com.jalnoria.estadonatural.storefront.data.net.graphql

enum class TypeQuery {
    QUERY,
    MUTATION
}
