/*
 * Stand-in for the Storefront GraphQL model of the Shopify Buy SDK, which no registry here
 * serves. It holds only the query builders, arguments, inputs, enums and response classes that
 * the app calls, written from those callers on top of com.shopify.graphql.support: a builder
 * appends its field to the query text, and a response object reads the answer's JSON
 * (StorefrontSupport). Node types always select their id, and a field that was not selected
 * reads as null.
 */
package com.shopify.buy3

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.shopify.buy3.StorefrontSupport.Connection
import com.shopify.buy3.StorefrontSupport.Edge
import com.shopify.buy3.StorefrontSupport.Input
import com.shopify.buy3.StorefrontSupport.Obj
import com.shopify.graphql.support.Arguments
import com.shopify.graphql.support.ID
import com.shopify.graphql.support.Query

object Storefront {

    /** Selects the fields of one query object. */
    fun interface Def<Q> {
        /**
         * One generic interface takes the place of the Buy SDK's per-type definition interfaces,
         * such as QueryRootQueryDefinition. Callers can pass lambdas here, but code that names
         * those interfaces will not compile against this stub.
         */
        fun define(query: Q)
    }

    @JvmStatic
    fun query(def: Def<QueryRootQuery>): QueryRootQuery =
        QueryRootQuery(StringBuilder("{")).also { def.define(it) }.close()

    @JvmStatic
    fun mutation(def: Def<MutationQuery>): MutationQuery =
        MutationQuery(StringBuilder("mutation{")).also { def.define(it) }.close()

    @JvmStatic
    fun quoted(value: String?): String =
        if (value == null) "null" else StringBuilder().also { Query.appendQuotedString(it, value) }.toString()

    // ---------------------------------------------------------------- query builders

    abstract class Q<T : Q<T>>(builder: StringBuilder) : Query<T>(builder) {
        @Suppress("UNCHECKED_CAST")
        private fun self() = this as T

        internal fun close(): T = self().also { _queryBuilder.append('}') }

        protected fun field(name: String): T = self().also { startField(name) }

        /** A field with an object value; args is rendered text such as (handle:"x"), or "". */
        protected fun <S> obj(name: String, args: String, def: Def<S>, create: (StringBuilder) -> S): T {
            startField(name)
            _queryBuilder.append(args).append('{')
            def.define(create(_queryBuilder))
            _queryBuilder.append('}')
            return self()
        }

        protected fun <A : Arguments, S> obj(name: String, args: A, argsDef: Def<A>, def: Def<S>, create: (StringBuilder) -> S): T {
            startField(name)
            argsDef.define(args)
            Arguments.end(args)
            _queryBuilder.append('{')
            def.define(create(_queryBuilder))
            _queryBuilder.append('}')
            return self()
        }

        protected val builder: StringBuilder get() = _queryBuilder

        override fun toString() = _queryBuilder.toString()
    }

    abstract class Args<T : Args<T>>(private val builder: StringBuilder) : Arguments(builder, true) {
        @Suppress("UNCHECKED_CAST")
        protected fun arg(name: String, value: Any?): T {
            if (value != null) {
                startArgument(name)
                builder.append(if (value is String) quoted(value) else value.toString())
            }
            return this as T
        }
    }

    /** The paging arguments that connections share. */
    abstract class PageArgs<T : PageArgs<T>>(builder: StringBuilder) : Args<T>(builder) {
        fun first(value: Int?) = arg("first", value)
        fun after(value: String?) = arg("after", value)
        fun reverse(value: Boolean?) = arg("reverse", value)
    }

    class QueryRootQuery internal constructor(b: StringBuilder) : Q<QueryRootQuery>(b) {
        class ProductsArguments internal constructor(b: StringBuilder) : PageArgs<ProductsArguments>(b) {
            fun query(value: String?) = arg("query", value)
        }

        class ArticlesArguments internal constructor(b: StringBuilder) : PageArgs<ArticlesArguments>(b) {
            fun query(value: String?) = arg("query", value)
        }

