/*
 * Requests the customer's address and contact details for a given product list, using the customer
 * id cached on MyApplication.
 */
package com.zenvano.mobilsube.base.requests

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient

import java.util.ArrayList

import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Suspends until the call completes and returns null when ApiClient.client is null; awaitResponse
 * throws when the network call fails.
 */
suspend fun getAdressInfo(productList: ArrayList<ProductGeneralProfileData>) : Response<CustomerProfileGetDataResponse>? {
    val request = CustomerProfileGetDataRequest()
    request.pid = MyApplication.instance?.pid
    request.productList = productList
    request.type = CustomerProfileGetInfoType.AddressContactInfo
    return ApiClient.client?.create(ApiInterface::class.java)?.customerProfileGetData(request)
            ?.awaitResponse()
}
