/*
 * Shows a bottom sheet with a wheel picker built from the given integers and a title. The
 * secondary constructor stores the values in fields, and onViewCreated reads them to set up the
 * picker. The close button reports the picker's selection to the listener and dismisses the sheet.
 * While the sheet is open, the activity's first content child is scaled to 90%. Both onCancel and
 * onDismiss animate it back to full size.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.FragmentBottomNumberPickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomNumberPickerFragment constructor() : BottomSheetDialogFragment() {

    /**
     * These fields stay null when the no-argument constructor is used, and each use below
     * tolerates that through safe calls or the surrounding catch blocks.
     */
    private var mContext: Context? = null
    private var title: String? = null
    private var dataList: List<Int>? = null
    private var listener: NumberSelectedListener? = null

    constructor(
        mContext: Context,
        title: String,
        dataList: List<Int>,
        listener: NumberSelectedListener
    ) : this()
    {
        this.mContext = mContext
        this.title = title
        this.dataList = dataList
        this.listener = listener
    }

    private lateinit var binding: FragmentBottomNumberPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreate runs before onCreateDialog, so the dialog is
        // created with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            val colorDrawable = ColorDrawable(Color.BLACK)
            // An alpha of 160 out of 255 makes the window background roughly 63% opaque black.
            colorDrawable.alpha = 160
            setBackgroundDrawable(colorDrawable)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomNumberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

    }

    /**
     * In the shrink block, the cast throws if mContext is null or not an AppCompatActivity, and
     * the empty catch lets the sheet open unscaled in that case.
     */
    private fun setupViews() {

        // Shrink the activity content behind the sheet
        try {
            (this.mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
                .let { viewRoot ->
                    viewRoot as ViewGroup
                    (viewRoot.getChildAt(0) as ViewGroup).animate()?.scaleX(0.9f)?.scaleY(0.9f)
                }
        } catch (e: Exception) {

        }

        binding.txBottomSheetComboLbl.text = title

        val data = dataList?.map { it.toString() }

        binding.npBottomSheet.minValue = 0
        // A list [5, 10, 15] gives maxValue 2, while both an empty list and a null list give 0.
        binding.npBottomSheet.maxValue = if(data?.isEmpty() == true) 0 else (data?.size ?: 1) - 1
        binding.npBottomSheet.setWrapSelectorWheel(true)
        // For an empty or null list, displayedValues is null, so the picker shows its raw index 0.
        binding.npBottomSheet.displayedValues = data?.takeIf { it.isNotEmpty() }?.toTypedArray()
        binding.txBtsheetDatepickerClose.setOnClickListener {
            // When displayedValues is set, value is the selected position (0 to size-1), not the
            // integer shown, so [5, 10, 15] with 10 selected reports 1.
            listener?.onNumberSelect(binding.npBottomSheet.value)
            this.dismiss()
        }

    }

    override fun onCancel(dialog: DialogInterface) {
        // Restore the activity content scale
        try {
            (this.mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
                .let { viewRoot ->
                    viewRoot as ViewGroup
                    (viewRoot.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
                }
        } catch (e: Exception) {

        }

        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restore the activity content scale
        try {
            (this.mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
                .let { viewRoot ->
                    viewRoot as ViewGroup
                    (viewRoot.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
                }
        } catch (e: Exception) {

        }

        super.onDismiss(dialog)
    }

    /**
     * The parameter is declared nullable, but only a non-null picker value is passed above.
     */
    interface NumberSelectedListener {
        fun onNumberSelect(value: Int?)
    }
}
