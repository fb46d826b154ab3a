/*
 * Bank account record whose text fields are nullable while accountNumber, bankAccountID,
 * completionRatio and iban are non-null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class BankAccount(
    val accountCurrency: String?,
    val accountNumber: String,
    val bankAccountID: Long,
    val bankCode: String?,
    val bankName: String?,
    val branchCode: String?,
    val branchName: String?,
    val completionRatio: Int,
    val iban: Boolean,
    var primaryFlag: String?,
    val validFrom: String?,
    val validTo: String?,
    var isSelected: Boolean = false
)
