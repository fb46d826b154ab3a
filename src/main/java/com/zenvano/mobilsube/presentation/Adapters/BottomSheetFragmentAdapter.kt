package com.zenvano.mobilsube.presentation.Adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.databinding.ListItemBottomSheetComboItemBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

import java.text.Collator
import java.util.ArrayList
import java.util.Locale

/**
 * Adapter for bottom sheet combo box dialogs
 *
 * @param bottomSheetTypeEnum title with enumeration type
 * @param listen the listener that listens text click (default is null)
 * @param dataGivenList data list that will be shown in the list
 * @param isSorted can list be automatically sorted (default is true)
 */
class BottomSheetFragmentAdapter(
    bottomSheetTypeEnum: BottomSheetTypeEnum,
    var listen: BottomSheetFragment.BottomSheetListener? = null,
    var dataGivenList: ArrayList<BottomSheetComboModel>? = null,
    isSorted: Boolean? = true
) :
    RecyclerView.Adapter<BottomSheetFragmentAdapter.ViewHolder>() {

    /**
     * Holds either the given list or the preset list for the sheet type. Item count and binding
     * read only this field.
     */
    var dataList: ArrayList<BottomSheetComboModel>? = null

    init {
        dataList = dataGivenList ?: BottomSheetUtil.getBottomSheetComboData(bottomSheetTypeEnum)
        // The Turkish-locale Collator sorts titles in Turkish alphabetical order rather than by
        // character code.
        val sortedList = dataList?.sortedWith(compareBy(
            Collator.getInstance(Locale("tr", "TR")),
            BottomSheetComboModel::title
        ))
        // The sorted copy is used only when isSorted is true. Otherwise dataList keeps the
        // incoming order and the same list instance.
        if (isSorted!!) {
            dataList = ArrayList(sortedList ?: ArrayList())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBottomSheetComboItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listen
        )
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    /**
     * View holder class
     *
     * @param view View binding instance of ListItemBottomsheetComboItem
     * @param listener Custom listener for selected items
     */
    inner class ViewHolder(
        view: ListItemBottomSheetComboItemBinding,
        listener: BottomSheetFragment.BottomSheetListener?
    ) :
        RecyclerView.ViewHolder(view.root) {
        private val labelText: TextView = view.txBtSheetItemLabel
        private val lst = listener

        fun setData(position: Int) {
            val model = dataList!![position]
            Log.d("BottomSheet", model.title)
            labelText.text = model.title

            // A click reports the model bound at this position. With no listener, clicks do
            // nothing.
            itemView.setOnClickListener {
                lst?.onOptionClick(model)
            }
        }
    }
}
