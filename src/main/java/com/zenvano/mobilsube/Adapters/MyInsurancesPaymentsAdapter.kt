/*
 * Lists unpaid life insurance premiums under a fixed header, or shows a single message row when
 * there are none. Row positions are offset by one for the header. getItemViewType maps position 0
 * to the header, position 1 of an empty list to the message, and every other position to a
 * premium. onBindViewHolder uses that same mapping to cast the holder and read dataList[position -
 * 1].
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.LifePremium
import com.zenvano.mobilsube.Enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.Enums.ParaBirimiEnum
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.databinding.ListItemPaymentBinding
import com.zenvano.mobilsube.databinding.ListItemPaymentTitleBinding
import com.zenvano.mobilsube.databinding.ListItemTextBinding

class MyInsurancesPaymentsAdapter(var dataList: List<LifePremium>?) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Replacing a null list with an empty one here lets the later !! reads treat null input the
     * same as an empty list.
     */
    init { if(dataList==null)dataList = arrayListOf() }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType==MyPensionsPageItemEnum.PaymentTitle.value){
            // The header text is written once when the holder is created, so binding through
            // PaymentTitleViewHolder.setData changes nothing.
            PaymentTitleViewHolder(ListItemPaymentTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false).also {
                it.textView51.text = "Ödenmemiş Vadeler"
            })
        }else if(viewType==MyPensionsPageItemEnum.NoData.value){
            TextViewHolder(ListItemTextBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else{
            PaymentViewHolder(ListItemPaymentBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header, and an empty list still shows two rows so the message has a
        // slot; for example, three premiums give four rows and none give two.
        return if(dataList!!.isEmpty()) 2 else dataList!!.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if(position==0){
            MyPensionsPageItemEnum.PaymentTitle.value
        } else {
            if(position==1 && dataList!!.isEmpty()){
                MyPensionsPageItemEnum.NoData.value
            }else {
                MyPensionsPageItemEnum.Payment.value
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            MyPensionsPageItemEnum.PaymentTitle.value->{
                holder as PaymentTitleViewHolder
                holder.setData(0)
            }
            MyPensionsPageItemEnum.NoData.value->{
                holder as TextViewHolder
                holder.setData()
            }
            else->{
                holder as PaymentViewHolder
                // Subtracting one skips the header, so position 1 shows dataList[0].
                holder.setData(position-1)
            }
        }
    }

    inner class PaymentTitleViewHolder(view: ListItemPaymentTitleBinding):RecyclerView.ViewHolder(view.root){
        fun setData(position: Int?) {
        }
    }
    inner class PaymentViewHolder(view: ListItemPaymentBinding):RecyclerView.ViewHolder(view.root){
        private val dateText : TextView = view.tvItemPaymentDate

        private val pensionNameText : TextView = view.tvItemPaymentPensionName

        private val paymentValueText : TextView = view.tvItemPaymentValue
        fun setData(position: Int?) {
            dataList!![position!!].also { data->
                dateText.text = "${(data.vadeTarihi ?: "").toShortStringTextDate()} - Ödenmemiş"
                pensionNameText.text = "${data.coverName}\nPoliçe No: ${data.grp ?: ""}/${data.pol ?: ""}"
                paymentValueText.setMoneyText(
                    data.aryereTutari ?: 0.0 ,
                    data.paraBirimi ?: ParaBirimiEnum.Bilinmiyor
                )
            }
        }
    }
    inner class TextViewHolder(view: ListItemTextBinding):RecyclerView.ViewHolder(view.root){
        private val dateText : TextView = view.tvListItemGeneralText
        fun setData() {
            dateText.text = "Gecikmiş ödemeniz bulunmamaktadır."
            // The padding values go through toPx and are applied on every bind, giving this row 8
            // on the sides and 32 above and below.
            itemView.setPadding(8.toPx(),32.toPx(),8.toPx(),32.toPx())
        }
    }
}
