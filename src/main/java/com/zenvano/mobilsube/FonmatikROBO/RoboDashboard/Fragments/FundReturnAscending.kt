/*
 * Orders funds by _return from lowest to highest. compareValues puts null returns first.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Funds

class FundReturnAscending : Comparator<Funds> {
    override fun compare(o1: Funds, o2: Funds): Int {
       return compareValues(o1._return, o2._return)
    }
}
