package com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView

/**
 * A text mask: the pattern the user sees ('#' for each typed character) and the pattern the parsed
 * value is written into.
 */
abstract class Mask {
    abstract fun getMaskPattern(): String

    abstract fun getReturnPattern(): String

    /** The value in the return pattern, or null when the masked text is not complete. */
    abstract fun getParsedText(maskedText: String): String?

    abstract fun filterMaskedText(maskedText: String): String

    abstract fun isValidToParse(maskedText: String): Boolean
}
