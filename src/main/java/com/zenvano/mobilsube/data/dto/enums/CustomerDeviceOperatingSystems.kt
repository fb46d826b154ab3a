package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

/**
 * Same code as the operatingSystem sent with the device.
 */
enum class CustomerDeviceOperatingSystems {
    @SerializedName("2")
    Android
}
