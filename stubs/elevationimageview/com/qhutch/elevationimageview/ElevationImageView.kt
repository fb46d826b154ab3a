// Stand-in for the elevation image view library (not served by any registry here): an image view whose elevation is set in dp; the platform draws the shadow.
package com.qhutch.elevationimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ElevationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /** A translucent image casts its shadow through itself. */
    var isTranslucent = false

    fun setElevationDp(dp: Float) {
        elevation = dp * resources.displayMetrics.density
    }
}
