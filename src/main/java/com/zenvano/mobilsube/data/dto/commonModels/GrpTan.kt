/*
 * Holds the flat values of one JSON object, which Gson fills through reflection. Each property is
 * bound to the JSON key given in its @SerializedName, and Gson's reflective adapter skips any
 * incoming key that matches none of them. Every property is nullable and starts as null, so a
 * partial object parses without error, and readers must handle null on each field. The class has
 * no logic; values only pass from the parser to whatever reads the properties. Every property
 * carries @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes all of them.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equals and hashCode compare identity. Two instances
 * parsed from identical JSON are not equal, and toString shows no field values. Because every
 * property has a default, Kotlin emits a no-argument constructor, which Gson can call so the null
 * initializers run before fields are set. All properties are var, so any holder of an instance can
 * change it after parsing.
 */
class GrpTan {

    /**
     * The only Double in the class, so this key keeps full double precision, unlike the Float
     * properties further down. JSON numbers written with or without a fractional part both parse
     * here.
     */
    @SerializedName("acnsrj")
    @Expose
    var acnsrj: Double? = null

    /**
     * First String property. Gson's string adapter reads a JSON number or boolean under this key
     * as its text, so a String type here does not guarantee the payload sent a quoted value.
     */
    @SerializedName("aktpsf")
    @Expose
    var aktpsf: String? = null

    /**
     * Int properties such as this one use Gson's int parsing. A JSON number with no fractional
     * part, such as 3 or 3.0, gives 3. A value like 3.5, or one beyond the Int range, makes the
     * whole parse fail with a JsonSyntaxException rather than leaving just this field null.
     */
    @SerializedName("anahol")
    @Expose
    var anahol: Int? = null

    /**
     * The key contains a capital O, and Gson matches keys case-sensitively, so a payload spelling
     * it all in lower case leaves this null. The same holds for elmkO2 and the other mixed-case
     * keys below.
     */
    @SerializedName("antkO2")
    @Expose
    var antkO2: Int? = null

    @SerializedName("antkod")
    @Expose
    var antkod: Int? = null

    @SerializedName("aryvar")
    @Expose
    var aryvar: Int? = null

    @SerializedName("aylyil")
    @Expose
    var aylyil: String? = null

    @SerializedName("beksr")
    @Expose
    var beksr: Int? = null

    @SerializedName("blmkod")
    @Expose
    var blmkod: String? = null

    @SerializedName("bortah")
    @Expose
    var bortah: Int? = null

    @SerializedName("brkkod")
    @Expose
    var brkkod: String? = null

    @SerializedName("brtart")
    @Expose
    var brtart: Int? = null

    @SerializedName("clmmxy")
    @Expose
    var clmmxy: Int? = null

    @SerializedName("difkod")
    @Expose
    var difkod: String? = null

    @SerializedName("dskind")
    @Expose
    var dskind: String? = null

    @SerializedName("dvzcde")
    @Expose
    var dvzcde: Int? = null

    @SerializedName("egrkdy")
    @Expose
    var egrkdy: Int? = null

    @SerializedName("elmkO2")
    @Expose
    var elmkO2: Int? = null

    @SerializedName("endsar")
    @Expose
    var endsar: Int? = null

    @SerializedName("esavar")
    @Expose
    var esavar: Int? = null

    @SerializedName("eskgrp")
    @Expose
    var eskgrp: Int? = null

    @SerializedName("evkats")
    @Expose
    var evkats: Int? = null

    @SerializedName("evlim")
    @Expose
    var evlim: Int? = null

    @SerializedName("evyzd")
    @Expose
    var evyzd: Int? = null

    @SerializedName("fesact")
    @Expose
    var fesact: Int? = null

    @SerializedName("feselk")
    @Expose
    var feselk: Int? = null

    @SerializedName("fzmnis")
    @Expose
    var fzmnis: Int? = null

    /**
     * gbay, gbgun and gbyil are three separate keys read independently. Nothing here checks that
     * they arrive together or agree, so any one can be null while the others are set. The same
     * holds for the gi, gs, gy, rb and rc groups that follow.
     */
    @SerializedName("gbay")
    @Expose
    var gbay: Int? = null

    @SerializedName("gbgun")
    @Expose
    var gbgun: Int? = null

    @SerializedName("gbyil")
    @Expose
    var gbyil: Int? = null

