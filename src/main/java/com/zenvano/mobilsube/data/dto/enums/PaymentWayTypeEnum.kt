package com.zenvano.mobilsube.data.dto.enums

/**
 * Worked out on the app side from a pension's payment fields (BesModel.getPaymentWay).
 */
enum class PaymentWayTypeEnum {
    Nakit,
    Maas,
    OtomatikOdeme,
    KrediKarti
}
