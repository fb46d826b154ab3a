package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

/**
 * Both arguments are cast to Asset, so any other type or a null element throws. A null amount
 * sorts first.
 */
class AssetAmountAscending<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as Asset).amount, (o2 as Asset).amount)
    }
}
