/*
 * Mutable holder for a BesModel and its BesFundModel list, which are the only required values. The
 * FundSwitchType and the list of further BesModel entries are optional and default to null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType

class FreeFundsConfirmModel(
    var pension: BesModel,
    var funds: List<BesFundModel>,
    var changeType: FundSwitchType? = null,
    var distributionAvailableBehList: List<BesModel>? = null
)
