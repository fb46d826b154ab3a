/*
 * Lists payment entries for one policy as timeline rows. Each row shows the payment type, the date
 * and the amount. The last row gets a finishing label and end line instead of the connecting line.
 * Rows that have a document URL show a detail link and open ShowFormActivity when tapped. The
 * policy passed to the constructor is shared by every row and is only used to build that
 * activity's data.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.PaymentInfo
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.databinding.ListItemPensionPaymentHistoryBinding
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.google.gson.Gson

class InsurancePaymentHistoryAdapter(var dataList: List<PaymentInfo>?, var insurance: Hayat) :
    RecyclerView.Adapter<InsurancePaymentHistoryAdapter.ViewHolder>() {

    /**
     * getItemCount and setData dereference dataList with !!, so a null constructor argument is
     * replaced here with an empty list.
     */
    init {
        if (dataList == null)
            dataList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPensionPaymentHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(view: ListItemPensionPaymentHistoryBinding) : RecyclerView.ViewHolder(view.root) {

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
         * Reads the item by position straight from the outer adapter's list. This is possible
         * because ViewHolder is an inner class.
         */
        fun setData(position: Int) {
            val data = dataList!![position]
            labelText.text = data.paymentType
            // date must be non-null, or this throws NullPointerException.
            date.text = data.date !!.toDateText()
            val length = date.text?.length ?: 0
            // paidAmountTRY must be non-null. When it is positive, the TL amount is the main text
            // and the original amount appears in parentheses. For example, paidAmountTRY 3200 with
            // paidAmount 100 in another currency shows 3200 TL above the formatted 100.
            if (data.paidAmountTRY!! > 0) {
                val amount = data.paidAmount!!.toMoneyFormatter(data.currency)
                amountText.setMoneyText(data.paidAmountTRY!!, "TL")
                amountTextFc.visibility = View.VISIBLE
                amountTextFc.setHtmlText("($amount)")
            } else {
                // A zero or negative paidAmountTRY hides the secondary text and shows only
                // paidAmount in its own currency.
                amountTextFc.visibility = View.GONE
                amountText.setMoneyText( data.paidAmount!!, data.currency)
            }

            // All three views are set in both branches because holders are recycled. A former last
            // row must lose its finish markers when it is reused in the middle of the list.
            if (position == dataList !!.size - 1) {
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
                // Clearing the listener stops a recycled row from keeping a tap handler bound to
                // an earlier item's document.
                itemView.setOnClickListener(null)
            } else {
                detailText.visibility = View.VISIBLE
                detailArrow.visibility = View.VISIBLE
                // The tapped row opens ShowFormActivity with the model serialized by Gson under
                // "passData". The receiver must read that same key. The policy is passed as the
                // insurance field, and the document type is PensionReceipt.
                itemView.setOnClickListener {
                    // A new receipt form is built on each tap. Its description comes from the
                    // receipt string resource, and mailing is turned off.
                    val receiptForm = DemandForm()
                    receiptForm.description = itemView.context.getString(R.string.receipt)
                    receiptForm.hasMailing = false
                    // docManDocType is null when the item has no documentType. Otherwise it is
                    // that type's value.
                    val model = ShowFormDataModel(
                        product = ProductGeneralModel(
                            insurance = insurance ),
                        document = receiptForm,
                        dynamicUrl = data.documentURL,
                        isDynamic = true,
                        docType = ShowFormDataDocumentEnum.PensionReceipt,
                        docManDocType = data.documentType?.value,
                        docManDocId = data.documentID,
                        date = data.documentDate
                    )

                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            ShowFormActivity::class.java
                        ).putExtra("passData", Gson().toJson(model))
                    )
                }
            }
        }


    }
}
