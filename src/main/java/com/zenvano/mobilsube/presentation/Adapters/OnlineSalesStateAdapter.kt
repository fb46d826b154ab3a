/*
 * Draws a step indicator from a list of DemandStateModel rows, one row per step, each with an
 * icon, a label and two connector bars. The adapter holds a single shared stepPosition, and every
 * bind compares the row's position with it to style the row as done, current or pending. Callers
 * move the indicator with updateStep, which changes stepPosition and rebinds all rows, so each
 * row's look follows the latest step.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.content.res.ResourcesCompat.getFont
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemOsStateBinding
import com.zenvano.mobilsube.domain.model.DemandStateModel

class OnlineSalesStateAdapter(var dataList: ArrayList<DemandStateModel>) :
    RecyclerView.Adapter<OnlineSalesStateAdapter.ViewHolder>() {
    /**
     * Index of the current step: rows below it count as done and rows above it as pending. A value
     * past the last index marks every row done, and a negative value marks every row pending.
     */
    var stepPosition = 0

    inner class ViewHolder(val binding: ListItemOsStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Styles one row from its position alone, so the same data looks different as stepPosition
         * moves. Each branch sets the text, icon and both bars, so a recycled view keeps nothing
         * from the row it showed before.
         */
        fun setData(data: DemandStateModel, position: Int) {
            val montserratSemibold = getFont(
                itemView.context,
                R.font.montserrat_semibold
            )
            val montserratRegular = getFont(
                itemView.context,
                R.font.montserrat_regular
            )
            // The first row hides the leading bar and the last row hides the trailing bar, so bars
            // only join neighbouring steps. With a single row, position 0 matches this check
            // first, so only the trailing bar shows.
            if (position == 0) {
                binding.pbOsStateFirst.visibility = View.GONE
                binding.pbOsStateSecond.visibility = View.VISIBLE
            } else if (position == itemCount - 1) {
                binding.pbOsStateFirst.visibility = View.VISIBLE
                binding.pbOsStateSecond.visibility = View.GONE
            } else {
                binding.pbOsStateFirst.visibility = View.VISIBLE
                binding.pbOsStateSecond.visibility = View.VISIBLE
            }
            // Example with four rows and stepPosition 2: rows 0 and 1 are done, with green bars
            // and a white icon on green. Row 2 is current, shown in blue with a green leading bar
            // and a gray trailing bar. Row 3 is pending and gray.
            if (position == stepPosition) {
                binding.tvOsState.typeface = montserratSemibold
                binding.tvOsState.setTextColor(getColor(itemView.context, R.color.c0066b3))
                binding.ivOsState.background =
                    getDrawable(itemView.context, R.drawable.bg_oval_white_border_blue)
                binding.ivOsState.setColorFilter(getColor(itemView.context, R.color.c0066b3))
                binding.pbOsStateSecond.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.cdce5e9
                    )
                )
                binding.pbOsStateFirst.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.c4d7e26
                    )
                )
            } else if (position < stepPosition) {
                binding.tvOsState.typeface = montserratRegular
                binding.tvOsState.setTextColor(getColor(itemView.context, R.color.c4d7e26))
                binding.ivOsState.background =
                    getDrawable(itemView.context, R.drawable.bg_oval_green)
                binding.ivOsState.setColorFilter(getColor(itemView.context, R.color.cffffff))
                binding.ivOsState.invalidate()
                binding.pbOsStateFirst.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.c4d7e26
                    )
                )
                binding.pbOsStateSecond.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.c4d7e26
                    )
                )
            } else {
                binding.tvOsState.typeface = montserratRegular
                binding.tvOsState.setTextColor(getColor(itemView.context, R.color.caab6ba))
                binding.ivOsState.background =
                    getDrawable(itemView.context, R.drawable.bg_oval_white_border_gray)
                binding.ivOsState.setColorFilter(getColor(itemView.context, R.color.caab6ba))
                binding.pbOsStateFirst.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.cdce5e9
                    )
                )
                binding.pbOsStateSecond.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.cdce5e9
                    )
                )
            }

            // The icon is set after the colour filter, and the filter stays on the ImageView, so
            // this drawable is tinted with the colour chosen above.
            binding.ivOsState.setImageDrawable(data.icon)
            binding.tvOsState.text = data.text
        }
    }

    /**
     * Rebinds every row, because a step change restyles the old current row, the new one and every
     * row between them.
     */
    fun updateStep(step: Int) {
        stepPosition = step
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnlineSalesStateAdapter.ViewHolder {
        val binding = ListItemOsStateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: OnlineSalesStateAdapter.ViewHolder, position: Int) {
        val item = dataList[position]
        holder.setData(item, position)
    }
}
