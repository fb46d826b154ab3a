/*
 * Orders funds by fundName from Z to A by swapping the arguments, so null names come last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Funds

class FundNameDescending : Comparator<Funds> {
    override fun compare(o1: Funds, o2: Funds): Int {
        return compareValues(o2.fundName, o1.fundName)
    }
}
