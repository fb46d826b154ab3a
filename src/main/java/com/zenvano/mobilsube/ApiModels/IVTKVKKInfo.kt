/*
 * Holds contact-channel choices and the kvkkIzin and kvkkBilgi flags as nullable booleans mapped
 * by Gson. Each flag has three states: true, false, or null when the key was missing, so a check
 * written as flag == true treats a missing key the same as false.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IVTKVKKInfo {
    @Expose
    @SerializedName("contactByMobile")
    var contactByMobile: Boolean? = null
    @Expose
    @SerializedName("contactByHomePhone")
    var contactByHomePhone: Boolean? = null
    @Expose
    @SerializedName("contactByWorkPhone")
    var contactByWorkPhone: Boolean? = null
    @Expose
    @SerializedName("contactBySMS")
    var contactBySMS: Boolean? = null
    @Expose
    @SerializedName("contactByEmail")
    var contactByEmail: Boolean? = null
    @Expose
    @SerializedName("contactBySocialMedia")
    var contactBySocialMedia: Boolean? = null
    @Expose
    @SerializedName("kvkkIzin")
    var kvkkIzin: Boolean? = null
    @Expose
    @SerializedName("kvkkBilgi")
    var kvkkBilgi: Boolean? = null

}
