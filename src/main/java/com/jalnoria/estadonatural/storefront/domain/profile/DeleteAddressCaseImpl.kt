/*
 * Deletes a customer address by id through a Storefront GraphQL mutation and reports the outcome
 * through callbacks. Callers chain init, params, onSuccess and onError before executeCase. params
 * stores the id and the current access token, validData requires both to be non-empty, and
 * getQuery builds the customerAddressDelete mutation from them. The repository's response goes to
 * validateResponse, which sends the first user error's message to error or otherwise calls
 * success.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class DeleteAddressCaseImpl : IDeleteAddressCase {

    private lateinit var graphqlRepository: IGraphqlRepository

    private lateinit var success: (() -> Unit)
    private lateinit var error: ((message: String) -> Unit)

    private var token: String?
    private var id: String?

    init {
        token = null
        id = null
    }

    override fun init(): IDeleteAddressCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    /**
     * The token is read from DataTemp here. executeCase's session check reads DataTemp again on
     * its own.
     */
    override fun params(id: String): IDeleteAddressCase {
        this.id = id
        token = DataTemp.instance.accessToken?.token
        return this
    }

    override fun onSuccess(success: () -> Unit): IDeleteAddressCase {
        this.success = success
        return this
    }

    override fun onError(error: (message: String) -> Unit): IDeleteAddressCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A missing access token or an invalid session ends the session instead of calling the
        // error callback.
        if (DataTemp.instance.accessToken?.isValidSession() == true) {
            if (validData()) {
                graphqlRepository.init()
                        .setQueryMutation(getQuery())
                        .setOnSuccess { response-> validateResponse(response) }
                        .setOnError { message -> error.invoke(message as String) }
                        .getData()
            } else {
                // An empty id or token has no specific message, so the default message is
                // reported.
                error.invoke(ErrorEnum.DEFAULT.value)
            }
        } else {
            SessionUtils.finishSession()
        }
    }

    private fun getQuery(): Storefront.MutationQuery {

        // The id string is wrapped in a GraphQL ID. The response selects only the deleted address
        // id and the user error details.
        return Storefront.mutation { address ->
            address
                    .customerAddressDelete(ID(id), token, { address ->
                        address.deletedCustomerAddressId()
                                .customerUserErrors { errors ->
                                    errors
                                            .code()
                                            .field()
                                            .message()
                                }
                    })
        }
    }

    private fun validateResponse(response: Any?) {
        val mutation = response as Storefront.Mutation
        // Only a payload that carries user errors counts as a failure. Every other response,
        // including one with no payload, calls success.
        if (mutation.customerAddressDelete != null && mutation.customerAddressDelete.customerUserErrors.isNullOrEmpty().not()) {
            val errorMessageResult = mutation.customerAddressDelete.customerUserErrors[0].message
            error.invoke(errorMessageResult)
        } else {
            success.invoke()
        }
    }

    private fun validData(): Boolean {
        return token.isNullOrEmpty().not() && id.isNullOrEmpty().not()
    }

}
