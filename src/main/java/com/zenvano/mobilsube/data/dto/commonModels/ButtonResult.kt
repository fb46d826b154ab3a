/*
 * Describes a button read from JSON: its text and info strings, a url, and the ScreenTypeEnum and
 * ViewTypeEnum values it carries. Unlike most models here, no field has @Expose.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ScreenTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ViewTypeEnum
import com.google.gson.annotations.SerializedName

class ButtonResult {

    @SerializedName("buttonInfo")
     var buttonInfo: String? = null

    @SerializedName("buttonText")
     var buttonText: String? = null

    /**
     * Gson matches enum constants by name. A value that matches no constant is read as null.
     */
    @SerializedName("screenType")
     var screenType: ScreenTypeEnum? = null

    @SerializedName("url")
     var url: String? = null

    @SerializedName("viewType")
     var viewType: ViewTypeEnum? = null

}
