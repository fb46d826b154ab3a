/*
 * Five plain constants with no data; only name and ordinal tell them apart.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CameWithDataEnum {
    ARACI,
    SOGP,
    ISCEP,
    PAZARAMA_EXTERNAL_CHANNEL,
    PAZARAMA_EXTERNAL_UID
}
