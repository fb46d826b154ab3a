/*
 * Shows unpaid premium installments in a RecyclerView, always headed by a fixed title row.
 * getItemCount and getItemViewType share one layout: position 0 is the title, and if the list is
 * empty, position 1 is a message row. Otherwise positions 1..n map to dataList[position - 1].
 * onCreateViewHolder inflates a binding per view type and onBindViewHolder casts the holder by
 * that same type, so all three methods must change together.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.zenvano.mobilsube.data.dto.enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.databinding.ListItemPaymentBinding
import com.zenvano.mobilsube.databinding.ListItemPaymentTitleBinding
import com.zenvano.mobilsube.databinding.ListItemTextBinding

class MyInsurancesPaymentsAdapter(dataList : List<LifePremium>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null constructor argument becomes an empty list. This keeps the later dataList!! calls
     * from throwing unless a caller assigns null to this public var.
     */
    var dataList:List<LifePremium>? = dataList ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder

        if(viewType == MyPensionsPageItemEnum.PaymentTitle.value){
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemPaymentTitleBinding.inflate(inflater, parent, false)
            // The title text is set once, at creation, because PaymentTitleViewHolder.setData does
            // nothing on bind.
            binding.textView51.text = "Ödenmemiş Vadeler"
            view = PaymentTitleViewHolder(binding)
        }
        else if(viewType == MyPensionsPageItemEnum.NoData.value){
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemTextBinding.inflate(inflater, parent, false)
            view = TextViewHolder(binding)
        }else{
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemPaymentBinding.inflate(inflater, parent, false)
            view = PaymentViewHolder(binding)
        }

        return view
    }

    override fun getItemCount(): Int {
        // An empty list still gives two rows, the title and the empty-state message.
        if (dataList!!.isEmpty())
            return 2 // 2 -> title and no data text view
        // For example, three premiums give four rows, with data at positions 1 to 3.
        return dataList!!.size + 1 //+1 -> title view
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0){
            MyPensionsPageItemEnum.PaymentTitle.value
        }else if(position == 1 && dataList!!.isEmpty()){
            MyPensionsPageItemEnum.NoData.value
        }
        else{
            MyPensionsPageItemEnum.Payment.value
        }
    }


    /**
     * The view type is worked out again here so each cast matches the holder made for it. Data
     * rows are shifted by the title, so position 1 binds dataList[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            MyPensionsPageItemEnum.PaymentTitle.value -> {
                (holder as PaymentTitleViewHolder).setData( 0)
            }
            MyPensionsPageItemEnum.NoData.value ->{
                (holder as TextViewHolder).setData()
            }
            else -> {
                (holder as PaymentViewHolder).setData(position - 1)
            }
        }
    }

    inner class PaymentViewHolder(view:ListItemPaymentBinding) : RecyclerView.ViewHolder(view.root){
        private val dateText = view.tvItemPaymentDate
        private val pensionNameText = view.tvItemPaymentPensionName
        private val paymentValueText = view.tvItemPaymentValue
        fun setData(position: Int?) {
            val data = dataList!![position!!]
            // A missing due date becomes an empty string before formatting, and missing policy
            // parts show as blanks.
            dateText.text = (data.vadeTarihi ?: "").toShortStringTextDate() + " - Ödenmemiş"
            pensionNameText.text = data.coverName + "\nPoliçe No: ${data.grp ?: ""}/${data.pol ?: ""}"
            // A missing arrears amount shows as 0.0 with the unknown currency value.
            paymentValueText.setMoneyText(data.aryereTutari ?: 0.0,data.paraBirimi  ?: ParaBirimiEnum.Bilinmiyor)
        }
    }

    inner class PaymentTitleViewHolder(view:ListItemPaymentTitleBinding) : RecyclerView.ViewHolder(view.root){
        fun setData(position: Int?) {

        }
    }

    inner class TextViewHolder(view: ListItemTextBinding):RecyclerView.ViewHolder(view.root){
        private val dateText = view.tvListItemGeneralText

        fun setData() {
            dateText.text = "Gecikmiş ödemeniz bulunmamaktadır."
            itemView.setPadding(8.toPx(), 32.toPx(), 8.toPx(), 32.toPx())
        }
    }

}
