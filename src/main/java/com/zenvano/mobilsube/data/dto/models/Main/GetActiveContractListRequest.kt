/*
 * Request body that carries the tckn value for an active-contract lookup.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.SerializedName

class GetActiveContractListRequest {
    @SerializedName("tckn")
    var tckn: String? = null
}
