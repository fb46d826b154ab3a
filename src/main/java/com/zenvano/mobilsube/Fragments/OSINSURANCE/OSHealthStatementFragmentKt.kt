/*
 * Holds a shared flag that onCreateView resets and the first health-button click sets.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

var isOSHealthPassed = false
