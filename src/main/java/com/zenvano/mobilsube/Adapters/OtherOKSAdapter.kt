/*
 * Renders one card per ActiveContractListModel, titled with the company name and holding its own
 * nested list of detail rows. Binding builds three KeyValueModel rows from the contract and hands
 * them to a KeyValueAdapter inside the card, so each card has its own inner RecyclerView and
 * adapter.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.ActiveContractListModel
import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.databinding.ListItemOtherOksBinding

class OtherOKSAdapter (private val dataList: List<ActiveContractListModel>) : RecyclerView.Adapter<OtherOKSAdapter.ViewHolder>() {
    class ViewHolder(val binding: ListItemOtherOksBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: ActiveContractListModel) {
            binding.tvOtherOksTitle.text = data.companyName
            val itemList = ArrayList<KeyValueModel>()

            // Fixed labels are paired with contract fields in this order, and a null field becomes
            // an empty string, so KeyValueModel always gets text.
            itemList.add(KeyValueModel("BEH No:",data.policyNo ?: ""))
            itemList.add(KeyValueModel("Sözleşme No:",data.certificateNo ?: ""))
            itemList.add(KeyValueModel("Sözleşme-Sertifika Yürürlük Tarihi:",data.effectiveDate ?: ""))

            // A new layout manager and adapter are attached on every bind, replacing whatever a
            // recycled holder showed for an earlier contract.
            binding.rvOtherOksDetails.layoutManager = LinearLayoutManager(binding.rvOtherOksDetails.context)
            val adapter = KeyValueAdapter(itemList)
            binding.rvOtherOksDetails.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemOtherOksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }
}
