/*
 * Lists saved customers followed by one extra trailing row for adding a new customer, and reports
 * choices through CustomerTypeChangedListener. The item count is one more than dataList, and the
 * position equal to dataList.size gets view type 1, which inflates the add-customer layout; every
 * other position binds a customer row. Tapping a customer row passes that customer to the
 * listener, while the add row passes null. A row's delete button removes the customer from stored
 * preferences first, and only when that succeeds does it drop the customer from dataList, update
 * the list and delete its profile photo; if the removed customer was the selected one, the
 * listener then gets null.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.CustomerTypeChangedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.databinding.ListItemAddCustomerBinding
import com.zenvano.mobilsube.databinding.ListItemCustomerBinding
import com.zenvano.mobilsube.domain.model.CustomerModel

/**
 * dataList is changed in place by row deletion, so the ArrayList the caller passed shrinks too;
 * selectedCustomer is compared with each row by equals to decide which row shows the check.
 */
class SavedCustomerAdapter(var dataList: ArrayList<CustomerModel>,
                           val selectedCustomer: CustomerModel?=null,
                           val listener: CustomerTypeChangedListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val line = ListItemAddCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddNewCustomerViewHolder(line)
            }
            else -> {
                val line = ListItemCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(line)
            }
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the add-customer row: with three customers, positions 0 to 2 are customers and
        // 3 is the add row, so an empty list still shows the add row alone.
        return dataList.size+1
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            // onCreateViewHolder and onBindViewHolder test the same dataList.size position, so the
            // holder cast in onBindViewHolder matches the type created here.
            dataList.size->1
            else ->0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(position) {
            dataList.size->{(holder as AddNewCustomerViewHolder).click()}
            else->{(holder as ViewHolder).setData(position)}
        }
    }
    inner class AddNewCustomerViewHolder(val view: ListItemAddCustomerBinding)
        : RecyclerView.ViewHolder(view.root){
        /**
         * Runs on each bind and sets the whole row's click to report null to the listener instead
         * of a customer.
         */
        fun click(){
            itemView.setOnClickListener {
                listener.onChangeCustomerType(null)
            }
        }
    }
    inner class ViewHolder(view: ListItemCustomerBinding)
        : RecyclerView.ViewHolder(view.root){
        private val profileImage=view.ivSavedCustomer
        /**
         * Captures the layout's initial drawable before any bind, so a recycled row can be reset
         * to it when a customer has no stored image.
         */
        private val defaultImage=profileImage.drawable
        private val name = view.tvSavedCustomer
        private val checkBox=view.cbSavedCustomer
        private val customer=view.clCustomerItem
        private val deleteButton=view.llDeleteCustomer
        fun setData(position: Int) {
            if(position==dataList.size){
                itemView.setOnClickListener {
                    listener.onChangeCustomerType(null)
                }
            }else{
                val data=dataList[position]
                val profileImageHelper=ProfileImageHelper(itemView.context)
                name.text=data.name
                // Reset first, so a recycled row never keeps an earlier customer's picture when
                // this one has none or loading fails.
                profileImage.setImageDrawable(defaultImage)
                // Any exception from loading or cropping the image is swallowed, which leaves the
                // default image in place.
                try {
                    val bitmap=profileImageHelper.getProfileImage(data.pid)
                    if(bitmap!=null){
                        profileImage.setImageBitmap(profileImageHelper.getCircularBitmap(bitmap))
                    }
                }catch (_:Exception){}
                //SHOW CHECK
                if(data==selectedCustomer){
                    checkBox.visibility=View.VISIBLE
                    itemView.background=ContextCompat.getDrawable(itemView.context,R.color.cf1f9ff)
                }else{
                    checkBox.visibility=View.GONE
                    itemView.background=ContextCompat.getDrawable(itemView.context,R.color.cffffff)
                }
                //DELETE CUSTOMER
                deleteButton.setOnClickListener {
                    val preferenceHelper=CustomerSharedPreferenceHelper(context = itemView.context)
                    // The list and the photo change only when the preference store reports the
                    // delete succeeded; on false, nothing changes.
                    if(preferenceHelper.deleteCustomer(data)){
                        dataList.removeAt(position)
                        notifyItemRemoved(position)
                        // Rebinds the rows from the removed position onward, so each holder's
                        // captured position and click handlers pick up the shifted indexes.
                        notifyItemRangeChanged(position,dataList.size)
                        ProfileImageHelper(itemView.context).deletePhoto(data.pid)
                        //SET NON CUSTOMER
                        if (data==selectedCustomer) {
                            listener.onChangeCustomerType(null)
                        }
                    }
                }
                //SET ITEM CLICK
                customer.setOnClickListener {
                    // Only the clCustomerItem area reports this customer; the delete button
                    // handles its own taps.
                    listener.onChangeCustomerType(data)
                }
            }
        }
    }
}
