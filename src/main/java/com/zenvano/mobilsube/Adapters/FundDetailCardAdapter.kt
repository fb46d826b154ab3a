/*
 * Shows a fixed set of four fund facts as cards: offering date, investor count, total fund value
 * and unit price. The four values are public vars set at construction, and each card's position
 * picks the value, icon and Turkish title that setData shows. A null numeric value shows as 0, and
 * a null offering date leaves the description empty. Assigning a var later does not redraw the
 * cards by itself, so the caller must notify the adapter after changing one.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getUnitMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toThreeDigits
import com.zenvano.mobilsube.databinding.ListItemFundDetailCardBinding

class FundDetailCardAdapter(
    var offeringDate: String?,
    var numberOfInvestors: Long?,
    var netAssetValue: Double?,
    var unitPrice: Double?
) :
    RecyclerView.Adapter<FundDetailCardAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemFundDetailCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        // Matches the four branches of setData, which cover positions 0 through 3.
        return 4
    }

    inner class ViewHolder(view: ListItemFundDetailCardBinding) : RecyclerView.ViewHolder(view.root) {
        private val icon = view.ivFundDetailCard
        private val title = view.tvFundDetailCardTitle
        private val description = view.tvFundDetailCardDescription

        /**
         * The position maps straight to the fact shown: 0 is the date, 1 the investors, 2 the net
         * asset value and 3 the unit price.
         */
        fun setData(position: Int) {
            when (position) {
                0 -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_population))
                    title.text = "Halka arz tarihi"
                    // The date string is reformatted by toDateText, and a null date leaves the
                    // text null, which shows as empty.
                    description.text = offeringDate?.toDateText()
                }
                1 -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_handshake))
                    title.text = "Yatırımcı sayısı"
                    // A null investor count is shown as 0 and formatted by toThreeDigits.
                    description.text = (numberOfInvestors ?: 0L).toThreeDigits()
                }
                2 -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_statistics_1))
                    title.text = "Fon toplam değeri"
                    // setMoneyText writes the formatted net asset value into the view, with null
                    // treated as 0.0.
                    description.setMoneyText(netAssetValue ?: 0.0)
                }
                3 -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_presentation))
                    title.text = "Birim pay değeri"
                    // getUnitMoneyText produces text that is set through setHtmlText instead of
                    // being assigned directly, so any markup it carries is rendered.
                    description.setHtmlText((unitPrice ?: 0.0).getUnitMoneyText())
                }
            }
        }
    }
}
