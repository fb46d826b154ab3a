/*
 * Holds one life insurance policy as Gson reads it from JSON: identifiers, dates, premium and
 * savings amounts, currency and frequency enums, and nested group contract and cover objects.
 * Every property is nullable and starts as null, so any key missing from the payload stays null.
 * Equality and hashing use only pol, so collections treat records with the same pol as one policy.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.enums.InsuranceTypeEnum
import com.zenvano.mobilsube.Enums.OdemeSikligiEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hayat
{
    // This property has no @Expose or @SerializedName, so a Gson instance that requires @Expose
    // never reads or writes it, and such parsing leaves it null.
    var insuranceType: InsuranceTypeEnum? = null

    @Expose
    @SerializedName("musid")
    var musid: Long? = null
    @Expose
    @SerializedName("pol")
    var pol: Long? = null
    // Gson assigns the backing field by reflection, so JSON still fills this value even though the
    // private setter blocks assignment from code outside the class.
    @Expose
    @SerializedName("productCategoryDesc")
    var productCategoryDesc: String? = null
        private set
    @Expose
    @SerializedName("policyId")
    var policyId: Long? = null
    @Expose
    @SerializedName("showToHolderFlag")
    var showToHolderFlag: Boolean? = null
    @Expose
    @SerializedName("iptalKodu")
    var iptalKodu: Int? = null
    @Expose
    @SerializedName("sigmusno")
    var sigmusno: String? = null
    @Expose
    @SerializedName("grp")
    var grp: Long? = null
    @Expose
    @SerializedName("signame")
    var signame: String? = null
    @Expose
    @SerializedName("ettrmusno")
    var ettrmusno: String? = null
    @Expose
    @SerializedName("startDate")
    var startDate: String? = null
    @Expose
    @SerializedName("endDate")
    var endDate: String? = null
    @Expose
    @SerializedName("coverText")
    var coverText: String? = null
    // Under Gson's default enum handling, a currency value that matches no constant is read as
    // null, the same as a missing key.
    @Expose
    @SerializedName("primKuru")
    var primKuru: ParaBirimiEnum? = null
    @Expose
    @SerializedName("filename")
    var filename: String? = null
    @Expose
    @SerializedName("sevkKodu")
    var sevkKodu: Int? = null
    @Expose
    @SerializedName("isTenzil")
    var isTenzil: Boolean? = null
    @Expose
    @SerializedName("sevkAciklama")
    var sevkAciklama: String? = null
    @Expose
    @SerializedName("pfmYasamKaybiTeminati")
    var pfmYasamKaybiTeminati: Double? = null
    // The JSON key starts with a capital letter and the property does not; only this annotation
    // links them.
    @Expose
    @SerializedName("IsChangableBeneficiary")
    var isChangableBeneficiary: Boolean? = null
    @Expose
    @SerializedName("primTutari")
    var primTutari: Double? = null
    @Expose
    @SerializedName("primOdemeSikligi")
    var primOdemeSikligi: OdemeSikligiEnum? = null
    @Expose
    @SerializedName("pfmBirikim")
    var pfmBirikim: Double? = null
    @Expose
    @SerializedName("birikimTutari")
    var birikimTutari: Double? = null
    @Expose
    @SerializedName("baslangicTutari")
    var baslangicTutari: Double? = null
    @Expose
    @SerializedName("grupHayatSozlesmesi")
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null
    @Expose
    @SerializedName("tenzilDate")
    var tenzilDate: String? = null
    @Expose
    @SerializedName("dataSource")
    var dataSource: Int? = null
    @Expose
    @SerializedName("tenzilAciklama")
    var tenzilAciklama: String? = null
    @Expose
    @SerializedName("esansKuru")
    var esansKuru: String? = null
    @Expose
    @SerializedName("teminatlar")
    var teminatlar: HayatPolicesiTeminatlari? = null


    // Two Hayat records are equal when their pol values match, whatever their other fields are.
    // For example, pol 5 with policyId 1 equals pol 5 with policyId 2, and two records with null
    // pol are also equal.
    override fun equals(other: Any?): Boolean {
        if (other is Hayat && this.pol == other.pol) return true
        return false
    }

    // This matches equals: a null pol hashes to 0, so records with null pol land together.
    override fun hashCode(): Int = pol?.hashCode() ?: 0


}
