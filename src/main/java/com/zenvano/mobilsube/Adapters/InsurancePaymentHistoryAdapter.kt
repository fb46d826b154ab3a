/*
 * Binds a list of PaymentInfo payments into timeline rows, each showing payment type, date and
 * amount, with the last row drawn as the end of the timeline. The adapter holds the list and the
 * Hayat policy, and each ViewHolder reads its row by position from that shared list in setData.
 * Rows with a document URL are clickable and open ShowFormActivity, passing a ShowFormDataModel
 * built from the row and the policy as a JSON extra.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.ApiModels.DemandForm
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.PaymentInfo
import com.zenvano.mobilsube.Enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.Model.ProductGeneralModel
import com.zenvano.mobilsube.Model.ShowFormDataModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemPensionPaymentHistoryBinding
import com.google.gson.Gson

class InsurancePaymentHistoryAdapter(var dataList : List<PaymentInfo>?, var insurance: Hayat) : RecyclerView.Adapter<InsurancePaymentHistoryAdapter.ViewHolder>() {

    /**
     * A null list becomes an empty one, so the non-null assertions in getItemCount and setData do
     * not throw for an adapter created without data.
     */
    init {
        if (dataList==null){
            dataList= arrayListOf()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPensionPaymentHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    /**
     * Inner so it can read dataList and insurance from the adapter; the view references are looked
     * up once per holder and reused on every bind.
     */
    inner class ViewHolder(view: ListItemPensionPaymentHistoryBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val labelText: TextView = view.tvPhItemLabel
        private val date: TextView = view.tvPhItemDateText
        private val finisText: TextView = view.txtFinish
        private val line: View = view.vLine
        private val lineFinish: View = view.vLineFinish
        private val amountText: TextView = view.tvPhAmount
        private val amountTextFc: TextView = view.tvPhAmountFc
        private val detailText: TextView = view.tvPhItemDetail
        private val detailArrow: ImageView = view.ivPhItemArrow

        /**
         * Every visibility is set in both branches because holders are recycled, and a row would
         * otherwise keep the previous row's state. The date, paidAmountTRY and paidAmount must be
         * non-null or the assertions throw.
         */
        fun setData(position: Int) {
            val data = dataList!![position]
            labelText.text = data.paymentType
            date.text = data.date!!.toDateText()
            val len = date.text?.length

            // A positive TRY amount makes TRY the main figure and shows the original amount, in
            // its own currency, in parentheses on the second line. Otherwise only paidAmount is
            // shown in its currency: paidAmountTRY 0.0, paidAmount 120 and currency EUR give a
            // single line of 120 EUR.
            if (data.paidAmountTRY!! > 0.0) {
                val form = data.paidAmount!!.toMoneyFormatter(data.currency)
                amountText.setMoneyText(data.paidAmountTRY!!, "TL")
                amountTextFc.visibility = View.VISIBLE
                amountTextFc.setHtmlText("($form)")
            } else {
                amountTextFc.visibility = View.GONE
                amountText.setMoneyText(data.paidAmount!!, data.currency)
            }
            // With three rows, only position 2 shows the finish text and the closing line;
            // positions 0 and 1 show the connecting line.
            if (position == dataList!!.size - 1) {
                finisText.visibility = View.VISIBLE
                line.visibility = View.GONE
                lineFinish.visibility = View.VISIBLE
            } else {
                finisText.visibility = View.GONE
                line.visibility = View.VISIBLE
                lineFinish.visibility = View.GONE
            }

            if (data.documentURL == null) {
                detailText.visibility = View.GONE
                detailArrow.visibility = View.GONE
                // Clearing the listener keeps a recycled row from still opening an earlier row's
                // document.
                itemView.setOnClickListener(null)
            } else {
                detailText.visibility = View.VISIBLE
                detailArrow.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    val passData = ShowFormDataModel(
                        ProductGeneralModel(singlePensionPlan = insurance),
                        DemandForm().apply {
                            description = "Makbuz"
                            hasMailing = true
                        },
                        hasMailing = true,
                        data.documentURL,
                        ShowFormDataDocumentEnum.PensionReceipt,
                        documentType = data.documentType?.value,
                        documentID = data.documentID,
                        documentDate = data.documentDate
                    )

                    // The model is serialized with Gson and carried as a string under the passData
                    // key, so the receiving screen must read that key and deserialize the same
                    // type.
                    val intent = Intent(itemView.context, ShowFormActivity::class.java)
                    val gsonDetail = Gson().toJson(passData)
                    intent.putExtra("passData", gsonDetail)
                    itemView.context.startActivity(intent)

                }
            }
        }
    }
}
