/*
 * Holds the terms of a group life contract as 23 nullable properties that Gson fills from JSON,
 * each under the key of the same name. Four are enums, eight are Boolean flags, two are strings
 * and the other nine are Int codes, such as currency, tariff and category. A key absent from the
 * reply leaves its property null.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.Enums.GrupHayatBirikimliTipiEnum
import com.zenvano.mobilsube.Enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.Enums.GrupHayatUrunTipiEnum
import com.zenvano.mobilsube.Enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Callers should test the Boolean flags with == true, since null here means the key was not sent
 * rather than false, and a Boolean? cannot be used directly in an if. For the four enum fields,
 * Gson's default enum handling matches the JSON string to a constant by name or by the constant's
 * own SerializedName, and a value with no match leaves the field null rather than failing the
 * parse. The Int codes are kept as raw numbers with no range check, so any value the server sends
 * is accepted.
 */
class GrupHayatSozlesmesi {

    /**
     * birikimliTipi
     *
     */
    @SerializedName("birikimliTipi")
    @Expose
    var birikimliTipi: GrupHayatBirikimliTipiEnum? = null
    /**
     * birikimsizTipi
     *
     */
    @SerializedName("birikimsizTipi")
    @Expose
    var birikimsizTipi: Int? = null
    /**
     * birikimsizYillikTipi
     *
     */
    @SerializedName("birikimsizYillikTipi")
    @Expose
    var birikimsizYillikTipi: Int? = null
    /**
     * dovizTipi
     *
     */
    @SerializedName("dovizTipi")
    @Expose
    var dovizTipi: Int? = null
    /**
     * grupBkmzBankaKredi
     *
     */
    @SerializedName("grupBkmzBankaKredi")
    @Expose
    var grupBkmzBankaKredi: Boolean? = null
    /**
     * hayatUrunRefTipi
     *
     */
    @SerializedName("hayatUrunRefTipi")
    @Expose
    var hayatUrunRefTipi: Int? = null
    /**
     * isCIYSCIES
     *
     */
    @SerializedName("isCIYSCIES")
    @Expose
    var isCIYSCIES: Boolean? = null
    /**
     * isFinancialInsurance
     *
     */
    @SerializedName("isFinancialInsurance")
    @Expose
    var isFinancialInsurance: Boolean? = null
    /**
     * issizlikSigortasiMi
     *
     */
    @SerializedName("issizlikSigortasiMi")
    @Expose
    var issizlikSigortasiMi: Boolean? = null
    /**
     * istiraIkrazVisible
     *
     */
    @SerializedName("istiraIkrazVisible")
    @Expose
    var istiraIkrazVisible: Boolean? = null
    /**
     * kategoriKod
     *
     */
    @SerializedName("kategoriKod")
    @Expose
    var kategoriKod: Int? = null
    /**
     * kur
     *
     */
    @SerializedName("kur")
    @Expose
    var kur: Int? = null
    /**
     * maaslaCalisanGrupMu
     *
     */
    @SerializedName("maaslaCalisanGrupMu")
    @Expose
    var maaslaCalisanGrupMu: Boolean? = null
    /**
     * merkezKibris
     *
     */
    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null
    /**
     * primIadeliMi
     *
     */
    @SerializedName("primIadeliMi")
    @Expose
    var primIadeliMi: Boolean? = null
    /**
     * reasuror
     *
     */
    @SerializedName("reasuror")
    @Expose
    var reasuror: String? = null
    /**
     * sinifi
     *
     */
    @SerializedName("sinifi")
    @Expose
    var sinifi: Int? = null
    /**
     * sozlesmeTipi
     *
     */
    @SerializedName("sozlesmeTipi")
    @Expose
    var sozlesmeTipi: GrupHayatTipiEnum? = null
    /**
     * tanitimKodu
     *
     */
    @SerializedName("tanitimKodu")
    @Expose
    var tanitimKodu: Int? = null
    /**
     * tarifeIsmi
     *
     */
    @SerializedName("tarifeIsmi")
    @Expose
    var tarifeIsmi: String? = null
    /**
     * tarifeKodu
     *
     */
    @SerializedName("tarifeKodu")
    @Expose
    var tarifeKodu: Int? = null
    /**
     * tehlikeliHastalikTeminatliMi
     *
     */
    @SerializedName("tehlikeliHastalikTeminatliMi")
    @Expose
    var tehlikeliHastalikTeminatliMi: Boolean? = null
    /**
     * urunTipi
     *
     */
    @SerializedName("urunTipi")
    @Expose
    var urunTipi: GrupHayatUrunTipiEnum? = null

}
