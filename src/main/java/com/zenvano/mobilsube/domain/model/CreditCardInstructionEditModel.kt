/*
 * Groups a pension with its regular payment order status response and its contract info detail
 * response. All three are required and can be reassigned.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse

class CreditCardInstructionEditModel(
    var pension: BesModel,
    var response: RegularPaymentOrderStatusResponse,
    var contractInfo: GetContractInfoDetailResponse
)
