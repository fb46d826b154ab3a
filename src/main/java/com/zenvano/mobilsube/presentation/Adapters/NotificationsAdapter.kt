/*
 * Lists notifications in a RecyclerView, one row per NotificationModel, giving unread items a
 * different background and dot colour. Delete and deep-link taps are passed to listeners that the
 * host registers through the two setters. Each bind calls setData, swipe and deeplink in that
 * order, so a recycled row gets its text, swipe state and click handler reset for the current
 * item. Colours are fetched through NotificationsActivity, so the list must be shown inside that
 * activity.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.commonModels.NotificationModel
import com.zenvano.mobilsube.databinding.ListItemNotificationsBinding
import com.zenvano.mobilsube.presentation.ui.pages.activities.NotificationsActivity

class NotificationsAdapter (data: ArrayList<NotificationModel>?, private val isLogged: Boolean) :
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
    /**
     * A null argument becomes an empty list; getItemCount and setData read it with !!.
     */
    var dataList: ArrayList<NotificationModel>? = data ?: arrayListOf()
    /**
     * Both listeners are optional, and taps are ignored through safe calls until they are set.
     */
    private var onDeleteClickListener: OnItemClickListener? = null
    private var onDeeplinkClickListener: OnItemClickListener? = null


    fun setOnDeleteClickListener(onDeleteClickListener: OnItemClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    fun setDeeplinkClickListener(onDeepLinkClickedListener: OnItemClickListener) {
        this.onDeeplinkClickListener = onDeepLinkClickedListener
    }

    /**
     * The callback receives the item and the holder's position at the moment of the tap.
     */
    interface OnItemClickListener {
        fun onItemClick(item: NotificationModel, position: Int)
    }

    inner class ViewHolder(view: ListItemNotificationsBinding) : RecyclerView.ViewHolder(view.root) {
        private val swipeLayout = view.swipeLayout
        private val date = view.tvNotsDateText
        private val text = view.tvNotsText
        private val dot = view.vNotsDot
        private val deleteLayout = view.linearLayoutDelete
        private val fullLayout = view.rowFG


        fun setData(position: Int) {
            // createdDate and wasRead must be non-null, or these !! reads throw.
            date.text = dataList!![position].createdDate!!.toShortStringTextDate()
            text.text = dataList!![position].content


            // Both branches set the background and the dot colour, so a recycled row never keeps
            // the colours of an earlier item.
            if(!dataList!![position].wasRead!!){
                // The view's context must be a NotificationsActivity, or this cast throws.
                itemView.setBackgroundColor((itemView.context as NotificationsActivity).getColorBase(R.color.cf1f9ff))
                dot.background.setColorFilter((itemView.context as NotificationsActivity).getColorBase(R.color.c4d7e26), PorterDuff.Mode.SRC_ATOP)
            }else{
                itemView.setBackgroundColor((itemView.context as NotificationsActivity).getColorBase(R.color.cffffff))
                dot.background.setColorFilter((itemView.context as NotificationsActivity).getColorBase(R.color.c0066b3), PorterDuff.Mode.SRC_ATOP)
            }
        }

        /**
         * Swipe-to-delete is enabled only for a logged-in user with a non-null item.
         */
        fun swipe(model: NotificationModel? , isLogged : Boolean){
           if (isLogged && model != null) {
               deleteLayout.setOnClickListener {
                   // position is read when the tap happens, not when the row is bound.
                   onDeleteClickListener?.onItemClick(model, position)
               }
               swipeLayout.isSwipeEnabled = true
           }else{
               swipeLayout.isSwipeEnabled = false
           }
       }

        /**
         * A logged-in user gets a clickable row only if there is a deep link. A user who is not
         * logged in gets a clickable row for any non-null item. A logged-in user without a link
         * gets a non-clickable row.
         */
        fun deeplink(model: NotificationModel? , isLogged: Boolean){
            if(isLogged && model != null && !model.deepLink.isNullOrEmpty()){
                fullLayout.isClickable = true
                fullLayout.setOnClickListener{
                    onDeeplinkClickListener?.onItemClick(model,position)
                }
            }else{
                if(!isLogged){
                    fullLayout.isClickable = true
                    fullLayout.setOnClickListener{
                        if(model != null) {
                            onDeeplinkClickListener?.onItemClick(model, position)
                        }
                    }
                }else {
                    fullLayout.isClickable = false
                    // Clearing the listener stops a recycled row from firing for the item it
                    // showed before.
                    fullLayout.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemNotificationsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    /**
     * The same element that setData read is passed to swipe and deeplink.
     */
    override fun onBindViewHolder(holder: com.zenvano.mobilsube.presentation.Adapters.NotificationsAdapter.ViewHolder, position: Int) {
        holder.setData(position)
        holder.swipe(dataList?.get(position) , isLogged)
        holder.deeplink(dataList?.get(position),isLogged)
    }

}
