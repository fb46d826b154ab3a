/*
 * Shows change-limit figures in two sections, each a header row followed by four label/value rows:
 * the first section comes from title and data, the second from title2 and data2. getItemViewType,
 * getItemCount and ViewHolder.setData all rely on the same fixed layout of positions (0 and 5 are
 * headers, 1–4 and 6–9 are values), so changing one means changing all three. When isEgp is true,
 * only the first section is listed.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BesChangeLimitModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.databinding.ListItemBlueHeaderBinding
import com.zenvano.mobilsube.databinding.ListItemContractDetailTextBinding

class ContractTransactionAndChangeRightAdapter(
    var title: String,
    var title2: String,
    var data: BesChangeLimitModel,
    var data2: BesChangeLimitModel,
    var isEgp: Boolean? = false
) : RecyclerView.Adapter<ContractTransactionAndChangeRightAdapter.ViewHolder>() {
    /**
     * Positions 0 and 5 start the two sections and get type 0, the header layout. Every other
     * position gets type 1, the label/value layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            5 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The view type decides which binding is inflated, but only its root view is handed on, so
        // ViewHolder finds its TextViews by id instead of through the binding.
        return ViewHolder(
            if (viewType == 0) {
                ListItemBlueHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            } else {
                ListItemContractDetailTextBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            }.root
        )
    }

    /**
     * With isEgp true, only positions 0 to 4 exist, so title2 and data2 are never shown. Otherwise
     * both five-row sections are listed.
     */
    override fun getItemCount(): Int {
        return if (isEgp!!) 5 else 10
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.setData(position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val header: TextView = view.findViewById(R.id.tv_blue_header)
        private val keyText: TextView = view.findViewById(R.id.tv_contract_info_key)
        private val valueText: TextView = view.findViewById(R.id.tv_contract_info_value)
        /**
         * Positions 1–4 read four fields from data, and 6–9 read the same fields from data2 in the
         * same order with the same labels. A null field is passed on as null text through the safe
         * call, so the value cell shows nothing. Positions outside 0–9 set nothing.
         */
        fun setData(position: Int) {
            when (position) {
                0-> header.text = title

                1 -> {
                    keyText.text = "Yıllık Toplam Değişiklik Hakkı"
                    valueText.text = data.annualChangeLimit?.toString()
                }

                2 -> {
                    keyText.text = "Kullanılan Değişiklik Hakkı"
                    valueText.text = data.changesDone?.toString()
                }

                3 -> {
                    keyText.text = "Son Değişiklik Tarihi"
                    valueText.text = data.lastChangeDate?.toDateText()
                }

                4 -> {
                    keyText.text = "Yenilenme Tarihi"
                    valueText.text = data.limitResetDate?.toDateText()
                }

                5-> header.text = title2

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
}
