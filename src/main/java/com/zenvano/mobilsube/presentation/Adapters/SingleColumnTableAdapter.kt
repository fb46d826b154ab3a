/*
 * Renders a one-column table in which position 0 is a header showing title and the following rows
 * show the dataList entries. A null dataList is replaced with an empty list at construction, so
 * the table then shows only the header. Each holder records the layout's own background, text
 * colors and typeface when it is created. Data rows restore these on bind, because a recycled
 * holder may earlier have been styled as the header or as a tinted row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemSingleColumnTableBinding

class SingleColumnTableAdapter(var title: String,
                               var dataList: List<String>?) : RecyclerView.Adapter<SingleColumnTableAdapter.ViewHolder>() {

    init {
        if (dataList == null)
            // The !! reads below rely on dataList being non-null from here on.
            dataList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSingleColumnTableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so two entries give three rows.
        return dataList!!.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(val binding: ListItemSingleColumnTableBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * constantState lets each bind build a new copy of the original background; it is null
         * when the root has no background, and then odd rows get none.
         */
        private val defaultBackground = binding.root.background?.constantState
        private val defaultTextColors = binding.tvSingleColumn.textColors
        private val defaultTypeface = binding.tvSingleColumn.typeface

        fun setData(pos: Int) {

            if (pos == 0) {
                binding.tvSingleColumn.text = title
                // The header uses c000000 and montserrat_semibold, and the else branch undoes both
                // for data rows.
                binding.tvSingleColumn.setTextColor(ContextCompat.getColor(itemView.context, R.color.c000000))

                val font = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
                binding.tvSingleColumn.typeface = font
            } else {
                // The header takes position 0, so the data index is pos - 1: pos 3 shows
                // dataList[2].
                binding.tvSingleColumn.text = dataList!![pos - 1]
                binding.tvSingleColumn.setTextColor(defaultTextColors)
                binding.tvSingleColumn.typeface = defaultTypeface

                // Tints even positions, so the 2nd, 4th, … data rows; the others get the layout's
                // background back.
                if (pos % 2 == 0)
                    binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.cf1f9ff))
                else
                    binding.root.background = defaultBackground?.newDrawable(itemView.resources)
            }
        }
    }
}
