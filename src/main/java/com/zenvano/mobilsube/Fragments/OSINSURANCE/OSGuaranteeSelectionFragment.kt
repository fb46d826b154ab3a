package com.zenvano.mobilsube.Fragments.OSINSURANCE

/**
 * Top-level var shared process-wide; it resets to false when the process restarts.
 */
var isGuaranteePassed = false
