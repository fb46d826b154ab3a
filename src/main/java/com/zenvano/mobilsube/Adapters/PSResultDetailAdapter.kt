/*
 * Shows a list of strings, one text row each, which PSResultAdapter uses for product info lines. A
 * null list passed to the constructor is replaced by an empty one, and getItemCount also treats a
 * null property as zero items.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.ListItemPsresultCardDetailBinding

class PSResultDetailAdapter(dataList: ArrayList<String>?) : RecyclerView.Adapter<PSResultDetailAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ListItemPsresultCardDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            // The public property is read at bind time, so a list assigned to it later is picked
            // up on the next bind.
            dataList?.get(position)?.let {
                binding.tvPsResultDetail.text = it
            }
        }
    }

    var dataList: ArrayList<String>? = arrayListOf()

    init {
        if (dataList != null) {
            this.dataList = dataList
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPsresultCardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList?.count() ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