        fun collectionByHandle(handle: String?, def: Def<CollectionQuery>) =
            obj("collectionByHandle", "(handle:${quoted(handle)})", def, ::CollectionQuery)
        fun productByHandle(handle: String?, def: Def<ProductQuery>) =
            obj("productByHandle", "(handle:${quoted(handle)})", def, ::ProductQuery)
        fun productRecommendations(productId: ID?, def: Def<ProductQuery>) =
            obj("productRecommendations", "(productId:${quoted(productId?.toString())})", def, ::ProductQuery)
        fun products(args: Def<ProductsArguments>, def: Def<ProductConnectionQuery>) =
            obj("products", ProductsArguments(builder), args, def, ::ProductConnectionQuery)
        fun articles(args: Def<ArticlesArguments>, def: Def<ArticleConnectionQuery>) =
            obj("articles", ArticlesArguments(builder), args, def, ::ArticleConnectionQuery)
        fun blogByHandle(handle: String?, def: Def<BlogQuery>) =
            obj("blogByHandle", "(handle:${quoted(handle)})", def, ::BlogQuery)
        fun customer(customerAccessToken: String?, def: Def<CustomerQuery>) =
            obj("customer", "(customerAccessToken:${quoted(customerAccessToken)})", def, ::CustomerQuery)
    }

    class MutationQuery internal constructor(b: StringBuilder) : Q<MutationQuery>(b) {
        fun customerAccessTokenCreate(input: CustomerAccessTokenCreateInput, def: Def<CustomerAccessTokenCreatePayloadQuery>) =
            obj("customerAccessTokenCreate", "(input:$input)", def, ::CustomerAccessTokenCreatePayloadQuery)
        fun customerRecover(email: String?, def: Def<PayloadQuery>) =
            obj("customerRecover", "(email:${quoted(email)})", def, ::PayloadQuery)
        /**
         * customerRecover and customerCreate share PayloadQuery, which selects only
         * customerUserErrors, whereas in the Storefront API the customerCreate payload also
         * returns the created customer.
         */
        fun customerCreate(input: CustomerCreateInput, def: Def<PayloadQuery>) =
            obj("customerCreate", "(input:$input)", def, ::PayloadQuery)
        fun checkoutCreate(input: CheckoutCreateInput, def: Def<CheckoutCreatePayloadQuery>) =
            obj("checkoutCreate", "(input:$input)", def, ::CheckoutCreatePayloadQuery)
        fun customerAddressCreate(customerAccessToken: String?, address: MailingAddressInput, def: Def<CustomerAddressPayloadQuery>) =
            obj("customerAddressCreate", "(customerAccessToken:${quoted(customerAccessToken)},address:$address)", def, ::CustomerAddressPayloadQuery)
        fun customerAddressUpdate(customerAccessToken: String?, id: ID, address: MailingAddressInput, def: Def<CustomerAddressPayloadQuery>) =
            obj("customerAddressUpdate", "(customerAccessToken:${quoted(customerAccessToken)},id:${quoted(id.toString())},address:$address)", def, ::CustomerAddressPayloadQuery)
        fun customerAddressDelete(id: ID, customerAccessToken: String?, def: Def<CustomerAddressPayloadQuery>) =
            obj("customerAddressDelete", "(id:${quoted(id.toString())},customerAccessToken:${quoted(customerAccessToken)})", def, ::CustomerAddressPayloadQuery)
    }

    class UserErrorQuery internal constructor(b: StringBuilder) : Q<UserErrorQuery>(b) {
        fun code() = field("code")
        fun field() = field("field")
        fun message() = field("message")
    }

    /** A mutation's answer: its customerUserErrors and, per mutation, its own fields. */
    open class PayloadQuery internal constructor(b: StringBuilder) : Q<PayloadQuery>(b) {
        fun customerUserErrors(def: Def<UserErrorQuery>) = obj("customerUserErrors", "", def, ::UserErrorQuery)
    }

    class CustomerAccessTokenCreatePayloadQuery internal constructor(b: StringBuilder) : PayloadQuery(b) {
        fun customerAccessToken(def: Def<CustomerAccessTokenQuery>) =
            this.also { obj("customerAccessToken", "", def, ::CustomerAccessTokenQuery) }
    }

    class CustomerAccessTokenQuery internal constructor(b: StringBuilder) : Q<CustomerAccessTokenQuery>(b) {
        fun accessToken() = field("accessToken")
        fun expiresAt() = field("expiresAt")
    }

    /**
     * One payload class serves create, update and delete here, whereas the SDK has a payload type
     * per address mutation, with customerAddress only on create and update and
     * deletedCustomerAddressId only on delete.
     */
    class CustomerAddressPayloadQuery internal constructor(b: StringBuilder) : PayloadQuery(b) {
        fun customerAddress(def: Def<MailingAddressQuery>) = this.also { obj("customerAddress", "", def, ::MailingAddressQuery) }
        fun deletedCustomerAddressId() = this.also { field("deletedCustomerAddressId") }
    }

