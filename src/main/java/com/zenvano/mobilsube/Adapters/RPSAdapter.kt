/*
 * Lists the answer choices of one question as lettered rows and tracks a single selected choice.
 * Tapping a row stores that choice in selectedOption, rebinds every row so only the matching one
 * shows the tick in place of its letter, and then tells the registered listener. The pager adapter
 * may set maxHeight to give every row the same height.
 */
package com.zenvano.mobilsube.Adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.Choice
import com.zenvano.mobilsube.Enums.RPSItemEnum
import com.zenvano.mobilsube.databinding.ListItemRpsOptionBinding

class RPSAdapter(var dataList: List<Choice>) : RecyclerView.Adapter<RPSAdapter.OptionViewHolder>() {
    var selectedOption: Choice? = null

    /**
     * Letters are taken by row position, so row 0 shows "A" and row 4 shows "E".
     */
    private val mKeyList: ArrayList<String> = arrayListOf("A", "B", "C", "D", "E")
    /**
     * Null leaves each row at its inflated layout height. When set, every bound row is given this
     * height in pixels.
     */
    var maxHeight: Int? = null

    private var onItemSelectedListener: OnItemSelectedListener? = null

    inner class OptionViewHolder(view: ListItemRpsOptionBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val tvOptionKey: TextView = view.tvRpsOptionKey
        private val tvOptionValue: TextView = view.tvRpsOptionValue
        private val ivOption: ImageView = view.ivRpsTick
        private val divider: View = view.vRpsOption

        fun setOption(option: Choice, position: Int) {
            tvOptionKey.text = mKeyList[position]
            tvOptionValue.text = option.value

            itemView.setOnClickListener {
                selectedOption = option
                // Rebinding all rows is what clears the tick from the previously selected row.
                notifyDataSetChanged()
                onItemSelectedListener?.onItemSelected(option)
            }

            // Compared with ==, so selection follows Choice's own equality, not the row position.
            if (option == selectedOption) {
                tvOptionKey.visibility = View.GONE
                ivOption.visibility = View.VISIBLE
            } else {
                tvOptionKey.visibility = View.VISIBLE
                ivOption.visibility = View.GONE
            }

            // The last row hides its divider so no line sits below the final choice.
            if (position == dataList.size - 1) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

            if (maxHeight != null) {
                Log.d("riskYuksek22", maxHeight.toString())
                itemView.layoutParams.height = maxHeight!!
            }
        }
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ListItemRpsOptionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.setOption(dataList[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        // Marks the final position with the LastOption value and every other position with Option.
        return if (position == dataList.size - 1)
            RPSItemEnum.LastOption.value
        else
            RPSItemEnum.Option.value
    }

    interface OnItemSelectedListener {
        fun onItemSelected(option: Choice)
    }
}
