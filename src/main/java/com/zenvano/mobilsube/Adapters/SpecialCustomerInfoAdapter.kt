/*
 * Shows a list of contact entries, each with a label, an icon and a value, and gives each row a
 * behaviour that depends on its contact type. onBindViewHolder passes each item from dataList to
 * the holder's setData, which fills the views and sets the row click. Mobile rows call through the
 * hosting activity, email rows open an email chooser, and other rows have no click.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.SpecialCustomerManagementActivity
import com.zenvano.mobilsube.Enums.ContactType
import com.zenvano.mobilsube.Model.SpecialCustomerData
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPhoneText
import com.zenvano.mobilsube.databinding.ListItemSpecialCustomerInfoBinding

import java.util.ArrayList

/**
 * dataList is public and mutable, so the adapter must be notified after the list is replaced or
 * changed, or the rows will not redraw.
 */
class SpecialCustomerInfoAdapter(var dataList: ArrayList<SpecialCustomerData>) :
    RecyclerView.Adapter<SpecialCustomerInfoAdapter.ListItemSpecialCustomerViewHolder>() {
    inner class ListItemSpecialCustomerViewHolder(val view: ListItemSpecialCustomerInfoBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val tvKey = view.tvKey
        private val tvValue = view.tvValue
        private val icon = view.imageView235
        fun setData(data: SpecialCustomerData, position: Int) {
            tvKey.text = data.text
            icon.setImageDrawable(data.icon)
            // Every branch sets both the value text and the click listener, so a recycled holder
            // keeps no text or action from an earlier row.
            when (data.contactType) {
                ContactType.MOBILE -> {
                    // The shown text is formatted by getPhoneText, while the click passes the raw
                    // value to call. A null value clears the text.
                    tvValue.text = data.value?.getPhoneText()
                    // The cast needs the row's context to be SpecialCustomerManagementActivity;
                    // under any other host, a click throws ClassCastException.
                    itemView.setOnClickListener {
                        (itemView.context as SpecialCustomerManagementActivity).call(data.value)
                    }
                }
                ContactType.EMAIL -> {
                    tvValue.text = data.value
                    itemView.setOnClickListener {
                        // ACTION_SEND with type text/plain and the address in EXTRA_EMAIL lets the
                        // user pick a sending app from the chooser titled Send Email.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(data.value))
                        itemView.context.startActivity(
                            Intent.createChooser(
                                intent,
                                "Send Email"
                            )
                        )
                    }
                }
                else -> {
                    tvValue.text = data.value
                    // Holders are reused, so without this a plain row could keep a call or email
                    // action from an earlier bind.
                    itemView.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemSpecialCustomerViewHolder {
        val binding = ListItemSpecialCustomerInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListItemSpecialCustomerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListItemSpecialCustomerViewHolder, position: Int) {
        val data = dataList[position]
        holder.setData(data, position)
    }

    override fun getItemCount(): Int = dataList.size
}