    @SerializedName("gechiz")
    @Expose
    var gechiz: Int? = null

    @SerializedName("genrmi")
    @Expose
    var genrmi: String? = null

    @SerializedName("genyzd")
    @Expose
    var genyzd: Int? = null

    @SerializedName("giay")
    @Expose
    var giay: Int? = null

    @SerializedName("gigun")
    @Expose
    var gigun: Int? = null

    @SerializedName("giyil")
    @Expose
    var giyil: Int? = null

    @SerializedName("gntzlm")
    @Expose
    var gntzlm: Int? = null

    @SerializedName("gpukms")
    @Expose
    var gpukms: Int? = null

    @SerializedName("grpfer")
    @Expose
    var grpfer: String? = null

    @SerializedName("grpipt")
    @Expose
    var grpipt: Int? = null

    @SerializedName("grpismi")
    @Expose
    var grpismi: String? = null

    @SerializedName("grpkdy")
    @Expose
    var grpkdy: Int? = null

    @SerializedName("grpkod")
    @Expose
    var grpkod: Int? = null

    @SerializedName("grpkok")
    @Expose
    var grpkok: String? = null

    /**
     * An explicit JSON null and an absent key both leave this property null, so callers cannot
     * tell the two apart from the parsed object; this is true of every property here.
     */
    @SerializedName("gsay")
    @Expose
    var gsay: Int? = null

    @SerializedName("gsgun")
    @Expose
    var gsgun: Int? = null

    @SerializedName("gsyil")
    @Expose
    var gsyil: Int? = null

    @SerializedName("guntaz")
    @Expose
    var guntaz: Int? = null

    @SerializedName("gyay")
    @Expose
    var gyay: Int? = null

    @SerializedName("gygun")
    @Expose
    var gygun: Int? = null

    @SerializedName("gyyil")
    @Expose
    var gyyil: Int? = null

    @SerializedName("hasmtm")
    @Expose
    var hasmtm: Int? = null

    @SerializedName("hassay")
    @Expose
    var hassay: Int? = null

    @SerializedName("hasttm")
    @Expose
    var hasttm: Int? = null

    @SerializedName("hestur")
    @Expose
    var hestur: String? = null

    /**
     * A Float keeps about seven significant decimal digits, so a JSON value with more digits is
     * rounded when stored here, and widening it to Double does not restore the original text. The
     * same applies to load, rzV16 and rzV17.
     */
    @SerializedName("idrsrj")
    @Expose
    var idrsrj: Float? = null

    @SerializedName("ihtcek")
    @Expose
    var ihtcek: Int? = null

    @SerializedName("iscpay")
    @Expose
    var iscpay: Int? = null

    @SerializedName("isrmyl")
    @Expose
    var isrmyl: Int? = null

    @SerializedName("isrvar")
    @Expose
    var isrvar: Int? = null

    @SerializedName("istmyl")
    @Expose
    var istmyl: Int? = null

    @SerializedName("istorn")
    @Expose
    var istorn: Int? = null

    @SerializedName("isvpay")
    @Expose
    var isvpay: Int? = null

    @SerializedName("iszvar")
    @Expose
    var iszvar: Int? = null

    @SerializedName("karcik")
    @Expose
    var karcik: Int? = null

    @SerializedName("karior")
    @Expose
    var karior: Int? = null

    @SerializedName("karist")
    @Expose
    var karist: String? = null

    @SerializedName("karmsf")
    @Expose
    var karmsf: Int? = null

    @SerializedName("katkat")
    @Expose
    var katkat: String? = null

    @SerializedName("katkod")
    @Expose
    var katkod: Int? = null

    @SerializedName("kazftm")
    @Expose
    var kazftm: Int? = null

    @SerializedName("kazkat")
    @Expose
    var kazkat: Int? = null

    @SerializedName("kazmtm")
    @Expose
    var kazmtm: Int? = null

    @SerializedName("kazted")
    @Expose
    var kazted: Int? = null

    @SerializedName("kazyas")
    @Expose
    var kazyas: Int? = null

    @SerializedName("kmsdec")
    @Expose
    var kmsdec: Int? = null

    @SerializedName("kmsnis")
    @Expose
    var kmsnis: Int? = null

    @SerializedName("komcik")
    @Expose
    var komcik: Int? = null

