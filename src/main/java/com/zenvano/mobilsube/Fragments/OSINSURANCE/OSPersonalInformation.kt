package com.zenvano.mobilsube.Fragments.OSINSURANCE

/**
 * This is top-level, so one value is shared across every instance in the process.
 */
var isPersonalInfoPassed = false
