/*
 * Returns a new list of the accounts flagged iban whose validity window contains today. validFrom
 * must be before today, and validTo must be null or after today. Today comes from a Turkish-locale
 * Calendar.
 */
package com.zenvano.mobilsube.Utils

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

fun ArrayList<BankAccountInfo>.getAvailableBankAccounts() : ArrayList<BankAccountInfo>{
    val cal = Calendar.getInstance(Locale("tr","TR"))
    val result = ArrayList<BankAccountInfo>()

    this.map {
        if( ((it.validTo != null) && (it.validTo.toDate()?.after(cal.toStringDate().toDate()) == true) ) || it.validTo == null ){
            // An account with a null validFrom is always left out, whatever its validTo.
            if( it.validFrom != null){
                if ( it.validFrom.toDate()?.before(cal.toStringDate().toDate()) == true && it.iban == true ) {
                    result?.add(it)
                }
            }
        }
    }

    return result
}
