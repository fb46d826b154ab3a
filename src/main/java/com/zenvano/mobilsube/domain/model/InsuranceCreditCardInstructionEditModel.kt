package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse

/**
 * Kredi kartı talimatı düzenleme modeli
 */
class InsuranceCreditCardInstructionEditModel(
    var insurance : Hayat,
    var status : GetLifeRegularPaymentStatusResponse
)
