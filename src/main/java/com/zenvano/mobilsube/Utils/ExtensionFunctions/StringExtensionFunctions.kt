/*
 * Parses, reformats and masks strings for display using Turkish locale rules: dates move between
 * the "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd" and "dd.MM.yyyy" patterns, and text gets casing,
 * money, phone, email and HTML handling. Each date helper builds its own SimpleDateFormat per
 * call, so calls share no state. Failures are absorbed into null, an empty string, 0.0 or the
 * unchanged input rather than thrown. The date reformatters catch only ParseException, so any
 * other exception from parsing still propagates.
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.capitalizeWords(): String {
    return try {
        // Splitting on a single space keeps empty words between repeated spaces, so spacing
        // survives; only each word's first character changes, using the default locale, so "ali
        // vELİ" becomes "Ali VELİ".
        split(" ").joinToString(" ") { it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }
    }catch (e: Exception) {
        ""
    }
}

fun String.toDate():Date? {
    return try {
        // Parsing needs only a prefix matching the pattern, so trailing text such as fractional
        // seconds or a zone suffix is ignored.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
        val date = formatter.parse(this)
        date
    }catch (e: Exception){
        null
    }
}


fun String.stringToDate():Date? {
    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
    return try {
        sdf.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.shortDateTextToDate():Date? {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
        val date = formatter.parse(this)
        date
    }catch (e: Exception){
        null
    }
}



fun String.toISODateText():String {
    val sdf_LongDate = SimpleDateFormat("dd.MM.yyyy", Locale("tr","TR"))
    val sdf_ShortDate = SimpleDateFormat("yyyy-MM-dd", Locale("tr","TR"))
    return try {
        // A string already in "yyyy-MM-dd" form fails here and yields "" rather than passing
        // through.
        val date: Date = sdf_LongDate.parse(this)
        sdf_ShortDate.format(date)
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun String.getISODateMonthAndDayText():String {
    val sdf_LongDate = SimpleDateFormat("dd.MM.yyyy", Locale("tr","TR"))
    val cal = Calendar.getInstance(Locale("tr", "TR"))

    return try {
        // Only the month name and the year are returned; the day parsed from the input is dropped.
        cal.time = sdf_LongDate.parse(this)
        "${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("tr", "TR"))} ${cal.get(Calendar.YEAR)}"
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun String.toDateText():String {

    val sdf_LongDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr","TR"))
    val sdf_ShortDate = SimpleDateFormat("dd.MM.yyyy", Locale("tr","TR"))
    return try {
        val date: Date = sdf_LongDate.parse(this)
        sdf_ShortDate.format(date)
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun String.toDateDayAndYearText():String {
    val sdf_LongDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr","TR"))
    val cal = Calendar.getInstance(Locale("tr", "TR"))

    return try {
        cal.time = sdf_LongDate.parse(this)
        val month: String = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("tr", "TR"))
        val year: Int = cal.get(Calendar.YEAR)
        // The day comes out without zero padding, so a single-digit day prints as one digit before
        // the month name.
        val day = cal.get(Calendar.DAY_OF_MONTH)
        "$day $month $year"
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }

}

fun String.toShortDateText():String {
    val sdf_LongDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr","TR"))
    // The "yy" pattern keeps only the last two digits of the year.
    val sdf_ShortDate = SimpleDateFormat("dd.MM.yy", Locale("tr","TR"))
    return try {
        val date: Date = sdf_LongDate.parse(this)
        sdf_ShortDate.format(date)
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun String.toast(context: Context, duration: Int) {
    val toast = Toast.makeText(context, this, duration)
    // The ?. chain skips the HTML step when the toast has no view, leaving the plain text
    // Toast.makeText already set.
    toast.view?.findViewById<TextView>(android.R.id.message)?.setHtmlText(this)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

fun String.toShortStringTextDate():String {
    val sdf_LongDate = SimpleDateFormat("yyyy-MM-dd", Locale("tr","TR"))
    val sdf_ShortDate = SimpleDateFormat("dd.MM.yyyy", Locale("tr","TR"))
    return try {
        val date: Date = sdf_LongDate.parse(this)
        sdf_ShortDate.format(date)
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}
/**
 * Lowercasing uses Turkish rules, so a later "I" becomes dotless "ı" ("KIRMIZI ELMA" gives
 * "Kırmızı Elma"), while the first letter of each word goes through titlecaseChar, which ignores
 * locale; extraText is appended unchanged.
 */
fun String.getTitleCase(extraText: String? = null): String {
    val sb = StringBuilder(this)
    var check = true
    for(i in 0 until sb.length){
        val c: Char = sb[i]
        if (check) {
            if (!c.isWhitespace()) {
                sb.setCharAt(i, c.titlecaseChar())
                check = false
            }
        } else if (c.isWhitespace())
            check = true
        else
            sb.setCharAt(i, c.toString().lowercase(Locale("tr", "TR"))[0])
    }
    return sb.toString() + (extraText ?: "")
}

