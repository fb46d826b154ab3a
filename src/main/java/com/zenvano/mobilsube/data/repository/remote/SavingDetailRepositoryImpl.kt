/*
 * Sends the caller's pension saving detail request to getPensionSavingDetail and passes the
 * returned call, with networkStatus, to functionOfBaseResponseEnqueueBuilder. The request is
 * forwarded unchanged, and since the method returns Unit, results reach the caller only through
 * that callback.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.SavingDetailRepository

class SavingDetailRepositoryImpl(private val apiInterface: ApiInterface): SavingDetailRepository {
    override fun getPensionSavingDetail(getPensionSavingDetailRequest: GetPensionSavingDetailRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        functionOfBaseResponseEnqueueBuilder(apiInterface.getPensionSavingDetail(getPensionSavingDetailRequest),networkStatus)
    }
}
