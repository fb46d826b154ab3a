/*
 * Binds the rows inside one payment card, where each row is either a label with a value or a
 * pay-all action. Rows without a label show the pay-all layout, whose click goes to the shared
 * payListener. Other rows hide that layout and show the label, with the value formatted as money
 * when a currency is present and passed to setTitleCase otherwise. A null list becomes empty, so
 * the card simply shows no rows.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.databinding.ListItemPaymentsCardInfoBinding
import com.zenvano.mobilsube.domain.model.PaymentsCardDetailModel

class PaymentsCardDetailAdapter(dataList: ArrayList<PaymentsCardDetailModel>?, payListener: View.OnClickListener? = null) :
    RecyclerView.Adapter<PaymentsCardDetailAdapter.ViewHolder>(){

    /**
     * Never reassigned inside this class after init, so the rows are fixed by the constructor
     * argument.
     */
    var dataList: ArrayList<PaymentsCardDetailModel>? = null
    var payListener: View.OnClickListener? = null

    init {
        this.dataList = dataList ?: ArrayList()
        this.payListener = payListener
    }

    inner class ViewHolder(view: ListItemPaymentsCardInfoBinding) : RecyclerView.ViewHolder(view.root){

        private val label: TextView = view.txPaymentsCardLabelInfo
        private val value:TextView = view.txPaymentsCardValueInfo
        private val payAll:ConstraintLayout = view.layoutPaymentsCardPayAll

        fun setData(position: Int){
            val model = dataList!![position]
            // A row without a label is shown as the "pay all" action
            if(model.label?.isEmpty() != false){
                payAll.visibility = View.VISIBLE
                // The listener receives payAll itself as the clicked view, not the row root.
                payAll.setOnClickListener {
                    payListener?.onClick(payAll)
                }
            }else{
                // GONE rather than INVISIBLE, so label rows take no space for the pay-all layout.
                payAll.visibility = View.GONE
                label.text = model.label

                // The string "null" is rejected as well as a real null; example: value "1250.5"
                // with a currency goes to setMoneyText as 1250.5, and without a currency the text
                // goes to setTitleCase as it stands.
                if(model.currency != null && model.value != null && model.value != "null")
                    value.setMoneyText(model.value!!.toDouble(),model.currency)
                else
                    value.setTitleCase(model.value ?: "0", null)
            }
        }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = ListItemPaymentsCardInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            inflater
        )
    }

    override fun getItemCount(): Int {
        // Counts every row, including pay-all rows.
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
