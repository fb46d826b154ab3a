/*
 * Lists a pension's endorsements as tappable rows. Each row shows the title, the start and end
 * dates and a short description. Tapping a row wraps the pension, a DemandForm built from the
 * endorsement and the endorsement itself into a ShowFormDataModel. It then opens ShowFormActivity
 * with that model as JSON in the "passData" extra.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.ApiModels.BesEndorsementModel
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.DemandForm
import com.zenvano.mobilsube.Enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.Model.ProductGeneralModel
import com.zenvano.mobilsube.Model.ShowFormDataModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.databinding.ListItemAdditionalBenefitsBinding
import com.google.gson.Gson

class AdditionalBenefitsAdapter(
    var pension: BesModel,
    var dataList: List<BesEndorsementModel>
): RecyclerView.Adapter<AdditionalBenefitsAdapter.ViewHolder>() {

    /**
     * An inner class so the click handler can read the adapter's pension when building the form
     * model.
     */
    inner class ViewHolder(
        view: ListItemAdditionalBenefitsBinding
    ): RecyclerView.ViewHolder(view.root) {
        private val title: TextView = view.tvBenefitTitle
        private val startDate: TextView = view.tvBenefitStartDate
        private val endDate: TextView = view.tvBenefitEndDate
        private val description: TextView = view.tvBenefitDescription

        fun setData(
            data:BesEndorsementModel,
            position: Int
        ) {
            title.text = data.endorsementTitle
            // A null beginDate leaves the start date blank, because the safe call yields null
            // text.
            startDate.text = data.beginDate?.toDateText()
            // The end date is cleared on purpose when missing, so a recycled row does not keep the
            // date from a previous endorsement.
            if (!data.endDate.isNullOrEmpty()) {
                endDate.text = data.endDate?.toDateText()
            } else {
                endDate.text = null
            }
            description.text = data.endorsementShortDescription

            // The listener captures this row's data, so each bind replaces it with one for the
            // current endorsement.
            itemView.setOnClickListener {
                val model = ShowFormDataModel(
                    ProductGeneralModel(pension),
                    DemandForm().apply{
                        description = data.endorsementTitle
                        url = data.url
                        hasMailing = false
                    },
                    bes_endorsement_history = data,
                    showFormDataDocument = ShowFormDataDocumentEnum.DocumentsRequestForms
                )
                itemView.context.startActivity(
                    Intent(itemView.context, ShowFormActivity::class.java).apply {
                        // ShowFormActivity reads the model back from this "passData" JSON string.
                        putExtra("passData", Gson().toJson(model))
                    }
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemAdditionalBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
