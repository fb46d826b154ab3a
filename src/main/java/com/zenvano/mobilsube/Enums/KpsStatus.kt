/*
 * KPS check outcomes coded 0 to 3, with Valid as 3; Gson decodes the annotated codes, and an
 * unlisted code gives null.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class KpsStatus(var value: Int) {
    @SerializedName("0")
    UnAvailable(0),

    @SerializedName("1")
    NotValid(1),

    @SerializedName("2")
    SystemNotAvailable(2),

    @SerializedName("3")
    Valid(3);
}
