/*
 * Mutable holder tying one Hayat, a Hayat list and a GetLifeDetailResponse; all three are
 * non-null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.response.GetLifeDetailResponse

class PolicyInfoDetailModel (var insurance: Hayat,var insuranceList:ArrayList<Hayat>,var lifeDetail:GetLifeDetailResponse) {
}
