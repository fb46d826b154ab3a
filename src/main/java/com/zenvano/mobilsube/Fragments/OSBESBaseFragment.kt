package com.zenvano.mobilsube.Fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvano.mobilsube.Activities.OnlineSalesBESActivity

/**
 * Base of the BES online-sale steps that OnlineSalesBESActivity pages through. The activity calls
 * onFragmentShowed each time a step comes into view.
 */
abstract class OSBESBaseFragment : Fragment() {

    /**
     * The host activity, kept from onAttach; it supplies the fragment manager for the dialogs.
     */
    var mContext: FragmentActivity? = null

    /**
     * The hosting sale activity, or null while the fragment is detached.
     */
    @get:JvmName("parentActivity")
    val parent: OnlineSalesBESActivity?
        get() = activity as? OnlineSalesBESActivity

    fun getParent(): OnlineSalesBESActivity? = parent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as? FragmentActivity
    }

    abstract fun onFragmentShowed()

    fun nextStep() {
        parent?.nextStep()
    }

    fun salesCompleted() {
        parent?.salesCompleted()
    }
}
