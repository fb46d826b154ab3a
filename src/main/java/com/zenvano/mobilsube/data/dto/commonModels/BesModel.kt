package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.Gson

fun BesModel.toBesInfo(): BESInfo {
    return BESInfo().apply {
        this.policyID = this@toBesInfo.policyId
        this.policyNo = this@toBesInfo.policyNo
        this.insrType = this@toBesInfo.insrType
        this.accountCreateDate = this@toBesInfo.accountCreateDate
        this.systemEntranceDateofPolicy = this@toBesInfo.systemEntranceDateofPolicy
        // source is filled from policyNo, the same value as policyNo above.
        this.source = this@toBesInfo.policyNo
    }
}

/**
 * Missing parts count as zero, e.g. 1000.0 + null + 250.5 + null = 1250.5.
 */
fun BesModel.getTotalAccountValue(): Double {
    return (pensionAccountValue ?: 0.0) + (stateAccountValue
        ?: 0.0) + (stateGuaranteedValue ?: 0.0) + (stateGuaranteedIncomeValue ?: 0.0)
}

/**
 * A default Gson instance omits null fields.
 */
fun BesModel.toJson(): String = Gson().toJson(this)
