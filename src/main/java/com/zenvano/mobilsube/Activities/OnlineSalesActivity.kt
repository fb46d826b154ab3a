package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.enums.StepIndexName

/**
 * Process-wide step state. It starts at NONE and step 0.
 */
var stepIndexName: StepIndexName = StepIndexName.NONE
var stepIndexInsurance: Int = 0
