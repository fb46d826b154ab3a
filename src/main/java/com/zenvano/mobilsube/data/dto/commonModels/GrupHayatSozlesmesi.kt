/*
 * Holds the attributes of one contract as Gson reads them from JSON, mixing enum-typed properties
 * with plain Int codes and nullable Boolean flags. Gson sets an enum property to null when the
 * JSON string matches none of its constants, so null can mean either absent or unrecognised. Flags
 * are three-state: a missing key gives null, which callers must not read as false.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.GrupHayatBirikimliTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatUrunTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GrupHayatSozlesmesi {

    /**
     * This one is typed as an enum, while birikimsizTipi and birikimsizYillikTipi stay raw Int
     * codes. Gson copies those codes without checking them against any set of values.
     */
    @SerializedName("birikimliTipi")
    @Expose
    var birikimliTipi: GrupHayatBirikimliTipiEnum? = null

    @SerializedName("birikimsizTipi")
    @Expose
    var birikimsizTipi: Int? = null

    @SerializedName("birikimsizYillikTipi")
    @Expose
    var birikimsizYillikTipi: Int? = null

    @SerializedName("dovizTipi")
    @Expose
    var dovizTipi: Int? = null

    @SerializedName("grupBkmzBankaKredi")
    @Expose
    var grupBkmzBankaKredi: Boolean? = null

    @SerializedName("hayatUrunRefTipi")
    @Expose
    var hayatUrunRefTipi: Int? = null

    @SerializedName("isCIYSCIES")
    @Expose
    var isCIYSCIES: Boolean? = null

    @SerializedName("isFinancialInsurance")
    @Expose
    var isFinancialInsurance: Boolean? = null

    @SerializedName("issizlikSigortasiMi")
    @Expose
    var issizlikSigortasiMi: Boolean? = null

    @SerializedName("istiraIkrazVisible")
    @Expose
    var istiraIkrazVisible: Boolean? = null

    @SerializedName("kategoriKod")
    @Expose
    var kategoriKod: Int? = null

    @SerializedName("kur")
    @Expose
    var kur: Int? = null

    @SerializedName("maaslaCalisanGrupMu")
    @Expose
    var maaslaCalisanGrupMu: Boolean? = null

    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null

    @SerializedName("primIadeliMi")
    @Expose
    var primIadeliMi: Boolean? = null

    @SerializedName("reasuror")
    @Expose
    var reasuror: String? = null

    @SerializedName("sinifi")
    @Expose
    var sinifi: Int? = null

    @SerializedName("sozlesmeTipi")
    @Expose
    var sozlesmeTipi: GrupHayatTipiEnum? = null

    @SerializedName("tanitimKodu")
    @Expose
    var tanitimKodu: Int? = null

    @SerializedName("tarifeIsmi")
    @Expose
    var tarifeIsmi: String? = null

    @SerializedName("tarifeKodu")
    @Expose
    var tarifeKodu: Int? = null

    @SerializedName("tehlikeliHastalikTeminatliMi")
    @Expose
    var tehlikeliHastalikTeminatliMi: Boolean? = null

    @SerializedName("urunTipi")
    @Expose
    var urunTipi: GrupHayatUrunTipiEnum? = null

}
