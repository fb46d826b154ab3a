/*
 * Holds an optional BesModel and an optional Hayat, each null unless given.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat

class ProductGeneralModel(
    var pension: BesModel? = null,
    var insurance: Hayat? = null,
)
