/*
 * Orders currencies by amount, largest first; the swapped arguments put null amounts last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyAmountDescending : Comparator<Currency> {
    override fun compare(a: Currency, b: Currency): Int = compareValues(b.amount, a.amount)
}
