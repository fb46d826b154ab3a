/*
 * Shows beneficiaries as striped rows, each with a name, a percentage share and buttons that raise
 * or lower the share in steps of 5. A click first checks that the new value stays within 0 to 100,
 * then asks the hosting AddLehdarActivity through changeRatioValue whether the change is allowed.
 * Only on approval does it write the new ratio into the model in dataList and refresh the text.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.AddLehdarActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BeneficiaryInformationModel
import com.zenvano.mobilsube.databinding.ListItemLehdarPersentageSelectionBinding

class BeneficiaryListAdapter(
    var dataList: List<BeneficiaryInformationModel>
) : RecyclerView.Adapter<BeneficiaryListAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemLehdarPersentageSelectionBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val beneficiaryName: TextView = view.tvItemName
        private val decrease: ImageView = view.btnDecrease
        private val increase: ImageView = view.btnIncrease
        private val percentText: TextView = view.tvPercent
        private val info: LinearLayout = view.ivFreeFundsInfo
        fun setData(data: BeneficiaryInformationModel, position: Int) {

            // Even positions get white and odd ones light blue, so rows 0, 1 and 2 come out white,
            // light blue, white.
            if (position % 2 == 0) {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_white)

            } else {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_blue)
            }
            beneficiaryName.text = data.name
            // A null ratio is shown as "%0", with the percent sign placed before the number.
            percentText.text = "%${data.ratio ?: 0}"


            increase.setOnClickListener {
                // The ratio is read when the button is clicked, so 95 becomes 100 and is sent on,
                // while 100 would give 105 and is dropped without asking the activity.
                val newRatio = (data.ratio ?: 0) + 5
                if (newRatio <= 100) {
                    // The row's context must be an AddLehdarActivity and identityNumber must be
                    // non-null for this call to go through.
                    val isAllowed = (itemView.context as AddLehdarActivity).changeRatioValue(data.identityNumber!!,5)
                    if(isAllowed){
                        data.ratio = newRatio
                        percentText.text = "%${data.ratio}"
                    }

                }
            }

            decrease.setOnClickListener {
                // From 5 the share can drop to 0, but from 0 the result -5 is dropped before the
                // activity is asked.
                val newRatio = (data.ratio ?: 0) - 5
                if (newRatio >= 0) {
                    val isAllowed =  (itemView.context as AddLehdarActivity).changeRatioValue(data.identityNumber!!,-5)
                    if(isAllowed) {
                        data.ratio = newRatio
                        percentText.text = "%${data.ratio}"
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemLehdarPersentageSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),

        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed on so setData can pick the row's background colour.
        holder.setData(dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}
