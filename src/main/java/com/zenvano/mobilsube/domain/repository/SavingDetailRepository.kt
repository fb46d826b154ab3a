/*
 * Declares one pension saving detail query, whose outcome reaches callers only through the
 * NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailRequest

interface SavingDetailRepository {
    fun getPensionSavingDetail(
        request: GetPensionSavingDetailRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    )
}
