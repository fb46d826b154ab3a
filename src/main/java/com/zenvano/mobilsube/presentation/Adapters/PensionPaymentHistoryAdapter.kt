/*
 * Shows a pension's payments as a vertical timeline, one row per BESPaymentModel. Each bind sets
 * the label, date, amounts, end-of-list markers and receipt link. Every toggled property also has
 * an else branch that resets it, because rows are reused. Rows with a document URL open
 * ShowFormActivity with a Gson-serialized ShowFormDataModel built from the pension and that
 * payment's document fields.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.BESPaymentModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.databinding.ListItemPensionPaymentHistoryBinding
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.google.gson.Gson

class PensionPaymentHistoryAdapter(
    var dataList: ArrayList<BESPaymentModel>?,
    var behText: String,
    var behNo: String,
    var pension: BesModel,
) : RecyclerView.Adapter<PensionPaymentHistoryAdapter.ViewHolder>() {
    /**
     * A null list is replaced with an empty one, so the adapter starts with zero rows instead of
     * failing on the !! in getItemCount.
     */
    init {
        if (dataList == null) dataList = arrayListOf()

    }

    inner class ViewHolder(private val view: ListItemPensionPaymentHistoryBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun setData(position: Int) {
            var txtFinish = view.txtFinish
            val model: BESPaymentModel = dataList!![position]

            view.tvPhItemLabel.text = model.paymentType

            // model.date must be non-null, or binding throws.
            view.tvPhItemDateText.text = model.date!!.toDateText()
            // Only an exact match with this payment-type text gets the info icon and a tap that
            // opens the info bottom sheet.
            if (model.paymentType == "Ek Fayda – FTGK İadesi") {
                view.tvPhItemLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_info, 0
                )
                view.tvPhItemLabel.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(
                        view.root.context,
                        view.root.context.getString(R.string.ftgk_info)
                    )
                }
            } else {
                // Clears the icon and the tap handler so a reused row doesn't keep them from an
                // earlier match.
                view.tvPhItemLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
                view.tvPhItemLabel.setOnClickListener(null)
            }

            // paidAmountTRY must be non-null. For example, with paidAmountTRY 1500, paidAmount 50
            // and currency USD, the main text shows 1500 in TL and the secondary text shows 50
            // formatted in USD, in parentheses. A zero or negative TRY amount hides the secondary
            // text and shows paidAmount in its own currency.
            if (model.paidAmountTRY!! > 0) {
                val fcPrice = model.paidAmount!!.toMoneyFormatter(model.currency)
                view.tvPhAmount.setMoneyText(model.paidAmountTRY!!, "TL")

                view.tvPhAmountFc.visibility = View.VISIBLE
                view.tvPhAmountFc.setHtmlText("($fcPrice)")

            } else {
                view.tvPhAmountFc.visibility = View.GONE
                view.tvPhAmount.setMoneyText(
                    model.paidAmount!!, model.currency
                )
            }

            // Only the last row shows the finish label and the finish line instead of the
            // connecting line. With three payments, that is position 2.
            if (position == dataList!!.size - 1) {
                view.txtFinish.visibility = View.VISIBLE
                view.vLine.visibility = View.GONE
                view.vLineFinish.visibility = View.VISIBLE
            } else {
                view.txtFinish.visibility = View.GONE
                view.vLine.visibility = View.VISIBLE
                view.vLineFinish.visibility = View.GONE
            }


            // A non-null documentURL alone decides whether the detail text, the arrow and the row
            // tap are shown. Otherwise the tap is cleared so a reused row can't open another
            // payment's receipt.
            if (model.documentURL != null) {
                view.tvPhItemDetail.visibility = View.VISIBLE
                view.ivPhItemArrow.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    // The form is labelled with the receipt string and has mailing turned off
                    // before it is passed on.
                    val demandForm = DemandForm()
                    val productInfo = ProductGeneralModel(pension)
                    demandForm.apply {
                        description =
                            itemView.context.getString(R.string.receipt)
                        hasMailing = false
                    }
                    // The document URL, type and ID come from this payment, and the product info
                    // comes from the adapter's pension.
                    val sfdm = ShowFormDataModel(
                        productInfo,
                        demandForm,
                        true,
                        model.documentURL,
                        ShowFormDataDocumentEnum.PensionReceipt,
                        model.documentType, model.documentID
                    )
                    itemView.context.startActivity(
                        Intent(itemView.context, ShowFormActivity::class.java).putExtra(
                            "passData", Gson().toJson(sfdm)
                        )
                    )
                }
            } else {
                view.tvPhItemDetail.visibility = View.GONE
                view.ivPhItemArrow.visibility = View.GONE
                itemView.setOnClickListener(null)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPensionPaymentHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * This relies on dataList staying non-null after init; setting the public var to null would
     * make this throw.
     */
    override fun getItemCount() = dataList!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }


}
