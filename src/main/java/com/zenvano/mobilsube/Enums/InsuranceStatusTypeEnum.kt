/*
 * Social-security status choices. For every constant except SSK and YOK, the Turkish text held in
 * value differs from the constant name.
 */
package com.zenvano.mobilsube.Enums

enum class InsuranceStatusTypeEnum(var value: String) {
    SSK("SSK"),
    BAGKUR("BAĞ-KUR"),
    EMEKLISANDIGI("EMEKLİ SANDIĞI"),
    BANKAOZELSIGORTAEMEKLISANDIGI("BANKA/ÖZEL SİGORTA EMEKLİ SANDIĞI"),
    SGKISTEGEBAGLI("SGK İSTEĞE BAĞLI"),
    YOK("YOK")
}
