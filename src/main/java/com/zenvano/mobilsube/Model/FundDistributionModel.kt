/*
 * Read-only item holding an Int image, a title, content, a class reference and a distribution
 * type.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.Enums.FundDistributionTypeEnum

data class FundDistributionModel(
    val image: Int,
    val title: String,
    val content: String,
    val actionClass: Class<*>,
    val fundDistributionTypeEnum: FundDistributionTypeEnum
)
