/*
 * Declares the Retrofit endpoints reached through the public client: four location lookups for
 * provinces, counties and merchants, plus the public campaigns list. Each method POSTs its request
 * object as a JSON body and returns an unstarted Call that the caller must execute or enqueue.
 * ApiClient.provideRetrofitPublic builds the implementation from a client whose interceptor puts a
 * fixed Basic Authorization header on every request, so these calls do not depend on a user token.
 */
package com.zenvano.mobilsube.data.source.remote

import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignResponse
import com.zenvano.mobilsube.data.dto.models.location.GetCountiesRequest
import com.zenvano.mobilsube.data.dto.models.location.GetCountiesResponse
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameRequest
import com.zenvano.mobilsube.data.dto.models.location.GetMerchantsByLocationNameResponse
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsRequest
import com.zenvano.mobilsube.data.dto.models.location.GetNearestMerchantsResponse
import com.zenvano.mobilsube.data.dto.models.location.GetProvincesRequest
import com.zenvano.mobilsube.data.dto.models.location.GetProvincesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterfacePublic {

    /**
     * Paths have no leading slash, so Retrofit resolves them beneath the base URL's own path,
     * which therefore has to end in a slash.
     */
    @POST("api/Location/GetProvinces")
    fun getProvinces(
        @Body body: GetProvincesRequest
    ): Call<GetProvincesResponse>

    @POST("api/Location/GetCounties")
    fun getCounties(
        @Body body: GetCountiesRequest
    ): Call<GetCountiesResponse>

    @POST("api/Location/GetNearestMerchants")
    fun getNearestMerchants(
        @Body body: GetNearestMerchantsRequest
    ): Call<GetNearestMerchantsResponse>

    @POST("api/Location/GetMerchantsByLocationName")
    fun getMerchantsByLocationName(
        @Body body: GetMerchantsByLocationNameRequest
    ): Call<GetMerchantsByLocationNameResponse>

    @POST("api/EndorsementInfo/GetCampaignsPublic")
    fun getCampaignsPublic(
        @Body body: GetCampaignRequest
    ): Call<GetCampaignResponse>

}
