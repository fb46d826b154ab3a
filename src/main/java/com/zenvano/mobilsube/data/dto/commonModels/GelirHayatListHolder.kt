/*
 * Maps one JSON object onto flat, nullable, Gson-bound fields, plus two nested objects of other
 * types. Each @SerializedName gives the exact JSON key a field is read from and written to.
 * @Expose marks the field for inclusion when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Gson builds the object through the no-arg constructor, so
 * any key missing from the JSON leaves its field at null. Callers must null-check every field
 * before use. Nothing in the class checks or links one field to another.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equals and hashCode compare identity. Two instances holding
 * the same values are not equal, and they won't collapse in a Set or match as Map keys.
 */
class GelirHayatListHolder {
    /**
     * Most numeric keys are typed Double, so an integral JSON value such as 5 arrives as 5.0.
     * Convert it explicitly when an integer is needed, and watch for lost precision on very large
     * values.
     */
    @SerializedName("musid")
    @Expose
    var musid: Double? = null

    @SerializedName("ekran")
    @Expose
    var ekran: String? = null

    @SerializedName("isltrh")
    @Expose
    var isltrh: Double? = null

    @SerializedName("islzmn")
    @Expose
    var islzmn: Double? = null

    @SerializedName("tgun")
    @Expose
    var tgun: Double? = null

    @SerializedName("tay")
    @Expose
    var tay: Double? = null

    @SerializedName("tyil")
    @Expose
    var tyil: Double? = null

    @SerializedName("tdy")
    @Expose
    var tdy: Double? = null

    @SerializedName("irtdvc")
    @Expose
    var irtdvc: Double? = null

    @SerializedName("sigmusno")
    @Expose
    var sigmusno: String? = null

    @SerializedName("iptkod")
    @Expose
    var iptkod: Double? = null

    @SerializedName("urtble")
    @Expose
    var urtble: Double? = null

    @SerializedName("urtbla")
    @Expose
    var urtbla: Double? = null

    @SerializedName("urtknl")
    @Expose
    var urtknl: Double? = null

    @SerializedName("tansrv")
    @Expose
    var tansrv: String? = null

    @SerializedName("tansub")
    @Expose
    var tansub: Double? = null

    @SerializedName("tanusr")
    @Expose
    var tanusr: String? = null

    @SerializedName("cvpnum")
    @Expose
    var cvpnum: Double? = null

    @SerializedName("tkfnum")
    @Expose
    var tkfnum: Double? = null

    @SerializedName("tkftyl")
    @Expose
    var tkftyl: Double? = null

    @SerializedName("tkftay")
    @Expose
    var tkftay: Double? = null

    @SerializedName("tkftgn")
    @Expose
    var tkftgn: Double? = null

    @SerializedName("tknfiz")
    @Expose
    var tknfiz: Double? = null

    @SerializedName("byil")
    @Expose
    var byil: Double? = null

    @SerializedName("bay")
    @Expose
    var bay: Double? = null

    @SerializedName("bgun")
    @Expose
    var bgun: Double? = null

    @SerializedName("bnksub")
    @Expose
    var bnksub: Double? = null

    @SerializedName("arasic")
    @Expose
    var arasic: Double? = null

    @SerializedName("kln")
    @Expose
    var kln: String? = null

    @SerializedName("ortacn")
    @Expose
    var ortacn: Double? = null

    @SerializedName("sevk")
    @Expose
    var sevk: Double? = null

    @SerializedName("iyil")
    @Expose
    var iyil: Double? = null

    @SerializedName("iay")
    @Expose
    var iay: Double? = null

    @SerializedName("igun")
    @Expose
    var igun: Double? = null

    @SerializedName("dilkkt")
    @Expose
    var dilkkt: Double? = null

    @SerializedName("guiirt")
    @Expose
    var guiirt: String? = null

    @SerializedName("irgrp")
    @Expose
    var irgrp: Double? = null

    @SerializedName("irpol")
    @Expose
    var irpol: Double? = null

    @SerializedName("hspnum")
    @Expose
    var hspnum: Double? = null

    @SerializedName("polckr")
    @Expose
    var polckr: String? = null

    @SerializedName("eskacn")
    @Expose
    var eskacn: Double? = null

    @SerializedName("btsyil")
    @Expose
    var btsyil: Double? = null

    @SerializedName("btsay")
    @Expose
    var btsay: Double? = null

    @SerializedName("btsgun")
    @Expose
    var btsgun: Double? = null

    @SerializedName("adryer")
    @Expose
    var adryer: String? = null

    @SerializedName("acnkod")
    @Expose
    var acnkod: Double? = null

    @SerializedName("ydkyer")
    @Expose
    var ydkyer: String? = null

