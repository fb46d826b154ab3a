/*
 * Shows notifications in swipeable rows, tinting the row background and dot by read state.
 * Swipe-to-delete is enabled only when isLogged is true and the row's model is present.
 * onBindViewHolder first fills the row with setData and then calls swipe. swipe wires the delete
 * view to the listener registered through setOnDeleteClickListener. setData casts the row's
 * context to NotificationsActivity to resolve colors, so the list must be hosted there.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.NotificationsActivity
import com.zenvano.mobilsube.ApiModels.NotificationModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.databinding.ListItemNotificationsBinding

class NotificationsAdapter(dataList: ArrayList<NotificationModel>?, private val isLogged: Boolean) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
    var dataList: ArrayList<NotificationModel>? = dataList ?: arrayListOf()
    /**
     * This stays null until set, and delete taps are ignored while it is null.
     */
    private var onDeleteClickListener: OnItemClickListener? = null

    fun setOnDeleteClickListener(onDeleteClickListener: OnItemClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    inner class ViewHolder(view: ListItemNotificationsBinding) : RecyclerView.ViewHolder(view.root) {
        private val text = view.tvNotsText
        private val date = view.tvNotsDateText
        private val dot = view.vNotsDot
        private val swipeLayout = view.swipeLayout
        private val deleteLayout = view.linearLayoutDelete

        fun swipe(model: NotificationModel?, isLogged: Boolean) {
            if (isLogged && model != null) {
                deleteLayout.setOnClickListener {
                    // layoutPosition is read when the click happens, so it reflects the row's
                    // current place after earlier removals.
                    onDeleteClickListener?.onItemClick(model, layoutPosition)
                }
                // Swipe is set in both branches because holders are recycled and would otherwise
                // keep a previous row's setting.
                swipeLayout.setSwipeEnabled(true)
            } else
                swipeLayout.setSwipeEnabled(false)
        }

        fun setData(position: Int) {
            val model = dataList!![position]

            // createdDate and wasRead must be non-null, because either null throws here or below.
            date.text = model.createdDate!!.toShortStringTextDate()
            text.text = model.content
            if (!model.wasRead!!) {
                // Unread rows get one background and dot color. Read rows get a different pair,
                // chosen in the else branch.
                itemView.setBackgroundColor((itemView.context as NotificationsActivity).getColorBase(R.color.cf1f9ff))
                dot.background.setColorFilter((itemView.context as NotificationsActivity).getColorBase(R.color.c4d7e26), PorterDuff.Mode.SRC_ATOP)
            } else {
                itemView.setBackgroundColor((itemView.context as NotificationsActivity).getColorBase(R.color.cffffff))
                dot.background.setColorFilter((itemView.context as NotificationsActivity).getColorBase(R.color.c0066b3), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
        // swipe receives the same model that setData just bound.
        holder.swipe(dataList?.get(position), isLogged)

    }

    /**
     * As a fun interface, it can be passed as a lambda to setOnDeleteClickListener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(item: NotificationModel, position: Int)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
