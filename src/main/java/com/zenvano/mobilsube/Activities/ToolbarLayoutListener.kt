/*
 * Sets up, once, the animated header and bottom sheet of a screen after its first layout pass,
 * when view heights are known. A blue background and the sheet's peek height grow from zero in
 * parallel over 800 ms, and the sheet is sized to fill the space below the toolbar. Two lambdas
 * switch the status bar, toolbar, sheet background, title and spinner between the expanded and
 * collapsed looks. These lambdas, the slide flag and the spinner animators live in Ref holders
 * shared with a BottomSheetSlideCallback, which calls them as the user drags the sheet.
 */
package com.zenvano.mobilsube.Activities

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class ToolbarLayoutListener(
    private val rootView: View,
    private val homePageView: View?,
    private val toolbar:View,
    private val topView:View,
    private val bottomSheet:View,
    private val toolbarType: ToolbarTypeEnum,
    private val spinner: CardView?,
    private val blueBg: View,
    private val activity: BaseActivity,
    private val backgroundControl:Boolean?,
    private val titleText:TextView?,
    private val title:String,
    private val listener: CustomBottomSheetListener?,
    private val tabLayout:View?
):ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first makes this run only for the first layout. Later layouts
        // would otherwise restart the animations and replace the sheet callback.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val height = rootView.measuredHeight
        val containerHeight = homePageView?.height ?: 0
        val valueAnimator: ValueAnimator
        // Without a home page container, the blue background covers the toolbar and top view plus
        // 16 dp. With one, it also covers the container plus 80 dp.
        if (containerHeight == 0) {
            valueAnimator = ValueAnimator.ofInt(
                0, (toolbar.height + topView.height + 16.toPx())
            )
        } else {
            valueAnimator = ValueAnimator.ofInt(
                0, (toolbar.height + topView.height + containerHeight + 80.toPx())
            )
        }

        val blueBgAnim: (ValueAnimator) -> Unit = { valueAnimator ->
            blueBg.layoutParams.height = (valueAnimator.animatedValue as Int)
            blueBg.requestLayout()
        }
        valueAnimator.addUpdateListener(blueBgAnim)
        valueAnimator.duration = 800
        valueAnimator.start()

        val behavior = BottomSheetBehavior.from(bottomSheet)
        val from = 0
        // The peek height ends where the header stops. For example, a root of 2000 px, a toolbar
        // of 150, a top view of 300 and no container give a peek of 1550 px.
        val to = height - (toolbar.height + topView.height + containerHeight)
        val bottomSheetPeekAnim: (ValueAnimator) -> Unit = {
            behavior.peekHeight = (it.animatedValue as Int)
        }

        val valueAnimatorBottom = ValueAnimator.ofInt(from, to)
        valueAnimatorBottom.addUpdateListener(bottomSheetPeekAnim)
        valueAnimatorBottom.duration = 800
        valueAnimatorBottom.start()

        val toolbarHeight: Int
        // For the WithTitle type only the inner root_toolbar counts as toolbar height, not the
        // whole toolbar view.
        if (toolbarType == ToolbarTypeEnum.WithTitle) {
            toolbarHeight = toolbar.findViewById<View>(R.id.root_toolbar).height
        } else {
            toolbarHeight = toolbar.height
        }
        val oldValue = Ref.FloatRef()
        var diff=Ref.FloatRef()
        // Holding the spinner animators in Refs lets each direction cancel the other's
        // still-running animator before starting its own.
        val downValueAnimator= Ref.ObjectRef<ValueAnimator?>()
        val upValueAnimator= Ref.ObjectRef<ValueAnimator?>()
        // diff is the vertical gap between the second header title and the spinner. It stays 0
        // without a spinner and is subtracted from the sheet height below.
        spinner?.let {
            diff.element= toolbar.findViewById<View>(R.id.tv_header_title2).y-spinner.y
        }
        val bottomSheetParams = bottomSheet.layoutParams
        bottomSheetParams.height = (height - toolbarHeight-diff.element.toInt())
        bottomSheet.layoutParams = bottomSheetParams
        val isSlide = Ref.BooleanRef()
        // Runs when the sheet passes lowerLimit going up. Setting isSlide first keeps the callback
        // from calling it again on later slide events in the same direction.
        val upSlideScope = {
            isSlide.element = true
            if (homePageView == null) {
                activity.changeStatusBarColor(R.color.cffffff)
            }
            // Toolbar styling only changes when there is no home page container
            if (toolbarType == ToolbarTypeEnum.WithSpinner || toolbarType == ToolbarTypeEnum.WithoutSpinner) {
                if (homePageView == null) {
                    activity.changeToolbarTypeForSpinner(toolbar, true)
                }
            }
            else{
                if (homePageView == null) {
                    activity.changeToolbarType(toolbar, true)
                }
            }
            if (backgroundControl!!){
                bottomSheet.setBackgroundResource(R.drawable.bg_white)
            }
            if (titleText!=null){
                titleText.text=title
            }
            if (spinner != null){
                downValueAnimator.element?.cancel()
                upValueAnimator.element= activity.spinnerUpSlideAnimations(toolbarType,toolbar,spinner,diff.element)
            }
            listener?.onUpSlide()
        }
        val downSlideScope = {
            isSlide.element = false
            if (homePageView == null) {
                activity.changeStatusBarColor(R.color.c7eb5de)
            }
            if (toolbarType == ToolbarTypeEnum.WithSpinner || toolbarType == ToolbarTypeEnum.WithoutSpinner) {
                if (homePageView == null) {
                    activity.changeToolbarTypeForSpinner(toolbar, false)
                }
            }
            else{
                if (homePageView == null) {
                    activity.changeToolbarType(toolbar, false)
                }
            }
            if (backgroundControl!!){
                bottomSheet.setBackgroundResource(R.drawable.bg_white_right_left_radius)
            }
            if (titleText!=null){
                titleText.text=""
            }
            if (spinner != null){
                upValueAnimator.element?.cancel()
                downValueAnimator.element= activity.spinnerSlideAnimations(toolbarType,toolbar,spinner,diff.element)
            }
            listener?.onDownSlide()
        }
        // Spinner toolbars use 0.85 for both limits. Other types scale only while 1 minus the
        // offset is above 0.90, and they switch state when the offset crosses 0.83.
        val upperLimit = if (toolbarType == ToolbarTypeEnum.WithSpinner || toolbarType == ToolbarTypeEnum.WithoutSpinner){
            0.85f
        } else{
            0.90f
        }
        val lowerLimit = if (toolbarType == ToolbarTypeEnum.WithSpinner || toolbarType == ToolbarTypeEnum.WithoutSpinner){
            0.85f
        } else{
            0.83f
        }
        behavior.setBottomSheetCallback(
            BottomSheetSlideCallback(
                topView,homePageView, tabLayout,
                upperLimit, lowerLimit,
                isSlide, upSlideScope, downSlideScope, oldValue
            )
        )
    }

}
