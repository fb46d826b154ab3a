/*
 * Fund distribution mode keys whose type strings equal the constant names exactly.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class FundDistributionTypeEnum(val type:String){
    YTD("YTD"),
    MAIN_COMMENT("MAIN_COMMENT"),
    FREE("FREE"),
    IQ("IQ")

}
