/*
 * Turns the customer's cached pension and life insurance records into a flat product list and
 * sends it, with the customer id and an eligibility type, to the eligible-products endpoint.
 * getAllProducts reads the main-page and eligible-products responses cached on MyApplication, and
 * the two converters map each record onto ProductGeneralProfileData. Sponsored pensions come only
 * from an earlier cached eligible-products response, so the first request carries none and asks
 * the server for them instead.
 */
package com.zenvano.mobilsube.base.requests

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient

import java.util.ArrayList

import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Suspends until the call completes; returns null when ApiClient.client is null, and awaitResponse
 * throws instead of returning when the network call fails.
 */
suspend fun getEligibleProductsWithCoroutine(type: EligibilityType) : Response<GetEligibleProductsResponse>? {
    val request = GetEligibleProductsRequest()
    request.pid = MyApplication.instance?.pid
    request.type = type
    // Asks for the sponsored list only while no eligible-products response is cached, because
    // getAllProducts takes sponsored pensions from that cache.
    request.getSponsoredBehList = MyApplication.instance?.mGetEligibleProductsResponse == null
    request.productList = getAllProducts()
    return ApiClient.client?.create(ApiInterface::class.java)?.getEligibleProducts(request)
            ?.awaitResponse()
}

/**
 * Collects the customer's pensions, sponsored pensions and life insurance policies as product data
 */
    fun getAllProducts(): ArrayList<ProductGeneralProfileData> {
        // Order is own pensions, sponsored pensions, holder policies, then payor policies; nothing
        // is deduplicated, so a policy in both life lists is added twice, and the list is empty
        // when nothing is cached.
        val productList = ArrayList<ProductGeneralProfileData>()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        // Process pensions from customer
        customer?.besListHolder?.forEach { besModel ->
            productList.add(pensionToProductGeneral(besModel))
        }
        MyApplication.instance?.mGetEligibleProductsResponse?.sponsoredBehList?.forEach { besModel ->
            productList.add(pensionToProductGeneral(besModel, true))
        }
        // Process life insurance policies from the holder and payor lists
        customer?.hayatListHolder?.forEach {
            productList.add(insuranceToProductGeneral(it))
        }
        customer?.hayatListPayor?.forEach {
            productList.add(insuranceToProductGeneral(it))
        }
        return productList
    }

private fun pensionToProductGeneral(bes: BesModel, isSponsoredBeh: Boolean? = null): ProductGeneralProfileData {
    val mBes = bes
    val einvoice = ProductGeneralProfileData()
    einvoice.policyId = mBes.policyId
    einvoice.grp = 0
    // Non-numeric policy numbers become null, e.g. "1234" gives 1234 but "12-34" gives null.
    einvoice.pol = mBes.policyNo?.toLongOrNull()
    einvoice.isTenzil = false
    einvoice.grupBkmzBankaKredi = false
    einvoice.insrType = mBes.insrType
    // Sponsor authorization is copied only for sponsored pensions; isSponsoredBeh stays null, not
    // false, for the customer's own pensions.
    if(isSponsoredBeh == true){
        einvoice.isSponsorAuthorized = mBes.isSponsorAuthorized
    }
    einvoice.roboOnay = mBes.roboOnay
    einvoice.hasCustomerRightChange = mBes.hasCustomerRightChange
    einvoice.hasCustomerRightChangeWithoutRoboApproval = mBes.hasCustomerRightChangeWithoutRoboApproval
    einvoice.planType = mBes.coverType
    einvoice.planText = mBes.coverText
    einvoice.isSponsoredBeh = isSponsoredBeh
    return einvoice
}


fun insuranceToProductGeneral(hayat: Hayat): ProductGeneralProfileData {
    val einvoice = ProductGeneralProfileData()
    einvoice.grp = hayat.grp
    einvoice.pol = hayat.pol
    // These contract-level fields are all null when grupHayatSozlesmesi is null.
    einvoice.planName = hayat.grupHayatSozlesmesi?.tarifeIsmi
    einvoice.merkezKibris = hayat.grupHayatSozlesmesi?.merkezKibris
    einvoice.filename = hayat.filename
    einvoice.urunTipi = hayat.grupHayatSozlesmesi?.urunTipi
    einvoice.isTenzil = hayat.isTenzil
    einvoice.grupBkmzBankaKredi = hayat.grupHayatSozlesmesi?.grupBkmzBankaKredi
    einvoice.isCIYSCIES = hayat.grupHayatSozlesmesi?.isCIYSCIES
    einvoice.ettrmusno = hayat.ettrmusno
    return einvoice
}
