/*
 * Adapts a CheckBox change to FreeFundsConfirmActivity.handleCheckedChanged. Each event passes
 * every constructor value unchanged, plus the changed button and its new state, so the activity
 * holds the logic and this listener keeps no state of its own.
 */
package com.zenvano.mobilsube.Activities

import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView

class FreeFundsConfirmCheckedListener(val checkBox: CheckBox,
                                      val otherCheckBox: CheckBox,
                                      val activity: FreeFundsConfirmActivity,
                                      val textView: TextView,
                                      val button: Button,
                                      val shadowView: ShadowView,
                                      val firstInt: Int,
                                      val secondInt: Int,
                                      val otherShadowView: ShadowView): CompoundButton.OnCheckedChangeListener {
    /**
     * The activity is passed twice, as the receiver and again as an argument.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.handleCheckedChanged(checkBox, otherCheckBox,
            activity, textView, button, shadowView, firstInt, secondInt, otherShadowView, buttonView, isChecked)
    }
}
