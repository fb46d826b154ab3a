/*
 * Shows up to three request dates (start, last update and estimated completion), one row each,
 * skipping any that is null or empty. getItemCount counts the present dates and slotAt maps a row
 * position to which of the three it shows. onBindViewHolder and setData both use that mapping to
 * pick the value and its Turkish title.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.databinding.ListItemDemandDateBinding

class DemandDateAdapter(
    var startDate:String?,
    var updateDate:String?,
    var estimatedCompletionDate:String?
) : RecyclerView.Adapter<DemandDateAdapter.ViewHolder>(){

    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = ListItemDemandDateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Must agree with slotAt: a date counts only when it is non-null and non-empty, the same
     * filter slotAt applies.
     */
    override fun getItemCount(): Int {
        var count = 0
        startDate?.let {
            if(it.isNotEmpty()){
                count++
            }
        }
        updateDate?.let {
            if(it.isNotEmpty()){
                count++
            }
        }
        estimatedCompletionDate?.let {
            if(it.isNotEmpty()){
                count++
            }
        }
        return count
    }

    /**
     * Returns the field index (0, 1 or 2) of the position-th present date. Example: with start
     * set, update null and estimated set there are two rows, and position 1 maps to 2, the
     * estimated date. A position at or beyond itemCount throws.
     */
    private fun slotAt(position: Int): Int =
        listOf(startDate, updateDate, estimatedCompletionDate).withIndex()
            .filter { !it.value.isNullOrEmpty() }[position].index

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each row shows the non-empty date at its index: with all three set, 0 is the start
        // date, 1 the update date and 2 the estimated date.
        when (slotAt(position)) {
            0 -> {
                holder.setData(startDate ?: "", position)
            }
            1 -> {
                holder.setData(updateDate ?: "", position)
            }
            else -> {
                holder.setData(estimatedCompletionDate ?: "", position)
            }
        }
    }


    inner class ViewHolder(view: ListItemDemandDateBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val title: TextView = view.tvDemandDateTitle
        private val value: TextView = view.tvDemandDateValue
        private val viewFirst: View = view.vDemandDateFirst
        private val viewSecond: View = view.vDemandDateSecond


        fun setData(
            date:String,
            position:Int
        ) {


            // For the connector lines, the first row drops the one above and the last row drops
            // the one below, so a single row shows neither.
            viewFirst.visibility = if (position == 0) View.GONE else View.VISIBLE
            title.text =
                when (slotAt(position)) {
                    0 -> {
                        "Talep Başlangıç Tarihi"
                    }
                    1 -> {
                        "Son Güncelleme Tarihi"
                    }
                    else -> {
                        "Tahmini Tamamlanma Tarihi"
                    }
                }

            viewSecond.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            // If toDate gives null, the value is left blank.
            value.text = date.toDate()?.toShortStringTextDate()?: ""

        }
    }

}