    @SerializedName("kupcik")
    @Expose
    var kupcik: Int? = null

    @SerializedName("kvkats")
    @Expose
    var kvkats: Int? = null

    @SerializedName("kvlim")
    @Expose
    var kvlim: Int? = null

    @SerializedName("kvyzd")
    @Expose
    var kvyzd: Int? = null

    /**
     * With default Gson settings, a null here, like any null property, is left out when the object
     * is serialized. An outgoing JSON object therefore carries only the keys that hold values
     * unless the Gson instance enables serializeNulls.
     */
    @SerializedName("load")
    @Expose
    var load: Float? = null

    @SerializedName("macako")
    @Expose
    var macako: Int? = null

    @SerializedName("makipt")
    @Expose
    var makipt: Int? = null

    @SerializedName("mascal")
    @Expose
    var mascal: Int? = null

    @SerializedName("mdsvar")
    @Expose
    var mdsvar: Int? = null

    @SerializedName("merkib")
    @Expose
    var merkib: String? = null

    @SerializedName("mervar")
    @Expose
    var mervar: Int? = null

    @SerializedName("mluorn")
    @Expose
    var mluorn: Int? = null

    @SerializedName("mororn")
    @Expose
    var mororn: Int? = null

    @SerializedName("mposay")
    @Expose
    var mposay: Int? = null

    @SerializedName("negatf")
    @Expose
    var negatf: Int? = null

    @SerializedName("oran")
    @Expose
    var oran: Int? = null

    @SerializedName("otoipt")
    @Expose
    var otoipt: Int? = null

    @SerializedName("otozam")
    @Expose
    var otozam: Int? = null

    @SerializedName("pesyuz")
    @Expose
    var pesyuz: Int? = null

    @SerializedName("polala")
    @Expose
    var polala: String? = null

    @SerializedName("prcako")
    @Expose
    var prcako: Int? = null

    @SerializedName("primkp")
    @Expose
    var primkp: Int? = null

    @SerializedName("prmcal")
    @Expose
    var prmcal: Int? = null

    @SerializedName("proipt")
    @Expose
    var proipt: Int? = null

    @SerializedName("prssay")
    @Expose
    var prssay: Int? = null

    @SerializedName("rbay")
    @Expose
    var rbay: Int? = null

    @SerializedName("rbgun")
    @Expose
    var rbgun: Int? = null

    @SerializedName("rbyil")
    @Expose
    var rbyil: Int? = null

    @SerializedName("rcay")
    @Expose
    var rcay: Int? = null

    @SerializedName("rcgun")
    @Expose
    var rcgun: Int? = null

    @SerializedName("rcyil")
    @Expose
    var rcyil: Int? = null

    @SerializedName("reakes")
    @Expose
    var reakes: Int? = null

    @SerializedName("resist")
    @Expose
    var resist: Int? = null

    @SerializedName("reskmo")
    @Expose
    var reskmo: Int? = null

    @SerializedName("resvar")
    @Expose
    var resvar: Int? = null

    @SerializedName("rgunor")
    @Expose
    var rgunor: Int? = null

    @SerializedName("rhsmor")
    @Expose
    var rhsmor: Int? = null

    @SerializedName("rkzmor")
    @Expose
    var rkzmor: Int? = null

    @SerializedName("rkztor")
    @Expose
    var rkztor: Int? = null

    @SerializedName("rkzvor")
    @Expose
    var rkzvor: Int? = null

    @SerializedName("rtplor")
    @Expose
    var rtplor: Int? = null

    /**
     * The rzV keys are listed in string order, not numeric order, so rzV10 through rzV19 come
     * before rzV2. Find a property by its name rather than by its position. Their types also
     * change along the numeric sequence, as the following comments show.
     */
    @SerializedName("rzV1")
    @Expose
    var rzV1: Int? = null

    @SerializedName("rzV10")
    @Expose
    var rzV10: Int? = null

    @SerializedName("rzV11")
    @Expose
    var rzV11: Int? = null

    @SerializedName("rzV12")
    @Expose
    var rzV12: Int? = null

    @SerializedName("rzV13")
    @Expose
    var rzV13: Int? = null

    @SerializedName("rzV14")
    @Expose
    var rzV14: Int? = null

    @SerializedName("rzV15")
    @Expose
    var rzV15: Int? = null

