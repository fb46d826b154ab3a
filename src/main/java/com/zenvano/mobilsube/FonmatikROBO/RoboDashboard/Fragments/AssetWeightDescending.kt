package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetWeightDescending<T> : Comparator<Any?> {
    /**
     * The arguments are swapped, so a null weight sorts last.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Asset).weight, (a as Asset).weight)
}
