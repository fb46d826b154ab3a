/*
 * Lists BesModel entries with a checkbox each and lets the user check any number of them. Each tap
 * flips isChecked on the model itself, repaints the checkbox and the ShadowView shadow color, then
 * sends the listener every checked item in the list. Because the state lives in the models,
 * rebinding a recycled holder restores it. The listener is optional and set through setupListener;
 * until it is set, taps still toggle but nothing is reported.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import com.zenvano.mobilsube.Interfaces.SelectableBesListListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.databinding.ListItemSelectableBesListBinding

class SelectableBesListAdapter(
    var dataList: List<BesModel>
) :
    RecyclerView.Adapter<SelectableBesListAdapter.ViewHolder>() {

    /**
     * Nullable because it is set after construction; a null listener makes the report in the click
     * handler a no-op.
     */
    private var listener: SelectableBesListListener? = null

    fun setupListener(listener: SelectableBesListListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSelectableBesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    inner class ViewHolder(binding: ListItemSelectableBesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val besName: TextView = binding.tvItemName
        private val besNo: TextView = binding.tvItemNo
        internal val checkBox: CheckBox = binding.cbSelectedBes

        /**
         * Sets the text, the checked look and the click listener on every bind, because recycled
         * holders still carry values from the previous model.
         */
        fun setData(data: BesModel, position: Int) {
            // Syncs the checkbox and shadow color with the item's checked state
            fun isSelectedFunc() {
                if (data.isChecked) {
                    // itemView is cast to ShadowView, so the item layout's root must be a
                    // ShadowView or binding throws ClassCastException.
                    checkBox.isChecked = true
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(itemView.context, R.color.c0066b3)
                    )
                } else {
                    checkBox.isChecked = false
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(itemView.context, R.color.caab6ba)
                    )
                }
            }

            // Runs before the listener is set so that a recycled row shows this model's state, not
            // the one left by the previous model.
            isSelectedFunc()

            // A null coverName is shown as an empty title.
            besName.setTitleCase(data.coverName ?: "")
            besNo.text = "BEH No: ${data.policyNo}"

            itemView.setOnClickListener {
                data.isChecked = !data.isChecked
                isSelectedFunc()

                // Filters the whole list on each tap: if items 0 and 2 are checked and item 1 is
                // tapped, the listener gets all three in list order.
                listener?.onSelectedBesList(dataList.filter { it.isChecked })

            }
        }
    }
}
