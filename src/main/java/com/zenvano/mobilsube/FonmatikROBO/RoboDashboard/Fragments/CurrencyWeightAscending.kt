package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyWeightAscending<T> : Comparator<Any?> {
    /**
     * Both arguments are cast to Currency. A null weight sorts first.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Currency).weight, (b as Currency).weight)
}
