/*
 * Shows insurance summary cards, each with an icon, a title, an optional note and a money amount,
 * plus an info button that opens a bottom sheet. When the list holds one or two cards, their width
 * is derived from the screen width. Amounts above 999999 are cut down to their integer part and
 * currency, and an optional shared maxHeight fixes every card's height.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Model.InsuranceCardModel
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.databinding.ListItemInsuranceCardBinding

class InsuranceCardAdapter(var dataList: ArrayList<InsuranceCardModel>) : RecyclerView.Adapter<InsuranceCardAdapter.ViewHolder>() {

    /**
     * Null leaves each card's height as inflated. Once set, every later bind forces that height
     * onto the card.
     */
    var maxHeight: Int? = null

    /**
     * parent.context must be an Activity, or the cast throws. The width comes from the list size
     * at creation time, so cards already created keep their width if the list later changes size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val binding = ListItemInsuranceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One card takes the screen width minus 48 run through toPx. Two cards split the width
        // minus 64 run through toPx, for example (1080 − 192) / 2 = 444 if that conversion gives
        // 192. Three or more keep the layout's own width.
        if (dataList.size == 1) {
            binding.root.layoutParams.width = (width - 48.toPx()) / dataList.size
        } else if (dataList.size == 2) {
            binding.root.layoutParams.width = (width - 64.toPx()) / dataList.size
        }
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    inner class ViewHolder(private val view: ListItemInsuranceCardBinding) : RecyclerView.ViewHolder(view.root) {
        fun setData(data: InsuranceCardModel) {
            Log.d("InsuranceCardAdapter", "ViewHolder")
            view.apply {
                ivItemInsuranceIcon.setImageDrawable(data.icon)
                tvItemInsuranceTitle.text = data.title
                when {
                    // The note view is hidden when there is no note, so a recycled card does not
                    // show an earlier card's note.
                    data.note != null -> {
                        tvItemInsuranceNote.visibility = View.VISIBLE
                        tvItemInsuranceNote.text = data.note
                    }
                    else -> {
                        tvItemInsuranceNote.visibility = View.GONE
                    }
                }

                // Without a currency the default getMoneyText formatting is used. Otherwise the
                // currency is passed to it.
                if (data.currency == null) {
                    var text = data.subTitle.getMoneyText()
                    // Large amounts are shown without their decimal part
                    if (data.subTitle > 999999.0 && text.contains(",")) {
                        try {
                            // Takes the text before the comma and the second space-separated word
                            // after it. For example "1.250.000,00 TL" becomes "1.250.000 TL". If
                            // the text after the comma has no space, indexing throws and the text
                            // stays as formatted.
                            text = text.split(",")[0] + " " + text.split(",")[1].split(" ")[1]
                        } catch (_: Exception) {
                        }
                    }
                    tvItemInsuranceSubtitle.setHtmlText(text)
                } else {
                    var text = data.subTitle.getMoneyText(data.currency!!)
                    // Large amounts are shown without their decimal part
                    if (data.subTitle > 999999.0 && text.contains(",")) {
                        try {
                            text = text.split(",")[0] + " " + text.split(",")[1].split(" ")[1]
                        } catch (_: Exception) {
                        }
                    }
                    tvItemInsuranceSubtitle.setHtmlText(text)
                }
                if (maxHeight != null) {
                    itemView.layoutParams.height = maxHeight!!
                }
                // The tooltip text is read from the model bound at that moment, so each card shows
                // its own info.
                ivInsuranceCardInfo.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(itemView.context, data.tooltipText)
                }

            }
        }
    }
}
