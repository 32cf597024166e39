/*
 * Creates a customer mailing address through a Storefront GraphQL mutation and reports the result
 * through caller-supplied callbacks. Callers chain init, params, onSuccess and onError before
 * executeCase. params copies the AddressModel fields and the current access token into fields,
 * which validData checks in a fixed order and getQuery turns into a MailingAddressInput. The
 * repository runs the mutation and hands the raw response to validateResponse, which maps the
 * created address back into an AddressModel for success or passes a message to error.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.shopify.buy3.Storefront

class CreateAddressCaseImpl :  ICreateAddressCase{

    /**
     * Set only by init(). If executeCase reaches the request before init has run, reading this
     * lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var graphqlRepository: IGraphqlRepository

    /**
     * Both callbacks are lateinit, so onSuccess and onError must be set before executeCase can
     * invoke either of them.
     */
    private lateinit var success: ((AddressModel) -> Unit)
    private lateinit var error: ((message: String) -> Unit)

    /**
     * Starts as the default message, and validData overwrites it with the message of the first
     * failed check. executeCase reports it only when validation fails.
     */
    private var errorMessage: String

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
    private var token: String? = null

    init {
        errorMessage =  ErrorEnum.DEFAULT.value
    }

    override fun init(): ICreateAddressCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(addressModel: AddressModel): ICreateAddressCase {

        address1 = addressModel.address1
        address2 = addressModel.address2
        city = addressModel.city
        company =  addressModel.company
        country = addressModel.country
        firstName = addressModel.firstName
        lastName = addressModel.lastName
        phone = addressModel.phone
        province =  addressModel.province
        zip = addressModel.zip

        // The token is read once here. The session check in executeCase reads DataTemp again on
        // its own, so a token that changes after params is not used in the mutation.
        token = DataTemp.instance.accessToken?.token

        return this
    }

    override fun onSuccess(success: (addressModel: AddressModel) -> Unit): ICreateAddressCase {
        this.success = success
        return this
    }

    override fun onError(error: (message: String) -> Unit): ICreateAddressCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A missing access token or an invalid session ends the session through SessionUtils
        // instead of reporting through the error callback.
        if (DataTemp.instance.accessToken?.isValidSession() == true) {
            if (validData()) {
                // A fresh repository is initialised on each run. Its success path hands the raw
                // result to validateResponse, while its error value is cast to String and passed
                // straight to the caller.
                graphqlRepository.init()
                        .setQueryMutation(getQuery())
                        .setOnSuccess { response -> validateResponse(response) }
                        .setOnError { message -> error.invoke(message as String) }
                        .getData()
            } else {
                error.invoke(errorMessage)
            }
        } else {
            SessionUtils.finishSession()
        }

    }

    /**
     * Runs only after validData has passed, so phone and zip are non-null here and toString yields
     * their text: phone 5512345678 becomes "5512345678". address2 is never validated and may be
     * null.
     */
    private fun getQuery(): Storefront.MutationQuery {

        val address = Storefront.MailingAddressInput()
        address.setAddress1(address1)
        address.setAddress2(address2)
        address.setCity(city)
        address.setCompany(company)
        address.setCountry(country)
        address.setFirstName(firstName)
        address.setLastName(lastName)
        address.setPhone(phone.toString())
        address.setProvince(province)
        address.setZip(zip.toString())

        // The selection requests the address fields that validateResponse maps back, plus each
        // user error's code, field and message.
        return Storefront.mutation { mutation ->
            mutation
                    .customerAddressCreate(token, address, { mutation ->
                        mutation.customerAddress { address ->
                            address
                                    .address1()
                                    .address2()
                                    .city()
                                    .province()
                                    .country()
                                    .company()
                                    .firstName()
                                    .lastName()
                                    .phone()
                                    .zip()
                        }
                                .customerUserErrors { error ->
                                    error
                                            .code()
                                            .field()
                                            .message()
                                }
                    })
        }
    }

    private fun validateResponse(response: Any?) {
        // A response that is not a Storefront.Mutation makes this cast throw ClassCastException.
        val mutation = response as Storefront.Mutation

        // Only the first user error's message reaches the caller, or the default one when there is
        // no payload. With no user errors, the created address is mapped back into an AddressModel.
        if (mutation.customerAddressCreate == null || mutation.customerAddressCreate.customerUserErrors.isNullOrEmpty().not()) {
            val errorMessageResult = mutation.customerAddressCreate?.customerUserErrors?.get(0)?.message ?: ErrorEnum.DEFAULT.value
            error.invoke(errorMessageResult)
        } else {
            // The new address's id is converted to a String and its phone text back to a Long to
            // match AddressModel's field types.
            success.invoke(
                    AddressModel(
                            mutation.customerAddressCreate.customerAddress.id.toString(),
                            mutation.customerAddressCreate.customerAddress.address1,
                            mutation.customerAddressCreate.customerAddress.address2,
                            mutation.customerAddressCreate.customerAddress.city,
                            mutation.customerAddressCreate.customerAddress.company,
                            mutation.customerAddressCreate.customerAddress.country,
                            mutation.customerAddressCreate.customerAddress.firstName,
                            mutation.customerAddressCreate.customerAddress.lastName,
                            mutation.customerAddressCreate.customerAddress.phone.toLong(),
                            mutation.customerAddressCreate.customerAddress.province,
                            mutation.customerAddressCreate.customerAddress.zip
                    )
            )
        }

    }

    /**
     * Checks run top to bottom and stop at the first failure. With both the first name and the
     * city empty, only NAME_EMPTY is reported.
     */
    private fun validData(): Boolean {
        when {
            firstName.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.NAME_EMPTY.value
                return false
            }
            lastName.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.LAST_NAME_EMPTY.value
                return false
            }
            company.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.COMPANY_EMPTY.value
                return false
            }
            address1.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.ADDRESS_EMPTY.value
                return false
            }
            city.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.CITY_EMPTY.value
                return false
            }
            country.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.COUNTRY_EMPTY.value
                return false
            }
            (province.isNullOrEmpty()) -> {
                errorMessage = ErrorEnum.PROVINCE_EMPTY.value
                return false
            }
            // zip must be present and exactly five characters long: "01234" passes, while "1234"
            // fails with ZIP_EMPTY_SIZE. An empty zip passes the null check and then fails the
            // length check.
            zip == null -> {
                errorMessage = ErrorEnum.ZIP_EMPTY.value
                return false
                }
            zip.toString().length != 5 -> {
                errorMessage = ErrorEnum.ZIP_EMPTY_SIZE.value
                return false
            }
            // The phone length is its decimal digit count: 5512345678 has 10 digits and passes,
            // while 551234567 has 9 and fails.
            phone == null -> {
                errorMessage = ErrorEnum.PHONE_EMPTY.value
                return false
            }
            phone.toString().length != 10 -> {
                errorMessage = ErrorEnum.PHONE_EMPTY_SIZE.value
                return false
            }
            // The token is checked last and has no dedicated message, so a missing token leaves
            // the default message.
            token.isNullOrEmpty() -> {
                errorMessage = ErrorEnum.DEFAULT.value
                return false
            } else -> {
                return true
            }
        }
    }

}