    class CheckoutCreatePayloadQuery internal constructor(b: StringBuilder) : Q<CheckoutCreatePayloadQuery>(b) {
        fun checkout(def: Def<CheckoutQuery>) = obj("checkout", "", def, ::CheckoutQuery)
        fun checkoutUserErrors(def: Def<UserErrorQuery>) = obj("checkoutUserErrors", "", def, ::UserErrorQuery)
    }

    class CheckoutQuery internal constructor(b: StringBuilder) : Q<CheckoutQuery>(b) {
        init { field("id") }
        fun webUrl() = field("webUrl")
    }

    class PageInfoQuery internal constructor(b: StringBuilder) : Q<PageInfoQuery>(b) {
        fun hasNextPage() = field("hasNextPage")
    }

    /** A connection: its page info and its edges, each edge of type E. */
    abstract class ConnectionQuery<T : ConnectionQuery<T, E>, E>(b: StringBuilder, private val edge: (StringBuilder) -> E) : Q<T>(b) {
        fun pageInfo(def: Def<PageInfoQuery>) = obj("pageInfo", "", def, ::PageInfoQuery)
        fun edges(def: Def<E>) = obj("edges", "", def, edge)
    }

    /** An edge: its cursor and its node, of type N. */
    abstract class EdgeQuery<T : EdgeQuery<T, N>, N>(b: StringBuilder, private val node: (StringBuilder) -> N) : Q<T>(b) {
        fun cursor() = field("cursor")
        fun node(def: Def<N>) = obj("node", "", def, node)
    }

    class MailingAddressQuery internal constructor(b: StringBuilder) : Q<MailingAddressQuery>(b) {
        init { field("id") }
        fun address1() = field("address1")
        fun address2() = field("address2")
        fun city() = field("city")
        fun province() = field("province")
        fun country() = field("country")
        fun company() = field("company")
        fun firstName() = field("firstName")
        fun lastName() = field("lastName")
        fun phone() = field("phone")
        fun zip() = field("zip")
    }

    class MailingAddressConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<MailingAddressConnectionQuery, MailingAddressEdgeQuery>(b, ::MailingAddressEdgeQuery)

    class MailingAddressEdgeQuery internal constructor(b: StringBuilder) :
        EdgeQuery<MailingAddressEdgeQuery, MailingAddressQuery>(b, ::MailingAddressQuery)

    class CollectionQuery internal constructor(b: StringBuilder) : Q<CollectionQuery>(b) {
        init { field("id") }

        class ProductsArguments internal constructor(b: StringBuilder) : PageArgs<ProductsArguments>(b) {
            fun sortKey(value: ProductCollectionSortKeys?) = arg("sortKey", value)
        }

        fun title() = field("title")
        fun products(args: Def<ProductsArguments>, def: Def<ProductConnectionQuery>) =
            obj("products", ProductsArguments(builder), args, def, ::ProductConnectionQuery)
    }

    class ProductConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<ProductConnectionQuery, ProductEdgeQuery>(b, ::ProductEdgeQuery)

    class ProductEdgeQuery internal constructor(b: StringBuilder) : EdgeQuery<ProductEdgeQuery, ProductQuery>(b, ::ProductQuery)

    class ProductQuery internal constructor(b: StringBuilder) : Q<ProductQuery>(b) {
        init { field("id") }

        class ImagesArguments internal constructor(b: StringBuilder) : PageArgs<ImagesArguments>(b) {
            fun maxHeight(value: Int?) = arg("maxHeight", value)
            fun maxWidth(value: Int?) = arg("maxWidth", value)
        }

        class VariantsArguments internal constructor(b: StringBuilder) : PageArgs<VariantsArguments>(b)

        class MetafieldsArguments internal constructor(b: StringBuilder) : PageArgs<MetafieldsArguments>(b)

