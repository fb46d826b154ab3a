/*
 * Shows a pension's endorsement entries as cards with a title, dates and a short description, and
 * opens ShowFormActivity for the card that is tapped. On tap, the entry's title and URL are
 * wrapped in a DemandForm. That form is bundled with the pension and the entry into a
 * ShowFormDataModel, which is passed as JSON in an intent extra. The one pension is shared by
 * every row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.databinding.ListItemAdditionalBenefitsBinding
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.google.gson.Gson

class AdditionalBenefitsAdapter(
    var pension: BesModel,
    var dataList: List<BesEndorsementModel>
) :
    RecyclerView.Adapter<AdditionalBenefitsAdapter.ViewHolder>() {

    /**
     * The class is inner so that the click handler can read the adapter's pension.
     */
    inner class ViewHolder(view: ListItemAdditionalBenefitsBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val title: TextView = view.tvBenefitTitle
        private val startDate: TextView = view.tvBenefitStartDate
        private val endDate: TextView = view.tvBenefitEndDate
        private val description: TextView = view.tvBenefitDescription

        fun setData (data: BesEndorsementModel, position: Int){
            title.text = data.endorsementTitle
            // A null begin date leaves the field empty through the safe call.
            startDate.text = data.beginDate?.toDateText()
            // Only a non-empty end date is formatted and shown. A null or empty value clears the
            // field.
            if(data.endDate?.isNotEmpty() == true){
                endDate.text = data.endDate?.toDateText()
            } else {
                endDate.text = null
            }
            description.text = data.endorsementShortDescription

            // The listener is set on every bind, so a recycled card opens the entry it now shows.
            itemView.setOnClickListener {
                val demand = DemandForm().apply {
                    // Inside apply, these names resolve to DemandForm's properties first, so
                    // description here is not the holder's TextView.
                    description = data.endorsementTitle
                    url = data.url
                    hasMailing = false
                }

                val showFormData = ShowFormDataModel(
                    product = ProductGeneralModel(pension),
                    document = demand,
                    docType = ShowFormDataDocumentEnum.DocumentsRequestForms,
                    sgkData = data
                )

                val intent = Intent(itemView.context, ShowFormActivity::class.java)
                // The model is serialised whole, with the pension and the entry included, and
                // stored under the key passData.
                intent.putExtra("passData", Gson().toJson(showFormData))
                itemView.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAdditionalBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

}
