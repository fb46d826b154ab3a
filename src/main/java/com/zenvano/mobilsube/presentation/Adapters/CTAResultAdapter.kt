/*
 * Binds a list of TaxAdvantage records into expandable RecyclerView rows that show salary, premium
 * and tax figures. The serbestCalisan flag picks one of two modes. In yearly mode every row is
 * forced open and labelled with the year. In monthly mode rows are labelled by month and opened or
 * closed from each record's firstOpen and isExpanded flags. Open or closed state is stored on the
 * TaxAdvantage objects rather than the views, so it survives view recycling.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantage
import com.zenvano.mobilsube.databinding.ListItemCtaResultBinding

/**
 * dataList may be passed as null, but init replaces it with an empty list, which the later !!
 * accesses depend on.
 */
class CTAResultAdapter(var serbestCalisan:Boolean,var dataList: ArrayList<TaxAdvantage>? = null,var year:Int): RecyclerView.Adapter<CTAResultAdapter.ViewHolder>() {

    var monthMap = CommonUtils.getMonths()

    init {
        if (dataList == null ) dataList = arrayListOf()
    }

    inner class ViewHolder(view: ListItemCtaResultBinding): RecyclerView.ViewHolder(view.root){
        private val month = view.tvCtaResultMonth
        private val advantageText= view.tvCtaResultAdvantage
        private val salary=view.txCtaResultSalary
        private val premium=view.txCtaResultPremium
        private val arrow=view.ivCtaResultArrow
        private val detail=view.vCtaResultDetail
        private val topBlue=view.vCtaResultTopBlue

        private val kvm_notprem = view.tvCtaResultKmvNotprem
        private val kvm_prem = view.tvCtaResultKmvPrem
        private val agv_notprem = view.tvCtaResultAgvNotprem
        private val agv_prem = view.tvCtaResultAgvPrem
        private val matrah = view.tvCtaResultAgvMatrah

        private val message = view.tvCtaResultMessage

        private val salary_label = view.txCtaResultSalaryLabel
        private val agv_label = view.tvCtaResultAgvLabel

        /**
         * Runs on every bind and mutates the record's flags in place. Each money field is read
         * with !!, so a record missing any of them throws NullPointerException during binding.
         */
        fun setData(position: Int){
            val advantage = dataList!![position]
            // This branch sets isExpanded to true on every bind, so a row collapsed by a click
            // opens again whenever it is rebound.
            if(serbestCalisan) {
                advantage.isExpanded = true
                arrow.rotation = 270f
                detail.visibility = View.VISIBLE

                month.text=year.toString()
                salary_label.text="Ticari Kazanç"
                agv_label.text="Yıllık Gelir Vergisi"


                advantageText.setHtmlText("Yıllık Vergi Avantajı: " + advantage.vergiAvantaji.getMoneyText())
                salary.setMoneyText(advantage.salary!!)
                premium.setMoneyText(advantage.premium!!)

                kvm_notprem.setMoneyText(advantage.kvmPrimsiz!!)
                kvm_prem.setMoneyText(advantage.kvmPrimli!!)
                agv_notprem.setMoneyText(advantage.agvPrimsiz!!)
                agv_prem.setMoneyText(advantage.agvPrimli!!)
                matrah.setMoneyText(advantage.kvmDusulen!!)

                if(advantage.message.isNullOrEmpty())
                    message.visibility=View.GONE
                else {
                    message.visibility=View.VISIBLE
                    message.text = advantage.message
                }
            }
            else {
                // Only the last row gets 700 pixels of bottom padding. Other rows are reset to
                // zero because a recycled view keeps the padding from its previous position.
                if (position == dataList!!.size - 1) {
                    itemView.setPadding(0, 0, 0, 700)
                } else {
                    itemView.setPadding(0, 0, 0, 0)
                }

                // firstOpen opens the first row only once. For example, the first bind at position
                // 0 expands it and clears firstOpen. If the user then collapses it, the next bind
                // sees isExpanded false and keeps it closed.
                if (position == 0 && advantage.firstOpen) {
                    advantage.isExpanded = true
                    arrow.rotation = 270f
                    detail.visibility = View.VISIBLE
                    advantage.firstOpen = false
                } else if (advantage.isExpanded) {
                    advantage.isExpanded = true
                    arrow.rotation = 270f
                    detail.visibility = View.VISIBLE
                } else {
                    advantage.isExpanded = false
                    arrow.rotation = 90f
                    detail.visibility = View.GONE
                }
                month.visibility = View.VISIBLE
                // The month label comes from converting ay to Int and using it as the monthMap
                // key.
                month.text = monthMap[advantage.ay!!.toInt()]

                advantageText.setHtmlText("Aylık Vergi Avantajı: " + advantage.vergiAvantaji.getMoneyText())
                salary.setMoneyText(advantage.salary!!)
                premium.setMoneyText(advantage.premium!!)

                kvm_notprem.setMoneyText(advantage.kvmPrimsiz!!)
                kvm_prem.setMoneyText(advantage.kvmPrimli!!)
                agv_notprem.setMoneyText(advantage.agvPrimsiz!!)
                agv_prem.setMoneyText(advantage.agvPrimli!!)
                matrah.setMoneyText(advantage.kvmDusulen!!)

                if(advantage.message.isNullOrEmpty())
                    message.visibility=View.GONE
                else {
                    message.visibility=View.VISIBLE
                    message.text = advantage.message
                }
            }

            // The listener captures this bind's advantage and is replaced on each bind, so a
            // recycled holder toggles the record it currently shows. The rotation values match
            // those used at bind time: 270 when open, 90 when closed.
            this.apply{
                topBlue.setOnClickListener {
                    if (advantage.isExpanded){
                        advantage.isExpanded=false
                        arrow.rotation=90f
                        detail.visibility=View.GONE
                    } else {
                        advantage.isExpanded=true
                        arrow.rotation=270f
                        detail.visibility=View.VISIBLE
                    }
                }

            }
            dataList!![position]=advantage
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(ListItemCtaResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    /**
     * The count comes from the list that init guarantees is non-null. The list's size therefore
     * sets both how many rows exist and which row gets the extra padding.
     */
    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

}
