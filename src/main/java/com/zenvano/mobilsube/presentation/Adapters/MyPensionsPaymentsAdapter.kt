/*
 * Shows overdue pension payments in a RecyclerView: position 0 is always a title row, followed by
 * either one no-data text row when the list is empty or one payment row per BesPremiumModel.
 * getItemCount and getItemViewType derive these rows from dataList, and onBindViewHolder turns an
 * adapter position back into a list index by subtracting one for the title. Tapping a payment row
 * looks its policy up in the application-wide main page data and, for a match, opens
 * PensionPaymentsActivity with that pension serialised as JSON.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.PensionPaymentsActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.databinding.ListItemPaymentBinding
import com.zenvano.mobilsube.databinding.ListItemPaymentTitleBinding
import com.zenvano.mobilsube.databinding.ListItemTextBinding
import com.google.gson.Gson

class MyPensionsPaymentsAdapter(data: List<BesPremiumModel>?) :
    RecyclerView.Adapter<MyPensionsPaymentsAdapter.ViewHolder>() {
    /**
     * A null constructor argument becomes an empty list, so row counting always has a list to
     * start from; the other methods read this property with !!, so it must not be set to null
     * later.
     */
    var dataList: List<BesPremiumModel>? = data ?: arrayListOf()

    /**
     * Binds one overdue premium: the due date with a fixed suffix, the cover name followed by the
     * BEH number, and the open amount in its currency.
     */
    inner class PaymentViewHolder(view: ListItemPaymentBinding) : ViewHolder(view.root) {
        private val dateText = view.tvItemPaymentDate
        private val pensionNameText = view.tvItemPaymentPensionName
        private val paymentValueText = view.tvItemPaymentValue

        fun setData(position: Int?) {
            // position here is already a list index, because onBindViewHolder has subtracted the
            // title row.
            val data = dataList!![position!!]

            // A missing due date passes an empty string to toDateText.
            dateText.text = "${(data.dueDate ?: "").toDateText()} - Gecikme"

            // The BEH number goes in as a second argument starting on a new line, and setTitleCase
            // decides how the two parts are combined.
            pensionNameText.setTitleCase(
                (data.coverName ?: ""),
                "\nBEH No: ${(data.policyNo ?: "")}"
            )

            // A missing open amount is shown as 0.0.
            paymentValueText.setMoneyText((data.openAmount ?: 0.0), data.currencyDesc)

            // The listener is replaced on each bind, so a recycled holder acts on the premium it
            // currently shows.
            itemView.setOnClickListener {
                // Look the policy up among held pensions first, then among paid-for ones
                val pension =
                    MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder?.firstOrNull { it.policyId == data.policyId }
                        ?: MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor?.firstOrNull { it.policyId == data.policyId }

                // Nothing happens if the policy is in neither list or if its product type is Iges.
                if (pension != null && pension.insrType != ProductTypeEnum.Iges.value) {
                    val i = Intent(itemView.context, PensionPaymentsActivity::class.java)
                    // The pension travels as a JSON string under the key "pension", and the
                    // receiving activity must read that same key.
                    i.putExtra("pension", Gson().toJson(pension))
                    itemView.context.startActivity(i)
                }
            }
        }
    }

    /**
     * The title layout is static, so binding does nothing.
     */
    inner class PaymentTitleViewHolder(view: ListItemPaymentTitleBinding) : ViewHolder(view.root) {
        fun setData(position: Int?) {
        }
    }

    inner class TextViewHolder(view: ListItemTextBinding) : ViewHolder(view.root) {
        private val dateText = view.tvListItemGeneralText

        /**
         * The padding is set in code on each bind, so this row differs from a plain text item.
         */
        fun setData(position: Int?) {
            dateText.text = "Gecikmiş ödemeniz bulunmamaktadır."
            itemView.setPadding(8.toPx(), 32.toPx(), 8.toPx(), 32.toPx())
        }
    }

    /**
     * A shared base type lets one adapter create and return all three holder kinds.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Any view type other than title and no-data falls through to a payment row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == MyPensionsPageItemEnum.PaymentTitle.value) {
            val binding = ListItemPaymentTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PaymentTitleViewHolder(binding)
        } else if (viewType == MyPensionsPageItemEnum.NoData.value) {
            val binding = ListItemTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TextViewHolder(binding)
        } else {
            val binding = ListItemPaymentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PaymentViewHolder(binding)
        }
    }


    /**
     * An empty list gives 2 rows (title plus no-data); 3 premiums give 4 rows (title plus 3
     * payments).
     */
    override fun getItemCount(): Int {
        return if (dataList!!.isEmpty())
            2
        else
            dataList!!.size + 1
    }

    /**
     * With 3 premiums, positions 0 to 3 map to title, payment, payment, payment; with none, they
     * map to title, no-data.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 ->
                MyPensionsPageItemEnum.PaymentTitle.value

            1 ->
                if (dataList!!.isEmpty())
                    MyPensionsPageItemEnum.NoData.value
                else
                    MyPensionsPageItemEnum.Payment.value

            else ->
                MyPensionsPageItemEnum.Payment.value
        }
    }

    /**
     * For example, position 2 binds dataList[1]; the title and no-data holders ignore the index
     * they are given.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            MyPensionsPageItemEnum.PaymentTitle.value -> {
                (holder as PaymentTitleViewHolder).setData(0)
            }
            MyPensionsPageItemEnum.NoData.value -> {
                (holder as TextViewHolder).setData(0)
            }
            else ->
                (holder as PaymentViewHolder).setData(position - 1)
        }
    }


}
