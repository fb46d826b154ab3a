/*
 * Shows insurance summary cards in a RecyclerView, each with an icon, a title, an optional note, a
 * money subtitle and an info button that opens a bottom sheet with the card's tooltip text. Card
 * width is worked out when a holder is created, from the screen width and the list size at that
 * moment. Data is filled in on bind. The adapter-level maxHeight is shared by all holders and
 * applied on every bind, so setting it makes all cards the same height.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.databinding.ListItemInsuranceCardBinding
import com.zenvano.mobilsube.domain.model.InsuranceCardModel

class InsuranceCardAdapter(var dataList: ArrayList<InsuranceCardModel>) :
    RecyclerView.Adapter<InsuranceCardAdapter.ViewHolder>() {

    /**
     * When non-null, every card bound afterwards gets this height in pixels. Cards already on
     * screen keep their height until they are bound again.
     */
    var maxHeight: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val view =
            ListItemInsuranceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One or two cards split the screen width, less a margin of (24*2) or (32*2) converted
        // with toPx. For example, two cards each get (width - (64).toPx()) / 2. With three or more
        // cards, the layout's own width is kept. Holders created before the list changes size keep
        // their old width.
        if (dataList.size == 1) {
            view.root.layoutParams.width = (width - (24 * 2).toPx()) / dataList.size
        } else if (dataList.size == 2) {
            view.root.layoutParams.width = (width - (32 * 2).toPx()) / dataList.size
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    inner class ViewHolder(private val view: ListItemInsuranceCardBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun setData(data: InsuranceCardModel) {

            Log.d("InsuranceCardAdapter", "ViewHolder")
            view.ivItemInsuranceIcon.setImageDrawable(data.icon)
            view.tvItemInsuranceTitle.text = data.title
            // Visibility is set in both branches so that a recycled view does not keep a note from
            // an earlier item.
            if (data.note != null) {
                view.tvItemInsuranceNote.visibility = View.VISIBLE
                view.tvItemInsuranceNote.text = data.note

            } else {
                view.tvItemInsuranceNote.visibility = View.GONE
            }
            var subtitle: String
            if (data.currency == null) {
                subtitle = data.subTitle.getMoneyText()
                // Only amounts above 999999 whose text has a comma are shortened. The result is
                // the text before the first comma plus the second space-separated token after it,
                // so "1.250.000,00 TL" becomes "1.250.000 TL". If that token is missing, the
                // exception is swallowed and the full text is shown.
                if (data.subTitle > 999999.0 && subtitle.contains(",")) {
                    try {
                        // Shorten large amounts to the integer part and the following word
                        val split = subtitle.split(",")
                        val secondSplit = split[1].split(" ")
                        subtitle = split[0] + " " + secondSplit[1]
                    } catch (e: Exception) {
                    }
                }
                view.tvItemInsuranceSubtitle.setHtmlText(subtitle)
            } else {
                subtitle = data.subTitle.getMoneyText(data.currency!!)
                // Same shortening as the branch above, applied to text formatted with the item's
                // currency.
                if (data.subTitle > 999999.0 && subtitle.contains(",")) {
                    try {
                        // Shorten large amounts to the integer part and the following word
                        val split = subtitle.split(",")
                        val secondSplit = split[1].split(" ")
                        subtitle = split[0] + " " + secondSplit[1]
                    } catch (e: Exception) {
                    }
                }
                view.tvItemInsuranceSubtitle.setHtmlText(subtitle)
            }


            if (maxHeight != null) {
                itemView.layoutParams.height = maxHeight!!
            }

            // The listener is replaced on each bind, so a recycled holder shows the current item's
            // tooltip.
            view.ivInsuranceCardInfo.setOnClickListener {
                DialogUtils.showInfoBottomSheet(itemView.context, data.tooltipText)
            }
        }
    }
}
