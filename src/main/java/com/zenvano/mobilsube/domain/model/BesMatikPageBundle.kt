/*
 * Bundles a pension with its RegularPremiumChangeResponse defaults. isMaxSS defaults to false and
 * isAcceptIncrease defaults to null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse

class BesMatikPageBundle(
    var pension: BesModel,
    var defaultInfo: RegularPremiumChangeResponse,
    var isMaxSS: Boolean? = false,
    var isAcceptIncrease: Boolean? = null,
)
