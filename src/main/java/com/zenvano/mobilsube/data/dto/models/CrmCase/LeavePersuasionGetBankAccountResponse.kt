/*
 * Lists BankAccount entries under the bankAccountList key.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class LeavePersuasionGetBankAccountResponse(var bankAccountList:List<BankAccount>) :
    BaseResponse()
