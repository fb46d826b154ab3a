/*
 * Wraps a list of BankAccount records in a data class over BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount

data class LeavePersuasionGetBankAccountResponse(
    var bankAccountList:List<BankAccount>
):BaseResponse()
