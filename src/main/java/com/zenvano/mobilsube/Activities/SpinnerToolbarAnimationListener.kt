/*
 * Recolours a toolbar as soon as an animation starts, so the new colours are in place while it
 * runs. With isWhite, the separate background view turns white and the notification, message and
 * back icons are tinted c0066b3. Otherwise the background goes transparent, the icons turn white
 * and the optional arrow is tinted c0066b3. The toolbar must contain all three icon ids, since
 * each lookup is used without a null check.
 */
package com.zenvano.mobilsube.Activities

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.R

class SpinnerToolbarAnimationListener constructor(private val isWhite:Boolean, private val toolbarBg:View, private val activity: BaseActivity, private val toolbar:View,private val arrow:ImageView?):Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {

    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {
        if (isWhite){
            toolbarBg.setBackgroundColor(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<ImageView>(R.id.iv_header_notification).setColorFilter(activity.getColorBase(R.color.c0066b3))
            toolbar.findViewById<ImageView>(R.id.iv_header_message).setColorFilter(activity.getColorBase(R.color.c0066b3))
            toolbar.findViewById<ImageView>(R.id.iv_header_back).setColorFilter(activity.getColorBase(R.color.c0066b3))

        }
        else{
            toolbarBg.setBackgroundColor(activity.getColorBase(android.R.color.transparent))
            toolbar.findViewById<ImageView>(R.id.iv_header_notification).setColorFilter(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<ImageView>(R.id.iv_header_message).setColorFilter(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<ImageView>(R.id.iv_header_back).setColorFilter(activity.getColorBase(R.color.cffffff))
            // The arrow is tinted only in this branch, so the white branch leaves whatever tint it
            // had before.
            arrow?.setColorFilter(ContextCompat.getColor(activity, R.color.c0066b3))
        }
    }

}
