/*
 * Orders currencies by amount, smallest first, through compareValues on each currency's amount.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyAmountAscending : Comparator<Currency> {
    /**
     * A null amount sorts first.
     */
    override fun compare(a: Currency, b: Currency): Int = compareValues(a.amount, b.amount)
}
