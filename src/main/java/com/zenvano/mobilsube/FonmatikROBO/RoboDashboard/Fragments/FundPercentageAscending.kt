/*
 * Orders funds by percentage from lowest to highest. compareValues puts null percentages first.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Funds

class FundPercentageAscending : Comparator<Funds> {
    override fun compare(o1: Funds, o2: Funds): Int {
       return compareValues(o1.percentage, o2.percentage)
    }
}
