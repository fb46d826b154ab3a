/*
 * Orders currencies by name in natural ascending order, through compareValues on each name.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyNameAscending : Comparator<Currency> {
    /**
     * A null name sorts first.
     */
    override fun compare(a: Currency, b: Currency): Int = compareValues(a.name, b.name)
}
