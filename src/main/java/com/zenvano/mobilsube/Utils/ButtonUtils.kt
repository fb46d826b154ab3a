/*
 * Styles a button as active (blue fill, white text, enabled) or passive (white with blue border,
 * blue text, disabled), optionally attaching a click callback.
 */
package com.zenvano.mobilsube.Utils

import android.widget.Button
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.R

fun Button.activePassiveBtn(isActive: Boolean, clicked: (() -> (Unit))? = null) {
    if (isActive) {
        background = ContextCompat.getDrawable(context, R.drawable.bg_blue)
        isEnabled = true
        setTextColor(ContextCompat.getColor(context, R.color.white_text))
    } else {
        background = ContextCompat.getDrawable(context, R.drawable.bg_white_border_blue)
        isEnabled = false
        setTextColor(ContextCompat.getColor(context, R.color.c0066b3))
    }
    // A null callback leaves any listener already on the button unchanged.
    clicked?.let { setOnClickListener { clicked() } }
}
