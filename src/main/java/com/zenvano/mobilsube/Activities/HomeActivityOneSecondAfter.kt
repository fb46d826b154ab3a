/*
 * Slides the shadow view, then the popup image, up by shadowHeight, showing the popup once its
 * slide ends. After one second it starts the activity's pulse handler with the shadow view's size.
 */
package com.zenvano.mobilsube.Activities

import android.view.View
import android.widget.ImageView
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import kotlinx.coroutines.delay

suspend fun animateAfterOneSecond(
    shadowView: ShadowView,
    shadowHeight: Float,
    activity: HomeActivity,
    popupView: ImageView
) {
    shadowView.animate()
        .setStartDelay(100).setDuration(1000)
        .translationY(shadowHeight).withEndAction {
            popupView.animate().translationY(shadowHeight).withEndAction {
                popupView.visibility = View.VISIBLE
            }
        }

    // The one-second delay is shorter than the 100 ms start delay plus the 1000 ms slide. So
    // setHandler runs before the shadow stops moving.
    delay(1000)

    activity.setHandler(shadowView.width, shadowView.height)

}
