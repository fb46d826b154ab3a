/*
 * Pairs a view-type enum with optional Any content, default null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.FundsTypeEnum

data class FundsType(
    val fundsViewType: FundsTypeEnum,
    val content: Any? = null
)
