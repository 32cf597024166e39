/*
 * Sends a Storefront GraphQL mutation that updates one customer mailing address and reports the
 * outcome through caller-supplied callbacks. Callers chain init, params, onSuccess and onError,
 * then call executeCase. params copies the address fields and the current access token into
 * mutable fields, and executeCase and the private helpers later read them. executeCase checks the
 * session first, then validates the fields in a fixed order, builds the mutation and sends it
 * through the repository. The response becomes an AddressModel passed to the success callback,
 * while validation failures, transport errors and customer user errors all reach the error
 * callback as a message string.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class UpdateAddressCaseImpl :
    IUpdateAddressCase {
    /**
     * Both callbacks are lateinit, so onSuccess and onError must run before executeCase; reading
     * an unset one throws UninitializedPropertyAccessException.
     */
    private lateinit var success: (AddressModel) -> Unit
    private lateinit var error: (message: String) -> Unit
    private var address1: String? = null
    private var address2: String? = null
    private var city: String? = null
    private var company: String? = null
    private var country: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var phone: Long? = null
    private var province: String? = null
    private var zip: String? = null
    private var id: String? = null
    private var token: String? = null
    /**
     * Holds the message of the first check that failed in validData and keeps it between
     * executeCase calls.
     */
    private var errorMessage: String = ErrorEnum.DEFAULT.value

    private lateinit var graphqlRepository: IGraphqlRepository

    override fun init(): IUpdateAddressCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(addressModel: AddressModel): IUpdateAddressCase {
        this.id = addressModel.id
        this.address1 = addressModel.address1
        this.address2 = addressModel.address2
        this.city = addressModel.city
        this.company = addressModel.company
        this.country = addressModel.country
        this.firstName = addressModel.firstName
        this.lastName = addressModel.lastName
        this.phone = addressModel.phone
        this.province = addressModel.province
        this.zip = addressModel.zip
        // The token is taken when params runs, so the mutation sends the token present at that
        // moment rather than at executeCase time.
        this.token = DataTemp.instance.accessToken?.token
        return this
    }

    override fun onSuccess(success: (address: AddressModel) -> Unit): IUpdateAddressCase {
        this.success = success
        return this
    }

    override fun onError(error: (errorMessage: String) -> Unit): IUpdateAddressCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A null access token makes this expression null, and null != true, so a missing token
        // also ends the session; in that branch neither callback is invoked.
        if (DataTemp.instance.accessToken?.isValidSession() != true) {
            SessionUtils.finishSession()
        } else {
            if (validData()) {
                graphqlRepository
                    .init()
                    .setQueryMutation(
                        getQuery()
                    )
                    .setOnSuccess {
                        validateResponse(it)
                    }
                    .setOnError {
                        // The repository's error payload is cast to String before it is passed on.
                        error.invoke(it as String)
                    }
                    .getData()
            } else {
                error.invoke(errorMessage)
            }
        }
    }

    private fun getQuery(): Storefront.MutationQuery {
        val mailingAddressInput = Storefront.MailingAddressInput()
        mailingAddressInput.address1 = address1
        mailingAddressInput.address2 = address2
        mailingAddressInput.city = city
        mailingAddressInput.company = company
        mailingAddressInput.country = country
        mailingAddressInput.firstName = firstName
        mailingAddressInput.lastName = lastName
        // validData has already rejected a null phone, so this yields the digits, e.g. 5512345678
        // becomes "5512345678".
        mailingAddressInput.phone = phone.toString()
        mailingAddressInput.province = province
        mailingAddressInput.zip = zip.toString()

        // Besides the address fields, the mutation selects customerUserErrors so that
        // validateResponse can surface server-side rejections.
        return Storefront.mutation { query ->
            query.customerAddressUpdate(token, ID(id), mailingAddressInput) { mutationQuery ->
                mutationQuery.customerAddress { customerAddress ->
                    customerAddress.address1().address2().city().province().country()
                        .company().firstName().lastName()
                        .phone().zip()
                }.customerUserErrors { customerUserErrors ->
                    customerUserErrors.code().field().message()
                }
            }
        }
    }

    private fun validateResponse(response: Any?) {
        response as Storefront.Mutation
        // A missing payload gives no specific reason, so the default message is reported.
        if (response.customerAddressUpdate == null) {
            error.invoke(ErrorEnum.DEFAULT.value)
        } else if (response.customerAddressUpdate.customerUserErrors != null && response.customerAddressUpdate.customerUserErrors.size > 0) {
            // Only the first user error's message is forwarded, even when the server returns
            // several.
            error.invoke(response.customerAddressUpdate.customerUserErrors[0].message)
        } else {

            // This branch is reached only when the payload exists and has no user errors.
            val customerAddress: Storefront.MailingAddress =
                response.customerAddressUpdate.customerAddress

            val addressModel = AddressModel(
                customerAddress.id.toString(),
                customerAddress.address1,
                customerAddress.address2,
                customerAddress.city,
                customerAddress.company,
                customerAddress.country,
                customerAddress.firstName,
                customerAddress.lastName,
                customerAddress.phone.toLong(),
                customerAddress.province,
                customerAddress.zip
            )
            success.invoke(addressModel)
        }
    }

    /**
     * The checks run top to bottom, and the first failure records its message and returns false.
     * For example, an empty firstName and an empty city report only NAME_EMPTY. address2 is never
     * checked, so it may be null or empty.
     */
    private fun validData(): Boolean {
        return when {
            id.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.DEFAULT.value
                false
            }
            firstName.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.NAME_EMPTY.value
                false
            }
            lastName.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.LAST_NAME_EMPTY.value
                false
            }
            company.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.COMPANY_EMPTY.value
                false
            }
            address1.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.ADDRESS_EMPTY.value
                false
            }
            city.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.CITY_EMPTY.value
                false
            }
            country.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.COUNTRY_EMPTY.value
                false
            }
            province.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.PROVINCE_EMPTY.value
                false
            }
            // An empty zip is not null, so it passes this check and fails the length check below
            // with ZIP_EMPTY_SIZE.
            zip == null -> {
                errorMessage = ErrorEnum.ZIP_EMPTY.value
                false
            }
            // The zip needs exactly five characters; "4500" or "450001" are rejected.
            zip!!.length != 5 -> {
                errorMessage = ErrorEnum.ZIP_EMPTY_SIZE.value
                false
            }
            phone == null -> {
                errorMessage = ErrorEnum.PHONE_EMPTY.value
                false
            }
            // The length is counted on the Long's decimal text, so 3312345678 passes, while a
            // nine-digit number such as 331234567 fails.
            phone.toString().length != 10 -> {
                errorMessage = ErrorEnum.PHONE_EMPTY_SIZE.value
                false
            }
            // The token is checked last, so any field error is reported ahead of a missing token.
            token.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.DEFAULT.value
                false
            }
            else -> true
        }
    }
}
