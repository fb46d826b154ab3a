/*
 * Orders currencies by weight, smallest first, through compareValues on each currency's weight.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyWeightAscending : Comparator<Currency> {
    /**
     * A null weight sorts first.
     */
    override fun compare(a: Currency, b: Currency): Int = compareValues(a.weight, b.weight)
}
