/*
 * Groups an insurance record, its required life detail response and an income insurance options
 * response that may be null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.response.GetIncomeInsuranceOptionsResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifeDetailResponse

class InsuranceDetailModel(
    var insurance: Hayat,
    var lifeDetail: GetLifeDetailResponse,
    var response: GetIncomeInsuranceOptionsResponse?
) {
}
