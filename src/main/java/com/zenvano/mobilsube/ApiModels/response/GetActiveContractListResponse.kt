/*
 * Reply holding the active contracts as ActiveContractListModel entries; the list stays null when
 * the key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.ActiveContractListModel
import com.google.gson.annotations.SerializedName

class GetActiveContractListResponse : BaseResponse() {
    @SerializedName("activeContractListModels")
    var activeContractListModels: List<ActiveContractListModel>? = null
}
