/*
 * Request for a Ytd CRM case whose only value, channel, defaults to EnumChannel.MobileBranch.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.enums.EnumChannel

data class CreateCrmYtdCaseRequest(
    val channel: Int = EnumChannel.MobileBranch.value
)
