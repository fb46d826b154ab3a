/*
 * Shows a list of label and value pairs. Each row's holder reads its model straight from the
 * adapter's dataList by position, so replacing the list needs a notify call to refresh the rows.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.ListItemProfileInfoBinding
import com.zenvano.mobilsube.domain.model.ProfileInfoItemModel

class ProfileInfoAdapter(dataList: ArrayList<ProfileInfoItemModel>?) :
    RecyclerView.Adapter<ProfileInfoAdapter.ViewHolder>() {

    /**
     * A null argument becomes an empty list. The field must stay non-null afterwards, since
     * getItemCount and setData dereference it with !!.
     */
    var dataList: ArrayList<ProfileInfoItemModel>? = dataList ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemProfileInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }


    inner class ViewHolder(view: ListItemProfileInfoBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val label = view.tvProfileInfoLabel
        private val value = view.tvProfileInfoText

        /**
         * Reads the adapter's current list, so position must be within its size.
         */
        fun setData(position: Int) {
            val model = dataList!![position]
            label.text = model.label
            value.text = model.value
        }
    }
}
