/*
 * Orders currencies by name, descending; the swapped arguments put null names last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Currency

class CurrencyNameDescending : Comparator<Currency> {
    override fun compare(a: Currency, b: Currency): Int = compareValues(b.name, a.name)
}
