/*
 * Feeds a RecyclerView with a title row followed by one row per premium entry, or by a single
 * placeholder row when the list is empty. getItemViewType chooses the row kind from the position
 * and from whether the list is empty. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back and subtracts one from the position, so data index 0
 * shows at adapter position 1. Tapping a payment row searches the application's cached main-page
 * data for the same policyId, first in besListHolder and then in besListPayor. If a match is
 * found, the row opens PensionPaymentsActivity with it as JSON.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.PensionPaymentsActivity
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.BesPremiumModel
import com.zenvano.mobilsube.Enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.Enums.ProductTypeEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.databinding.ListItemPaymentBinding
import com.zenvano.mobilsube.databinding.ListItemPaymentTitleBinding
import com.zenvano.mobilsube.databinding.ListItemTextBinding
import com.google.gson.Gson

class MyPensionsPaymentsAdapter(dataList: List<BesPremiumModel>?) : RecyclerView.Adapter<MyPensionsPaymentsAdapter.ViewHolder>() {
    /**
     * A null argument becomes an empty list. The count and view-type methods then always see a
     * list, and they dereference it with !!.
     */
    var dataList: List<BesPremiumModel>? = dataList ?: arrayListOf()

    /**
     * This shared base lets onCreateViewHolder return any of the three row holders from one
     * method.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class PaymentViewHolder(view: ListItemPaymentBinding) : ViewHolder(view.root) {
        private val dateText = view.tvItemPaymentDate
        private val pensionNameText = view.tvItemPaymentPensionName
        private val paymentValueText = view.tvItemPaymentValue

        fun setData(position: Int?) {
            // The position passed in is already the data index, which is the adapter position
            // minus one, set by onBindViewHolder.
            val model = dataList!![position!!]

            dateText.text = "${model.dueDate.orEmpty().toDateText()} - Gecikme"
            pensionNameText.setTitleCase(model.coverName.orEmpty(), "\nBEH No: ${model.policyNo.orEmpty()}")
            // A missing openAmount shows as 0.0 in the given currency.
            paymentValueText.setMoneyText(model.openAmount ?: 0.0, model.currencyDesc)

            // The listener captures this row's model and is replaced on every bind, so a recycled
            // view never opens the previous row's policy.
            itemView.setOnClickListener { view ->
                val besItem: BesModel? = MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder?.firstOrNull { it.policyId == model.policyId }
                    ?: MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor?.firstOrNull { it.policyId == model.policyId }

                besItem?.let {
                    // A match with no insrType still opens the screen. A match whose insrType
                    // equals the Iges value does nothing on tap.
                    if (it.insrType == null || it.insrType != ProductTypeEnum.Iges.value) {
                        val intent = Intent(itemView.context, PensionPaymentsActivity::class.java)
                        // The whole matched model is passed as a JSON string under the "pension"
                        // key.
                        intent.putExtra("pension", Gson().toJson(it))
                        itemView.context.startActivity(intent)
                    }
                }

            }
        }
    }

    inner class PaymentTitleViewHolder(view: ListItemPaymentTitleBinding) : ViewHolder(view.root) {
        fun setData(position: Int?) {
        }
    }

    inner class TextViewHolder(view: ListItemTextBinding) : ViewHolder(view.root) {
        private val dateText = view.tvListItemGeneralText
        fun setData(position: Int?) {
            dateText.text = "Gecikmiş ödemeniz bulunmamaktadır."
            // These padding values pass through toPx before being applied to the row.
            itemView.setPadding(8.toPx(), 32.toPx(), 8.toPx(), 32.toPx())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == MyPensionsPageItemEnum.PaymentTitle.value) {
            val binding = ListItemPaymentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentTitleViewHolder(binding)
        } else if (viewType == MyPensionsPageItemEnum.NoData.value) {
            val binding = ListItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TextViewHolder(binding)
        } else {
            val binding = ListItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == MyPensionsPageItemEnum.PaymentTitle.value) {
            (holder as PaymentTitleViewHolder).setData(0)
        } else if (type == MyPensionsPageItemEnum.NoData.value) {
            (holder as TextViewHolder).setData(0)
        } else {
            (holder as PaymentViewHolder).setData(position - 1)
        }
    }

    // Title row plus either the payments or a single "no data" row
    override fun getItemCount(): Int {
        // For example, three payments give four rows: the title plus three. An empty list gives
        // two rows: the title and the placeholder.
        return if (dataList!!.isEmpty())
            2
        else
            dataList!!.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            MyPensionsPageItemEnum.PaymentTitle.value
        } else if (position == 1 && dataList!!.isEmpty()) {
            MyPensionsPageItemEnum.NoData.value
        } else {
            MyPensionsPageItemEnum.Payment.value
        }
    }
}
