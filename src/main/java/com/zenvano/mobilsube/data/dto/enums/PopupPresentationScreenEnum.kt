/*
 * Numbers three screens 0 to 2; with no @SerializedName, Gson would use the constant names.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PopupPresentationScreenEnum (val type:Int) {
    Home(type = 0),
    BehDetail(type = 1),
    CustomerProfile(type = 2)
}