        fun handle() = field("handle")
        fun title() = field("title")
        fun tags() = field("tags")
        fun description() = field("description")
        fun descriptionHtml() = field("descriptionHtml")
        fun availableForSale() = field("availableForSale")
        fun onlineStoreUrl() = field("onlineStoreUrl")
        fun priceRange(def: Def<ProductPriceRangeQuery>) = obj("priceRange", "", def, ::ProductPriceRangeQuery)
        fun compareAtPriceRange(def: Def<ProductPriceRangeQuery>) = obj("compareAtPriceRange", "", def, ::ProductPriceRangeQuery)
        fun images(args: Def<ImagesArguments>, def: Def<ImageConnectionQuery>) =
            obj("images", ImagesArguments(builder), args, def, ::ImageConnectionQuery)
        fun variants(args: Def<VariantsArguments>, def: Def<ProductVariantConnectionQuery>) =
            obj("variants", VariantsArguments(builder), args, def, ::ProductVariantConnectionQuery)
        fun metafield(namespace: String, key: String, def: Def<MetafieldQuery>) =
            obj("metafield", "(namespace:${quoted(namespace)},key:${quoted(key)})", def, ::MetafieldQuery)
        fun metafields(args: Def<MetafieldsArguments>, def: Def<MetafieldConnectionQuery>) =
            obj("metafields", MetafieldsArguments(builder), args, def, ::MetafieldConnectionQuery)
    }

    class ProductPriceRangeQuery internal constructor(b: StringBuilder) : Q<ProductPriceRangeQuery>(b) {
        fun minVariantPrice(def: Def<MoneyV2Query>) = obj("minVariantPrice", "", def, ::MoneyV2Query)
        fun maxVariantPrice(def: Def<MoneyV2Query>) = obj("maxVariantPrice", "", def, ::MoneyV2Query)
    }

    class MoneyV2Query internal constructor(b: StringBuilder) : Q<MoneyV2Query>(b) {
        fun amount() = field("amount")
        fun currencyCode() = field("currencyCode")
    }

    class ImageConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<ImageConnectionQuery, ImageEdgeQuery>(b, ::ImageEdgeQuery)

    class ImageEdgeQuery internal constructor(b: StringBuilder) : EdgeQuery<ImageEdgeQuery, ImageQuery>(b, ::ImageQuery)

    class ImageQuery internal constructor(b: StringBuilder) : Q<ImageQuery>(b) {
        fun transformedSrc() = field("transformedSrc")
    }

    class ProductVariantConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<ProductVariantConnectionQuery, ProductVariantEdgeQuery>(b, ::ProductVariantEdgeQuery)

    class ProductVariantEdgeQuery internal constructor(b: StringBuilder) :
        EdgeQuery<ProductVariantEdgeQuery, ProductVariantQuery>(b, ::ProductVariantQuery)

    class ProductVariantQuery internal constructor(b: StringBuilder) : Q<ProductVariantQuery>(b) {
        init { field("id") }
        fun title() = field("title")
        fun availableForSale() = field("availableForSale")
        fun requiresShipping() = field("requiresShipping")
        fun quantityAvailable() = field("quantityAvailable")
        fun priceV2(def: Def<MoneyV2Query>) = obj("priceV2", "", def, ::MoneyV2Query)
        fun product(def: Def<ProductQuery>) = obj("product", "", def, ::ProductQuery)
    }

    class MetafieldConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<MetafieldConnectionQuery, MetafieldEdgeQuery>(b, ::MetafieldEdgeQuery)

    class MetafieldEdgeQuery internal constructor(b: StringBuilder) : EdgeQuery<MetafieldEdgeQuery, MetafieldQuery>(b, ::MetafieldQuery)

    class MetafieldQuery internal constructor(b: StringBuilder) : Q<MetafieldQuery>(b) {
        init { field("id") }
        fun namespace() = field("namespace")
        fun key() = field("key")
        fun value() = field("value")
        fun description() = field("description")
    }

    class BlogQuery internal constructor(b: StringBuilder) : Q<BlogQuery>(b) {
        init { field("id") }

        class ArticlesArguments internal constructor(b: StringBuilder) : PageArgs<ArticlesArguments>(b) {
            fun sortKey(value: ArticleSortKeys?) = arg("sortKey", value)
        }

        fun articleByHandle(handle: String?, def: Def<ArticleQuery>) =
            obj("articleByHandle", "(handle:${quoted(handle)})", def, ::ArticleQuery)
        fun articles(args: Def<ArticlesArguments>, def: Def<ArticleConnectionQuery>) =
            obj("articles", ArticlesArguments(builder), args, def, ::ArticleConnectionQuery)
    }

    class ArticleConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<ArticleConnectionQuery, ArticleEdgeQuery>(b, ::ArticleEdgeQuery)

    class ArticleEdgeQuery internal constructor(b: StringBuilder) : EdgeQuery<ArticleEdgeQuery, ArticleQuery>(b, ::ArticleQuery)

