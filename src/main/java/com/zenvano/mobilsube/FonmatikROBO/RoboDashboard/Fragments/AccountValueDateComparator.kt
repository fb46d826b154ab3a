/*
 * Orders monthly portfolio returns by accountValueDate parsed with toDate. A null date gives a
 * null key, which compareValues places before any date.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.MonthlyPortfolioReturn

class AccountValueDateComparator : Comparator<MonthlyPortfolioReturn> {
    override fun compare(o1: MonthlyPortfolioReturn, o2: MonthlyPortfolioReturn): Int {
        return compareValues(o1.accountValueDate?.toDate(), o2.accountValueDate?.toDate())
    }
}
