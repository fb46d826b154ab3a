/*
 * Pairs a pension record with annuity details for its income plan, which may be null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.IncomePlanAnnuityDetailsResponse

class ContractDetailModel(
    var pension: BesModel,
    var incomeResponse: IncomePlanAnnuityDetailsResponse?
)
