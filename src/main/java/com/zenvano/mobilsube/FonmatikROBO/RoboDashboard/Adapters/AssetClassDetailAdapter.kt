/*
 * Shows a list of asset-class details as rows, each with a colour swatch, an HTML-rendered name, a
 * money amount and a percentage weight. RecyclerView creates each ViewHolder from the inflated
 * binding, then binds it through setData with the row's position. The same position selects the
 * swatch colour from mColorList and is passed to the optional FundClickListener when the row is
 * tapped.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.Detail
import com.zenvano.mobilsube.databinding.ListItemFundDistributionBinding
import java.text.DecimalFormat

/**
 * mColorList is read at the same index as mDataList, so it needs at least as many entries or
 * binding throws IndexOutOfBoundsException.
 */
class AssetClassDetailAdapter(
    var mDataList: List<Detail>,
    var mColorList: List<Int>,
) :
    RecyclerView.Adapter<AssetClassDetailAdapter.ViewHolder>() {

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
         * Captured once when the holder is built, before any tint, so even rows can get back the
         * layout's own background after the view is recycled.
         */
        private val defaultBackground = itemView.background?.constantState

        fun setData(detail: Detail, position: Int) {
            // Position 3 is tinted and position 4 gets the default again; without the else branch
            // a recycled row would keep its old tint.
            if (position % 2 == 1) {
                itemView.setBackgroundColor(Color.parseColor("#fafafa"))
            } else {
                itemView.background = defaultBackground?.newDrawable()
            }

            assetColor.setBackgroundColor(mColorList[position])
            assetName.text = GlobalFun.getHtmlText(detail.name ?: "")
            assetAmount.setMoneyText(detail.amount ?: 0.0)
            // With "#.00", 12.5 becomes "12.50" and 0.5 becomes ".50", and a comma decimal
            // separator is turned into a dot.
            assetWeight.text = "%${
                DecimalFormat("#.00").format(detail.weight).replace(",", ".")
            }"

            // The listener field is read at tap time, so a listener set after binding still gets
            // the position captured here.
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
