/*
 * Shows a special customer's details as key and value rows with an icon, and makes mobile and
 * email rows actionable. Each SpecialCustomerData supplies the label, icon, value and contactType,
 * and contactType decides how the value is formatted and what a tap does. Mobile rows format the
 * number and hand the raw value to the hosting SpecialCustomerManagementActivity's call method.
 * Email rows open a chooser for a send intent addressed to the value, and other types clear the
 * click listener.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.SpecialCustomerManagementActivity
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPhoneText
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.databinding.ListItemSpecialCustomerInfoBinding
import com.zenvano.mobilsube.domain.model.SpecialCustomerData

class SpecialCustomerInfoAdapter(var dataList: ArrayList<SpecialCustomerData>) : RecyclerView.Adapter<SpecialCustomerInfoAdapter.ListItemSpecialCustomerViewHolder>() {

    /**
     * A nested class rather than an inner one, so it reads nothing from the adapter; everything
     * comes from the data passed to setData.
     */
    class ListItemSpecialCustomerViewHolder(val view: ListItemSpecialCustomerInfoBinding): RecyclerView.ViewHolder(view.root){

        private val tvKey=view.tvKey
        private val tvValue=view.tvValue
        private val icon=view.imageView235


        fun setData(data: SpecialCustomerData, position: Int) {

            tvKey.text=data.text
            icon.setImageDrawable(data.icon)
            when(data.contactType) {
                ContactType.MOBILE -> {
                    // A null number clears the text.
                    tvValue.text = data.value?.getPhoneText()
                    itemView.setOnClickListener {
                        (itemView.context as SpecialCustomerManagementActivity).call(data.value)
                    }
                }
                ContactType.EMAIL -> {
                    tvValue.text = data.value
                    itemView.setOnClickListener {
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "text/plain"
                        // EXTRA_EMAIL takes an array of addresses, so the single value is wrapped
                        // as a one-element recipient list; the chooser lets the user pick which
                        // app sends it.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(data.value))

                        itemView.context.startActivity(Intent.createChooser(emailIntent, "Send Email"))
                    }

                }
                else -> {
                    tvValue.text = data.value
                    // Clearing is needed because holders are reused; without it, a plain row could
                    // keep a call or email handler from an earlier bind.
                    itemView.setOnClickListener(null)
                }
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSpecialCustomerViewHolder {
        val binding = ListItemSpecialCustomerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListItemSpecialCustomerViewHolder(
                binding
        )    }

    override fun onBindViewHolder(holder: ListItemSpecialCustomerViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
