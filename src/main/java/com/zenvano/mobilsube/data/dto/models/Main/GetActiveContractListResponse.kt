/*
 * Response that wraps the active contract list under the activeContractListModels JSON key. The
 * list stays null when the server leaves it out, so callers must check for null.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.ActiveContractListModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetActiveContractListResponse : BaseResponse() {
    @SerializedName("activeContractListModels")
    var activeContractListModels: List<ActiveContractListModel>? = null
}
