/*
 * Fund distribution kinds whose type string equals each constant's own name.
 */
package com.zenvano.mobilsube.Enums

enum class FundDistributionTypeEnum(val type: String) {
    YTD("YTD"),
    MAIN_COMMENT("MAIN_COMMENT"),
    FREE("FREE"),
    IQ("IQ")
}
