/*
 * Builds a GetMaxSSPremium request for the activity's policy and awaits the shared coroutine
 * request helper, returning its possibly null response.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.base.requests.getRegularPremiumChangeRequestWithCoroutine
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse

import retrofit2.Response

suspend fun BesMatikPaymentActivity.requestMaxSSPremium(): Response<RegularPremiumChangeResponse>? {
    val request = RegularPremiumChangeRequest()
    request.apply {
        // policyId is null while pension is unset; the request is passed on as is.
        this.policyId = pension?.policyId
        type = RegularPremiumChangeWSTypesEnum.GetMaxSSPremium
    }

    return getRegularPremiumChangeRequestWithCoroutine(request)
}
