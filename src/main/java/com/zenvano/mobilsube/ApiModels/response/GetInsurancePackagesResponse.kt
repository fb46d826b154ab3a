/*
 * Carries insurance package offers along with the customer's name, tariff and quote identifiers,
 * an optional warning and two exchange rates. No field has @Expose, so Gson reads these only when
 * it does not filter on that annotation.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PackageInfo
import com.google.gson.annotations.SerializedName

class GetInsurancePackagesResponse : BaseResponse() {
    /**
     * Both rates are nullable doubles, so any code that converts amounts must handle a missing
     * rate.
     */
    @SerializedName("usdTLRate")
    var usdTLRate: Double? = null

    @SerializedName("eurTLRate")
    var eurTLRate: Double? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("tariffCode")
    var tariffCode: Int? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("offerNo")
    var offerNo: String? = null

    @SerializedName("optionalWarningMessage")
    var optionalWarningMessage: String? = null

    @SerializedName("packageList")
    var packageList: List<PackageInfo>? = null
}
