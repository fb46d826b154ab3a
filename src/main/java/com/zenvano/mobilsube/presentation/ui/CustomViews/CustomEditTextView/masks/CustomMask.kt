/*
 * Turns masked input into a caller-defined return format: getParsedText first checks that the text
 * is as long as the mask pattern, then filterMaskedText copies the characters at '#' positions
 * into the return pattern's '#' slots.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.masks

import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.Mask

class CustomMask(private val customMaskPattern: String, private val customReturnPattern: String) :
    Mask() {
    override fun getMaskPattern(): String {
        return customMaskPattern
    }

    override fun getReturnPattern(): String {
        return customReturnPattern
    }

    override fun getParsedText(maskedText: String): String? {
        // Mismatched lengths give null.
        if (!isValidToParse(maskedText)) return null
        return filterMaskedText(maskedText)
    }

    // Keeps the characters at '#' positions of the mask pattern and writes them,
    // in order, into the '#' slots of the return pattern.
    override fun filterMaskedText(maskedText: String): String {
        // Example: mask "##-##", return "##/##" and input "12-34" give filtered "1234" and result
        // "12/34".
        val sb = StringBuilder(getReturnPattern())
        val filteredText =
            maskedText.mapIndexed { index, c -> if (getMaskPattern()[index] == '#') "$c" else "" }
                .joinToString("") { "$it" }
        // Each character fills the leftmost remaining '#', so order is kept.
        filteredText.mapIndexed { _, c ->
            sb.setCharAt(
                sb.indexOf('#'),
                c
            )
        }

        return sb.toString()
    }

    override fun isValidToParse(maskedText: String): Boolean {
        // Only length is compared.
        return maskedText.length == getMaskPattern().length
    }
}
