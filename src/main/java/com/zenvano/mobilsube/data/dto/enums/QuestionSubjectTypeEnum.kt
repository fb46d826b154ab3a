/*
 * Question subjects, each holding its shown label as Turkish text. Constant names drop the label's
 * spaces, slashes and parentheses and sometimes letters, so name() and value differ for all but
 * Diğer, e.g. Toptanödeme against "Toptan ödeme".
 */
package com.zenvano.mobilsube.data.dto.enums

enum class QuestionSubjectTypeEnum(var value: String) {
    Sigortalilik("Sigortalılık"),
    İşKazasımeslekhastalığı("İş Kazası/meslek hastalığı"),
    Geçiciişgöremezliködeneği("Geçici iş göremezlik ödeneği"),
    Emeklilikyaşlılıkaylığıtarihi("Emeklilik (yaşlılık) aylığı/tarihi"),
    Malulükaylığı("Malullük aylığı"),
    Ölümdulyetimaylığı("Ölüm (dul-yetim) aylığı"),
    Evlenmecenazeödeneği("Evlenme/cenaze ödeneği"),
    Toptanödeme("Toptan ödeme"),
    Fiilihizmetsüresizammı("Fiili hizmet süresi zammı"),
    Hizmetbirleştirmesiborçlanması("Hizmet birleştirmesi/borçlanması"),
    Yurtdışıhizmetborçlanması("Yurtdışı hizmet borçlanması"),
    Sgkisteğebağlısigorta("SGK isteğe bağlı sigorta"),
    Diğer("Diğer");
}
