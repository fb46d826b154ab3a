package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium

/**
 * Sigorta ödemeleri listesini tutan model
 */
class InsurancePayListModel(
    var insurance : Hayat,
    var payList : List<LifePremium>,
    var infoMessage: String? = null,
    var infoMessageFromLifePremium: String? = null
)
