/*
 * Bundles four nested objects from JSON: two GenelTeminatlar and two KazaSonucuTeminatlar. In each
 * pair, one sits under a kadin key and one under an erkek key. Any object missing from the JSON
 * stays null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AileTeminatlari {
    @Expose
    @SerializedName("kadinSigortaliGenelTeminatlar")
    var kadinSigortaliGenelTeminatlar: GenelTeminatlar? = null

    @Expose
    @SerializedName("erkekSigortaliGenelTeminatlar")
    var erkekSigortaliGenelTeminatlar: GenelTeminatlar? = null

    @Expose
    @SerializedName("kadinSigortaliKazaSonucuTeminatlar")
    var kadinSigortaliKazaSonucuTeminatlar: KazaSonucuTeminatlar? = null

    @Expose
    @SerializedName("erkekSigortaliKazaSonucuTeminatlar")
    var erkekSigortaliKazaSonucuTeminatlar: KazaSonucuTeminatlar? = null
}
