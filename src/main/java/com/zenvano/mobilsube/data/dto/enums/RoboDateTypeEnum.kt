package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

/**
 * Whether roboLastDate is the date of entry to or exit from the robo service.
 */
enum class RoboDateTypeEnum {
    @SerializedName("1")
    RoboEntryDate,

    @SerializedName("2")
    RoboExitDate
}
