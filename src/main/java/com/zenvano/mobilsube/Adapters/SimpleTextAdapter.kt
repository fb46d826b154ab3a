/*
 * Shows a fixed list of strings, one row each. Each row inflates ListItemSimpleTextBinding and
 * gets its text from SimpleTextViewHolder.setData. The list is set in the constructor and cannot
 * be replaced.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.ListItemSimpleTextBinding

class SimpleTextAdapter(private val list: List<String>) :
    RecyclerView.Adapter<SimpleTextViewHolder>() {
    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleTextViewHolder {
        val view = ListItemSimpleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SimpleTextViewHolder(view)
    }

    /**
     * Rows are bound by position only and have no click handling.
     */
    override fun onBindViewHolder(holder: SimpleTextViewHolder, position: Int) {
        holder.setData(list[position])
    }
}
