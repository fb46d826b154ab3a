/*
 * Three plain keys for sale progress, identified only by name.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class SaleLogicKeysEnum {
    SALE_STARTED,
    SALE_COMPLETED,
    CRM_OPPORTUNITY_REQUEST_SENDED
}
