/*
 * Shows a grid of login-screen menu tiles, three per row, each with an icon or a Lottie animation
 * above its text. Dividers are toggled per position: the right one is hidden in the last column
 * and the bottom one in the last row, which is why the inner ViewHolder reads the adapter's
 * dataList. A tap is routed to the item's own listener first, then to an in-app web page for a
 * link, and last to the item's activity class with its data sent as JSON.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.data.dto.enums.ImageTypeEnum
import com.zenvano.mobilsube.databinding.ListItemLoginMenuBinding
import com.zenvano.mobilsube.domain.model.IconAndTextModel
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import java.util.ArrayList

/**
 * dataList is read by every bind to work out the row layout, so replacing it also changes which
 * dividers show.
 */
class LoginMenuAdapter(var dataList: ArrayList<IconAndTextModel>) : RecyclerView.Adapter<LoginMenuAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemLoginMenuBinding) : RecyclerView.ViewHolder(view.root) {
        private val icon: ImageView = view.ivLoginMenu
        private val text: TextView = view.tvLoginMenu
        private val rightView: View = view.rvLoginMenu
        private val bottomView: View = view.bvLoginMenu
        private val lottie: LottieAnimationView = view.lottieChatBot
        /**
         * The text's original top constraint and the animation's original visibility are taken
         * from the freshly inflated layout, so that a recycled holder that last showed a Lottie
         * item can be put back for an icon item.
         */
        private val textTopToBottom = (text.layoutParams as ConstraintLayout.LayoutParams).topToBottom
        private val lottieVisibility = lottie.visibility
        fun setData(data: IconAndTextModel, position: Int) {
            icon.setImageDrawable(data.icon)
            text.text = data.text

            // The accessibility label is the item text with a fixed suffix appended.
            itemView.contentDescription = data.text.plus(", düğme")

            // Items are laid out three per row; the last column has no right divider
            if ((position + 1) % 3 == 0) {
                // For example, position 2 gives (2 + 1) % 3 == 0, so the third tile of each row
                // has no right divider.
                rightView.visibility = View.GONE
            } else {
                rightView.visibility = View.VISIBLE
            }

            // Number of items in the last row
            val oddNumber = if (dataList.size % 3 == 0) 3 else dataList.size % 3

            // With 7 items, positions 6 and up lose the bottom divider. With 3 or fewer items
            // there is a single row and every tile keeps it.
            if (dataList.size > 3 && dataList.size - oddNumber <= position) {
                bottomView.visibility = View.GONE
            } else {
                bottomView.visibility = View.VISIBLE
            }

            // Lottie items hide the static icon and anchor the text below the animation view
            // instead.
            if (data.imageType == ImageTypeEnum.Lottie) {
                icon.visibility = View.GONE
                val params = text.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = lottie.id
                text.layoutParams = params
                lottie.visibility = View.VISIBLE

            } else {
                // Both branches set every property the other one changes, so a recycled view never
                // carries over the previous item's layout.
                icon.visibility = View.VISIBLE
                val params = text.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = textTopToBottom
                text.layoutParams = params
                lottie.visibility = lottieVisibility
            }

            // The first available route wins: listener, then a non-empty link opened in
            // WebActivity with title and url extras, then the action activity with putData
            // serialized under passData. If none of these is set, the tap does nothing.
            itemView.setOnClickListener {
                if (data.listener != null) {
                    data.listener!!.onClick(itemView)
                } else if (data.link?.isNotEmpty() == true) {
                    val intent = Intent(itemView.context, WebActivity::class.java)
                    intent.putExtra("title", data.text)
                    intent.putExtra("url", data.link)
                    itemView.context.startActivity(intent)
                } else {
                    if (data.action != null) {
                        val intent = Intent(itemView.context, data.action)
                        intent.putExtra("passData", Gson().toJson(data.putData))
                        itemView.context.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemLoginMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