    class ArticleQuery internal constructor(b: StringBuilder) : Q<ArticleQuery>(b) {
        init { field("id") }

        class ImageArguments internal constructor(b: StringBuilder) : Args<ImageArguments>(b) {
            fun maxWidth(value: Int?) = arg("maxWidth", value)
            fun maxHeight(value: Int?) = arg("maxHeight", value)
        }

        fun handle() = field("handle")
        fun title() = field("title")
        fun content() = field("content")
        fun contentHtml() = field("contentHtml")
        fun url() = field("url")
        fun tags() = field("tags")
        fun publishedAt() = field("publishedAt")
        fun image(args: Def<ImageArguments>, def: Def<ImageQuery>) = obj("image", ImageArguments(builder), args, def, ::ImageQuery)
    }

    class CustomerQuery internal constructor(b: StringBuilder) : Q<CustomerQuery>(b) {
        class OrdersArguments internal constructor(b: StringBuilder) : PageArgs<OrdersArguments>(b) {
            fun sortKey(value: OrderSortKeys?) = arg("sortKey", value)
        }

        class AddressesArguments internal constructor(b: StringBuilder) : PageArgs<AddressesArguments>(b)

        /** Named only by the app's unused type aliases. */
        class Favorites { class Edges }

        fun id() = field("id")
        fun firstName() = field("firstName")
        fun lastName() = field("lastName")
        fun email() = field("email")
        fun orders(args: Def<OrdersArguments>, def: Def<OrderConnectionQuery>) =
            obj("orders", OrdersArguments(builder), args, def, ::OrderConnectionQuery)
        fun addresses(args: Def<AddressesArguments>, def: Def<MailingAddressConnectionQuery>) =
            obj("addresses", AddressesArguments(builder), args, def, ::MailingAddressConnectionQuery)
    }

    class OrderConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<OrderConnectionQuery, OrderEdgeQuery>(b, ::OrderEdgeQuery)

    class OrderEdgeQuery internal constructor(b: StringBuilder) : EdgeQuery<OrderEdgeQuery, OrderQuery>(b, ::OrderQuery)

    class OrderQuery internal constructor(b: StringBuilder) : Q<OrderQuery>(b) {
        init { field("id") }

        class SuccessfulFulfillmentsArguments internal constructor(b: StringBuilder) : PageArgs<SuccessfulFulfillmentsArguments>(b)

        class LineItemsArguments internal constructor(b: StringBuilder) : PageArgs<LineItemsArguments>(b)

        fun orderNumber() = field("orderNumber")
        fun processedAt() = field("processedAt")
        fun totalPriceV2(def: Def<MoneyV2Query>) = obj("totalPriceV2", "", def, ::MoneyV2Query)
        fun totalShippingPriceV2(def: Def<MoneyV2Query>) = obj("totalShippingPriceV2", "", def, ::MoneyV2Query)
        fun subtotalPriceV2(def: Def<MoneyV2Query>) = obj("subtotalPriceV2", "", def, ::MoneyV2Query)
        fun totalTaxV2(def: Def<MoneyV2Query>) = obj("totalTaxV2", "", def, ::MoneyV2Query)
        fun successfulFulfillments(args: Def<SuccessfulFulfillmentsArguments>, def: Def<FulfillmentQuery>) =
            obj("successfulFulfillments", SuccessfulFulfillmentsArguments(builder), args, def, ::FulfillmentQuery)
        fun lineItems(args: Def<LineItemsArguments>, def: Def<OrderLineItemConnectionQuery>) =
            obj("lineItems", LineItemsArguments(builder), args, def, ::OrderLineItemConnectionQuery)
    }

    class FulfillmentQuery internal constructor(b: StringBuilder) : Q<FulfillmentQuery>(b) {
        class TrackingInfoArguments internal constructor(b: StringBuilder) : PageArgs<TrackingInfoArguments>(b)

        fun trackingInfo(args: Def<TrackingInfoArguments>, def: Def<FulfillmentTrackingInfoQuery>) =
            obj("trackingInfo", TrackingInfoArguments(builder), args, def, ::FulfillmentTrackingInfoQuery)
    }

    class FulfillmentTrackingInfoQuery internal constructor(b: StringBuilder) : Q<FulfillmentTrackingInfoQuery>(b) {
        fun url() = field("url")
        fun number() = field("number")
    }

