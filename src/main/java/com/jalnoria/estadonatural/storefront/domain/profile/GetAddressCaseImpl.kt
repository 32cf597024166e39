/*
 * Looks up one saved address of the logged-in customer that matches a given AddressModel, using a
 * Shopify Storefront GraphQL query. The builder calls init, params, onSuccess and onError each
 * store state and return the same object. executeCase then checks the session in DataTemp, sends
 * the query through the GraphQL repository and hands the QueryRoot to validateResponse. That step
 * compares the returned addresses field by field with the stored model. The first match goes to
 * the success callback, rebuilt as an AddressModel with its id; anything else goes to the error
 * callback with ErrorEnum.DEFAULT.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.shopify.buy3.Storefront

class GetAddressCaseImpl : IGetAddressCase {
    private var token: String? = null
    private var data: AddressModel? = null
    /**
     * onSuccess and onError must be set before executeCase, which calls these lateinit callbacks
     * without checks.
     */
    private lateinit var success: (AddressModel) -> Unit
    private lateinit var error: (String) -> Unit
    private lateinit var graphqlRepository: IGraphqlRepository

    override fun init(): IGetAddressCase {
        this.graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(data: AddressModel): IGetAddressCase {
        this.data = data
        // The token is captured here, so params must come after login and before executeCase;
        // executeCase separately rechecks the session in DataTemp.
        this.token = DataTemp.instance.accessToken?.token
        return this
    }

    override fun onSuccess(success: (AddressModel) -> Unit): IGetAddressCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IGetAddressCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A null accessToken or an invalid session only ends the session, and neither callback
        // runs.
        if(DataTemp.instance.accessToken?.isValidSession() != true) {
            SessionUtils.finishSession()
        } else {
            // An empty or missing token gives the default error without a network call.
            if(this.validData()) {
                this.graphqlRepository.init().setQueryRoot(this.getQuery()).setOnSuccess {
                    this.validateResponse(it)
                }.setOnError {
                    this.error(it as String)
                }.getData()
            } else {
                error(ErrorEnum.DEFAULT.value)
            }
        }
    }

    /**
     * Asks for the first 10 addresses of the customer identified by the token; only these ten are
     * searched for a match.
     */
    private fun getQuery() : Storefront.QueryRootQuery {
        return Storefront.query { rootQuery ->
            rootQuery.customer(this.token) { customerQuery ->
                customerQuery.addresses({ argument ->
                    argument.first(10)
                }) { addressesQuery ->
                    addressesQuery.edges { edgesQuery ->
                        edgesQuery.node { nodeQuery ->
                            nodeQuery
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
                    }
                }
            }
        }
    }

    private fun validateResponse(it: Any?) {
        val response = it as Storefront.QueryRoot

        if(response.customer != null
            && response.customer.addresses != null
            && response.customer.addresses.edges != null) {
            // Pads the zip's string form with leading zeros to five characters, so "7050" becomes
            // "07050"; longer values stay as they are.
            var zipCode = this.data?.zip.toString()
            while (zipCode.length < 5) {
                zipCode = "0$zipCode"
            }
            // A node matches only if address1, both names, company, city, the padded zip and the
            // phone normalized by Utils.getNumberPhone all equal the stored values; address2,
            // province and country are not compared.
            val filter = response.customer.addresses.edges.filter {
                (it.node.address1 == this.data?.address1) &&
                it.node.firstName == this.data?.firstName &&
                it.node.lastName == this.data?.lastName &&
                it.node.company == this.data?.company &&
                it.node.city == this.data?.city &&
                    it.node.zip == zipCode &&
                    Utils.getNumberPhone(it.node.phone) == this.data?.phone
            }
            if(filter.isNotEmpty()) {
                // With several matches, the first edge in response order is returned.
                this.success(
                    AddressModel(
                        filter[0].node.id.toString(), filter[0].node.address1,
                        filter[0].node.address2, filter[0].node.city, filter[0].node.company,
                        filter[0].node.country, filter[0].node.firstName, filter[0].node.lastName,
                        Utils.getNumberPhone(filter[0].node.phone), filter[0].node.province,
                        filter[0].node.zip
                    )
                )
            } else {
                error(ErrorEnum.DEFAULT.value)
            }
        } else {
            error(ErrorEnum.DEFAULT.value)
        }
    }

    private fun validData() : Boolean {
        return !this.token.isNullOrEmpty()
    }
}
