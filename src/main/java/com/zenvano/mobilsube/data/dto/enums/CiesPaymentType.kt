/*
 * Five plain constants with no annotations, so Gson would use their names as strings.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CiesPaymentType {
    SECILMEDI,
    YILLIK_TAKSITLI,
    AYLIK_TAKSITLI,
    PESIN,
    HEM_AYLIK_HEM_YILLIK_TAKSITLI
}
