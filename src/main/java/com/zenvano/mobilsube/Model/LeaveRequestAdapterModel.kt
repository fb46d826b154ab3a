/*
 * Data class for an adapter row with a fixed view type, a nullable bank account that can be
 * reassigned, and an optional policy number.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount
import com.zenvano.mobilsube.Enums.ListItemIbanViewTypeEnum

data class LeaveRequestAdapterModel(
    val viewType: ListItemIbanViewTypeEnum,
    var bankAccount: BankAccount?,
    val userPolicyNumber: String? = null
)
