/*
 * Orders currencies by weight, largest first; the swapped arguments put null weights last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyWeightDescending : Comparator<Currency> {
    override fun compare(a: Currency, b: Currency): Int = compareValues(b.weight, a.weight)
}
