/*
 * Renders a plain list of strings, one TextView per entry, for the info lines inside each
 * PSResultAdapter card.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.ListItemPsresultCardDetailBinding

class PSResultDetailAdapter( dataList: ArrayList<String>?) :
    RecyclerView.Adapter<PSResultDetailAdapter.ViewHolder>() {
    /**
     * Null input becomes an empty list, and getItemCount also counts a later null as zero rows.
     */
    var dataList: ArrayList<String>? = dataList ?: arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPsresultCardDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(val binding: ListItemPsresultCardDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            // A null entry leaves the TextView untouched, so a recycled row keeps the text from
            // its previous binding.
            dataList?.get(position)?.let {
                binding.tvPsResultDetail.text = it
            }
        }
    }
}