    /**
     * rzV16 and rzV17 are the only Float members of the rzV set; rzV1 through rzV15 are all Int.
     */
    @SerializedName("rzV16")
    @Expose
    var rzV16: Float? = null

    @SerializedName("rzV17")
    @Expose
    var rzV17: Float? = null

    /**
     * Every member from rzV18 to rzV34 is a String, so code that walks the rzV numbers cannot
     * assume a single type.
     */
    @SerializedName("rzV18")
    @Expose
    var rzV18: String? = null

    @SerializedName("rzV19")
    @Expose
    var rzV19: String? = null

    @SerializedName("rzV2")
    @Expose
    var rzV2: Int? = null

    @SerializedName("rzV20")
    @Expose
    var rzV20: String? = null

    @SerializedName("rzV21")
    @Expose
    var rzV21: String? = null

    @SerializedName("rzV22")
    @Expose
    var rzV22: String? = null

    @SerializedName("rzV23")
    @Expose
    var rzV23: String? = null

    @SerializedName("rzV24")
    @Expose
    var rzV24: String? = null

    @SerializedName("rzV25")
    @Expose
    var rzV25: String? = null

    @SerializedName("rzV26")
    @Expose
    var rzV26: String? = null

    @SerializedName("rzV27")
    @Expose
    var rzV27: String? = null

    @SerializedName("rzV28")
    @Expose
    var rzV28: String? = null

    @SerializedName("rzV29")
    @Expose
    var rzV29: String? = null

    @SerializedName("rzV3")
    @Expose
    var rzV3: Int? = null

    @SerializedName("rzV30")
    @Expose
    var rzV30: String? = null

    @SerializedName("rzV31")
    @Expose
    var rzV31: String? = null

    @SerializedName("rzV32")
    @Expose
    var rzV32: String? = null

    @SerializedName("rzV33")
    @Expose
    var rzV33: String? = null

    @SerializedName("rzV34")
    @Expose
    var rzV34: String? = null

    /**
     * rzV35 and rzV36 are Int, sitting between two runs of String members.
     */
    @SerializedName("rzV35")
    @Expose
    var rzV35: Int? = null

    @SerializedName("rzV36")
    @Expose
    var rzV36: Int? = null

    /**
     * rzV37 through rzV42 are String again, each read independently like the rest.
     */
    @SerializedName("rzV37")
    @Expose
    var rzV37: String? = null

    @SerializedName("rzV38")
    @Expose
    var rzV38: String? = null

    @SerializedName("rzV39")
    @Expose
    var rzV39: String? = null

    @SerializedName("rzV4")
    @Expose
    var rzV4: Int? = null

    @SerializedName("rzV40")
    @Expose
    var rzV40: String? = null

    @SerializedName("rzV41")
    @Expose
    var rzV41: String? = null

    @SerializedName("rzV42")
    @Expose
    var rzV42: String? = null

    /**
     * Every member from rzV43 to rzV62 is an Int. String ordering interleaves rzV5 and rzV6 with
     * this run, and rzV7, rzV8 and rzV9 follow rzV62.
     */
    @SerializedName("rzV43")
    @Expose
    var rzV43: Int? = null

    @SerializedName("rzV44")
    @Expose
    var rzV44: Int? = null

    @SerializedName("rzV45")
    @Expose
    var rzV45: Int? = null

    @SerializedName("rzV46")
    @Expose
    var rzV46: Int? = null

    @SerializedName("rzV47")
    @Expose
    var rzV47: Int? = null

    @SerializedName("rzV48")
    @Expose
    var rzV48: Int? = null

    @SerializedName("rzV49")
    @Expose
    var rzV49: Int? = null

    @SerializedName("rzV5")
    @Expose
    var rzV5: Int? = null

    @SerializedName("rzV50")
    @Expose
    var rzV50: Int? = null

    @SerializedName("rzV51")
    @Expose
    var rzV51: Int? = null

    @SerializedName("rzV52")
    @Expose
    var rzV52: Int? = null

    @SerializedName("rzV53")
    @Expose
    var rzV53: Int? = null

    @SerializedName("rzV54")
    @Expose
    var rzV54: Int? = null

    @SerializedName("rzV55")
    @Expose
    var rzV55: Int? = null

    @SerializedName("rzV56")
    @Expose
    var rzV56: Int? = null

