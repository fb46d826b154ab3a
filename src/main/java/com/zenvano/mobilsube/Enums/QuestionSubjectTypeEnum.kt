/*
 * Lists question subject categories, each with a Turkish display label in value. The constant
 * names are those labels with spaces and punctuation stripped, so matching a label must go through
 * value, not name.
 */
package com.zenvano.mobilsube.Enums

enum class QuestionSubjectTypeEnum (var value: String) {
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
