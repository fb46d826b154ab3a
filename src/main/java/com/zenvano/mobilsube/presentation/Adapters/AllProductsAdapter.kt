/*
 * Shows pension accounts, life insurance policies and section titles together in one RecyclerView,
 * picking a row layout from each entry's type. getItemViewType reports the type's value,
 * onCreateViewHolder inflates the matching binding for it, and onBindViewHolder casts the holder
 * by the same type and passes it the pension, policy or title. Each product row sets a click
 * listener that serializes its data to JSON with Gson and opens a detail screen. The adapter reads
 * dataList on every call, so a change to that list needs a RecyclerView notify call to keep rows
 * and positions in step.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.InsuranceDetailActivity
import com.zenvano.mobilsube.Activities.PensionPaymentsActivity
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.toJson
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ListItemInsuranceBinding
import com.zenvano.mobilsube.databinding.ListItemPensionBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.zenvano.mobilsube.domain.model.ProductOneListModel
import com.zenvano.mobilsube.presentation.ui.pages.activities.PensionEGPDetailActivity
import com.zenvano.mobilsube.Activities.PensionDetailActivity
import com.google.gson.Gson
import java.util.Collections

/**
 * Each entry must match its type: Pension entries need product.pension, Insurance entries need
 * product.insurance, and every other type needs a title. Otherwise the non-null assertions in
 * onBindViewHolder throw.
 */
