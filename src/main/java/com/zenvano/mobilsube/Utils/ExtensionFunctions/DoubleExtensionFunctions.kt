/*
 * Turns Double amounts into Turkish-style text, with dots grouping thousands and a comma before
 * the decimals. Each variant formats with DecimalFormat, splits on the comma and reassembles the
 * parts, padding a one-digit fraction to two. The money variants wrap the fraction in <small> tags
 * and add a currency label, while the unit and percentage variants return plain text.
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import android.os.Build
import android.text.Html

import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.toMoneyFormatter(): String {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    // The pattern rounds to at most two decimals and drops trailing zeros, so 1234.5 gives
    // "1.234,5" and 1000.0 gives "1.000" with no comma at all.
    val text = DecimalFormat("#,###.##", symbols).format(this)
    val format = text.split(",")
    // A one-digit fraction gets a zero appended, so "1.234,5" becomes "1.234,<small>50</small>
    // TL", and a missing fraction becomes "00".
    return if (format.size > 1)
        "${format[0]},<small>${format[1]}${if (format[1].length == 1) "0" else ""}</small> TL"
    else
        "${format[0]},<small>00</small> TL"
}

/**
 * Null yields an empty string, and extraText goes right after the label from
 * CommonUtils.getCurrencyText. A non-null value with a null currency throws.
 */
fun Double?.getMoneyText(
    currency: ParaBirimiEnum? = ParaBirimiEnum.TurkLirasi,
    extraText: String? = ""
): String {
    return if (this == null) "" else {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        val text = DecimalFormat("#,###.##", symbols).format(this)
        val format = text.split(",")
        val result = if (format.size > 1)
            "${format[0]},<small>${format[1]}${if (format[1].length == 1) "0" else ""}</small> ${CommonUtils.getCurrencyText(currency!!)}${extraText}"
        else
            "${format[0]},<small>00</small> ${CommonUtils.getCurrencyText(currency!!)}$extraText"

        result
    }
}

fun Double?.getMoneyText(currency: String): String {
    return if (this == null) "" else {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        val text = DecimalFormat("#,###.##", symbols).format(this)
        val format = text.split(",")
        val result = if (format.size > 1)
            "${format[0]},<small>${format[1]}${if (format[1].length == 1) "0" else ""}</small> ${currency}"
        else
            "${format[0]},<small>00</small> $currency"
        result
    }
}

fun Double?.getUnitMoneyText(
    currency: String? = "",
): String {
    return if (this == null) "" else {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        // Up to six decimals are kept and no <small> markup is added, so 0.1234567 gives
        // "0,123457".
        val text = DecimalFormat("#,###.######", symbols).format(this)
        val format = text.split(",")
        val result = if (format.size > 1)
            "${format[0]},${format[1]}${if (format[1].length == 1) "0" else ""} ${currency}"
        else
            "${format[0]},00 $currency"
        result
    }
}

fun Double.toMoneyFormatter(currency: String?): String {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    val text = DecimalFormat("#,###.##", symbols).format(this)
    val format = text.split(",")
    return if (format.size > 1)
        "${format[0]},<small>${format[1]}${if (format[1].length == 1) "0" else ""}</small> $currency"
    else
        "${format[0]},<small>00</small> $currency"
}

fun Double.toMoneyFormatterNoFraction(): String {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    val text = DecimalFormat("#,###.##", symbols).format(this)
    val format = text.split(",")
    // Only the grouped whole part is kept, but rounding to two decimals happens first, so 1234.999
    // gives "1.235" while 1234.56 gives "1.234".
    return format[0]
}

/**
 * Without this name, this function and the extension above would compile to the same static method
 * signature on the JVM.
 */
@JvmName("toMoneyFormatterNoFractionOf")
fun toMoneyFormatterNoFraction(value: Double) = value.toMoneyFormatterNoFraction()

/**
 * No padding or label is added; the money EditText watcher writes this text back into the field.
 */
fun Double.toMoneyFormatterWithoutCurrenyforET(): String {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    return DecimalFormat("#,###.##", symbols).format(this)
}

fun Double?.getPercentageText(isLong: Boolean? = false): String {
    return if (this == null) "" else {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        // isLong selects six decimals instead of two and must not be null.
        val text =
            if (isLong!!) DecimalFormat("#,###.######", symbols).format(this) else DecimalFormat(
                "#,###.##",
                symbols
            ).format(this)
        val format = text.split(",")
        // The "%" goes in front, and the HTML round trip below removes the <small> tags, so 12.5
        // becomes plain "%12,50".
        val result = if (format.size > 1)
            "%${format[0]},<small>${format[1]}${if (format[1].length == 1) "0" else ""}</small>"
        else
            "%${format[0]},<small>00</small>"

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(result)).toString()
    }
}
