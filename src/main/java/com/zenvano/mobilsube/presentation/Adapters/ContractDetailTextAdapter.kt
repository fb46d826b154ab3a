/*
 * Lists KeyValueModel entries as key/value rows, rendering each value, and each key without info,
 * as HTML through setHtmlText. An entry with non-empty infoText instead shows its key with an info
 * icon appended and opens an info bottom sheet on tap.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.databinding.ListItemContractDetailTextBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

import java.util.ArrayList

class ContractDetailTextAdapter(
    var dataList: ArrayList<KeyValueModel>
) : RecyclerView.Adapter<ContractDetailTextAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractDetailTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]
        holder.setData(model)
    }

    inner class ViewHolder(private val binding: ListItemContractDetailTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(data: KeyValueModel) {
            if (data.infoText.isNullOrEmpty().not()) {
                // One key, matched by its exact text, gets the red icon variant, and every other
                // key with info text gets the regular icon.
                if (data.key == "Brüt Ayrılma Değeri")
                    binding.tvContractInfoKey.setTextWithImage(
                        "${data.key} ",
                        R.drawable.ic_info_big_red
                    )
                else
                    binding.tvContractInfoKey.setTextWithImage(
                        "${data.key} ",
                        R.drawable.ic_info
                    )
                // The listener captures this bind's data, so a recycled row always shows the
                // current entry's info text.
                itemView.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(itemView.context, data.infoText ?: "")
                }
            } else {
                binding.tvContractInfoKey.setHtmlText(data.key)
                // Clearing the listener is needed because holders are recycled, and without it a
                // row with no info text could still open the sheet of an earlier entry.
                itemView.setOnClickListener(null)
            }
            binding.tvContractInfoValue.setHtmlText(data.value)
        }

    }
}
