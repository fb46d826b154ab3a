/*
 * Asks for a person's bank accounts, keyed by a pid that must be given.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class LeavePersuasionGetBankAccountRequest(val pid:String)
