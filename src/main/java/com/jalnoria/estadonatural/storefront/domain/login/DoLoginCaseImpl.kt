/*
 * Logs a customer in through a Shopify Storefront customerAccessTokenCreate mutation built from an
 * email and password. Callers chain init, params, onSuccess and onError, then call executeCase,
 * which checks the fields locally before any request is made. validateResponse turns the
 * repository's result into either one error string or a stored token followed by success(true).
 * Every failure, local or remote, goes to the single error callback.
 */
package com.jalnoria.estadonatural.storefront.domain.login

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.TokenDataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.google.gson.Gson
import com.shopify.buy3.Storefront

class DoLoginCaseImpl : IDoLoginCase {

    private lateinit var graphqlRepository: IGraphqlRepository
    /**
     * Both callbacks are lateinit, so onSuccess and onError must be set before executeCase; a path
     * that calls an unset one throws UninitializedPropertyAccessException.
     */
    private lateinit var success: (Boolean) -> Unit
    private lateinit var error: (String) -> Unit
    /**
     * These stay null until params is called, in which case executeCase reports EMPTY_EMAIL
     * instead of sending anything.
     */
    private var user: String? = null
    private var pass: String? = null

    override fun init(): IDoLoginCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(user: String, pass: String): IDoLoginCase {
        this.user = user
        this.pass = pass
        return this
    }

    override fun onSuccess(success: (Boolean) -> Unit): IDoLoginCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IDoLoginCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // Branch order matters: the emptiness check must come before validateFormatEmail, whose
        // user!! would throw on null. Only the first failing check is reported, so an empty email
        // with an empty password yields EMPTY_EMAIL alone.
        when{
            !validFieldUser() -> error(ErrorEnum.EMPTY_EMAIL.value)
            !validFieldPassword() -> error(ErrorEnum.EMPTY_PASSWORD.value)
            !validateFormatEmail() -> error(ErrorEnum.ERROR_FORMAT_EMAIL.value)
            else ->
                graphqlRepository.init()
                    .setQueryMutation(getQuery())
                    .setOnSuccess{ validateResponse(it) }
                    .setOnError{ error(it as String)}
                    .getData()
        }
    }

    private fun validateFormatEmail(): Boolean {
        return EstadoNaturalUtils.validateEmail(user!!)
    }

    /**
     * The query also asks for code and field on each user error, but validateResponse reads only
     * the message, the token and its expiry.
     */
    private fun getQuery(): Storefront.MutationQuery{
        val input =
            Storefront.CustomerAccessTokenCreateInput(user, pass)

        return Storefront.mutation { mutationQuery ->
            mutationQuery.customerAccessTokenCreate(input) { payload ->
                payload.customerAccessToken{ m ->
                    m.accessToken().expiresAt()
                }.customerUserErrors{ u ->
                    u.code().field().message()
                }
            }
        }
    }

    /**
     * The payload is checked in this order: missing payload, then user errors, where only the
     * first message is passed on, then a missing or empty token. The cast throws
     * ClassCastException if the repository hands over anything but a Storefront.Mutation.
     */
    private fun validateResponse(response: Any) {
        response as Storefront.Mutation
        if (response.customerAccessTokenCreate == null)
            error(ErrorEnum.DEFAULT.value)
        else
            if (response.customerAccessTokenCreate.customerUserErrors != null && response.customerAccessTokenCreate.customerUserErrors.isNotEmpty())
                // Shopify reports wrong credentials as an unidentified customer
                if (response.customerAccessTokenCreate.customerUserErrors.first().message == "Unidentified customer")
                    error("Credenciales invalidas")
                else
                    error(response.customerAccessTokenCreate.customerUserErrors.first().message)
            else
                if (response.customerAccessTokenCreate.customerAccessToken == null ||
                    response.customerAccessTokenCreate.customerAccessToken.accessToken.isNullOrEmpty()
                )
                    error(ErrorEnum.DEFAULT.value)
                else {
                    val accessTokenTemp = TokenDataTemp(
                        response.customerAccessTokenCreate.customerAccessToken.accessToken,
                        response.customerAccessTokenCreate.customerAccessToken.expiresAt.millis
                    )

                    // The token is kept in the DataTemp instance and also written as JSON under
                    // the "login" preferences key. Both writes finish before success is signalled,
                    // so the token is already in place when the callback runs.
                    DataTemp.getInstance().accessToken = accessTokenTemp
                    val token = Gson().toJson(accessTokenTemp)
                    PreferencesUtils.savePreferences("login", token)
                    success(true)
                }
    }

    private fun validFieldUser(): Boolean {
        return !user.isNullOrEmpty()
    }

    private fun validFieldPassword(): Boolean {
        return !pass.isNullOrEmpty()
    }

}
