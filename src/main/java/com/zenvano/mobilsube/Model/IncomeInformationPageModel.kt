/*
 * Bundles a pension record with its income plan annuity details response. Both fields are required
 * and can be reassigned.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.IncomePlanAnnuityDetailsResponse

class IncomeInformationPageModel(
    var pension: BesModel,
    var response: IncomePlanAnnuityDetailsResponse
)
