/*
 * Holds one list row: a fixed view type, a replaceable nullable bank account and an optional
 * policy number.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.ListItemIbanViewTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount

data class LeaveRequestAdapterModel(
    val viewType: ListItemIbanViewTypeEnum,
    var bankAccount: BankAccount?,
    val userPolicyNumber: String? = null
)
