/*
 * Shows a legend list in which each row pairs a colour swatch with an HTML-formatted label, both
 * read from one KeyValueModel: value holds the colour string and key holds the label. The inner
 * ViewHolder turns that model into a tinted background and text, and update swaps in a whole new
 * list.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemFundPerformanceLegendBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

class ColorAndTextAdapter(var dataList: List<KeyValueModel>) :
    RecyclerView.Adapter<ColorAndTextAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemFundPerformanceLegendBinding = ListItemFundPerformanceLegendBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

     /**
      * Replaces the list reference and redraws every row, because no per-item change is worked
      * out.
      */
     fun update(list: List<KeyValueModel>) {
         this.dataList =list
         notifyDataSetChanged()
     }

    inner class ViewHolder(binding: ListItemFundPerformanceLegendBinding) : RecyclerView.ViewHolder(binding.root) {
        private val colorView: View = binding.vwFundColor
        private val name: TextView = binding.txFundName
        fun setData(
            data: KeyValueModel, position: Int
        ) {
            var color : Int
            try {
                // Accepts strings such as "#FF0000" or "#80FF0000"; anything parseColor rejects,
                // such as "red1", throws and falls back to black.
                color = Color.parseColor(data.value)
            } catch (e: Exception) {
                color = Color.parseColor("#000000")
            }
            // SRC_ATOP tints the background drawable's drawn pixels with the colour and keeps the
            // drawable's shape.
            colorView.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            name.setHtmlText(data.key)
        }


    }
}
