/*
 * Shows a one-column table whose row 0 is a title in black semibold, followed by one row per
 * string. getItemCount adds one for the header, and setData maps each later position p to
 * dataList[p - 1]. Each ViewHolder saves the layout's background, text colors and typeface when it
 * is created. This lets a holder that last showed the header be reused for a data row with its
 * original look back, while data rows alternate their background.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemSingleColumnTableBinding

class SingleColumnTableAdapter(
    var title: String,
    dataList: List<String>?
) :
    RecyclerView.Adapter<SingleColumnTableAdapter.ViewHolder>() {

    /**
     * A null list becomes empty, so the table then shows only the title row.
     */
    var dataList: List<String>? = dataList ?: arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSingleColumnTableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // First row is the title header
    override fun getItemCount(): Int {
        // Three strings give four rows, positions 0 to 3, with the header at 0.
        return dataList!!.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(val binding: ListItemSingleColumnTableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the constant state so that each bind can build a fresh drawable; if the root has
         * no background this is null, and odd rows then get no background.
         */
        private val defaultBackground = binding.root.background?.constantState
        private val defaultTextColors = binding.tvSingleColumn.textColors
        private val defaultTypeface = binding.tvSingleColumn.typeface

        fun setData(position: Int) {
            when (position) {
                0 -> {
                    binding.tvSingleColumn.text = title
                    binding.tvSingleColumn.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.c000000
                        )
                    )

                    val typeface = ResourcesCompat.getFont(
                        itemView.context,
                        R.font.montserrat_semibold
                    )
                    binding.tvSingleColumn.typeface = typeface
                }
                else -> {
                    // The header shifts data down by one, so position 3 shows dataList[2].
                    binding.tvSingleColumn.text = dataList!![position - 1]
                    binding.tvSingleColumn.setTextColor(defaultTextColors)
                    binding.tvSingleColumn.typeface = defaultTypeface
                    // Tints even positions 2, 4, and so on, which is every second data row
                    // starting with dataList[1]. Other rows get the layout's background back.
                    if (position % 2 != 0) {
                        binding.root.background = defaultBackground?.newDrawable(itemView.resources)
                    } else {
                        binding.root.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.cf1f9ff
                            )
                        )
                    }
                }
            }
        }
    }
}
