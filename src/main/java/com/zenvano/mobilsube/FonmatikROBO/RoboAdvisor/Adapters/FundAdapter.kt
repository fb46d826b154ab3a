/*
 * Lists funds with a name, a ratio and a color swatch, one row per element of mDataList.
 * onCreateViewHolder inflates a row binding and onBindViewHolder hands the FundList at that
 * position to ViewHolder.setData, which writes all three views.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.data.dto.commonModels.FundList
import com.zenvano.mobilsube.databinding.ListItemFundRoboBinding

import java.util.ArrayList

class FundAdapter(var mDataList: ArrayList<FundList>) :
    RecyclerView.Adapter<FundAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val binding = ListItemFundRoboBinding.inflate(LayoutInflater.from(parent.context), parent
                , false
        )
        return ViewHolder(
                binding
        )
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fundName = mDataList[position]
        holder.setData(fundName)
    }

    inner class ViewHolder(view: ListItemFundRoboBinding) : RecyclerView.ViewHolder(view.root) {
        val funName: TextView=view.tvFundname
        val fundPercent: TextView=view.tvFundpercent
        val fundColor: View=view.fundColor

        fun setData(data: FundList) {
            // Drop the leading "AHE" prefix and the character after it from the fund name
            funName.text = if (data.fundName.orEmpty().startsWith("AHE")) {
                data.fundName?.substring(4)?.trim()
            } else {
                data.fundName
            }
            fundPercent.text = data.fundRatio.toString()
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for a string it cannot parse, which ends this bind.
            fundColor.setBackgroundColor(
                    Color.parseColor(data.hexColorCode)
            )
        }
    }
}
