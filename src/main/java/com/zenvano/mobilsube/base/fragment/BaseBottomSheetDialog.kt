/*
 * Base for bottom sheet fragments whose view comes from a binding that each subclass builds.
 * onCreate applies the subclass style and builds the binding. onCreateDialog keeps the dialog and
 * gives its window a dimmed black background. onCreateView returns the binding root, and
 * onDestroyView clears it. setFullScreen and setClosable act on the stored dialog, so they only
 * work after onCreateDialog.
 */
package com.zenvano.mobilsube.base.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment() {

    var binding: T? = null
    /**
     * Assigned in onCreateDialog; any earlier access throws UninitializedPropertyAccessException.
     */
    protected lateinit var dialog: BottomSheetDialog

    fun setFullScreen() {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the dialog is built, because DialogFragment reads it when it
        // creates the dialog.
        setStyle(STYLE_NORMAL, getSheetStyle())
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
    }

    protected abstract fun getSheetStyle(): Int

    protected abstract fun getViewBinding(): T

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK).apply {
            // An alpha of 160 out of 255 makes the black about 63% opaque.
            alpha = 160
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null, and so no view, when the binding has already been cleared.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setClosable(isClosable: Boolean) {
        dialog.setCancelable(isClosable)
    }
}
