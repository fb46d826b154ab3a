/*
 * Formats EditText input in the Turkish style: one helper writes an amount with two decimals, and
 * two attach TextWatchers that rewrite the text as it is typed. Both edit the text inside
 * afterTextChanged, where a change can re-enter the watcher. The card watcher stops because its
 * edits leave the length off a multiple of five, and the money watcher detaches itself around
 * setText.
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun EditText.setMoneyFormatWithoutCurrency(moneyValue: Double) {
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    // This uses the same rounding and padding as the Double money helpers, but with no label or
    // markup, so 1234.5 becomes "1.234,50".
    val text = DecimalFormat("#,###.##", symbols).format(moneyValue)
    val format = text.split(",")
    val result = if (format.size > 1)
        "${format[0]},${format[1]}${if (format[1].length == 1) "0" else ""}"
    else
        "${format[0]},00"
    setHtmlText(result)
}

// Splits the entered card number into groups of four digits separated by spaces.
fun EditText.setCreditCardType() {

    this.addTextChangedListener(object : TextWatcher {
        val space = ' '
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // A typed or leftover space at a multiple of five is removed: backspacing "1234 5"
            // leaves "1234 ", which becomes "1234".
            if (s.isNotEmpty() && s.length % 5 == 0) {
                val c = s[s.length - 1]
                if (space == c) {
                    s.delete(s.length - 1, s.length)
                }
            }
            if (s.isNotEmpty() && s.length % 5 == 0) {
                val c = s[s.length - 1]

                // When the fifth, tenth or fifteenth character is a digit, a space goes in before
                // it, so "12345" becomes "1234 5". Once four groups exist, no space is added.
                if (Character.isDigit(c) && TextUtils.split(s.toString(), space.toString()).size <= 3) {
                    s.insert(s.length - 1, space.toString())
                }
            }
        }
    })
}

fun EditText.setMoneyFormatter() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // This only acts while the field has focus, so text set while unfocused is not
            // reformatted.
            if (this@setMoneyFormatter.isFocused) {
                // Detaching keeps setText below from re-entering this watcher, and it is
                // reattached once the rewrite is done.
                removeTextChangedListener(this)

                var value = 0.0
                if (!s.toString().isNullOrEmpty()) {
                    value = s.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                }

                // Zero or empty input, or input ending in the decimal comma and any zeros after it,
                // is left exactly as typed.
                if (value > 0.0 && !Regex(",0*$").containsMatchIn(s.toString())) {
                    val newValue = value.toMoneyFormatterWithoutCurrenyforET()
                    setText(newValue)
                    // After a rewrite the cursor moves to the end, so typing "12345" shows
                    // "12.345" with the caret after it.
                    setSelection(newValue.length)
                }
                addTextChangedListener(this)
            }
        }
    })

}
