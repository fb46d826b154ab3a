/*
 * Formats an EditText's input against a pattern in which '#' is a free position and every other
 * character is fixed. The constructor caps the input at the pattern's length. onTextChanged
 * inserts any missing fixed characters after an addition. afterTextChanged then reports the text,
 * its digits and a completeness flag through afterChangedText.
 */
package com.zenvano.mobilsube.CustomViews

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

class PhoneTextFormatter(
    private val mEditText: EditText,
    private val mPattern: String,
    val afterChangedText: (text: String, nonFilteredNumber: String, lengthOk: Boolean) -> Unit
) :
    TextWatcher{

    init {
        val l = mPattern.length
        // The cap keeps the text no longer than the pattern, which isValid and the insertion loop
        // rely on when they index mPattern by text position.
        mEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(l))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        var builder: StringBuilder = StringBuilder(s)
        // Deletions (count 0) are left alone, so removing a fixed character is not undone here.
        if (count > 0) {
            if (!isValid(builder.toString())) {
                // insert the pattern's fixed characters where they are missing
                for (i in 0..builder.length - 1) {
                    // The range is fixed before any insertion, so one pass covers only the
                    // original length. For example, pattern "(###)" and typed "5" become "(5".
                    // setText then re-enters this method, which finds the text valid.
                    val c = mPattern[i]
                    if (c != '#' && c != builder[i]) {
                        builder.insert(i, c)
                    }
                }
                mEditText.setText(builder)
                mEditText.setSelection(mEditText.text.length)
            }
        }

    }

    override fun afterTextChanged(s: Editable) {
        getNumber(s.toString())
    }

    private fun isValid(phone: String): Boolean {
        for (i in 0..phone.length - 1) {
            val c = mPattern[i]
            if (c != '#' && c != phone[i]) {
                return false
            }
        }
        return true
    }

    private fun getNumber(num: String) {
        // Only a 19-character text counts as complete. In that case the callback gets just its
        // digits and true; otherwise it gets the raw text and false.
        if (num.length == 19)
            afterChangedText(
                num.filter { it in '0'..'9' },
                getNonFilteredNumber(),
                true
            )
        else
            afterChangedText(
                num, getNonFilteredNumber(), false
            )
    }

    private fun getNonFilteredNumber(): String{
        var filteredString = ""
        for(c in mEditText.text){
            try{
                // digitToInt throws for a non-digit character, and the catch skips that character.
                val number = c.digitToInt()
                if(number in 0..9){
                    filteredString += number
                }
            }
            catch(e:Exception){
                // not a digit, skip it
            }
        }
        return filteredString
    }
}
