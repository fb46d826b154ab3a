/*
 * Mutable holder bundling a nullable pension, fund performance tools and a start/end date object
 * for comparison.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool

/**
 * fromLastFundSwitchDate defaults to false when omitted.
 */
class FundsPerformanceComparisonDetailModel(
    var pension: BesModel?,
    var toolCodes: ArrayList<FundPerformanceTool>,
    var startEndDate: BottomSheetUtil.StartAndDateObject,
    var fromLastFundSwitchDate : Boolean = false
)
