/*
 * Gson-mapped response extending BaseResponse that reads paymentInfoList into a mutable ArrayList
 * of BESPaymentModel, left null if absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BESPaymentModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBesPaymentListResponse : BaseResponse() {

    @SerializedName("paymentInfoList")
    @Expose
    var paymentInfoList: ArrayList<BESPaymentModel>? = null
}
