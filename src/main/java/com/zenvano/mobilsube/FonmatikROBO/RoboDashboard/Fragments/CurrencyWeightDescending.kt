package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyWeightDescending<T> : Comparator<Any?> {
    /**
     * The arguments are swapped, so a null weight sorts last.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Currency).weight, (a as Currency).weight)
}
