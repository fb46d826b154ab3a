/*
 * Describes one endorsement: its validity dates, code, descriptions, title, form extension and
 * url. Gson fills each field from the JSON key of the same name.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.FormExtensionEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesEndorsementModel {
    @SerializedName("beginDate")
    @Expose
    var beginDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("endorsementCode")
    @Expose
    var endorsementCode: String? = null

    @SerializedName("endorsementDescription")
    @Expose
    var endorsementDescription: String? = null

    @SerializedName("endorsementShortDescription")
    @Expose
    var endorsementShortDescription: String? = null

    @SerializedName("endorsementTitle")
    @Expose
    var endorsementTitle: String? = null

    @SerializedName("formExtension")
    @Expose
    var formExtension: FormExtensionEnum? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
