package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyNameDescending<T> : Comparator<Any?> {
    /**
     * The arguments are swapped, so a null name sorts last.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Currency).name, (a as Currency).name)
}
