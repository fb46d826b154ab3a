/*
 * Orders premiums by payPlanType in its natural order; compareValues ranks a null plan type ahead
 * of every non-null one.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

class PayPlanTypeComparator: Comparator<BesPremiumModel> {
    override fun compare(first: BesPremiumModel, second: BesPremiumModel): Int {
        val firstPayPlanType = first.payPlanType
        val secondPayPlanType = second.payPlanType
        return compareValues(firstPayPlanType, secondPayPlanType)
    }
}
