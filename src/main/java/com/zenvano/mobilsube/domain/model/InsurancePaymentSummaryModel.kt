package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium

/**
 * Sigorta ödeme özetlerini tutan model
 */
class InsurancePaymentSummaryModel (
    var insurance : Hayat,
    var summaryList: List<LifePremium>)
