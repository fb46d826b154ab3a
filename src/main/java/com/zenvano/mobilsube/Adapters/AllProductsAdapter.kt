/*
 * Shows a mixed list of pension contracts, life insurance policies and section titles in one
 * RecyclerView, using each entry's type both as the view type and as the choice of binding.
 * getItemViewType hands the type's value to onCreateViewHolder, which inflates the matching
 * layout, and onBindViewHolder casts the holder back and passes it the pension, insurance or
 * title. Each product holder fills its row and sets a click listener that serializes the product
 * with Gson into Intent extras and opens a detail screen. Holders are recycled, so every setData
 * call resets any visibility or text that an earlier item may have changed.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.InsuranceDetailActivity
import com.zenvano.mobilsube.Activities.PensionDetailActivity
import com.zenvano.mobilsube.Activities.PensionEGPDetailActivity
import com.zenvano.mobilsube.Activities.PensionPaymentsActivity
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.Enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.Model.ProductOneListModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ListItemInsuranceBinding
import com.zenvano.mobilsube.databinding.ListItemPensionBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.google.gson.Gson
import java.util.Collections

// one adapter for ALL products and titles with different item types
class AllProductsAdapter(
    var dataList: ArrayList<ProductOneListModel>// list type, ProductObject, title
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the enum value from getItemViewType; any value other than Pension or
        // Insurance falls through to the title layout.
        return if (viewType == ProductOneListTypeEnum.Pension.value) {
            val view = ListItemPensionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PensionViewHolder(view)
        } else if (viewType == ProductOneListTypeEnum.Insurance.value) {
            val view = ListItemInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InsuranceViewHolder(view)
        }
        else { // Title view holder
            val view = ListItemPensionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(view)
        }
    }

    /**
     * Titles count as rows, so the size covers products and headers together.
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * Returning the enum's value keeps view types and binding branches in step: onBindViewHolder's
     * casts only hold because the holder was created from this same value.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rule for callers: Pension entries must carry product.pension, Insurance entries
        // product.insurance, and all other entries a title, or the !! operators throw.
        if (dataList[position].type == ProductOneListTypeEnum.Pension) {
            (holder as PensionViewHolder).setData(dataList[position].product!!.pension!!)
        } else if (dataList[position].type == ProductOneListTypeEnum.Insurance) {
            (holder as InsuranceViewHolder).setData(dataList[position].product!!.insurance!!)
        } else {
            (holder as TitleViewHolder).setData(dataList[position].title!!)
        }
    }

    /**
     * Inner class, so the click handler can read the adapter's current dataList when it builds the
     * sibling list.
     */
    inner class InsuranceViewHolder(val binding: ListItemInsuranceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(insurance: Hayat) {

            binding.tvItemInsuranceNo.text = "Poliçe No: ${insurance.grp}/${insurance.pol}"

            binding.tvItemInsuranceName.text = insurance.grupHayatSozlesmesi?.tarifeIsmi

            // Zero is treated like null, so a policy with 0.0 saving hides both the label and the
            // amount instead of showing a zero.
            if (insurance.pfmBirikim != null && insurance.pfmBirikim != 0.0) {
                binding.tvItemInsuranceSavingTitle.visibility = View.VISIBLE
                binding.tvItemInsuranceSaving.visibility = View.VISIBLE
                binding.tvItemInsuranceSaving.setMoneyText(insurance.pfmBirikim!!)
            } else {
                binding.tvItemInsuranceSavingTitle.visibility = View.GONE
                binding.tvItemInsuranceSaving.visibility = View.GONE
            }

            // Same rule as the saving block: null or 0.0 coverage hides the pair.
            if (insurance.pfmYasamKaybiTeminati != null && insurance.pfmYasamKaybiTeminati != 0.0) {
                binding.tvItemInsuranceCovarageTitle.visibility = View.VISIBLE
                binding.tvItemInsuranceCovarage.visibility = View.VISIBLE
                binding.tvItemInsuranceCovarage.setMoneyText(insurance.pfmYasamKaybiTeminati!!)
            } else {
                binding.tvItemInsuranceCovarageTitle.visibility = View.GONE
                binding.tvItemInsuranceCovarage.visibility = View.GONE
            }

            itemView.setOnClickListener {
                val intent = Intent(itemView.context, InsuranceDetailActivity::class.java)

                // Built when the row is tapped, not at bind time, so it reflects dataList as it is
                // at that moment, with titles and pensions left out.
                val insuranceList = dataList.filter { item -> item.type == ProductOneListTypeEnum.Insurance }
                    .map { item -> item.product?.insurance!! }

                intent.putExtra("insurance", Gson().toJson(insurance))// selected insurance with detail

                val copyList: ArrayList<Hayat> = ArrayList()
                copyList.addAll(insuranceList) // put all insurances in the list
                // indexOf finds the first equal entry, and swap exchanges rather than shifts: with
                // [A, B, C] and C tapped, the list becomes [C, B, A].
                Collections.swap(copyList, copyList.indexOf(insurance), 0)// swap insurance onto top

                intent.putExtra("insuranceList", Gson().toJson(copyList))// insuranceList
                itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Inner class, the pension counterpart of InsuranceViewHolder, with routing that depends on
     * custodian, sponsor and EGP flags.
     */
    inner class PensionViewHolder(val binding: ListItemPensionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout, before any bind can overwrite it, so a holder
         * reused after a sponsored row can get its original label back.
         */
        private val defaultSavingTitle: CharSequence = binding.tvItemPensionSavingTitle.text
        fun setData(pension: BesModel) {
            binding.tvItemPensionName.setTitleCase(pension.coverName ?: "")
            binding.tvItemPensionNo.text = "BEH No: ${pension.policyNo}"

            // Nulls count as zero: values 1000, null, 250 and null give a total of 1250.
            val total = (pension.pensionAccountValue ?: 0.0) +
                    (pension.stateAccountValue ?: 0.0) +
                    (pension.stateGuaranteedValue ?: 0.0) +
                    (pension.stateGuaranteedIncomeValue ?: 0.0)

            // Restored on every bind because the sponsored branch below may have replaced it with
            // "Katkı Payı" for an earlier item.
            binding.tvItemPensionSavingTitle.text = defaultSavingTitle
            binding.tvItemPensionSaving.setMoneyText(total)

            // Hidden first so a recycled holder does not keep a previous participant name; the two
            // checks below may each show it again.
            binding.tvItemPensionPersonName.visibility = View.GONE
            if (pension.isCustodian() == true) {
                binding.tvItemPensionPersonName.visibility = View.VISIBLE
                binding.tvItemPensionPersonName.text = "Katılımcı: ${pension.clientName}"
            }

            // For sponsored contracts the participant name is shown whatever the custodian check
            // gave.
            if (pension.isSponsored()()) {
                binding.tvItemPensionPersonName.visibility = View.VISIBLE
                binding.tvItemPensionPersonName.text = "Katılımcı: ${pension.clientName}"
                // Only when the sponsor is not authorized does the amount switch from the summed
                // total to the regular premium, with its currency and frequency on a new line.
                if (pension.isSponsorAuthorized()!!.not()) {
                    //it is sponsored member
                    binding.tvItemPensionSavingTitle.text = "Katkı Payı"
                    binding.tvItemPensionSaving.setMoneyText(pension.regPremAmount ?: 0.0,
                        pension.regPremCurrencyDesc, "<br>(${pension.regPremFrequencyDesc})"
                    )
                }
            }

            if (pension.hasTemlik == true) {
                binding.tvItemPensionTemlik.visibility = View.VISIBLE
            } else {
                binding.tvItemPensionTemlik.visibility = View.GONE
            }

            // Click routing: EGP contracts go to the EGP detail screen, sponsored contracts whose
            // sponsor is not authorized go to the payments screen with no list, and all others go
            // to the regular detail screen with the spinner list.
            itemView.setOnClickListener {
                if (pension.isEGP()()) {
                    val intent = Intent(itemView.context, PensionEGPDetailActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(pension)) // BesObject
                    intent.putExtra("pensionList", Gson().toJson(ProductHelper().getPensionListForSpinnerMenu(pension))) // pension list
                    itemView.context.startActivity(intent)
                } else {
                    if (pension.isSponsored()() && pension.isSponsorAuthorized() == false) {
                        val intent = Intent(itemView.context, PensionPaymentsActivity::class.java)
                        intent.putExtra("pension", Gson().toJson(pension))
                        itemView.context.startActivity(intent)
                    } else {
                        val intent = Intent(itemView.context, PensionDetailActivity::class.java)
                        intent.putExtra("pension", Gson().toJson(pension)) // BesObject
                        intent.putExtra("pensionList", Gson().toJson(ProductHelper().getPensionListForSpinnerMenu(pension))) // pension list
                        itemView.context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Header row; it has no click handling.
     */
    inner class TitleViewHolder(val binding: ListItemPensionTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(title: String) {
            binding.tvItemPensionTitle.text = title
        }
    }
}
