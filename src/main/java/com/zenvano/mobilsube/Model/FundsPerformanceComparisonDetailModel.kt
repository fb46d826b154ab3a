/*
 * Mutable holder for an optional BesModel, a list of FundPerformanceTool codes and a
 * StartAndDateObject; fromLastFundSwitchDate defaults to false.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import java.util.ArrayList

class FundsPerformanceComparisonDetailModel(
    var pension: BesModel?,
    var toolCodes: ArrayList<FundPerformanceTool>,
    var startEndDate: BottomSheetUtil.StartAndDateObject,
    var fromLastFundSwitchDate: Boolean = false
)