    class OrderLineItemConnectionQuery internal constructor(b: StringBuilder) :
        ConnectionQuery<OrderLineItemConnectionQuery, OrderLineItemEdgeQuery>(b, ::OrderLineItemEdgeQuery)

    class OrderLineItemEdgeQuery internal constructor(b: StringBuilder) :
        EdgeQuery<OrderLineItemEdgeQuery, OrderLineItemQuery>(b, ::OrderLineItemQuery)

    class OrderLineItemQuery internal constructor(b: StringBuilder) : Q<OrderLineItemQuery>(b) {
        fun title() = field("title")
        fun quantity() = field("quantity")
        fun variant(def: Def<ProductVariantQuery>) = obj("variant", "", def, ::ProductVariantQuery)
    }

    // ---------------------------------------------------------------- enums and inputs

    enum class ProductCollectionSortKeys { RELEVANCE }

    /**
     * Holds only UPDATED_AT, whereas the SDK's ArticleSortKeys also has keys such as TITLE,
     * PUBLISHED_AT and RELEVANCE, plus UNKNOWN_VALUE.
     */
    enum class ArticleSortKeys { UPDATED_AT }

    /**
     * Holds only PROCESSED_AT, whereas the SDK's OrderSortKeys also has TOTAL_PRICE, ID and
     * RELEVANCE, plus UNKNOWN_VALUE.
     */
    enum class OrderSortKeys { PROCESSED_AT }

    /**
     * Holds only MXN, whereas the SDK's CurrencyCode lists the ISO 4217 currencies plus
     * UNKNOWN_VALUE.
     */
    enum class CurrencyCode { MXN }

    class CustomerAccessTokenCreateInput(private val email: String?, private val password: String?) : Input() {
        override fun fields() { put("email", email); put("password", password) }
    }

    class CustomerCreateInput(private val email: String?, private val password: String?) : Input() {
        var firstName: String? = null
        var lastName: String? = null
        var acceptsMarketing: Boolean? = null

        override fun fields() {
            put("email", email); put("password", password); put("firstName", firstName)
            put("lastName", lastName); put("acceptsMarketing", acceptsMarketing)
        }
    }

    class MailingAddressInput : StorefrontSupport.MailingAddressFields()

    class CheckoutLineItemInput(private val quantity: Int, private val variantId: ID) : Input() {
        override fun fields() { put("quantity", quantity); put("variantId", variantId.toString()) }
    }

    class AttributeInput(private val key: String, private val value: String) : Input() {
        override fun fields() { put("key", key); put("value", value) }
    }

    class CheckoutCreateInput : Input() {
        var email: String? = null
        var lineItems: List<CheckoutLineItemInput>? = null
        var shippingAddress: MailingAddressInput? = null
        var note: String? = null
        var customAttributes: List<AttributeInput>? = null
        var allowPartialAddresses: Boolean? = null
        var presentmentCurrencyCode: CurrencyCode? = null

        override fun fields() {
            put("email", email); put("lineItems", lineItems); put("shippingAddress", shippingAddress); put("note", note)
            put("customAttributes", customAttributes); put("allowPartialAddresses", allowPartialAddresses)
            put("presentmentCurrencyCode", presentmentCurrencyCode)
        }
    }

    // ---------------------------------------------------------------- responses

    class QueryRoot(json: JsonObject) : StorefrontSupport.QueryRootFields(json)

    class Mutation(json: JsonObject) : Obj<Mutation>(json) {
        val customerAccessTokenCreate get() = obj("customerAccessTokenCreate", ::CustomerAccessTokenCreatePayload)
        val customerRecover get() = obj("customerRecover", ::Payload)
        val customerCreate get() = obj("customerCreate", ::Payload)
        val checkoutCreate get() = obj("checkoutCreate", ::CheckoutCreatePayload)
        val customerAddressCreate get() = obj("customerAddressCreate", ::CustomerAddressPayload)
        val customerAddressUpdate get() = obj("customerAddressUpdate", ::CustomerAddressPayload)
        val customerAddressDelete get() = obj("customerAddressDelete", ::CustomerAddressPayload)
    }

    class UserError(json: JsonObject) : Obj<UserError>(json) {
        /**
         * The code is read as text, and customer and checkout errors share this class, whereas the
         * SDK has CustomerUserError and CheckoutUserError, each giving its code as an enum.
         */
        val code get() = string("code")
        val message get() = string("message")
    }

