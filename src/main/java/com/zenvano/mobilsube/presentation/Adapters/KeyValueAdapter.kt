/*
 * Renders a list of key/value pairs, one row each, with both parts set through setHtmlText. Rows
 * are bound purely from dataList by position.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemKeyValueBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

/**
 * Changes to dataList are not announced to RecyclerView, so callers must notify the adapter
 * themselves.
 */
class KeyValueAdapter (var dataList: ArrayList<KeyValueModel>): RecyclerView.Adapter<KeyValueAdapter.ViewHolder>() {

    inner class ViewHolder(binding: ListItemKeyValueBinding): RecyclerView.ViewHolder(binding.root) {
        private val key = binding.tvKey
        private val value = binding.tvValue

        /**
         * The key and the value go through the same HTML text setter.
         */
        fun setData(data: KeyValueModel){
            key.setHtmlText(data.key)
            value.setHtmlText(data.value)
        }
    }

    /**
     * Every row uses one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }
}
