/*
 * Binds a list of currency holdings into the same row layout used for fund distribution, with a
 * colour swatch, a plain-text name, a money amount and a percentage weight. RecyclerView inflates
 * one ViewHolder per visible row and calls setData with each row's data and position. The position
 * chooses the alternating background, indexes mColorList and is reported to the optional
 * FundClickListener on tap.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.Currency
import com.zenvano.mobilsube.databinding.ListItemFundDistributionBinding
import java.text.DecimalFormat

class AssetCurrencyAdapter(
    var mDataList: List<Currency>,
    var mColorList: List<Int>,
) :
    RecyclerView.Adapter<AssetCurrencyAdapter.ViewHolder>() {

    private var fundClickListener: FundClickListener? = null

    interface FundClickListener {
        fun onClickFund(position: Int)
    }

    fun setOnFundClickListener(fundClickListener: FundClickListener) {
        this.fundClickListener = fundClickListener
    }

    inner class ViewHolder(view: ListItemFundDistributionBinding) :
        RecyclerView.ViewHolder(view.root) {
        val assetColor: View = view.vFdFund
        val assetName: TextView = view.tvFdFundname
        val assetAmount: TextView = view.tvFdAmount
        val assetWeight: TextView = view.tvFdWeight
        /**
         * Read from the binding root before setData changes it, so it holds the inflated
         * background and not a tint left by an earlier bind.
         */
        private val defaultBackground = view.root.background?.constantState

        fun setData(currency: Currency, position: Int) {
            // Recycled views keep state, so both branches must set the background: odd positions
            // get the light grey, even positions get a new copy of the default.
            if (position % 2 == 1) {
                itemView.setBackgroundColor(Color.parseColor("#fafafa"))
            } else {
                itemView.background = defaultBackground?.newDrawable()
            }

            assetColor.setBackgroundColor(mColorList[position])
            assetName.text = currency.name
            assetAmount.setMoneyText(currency.amount ?: 0.0)
            // A weight of 7.0 shows as "%7.00"; the replace keeps a dot even where the locale
            // formats "7,00".
            assetWeight.text = "%${
                DecimalFormat("#.00").format(currency.weight).replace(",", ".")
            }"

            // The lambda captures the bind-time position, so the callback reports where the row
            // was when it was last bound.
            itemView.setOnClickListener {
                fundClickListener?.onClickFund(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFundDistributionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mDataList[position], position)
    }
}
