/*
 * Lists up to three dated steps of a request, skipping whichever of startDate, updateDate and
 * estimatedCompletionDate is null or empty. getItemCount counts the present dates, and slotAt maps
 * a row position back to the date it shows. onBindViewHolder and ViewHolder.setData both use
 * slotAt, so a row's date value and its title come from the same slot.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.databinding.ListItemDemandDateBinding

class DemandDateAdapter(
    var startDate: String?,
    var updateDate: String?,
    var estimatedCompletionDate: String?
) : RecyclerView.Adapter<DemandDateAdapter.ViewHolder>() {

    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding =
            ListItemDemandDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count ranges from 0 to 3, one for each non-empty date. onBindViewHolder maps each
     * position to the non-empty slot at that index: 0 start, 1 update, 2 estimated completion.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (!startDate.isNullOrEmpty()) {
            count++
        }
        if (!updateDate.isNullOrEmpty()) {
            count++
        }
        if (!estimatedCompletionDate.isNullOrEmpty()) {
            count++
        }
        return count
    }

    /**
     * Keeps the original index of each non-empty date in order, then picks the one at position.
     * With start set, update null and estimated completion set, position 1 returns 2. A position
     * at or past getItemCount throws, and the list is rebuilt on every call.
     */
    private fun slotAt(position: Int): Int =
        listOf(startDate, updateDate, estimatedCompletionDate).withIndex()
            .filter { !it.value.isNullOrEmpty() }[position].index

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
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

    inner class ViewHolder(view: ListItemDemandDateBinding) : RecyclerView.ViewHolder(view.root) {
        private val title = view.tvDemandDateTitle
        private val value = view.tvDemandDateValue
        private val viewFirst = view.vDemandDateFirst
        private val viewSecond = view.vDemandDateSecond

        fun setData(date: String, position: Int) {
            // The top connector is hidden on the first row and the bottom one on the last, so the
            // line runs only between rows; a single row hides both.
            viewFirst.visibility = if (position == 0) View.GONE else View.VISIBLE
            title.text = when (slotAt(position)) {
                0 -> {
                    //ilk eleman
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

            // The raw string is parsed with toDate and reformatted, and the value is left blank
            // when toDate yields null.
            value.text = date.toDate()?.toShortStringTextDate() ?: ""
        }
    }
}
