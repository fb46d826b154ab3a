/*
 * Masks text typed into an EditText so it follows a pattern string in which '#' marks a free slot
 * and every other character is a literal that is inserted automatically. The watcher rewrites the
 * field and guards its own re-entry with a flag. It reports each change to the callback.
 * formatIban applies the same literal insertion to a plain string.
 */
package com.zenvano.mobilsube.CustomViews

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.zenvano.mobilsube.data.dto.enums.PatternsEnum

class IbanFormatter(
        private val mEditText: EditText,
        private val mPattern: String,
        val afterChangedText: (String, isValid: Boolean) -> Unit
) : TextWatcher {
    /**
     * Set while onTextChanged rewrites the field. setText calls back into onTextChanged, which
     * then only reports and moves the cursor instead of formatting again.
     */
    private var isCalculating = false

    init {
        // Caps input at the pattern length, so the fully formatted text, literals included, is the
        // longest text the field accepts.
        mEditText.filters = arrayOf(InputFilter.LengthFilter(mPattern.length))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isCalculating) {
            getNumber(s.toString())
            mEditText.setSelection(s.toString().length)
            return
        }
        // Whitespace is stripped first, so any spaces come back only where the pattern places them
        // as literals.
        var sb = StringBuilder(removeAllBlanks(s.toString()))
        isCalculating = true
        // Sonda gelen text update etmek
        if (count > 0) {
            if (!isValid(sb.toString())) {

                // Example with pattern "## ##": input "123" reaches i = 2, where the literal ' '
                // differs from '3', so ' ' is inserted, giving "12 3". len is refreshed so the
                // loop also checks the shifted characters.
                var i = 0
                var len = sb.length
                while (i < len) {
                    if (i < mPattern.length) {
                        if (mPattern[i] != '#' && mPattern[i] != sb[i]) {
                            sb.insert(i, mPattern[i])
                            len = sb.length
                        }
                    } else
                        sb = StringBuilder(sb.dropLast(1))
                    i++
                }

                // Triggers a nested onTextChanged, which isCalculating turns into a report only.
                mEditText.setText(sb)
                mEditText.setSelection(sb.length)
                getNumber(sb.toString())
            } else {
                getNumber(s.toString())
                mEditText.setSelection(s.toString().length)
            }
        } else {
            // Deletions, where count is 0, are reported unchanged, so removing a character never
            // re-inserts literals.
            getNumber(s.toString())
            mEditText.setSelection(s.toString().length)
        }
        isCalculating = false
    }

    override fun afterTextChanged(s: Editable) {}

    private fun isValid(phone: String): Boolean {
        for (i in 0 until phone.length) {
            if (mPattern[i] != '#' && mPattern[i] != phone[i]) {
                return false
            }
        }
        return true
    }

    /**
     * The callback gets only the digits and true when the text fills the whole pattern, e.g. "12
     * 34" gives "1234". Any shorter text goes out raw with false.
     */
    private fun getNumber(num: String) {
        when (num.length) {
            mPattern.length -> {
                var newString = ""
                num.forEach { digit ->
                    if (digit in '0'..'9') {
                        newString += digit
                    }
                }
                afterChangedText(newString, true)
            }
            else -> {
                afterChangedText(num, false)
            }
        }
    }

    private fun removeAllBlanks(s: String): String {
        return buildString {
            s.forEach {
                if (!it.isWhitespace())
                    append(it)
            }
        }
    }

}

/**
 * Same literal insertion as the watcher, but without stripping whitespace or trimming. Any
 * exception, such as the string running past the pattern, returns the string unchanged.
 */
fun String.formatIban(mPattern: PatternsEnum): String {
    try {
        val sb = StringBuilder(this)
        var i = 0
        var len = sb.length
        while (i < len) {
            if (mPattern.pattern[i] != '#' && mPattern.pattern[i] != sb[i]) {
                sb.insert(i, mPattern.pattern[i])
                len = sb.length
            }
            i++
        }
        return sb.toString()
    } catch (e: Exception) {
        return this
    }
}
