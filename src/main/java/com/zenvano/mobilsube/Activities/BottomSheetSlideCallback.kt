/*
 * Drives a collapsing header from a bottom sheet's slide offset. Each onSlide fades the top view,
 * the optional home page view and the tab layout to 1 minus the offset. It also shrinks them while
 * that value stays above upperLimit. When the offset crosses lowerLimit, upSlideScope or
 * downSlideScope runs once, gated by the shared isSlide flag that those lambdas flip. The latest
 * offset is stored in oldValue.
 */
package com.zenvano.mobilsube.Activities

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class BottomSheetSlideCallback constructor(
    private val topView:View,
    private val homePageView:View?,
    private val tabLayout: View?,
    private val upperLimit:Float,
    private val lowerLimit:Float,
    private val isSlide:Ref.BooleanRef,
    private val upSlideScope:()->Unit?,
    private val downSlideScope:()->Unit?,
    private val oldValue:Ref.FloatRef
):BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(p0: View, p1: Float) {
        Log.d("slide ", p1.toString())
        val alphaValue=1-p1
        topView.alpha = alphaValue
        homePageView?.alpha = alphaValue
        tabLayout?.alpha = alphaValue
        // With upperLimit 0.85, an offset of 0.1 gives 0.9, so the views scale to 0.9. An offset
        // of 0.2 gives 0.8, which leaves the scale at whatever the last call above the limit set.
        if (alphaValue > upperLimit) {
            topView.scaleX = alphaValue
            topView.scaleY = alphaValue
            homePageView?.scaleX = alphaValue
            homePageView?.scaleY = alphaValue
            tabLayout?.scaleX = alphaValue
            tabLayout?.scaleY = alphaValue
        }
        if (p1 > lowerLimit && !isSlide.element) {
            Log.d("mainAnim","upSlideScope")
            upSlideScope.invoke()
        }
        if (p1<= lowerLimit &&  isSlide.element) {
            Log.d("mainAnim","downSlideScope")
            downSlideScope.invoke()
        }
        if (p1 == 0f && isSlide.element) {
            downSlideScope.invoke()
        } else if (p1 == 1f && !isSlide.element) {
            upSlideScope.invoke()
        }
        oldValue.element=p1
    }

    override fun onStateChanged(p0: View, p1: Int) {

    }

}
