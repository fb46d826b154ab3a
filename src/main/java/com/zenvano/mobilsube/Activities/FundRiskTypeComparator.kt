package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel

// Orders funds by their risk type
class FundRiskTypeComparator : Comparator<BesFundModel> {
    /**
     * A null riskType sorts first.
     */
    override fun compare(first: BesFundModel, second: BesFundModel): Int =
        compareValues(first.riskType, second.riskType)
}
