/*
 * Lists active contracts; each row shows the company name as a title above a nested RecyclerView
 * of details. On every bind, setData builds a fresh list of three KeyValueModel rows from the
 * contract and hands it to a new KeyValueAdapter, so a recycled row's nested list is rebuilt from
 * scratch.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.data.dto.commonModels.ActiveContractListModel
import com.zenvano.mobilsube.databinding.ListItemOtherOksBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

class OtherOKSAdapter (private val dataList: List<ActiveContractListModel>)
    : RecyclerView.Adapter<OtherOKSAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemOtherOksBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList.get(position))
    }

    /**
     * This is a nested class, not an inner one, because it reads only the model passed to it and
     * never the adapter's dataList.
     */
    class ViewHolder(val binding: ListItemOtherOksBinding):RecyclerView.ViewHolder(binding.root) {
        fun setData(data: ActiveContractListModel){
            binding.tvOtherOksTitle.text = data.companyName

            val detailList = arrayListOf<KeyValueModel>()

            // Null contract fields become empty strings, so each of the three labelled rows still
            // appears, always in the order policyNo, certificateNo, effectiveDate.
            detailList.add(
                KeyValueModel(
                    "BEH No:",
                    data.policyNo ?: ""
                )
            )
            detailList.add(
                KeyValueModel(
                    "S\u00f6zle\u015fme No:",
                    data.certificateNo ?: ""
                )
            )

            detailList.add(
                KeyValueModel(
                    "S\u00f6zle\u015fme-Sertifika Y\u00fcr\u00fcrl\u00fck Tarihi:",
                    data.effectiveDate ?: ""
                )
            )

            // A new layout manager is set on each bind and replaces the one left from the row's
            // previous use.
            binding.rvOtherOksDetails.layoutManager =
                LinearLayoutManager(binding.rvOtherOksDetails.context)
            val adapter = KeyValueAdapter(detailList)
            binding.rvOtherOksDetails.adapter = adapter
        }
    }
}
