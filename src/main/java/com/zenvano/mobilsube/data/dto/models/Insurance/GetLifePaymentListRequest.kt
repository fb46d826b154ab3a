/*
 * Request body that Gson serializes under the @SerializedName keys. Every field starts null and
 * the caller sets it before sending, with dates left as unvalidated strings.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.data.dto.enums.LifePaymentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePaymentListRequest {


    /**
     * Under Gson's default settings a null field is omitted from the JSON, so any value left unset
     * is not sent.
     */
    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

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
