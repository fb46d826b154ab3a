/*
 * Builds InputFilter arrays for EditText fields that strip disallowed characters from typed or
 * pasted text instead of rejecting the whole input. Each filter returns an empty source as is,
 * returns the source unchanged when it fully matches its pattern, and otherwise removes each
 * offending character from a String copy. The character-number and number variants also add a
 * LengthFilter when maxLength is given.
 */
package com.zenvano.mobilsube.Utils

import android.text.InputFilter

/**
 * Usage
 * et_name.filters = FormUtils.getOnlyTextFilter()
 */

object FormUtils {

    fun getOnlyTextFilter() : Array<InputFilter> {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "") {
                return@InputFilter source
            }
            // Accepts only the listed Latin and Turkish letters and spaces.
            return@InputFilter if (source.toString().matches(Regex( "[a-zA-Z-ğüşöçıİĞÜŞÖÇ ]+"))) {
                source
            } else {
                var tempName: String = source.toString()
                for (i in 0 until source.length) {
                    if (!source[i].toString().matches(Regex( "[a-zA-Z-ğüşöçıİĞÜŞÖÇ ]+"))) {
                        // replace drops every occurrence of the bad character at once, so "Ali1"
                        // becomes "Ali". Because the result is a plain String, any spans on source
                        // are lost.
                        tempName = tempName.replace(source[i].toString(), "")
                    }
                }
                // Android puts this returned text in place of source[start, end) inside dest.
                return@InputFilter tempName
            }
        }
        return arrayOf(filter)
    }

    fun getOnlyCharacterNumberFilter(maxLength: Int? = null) : Array<InputFilter> {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "") {
                return@InputFilter source
            }
            // Digits, ASCII letters and spaces only, so a Turkish letter such as "ş" is stripped
            // here.
            return@InputFilter if (source.toString().matches(Regex( "[a-zA-Z 0-9]+"))) {
                source
            } else {
                var temp: String = source.toString()
                for (i in 0 until source.length) {
                    if (!source[i].toString().matches(Regex( "[a-zA-Z 0-9]+"))) {
                        temp = temp.replace(source[i].toString(), "")
                    }
                }
                return@InputFilter temp
            }
        }
        // The LengthFilter comes after the character filter, so length is capped on the already
        // stripped text.
        return maxLength?.let {
            arrayOf(filter, InputFilter.LengthFilter(it))
        } ?: kotlin.run {
            arrayOf(filter)
        }

    }

    fun getOnlyNumberFilter(maxLength: Int? = null) : Array<InputFilter> {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "") {
                return@InputFilter source
            }
            // Digits only, so pasted "0532-11" becomes "053211".
            return@InputFilter if (source.toString().matches(Regex( "[0-9]+"))) {
                source
            } else {
                var temp: String = source.toString()
                for (i in 0 until source.length) {
                    if (!source[i].toString().matches(Regex( "[0-9]+"))) {
                        temp = temp.replace(source[i].toString(), "")
                    }
                }
                return@InputFilter temp
            }
        }
        return maxLength?.let {
            arrayOf(filter, InputFilter.LengthFilter(it))
        } ?: kotlin.run {
            arrayOf(filter)
        }

    }
}
