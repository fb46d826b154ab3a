/*
 * Extension functions that fill a TextView with formatted text: HTML markup, Turkish-style money
 * and percentage values with the decimals in small type, title-cased words, a drawable before or
 * after the text, and spaced-out phone numbers. The number helpers format with tr-TR symbols,
 * split at the comma, build an HTML string and parse it into the view. The image helpers add a
 * padding character and put an ImageSpan over it.
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat

import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.hasHTMLTags
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun TextView.setHtmlText(text: String){
    text.let {
        // The Html.fromHtml overload that takes flags needs API 24 (N), so older devices use the
        // single-argument form.
        this.text =  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(text)
    }
}

// Also called with the view as its argument
@JvmName("setHtmlTextOf")
fun setHtmlText(textView: TextView, text: String) = textView.setHtmlText(text)

fun TextView.setMoneyText(moneyValue: Double, currency: String? = "TL", extraText:String="") {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    // With tr-TR symbols the dot groups thousands and the comma marks decimals. The value is
    // rounded to at most two fraction digits and trailing zeros are dropped, e.g. 1234.5 gives
    // "1.234,5".
    val sdf = DecimalFormat("#,###.##", symbols)
    val formatted = sdf.format(moneyValue)
    val split = formatted.split(",")
    // Splitting at the comma separates the whole and fraction parts. A one-digit fraction is
    // padded, so "1.234,5" becomes "1.234,<small>50</small> TL". A whole number gives one part and
    // gets ",00" instead.
    val resultText = if(split.size > 1){
        "" + split[0] + ",<small>" + split[1] + "${if(split[1].length == 1) "0" else ""}</small> $currency$extraText"
    }else{
        "" + split[0] + ",<small>00</small> $currency$extraText"
    }
    this.setHtmlText(resultText)
}

fun TextView.setMoneyText(moneyValue: Double, currency: ParaBirimiEnum) {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    val sdf = DecimalFormat("#,###.##", symbols)
    val formatted = sdf.format(moneyValue)
    val split = formatted.split(",")
    // The currency label comes from CommonUtils.getCurrencyText, but the padding rule is the same
    // as in the String overload.
    val resultText = if(split.size > 1){
        "" + split[0] + ",<small>" + split[1] + "${if(split[1].length == 1) "0" else ""}</small> ${CommonUtils.getCurrencyText(currency)}"
    }else{
        "" + split[0] + ",<small>00</small> ${CommonUtils.getCurrencyText(currency)}"
    }
    this.setHtmlText(resultText)
}

fun TextView.setTitleCase(str: String, extraText: String?=null) {
    val arr = StringBuilder(str)

    // Starts true and is reset after each whitespace. The next non-space character is title-cased
    // and the rest are lowercased with Turkish rules, so "ANKARA ŞUBE" becomes "Ankara Şube".
    var capital = true

    for (i in 0 until arr.length) {
        val c = arr[i]

        if (capital) {
            if (!Character.isWhitespace(c)) {
                //Capitalize the first letter in word
                arr.setCharAt(i, Character.toTitleCase(c))
                capital = false
            }


        } else {
            if (Character.isWhitespace(c)) {
                //Capitalize the first letter of next word.
                capital = true
            } else {
                //do not capitalize other letters in the word.
                arr.setCharAt(i, arr[i].lowercase(Locale("tr","TR"))[0])
            }
        }
    }
    this.text = arr.toString()+(extraText ?: "")
}


fun TextView.setTextWithImage(str: String, @DrawableRes drawable: Int){
    // The image covers the last space and the other space leaves a gap before it.
    val paddedText = str + "  "

    val spannable = if (paddedText.hasHTMLTags())
        HtmlCompat.fromHtml(paddedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    else paddedText
    
    val spannableStringBuilder = SpannableStringBuilder(spannable)

    spannableStringBuilder.setSpan(ImageSpan(this.context, drawable), spannableStringBuilder.length -1, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    this.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

}

fun TextView.setPercentageText(percent: Double) {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    val sdf = DecimalFormat("#,###.##", symbols)
    val formatted = sdf.format(percent)
    val split = formatted.split(",")
    val resultText = if(split.size > 1){
        "%" + split[0] + ",<small>" + split[1] + "${if(split[1].length == 1) "0" else ""}</small>"
    }else{
        "%" + split[0] + ",<small>00</small>"
    }
    // The percent sign goes in front, so 12.5 shows as "%12,<small>50</small>".
    this.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        Html.fromHtml(resultText, Html.FROM_HTML_MODE_LEGACY)
    else
        Html.fromHtml(resultText)
}



fun TextView.setTextWithImageBeforeHtml(str: String, @DrawableRes drawable: Int){

    val spannable =  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(str)

    // The leading space is a placeholder that the ImageSpan over index 0 to 1 draws the image on.
    val spannableStringBuilder = SpannableStringBuilder(" ").append(spannable)

    spannableStringBuilder.setSpan(ImageSpan(this.context, drawable), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    this.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

}


fun TextView.setPhoneText(text: String) {
    val phone = try {
        // The input needs at least 14 characters, and the first two are skipped. For example,
        // "00905321234567" gives "+90 532 123 45 67". Shorter text makes substring throw, so the
        // raw text is shown.
        val coungtrycode = text.substring(2,4)
        val areacode = text.substring(4,7)
        val firstpart = text.substring(7,10)
        val secondpart = text.substring(10,12)
        val thirdpart = text.substring(12,14)
        "+$coungtrycode $areacode $firstpart $secondpart $thirdpart"
    } catch (e:Exception) {
        text
    }

    this.text = phone
}
