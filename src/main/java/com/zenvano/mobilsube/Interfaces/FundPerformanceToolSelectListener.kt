/*
 * Paired callbacks that report a FundPerformanceTool being selected or unselected; neither has a
 * default body, so both must be implemented.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool

interface FundPerformanceToolSelectListener {
    fun selectedFundPerformanceTool(fund: FundPerformanceTool)
    fun unselectedFundPerformanceTool(fund: FundPerformanceTool)
}
