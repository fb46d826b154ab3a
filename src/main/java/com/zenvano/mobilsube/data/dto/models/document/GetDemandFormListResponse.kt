/*
 * Response carrying the demand forms returned for a list request, together with the shared fields
 * inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDemandFormListResponse : BaseResponse() {
    /**
     * Stays null when the reply has no formList key.
     */
    @Expose
    @SerializedName("formList")
    var formList: List<DemandForm>? = null

}
