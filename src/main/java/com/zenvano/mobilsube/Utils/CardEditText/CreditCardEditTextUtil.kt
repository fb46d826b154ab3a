/*
 * Attaches live formatting and validation to a card-number EditText and reports errors in a
 * separate TextView. Construction classifies any existing text and registers a TextWatcher and
 * input filters. A single typed character can add a space at a group boundary, using the cardType
 * left by the previous edit. After each change, changeIcon reclassifies the number and isValid,
 * which checks the Luhn sum before per-brand length and pattern tests, sets or clears the error
 * text.
 */
package com.zenvano.mobilsube.Utils.CardEditText

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.zenvano.mobilsube.R
import java.util.regex.Pattern

class CreditCardEditTextUtil (internal var editText: EditText, internal var errorText : TextView) {




    val splitter: String = " "

     /**
      * Written only by changeIcon; onTextChanged compares it against these exact literal strings,
      * so a renamed label silently disables grouping for that brand.
      */
     var cardType: String = "UNKNOWN"
        internal set




    /**
     * Running addMagic here makes formatting active at once and sets cardType for text already in
     * the field.
     */
    init {
        addMagic()
    }


    /**
     * Recomputed on every access: removes separators, then scans in from both ends past characters
     * <= ' ', the same as trim { it <= ' ' }, so " 4111 1111" gives "41111111". An empty string
     * leaves endIndex at -1, skips the loop and returns "".
     */
    val cardNumber: String get() {
        val str = editText.text.toString().replace(splitter, "")
        val length = str.length
        var startIndex = 0
        var endIndex = length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val index = if (startFound) endIndex else startIndex
            val match = str[index] <= ' '
            if (startFound) {
                if (!match) {
                    break
                }
                endIndex--
            } else if (match) {
                startIndex++
            } else {
                startFound = true
            }
        }
        return str.subSequence(startIndex, endIndex + 1).toString()
    }


     /**
      * Returns true on the first brand whose length gate and pattern both match. Empty input
      * passes Luhn with a sum of 0 but meets no length gate, so it is invalid.
      */
     fun isValid () : Boolean {
        if (!validateCreditCardNumber(cardNumber)) return false

        if (cardNumber.length == 16) {
            if (Regex(CardPattern.VISA_VALID).matches(cardNumber)) {
                return true
            }
        }
        if (cardNumber.length == 16) {
            if (Regex(CardPattern.TROY_VALID).matches(cardNumber)) {
                return true
            }
        }

        if (cardNumber.length == 16) {
            if (Regex(CardPattern.MASTERCARD_VALID).matches(cardNumber)) {
                return true
            }
        }

        if (cardNumber.length == 15) {
            if (Regex(CardPattern.AMERICAN_EXPRESS_VALID).matches(cardNumber)) {
                return true
            }
        }
        // The gate accepts lengths 16 through 19 inclusive, as do the Discover and JCB checks;
        // Diners also accepts 14 and 15.
        if (cardNumber.length >= 16 && cardNumber.length < 20) {
            if (Regex(CardPattern.DISCOVER_VALID).matches(cardNumber)) {
                return true
            }
        }
        if (cardNumber.length >= 14 && cardNumber.length < 20) {
            if (Regex(CardPattern.DINERS_CLUB_VALID).matches(cardNumber)) {
                return true
            }
        }
        if (cardNumber.length >= 16 && cardNumber.length < 20) {
            if (Regex(CardPattern.JCB_VALID).matches(cardNumber)) {
                return true
            }
        }
        return false

    }

    private fun addMagic () {
        // Classifies before the watcher exists, so the first keystroke already sees a meaningful
        // cardType.
        changeIcon()
        editText.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("onTextChanged", "$start")

                // Inserts a space between digit groups while a single character is typed
                if (count == 1) {
                    // These brands use four groups of four digits, with a space after the 4th, 8th
                    // and 12th digit.
                    if (cardType == "UNKNOWN" || cardType == "Visa" ||
                        cardType == "Discover" || cardType == "JCB" || cardType == "Troy") {

                        when (start) {
                            // Typing the last digit of a group at the end, for example the "4" in
                            // "123", appends a space to give "1234 "; the endsWith check stops a
                            // second space.
                            3, 8, 13 -> {
                                if (!s.toString().endsWith(splitter)) {
                                    editText.append(splitter)
                                }
                            }
                            // A digit typed where a separator belongs, as "5" at index 4 of
                            // "1234", is split off as "1234 5" with the cursor at start + 2, after
                            // that digit. The setText call fires this watcher again with a count
                            // equal to the whole length, so the count == 1 guard stops recursion.
                            4, 9, 14 -> {
                                if (!s.toString().endsWith(splitter)) {
                                    val original = editText.text.toString()
                                    val endString = original.substring(start)
                                    val startString = original.substring(0, start)

                                    val appendingString = startString + " " + endString

                                    editText.setText(appendingString)
                                    editText.setSelection(start + 2)
                                }
                            }
                            else -> {
                                return
                            }
                        }
                    } else if (cardType == "American_Express" || cardType == "Diners_Club") {
                        // Four, six and five digits: spaces follow the 4th and 10th digit, since
                        // "1234 " fills indices 0-4 and the six-digit group ends at index 10.
                        when (start) {
                            3, 10 -> {
                                if (!s.toString().endsWith(splitter)) {
                                    editText.append(splitter)
                                }
                            }
                            4, 11 -> {
                                if (!s.toString().endsWith(splitter)) {
                                    val original = editText.text.toString()
                                    val endString = original.substring(start)
                                    val startString = original.substring(0, start)

                                    val appendingString = startString + " " + endString

                                    editText.setText(appendingString)
                                    editText.setSelection(start + 2)
                                }
                            }
                            else -> {
                                return
                            }
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The error message also shows for an empty or partial number, because isValid is
            // false until the number is complete.
            override fun afterTextChanged(s: Editable) {
                changeIcon()
                if (isValid()) {
                    errorText.text = ""
                } else {
                    errorText.text = errorText.context.getString(R.string.card_number_error_message)
                }

            }

        })


        // Strips every character other than digits and spaces from the input
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                // The check tests the whole source and not character i, so it returns on its first
                // pass. Pasting "12-34" removes every occurrence of each rejected character and
                // yields "1234"; returning source unchanged accepts the input.
                val pattern = Pattern.compile("[0-9 ]*")
                if (!pattern.matcher(source.toString()).matches()) {
                    var digitsOnly = source.toString()
                    for (j in source.indices) {
                        if (!Regex("[0-9 ]*").matches(source[j].toString())) {
                            digitsOnly =
                                digitsOnly.replace(source.get(j).toString(), "")
                        }
                    }
                    return@InputFilter digitsOnly
                }
            }
            source
        }
        // Nineteen characters hold 16 digits plus three spaces exactly. The character filter runs
        // before the length cap.
        editText.filters = arrayOf(filter, InputFilter.LengthFilter(19))
    }




    private fun changeIcon () {

        // Strips separators and trims like cardNumber, because the branches below test the bare
        // digits.
        val ccNumber =  (editText.text.toString().replace(splitter, "")).trim { it <= ' ' }

        // Any number starting with "4" is Visa before other patterns are tried; each later branch
        // runs only if all earlier ones fail, so branch order decides overlaps.
        if (ccNumber.startsWith("4")
            || Regex(CardPattern.VISA)
                .matches(ccNumber)) {
            cardType = "Visa"
        }
        else if (Regex(CardPattern.MASTERCARD_SHORTER)
                .matches(ccNumber)
            || Regex(CardPattern.MASTERCARD_SHORT)
                .matches(ccNumber)
            || Regex(CardPattern.MASTERCARD)
                .matches(ccNumber)
        ) {
            cardType = "MasterCard"
        }

        else if (Regex(CardPattern.AMERICAN_EXPRESS)
                .matches(ccNumber)) {
            cardType = "American_Express"
        }
        else if (Regex(CardPattern.TROY)
                .matches(ccNumber)) {
            cardType = "Troy"
        }
        else if (Regex(CardPattern.DISCOVER_SHORT)
                .matches(ccNumber)
            || Regex(CardPattern.DISCOVER)
                .matches(ccNumber)) {
            cardType = "Discover"
        }
        else if (Regex(CardPattern.JCB_SHORT)
                .matches(ccNumber)
            || Regex(CardPattern.JCB)
                .matches(ccNumber)) {
            cardType = "JCB"
        }
        else if (Regex(CardPattern.DINERS_CLUB_SHORT)
                       .matches(ccNumber)
                   || Regex(CardPattern.DINERS_CLUB)
                       .matches(ccNumber)) {
                   cardType = "Diners_Club"
               }


        else{
            cardType = "UNKNOWN"
        }
    }

    // Luhn checksum
    private fun validateCreditCardNumber(str: String): Boolean {
        var int_Type: Int
        val digits: IntArray
        val len: Int = str.length
        digits = IntArray(len)
        var i = 0
        // toInt throws on a non-digit, so callers must pass only digits; the input filter plus
        // separator removal make this hold for field text.
        while (i < str.length) {
            // Parse each character as a single digit
            int_Type = str.substring(i, i + 1).toInt()
            digits[i] = int_Type
            i++
        }
        // Starting at the second-to-last digit, every other digit to the left is doubled, and
        // results above 9 become x % 10 + 1, their digit sum. For 79927398713, the doubled
        // positions give 2, 7, 6, 4 and 9; the total is 70, so the number passes.
        i = len - 2
        while (i >= 0)
        {
            // Now we will double the value present at
            // even positions. Double the value present
            // at i-th position
            digits[i] = digits[i] * 2
            if (digits[i] > 9) {
                digits[i] = digits[i] % 10 + 1
            }
            i -= 2
        }
        var sum = 0
        for (j in 0 until len) {
            sum += digits[j]
        }

        // Valid when the sum is a multiple of 10
        return (sum % 10 == 0)
    }







}