    @SerializedName("elmkod")
    @Expose
    var elmkod: Double? = null

    @SerializedName("emkyil")
    @Expose
    var emkyil: Double? = null

    @SerializedName("emkgrp")
    @Expose
    var emkgrp: Double? = null

    @SerializedName("emkpol")
    @Expose
    var emkpol: Double? = null

    @SerializedName("emkgun")
    @Expose
    var emkgun: Double? = null

    @SerializedName("emkay")
    @Expose
    var emkay: Double? = null

    @SerializedName("topirt")
    @Expose
    var topirt: Double? = null

    @SerializedName("topkpt")
    @Expose
    var topkpt: Double? = null

    @SerializedName("dtopkt")
    @Expose
    var dtopkt: Double? = null

    @SerializedName("ilkkpt")
    @Expose
    var ilkkpt: Double? = null

    @SerializedName("primTutari")
    @Expose
    var primTutari: Double? = null

    /**
     * Unlike the Double fields, the Int fields, here and at sevkKodu and iptalKodu, make Gson fail
     * the whole parse when the JSON holds a fractional number. For example, 5 reads as 5, while
     * 5.5 throws a JsonSyntaxException.
     */
    @SerializedName("primOdemeSikligi")
    @Expose
    var primOdemeSikligi: Int? = null

    @SerializedName("primKuru")
    @Expose
    var primKuru: Int? = null

    @SerializedName("pfmBirikim")
    @Expose
    var pfmBirikim: Double? = null

    @SerializedName("pfmYasamKaybiTeminati")
    @Expose
    var pfmYasamKaybiTeminati: Double? = null

    /**
     * Gson parses the nested JSON object into GrupHayatSozlesmesi by that type's own annotations;
     * a JSON null or a missing key leaves this field null.
     */
    @SerializedName("grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

    /**
     * Boxed Boolean, so three states reach callers: true, false, or null when absent. An "is"
     * check must treat null separately rather than as false.
     */
    @SerializedName("isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    @SerializedName("sevkKodu")
    @Expose
    var sevkKodu: Int? = null

    @SerializedName("sevkAciklama")
    @Expose
    var sevkAciklama: String? = null

    @SerializedName("iptalKodu")
    @Expose
    var iptalKodu: Int? = null

    @SerializedName("birikimTutari")
    @Expose
    var birikimTutari: Double? = null

    @SerializedName("grpTan")
    @Expose
    var grpTan: GrpTan? = null

    /**
     * Keys 01 through 09 each come as a String "K" and Double "N" pair. Keys 10 through 12 below
     * have only the "N" field. Gson ignores JSON keys that no field declares, so a value sent
     * under such a key is dropped silently.
     */
    @SerializedName("rzV01K")
    @Expose
    var rzV01K: String? = null

    @SerializedName("rzV01N")
    @Expose
    var rzV01N: Double? = null

    @SerializedName("rzV02K")
    @Expose
    var rzV02K: String? = null

    @SerializedName("rzV02N")
    @Expose
    var rzV02N: Double? = null

    @SerializedName("rzV03K")
    @Expose
    var rzV03K: String? = null

    @SerializedName("rzV03N")
    @Expose
    var rzV03N: Double? = null

    @SerializedName("rzV04K")
    @Expose
    var rzV04K: String? = null

    @SerializedName("rzV04N")
    @Expose
    var rzV04N: Double? = null

    @SerializedName("rzV05K")
    @Expose
    var rzV05K: String? = null

    @SerializedName("rzV05N")
    @Expose
    var rzV05N: Double? = null

    @SerializedName("rzV06K")
    @Expose
    var rzV06K: String? = null

    @SerializedName("rzV06N")
    @Expose
    var rzV06N: Double? = null

    @SerializedName("rzV07K")
    @Expose
    var rzV07K: String? = null

    @SerializedName("rzV07N")
    @Expose
    var rzV07N: Double? = null

    @SerializedName("rzV08K")
    @Expose
    var rzV08K: String? = null

    @SerializedName("rzV08N")
    @Expose
    var rzV08N: Double? = null

    @SerializedName("rzV09K")
    @Expose
    var rzV09K: String? = null

    @SerializedName("rzV09N")
    @Expose
    var rzV09N: Double? = null

    /**
     * When serialized with Gson's default settings, fields still null are left out of the output
     * JSON entirely, not written as null.
     */
    @SerializedName("rzV10N")
    @Expose
    var rzV10N: Double? = null

    @SerializedName("rzV11N")
    @Expose
    var rzV11N: Double? = null

    @SerializedName("rzV12N")
    @Expose
    var rzV12N: Double? = null
}
