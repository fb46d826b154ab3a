/*
 * Requests the customer's address and contact data for a product list the caller supplies. It
 * wraps the session pid, the AddressContactInfo type and the products into one
 * CustomerProfileGetDataRequest, then passes that request and the status callback to the
 * repository.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.domain.repository.ProfileAdressContactRepository

import java.util.ArrayList

import javax.inject.Inject

class ProfileAdressContactUseCase @Inject constructor(private val repository: ProfileAdressContactRepository){
  fun getAdressInfo(products : ArrayList<ProductGeneralProfileData> , networkStatus: (NetworkStatus<*>) -> Unit){
      // An empty products list still produces a request. The pid is null when the application
      // instance or its pid is missing.
      val request = CustomerProfileGetDataRequest(
          pid = MyApplication.instance?.pid,
          type = CustomerProfileGetInfoType.AddressContactInfo,
          productList = products
      )
      repository.getAddressInfo(request = request , networkStatus)
  }
}
