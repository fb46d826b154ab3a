/*
 * Holds a pension together with its income plan annuity details, which may be null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse

class ContractDetailModel(
    var pension: BesModel,
    var incomeResponse: IncomePlanAnnuityDetailsResponse?
)
