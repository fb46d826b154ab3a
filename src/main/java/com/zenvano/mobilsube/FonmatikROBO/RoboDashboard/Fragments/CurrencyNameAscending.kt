package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyNameAscending<T> : Comparator<Any?> {
    /**
     * Both arguments are cast to Currency. A null name sorts first.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Currency).name, (b as Currency).name)
}
