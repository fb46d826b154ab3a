/*
 * Shows two change-limit summaries as a fixed ten-row list, each made of a blue header row
 * followed by four label/value rows. Row meaning comes only from position, not from list data, so
 * getItemViewType, getItemCount and ViewHolder.setData must agree on one position map: 0 and 5 are
 * headers, 1–4 read data, and 6–9 read data2. When isEgp is true only the first five rows are
 * counted, so title2 and data2 are never shown.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.BesChangeLimitModel
import com.zenvano.mobilsube.databinding.ListItemBlueHeaderBinding
import com.zenvano.mobilsube.databinding.ListItemContractDetailTextBinding

class ContractTransactionAndChangeRightAdapter(
    var title: String,
    var title2: String,
    var data: BesChangeLimitModel,
    var data2: BesChangeLimitModel,
    var isEgp: Boolean? = false

) :
    RecyclerView.Adapter<ContractTransactionAndChangeRightAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        // Header rows only have the header view, detail rows only the key/value views
        private val header = view.findViewById<TextView>(R.id.tv_blue_header)
        private val keyText = view.findViewById<TextView>(R.id.tv_contract_info_key)
        private val valueText = view.findViewById<TextView>(R.id.tv_contract_info_value)

        /**
         * Fills the row by its absolute adapter position. Positions 0 and 5 touch only header and
         * every other position touches only keyText and valueText, which matches the layout that
         * getItemViewType picks for the same position.
         */
        fun setData(position: Int) {
            when (position) {
                0 -> header.text = title
                1 -> {
                    keyText.text = "Yıllık Toplam Değişiklik Hakkı"
                    // A null field passes null text through ?., so the value is shown empty rather
                    // than as the word null.
                    valueText.text = data.annualChangeLimit?.toString()
                }
                2 -> {
                    keyText.text = "Kullanılan Değişiklik Hakkı"
                    valueText.text = data.changesDone?.toString()
                }
                3 -> {
                    keyText.text = "Son Değişiklik Tarihi"
                    // Dates are formatted through toDateText, and a missing date gives null text
                    // as above.
                    valueText.text = data.lastChangeDate?.toDateText()
                }
                4 -> {
                    keyText.text = "Yenilenme Tarihi"
                    valueText.text = data.limitResetDate?.toDateText()
                }
                5 -> header.text = title2
                6 -> {
                    keyText.text = "Yıllık Toplam Değişiklik Hakkı"
                    valueText.text = data2.annualChangeLimit?.toString()
                }
                7 -> {
                    keyText.text = "Kullanılan Değişiklik Hakkı"
                    valueText.text = data2.changesDone?.toString()
                }
                8 -> {
                    keyText.text = "Son Değişiklik Tarihi"
                    valueText.text = data2.lastChangeDate?.toDateText()
                }
                9 -> {
                    keyText.text = "Yenilenme Tarihi"
                    valueText.text = data2.limitResetDate?.toDateText()
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding
        // viewType 0 marks header rows, so only those rows get the blue header layout and every
        // other row gets the key/value layout.
        if (viewType == 0) {
            binding = ListItemBlueHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            binding = ListItemContractDetailTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // When isEgp is true the count stops at 5, so only positions 0–4 (title and data) are ever
        // bound.
        return if (isEgp!!)
            5
        else
            10
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemViewType(position: Int): Int {
        // This must list the same header positions that setData treats as headers. For example,
        // position 5 yields 0, so its holder has tv_blue_header for title2.
        return if (position == 0 || position == 5) {
            0
        } else {
            1
        }
    }
}
