/*
 * Lists funds for the BEFAS fund selection screen, one row per BesFundModel, with a percentage the
 * user can raise or lower in steps of 5 and an info button that opens fund details. The holder
 * casts its context to BEFASFundsActivity, reading planType from it and asking changeRatioValue to
 * approve each step before the row changes. A ratio changes only when the new value stays within
 * 0..100 and the activity returns true; the new value is then written back into the model, so the
 * list keeps the selection. When buttonCheck is not 1, the step buttons are hidden and the list is
 * read-only.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.BEFASFundsActivity
import com.zenvano.mobilsube.ApiModels.BesFundModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.databinding.ListItemFreeFundsSelectionBinding

class BEFASFundSelectAdapter(
    var dataList: List<BesFundModel>,
    var buttonCheck: Int = 1 // 1 shows the ratio buttons, any other value hides them
) :
    RecyclerView.Adapter<BEFASFundSelectAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(ListItemFreeFundsSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    override fun getItemCount() = dataList.size

    inner class ViewHolder(view: ListItemFreeFundsSelectionBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName: TextView = view.tvFreeFundsItem
        private val decrease: ImageView = view.btnFreeFundsDecrease
        private val increase: ImageView = view.btnFreeFundsIncrease
        private val percentText: TextView = view.tvFreeFundsPercent
        private val info: LinearLayout = view.ivFreeFundsInfo

        fun setData(data: BesFundModel, position: Int) {

            // Rows alternate backgrounds: even positions, starting at 0, are white and odd ones
            // light blue.
            if (position % 2 == 0)
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_white)
            else itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_blue)

            // The hosting activity must be BEFASFundsActivity, or this cast throws.
            val planType = (itemView.context as BEFASFundsActivity).planType
            fundName.text = data.name ?: ""
            // Cleared on every bind because a recycled holder may still carry the info-icon click
            // from an earlier row.
            fundName.setOnClickListener(null)
            fundName.isClickable = false
            if (planType != null) {
                val planTypeValue = planType.toInt()
                // The range is inclusive: plan type 350 shows the info icon on fund "AEA", while
                // 400, 450 or 500 do not.
                if (planTypeValue !in 400..500 && data.fundId == "AEA") {
                    fundName.setTextWithImage(data.name ?: "", R.drawable.ic_info)
                    fundName.setOnClickListener {
                        DialogUtils.showInfoBottomSheet(itemView.context, itemView.context.getString(R.string.participation_gold_fund_info_text))
                    }
                } else {
                    fundName.text = data.name ?: ""
                }
            }

            // A null ratio is shown as "%0".
            percentText.text = "%" + (data.ratio ?: 0)

            if(buttonCheck == 1){
                increase.setOnClickListener {
                    // Worked limits: from 95, a tap gives 100 and goes on; from 100, 105 is
                    // rejected here and the activity is never called.
                    val newValue = (data.ratio ?: 0) + 5
                    if(newValue <= 100) {
                        if ((itemView.context as BEFASFundsActivity).changeRatioValue(
                                data.fundId!!,
                                5
                            )
                        ) { //eger ratio kontrolu hatasiz tamamlandiysa
                            data.ratio = newValue
                            percentText.text = "%" + data.ratio
                        }
                    }
                }

                decrease.setOnClickListener {
                    // From 0 the result would be -5, so the tap is ignored.
                    val newValue = (data.ratio ?: 0) - 5
                    if(newValue >= 0){
                        if ((itemView.context as BEFASFundsActivity).changeRatioValue(
                                data.fundId!!,
                                -5
                            )
                        ) { //eger ratio kontrolu hatasiz tamamlandiysa
                            data.ratio = newValue
                            percentText.text = "%" + data.ratio
                        }
                    }
                }
            }else{
                // In this mode no step listeners are set, so only the info button reacts.
                decrease.visibility = View.GONE
                increase.visibility = View.GONE
            }

            info.setOnClickListener {
                // A blank or null company name selects the regular fund detail request; any other
                // value selects the BEFAS one. A null id or name is passed as an empty string.
                if(data.companyName.isNullOrBlank()){
                    ShowFundDetailHelper(itemView.context, data.fundId?:"", data.name?:"").getFundDetail()
                }else{
                    ShowFundDetailHelper(itemView.context, data.fundId?:"", data.name?:"").getBefasFundDetail()
                }
            }
        }
    }
}
