/*
 * TextWatcher that inserts a pattern's fixed characters into an EditText as the user types, with
 * '#' marking free slots. The init block limits input to the pattern length. onTextChanged
 * rewrites the text when a character sits where a fixed pattern character belongs.
 * afterTextChanged reports the text, a digits-only copy read from the EditText and a completion
 * flag to afterChangedText.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

class PhoneTextFormatter(
    private val mEditText: EditText,
    private val mPattern: String,
    val afterChangedText: (String, String, Boolean) -> Unit,
) : TextWatcher {

    init {
        val length = mPattern.length
        mEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val builder = StringBuilder(s)
        // count > 0 limits the rewrite to insertions, so deleting a separator is not undone.
        if (count > 0 && !isValid(builder.toString())) {
            val length = s.length
            for (i in 0 until length) {
                val c = mPattern[i]
                // With pattern (###) ###, typing 5 into empty text gives builder 5; position 0
                // expects '(', so it becomes (5.
                if (c != '#' && c != builder[i]) {
                    builder.insert(i, c)
                }
            }
            mEditText.setText(builder)
            mEditText.setSelection(mEditText.text.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        getNumber(s.toString())
    }

    private fun isValid(phone: String): Boolean {
        val length = phone.length
        for (i in 0 until length) {
            val c = mPattern[i]
            if (c != '#' && c != phone[i]) {
                return false
            }
        }
        return true
    }

    private fun getNumber(num: String) {
        // Only a 19-character text counts as complete; the digits-only string then replaces the
        // raw text as the first argument.
        if (num.length == 19) {
            var numList = ""
            for (element in num) {
                if (element in '0'..'9') {
                    numList += element
                }
            }
            afterChangedText(numList, getNonFilteredNumber(), true)
        } else {
            afterChangedText(num, getNonFilteredNumber(), false)
        }
    }

    private fun getNonFilteredNumber(): String {
        val builder = StringBuilder()
        val text = mEditText.text
        for (i in 0 until text.length) {
            val c = text[i]
            // Non-digit characters throw and are skipped
            try {
                val p = c.digitToInt()
                if (p in 0..9) {
                    builder.append(p)
                }
            } catch (_: Exception) {
            }
        }
        return builder.toString()
    }
}
