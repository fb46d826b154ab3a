/*
 * Gson-mapped record of one Hayat policy: ids (policyId, grp, pol, musid), currency and
 * payment-frequency enums, amounts, dates as raw strings, status codes, flags, and nested
 * group-contract and coverage models. Every property is a nullable var that defaults to null, so a
 * missing JSON key leaves it null. Identity rests on pol alone, so two decoded copies of one
 * policy collapse to one entry in sets and maps.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.InsuranceTypeEnum
import com.zenvano.mobilsube.data.dto.enums.OdemeSikligiEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hayat {
    @SerializedName(value = "policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName(value = "grp")
    @Expose
    var grp: Long? = null

    @SerializedName(value = "pol")
    @Expose
    var pol: Long? = null

    @SerializedName(value = "musid")
    @Expose
    var musid: Long? = null

    @SerializedName(value = "signame")
    @Expose
    var signame: String? = null

    @SerializedName(value = "primKuru")
    @Expose
    var primKuru: ParaBirimiEnum? = null

    @SerializedName(value = "primOdemeSikligi")
    @Expose
    var primOdemeSikligi: OdemeSikligiEnum? = null

    @SerializedName(value = "baslangicTutari")
    @Expose
    var baslangicTutari: Double? = null

    @SerializedName(value = "grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

    @SerializedName(value = "teminatlar")
    @Expose
    var teminatlar: HayatPolicesiTeminatlari? = null

    @SerializedName(value = "tenzilAciklama")
    @Expose
    var tenzilAciklama: String? = null

    @SerializedName(value = "esansKuru")
    @Expose
    var esansKuru: String? = null

    @SerializedName(value = "filename")
    @Expose
    var filename: String? = null

    @SerializedName(value = "isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    @SerializedName(value = "ettrmusno")
    @Expose
    var ettrmusno: String? = null

    @SerializedName(value = "iptalKodu")
    @Expose
    var iptalKodu: Int? = null

    @SerializedName(value = "sevkKodu")
    @Expose
    var sevkKodu: Int? = null

    @SerializedName(value = "sevkAciklama")
    @Expose
    var sevkAciklama: String? = null

    @SerializedName(value = "tenzilDate")
    @Expose
    var tenzilDate: String? = null

    @SerializedName(value = "sigmusno")
    @Expose
    var sigmusno: String? = null

    @SerializedName(value = "primTutari")
    @Expose
    var primTutari: Double? = null

    /**
     * Dates stay as unparsed strings and no format is checked here, so any parsing is up to the
     * caller.
     */
    @SerializedName(value = "startDate")
    @Expose
    var startDate: String? = null

    @SerializedName(value = "endDate")
    @Expose
    var endDate: String? = null

    @SerializedName(value = "showToHolderFlag")
    @Expose
    var showToHolderFlag: Boolean? = null

    @SerializedName(value = "IsChangableBeneficiary")
    @Expose
    var isChangableBeneficiary: Boolean? = null

    @SerializedName(value = "coverText")
    @Expose
    var coverText: String? = null

    @SerializedName(value = "productCategoryDesc")
    @Expose
    var productCategoryDesc: String? = null
        /**
         * The setter is private, but Gson writes the backing field by reflection, so JSON still
         * fills it while Kotlin callers cannot assign it.
         */
        private set

    @SerializedName(value = "pfmYasamKaybiTeminati")
    @Expose
    var pfmYasamKaybiTeminati: Double? = null

    @SerializedName(value = "pfmBirikim")
    @Expose
    var pfmBirikim: Double? = null

    @SerializedName(value = "birikimTutari")
    @Expose
    var birikimTutari: Double? = null

    @SerializedName(value = "dataSource")
    @Expose
    var dataSource: Int? = null

    /**
     * Has neither SerializedName nor Expose, so a Gson built with
     * excludeFieldsWithoutExposeAnnotation neither reads nor writes it, and its value must be set
     * in code after decoding.
     */
    var insuranceType: InsuranceTypeEnum? = null

    /**
     * Equality depends only on pol. Null or any object that is not a Hayat is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Hayat && pol == other.pol
    }

    /**
     * Consistent with equals: two objects with pol 42 but different policyId are equal and hash
     * alike, and every null pol hashes to 0. Keep pol unchanged while an instance is in a HashSet
     * or is a HashMap key.
     */
    override fun hashCode(): Int = pol?.hashCode() ?: 0
}
