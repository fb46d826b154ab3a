/*
 * Formats a login error message so its label and detail sit on separate lines, and builds a
 * SpannableString in which one phrase is styled and passes taps to a caller's listener. The
 * message formatter trims each part with the removeFirstAndLastBlankChar extension; the span
 * builder keeps no state between calls.
 */
package com.zenvano.mobilsube.Utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class StringParserUtils {

    fun lastLoginErrorMessageParser(message: String): String {
        val result = StringBuilder()
        // Splitting with limit 2 breaks only at the first colon, so "Error: code: 5" yields
        // "Error" and " code: 5", and later colons stay in the detail.
        message.split(":", limit = 2).apply {
            when {
                // A message with no colon is returned unchanged.
                this.size < 2 -> result.append(message)
                else -> {
                    this.firstOrNull()?.let {
                        // The split removes the colon, so it is put back after the trimmed label.
                        result.append("${it.removeFirstAndLastBlankChar()}:")
                    }
                    this.lastOrNull()?.let {
                        val last = it.removeFirstAndLastBlankChar()
                        result.append("\n$last")
                    }
                }
            }
        }
        return result.toString()
    }

    fun someOfClickableText(
        text: String,
        phrase: String,
        phraseColor: Int,
        phraseIsBold: Boolean? = null,
        phraseIsUnderline: Boolean? = null,
        listener: View.OnClickListener
    ): SpannableString {
        val latestResult = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = phraseColor
                // A null flag leaves the paint's own bold or underline setting as it is; only a
                // non-null flag overrides it.
                phraseIsBold?.apply { textPaint.isFakeBoldText = this }
                phraseIsUnderline?.apply { textPaint.isUnderlineText = this }
            }

            override fun onClick(view: View) {
                listener.onClick(view)
            }
        }
        // Only the first occurrence of the phrase gets the span, covering phrase.length characters
        // from there; "here" in "Tap here" spans 4 to 8.
        val startIndexOfLink = text.indexOf(phrase)
        latestResult.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + phrase.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return latestResult
    }
}
