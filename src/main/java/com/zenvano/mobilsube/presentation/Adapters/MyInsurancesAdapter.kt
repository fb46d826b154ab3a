/*
 * Shows a mixed list of section titles and life insurance policies (Hayat), built from
 * InsuranceOneListModel entries. Each entry's type value becomes its view type, which picks either
 * a title row or a policy row. A policy row shows its number as grp/pol, its tariff name, and its
 * saving and coverage amounts; each amount is hidden when it is null or zero. Tapping a policy
 * collects all Insurance-typed entries and moves the tapped one to the front. It then sends that
 * policy and the reordered list to InsuranceDetailActivity as Gson JSON extras.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.InsuranceDetailActivity
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.enums.InsuranceOneListTypeEnum
import com.zenvano.mobilsube.data.dto.enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.databinding.ListItemInsuranceBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.zenvano.mobilsube.domain.model.InsuranceOneListModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Collections

/**
 * dataList is read again when a row is tapped, so the list sent to the detail screen matches its
 * contents at tap time, not at bind time.
 */
class MyInsurancesAdapter(var dataList: ArrayList<InsuranceOneListModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for section title rows; it shows only the entry's title text.
     */
    inner class InsuranceTitleViewHolder(view: ListItemPensionTitleBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val titletext = view.tvItemPensionTitle

        fun setData(title: String) {
            titletext.text = title
        }
    }

    /**
     * Holder for policy rows, caching the number, name, saving and coverage views.
     */
    inner class InsuranceViewHolder(view: ListItemInsuranceBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val insuranceNoText = view.tvItemInsuranceNo
        private val insuranceNameText = view.tvItemInsuranceName
        private val savingTitle = view.tvItemInsuranceSavingTitle
        private val insuranceSavingText = view.tvItemInsuranceSaving
        private val covarageTitle = view.tvItemInsuranceCovarageTitle
        private val insuranceCovarageText = view.tvItemInsuranceCovarage
        fun setData(insurance: Hayat) {
            // For example, grp 12 and pol 345 give the text "Poliçe No: 12/345".
            val insuranceNo = "${insurance.grp}/${insurance.pol}"
            insuranceNoText.text = "Poliçe No: $insuranceNo"
            insuranceNameText.text = insurance.grupHayatSozlesmesi?.tarifeIsmi
            // A null or exactly 0.0 saving hides both the label and the value. Both branches set
            // visibility because a recycled holder may still hold the previous row's state.
            if (insurance.pfmBirikim == null || insurance.pfmBirikim == 0.0) {
                savingTitle.visibility = View.GONE
                insuranceSavingText.visibility = View.GONE
            } else {
                savingTitle.visibility = View.VISIBLE
                insuranceSavingText.visibility = View.VISIBLE
                insuranceSavingText.setMoneyText(insurance.pfmBirikim!!)
            }
            // The coverage amount follows the same null-or-zero rule as the saving amount.
            if (insurance.pfmYasamKaybiTeminati == null || insurance.pfmYasamKaybiTeminati == 0.0) {
                covarageTitle.visibility = View.GONE
                insuranceCovarageText.visibility = View.GONE
            } else {
                covarageTitle.visibility = View.VISIBLE
                insuranceCovarageText.visibility = View.VISIBLE
                insuranceCovarageText.setMoneyText(insurance.pfmYasamKaybiTeminati!!)
            }
            // The listener captures the policy from this bind, and each rebind replaces it.
            itemView.setOnClickListener { v ->
                val intent = Intent(
                    itemView.context,
                    InsuranceDetailActivity::class.java
                )
                // Title rows are skipped, and the insurance of each Insurance-typed entry is
                // expected to be non-null.
                val insuranceList = ArrayList<Hayat>()
                dataList.forEach {
                    if (it.type == InsuranceOneListTypeEnum.Insurance) {
                        insuranceList.add(it.insurance!!)
                    }
                }
                // The tapped policy is serialized on its own under the "insurance" key.
                intent.putExtra("insurance", Gson().toJson(insurance))
                // Move the tapped insurance to the front of the list
                val insuranceListMutable = insuranceList.toMutableList()
                // indexOf relies on Hayat equality. swap exchanges two positions rather than
                // shifting the rest: tapping C in [A, B, C] yields [C, B, A].
                val index = insuranceListMutable.indexOf(insurance)
                Collections.swap(insuranceListMutable, index, 0)

                // The reordered list goes under "insuranceList", with the tapped policy first.
                intent.putExtra("insuranceList",Gson().toJson(insuranceListMutable))
                itemView.context.startActivity(intent)
            }
        }

    }

    /**
     * A view type equal to MyPensionsPageItemEnum.PensionTitle.value inflates a title row; any
     * other value inflates a policy row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == MyPensionsPageItemEnum.PensionTitle.value) {
            InsuranceTitleViewHolder(
                ListItemPensionTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            InsuranceViewHolder(
                ListItemInsuranceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The entry's InsuranceOneListTypeEnum value is the view type passed to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type.value;
    }

    /**
     * The holder is cast according to InsuranceOneListTypeEnum.Title, so onCreateViewHolder must
     * have built the matching holder for that type. Title rows need a non-null title, and other
     * rows need a non-null insurance.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (dataList[position].type == InsuranceOneListTypeEnum.Title)
            (holder as InsuranceTitleViewHolder).setData(dataList[position].title!!)
        else
            (holder as InsuranceViewHolder).setData(dataList[position].insurance!!)
    }
}
