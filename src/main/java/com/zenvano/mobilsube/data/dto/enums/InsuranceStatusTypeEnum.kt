/*
 * Insurance status options, each carrying an uppercase text value; unlike the annotated enums
 * here, no serialized name is declared.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class InsuranceStatusTypeEnum(var value: String) {
    SSK("SSK"),
    BAGKUR("BAĞ-KUR"),
    EMEKLISANDIGI("EMEKLİ SANDIĞI"),
    BANKAOZELSIGORTAEMEKLISANDIGI("BANKA/ÖZEL SİGORTA EMEKLİ SANDIĞI"),
    SGKISTEGEBAGLI("SGK İSTEĞE BAĞLI"),
    YOK("YOK");
}
