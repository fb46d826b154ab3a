/*
 * Groups three non-null values used together: a pension record, its regular payment order status
 * and its contract info detail.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.ApiModels.response.RegularPaymentOrderStatusResponse

class CreditCardInstructionEditModel(
    var pension: BesModel,
    var response: RegularPaymentOrderStatusResponse,
    var contractInfo: GetContractInfoDetailResponse
)
