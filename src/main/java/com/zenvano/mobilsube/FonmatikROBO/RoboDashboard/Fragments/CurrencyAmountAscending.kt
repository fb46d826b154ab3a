package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyAmountAscending<T> : Comparator<Any?> {
    /**
     * Both arguments are cast to Currency. A null amount sorts first.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Currency).amount, (b as Currency).amount)
}
