/*
 * Orders funds by fundName from A to Z. compareValues puts null names first.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Funds

class FundNameAscending : Comparator<Funds> {
    override fun compare(o1: Funds, o2: Funds): Int {
        return compareValues(o1.fundName, o2.fundName)
    }
}
