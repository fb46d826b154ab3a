/*
 * Mutable holder of a Hayat record, its required life detail response and a nullable income
 * insurance options response.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomeInsuranceOptionsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailResponse

class InsuranceDetailModel(
    var insurance : Hayat,
    var lifeDetail: GetLifeDetailResponse,
    var response: GetIncomeInsuranceOptionsResponse?
)
