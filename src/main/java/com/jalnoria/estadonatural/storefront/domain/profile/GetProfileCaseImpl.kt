/*
 * Loads the signed-in customer's id, first and last name, and email through a Storefront GraphQL
 * query. It stores them in the shared DataTemp user data and passes them to the success callback.
 * Callers chain init, params, onSuccess and onError before executeCase. params copies the access
 * token from DataTemp at the moment it is called, so a token that changes later is not used unless
 * params is called again.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.shopify.buy3.Storefront

class GetProfileCaseImpl : IGetProfileCase {

    private lateinit var graphqlRepository: IGraphqlRepository
    private lateinit var success: ((UserDataTemp) -> Unit)
    private lateinit var error: ((String) -> Unit)
    private var token: String? = null

    override fun init(): IGetProfileCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(): IGetProfileCase {
        token = DataTemp.instance.accessToken?.token

        return this
    }

    override fun onSuccess(success: (UserDataTemp) -> Unit): IGetProfileCase {
        this.success = success
        return this
    }

    override fun onError(error: (s: String) -> Unit): IGetProfileCase {
        this.error = error
        return this
    }

    override fun executeCase() {

        // Ends the session and returns when the access token is missing or not valid; no callback
        // runs in that case.
        if (DataTemp.instance.accessToken?.isValidSession() != true) {
            SessionUtils.finishSession(); return
        }

        // A valid session can still reach this check with token null if params was never called,
        // and that case is reported through the error callback.
        if (validData()) {
            graphqlRepository
                .init()
                .setQueryRoot(getQuery())
                .setOnSuccess { validateResponse(it) }
                .setOnError { error(it as String) }
                .getData()
        } else
            error(ErrorEnum.DEFAULT.value)
    }

    /**
     * Asks for the customer tied to the stored access token, selecting only id, first and last
     * name, and email.
     */
    private fun getQuery(): Storefront.QueryRootQuery = Storefront.query { query ->
        query.customer(token) { customer ->
            customer.id()
                .firstName()
                .lastName()
                .email()
        }
    }

    private fun validateResponse(queryRoot: Any) {
        val data = queryRoot as Storefront.QueryRoot
        // A response without a customer, such as when the token matches no account, goes to error
        // with the default message.
        data.customer?.let {
            val userData = UserDataTemp(
                it.firstName,
                it.lastName,
                it.id.toString(),
                it.email
            )
            // The cache is written before success runs, so the callback can read
            // DataTemp.instance.userData and find this customer.
            DataTemp.instance.userData = userData
            success(userData)
        } ?: error(ErrorEnum.DEFAULT.value)
    }


    private fun validData(): Boolean {
        return !token.isNullOrEmpty()
    }
}
