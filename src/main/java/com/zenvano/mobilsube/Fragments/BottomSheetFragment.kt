/*
 * Shows a bottom sheet listing BottomSheetComboModel options through BottomSheetFragmentAdapter,
 * with an optional title. The constructors store the sheet type, context, data, sort flag and an
 * optional listener. When no listener is given, onAttach takes the host context as the listener.
 * onViewCreated scales the activity content to 90% and builds the list. An item click forwards the
 * choice to the listener, restores the scale and dismisses the sheet, and onDismiss restores the
 * scale again and notifies the listener.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.databinding.BottomSheetDialogBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.Adapters.BottomSheetFragmentAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment constructor() : BottomSheetDialogFragment() {

    /**
     * These fields are set only by the secondary constructors and remain null under the
     * no-argument one.
     */
    private var bottomSheetType: BottomSheetTypeEnum? = null
    private var mContext: Context? = null
    private var title: String? = null
    private var dataList: ArrayList<BottomSheetComboModel>? = null
    private var mBottomSheetListener: BottomSheetListener? = null
    /**
     * The sort flag is passed to the adapter unchanged and defaults to true in both constructors.
     */
    private var mIsSorted: Boolean? = null

    constructor(
        bottomSheetType: BottomSheetTypeEnum,
        mContext: Context,
        title: String?,
        dataList: ArrayList<BottomSheetComboModel>? = null,
        isSorted: Boolean? = true
    ) : this() {
        this.bottomSheetType = bottomSheetType
        this.mContext = mContext
        this.title = title
        this.dataList = dataList
        this.mIsSorted = isSorted
    }

    /**
     * Supplying a listener here makes onAttach keep it instead of requiring the host context to
     * implement BottomSheetListener.
     */
    constructor(
        bottomSheetType: BottomSheetTypeEnum,
        mContext: Context,
        title: String?,
        dataList: ArrayList<BottomSheetComboModel>? = null,
        listener: BottomSheetListener,
        isSorted: Boolean? = true
    ) : this() {
        this.bottomSheetType = bottomSheetType
        this.mContext = mContext
        this.title = title
        this.dataList = dataList
        this.mBottomSheetListener = listener
        this.mIsSorted = isSorted
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            val colorDrawable = ColorDrawable(Color.BLACK)
            // An alpha of 160 out of 255 gives a roughly 63% opaque black backdrop.
            colorDrawable.alpha = 160
            setBackgroundDrawable(colorDrawable)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied before onCreateDialog runs, so the dialog picks up this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    private lateinit var binding: BottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupFullHeight() {
        view?.post {
            val parent = view.let { view?.parent } as View?
            val params = parent!!.layoutParams
            params.height = windowHeight - 24.toPx()
            parent.layoutParams = params
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Shrink the activity content behind the sheet
        try {
            (this.mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
                .let { viewRoot ->
                    viewRoot as ViewGroup
                    (viewRoot.getChildAt(0) as ViewGroup).animate()?.scaleX(0.9f)?.scaleY(0.9f)
                }
        } catch (e: Exception) {

        }

        // A null title hides the label with GONE, so it takes no space above the list.
        if (title != null) {
            binding.txBottomSheetComboLbl.text = title
        } else {
            binding.txBottomSheetComboLbl.visibility = View.GONE
        }

        binding.rvBottomSheetCombo.layoutManager = LinearLayoutManager(mContext)

        // Without a context and a sheet type, no adapter is attached and the list shows nothing.
        if (mContext != null && bottomSheetType != null) {
            binding.rvBottomSheetCombo.adapter = BottomSheetFragmentAdapter(
                bottomSheetType!!,
                object : BottomSheetListener {
                    override fun onOptionClick(value: BottomSheetComboModel) {
                        // The listener is non-null here, because onAttach either set it already or
                        // threw before the view was created.
                        mBottomSheetListener!!.onOptionClick(value)
                        try {
                            (mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
                                .let { viewRoot ->
                                    viewRoot as ViewGroup
                                    (viewRoot.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
                                }
                        } catch (e: Exception) {

                        }
                        // dismiss() also leads to onDismiss, which restores the scale once more
                        // and calls onDissmiss.
                        dismiss()
                    }
                },
                dataList,
                mIsSorted
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to the constructor takes precedence over the host context.
        if(mBottomSheetListener != null) return

        try {
            mBottomSheetListener = context as BottomSheetListener
        } catch (e : ClassCastException) {
            // The exception is rethrown with the context's string as its message, so attaching
            // without a listener to a host that does not implement the interface fails here.
            throw ClassCastException(context.toString())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restore the activity content scale
        try {
            (this.mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
                .let { viewRoot ->
                    viewRoot as ViewGroup
                    (viewRoot.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
                }
            // onDissmiss shares the try block with the scale restore, so it runs only when that
            // cast and lookup did not throw.
            mBottomSheetListener?.onDissmiss()
        } catch (e: Exception) {

        }

        super.onDismiss(dialog)
    }

    interface BottomSheetListener {

        fun onOptionClick(value: BottomSheetComboModel)

        /**
         * The empty default body lets implementers ignore dismissal and override only
         * onOptionClick.
         */
        fun onDissmiss() {}
    }
}
