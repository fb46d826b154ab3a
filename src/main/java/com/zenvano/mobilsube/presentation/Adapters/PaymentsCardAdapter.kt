/*
 * Shows payment cards, each with a coloured label and separator above a nested list of detail rows
 * driven by PaymentsCardDetailAdapter. The payListener given here is passed to every nested detail
 * adapter this class creates. Card heights are kept uniform: the first bound card's height is
 * stored in firstHeight and applied to later cards, and a non-null maxHeight overrides both.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.ListItemPaymentsCardBinding
import com.zenvano.mobilsube.domain.model.PaymentsCardModel

/**
 * A null dataList becomes an empty list, so getItemCount returns 0 instead of failing.
 */
class PaymentsCardAdapter(dataList: List<PaymentsCardModel>?, payListener: View.OnClickListener? = null) : RecyclerView.Adapter<PaymentsCardAdapter.ViewHolder>() {

    /**
     * 0 means not yet captured; shared by all holders and never reset.
     */
    var firstHeight = 0
    var dataList: List<PaymentsCardModel>? = null
    var payListener: View.OnClickListener? = null
    /**
     * Read on each bind; a new value only shows on cards bound afterwards.
     */
    var maxHeight:Int? = null
    init{
        this.dataList = dataList ?: ArrayList()
        this.payListener = payListener
    }


    inner class ViewHolder(private val binding: ListItemPaymentsCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int) {
            val model = dataList!![position]
            binding.txPaymentsCardLabel.text = model.label
            // model.color is used as a colour resource id for both the label and the separator.
            binding.txPaymentsCardLabel.setTextColor(ContextCompat.getColor(itemView.context, model.color!!))
            binding.vPaymentsCardSeperator.setBackgroundColor(ContextCompat.getColor(itemView.context, model.color!!))

            // A null or empty valueList clears the detail adapter of the inner list.
            if (model.valueList != null && !model.valueList!!.isEmpty()) {
                // A new layout manager and detail adapter are made on every bind, so a recycled
                // card never shows the previous card's rows.
                binding.rvPaymentsCardDetail.layoutManager = LinearLayoutManager(itemView.context)
                binding.rvPaymentsCardDetail.adapter = model.valueList?.let { PaymentsCardDetailAdapter(it, payListener) }
            } else {
                binding.rvPaymentsCardDetail.adapter = null
            }

            // Cards reuse the height of the first bound card; maxHeight overrides it when set
            if (firstHeight != 0) {
                itemView.layoutParams.height = firstHeight
            } else {
                firstHeight = itemView.layoutParams.height
            }

            // Applied last, so maxHeight wins over firstHeight whenever it is set.
            if(maxHeight != null){
                itemView.layoutParams.height = maxHeight!!
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = ListItemPaymentsCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            inflater
        )
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
