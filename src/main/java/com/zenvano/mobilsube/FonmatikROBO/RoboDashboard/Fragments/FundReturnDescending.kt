/*
 * Orders funds by _return from highest to lowest by swapping the arguments, so null returns come
 * last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Funds

class FundReturnDescending : Comparator<Funds> {
    override fun compare(o1: Funds, o2: Funds): Int {
        return compareValues(o2._return, o1._return)
    }
}
