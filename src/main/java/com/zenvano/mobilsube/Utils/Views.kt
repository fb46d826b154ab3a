/*
 * Layout helpers that convert dp counts to pixels and set a view's top margin under a LinearLayout
 * or ConstraintLayout parent.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

fun Int.toPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Integer math truncates, so 10 at 420 dpi gives 4200 / 160 = 26.
    return this * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
}

fun View.setTopMargin(margin: Int){
    // The new params copy only width and height, so the view's other margins and its gravity fall
    // back to defaults.
    val layoutParameters = LinearLayout.LayoutParams(
        layoutParams.width,
        layoutParams.height
    )
    layoutParameters.topMargin = margin
    layoutParams = layoutParameters
}

fun View.setConstraintTopMargin(margin: Int){
    // A view whose params are not ConstraintLayout params is left unchanged.
    val layoutParameters = (layoutParams as? ConstraintLayout.LayoutParams) ?: return
    layoutParameters.topMargin = margin
    layoutParams = layoutParameters
}
