/*
 * Bundles one Hayat, a list of Hayat values and a GetLifeDetailResponse; none may be null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailResponse

class PolicyInfoDetailModel(
    var insurance: Hayat,
    var insuranceList: ArrayList<Hayat>,
    var lifeDetail: GetLifeDetailResponse
)
