/*
 * Supplies a RecyclerView with exactly four fixed info cards for one fund, each showing an icon, a
 * title and one of the four constructor values. onBindViewHolder passes the position to the
 * holder, and the holder picks the card's content from that position. So the card order comes from
 * the when branches, not from any list. The four values are read at bind time, so a replaced value
 * shows only after its row is rebound.
 */
package com.zenvano.mobilsube.presentation.Adapters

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

/**
 * Any of the four values may be null. The number cards then fall back to zero, and a missing date
 * leaves the description empty.
 */
class FundDetailCardAdapter(
    var offeringDate: String?,
    var numberOfInvestors: Long?,
    var netAssetValue: Double?,
    var unitPrice: Double?
) : RecyclerView.Adapter<FundDetailCardAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemFundDetailCardBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val icon = view.ivFundDetailCard
        private val title = view.tvFundDetailCardTitle
        private val description = view.tvFundDetailCardDescription

        /**
         * Positions 0 to 3 map one to one onto the cards. Any other position matches no branch and
         * leaves the views unchanged, which cannot happen while getItemCount returns 4.
         */
        fun setData(position: Int) {

            when (position) {
                0 -> {
                    icon.setImageDrawable(

                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_population
                        )
                    )
                    title.text = "Halka arz tarihi"
                    description.text = offeringDate?.toDateText()
                }

                1 -> {
                    icon.setImageDrawable(

                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_handshake
                        )
                    )
                    title.text = "Yatırımcı sayısı"
                    // A missing investor count is shown as 0 formatted by toThreeDigits, not left
                    // blank.
                    description.text = (numberOfInvestors ?: 0L).toThreeDigits()
                }

                2 -> {
                    icon.setImageDrawable(

                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_statistics_1
                        )
                    )
                    title.text = "Fon toplam değeri"
                    description.setMoneyText(netAssetValue ?: 0.0)
                }

                3 -> {
                    icon.setImageDrawable(

                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_presentation
                        )
                    )
                    title.text = "Birim pay değeri"
                    // The unit price goes through getUnitMoneyText and is set as HTML, unlike the
                    // net asset value, which uses setMoneyText directly.
                    description.setHtmlText((unitPrice ?: 0.0).getUnitMoneyText())
                }


            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListItemFundDetailCardBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        // This must stay equal to the number of branches in setData. Otherwise extra rows bind
        // with no content or cards go missing.
        return 4
    }

}
