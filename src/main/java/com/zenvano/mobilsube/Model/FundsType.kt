/*
 * Pairs a funds view type enum with optional content of any type.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.Enums.FundsTypeEnum

data class FundsType(
    val fundsViewType: FundsTypeEnum,
    val content: Any? = null
)
