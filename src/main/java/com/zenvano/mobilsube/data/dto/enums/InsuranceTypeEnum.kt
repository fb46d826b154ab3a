package com.zenvano.mobilsube.data.dto.enums

/**
 * Set on the app side from the policy's product codes (ProductHelper).
 */
enum class InsuranceTypeEnum {
    GelirSigortasi,
    BirikimSigortasi,
    FerdiKazaSigortasi,
    KritikHastalikSigortasi,
    FinansalDestekSigortasi,
    HayatSigortasi
}
