/*
 * Callback the bank account cards use to report which account was tapped.
 */
package com.zenvano.mobilsube.Adapters

import com.zenvano.mobilsube.ApiModels.response.BankAccount

interface LeaveRequestIbanAdapterListener {
    fun clickedIban(bankAccount: BankAccount)
}
