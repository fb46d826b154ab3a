/*
 * Bundles a pension record with its regular premium change defaults and two optional flags.
 * isMaxSS starts false and isAcceptIncrease starts null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.RegularPremiumChangeResponse

class BesMatikPageBundle(
    var pension: BesModel,
    var defaultInfo: RegularPremiumChangeResponse,
    var isMaxSS: Boolean? = false,
    var isAcceptIncrease: Boolean? = null
)
