package com.zenvano.mobilsube.Fragments

import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.Activities.OnlineSalesActivity

/**
 * Base of the insurance online-sale steps that OnlineSalesActivity pages through. The activity
 * calls onFragmentShowed when a step is reached going forward and onFragmentCameBack when the
 * user steps back onto it.
 */
abstract class OSBaseFragment : Fragment() {

    /**
     * The hosting sale activity, or null while the fragment is detached.
     */
    @get:JvmName("parentActivity")
    val parent: OnlineSalesActivity?
        get() = activity as? OnlineSalesActivity

    fun getParent(): OnlineSalesActivity? = parent

    open fun onFragmentShowed() {}

    open fun onFragmentCameBack() {}

    fun nextStep() {
        parent?.nextStep()
    }

    fun backStep() {
        parent?.backStep()
    }

    fun salesCompleted() {
        parent?.salesCompleted()
    }
}
