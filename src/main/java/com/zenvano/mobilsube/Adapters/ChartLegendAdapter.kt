/*
 * Lists chart legend entries, each a colored swatch beside its label, with a divider between
 * consecutive rows. The holder is an inner class so it can read the adapter's dataList and tell
 * whether it is binding the last row.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Model.ChartLegendModel
import com.zenvano.mobilsube.databinding.ListItemChartLegendBinding

class ChartLegendAdapter(var dataList: ArrayList<ChartLegendModel>): RecyclerView.Adapter<ChartLegendAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemChartLegendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    inner class ViewHolder(private val binding: ListItemChartLegendBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: ChartLegendModel, position: Int) {
            binding.tvChartLegend.text = data.text
            // SRC_ATOP tints the swatch's background drawable with data.color while keeping the
            // drawable's own shape.
            binding.vChartLegend.background.setColorFilter(data.color ,PorterDuff.Mode.SRC_ATOP)

            // Only the last row hides its divider: with 3 entries, positions 0 and 1 show it and
            // position 2 does not.
            if(position != dataList.size - 1){
                binding.vChartLegendDivider.visibility = View.VISIBLE
            } else {
                binding.vChartLegendDivider.visibility = View.GONE
            }

            // A null textColor leaves the label's current text color unchanged.
            data.textColor?.let {
                binding.tvChartLegend.setTextColor(it)
            }
        }
    }
}
