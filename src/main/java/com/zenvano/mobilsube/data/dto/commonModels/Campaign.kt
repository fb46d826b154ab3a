/*
 * A campaign as read from JSON. The id, title, shortText and mainImagePath fields override
 * ICampaign members, so code that works through ICampaign only sees those four.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.Interfaces.ICampaign
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Campaign  : ICampaign {

    @SerializedName("id")
    @Expose
    override var id: Int? = null

    @SerializedName("title")
    @Expose
    override var title: String? = null

    @SerializedName("shortText")
    @Expose
    override var shortText: String? = null

    /**
     * expireDate, expireDateDesc and url exist only on Campaign. They are not reachable through an
     * ICampaign reference without a cast.
     */
    @SerializedName("expireDate")
    @Expose
     var expireDate: String? = null

    @SerializedName("expireDateDesc")
    @Expose
     var expireDateDesc: String? = null

    @SerializedName("url")
    @Expose
     var url: String? = null

    @SerializedName("mainImagePath")
    @Expose
    override var mainImagePath: String? = null

}
