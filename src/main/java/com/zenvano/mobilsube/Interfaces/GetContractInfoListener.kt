/*
 * The implementer receives a GetContractInfoDetailResponse whose non-null parameter type means it
 * is never null.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse

interface GetContractInfoListener {
    /**
     * Only a success callback exists.
     */
    fun onSuccess(response: GetContractInfoDetailResponse)
}
