/*
 * Mutable holder pairing a non-null pension with its income plan annuity details response.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse

class IncomeInformationPageModel(
    var pension: BesModel,
    var response: IncomePlanAnnuityDetailsResponse
)
