/*
 * Gives shorter names to nested Shopify Storefront GraphQL types, so other code can refer to
 * connections, edges and nodes without spelling out their full nesting.
 */
package com.jalnoria.estadonatural.storefront.ui.utils

import com.shopify.buy3.Storefront

typealias ProductEdges = Storefront.CollectionConnection.Edges
/**
 * ProductEdgeNode, ProductMainEdges, ProductEdgesMoreMin and ProductEdgeNode2 all resolve to
 * ProductConnection.Edges and can be used in place of one another.
 */
typealias ProductEdgeNode = Storefront.ProductConnection.Edges
typealias ItemMainCollection = Storefront.CollectionEdge
typealias ProductMainEdges = Storefront.ProductConnection.Edges
typealias ImageEdge = Storefront.ImageConnection.Edges
typealias VariantEdges = Storefront.ProductVariantConnection.Edges
/**
 * Node names the image edge type, not the image itself; Image further down names the image.
 */
typealias Node = Storefront.ImageEdge
typealias VariantNode = Storefront.ProductVariant
typealias Collection = Storefront.Collection
typealias FavoritesConnection = Storefront.CustomerQuery.Favorites
typealias FavoritesEdges = Storefront.CustomerQuery.Favorites.Edges
typealias IdSelectedVariant = Storefront.IdConnection.Edges
typealias IdSelectedNode = Storefront.IdEdge
typealias AttributeSelected = Storefront.ProductOptionValueConnection.Edges
typealias AttributeNode = Storefront.ProductOptionValueEdge
/**
 * The ProductMoreMin aliases reach into the nested Images, Variants and PriceRange types under a
 * product edge node.
 */
typealias ProductMoreMinKey = Storefront.ProductConnection.Edges.Node
typealias ProductMoreMinNode = Storefront.ProductConnection.Edges.Node.Images.Edges.Node
typealias ProductMoreMinVariantEdges = Storefront.ProductConnection.Edges.Node.Variants.Edges
typealias ProductEdgesMoreMin = Storefront.ProductConnection.Edges
typealias PriceProductNode = Storefront.ProductConnection.Edges.Node.PriceRange
typealias VariantProductNode= Storefront.ProductConnection.Edges.Node.Variants.Edges.Node
typealias OrdersEdge = Storefront.OrderEdge
typealias OrdersNode = Storefront.Order
typealias LineItemEdge = Storefront.OrderLineItemConnection.Edges
typealias LineItemNode = Storefront.OrderLineItem
typealias Customer = Storefront.Customer
typealias Image = Storefront.Image
typealias MailingAddress  = Storefront.MailingAddress
/**
 * ProductEdges2 is the same type as ProductEdges, so values pass between them with no conversion.
 */
typealias ProductEdges2  = Storefront.CollectionConnection.Edges
typealias ProductEdgeNode2 = Storefront.ProductConnection.Edges
