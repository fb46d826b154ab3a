/*
 * Formats a Long with Turkish grouping dots and no decimals, so 1234567 becomes "1.234.567".
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Long.toThreeDigits(): String {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    return DecimalFormat("#,###", symbols).format(this)
}
