/*
 * Repeats the payment-list fields of GetIncomePaymentListRequest (currency, dates, grp, pol and
 * pid) and adds grupHayatTipi and paymentType for a life payment-list request.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.Enums.LifePaymentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePaymentListRequest {
    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

    /**
     * startDate and endDate are free Strings; nothing here checks their format or their order.
     */
    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("grupHayatTipi")
    @Expose
    var grupHayatTipi: GrupHayatTipiEnum? = null

    @SerializedName("paymentType")
    @Expose
    var paymentType: LifePaymentTypeEnum? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null
}
