/*
 * Orders funds by percentage from highest to lowest by swapping the arguments, so null percentages
 * come last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Funds

class FundPercentageDescending : Comparator<Funds> {
    override fun compare(o1: Funds, o2: Funds): Int {
        return compareValues(o2.percentage, o1.percentage)
    }
}