fun String.toDoubleMoneyFormatterWithoutCurrencyForET(): Double {
    return try {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        // Turkish symbols make "." the grouping separator and "," the decimal separator, so
        // "1.234,56" parses to 1234.56; unparseable input lands in the catch and gives 0.0.
        val format = DecimalFormat("#,####.##", symbols)
        format.parse(this)?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun String.toLongDateText():String {
    val sdf_LongDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr","TR"))
    val sdf_ShortDate = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale("tr","TR"))
    return try {
        val date: Date = sdf_LongDate.parse(this)
        sdf_ShortDate.format(date)
    }catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun String.getHtmlText(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Converting the Spanned result with toString drops all markup, so tags disappear and
        // entities are decoded into plain characters.
        Html.fromHtml(this,  Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }.toString()
}

fun String.getPhoneText():String {
    return try {
        // For a 14-character "0090" number the output is "+90" followed by groups of 3, 3, 2 and 2
        // digits; a shorter one throws in substring and the catch returns the input, while
        // characters past index 14 are dropped.
        if (this.take(4) == "0090"){
            val gsmode = this.substring(2, 4)
            val alankodusu = this.substring(4, 7)
            val gsm = this.substring(7, 10)
            val gsmdeger1 = this.substring(10, 12)
            val gsmdeger2 = this.substring(12, 14)
            "+$gsmode $alankodusu $gsm $gsmdeger1 $gsmdeger2"
        } else this
    }catch (e: Exception){
        this
    }
}

// Keeps the first and last character of the user name, shows at most two "*" for the rest.
fun String.toHideEmailAdress(): String {
    val sb = java.lang.StringBuilder()

    // Without an "@" the whole string is treated as the user name and an "@" is still appended
    // with nothing after it.
    val emailAdressArray = this.split("@").toTypedArray()

    var countForUsername = 0
    var hiddenLetters = 0

    for (c in emailAdressArray.first()) {
        // A user name "abcdef" becomes "a**f": middle characters beyond the first two hidden ones
        // are dropped, and a one-character name is appended once.
        if (countForUsername == 0 || countForUsername == emailAdressArray.first().length - 1)
            sb.append(c)
        else if (hiddenLetters < 2) {
            sb.append("*")
            hiddenLetters += 1
        }
        countForUsername += 1
    }

    sb.append("@")
    // If there is more than one "@", the later pieces are joined without any separator between
    // them.
    emailAdressArray.forEachIndexed { index, s ->
        if (index != 0)
            sb.append(s)
    }
    return sb.toString()
}

fun String.getLast4NumberOnPhone(): String {
    // Whitespace is removed before counting, so "55 12 34" gives "1234"; input with fewer than
    // four characters comes back whole.
    return this.filterNot { it.isWhitespace() }.takeLast(4)
}

fun StringBuilder.addABlankLine() {
    this.append("\n")
}

fun StringBuilder.addBulletPoint()  {
    this.append("• ")
}

fun String.toUpperFirstCharacter() : String  {
    // Only plain spaces are skipped, so a leading tab counts as the first character; uppercase()
    // ignores locale, so "i" becomes "I", not "İ".
    val startIndex = indexOfFirst { it != ' ' }
    if(startIndex == -1) return this

    val newFirstCharacter = this[startIndex].toString().uppercase()
    return substring(0, startIndex) + newFirstCharacter + substring(startIndex + 1, length)
}

fun String.toUpperFirstAlphabeticalCharacter() : String {
    var startIndex = -1
    for(i in this.indices){
        // Only ASCII letters qualify, so Turkish letters such as "ç" are passed over: "3. çiçek"
        // becomes "3. çIçek".
        if(this[i] in 'a'..'z' || this[i] in 'A'..'Z'){
            startIndex = i
            break
        }
    }

    if(startIndex == -1) return this

    return buildString {
        if (startIndex == 0) {
            append(this@toUpperFirstAlphabeticalCharacter[0].uppercase())
            if (this@toUpperFirstAlphabeticalCharacter.length > 1)
                append(this@toUpperFirstAlphabeticalCharacter.substring(1, this@toUpperFirstAlphabeticalCharacter.length))
        } else {
            append(this@toUpperFirstAlphabeticalCharacter.substring(0, startIndex))
            append(this@toUpperFirstAlphabeticalCharacter[startIndex].uppercase())
            append(this@toUpperFirstAlphabeticalCharacter.substring(startIndex + 1, this@toUpperFirstAlphabeticalCharacter.length))
        }
    }
}
