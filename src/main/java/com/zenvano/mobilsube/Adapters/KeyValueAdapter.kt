/*
 * Fills a list of rows, each showing one KeyValueModel's key and value, by index from the list
 * passed in.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemKeyValueBinding

/**
 * The list is held by reference, so after changing it the caller has to notify the adapter,
 * because RecyclerView does not watch the list.
 */
class KeyValueAdapter(var dataList: ArrayList<KeyValueModel>) : RecyclerView.Adapter<KeyValueAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    inner class ViewHolder(holder: ListItemKeyValueBinding) : RecyclerView.ViewHolder(holder.root) {

        private val key = holder.tvKey
        private val value = holder.tvValue

        /**
         * Both fields go through setHtmlText, so they may carry markup.
         */
        fun setData(data: KeyValueModel) {
            key.setHtmlText(data.key)
            value.setHtmlText(data.value)
        }

    }
}
