/*
 * Lists pension policies, one row per element of mDataList, each showing the policy number and its
 * account value. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the model
 * at that position to ViewHolder.setData, which fills the texts and wires the info taps.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ListItemBehNumberBinding

import java.util.ArrayList

class BehNumberAdapter(var mDataList: ArrayList<BesModel>) :
    RecyclerView.Adapter<BehNumberAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ListItemBehNumberBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mDataList[position]
        holder.setData(model)

    }

    inner  class ViewHolder(view: ListItemBehNumberBinding) : RecyclerView.ViewHolder(view.root) {
        val behNo = view.tvBehNo
        val totalSaving = view.tvTotalSaving
        val infoTitle=view.textView9

        /**
         * Runs on every bind, so the click listeners set here replace any left on a recycled row
         * by its previous item.
         */
        fun setData(data: BesModel) {

            // A null policy number is written as an empty text, so a recycled row never keeps the
            // previous policy number.
            behNo.text = data.policyNo ?: ""



                infoTitle.setOnClickListener{

            DialogUtils.showInfoBottomSheet(
                itemView.context,
                "Devlet Katkısı birikim tutarı dahil edilmemiştir."
            )}

            // Tapping the amount opens the same info sheet as tapping the title.
            totalSaving.setOnClickListener{
                DialogUtils.showInfoBottomSheet(
                    itemView.context,
                    "Devlet Katkısı birikim tutarı dahil edilmemiştir."
                )
            }
            // A null account value is passed to setMoneyText as 0.0.
            totalSaving.setMoneyText(data.pensionAccountValue?.toDouble() ?: 0.0)
        }
    }
}
