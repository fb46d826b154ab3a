/*
 * Shows a list of label and value pairs in a RecyclerView, one row per ProfileInfoItemModel. Each
 * row's ViewHolder reads the adapter's current dataList by position at bind time, so that list
 * field is the only state the adapter and its holders share.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Model.ProfileInfoItemModel
import com.zenvano.mobilsube.databinding.ListItemProfileInfoBinding

class ProfileInfoAdapter(dataList: ArrayList<ProfileInfoItemModel>?) :
    RecyclerView.Adapter<ProfileInfoAdapter.ViewHolder>() {

    /**
     * Starts empty, and a null constructor argument leaves it empty, so the adapter then reports
     * zero rows.
     */
    var dataList: ArrayList<ProfileInfoItemModel>? = ArrayList<ProfileInfoItemModel>()

    init {
        if (dataList != null) {
            this.dataList = dataList
        }
    }

    inner class ViewHolder(view: ListItemProfileInfoBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val label: TextView = view.tvProfileInfoLabel
        private val value: TextView = view.tvProfileInfoText

        fun setData(position: Int) {
            // The list is read at bind time, so assigning a new list and notifying the adapter
            // changes what is shown.
            val model: ProfileInfoItemModel = dataList!![position]
            label.text = model.label
            value.text = model.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemProfileInfoBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
