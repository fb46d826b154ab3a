/*
 * Mutable holder for one BesModel and its list of BesFundModel entries, plus an optional
 * FundSwitchType and an optional list of further BesModel values.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.Enums.FundSwitchType

class FreeFundsConfirmModel(var pension: BesModel, var funds: List<BesFundModel>,
                            var changeType: FundSwitchType? = null,
                            var distributionAvailableBehList: List<BesModel>? = null)
