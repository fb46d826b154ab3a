/*
 * Nine contact channels numbered 0 to 8, with each Gson string, Int value and ordinal matching, so
 * reordering the constants would break that match.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ContactType(var value: Int) {
    @SerializedName("0") TWITTER(0),
    @SerializedName("1") FACEBOOK(1),
    @SerializedName("2") MOBILE(2),
    @SerializedName("3") HOME(3),
    @SerializedName("4") FAX(4),
    @SerializedName("5") OFFICE(5),
    @SerializedName("6") INSTAGRAM(6),
    @SerializedName("7") WEBPG (7),
    @SerializedName("8") EMAIL(8)
}
