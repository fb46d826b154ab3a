package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel

// Orders funds by their risk type
class FundRiskTypeComparator<T> : Comparator<T> {
    /**
     * Non-BesFundModel items throw ClassCastException; a null riskType sorts first.
     */
    override fun compare(first: T, second: T): Int =
        compareValues((first as BesFundModel).riskType, (second as BesFundModel).riskType)
}