    /** A mutation's answer: its customerUserErrors and, per mutation, its own fields. */
    open class Payload(json: JsonObject) : Obj<Payload>(json) {
        val customerUserErrors get() = objects("customerUserErrors", ::UserError)
    }

    class CustomerAccessTokenCreatePayload(json: JsonObject) : Payload(json) {
        val customerAccessToken get() = obj("customerAccessToken", ::CustomerAccessToken)
    }

    class CustomerAccessToken(json: JsonObject) : Obj<CustomerAccessToken>(json) {
        val accessToken get() = string("accessToken")
        val expiresAt get() = date("expiresAt")
    }

    class CustomerAddressPayload(json: JsonObject) : Payload(json) {
        val customerAddress get() = obj("customerAddress", ::MailingAddress)
        val deletedCustomerAddressId get() = string("deletedCustomerAddressId")
    }

    class CheckoutCreatePayload(json: JsonObject) : Obj<CheckoutCreatePayload>(json) {
        val checkout get() = obj("checkout", ::Checkout)
        val checkoutUserErrors get() = objects("checkoutUserErrors", ::UserError)
    }

    class Checkout(json: JsonObject) : Obj<Checkout>(json) {
        val webUrl get() = string("webUrl")
    }

    class PageInfo(json: JsonObject) : Obj<PageInfo>(json) {
        val hasNextPage get() = bool("hasNextPage")
    }

    class MailingAddress(json: JsonObject) : Obj<MailingAddress>(json) {
        val address1 get() = string("address1")
        val address2 get() = string("address2")
        val city get() = string("city")
        val company get() = string("company")
        val country get() = string("country")
        val firstName get() = string("firstName")
        val lastName get() = string("lastName")
        val phone get() = string("phone")
        val province get() = string("province")
        val zip get() = string("zip")
    }

    class MailingAddressConnection(json: JsonObject) : Connection<MailingAddressConnection, MailingAddressEdge>(json, ::MailingAddressEdge)

    class MailingAddressEdge(json: JsonObject) : Edge<MailingAddressEdge, MailingAddress>(json, ::MailingAddress)

    class Collection(json: JsonObject) : Obj<Collection>(json) {
        val title get() = string("title")
        val products get() = obj("products", ::ProductConnection)
    }

    class ProductConnection(json: JsonObject) : Connection<ProductConnection, ProductEdge>(json, ::ProductEdge) {
        /** Named only by the app's unused type aliases. */
        class Edges {
            class Node {
                class Images { class Edges { class Node } }
                class Variants { class Edges { class Node } }
                class PriceRange
            }
        }
    }

    class ProductEdge(json: JsonObject) : Edge<ProductEdge, Product>(json, ::Product)

    class Product(json: JsonObject) : Obj<Product>(json) {
        val handle get() = string("handle")
        val title get() = string("title")
        val description get() = string("description")
        val descriptionHtml get() = string("descriptionHtml")
        val availableForSale get() = bool("availableForSale")
        val onlineStoreUrl get() = string("onlineStoreUrl")
        val tags get() = list("tags", JsonElement::getAsString)
        val priceRange get() = obj("priceRange", ::ProductPriceRange)
        val compareAtPriceRange get() = obj("compareAtPriceRange", ::ProductPriceRange)
        val images get() = obj("images", ::ImageConnection)
        val variants get() = obj("variants", ::ProductVariantConnection)
        val metafields get() = obj("metafields", ::MetafieldConnection)
    }

    class ProductPriceRange(json: JsonObject) : Obj<ProductPriceRange>(json) {
        val minVariantPrice get() = obj("minVariantPrice", ::MoneyV2)
        val maxVariantPrice get() = obj("maxVariantPrice", ::MoneyV2)
    }

    class MoneyV2(json: JsonObject) : Obj<MoneyV2>(json) {
        val amount get() = string("amount")
        /**
         * The currency is read as text here, whereas the SDK's MoneyV2 gives a CurrencyCode enum.
         */
        val currencyCode get() = string("currencyCode")
    }

    class ImageConnection(json: JsonObject) : Connection<ImageConnection, ImageEdge>(json, ::ImageEdge) {
        /** Named only by the app's unused type aliases. */
        class Edges
    }

    class ImageEdge(json: JsonObject) : Edge<ImageEdge, Image>(json, ::Image)

    class Image(json: JsonObject) : Obj<Image>(json) {
        val transformedSrc get() = string("transformedSrc")
    }

