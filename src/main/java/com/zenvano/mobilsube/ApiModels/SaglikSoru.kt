/*
 * Holds one question text and its order value, which is read as a Double so any JSON number
 * parses.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaglikSoru {
    @SerializedName("soru")
    @Expose
    var soru: String? = null

    @SerializedName("soruSirasi")
    @Expose
    var soruSirasi: Double? = null
}
