/*
 * Shows key/value pairs in a RecyclerView, one row per KeyValueModel. onCreateViewHolder inflates
 * the row binding, and onBindViewHolder passes the model at that position to ViewHolder.setData,
 * which writes the key as plain text and the value through setHtmlText.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemOsPackageContentBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

/**
 * The list is held by reference, and nothing here replaces it or sends change notifications, so a
 * row shows the data as it was when that row was last bound.
 */
class OsPackageContentAdapter(private var list: List<KeyValueModel>) :
    RecyclerView.Adapter<OsPackageContentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemOsPackageContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    inner class ViewHolder(val view: ListItemOsPackageContentBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun setData(data: KeyValueModel) {
            view.tvPgContentKey.text = data.key
            view.tvPgContentValue.setHtmlText(data.value)
        }
    }
}
