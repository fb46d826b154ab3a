/*
 * Line chart kinds, each pairing a label value with a separate TalkBack spoken description.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class LineChartTypeEnum(val value: String,val talkbackSpeechValue:String){
    Total("TOPLAM","Toplam getiri grafiği"),
    Pension("BES","Bes getirisinin grafiği"),
    Insurance("SİGORTA","Sigorta getirisinin grafiği")
}
