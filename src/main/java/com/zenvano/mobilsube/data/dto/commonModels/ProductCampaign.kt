/*
 * Gson model of a campaign that also serves as an ICampaign, so its id, image path, short text and
 * title can be read through that interface; it adds customer-type enums, link texts and a video
 * path.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.data.dto.enums.BesCustomerType
import com.zenvano.mobilsube.data.dto.enums.LifeCustomerType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductCampaign : ICampaign {
    /**
     * Gson maps the JSON string to a BesCustomerType constant by name or by its SerializedName; an
     * unrecognized value gives null rather than an error.
     */
    @SerializedName("besCustomerType")
    @Expose
    var besCustomerType: BesCustomerType? = null

    @SerializedName("id")
    @Expose
    override var id: Int? = null

    @SerializedName("lifeCustomerType")
    @Expose
    var lifeCustomerType: LifeCustomerType? = null

    @SerializedName("mainImagePath")
    @Expose
    override var mainImagePath: String? = null

    @SerializedName("shortText")
    @Expose
    override var shortText: String? = null

    @SerializedName("textLink")
    @Expose
    var textLink: String? = null

    @SerializedName("textLinkValue")
    @Expose
    var textLinkValue: String? = null

    @SerializedName("textLinkValueMobile")
    @Expose
    var textLinkValueMobile: String? = null

    @SerializedName("title")
    @Expose
    override var title: String? = null

    @SerializedName("videoPath")
    @Expose
    var videoPath: String? = null
}
