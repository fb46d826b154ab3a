/*
 * Country entry whose data-class equality compares all three strings.
 */
package com.zenvano.mobilsube.Model

data class CountryCode(val name: String, val dialCode: String, val code: String)
