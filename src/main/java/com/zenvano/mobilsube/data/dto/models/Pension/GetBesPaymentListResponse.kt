/*
 * Response whose paymentInfoList Gson fills with BESPaymentModel entries, on top of the fields of
 * BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.commonModels.BESPaymentModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBesPaymentListResponse : BaseResponse() {

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("paymentInfoList")
    @Expose
    var paymentInfoList: ArrayList<BESPaymentModel>? = null
}
