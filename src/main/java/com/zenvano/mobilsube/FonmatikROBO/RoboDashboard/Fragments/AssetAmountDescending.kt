package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetAmountDescending<T> : Comparator<Any?> {
    /**
     * The arguments are swapped to reverse the order, so a null amount sorts last.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Asset).amount, (a as Asset).amount)
}
