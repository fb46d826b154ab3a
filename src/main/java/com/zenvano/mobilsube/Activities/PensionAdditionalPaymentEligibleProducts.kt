package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.base.requests.getEligibleProductsWithCoroutine
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import retrofit2.Response

/**
 * Asks for the products eligible for a pension additional payment.
 */
suspend fun HomeActivity.getPensionAdditionalPaymentEligibleProducts(): Response<GetEligibleProductsResponse>? =
    getEligibleProductsWithCoroutine(EligibilityType.PensionAdditionalPayment)
