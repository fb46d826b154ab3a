/*
 * Shows chart legend rows. Each ChartLegendModel supplies the label text, a swatch color and an
 * optional text color. ViewHolder is an inner class and reads the adapter's dataList to find the
 * last row, which is the only row with its divider hidden.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.ListItemChartLegendBinding
import com.zenvano.mobilsube.domain.model.ChartLegendModel

class ChartLegendAdapter(var dataList: ArrayList<ChartLegendModel>) : RecyclerView.Adapter<ChartLegendAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemChartLegendBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: ChartLegendModel, position: Int) {
            binding.tvChartLegend.text = data.text
            // SRC_ATOP tints the swatch background with the item color while keeping the
            // drawable's own shape and transparency.
            binding.vChartLegend.background.setColorFilter(data.color, PorterDuff.Mode.SRC_ATOP)
            // Example: with 3 items, rows 0 and 1 show the divider and row 2 hides it. If items
            // are appended, the old last row keeps its hidden divider until it is bound again.
            if (position != dataList.size - 1) {
                binding.vChartLegendDivider.visibility = View.VISIBLE
            } else {
                binding.vChartLegendDivider.visibility = View.GONE
            }
            // A null textColor leaves the label's current color unchanged, so a reused row keeps
            // the color set for an earlier item.
            data.textColor?.let { binding.tvChartLegend.setTextColor(it) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemChartLegendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
