/*
 * Maps popup content kinds from JSON, where Gson matches the @SerializedName text and not
 * popupContentType: JSON "Error" gives ErrorType, whose popupContentType is -99.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PopupContentTypeEnum(val popupContentType: Int) {
    @SerializedName("0")
    MainCommentSuggestion(0),
    @SerializedName("Error")
    ErrorType(-99),
    @SerializedName("Succes")
    SuccesType(-98),
    @SerializedName("ErrorTypeNotPopup")
    ErrorTypeNotPopup(-97),
    @SerializedName("ErrorTypeToastMessage")
    ErrorTypeToastMessage(-96)
}
