/*
 * Pairs an insurance record with its regular payment status response. Both are required.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.response.GetLifeRegularPaymentStatusResponse

class InsuranceCreditCardInstructionEditModel(
    var insurance: Hayat,
    var status: GetLifeRegularPaymentStatusResponse
) {
}
