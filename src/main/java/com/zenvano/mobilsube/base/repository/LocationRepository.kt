/*
 * Looks up merchants near a position or by location name and loads county and province lists.
 * Every request goes through ApiInterfacePublic, and never through ApiInterface. Each method
 * forwards its request object unchanged and reports the outcome through networkStatus via
 * functionOfBaseResponseEnqueueBuilder. Nothing is cached here, so each call issues a new request.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.location.GetCountiesRequest
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameRequest
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsRequest
import com.zenvano.mobilsube.data.dto.models.location.GetProvincesRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic

import javax.inject.Inject

class LocationRepository  @Inject constructor(private val apiInterfacePublic: ApiInterfacePublic){
  fun getNearestMerchants (
      getNearestMerchantsRequest: GetNearestMerchantsRequest,
      networkStatus: (NetworkStatus<*>) -> Unit
  ) {
      apiInterfacePublic.getNearestMerchants(getNearestMerchantsRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
  }
  fun getMerchantsByLocationName (
      getMerchantsByLocationNameRequest: GetMerchantsByLocationNameRequest,
      networkStatus: (NetworkStatus<*>) -> Unit
  ) {
      apiInterfacePublic.getMerchantsByLocationName(getMerchantsByLocationNameRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
  }
  /**
   * Counties and provinces are fetched independently. If a county list depends on a chosen
   * province, the caller must put that choice into GetCountiesRequest, because this class does not
   * link the two calls.
   */
  fun getCounties (
      getCountiesRequest: GetCountiesRequest,
      networkStatus: (NetworkStatus<*>) -> Unit
  ) {
      apiInterfacePublic.getCounties(getCountiesRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
  }
  fun getProvinces (
      getProvincesRequest: GetProvincesRequest,
      networkStatus: (NetworkStatus<*>) -> Unit
  ) {
      apiInterfacePublic.getProvinces(getProvincesRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
  }
}
