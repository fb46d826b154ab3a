/*
 * Contact channels coded 0 to 8, matching the list in the comment below; Gson reads and writes
 * each as its code string, and in the current order each value equals the constant's ordinal.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

/**
 * 0 TWITTER
1 FACEBOOK
2 MOBILE
3 HOME
4 FAX
5 OFFICE
6 INSTAGRAM
7 WEBPG
8 EMAIL
 * */
enum class ContactType(var value: Int) {
    @SerializedName("0")
    TWITTER(0),

    @SerializedName("1")
    FACEBOOK(1),

    @SerializedName("2")
    MOBILE(2),

    @SerializedName("3")
    HOME(3),

    @SerializedName("4")
    FAX(4),

    @SerializedName("5")
    OFFICE(5),

    @SerializedName("6")
    INSTAGRAM(6),

    @SerializedName("7")
    WEBPG(7),

    @SerializedName("8")
    EMAIL(8)

}
