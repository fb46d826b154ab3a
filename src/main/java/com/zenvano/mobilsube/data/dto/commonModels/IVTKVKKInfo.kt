/*
 * Gson model of contact-channel flags (mobile, SMS, work phone, home phone, email, social media)
 * and two kvkk flags. Each is a nullable Boolean, so null, meaning the key was absent, stays
 * distinct from false, and callers must handle all three states.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IVTKVKKInfo {
    @SerializedName(value = "contactByMobile")
    @Expose
    var contactByMobile: Boolean? = null

    @SerializedName(value = "contactBySMS")
    @Expose
    var contactBySMS: Boolean? = null

    @SerializedName(value = "contactByWorkPhone")
    @Expose
    var contactByWorkPhone: Boolean? = null

    @SerializedName(value = "contactByHomePhone")
    @Expose
    var contactByHomePhone: Boolean? = null

    @SerializedName(value = "contactByEmail")
    @Expose
    var contactByEmail: Boolean? = null

    @SerializedName(value = "contactBySocialMedia")
    @Expose
    var contactBySocialMedia: Boolean? = null

    @SerializedName(value = "kvkkIzin")
    @Expose
    var kvkkIzin: Boolean? = null

    @SerializedName(value = "kvkkBilgi")
    @Expose
    var kvkkBilgi: Boolean? = null
}
