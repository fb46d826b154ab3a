/*
 * Shows one row per fund with its name, its percentage and, when buttonCheck is 1, buttons that
 * step the ratio by 5. Each step is first offered to the hosting BEFASFundsActivity through
 * changeRatioValue. Only when that call returns true are the row's model and label updated, so the
 * activity decides whether a change is accepted. The host context must be a BEFASFundsActivity,
 * because binding casts it both to read planType and to ask about changes. The info area opens a
 * fund detail lookup, chosen by whether the fund has a company name.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.BEFASFundsActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.databinding.ListItemFreeFundsSelectionBinding

/**
 * Items of dataList are shown in list order and are changed in place by the ratio buttons; any
 * buttonCheck other than 1 hides both buttons.
 */
class BEFASFundSelectAdapter(var dataList:List<BesFundModel>,var buttonCheck:Int = 1):
    RecyclerView.Adapter<BEFASFundSelectAdapter.ViewHolder>() {


    inner class ViewHolder(view: ListItemFreeFundsSelectionBinding) : RecyclerView.ViewHolder(view.root){
        private val fundName: TextView = view.tvFreeFundsItem
        private val decrease: ImageView = view.btnFreeFundsDecrease
        private val increase: ImageView = view.btnFreeFundsIncrease
        private val percentText: TextView = view.tvFreeFundsPercent
        private val info: LinearLayout = view.ivFreeFundsInfo


        fun setData(data: BesFundModel, position: Int) {
            // Even positions get the white background and odd ones the light blue, so rows
            // alternate.
            if(position%2==0)
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_white)
            else
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_blue)

            val planType = (itemView.context as BEFASFundsActivity).planType
            fundName.text = data.name ?: ""
            // A recycled row may still carry the info click of an earlier fund, so it is cleared
            // before the name is set up again.
            fundName.setOnClickListener(null)
            fundName.isClickable = false
            if (planType != null) {
                // Outside plan types 400..500 the "AEA" fund gets an info icon with an explanation dialog
                if (planType.toInt() in 400..500 || data.fundId != "AEA")
                    fundName.text = data.name ?: ""
                else {
                    fundName.setTextWithImage(data.name ?: "", R.drawable.ic_info)
                    fundName.setOnClickListener {
                        DialogUtils.showInfoBottomSheet(
                            itemView.context,
                            itemView.context.getString(R.string.participation_gold_fund_info_text)
                        )
                    }
                }
            }

            // A null ratio is shown as 0, giving "%0".
            percentText.text = "%" + (data.ratio ?: 0)
            if (buttonCheck == 1) {

                increase.setOnClickListener {
                    // Limits are checked before asking the activity: at 95 a step up gives 100 and
                    // is offered, while at 100 it would give 105 and nothing happens.
                    val newValue = (data.ratio ?: 0) + 5
                    if (newValue <= 100) {
                        // fundId must be non-null here, or the click throws.
                        if ((itemView.context as BEFASFundsActivity).changeRatioValue(
                                data.fundId!!,
                                5
                            )
                        ) {
                            data.ratio = newValue
                            percentText.text = "%${data.ratio}"
                        }
                    }
                }
                decrease.setOnClickListener {
                    // A null ratio counts as 0, so a step down gives -5 and is rejected without
                    // calling the activity.
                    val newValue = (data.ratio ?: 0) - 5
                    if (newValue >= 0) {
                        if ((itemView.context as BEFASFundsActivity).changeRatioValue(
                                data.fundId!!,
                                -5
                            )
                        ) {
                            data.ratio = newValue
                            percentText.text = "%${data.ratio}"
                        }
                    }
                }
            }else{
                // Without buttons the percentage shown for this row cannot be changed from the
                // list.
                decrease.visibility = View.GONE
                increase.visibility = View.GONE
            }

            info.setOnClickListener {
                val fundModel = data
                // A null or blank companyName leads to getFundDetail and any other to
                // getBefasFundDetail; both get empty strings for a null id or name.
                if (fundModel.companyName.isNullOrBlank())
                    ShowFundDetailHelper(itemView.context,
                        fundModel.fundId ?: "",
                        fundModel.name ?: ""
                    ).getFundDetail()
                else
                    ShowFundDetailHelper(itemView.context,
                        fundModel.fundId ?: "",
                        fundModel.name ?: ""
                    ).getBefasFundDetail()
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            ListItemFreeFundsSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.setData(data,position)
    }

    override fun getItemCount() = dataList.size


}
