/*
 * Describes one device record with fifteen nullable fields, each mapped by SerializedName to a
 * JSON key spelled like the property, so Gson reads and writes them without renaming.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerDevice {
    @SerializedName("cpu")
    @Expose
    var cpu: String? = null

    /**
     * createdDate, primaryDeviceSetDate and updatedDate are plain strings, so no date parsing
     * happens in this class.
     */
    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    /**
     * customerDeviceId is an Int, separate from the String deviceId.
     */
    @SerializedName("customerDeviceId")
    @Expose
    var customerDeviceId: Int? = null

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null

    @SerializedName("deviceModel")
    @Expose
    var deviceModel: String? = null

    @SerializedName("deviceModelDescription")
    @Expose
    var deviceModelDescription: String? = null

    @SerializedName("deviceToken")
    @Expose
    var deviceToken: String? = null

    /**
     * operatingSystem and state hold raw Int codes with no enum applied, so any number read from
     * JSON is kept as is.
     */
    @SerializedName("operatingSystem")
    @Expose
    var operatingSystem: Int? = null

    @SerializedName("operatingSystemVersion")
    @Expose
    var operatingSystemVersion: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("primaryDeviceSetDate")
    @Expose
    var primaryDeviceSetDate: String? = null

    @SerializedName("screenResolution")
    @Expose
    var screenResolution: String? = null

    /**
     * showNotification is a nullable Boolean, so a missing key yields null rather than false.
     */
    @SerializedName("showNotification")
    @Expose
    var showNotification: Boolean? = null

    @SerializedName("state")
    @Expose
    var state: Int? = null

    @SerializedName("updatedDate")
    @Expose
    var updatedDate: String? = null
}
