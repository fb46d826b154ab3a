/*
 * Waits for the shadow view's first layout, then removes itself so it runs only once. It passes
 * the activity an upward offset of 1.75 times the layout-params height; for example, 200 px gives
 * −350.
 */
package com.zenvano.mobilsube.Activities

import android.view.ViewTreeObserver
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView

class HomeActivityShadowAnimationListener(
    private val shadowView: ShadowView,
    private val activity: HomeActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        shadowView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val shadowHeight =
            -(shadowView.layoutParams.height + shadowView.layoutParams.height * 0.75).toFloat()

        activity.setOneSecondAfter(shadowHeight)

    }

}
