/*
 * Restyles a toolbar once an animation ends and then slides it back into place. With isWhite, the
 * toolbar turns white, its three header icons are tinted c0066b3 and the chat bot Lottie view
 * plays chat_bot_lottie.json. Otherwise the toolbar is transparent, the icons turn white and
 * chatbot_blue_bg.json loops. Either way, the toolbar then animates to translationY 0 over 150 ms.
 */
package com.zenvano.mobilsube.Activities

import android.animation.Animator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.zenvano.mobilsube.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class ToolbarTypeAnimationListener (private val isWhite:Boolean, private val toolbar: View, private val activity: BaseActivity) :Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        if (isWhite){
            toolbar.setBackgroundColor(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<ImageView>(R.id.iv_header_notification).setColorFilter(activity.getColorBase(R.color.c0066b3))
            toolbar.findViewById<ImageView>(R.id.iv_header_message).setColorFilter(activity.getColorBase(R.color.c0066b3))
            toolbar.findViewById<ImageView>(R.id.iv_header_back).setColorFilter(activity.getColorBase(R.color.c0066b3))
            toolbar.findViewById<LottieAnimationView>(R.id.lottie_chat_bot_toolbar).apply {
                // Lottie resolves these asset names from the app's assets folder.
                setAnimation("chat_bot_lottie.json")
                repeatMode = LottieDrawable.RESTART
                playAnimation()
            }
        }
        else{
            toolbar.setBackgroundColor(activity.getColorBase(android.R.color.transparent))
            toolbar.findViewById<ImageView>(R.id.iv_header_notification).setColorFilter(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<ImageView>(R.id.iv_header_message).setColorFilter(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<ImageView>(R.id.iv_header_back).setColorFilter(activity.getColorBase(R.color.cffffff))
            toolbar.findViewById<LottieAnimationView>(R.id.lottie_chat_bot_toolbar).apply {
                setAnimation("chatbot_blue_bg.json")
                loop(true)
                playAnimation()
            }
        }
        // A view's ViewPropertyAnimator is shared, so setting the empty listener replaces any
        // listener attached earlier. That earlier listener would otherwise also fire for this 150
        // ms translation.
        toolbar.animate().translationY(0f).setInterpolator(LinearInterpolator()).duration = 150
        toolbar.animate().setListener(ToolbarTypeAnimatorListener())
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }

}
