/*
 * Immutable record of an Int image, title, content, target Class and distribution type.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.FundDistributionTypeEnum

data class FundDistributionModel(
    val image: Int,
    val title: String,
    val content: String,
    val actionClass: Class<*>,
    val fundDistributionTypeEnum: FundDistributionTypeEnum
)
