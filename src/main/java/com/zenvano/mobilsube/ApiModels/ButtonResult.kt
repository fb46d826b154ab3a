/*
 * Describes a server-sent button, with its label, info text, URL and view and screen types, filled
 * by Gson from the JSON keys; these fields have no @Expose, so a Gson set to require it skips
 * them.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.Enums.ScreenTypeEnum
import com.zenvano.mobilsube.Enums.ViewTypeEnum
import com.google.gson.annotations.SerializedName

class ButtonResult {

    @SerializedName("buttonInfo")
    var buttonInfo : String? = null

    @SerializedName("viewType")
    var viewType : ViewTypeEnum? = null

    @SerializedName("buttonText")
    var buttonText : String? = null

    @SerializedName("screenType")
    var screenType : ScreenTypeEnum? = null

    @SerializedName("url")
    var url : String? = null


}
