/*
 * Gson-mapped premium record whose exposed fields are all nullable, plus three unannotated fields,
 * isWaiting, isChecked and coverName, that have non-null defaults. When Gson is built to require
 * @Expose, those three are neither read nor written and keep their defaults.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LifePremium {
    var isWaiting: Boolean = false

    @Expose
    @SerializedName("aryereTutari")
    var aryereTutari: Double? = null

    @Expose
    @SerializedName("fisTarihi")
    var fisTarihi: String? = null

    @Expose
    @SerializedName("fisno")
    var fisno: Int? = null

    @Expose
    @SerializedName("grp")
    var grp: Long? = null

    @Expose
    @SerializedName("hareketNo")
    var hareketNo: Int? = null

    var isChecked: Boolean = false

    @Expose
    @SerializedName("odemeSikligi")
    var odemeSikligi: Int? = null

    @Expose
    @SerializedName("odemeTarihi")
    var odemeTarihi: String? = null

    @Expose
    @SerializedName("odemeTipi")
    var odemeTipi: Int? = null

    @Expose
    @SerializedName("odenenTutar")
    var odenenTutar: Double? = null

    @Expose
    @SerializedName("paraBirimi")
    var paraBirimi: ParaBirimiEnum? = null

    @Expose
    @SerializedName("pol")
    var pol: Long? = null

    @Expose
    @SerializedName("tahsilatTuru")
    var tahsilatTuru: Int? = null

    @Expose
    @SerializedName("tlKarsiligiOdenenTutar")
    var tlKarsiligiOdenenTutar: Double? = null

    @Expose
    @SerializedName("vadeTarihi")
    var vadeTarihi: String? = null

    /**
     * Defaults to empty rather than null, unlike the exposed fields, so readers need no null
     * check.
     */
    var coverName: String = ""
}
