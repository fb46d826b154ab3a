/*
 * Shows a mixed list of section titles and life insurance policies, picking each row's layout from
 * the type of its InsuranceOneListModel. getItemViewType gives RecyclerView the type value, and
 * onCreateViewHolder inflates a title or policy layout from it. onBindViewHolder then casts the
 * reused holder back and fills it from the same row. Tapping a policy row opens
 * InsuranceDetailActivity and passes it, as JSON strings, the tapped policy and every policy in
 * dataList.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.InsuranceDetailActivity
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.Enums.InsuranceOneListTypeEnum
import com.zenvano.mobilsube.Enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.Model.InsuranceOneListModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.databinding.ListItemInsuranceBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.google.gson.Gson

import java.util.Collections

/**
 * dataList is read on every bind and again inside each click handler, so the detail screen gets
 * whatever policies the list holds at the moment of the tap.
 */
class MyInsurancesAdapter(var dataList: ArrayList<InsuranceOneListModel>) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only a view type equal to MyPensionsPageItemEnum.PensionTitle's value gets the title
        // layout. Every other value gets the policy layout, so title rows reach the cast at bind
        // time as a title holder only if InsuranceOneListTypeEnum.Title carries that same number.
        return if(viewType==MyPensionsPageItemEnum.PensionTitle.value){
            InsuranceTitleViewHolder(ListItemPensionTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else{
            InsuranceViewHolder(ListItemInsuranceBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows must carry a non-null title and all other rows a non-null insurance, because
        // the !! operators throw otherwise.
        if(dataList[position].type == InsuranceOneListTypeEnum.Title){
            holder as InsuranceTitleViewHolder
            holder.setData(dataList[position].title!!)
        }else{
            holder as InsuranceViewHolder
            holder.setData(dataList[position].insurance!!)
        }
    }

    inner class InsuranceTitleViewHolder(view: ListItemPensionTitleBinding):RecyclerView.ViewHolder(view.root){
        private val titletext : TextView = view.tvItemPensionTitle

        fun setData(title: String) {
            titletext.text = title
        }
    }
    inner class InsuranceViewHolder(view: ListItemInsuranceBinding):RecyclerView.ViewHolder(view.root){
        private val insuranceNoText : TextView = view.tvItemInsuranceNo

        private val insuranceNameText : TextView = view.tvItemInsuranceName

        private val savingTitle : TextView = view.tvItemInsuranceSavingTitle

        private val insuranceSavingText : TextView = view.tvItemInsuranceSaving

        private val covarageTitle : TextView = view.tvItemInsuranceCovarageTitle

        private val insuranceCovarageText : TextView = view.tvItemInsuranceCovarage
        fun setData(insurance: Hayat) {
            insuranceNoText.text = "Poliçe No: ${insurance.grp}/${insurance.pol}"
            insuranceNameText.text = insurance.grupHayatSozlesmesi?.tarifeIsmi
            // Each block sets visibility in both branches because holders are reused: a policy
            // with a null or zero amount must hide a label that an earlier row made visible.
            if(insurance.pfmBirikim!=null && insurance.pfmBirikim!=0.0){
                savingTitle.visibility = View.VISIBLE
                insuranceSavingText.visibility = View.VISIBLE
                insuranceSavingText.setMoneyText(insurance.pfmBirikim!!)
            }else{
                savingTitle.visibility = View.GONE
                insuranceSavingText.visibility = View.GONE
            }
            if(insurance.pfmYasamKaybiTeminati!=null && insurance.pfmYasamKaybiTeminati!=0.0){
                covarageTitle.visibility = View.VISIBLE
                insuranceCovarageText.visibility = View.VISIBLE
                insuranceCovarageText.setMoneyText(insurance.pfmYasamKaybiTeminati!!)
            }else{
                covarageTitle.visibility = View.GONE
                insuranceCovarageText.visibility = View.GONE
            }
            // Each bind installs a new listener that captures this row's policy and replaces the
            // listener left from the holder's earlier row.
            itemView.setOnClickListener {
                val context = Intent(itemView.context,InsuranceDetailActivity::class.java)
                val insuranceList = arrayListOf<Hayat>()
                // Title rows are skipped, so the list holds only policies, kept in their order in
                // dataList.
                dataList.forEach {
                    if(it.type==InsuranceOneListTypeEnum.Insurance){
                        insuranceList.add(it.insurance!!)
                    }
                }
                context.putExtra("insurance",Gson().toJson(insurance))
                val list = arrayListOf<Hayat>().apply {
                    addAll(insuranceList)
                }
                // the clicked insurance goes first in the list handed to the detail screen
                Collections.swap(list, list.indexOf(insurance), 0)
                context.putExtra("insuranceList", Gson().toJson(list))
                itemView.context.startActivity(context)
            }
        }

    }
}