    @SerializedName("rzV57")
    @Expose
    var rzV57: Int? = null

    @SerializedName("rzV58")
    @Expose
    var rzV58: Int? = null

    @SerializedName("rzV59")
    @Expose
    var rzV59: Int? = null

    @SerializedName("rzV6")
    @Expose
    var rzV6: Int? = null

    @SerializedName("rzV60")
    @Expose
    var rzV60: Int? = null

    @SerializedName("rzV61")
    @Expose
    var rzV61: Int? = null

    @SerializedName("rzV62")
    @Expose
    var rzV62: Int? = null

    @SerializedName("rzV7")
    @Expose
    var rzV7: Int? = null

    @SerializedName("rzV8")
    @Expose
    var rzV8: Int? = null

    @SerializedName("rzV9")
    @Expose
    var rzV9: Int? = null

    @SerializedName("sabdeg")
    @Expose
    var sabdeg: String? = null

    @SerializedName("sagvar")
    @Expose
    var sagvar: Int? = null

    @SerializedName("sgtmns")
    @Expose
    var sgtmns: Int? = null

    @SerializedName("sgtmxs")
    @Expose
    var sgtmxs: Int? = null

    @SerializedName("sgtmxy")
    @Expose
    var sgtmxy: Int? = null

    @SerializedName("survar")
    @Expose
    var survar: Int? = null

    @SerializedName("tahlis")
    @Expose
    var tahlis: Int? = null

    @SerializedName("taksay")
    @Expose
    var taksay: Int? = null

    /**
     * tanay, tangun and tanyil are not adjacent because tanekr sorts between them. Like the other
     * groups, they are parsed one by one with no cross-check.
     */
    @SerializedName("tanay")
    @Expose
    var tanay: Int? = null

    @SerializedName("tanekr")
    @Expose
    var tanekr: String? = null

    @SerializedName("tangun")
    @Expose
    var tangun: Int? = null

    @SerializedName("tankod")
    @Expose
    var tankod: Int? = null

    @SerializedName("tantim")
    @Expose
    var tantim: String? = null

    @SerializedName("tanuse")
    @Expose
    var tanuse: String? = null

    @SerializedName("tanyil")
    @Expose
    var tanyil: Int? = null

    @SerializedName("tdlkod")
    @Expose
    var tdlkod: Int? = null

    @SerializedName("tdykod")
    @Expose
    var tdykod: Int? = null

    @SerializedName("tecako")
    @Expose
    var tecako: Int? = null

    @SerializedName("tecvar")
    @Expose
    var tecvar: Int? = null

    @SerializedName("temcal")
    @Expose
    var temcal: Int? = null

    @SerializedName("tenvar")
    @Expose
    var tenvar: Int? = null

    @SerializedName("tkfaz")
    @Expose
    var tkfaz: Int? = null

    @SerializedName("tplkvt")
    @Expose
    var tplkvt: Int? = null

    @SerializedName("trvgrp")
    @Expose
    var trvgrp: Int? = null

    /**
     * tteM10, tteM11 and tteM12 come before tteM9 for the same string-ordering reason.
     */
    @SerializedName("tteM10")
    @Expose
    var tteM10: Int? = null

    @SerializedName("tteM11")
    @Expose
    var tteM11: Int? = null

    @SerializedName("tteM12")
    @Expose
    var tteM12: Int? = null

    @SerializedName("tteM9")
    @Expose
    var tteM9: Int? = null

    @SerializedName("uyamek")
    @Expose
    var uyamek: Int? = null

    @SerializedName("vefkat")
    @Expose
    var vefkat: Int? = null

    @SerializedName("veftem")
    @Expose
    var veftem: Int? = null

    /**
     * xA10 is the only String among the x-prefixed keys; the xY keys that follow are all Int.
     */
    @SerializedName("xA10")
    @Expose
    var xA10: String? = null

    @SerializedName("xY01")
    @Expose
    var xY01: Int? = null

    @SerializedName("xY02")
    @Expose
    var xY02: Int? = null

    @SerializedName("xY07")
    @Expose
    var xY07: Int? = null

    @SerializedName("xY08")
    @Expose
    var xY08: Int? = null

    @SerializedName("xY09")
    @Expose
    var xY09: Int? = null

    @SerializedName("yykola")
    @Expose
    var yykola: Int? = null

}
