/*
 * Registers a customer through a Storefront customerCreate mutation after checking the form on the
 * device. Callers chain init, params, onSuccess and onError, then call executeCase. executeCase
 * runs validData and either reports its message through the error callback or sends the mutation
 * through a GraphqlRepositoryImpl whose reply goes to validateResponse. Both callbacks are
 * lateinit, so each must be set before executeCase, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.jalnoria.estadonatural.storefront.domain.register

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.shopify.buy3.Storefront

class DoRegisterCaseImpl : IDoRegisterCase {

    private lateinit var graphqlRepository: IGraphqlRepository
    private lateinit var error: (String) -> Unit
    private lateinit var success: (Boolean) -> Unit
    private var name: String ?= null
    private var lastName: String ?= null
    private var password: String ?= null
    private var email: String ?= null
    private var accept: Boolean = false
    /**
     * Holds the message of the most recent failed check. Every false path in validData overwrites
     * it before returning.
     */
    private var errorMessage = ErrorEnum.DEFAULT.value

    override fun init(): IDoRegisterCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(name: String, lastName: String, password: String, email: String, acceptsMarketing: Boolean): IDoRegisterCase {
        this.name = name
        this.lastName = lastName
        this.password = password
        this.email = email
        this.accept = acceptsMarketing
        return this
    }

    override fun onSuccess(success: (Boolean) -> Unit): IDoRegisterCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IDoRegisterCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        val validData = validData()
        if (validData) {
            // Sends the mutation and routes replies to validateResponse. The repository's error
            // value is cast to String before it reaches the error callback.
            graphqlRepository.init()
                    .setQueryMutation(getQuery())
                    .setOnSuccess(::validateResponse)
                    .setOnError { error.invoke(it as String) }
                    .getData()
        } else {
            error.invoke(errorMessage)
        }
    }

    /**
     * Only a non-empty customerUserErrors list counts as a failure, and only its first message is
     * passed on. Any other reply, including one without customerCreate, reports success(true).
     */
    private fun validateResponse(response : Any ?) {
        val data = response as Storefront.Mutation
        if (data.customerCreate != null && data.customerCreate.customerUserErrors != null && data.customerCreate.customerUserErrors.size > 0) {
            val message = data.customerCreate.customerUserErrors[0].message
            error.invoke(message)
        } else {
            success.invoke(true)
        }
    }

    /**
     * Email and password go into the input constructor, and the other values are set as fields.
     * The selection asks only for customerUserErrors, so validateResponse has nothing else to
     * read.
     */
    private fun getQuery(): Storefront.MutationQuery {
        val input = Storefront.CustomerCreateInput(email, password)
        input.firstName = name
        input.lastName = lastName
        input.acceptsMarketing = accept
        return Storefront.mutation { createAccountQuery ->
            createAccountQuery.customerCreate(input) { customerquery ->
                customerquery.customerUserErrors { userErrors ->
                    userErrors.code().field().message()
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. For example, name "Ana" with an
     * empty lastName and an empty password yields LAST_NAME_EMPTY, and a five-character password
     * such as "abc12" yields PASSWORD_LENGTH.
     */
    private fun validData(): Boolean {
        if (name.isNullOrEmpty()) {
            errorMessage = ErrorEnum.NAME_EMPTY.value
            return false
        }

        if (lastName.isNullOrEmpty()) {
            errorMessage = ErrorEnum.LAST_NAME_EMPTY.value
            return false
        }

        if (password.isNullOrEmpty()) {
            errorMessage = ErrorEnum.EMPTY_PASSWORD.value
            return false
        }

        // The isNullOrEmpty check above has already returned for null. The !! is needed because a
        // mutable property is not smart-cast.
        if (password!!.length < 6) {
            errorMessage = ErrorEnum.PASSWORD_LENGTH.value
            return false
        }

        if (email.isNullOrEmpty()) {
            errorMessage = ErrorEnum.EMPTY_EMAIL.value
            return false
        }

        if (!EstadoNaturalUtils.validateEmail(email!!)) {
            errorMessage = ErrorEnum.ERROR_FORMAT_EMAIL.value
            return false
        }

        return true
    }
}
