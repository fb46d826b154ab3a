/*
 * Declares a mutable top-level flag, isPackageSelectionPassed, that starts as false.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

var isPackageSelectionPassed = false
