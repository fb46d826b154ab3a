package com.zenvano.mobilsube.Fragments.OSINSURANCE

/**
 * Top-level, so one flag is shared by every fragment instance in the process.
 */
var isPaymentPassed = false
