/*
 * Lists past login attempts, one row per ApiLogin, showing the device model, a long-form date and
 * a status word. Failed attempts get a warning text color, and rows alternate between a tinted
 * background and the inflated one. Each bind first resets color and background to the defaults
 * captured when the holder was created, so recycled rows do not keep another row's styling.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toLongDateText
import com.zenvano.mobilsube.data.dto.commonModels.ApiLogin
import com.zenvano.mobilsube.databinding.ListItemLoginsBinding

class LoginsTableAdapter(dataList: List<ApiLogin>?) : RecyclerView.Adapter<LoginsTableAdapter.ViewHolder>() {
    /**
     * A null list passed to the constructor becomes an empty list, so an adapter built from null
     * shows zero rows.
     */
    var dataList: List<ApiLogin>? = dataList ?: arrayListOf()

    inner class ViewHolder(view: ListItemLoginsBinding) : RecyclerView.ViewHolder(view.root) {
        private val name: TextView = view.txLoginDeviceName
        private val date: TextView = view.txLoginDate
        private val status: TextView = view.txLoginStatus
        // The default colors and background are captured once from the inflated views so they can
        // be restored on every bind.
        private val defaultStatusColors = status.textColors
        private val defaultBackground = itemView.background
        fun setData(position: Int) {
            val item = dataList!![position]
            name.text = item.deviceModelDescription
            date.text = item.createdTime?.toLongDateText()
            // The color is reset before the status check because only the failure branch sets its
            // own color.
            status.setTextColor(defaultStatusColors)
            // Status 1 counts as success and null as unknown. Any other value, including 0 or
            // negative numbers, is shown as a failure.
            when (item.status) {
                1 -> status.text = "BAŞARILI"
                null -> status.text = "BİLİNMİYOR"
                else -> {
                    status.text = "BAŞARISIZ"
                    status.setTextColor(itemView.context.resources.getColor(R.color.cdf0466))
                }
            }
            // Even positions (0, 2, 4…) get the tinted background and odd positions go back to the
            // inflated one.
            if (position % 2 == 0)
                itemView.background = ColorDrawable(itemView.context.resources.getColor(R.color.cf1f9ff))
            else
                itemView.background = defaultBackground
        }
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemLoginsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
