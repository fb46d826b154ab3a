/*
 * Gson-mapped holder for two nullable Double amounts, each left null when its JSON key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OzelTeminatlar {
    @SerializedName("isGoremezlikTeminati")
    @Expose
    var isGoremezlikTeminati: Double? = null

    @SerializedName("tehlikeliHastalikTeminati")
    @Expose
    var tehlikeliHastalikTeminati: Double? = null
}
