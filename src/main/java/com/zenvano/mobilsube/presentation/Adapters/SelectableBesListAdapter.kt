/*
 * Shows BesModel entries as checkable cards and reports the current selection after every tap. The
 * selection lives in each BesModel's isChecked flag, which this adapter flips directly, so it
 * survives rebinds in the caller's model objects. After each toggle, the listener registered
 * through setupListener, if there is one, receives a new list of all checked entries from
 * dataList, in list order.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.SelectableBesListListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ListItemSelectableBesListBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView

class SelectableBesListAdapter(var dataList: List<BesModel>)
    : RecyclerView.Adapter<SelectableBesListAdapter.ViewHolder>() {

    /**
     * Optional: until setupListener runs, taps still toggle the check but nothing is notified.
     */
    private var listener: SelectableBesListListener? = null

    fun setupListener(listener: SelectableBesListListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemSelectableBesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    inner class ViewHolder(binding: ListItemSelectableBesListBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private val checkBox = binding.cbSelectedBes
        private val besName = binding.tvItemName
        private val besNo = binding.tvItemNo

        fun setData(data: BesModel, position: Int) {

            // Shared by the initial bind and the click handler, so the checkbox and the ShadowView
            // outline color both follow data.isChecked; the cast assumes the item layout's root is
            // a ShadowView.
            val setView: () -> Unit = {
                if (data.isChecked) {
                    checkBox.isChecked = true
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                } else {
                    checkBox.isChecked = false
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(itemView.context, R.color.caab6ba))
                }
            }
            setView.invoke()
            // A null coverName shows as empty text.
            besName.setTitleCase(data.coverName ?: "")
            besNo.text = "BEH No: ${data.policyNo}"

            itemView.setOnClickListener {
                // Flips the model itself rather than reading the checkbox, then redraws the row
                // from the model without notifying the adapter.
                data.isChecked = !data.isChecked
                setView.invoke()

                // Filtering the whole dataList gives the full selection: after tapping items 0 and
                // 2, the listener gets exactly those two models.
                listener?.onSelectedBesList(dataList.filter { it.isChecked })
            }
        }
    }
}
