/*
 * Creates a Storefront checkout from the stored cart and returns its web URL. params reads the
 * cart list and the user's email from DataTemp.instance and keeps the optional shipping address.
 * executeCase then checks the session and the data and sends a checkoutCreate mutation through a
 * GraphqlRepositoryImpl. validateResponse turns the reply into either the first user-error message
 * or the checkout webUrl. init, params and both callbacks must be set before executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.shopping

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class CreateShoppingCarCaseImpl : ICreateShoppingCarCase {

    private lateinit var graphqlRepository: IGraphqlRepository
    private lateinit var error: (String) -> Unit
    private lateinit var success: (String) -> Unit
    private var address: Storefront.MailingAddressInput ?= null
    private var list: ArrayList<CheckoutModel> ?= null
    private var email: String ?= null

    override fun init(): ICreateShoppingCarCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    /**
     * The email is read at this call, so a userData change made after params is not seen until
     * params runs again.
     */
    override fun params(address: Storefront.MailingAddressInput?): ICreateShoppingCarCase {
        list = DataTemp.instance.listCheckout
        email = DataTemp.instance.userData?.email
        this.address = address
        return this
    }

    override fun onSuccess(success: (String) -> Unit): ICreateShoppingCarCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): ICreateShoppingCarCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A missing access token or an expired session ends the session, and neither callback
        // fires.
        if (DataTemp.instance.accessToken?.isValidSession() != true) {
            SessionUtils.finishSession()
        } else if (validData()) {
            graphqlRepository.init()
                    .setQueryMutation(getQuery())
                    .setOnSuccess(::validateResponse)
                    .setOnError { error.invoke(it as String) }
                    .getData()
        } else {
            // A missing or empty cart or email produces only the generic DEFAULT message, with no
            // detail on which value was missing.
            error.invoke(ErrorEnum.DEFAULT.value)
        }
    }

    /**
     * The note is null, custom attributes are empty, partial addresses are allowed and prices are
     * presented in MXN. The selection requests only the checkout webUrl and the user errors.
     */
    private fun getQuery(): Storefront.MutationQuery {
        val input = Storefront.CheckoutCreateInput()
        input.email = email
        input.lineItems = getList()
        input.shippingAddress = address
        input.note = null
        input.customAttributes = ArrayList()
        input.allowPartialAddresses = true
        input.presentmentCurrencyCode = Storefront.CurrencyCode.MXN
        return Storefront.mutation { createQuery ->
            createQuery.checkoutCreate(input) { query ->
                query.checkout { checkoutQuery ->
                    checkoutQuery.webUrl()
                }.checkoutUserErrors { errorQuery ->
                    errorQuery.code().field().message()
                }
            }
        }
    }

    /**
     * Maps each cart entry to a line item with its quantity and id; for example, one entry with
     * quantity 2 becomes one line item of quantity 2. The !! holds because executeCase builds the
     * query only after validData has found the list non-empty.
     */
    private fun getList(): List<Storefront.CheckoutLineItemInput> {
        val listItem = ArrayList<Storefront.CheckoutLineItemInput>()

        list!!.forEach { item ->
            listItem.add(Storefront.CheckoutLineItemInput(item.quantity, ID(item.id)))
        }

        return listItem
    }

    /**
     * A non-empty checkoutUserErrors list sends its first message to error. Otherwise, the webUrl
     * of the created checkout goes to success.
     */
    private fun validateResponse(response: Any?) {
        val data = response as Storefront.Mutation
        if (data.checkoutCreate != null && data.checkoutCreate.checkoutUserErrors != null && data.checkoutCreate.checkoutUserErrors.size > 0) {
            val message = data.checkoutCreate.checkoutUserErrors[0].message
            error.invoke(message)
        } else {
            val customUrl = data.checkoutCreate.checkout.webUrl
            success.invoke(customUrl)
        }
    }

    /**
     * Rejects a null or empty cart and a null or empty email. The address is not checked here.
     */
    private fun validData(): Boolean {
        if (list.isNullOrEmpty()) return false
        if (email.isNullOrEmpty()) return false
        return true
    }
}
