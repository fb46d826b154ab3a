/*
 * Shows saved customers in a RecyclerView, followed by one extra row for adding a customer.
 * getItemViewType marks the position equal to dataList.size as that add row, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder to the matching class.
 * Customer rows highlight the entry equal to selectedCustomer and report taps and deletions
 * through CustomerTypeChangedListener, and the add row reports null to the same listener. A delete
 * removes the customer from shared-preference storage, from dataList and from the stored photos.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.CustomerTypeChangedListener
import com.zenvano.mobilsube.Model.CustomerModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.databinding.ListItemAddCustomerBinding
import com.zenvano.mobilsube.databinding.ListItemCustomerBinding

/**
 * Delete clicks call removeAt on this same ArrayList, so the caller's list shrinks as well;
 * selectedCustomer is matched with equals, not by reference.
 */
class SavedCustomerAdapter(
    var dataList: ArrayList<CustomerModel>,
    val selectedCustomer: CustomerModel? = null,
    val listener: CustomerTypeChangedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM_TYPE = 0
    private val ADD_BUTTON_TYPE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ADD_BUTTON_TYPE) {
            val binding = ListItemAddCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AddNewCustomerViewHolder(binding)
        } else {
            val binding = ListItemCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
    }

    // One extra row at the end for the "add customer" button
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    /**
     * With three customers, positions 0 to 2 get ITEM_TYPE and position 3 gets ADD_BUTTON_TYPE;
     * with an empty list, the only row at position 0 is the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            dataList.size -> ADD_BUTTON_TYPE
            else -> ITEM_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            // Both casts depend on getItemViewType using the same dataList.size test, so the
            // holder class always matches the position.
            dataList.size -> (holder as AddNewCustomerViewHolder).click()
            else -> (holder as ViewHolder).setData(position)
        }
    }

    inner class ViewHolder(view: ListItemCustomerBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val profileImage: ImageView = view.ivSavedCustomer
        /**
         * Captured once, before any bind replaces the image, so a recycled holder can put the
         * layout's original drawable back.
         */
        private val defaultImage = profileImage.drawable
        private val name: TextView = view.tvSavedCustomer
        private val checkBox: CheckBox = view.cbSavedCustomer
        private val customer: ConstraintLayout = view.clCustomerItem
        private val deleteButton: LinearLayout = view.llDeleteCustomer

        fun setData(position: Int) {
            when (position) {
                dataList.size -> itemView.setOnClickListener { listener.onChangeCustomerType(null) }
                else -> {
                    val model = dataList[position]
                    val photoHelper = ProfileImageHelper(itemView.context)
                    name.text = model.name

                    // If the stored photo is missing or fails to load, the ImageView shows the
                    // layout's default image.
                    profileImage.setImageDrawable(defaultImage)
                    try {
                        val image = photoHelper.getProfileImage(model.pid)
                        if (image != null)
                            profileImage.setImageBitmap(photoHelper.getCircularBitmap(image))
                    } catch (e: Exception) {
                        // Keep the default image if the stored photo can't be loaded
                    }

                    // When selectedCustomer is null, no model matches and every row gets the
                    // hidden checkbox and the plain background.
                    when (model) {
                        selectedCustomer -> {
                            checkBox.visibility = View.VISIBLE
                            itemView.background =
                                ContextCompat.getDrawable(itemView.context, R.color.cf1f9ff)
                        }
                        else -> {
                            checkBox.visibility = View.GONE
                            itemView.background =
                                ContextCompat.getDrawable(itemView.context, R.color.cffffff)
                        }
                    }

                    // The list, the notifications, the photo and the listener are only touched if
                    // deleteCustomer reports success; otherwise the click changes nothing.
                    deleteButton.setOnClickListener {
                        if (CustomerSharedPreferenceHelper(itemView.context).deleteCustomer(model)) {
                            dataList.removeAt(position)
                            notifyItemRemoved(position)
                            // Rebinds the rows after the removed one so that their click listeners
                            // capture their shifted positions.
                            notifyItemRangeChanged(position, dataList.size)
                            ProfileImageHelper(itemView.context).deletePhoto(model.pid)

                            if (model == selectedCustomer)
                                listener.onChangeCustomerType(null)
                        }
                    }

                    // The tap target is the inner layout, so a tap on the delete button does not
                    // also select the customer.
                    customer.setOnClickListener { listener.onChangeCustomerType(model) }
                }
            }
        }
    }

    inner class AddNewCustomerViewHolder(val view: ListItemAddCustomerBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun click() {
            // Sends the same null value that is sent when the selected customer is deleted.
            itemView.setOnClickListener { listener.onChangeCustomerType(null) }
        }
    }
}
