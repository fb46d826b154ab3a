package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType

/**
 * Top-level mutable state. It lives as long as the process, not the activity.
 */
var lastProductType: ProductType? = null

var lastProductSubtype: ProductSubType? = null

/**
 * Starts at 0 until an activity sets it.
 */
var lastStepIndex: Int = 0
