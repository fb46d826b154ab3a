/*
 * Line chart kinds, each with an uppercase label in value and a separate spoken description for
 * TalkBack.
 */
package com.zenvano.mobilsube.Enums

enum class LineChartTypeEnum(val value: String, val talkbackSpeechValue: String) {
    Total("TOPLAM", "Toplam getiri grafiği"),
    Pension("BES", "Bes getirisinin grafiği"),
    Insurance("SİGORTA", "Sigorta getirisinin grafiği")
}
