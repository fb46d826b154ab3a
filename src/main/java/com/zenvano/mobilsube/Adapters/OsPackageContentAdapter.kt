/*
 * Shows a list of KeyValueModel pairs, one row for each entry in the list given at construction.
 * Each row shows the key as plain text and passes the value through setHtmlText, so values may
 * carry markup while keys are shown as they are.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemOsPackageContentBinding

class OsPackageContentAdapter (private var list: List<KeyValueModel>): RecyclerView.Adapter<OsPackageContentAdapter.ViewHolder>(){
    inner class ViewHolder(val view:ListItemOsPackageContentBinding): RecyclerView.ViewHolder(view.root) {
        fun setData(data: KeyValueModel) {
            view.tvPgContentKey.text = data.key
            view.tvPgContentValue.setHtmlText(data.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OsPackageContentAdapter.ViewHolder {
        val binding = ListItemOsPackageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: OsPackageContentAdapter.ViewHolder, position: Int) {
        // The position indexes the constructor list directly, so it stays in range only while
        // getItemCount reports that same list's size.
        holder.setData(list[position])
    }
}
