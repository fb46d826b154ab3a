/*
 * Holds one question text together with its order value, which is stored as a nullable Double.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaglikSoru {
    @SerializedName("soruSirasi")
    @Expose
    var soruSirasi: Double? = null

    @SerializedName("soru")
    @Expose
    var soru: String? = null
}
