/*
 * Payment plan choices without codes; SECILMEDI comes first, with ordinal 0.
 */
package com.zenvano.mobilsube.Enums

enum class CiesPaymentType {
    SECILMEDI,
    YILLIK_TAKSITLI,
    AYLIK_TAKSITLI,
    PESIN,
    HEM_AYLIK_HEM_YILLIK_TAKSITLI
}
