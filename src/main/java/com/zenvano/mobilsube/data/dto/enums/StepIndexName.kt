/*
 * Lists step constants, each paired with a fixed label string held in content, so callers can show
 * a step's text by reading that property.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class StepIndexName(val content: String) {
    ODEME_EKRANI("Ödeme Ekranı"),
    ILETISIM_BILGILERI("İletişim Bilgileri"),
    MESLEK_BILGILERI("Meslek Bilgileri"),
    PLAN_BILGILERI("Plan Bilgileri"),
    HESAP_BILGILERI("Hesap Bilgileri"),
    ODEME_BILGILERI("Ödeme Bilgileri"),
    PAKET_SECIMI("Paket Seçimi"),
    ONAY("Onay"),
    COCUK_BILGILERI("Çocuk Bilgileri"),
    SAGLIK_BILGILERI("Sağlık Bilgileri"),
    TEMINAT_SECİMİ("Teminat Seçimi"),
    NONE("");
}
