package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyAmountDescending<T> : Comparator<Any?> {
    /**
     * The arguments are swapped, so a null amount sorts last.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Currency).amount, (a as Currency).amount)
}
