/*
 * Receives the BankAccount passed to clickedIban when an IBAN entry is clicked.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount

interface LeaveRequestIbanAdapterListener {
    fun clickedIban(bankAccount: BankAccount)
}
