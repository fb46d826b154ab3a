package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse

interface GetContractInfoListener {
    /**
     * Only a success callback exists, and its response may still be null.
     */
    fun onSuccess(response: GetContractInfoDetailResponse?)
}
