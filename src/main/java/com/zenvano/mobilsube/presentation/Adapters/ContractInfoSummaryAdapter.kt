/*
 * Renders eleven fixed key and value rows for one pension contract, with each position hard-wired
 * to one field or one piece of user data in setData. Every bind first restores the row's
 * visibility, saved height and saved bottom margin, and then the position branch may hide it. A
 * row is hidden in one of two ways. It is either collapsed entirely (height 0, GONE, no margin),
 * or only its two texts are hidden and its margin removed, so the row keeps its height. Rows 2 and
 * 3 read customer data from MyApplication.instance, and isThereRoboInfoText decides whether row 10
 * appears.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.databinding.ListItemContractInfoSummaryBinding

/**
 * isCustodian is read with !! on every bind of rows 1 to 3, so it must be set. roboOnay must be
 * set whenever isThereRoboInfoText is true.
 */
class ContractInfoSummaryAdapter(var pension: BesModel,private val isThereRoboInfoText:Boolean) : RecyclerView.Adapter<ContractInfoSummaryAdapter.ViewHolder>()  {




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractInfoSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }



   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    // Fixed number of summary rows, see setData
    override fun getItemCount(): Int { return 11 }

    inner class ViewHolder(binding: ListItemContractInfoSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

        private val keyText = binding.tvListItemContractInfoKey
        private val valueText = binding.tvListItemContractInfoValue
        /**
         * The root has layout params because inflate was given the parent. These values are saved
         * before any bind shrinks them.
         */
        private val defaultHeight = binding.root.layoutParams.height
        private val defaultBottomMargin = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun setData(position: Int) {
            // This reset must run before the when. Otherwise a holder collapsed for one position
            // would stay hidden after being rebound to a visible position.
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


                    // The number texts stay visible only for a custodian contract or when egn
                    // equals the application's pid. In every other case only the texts and margin
                    // go, and the row keeps its height.
                    if(!pension.isCustodian!! && pension.egn != MyApplication.instance?.pid) {
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0

                        keyText.visibility = View.GONE
                        valueText.visibility = View.GONE
                    }

                }

                2 -> {

                    // Rows 2 and 3 appear only for custodian contracts and take the name and
                    // number from the main page customer data, showing an empty string when any
                    // link is null.
                    if(pension.isCustodian!!) {
                        keyText.text = "Yasal Temsilci Adı ve Soyadı"
                        valueText.text = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name ?: ""
                    } else {
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                    }

                }

                3 -> {

                    if(pension.isCustodian!!) {
                        keyText.text = "Yasal Temsilci Müşteri No"
                        valueText.text = MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn ?: ""
                    } else {
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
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

                    // A null or empty payorName collapses the row completely.
                    if(pension.payorName.isNullOrEmpty()) {
                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                    } else {
                        keyText.text = "Adına Ödeme Yapan"
                        valueText.text = pension.payorName
                    }

                }

                7 -> {

                    keyText.text = "Yürürlük Tarihi"
                    // A null date is turned into an empty string before toDateText.
                    valueText.text = (pension.effectiveDate ?: "").toDateText()

                }

                8 -> {

                    keyText.text = "Emeklilik Tarihi"
                    valueText.text = (pension.retirementDate ?: "").toDateText()

                    // For these two product types, rows 8 and 9 still get their text but show it
                    // hidden with no bottom margin.
                    if(pension.insrType == ProductTypeEnum.Egp.value || pension.insrType == ProductTypeEnum.Aoegp.value) {
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0

                        keyText.visibility = View.GONE
                        valueText.visibility = View.GONE
                    }

                }

                9 -> {

                    keyText.text = "Emekliliğe Kalan Süre"
                    valueText.text = pension.durationToRetirement

                    if(pension.insrType == ProductTypeEnum.Egp.value || pension.insrType == ProductTypeEnum.Aoegp.value) {
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0

                        keyText.visibility = View.GONE
                        valueText.visibility = View.GONE
                    }

                }
                10 -> {

                    // The key is rendered from an HTML string resource, and the value shows one of
                    // two texts depending on roboOnay. Without the flag the row is collapsed.
                    if (isThereRoboInfoText) {
                        keyText.setHtmlText(itemView.context.getString(R.string.fonmatikroboHtml))
                        valueText.text = if (pension.roboOnay!!) "Açık" else "Kapalı"
                    } else {

                        itemView.layoutParams.height = 0
                        itemView.visibility = View.GONE
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0


                    }

                }

            }
        }
    }

}