    class ProductVariantConnection(json: JsonObject) :
        Connection<ProductVariantConnection, ProductVariantEdge>(json, ::ProductVariantEdge) {
        /** Named only by the app's unused type aliases. */
        class Edges
    }

    class ProductVariantEdge(json: JsonObject) : Edge<ProductVariantEdge, ProductVariant>(json, ::ProductVariant)

    class ProductVariant(json: JsonObject) : Obj<ProductVariant>(json) {
        val title get() = string("title")
        val availableForSale get() = bool("availableForSale")
        val quantityAvailable get() = integer("quantityAvailable")
        val priceV2 get() = obj("priceV2", ::MoneyV2)
        val product get() = obj("product", ::Product)
    }

    class MetafieldConnection(json: JsonObject) : Connection<MetafieldConnection, MetafieldEdge>(json, ::MetafieldEdge)

    class MetafieldEdge(json: JsonObject) : Edge<MetafieldEdge, Metafield>(json, ::Metafield)

    class Metafield(json: JsonObject) : Obj<Metafield>(json) {
        val namespace get() = string("namespace")
        val key get() = string("key")
        val value get() = string("value")
    }

    class Blog(json: JsonObject) : Obj<Blog>(json) {
        val articleByHandle get() = obj("articleByHandle", ::Article)
        val articles get() = obj("articles", ::ArticleConnection)
    }

    class ArticleConnection(json: JsonObject) : Connection<ArticleConnection, ArticleEdge>(json, ::ArticleEdge)

    class ArticleEdge(json: JsonObject) : Edge<ArticleEdge, Article>(json, ::Article)

    class Article(json: JsonObject) : Obj<Article>(json) {
        val handle get() = string("handle")
        val title get() = string("title")
        val content get() = string("content")
        val contentHtml get() = string("contentHtml")
        val url get() = string("url")
        val tags get() = list("tags", JsonElement::getAsString)
        val publishedAt get() = date("publishedAt")
        val image get() = obj("image", ::Image)
    }

    class Customer(json: JsonObject) : Obj<Customer>(json) {
        val firstName get() = string("firstName")
        val lastName get() = string("lastName")
        val email get() = string("email")
        val orders get() = obj("orders", ::OrderConnection)
        val addresses get() = obj("addresses", ::MailingAddressConnection)
    }

    class OrderConnection(json: JsonObject) : Connection<OrderConnection, OrderEdge>(json, ::OrderEdge)

    class OrderEdge(json: JsonObject) : Edge<OrderEdge, Order>(json, ::Order)

    class Order(json: JsonObject) : Obj<Order>(json) {
        val orderNumber get() = integer("orderNumber")
        val processedAt get() = date("processedAt")
        val totalPriceV2 get() = obj("totalPriceV2", ::MoneyV2)
        val totalShippingPriceV2 get() = obj("totalShippingPriceV2", ::MoneyV2)
        val subtotalPriceV2 get() = obj("subtotalPriceV2", ::MoneyV2)
        val totalTaxV2 get() = obj("totalTaxV2", ::MoneyV2)
        val successfulFulfillments get() = objects("successfulFulfillments", ::Fulfillment)
        val lineItems get() = obj("lineItems", ::OrderLineItemConnection)
    }

    class Fulfillment(json: JsonObject) : Obj<Fulfillment>(json) {
        val trackingInfo get() = objects("trackingInfo", ::FulfillmentTrackingInfo)
    }

    class FulfillmentTrackingInfo(json: JsonObject) : Obj<FulfillmentTrackingInfo>(json) {
        val url get() = string("url")
        val number get() = string("number")
    }

    class OrderLineItemConnection(json: JsonObject) :
        Connection<OrderLineItemConnection, OrderLineItemEdge>(json, ::OrderLineItemEdge) {
        /** Named only by the app's unused type aliases. */
        class Edges
    }

    class OrderLineItemEdge(json: JsonObject) : Edge<OrderLineItemEdge, OrderLineItem>(json, ::OrderLineItem)

    class OrderLineItem(json: JsonObject) : Obj<OrderLineItem>(json) {
        val title get() = string("title")
        val quantity get() = integer("quantity")
        val variant get() = obj("variant", ::ProductVariant)
    }

    /** Named only by the app's unused type aliases. */
    class CollectionConnection { class Edges }
    class CollectionEdge
    class IdConnection { class Edges }
    class IdEdge
    class ProductOptionValueConnection { class Edges }
    class ProductOptionValueEdge
}