class AllProductsAdapter(var dataList :ArrayList<ProductOneListModel>):RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    inner class TitleViewHolder(val binding:ListItemPensionTitleBinding):RecyclerView.ViewHolder(binding.root){
        fun setData(title:String){
            binding.tvItemPensionTitle.text = title
        }
    }
    inner class InsuranceViewHolder(val binding: ListItemInsuranceBinding):RecyclerView.ViewHolder(binding.root){
        fun setData(insurance:Hayat){
            // The policy number is shown as the two parts joined by a slash, for example grp 12
            // and pol 345 give "12/345".
            binding.tvItemInsuranceNo.text = "Poliçe No: ${insurance.grp}/${insurance.pol}"
            binding.tvItemInsuranceName.text = insurance.grupHayatSozlesmesi?.tarifeIsmi
            // A zero balance is hidden the same way as a missing one; a shown one is made visible
            // again, as the holder may have hidden it for an earlier policy.
            if(insurance.pfmBirikim!=null && insurance.pfmBirikim!=0.0) {
                binding.tvItemInsuranceSavingTitle.visibility = View.VISIBLE
                binding.tvItemInsuranceSaving.visibility = View.VISIBLE
                binding.tvItemInsuranceSaving.setMoneyText(insurance.pfmBirikim!!)
            }else{
                binding.tvItemInsuranceSavingTitle.visibility = View.GONE
                binding.tvItemInsuranceSaving.visibility = View.GONE
            }
            if(insurance.pfmYasamKaybiTeminati !=null && insurance.pfmYasamKaybiTeminati!= 0.00) {
                binding.tvItemInsuranceCovarageTitle.visibility = View.VISIBLE
                binding.tvItemInsuranceCovarage.visibility = View.VISIBLE
                binding.tvItemInsuranceCovarage.setMoneyText(insurance.pfmYasamKaybiTeminati!!)
            }else{
                binding.tvItemInsuranceCovarageTitle.visibility = View.GONE
                binding.tvItemInsuranceCovarage.visibility = View.GONE

            }

            // The listener is set again on every bind, so it captures the policy bound now and not
            // one the reused holder showed earlier.
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, InsuranceDetailActivity::class.java)
                val list = ArrayList<Hayat>()
                // Collects every insurance policy in dataList at click time, in display order. An
                // Insurance entry without product.insurance makes this throw.
                dataList.forEach {
                    if(it.type ==ProductOneListTypeEnum.Insurance){
                        list.add(it.product?.insurance!!)
                    }
                }
                intent.putExtra("insurance", Gson().toJson(insurance))
                // The clicked policy is moved to the head of the list
                val mutableList = mutableListOf<Hayat>()
                mutableList.addAll(list)
                // indexOf uses Hayat equality to find the clicked policy. For [A, B, C] with C
                // clicked, the index is 2 and the swap gives [C, B, A], so the old head takes the
                // clicked policy's place.
                val indexA = mutableList.indexOf(insurance)
                Collections.swap(mutableList, indexA, 0)
                intent.putExtra("insuranceList", Gson().toJson(mutableList))
                itemView.context.startActivity(intent)
            }
        }
    }
    inner class PensionViewHolder(val binding: ListItemPensionBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * The layout's own title text is captured once per holder. This lets setData restore it
         * after a sponsored, unauthorized pension has replaced it with "Katkı Payı".
         */
        private val defaultSavingTitle: CharSequence = binding.tvItemPensionSavingTitle.text
        fun setData(pension:BesModel){
            binding.tvItemPensionName.setTitleCase(pension.coverName?:"")
            binding.tvItemPensionNo.text = "BEH No: ${pension.policyNo}"
            binding.tvItemPensionSavingTitle.text = defaultSavingTitle
            // The saving is the sum of four account values, with null counted as zero. For
            // example, 1000 + null + 250 + null shows 1250.
            binding.tvItemPensionSaving.setMoneyText((pension.pensionAccountValue?:0.0)+(pension.stateAccountValue?:0.0)+(pension.stateGuaranteedValue ?:0.0)+(pension.stateGuaranteedIncomeValue ?:0.0))
            // The name line is hidden first and then shown for custodian or sponsored pensions, so
            // a reused holder never keeps an earlier row's name.
            binding.tvItemPensionPersonName.visibility=View.GONE
            if (pension.isCustodian == true) {
                binding.tvItemPensionPersonName.visibility=View.VISIBLE
                binding.tvItemPensionPersonName.text="Katılımcı: "+pension.clientName
            }
            if (pension.isSponsored()){
                binding.tvItemPensionPersonName.visibility=View.VISIBLE
                binding.tvItemPensionPersonName.text="Katılımcı: "+pension.clientName
                // A sponsored pension must have isSponsorAuthorized set, or the assertion throws.
                // When it is false, the row shows the regular premium with its currency and
                // frequency in place of the account total.
                if(pension.isSponsorAuthorized!!.not()){
                    binding.tvItemPensionSavingTitle.text = "Katkı Payı"
                    binding.tvItemPensionSaving.setMoneyText(pension.regPremAmount?:0.0,pension.regPremCurrencyDesc,"<br>("+pension.regPremFrequencyDesc+")")
                }
            }
            // Both branches set visibility because holders are reused across pensions.
            if (pension.hasTemlik == true) {
                binding.tvItemPensionTemlik.visibility = View.VISIBLE
            } else {
                binding.tvItemPensionTemlik.visibility = View.GONE
            }
            itemView.setOnClickListener {
                // Sponsored, unauthorized non-EGP pensions open the payments screen. EGP pensions
                // open the EGP detail screen, and all others open the pension detail screen. Both
                // detail screens also get a spinner list built by ProductHelper from this pension.
                if(pension.isEGP().not() && pension.isSponsored() && pension.isSponsorAuthorized==false){
                    val intent = Intent(itemView.context, PensionPaymentsActivity::class.java)
                    intent.putExtra("pension",Gson().toJson(pension))
                    itemView.context.startActivity(intent)
                }else {
                    if (pension.isEGP()) {
                        val intent = Intent(itemView.context, PensionEGPDetailActivity::class.java)
                        // This branch serializes with the model's toJson extension, while the
                        // other branches call Gson directly.
                        intent.putExtra("pension", pension.toJson())
                        val pensionList = ProductHelper().getPensionListForSpinnerMenu(pension)
                        intent.putExtra("pensionList", Gson().toJson(pensionList))
                        itemView.context.startActivity(intent)
                    } else {
                        val intent = Intent(itemView.context, PensionDetailActivity::class.java)
                        intent.putExtra("pension", Gson().toJson(pension))
                        val pensionList = ProductHelper().getPensionListForSpinnerMenu(pension)
                        intent.putExtra("pensionList", Gson().toJson(pensionList))
                        itemView.context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * viewType is the entry's type value from getItemViewType. Any value other than Pension or
     * Insurance gets a title row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view :RecyclerView.ViewHolder
        if(viewType==ProductOneListTypeEnum.Pension.value){
            val binding = ListItemPensionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            view = PensionViewHolder(binding)
        }else if(viewType==ProductOneListTypeEnum.Insurance.value){
            val binding = ListItemInsuranceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            view = InsuranceViewHolder(binding)
        }else{
            val binding = ListItemPensionTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            view = TitleViewHolder(binding)
        }
        return view
    }

    override fun getItemCount(): Int {
      return dataList.size
    }
    /**
     * Returning the enum's value lets onCreateViewHolder compare it with ProductOneListTypeEnum
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type.value
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The casts depend on the holder having been created for this same position's type. A type
       // changed in dataList without a notify call could cause a ClassCastException here.
       if(dataList[position].type==ProductOneListTypeEnum.Pension){
           (holder as PensionViewHolder).setData(dataList[position].product!!.pension
           !!)
       }else if(dataList[position].type==ProductOneListTypeEnum.Insurance){
           (holder as InsuranceViewHolder).setData(dataList[position].product!!.insurance!!)
       }else{
           (holder as TitleViewHolder).setData(dataList[position].title!!)
       }
    }
}
