/*
 * Wraps customer-profile calls. Two methods build requests from the pid stored on the application
 * instance and forward the caller's callback to the profile repository. The three Boolean checks
 * delegate to a ProductHelper kept in a field. The request methods and the checks share no state
 * within this class.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.domain.repository.CustomerProfileRepository

import javax.inject.Inject

class CustomerUseCase @Inject constructor(private val customerProfileRepository: CustomerProfileRepository) {

    /**
     * Created once per use case and used only by the three product checks at the end of the class.
     */
    private var productHelper: ProductHelper = ProductHelper()


    fun getIvtKvkInfo(networkStatus: (NetworkStatus<*>) -> Unit) {
        val request = CustomerProfileGetDataRequest().apply {
            type = CustomerProfileGetInfoType.IVTKVKKInfo
            pid = MyApplication.getInstance()?.pid
        }

        customerProfileRepository.getCustomerProfileGetData(request, networkStatus)
    }

    fun getEligibleProducts(
        type: EligibilityType,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        val request = GetEligibleProductsRequest().apply {
            pid = MyApplication.getInstance()?.pid
            this.type = type
            // This is true only when the application instance holds no eligible-products response,
            // or when there is no instance at all, since a null-safe read then yields null; once a
            // response is stored, the flag is sent as false.
            getSponsoredBehList = MyApplication.getInstance()?.mGetEligibleProductsResponse == null
            // Uses a fresh ProductHelper rather than the field, and reads the full product list at
            // call time.
            productList = ProductHelper().getAllProducts()
        }

        customerProfileRepository.getEligibleProducts(request, networkStatus)
    }

    /**
     * Despite its name, this returns whatever ProductHelper.customerHasBes gives, with nothing
     * added here.
     */
    fun customerHasBesOrSponsoredBes(): Boolean = productHelper.customerHasBes()

    fun customerHasBesNotInsurance(): Boolean = productHelper.customerHasBesNotInsurance()

    fun customerHasInsuranceNotBes(): Boolean = productHelper.customerHasInsuranceNotBes()

}
