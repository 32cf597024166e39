/*
 * Asks the Shopify Storefront API to send a password recovery email through a customerRecover
 * mutation. Callers chain init, params, onSuccess and onError, then call executeCase. executeCase
 * validates the email locally, and validData records the reason for any failure in errorMessage.
 * Only a valid address reaches the repository, whose result validateResponse maps to either the
 * error callback or success(true).
 */
package com.jalnoria.estadonatural.storefront.domain.login

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.shopify.buy3.Storefront

class RecoveryPasswordCaseImpl : IRecoveryPasswordCase {

    private lateinit var graphqlRepository: IGraphqlRepository
    private lateinit var success: (Boolean) -> Unit
    private lateinit var error: (String) -> Unit
    private var email: String? = null
    /**
     * validData overwrites this on every failed check, so the DEFAULT value is never what
     * executeCase reports.
     */
    private var errorMessage: String = ErrorEnum.DEFAULT.value

    override fun init(): IRecoveryPasswordCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(email: String): IRecoveryPasswordCase {
        this.email = email
        return this
    }

    override fun onSuccess(success: (Boolean) -> Unit): IRecoveryPasswordCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IRecoveryPasswordCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        if (validData())
            graphqlRepository.init()
                .setQueryMutation(getQuery())
                .setOnSuccess { validateResponse(it) }
                .setOnError { error(it as String) }
                .getData()
        else
            error(errorMessage)
    }

    private fun getQuery(): Storefront.MutationQuery {
        // email!! holds here because executeCase builds the query only after validData has
        // rejected null and empty input.
        return Storefront.mutation { mutationQuery ->
            mutationQuery.customerRecover(email!!) { mutation ->
                mutation.customerUserErrors{ userError ->
                    userError.code().field().message()
                }
            }
        }
    }

    /**
     * A null payload and an empty error list both count as success. When errors are present, only
     * the first message is reported.
     */
    private fun validateResponse(response: Any) {
        response as Storefront.Mutation
        if (response.customerRecover != null && response.customerRecover.customerUserErrors != null && response.customerRecover.customerUserErrors.size > 0)
            error(response.customerRecover.customerUserErrors[0].message)
        else
            success(true)
    }

    private fun validData(): Boolean {
        when{
            // Checking emptiness first keeps the email!! below from throwing on null.
            email.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.EMPTY_EMAIL.value
                return false
            }
            !EstadoNaturalUtils.validateEmail(email!!) -> {
                errorMessage = ErrorEnum.ERROR_FORMAT_EMAIL.value
                return false
            }

            else -> return true
        }
    }
}
