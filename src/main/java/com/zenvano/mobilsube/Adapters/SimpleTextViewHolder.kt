/*
 * Keeps the row binding so each bind writes its string into tvParam.
 */
package com.zenvano.mobilsube.Adapters

import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.ListItemSimpleTextBinding

class SimpleTextViewHolder(val binding: ListItemSimpleTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(data: String) {
        binding.tvParam.text = data
    }
}
