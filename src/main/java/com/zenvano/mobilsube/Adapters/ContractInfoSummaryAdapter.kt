/*
 * Shows a fixed 11-row key/value summary of the single contract held in pension, with one
 * hard-wired field per position. Rows that do not apply are hidden in one of two ways. A full
 * collapse sets height 0, GONE and a zero bottom margin. A lighter collapse hides only the two
 * texts and zeroes the margin, so the row keeps its height. Since holders are recycled, setData
 * first restores the visibility, height and bottom margin captured when the holder was created.
 * What shows depends on the custodian flag, a customer-number match, the product type, the payor
 * name and isThereRoboInfoText.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.databinding.ListItemContractInfoSummaryBinding
import com.zenvano.mobilsube.Enums.ProductTypeEnum

/**
 * pension is read on every bind, so replacing it only changes rows that are rebound afterwards.
 * isThereRoboInfoText controls only the last row.
 */
class ContractInfoSummaryAdapter(
    var pension: BesModel,
    private var isThereRoboInfoText: Boolean
) : RecyclerView.Adapter<ContractInfoSummaryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemContractInfoSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 11 whatever the data holds, matching cases 0 to 10 in setData.
        // Adding or removing a row needs both places changed together.
        return 11
    }
    inner class ViewHolder(binding: ListItemContractInfoSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val keyText: TextView = binding.tvListItemContractInfoKey
        private val valueText: TextView = binding.tvListItemContractInfoValue
        /**
         * Captured from the inflated layout params before any bind alters them. These are the
         * values each setData call restores first.
         */
        private val defaultHeight = binding.root.layoutParams.height
        private val defaultBottomMargin = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun setData(position: Int) {
            // The reset comes first so that no collapse applied to an earlier position carries
            // over to this one.
            itemView.visibility = View.VISIBLE
            itemView.layoutParams.height = defaultHeight
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = defaultBottomMargin
            keyText.visibility = View.VISIBLE
            valueText.visibility = View.VISIBLE
            when(position) {
                0 -> {
                    keyText.text = "Katılımcı"
                    valueText.text = pension.clientName
                }
                1 -> {
                    keyText.text = "Müşteri No"

                    valueText.text = pension.egn.toString()
                    // isCustodian must be set, since a null here throws. The texts are hidden only
                    // for a non-custodian contract whose egn differs from the app's pid. For
                    // example, a non-custodian contract with egn equal to pid still shows the
                    // customer number.
                    val hiddenBottomLayout = (!pension.isCustodian!! && pension.egn != MyApplication.instance?.pid)
                    // Only the texts and margin are cleared here, so this row keeps its normal
                    // height instead of collapsing fully.
                    if (hiddenBottomLayout) {
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                        keyText.visibility = View.GONE
                        valueText.visibility = View.GONE
                    }
                }
                2 -> {
                    // Rows 2 and 3 show the legal representative, taken from the customer in the
                    // app's main page data rather than from pension. Only custodian contracts show
                    // them; other contracts collapse both rows fully.
                    if (pension.isCustodian!!) {
                        keyText.text = "Yasal Temsilci Adı ve Soyadı"

                        // If the app instance, the main page data or the customer is missing, the
                        // value shows as empty text.
                        valueText.text = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name ?: ""
                    } else {
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                    }
                }
                3 -> {
                    if (pension.isCustodian!!) {
                        keyText.text = "Yasal Temsilci Müşteri No"

                        valueText.text = MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn ?: ""
                    } else {
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                    }
                }
                4 -> {
                    keyText.text = "Sözleşme Türü"

                    valueText.text = pension.insrTypeDescription
                }
                5 -> {
                    keyText.text = "Sözleşme Durumu"

                    valueText.text = pension.policyStateDescription
                }
                6 -> {
                    // A null or empty payorName collapses this row fully. Any non-empty name shows
                    // it.
                    if (!pension.payorName.isNullOrEmpty()) {
                        keyText.text = "Adına Ödeme Yapan"

                        valueText.text = pension.payorName
                    } else {
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                    }
                }
                7 -> {
                    keyText.text = "Yürürlük Tarihi"

                    // A null date is turned into an empty string before formatting.
                    valueText.text =
                        (pension.effectiveDate ?: "").toDateText()
                }
                8 -> {
                    keyText.text = "Emeklilik Tarihi"

                    valueText.text =
                        (pension.retirementDate ?: "").toDateText()
                    // For the Egp and Aoegp product types, this row and row 9 hide their texts and
                    // zero their margins but keep their height.
                    if (pension.insrType == ProductTypeEnum.Egp.value || pension.insrType == ProductTypeEnum.Aoegp.value) {
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                        keyText.visibility = View.GONE
                        valueText.visibility = View.GONE
                    }
                }
                9 -> {
                    keyText.text = "Emekliliğe Kalan Süre"

                    valueText.text =
                        pension.durationToRetirement
                    if (pension.insrType == ProductTypeEnum.Egp.value || pension.insrType == ProductTypeEnum.Aoegp.value) {
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                        keyText.visibility = View.GONE
                        valueText.visibility = View.GONE
                    }
                }
                10 -> {
                    if (isThereRoboInfoText) {
                        // The key comes from an HTML string resource rendered as HTML. The value
                        // shows one fixed text when roboOnay is true and another when it is false,
                        // and roboOnay must not be null here.
                        val x = itemView.context.getString(R.string.fonmatikroboHtml)
                        keyText.setHtmlText(x)
                        valueText.text = if (pension.roboOnay!!) "Açık" else "Kapalı"
                    } else {
                        // Without robo info text the last row collapses fully, so the list
                        // effectively ends at row 9.
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = 0
                    }
                }
            }
        }
    }
}
