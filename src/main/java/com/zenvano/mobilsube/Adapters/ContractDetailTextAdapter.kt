/*
 * Binds each KeyValueModel to one key/value text row, with no header. When an item has info text,
 * the key gets a trailing info icon and tapping the row opens that text in a bottom sheet through
 * DialogUtils. Otherwise the key is rendered as HTML and the click listener is removed, so a
 * recycled holder does not keep an earlier row's action. The value is always rendered as HTML.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.databinding.ListItemContractDetailTextBinding

/**
 * The item count is read from this list on each call, so rows appear only for what the list holds
 * when RecyclerView asks.
 */
class ContractDetailTextAdapter(var dataList: ArrayList<KeyValueModel>) : RecyclerView.Adapter<ContractDetailTextAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractDetailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.setData(data)
    }

    inner class ViewHolder(private val binding: ListItemContractDetailTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: KeyValueModel) {
            if (!data.infoText.isNullOrEmpty()) {
                // Only an exact match on this key text selects the large red icon; every other key
                // with info text uses the standard icon. The trailing space keeps the text apart
                // from the icon.
                if (data.key == "Brüt Ayrılma Değeri") {
                    binding.tvContractInfoKey.setTextWithImage("${data.key} ", R.drawable.ic_info_big_red)
                } else {
                    binding.tvContractInfoKey.setTextWithImage("${data.key} ", R.drawable.ic_info)
                }
                // The whole row opens the info text in a bottom sheet; rows without info text have
                // the listener cleared below.
                itemView.setOnClickListener {
                    // The elvis fallback only satisfies the non-null parameter; this branch runs
                    // only when infoText is non-empty.
                    DialogUtils.showInfoBottomSheet(itemView.context, data.infoText ?: "")
                }
            } else {
                binding.tvContractInfoKey.setHtmlText(data.key)
                itemView.setOnClickListener(null)
            }
            binding.tvContractInfoValue.setHtmlText(data.value)
        }
    }
}
