/*
 * Lists the answer choices of a single-choice question, labelling rows A to E and showing a tick
 * on the chosen one. A row tap stores the choice in selectedOption, rebinds every row so that only
 * the matching one shows the tick, and then tells the listener. setOnItemSelectedListener and
 * maxHeight should be set before rows are bound for them to take effect.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.data.dto.commonModels.Choice
import com.zenvano.mobilsube.data.dto.enums.RPSItemEnum
import com.zenvano.mobilsube.databinding.ListItemRpsOptionBinding

class RPSAdapter(var dataList: List<Choice>) :
    RecyclerView.Adapter<RPSAdapter.OptionViewHolder>() {

    var maxHeight: Int? = null

    interface OnItemSelectedListener {
        fun onItemSelected(option: Choice)
    }

    /**
     * Keys are picked by position, so dataList may hold at most five choices.
     */
    private val mKeyList = arrayListOf("A", "B", "C", "D", "E")

    private var onItemSelectedListener: OnItemSelectedListener? = null

    var selectedOption: Choice? = null

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ListItemRpsOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.setOption(dataList[position], position)
    }

    /**
     * The last row gets its own view type. onCreateViewHolder ignores it and inflates the same
     * layout, so the type only keeps that holder in a separate recycle pool.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == dataList.size - 1) {
            RPSItemEnum.LastOption.value
        } else {
            RPSItemEnum.Option.value
        }
    }

    inner class OptionViewHolder(view: ListItemRpsOptionBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val tvOptionKey = view.tvRpsOptionKey
        private val tvOptionValue = view.tvRpsOptionValue
        private val ivOption = view.ivRpsTick
        private val divider = view.vRpsOption

        fun setOption(option: Choice, position: Int) {
            tvOptionKey.text = mKeyList[position]
            tvOptionValue.text = option.value

            // The listener is set on every bind, so a recycled row selects the choice it currently
            // shows.
            this.itemView.setOnClickListener {
                selectedOption = option
                notifyDataSetChanged()
                onItemSelectedListener?.onItemSelected(option)
            }

            if (option == selectedOption) {
                tvOptionKey.visibility = View.GONE
                ivOption.visibility = View.VISIBLE
            } else {
                tvOptionKey.visibility = View.VISIBLE
                ivOption.visibility = View.GONE
            }

            if (position == dataList.size - 1) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

            // When set, every row gets this fixed height; null keeps the layout's own height.
            maxHeight?.let {
                Log.d("riskYuksek22", it.toString())
                itemView.layoutParams.height = it
            }
        }
    }
}
