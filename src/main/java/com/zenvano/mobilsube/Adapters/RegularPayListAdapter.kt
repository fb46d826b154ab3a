/*
 * Lists payment items, each with its due date, a label for its payment-plan type and its open
 * amount, and lets the user select them. The isBesMatikPayments flag picks the row type:
 * BesMatikPaymentsViewHolder keeps one item selected at a time, and RegularViewHolder toggles each
 * item on its own. Selection is stored in each model's isChecked, so it survives view recycling.
 * After every tap, the listener set through setupListener receives the currently checked items. A
 * due date counts as overdue when it falls before the "now" value of the token response, or before
 * the device clock when that value is absent.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesPremiumModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import com.zenvano.mobilsube.Interfaces.RegularPayListListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.ListItemPaylistBinding
import java.util.Calendar

class RegularPayListAdapter (var dataList: List<BesPremiumModel>, var isBesMatikPayments: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, taps still change the selection but nobody is told about it.
     */
    private var listener: RegularPayListListener? = null

    fun setupListener(listener: RegularPayListListener) {
        this.listener = listener
    }

    inner class BesMatikPaymentsViewHolder(binding: ListItemPaylistBinding): RecyclerView.ViewHolder(binding.root) {
        private val date = binding.tvRegularPayDate
        private val amount = binding.tvRegularPayAmount
        /**
         * Reflects data.isChecked and is also the view that receives the spoken description.
         */
        val radioButton = binding.rbRegularPayDate
        private val name = binding.tvRegularPayName
        private val expiryDate = binding.textView81

        fun setData(data: BesPremiumModel, position: Int) {

            expiryDate.text = itemView.context.getString(R.string.expiry_date)
            // Syncs the radio button and the shadow color with data.isChecked. It runs at bind
            // time and again after a tap, and it requires the row's root view to be a ShadowView.
            val isSelectedFunc = {
                if (data.isChecked) {
                    radioButton.isChecked = true
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                } else {
                    radioButton.isChecked = false
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(itemView.context, R.color.caab6ba))
                }
            }

            val todayCal: Calendar = Calendar.getInstance()
            // The device time is replaced by the server-supplied time when it parses, so overdue
            // checks follow that clock.
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { todayCal.time = it }
            // A null dueDate throws here, because toDate is reached through a safe call and then
            // forced with !!.
            if (data.dueDate?.toDate()!!.before(todayCal.time)) {
                date.setTextColor(ContextCompat.getColor(itemView.context, R.color.cdf0466))
                // An overdue item shows "Gecikme-" in front of its date text, drawn in the overdue
                // color.
                date.text = "Gecikme-${data.dueDate?.toDateText()}"
            } else {
                date.setTextColor(ContextCompat.getColor(itemView.context, R.color.c181514))
                date.text = data.dueDate?.toDateText()
            }

            // Any other payPlanType clears the name text.
            if (data.payPlanType.equals("POLPLAN"))
                name.text = "Düzenli Katkı Payı"
            else if (data.payPlanType.equals("ENTRFEE"))
                name.text = "Giriş Aidatı"
            else
                name.text = ""

            // Both openAmount and currencyDesc must be non-null, or binding throws.
            amount.setMoneyText(data.openAmount!!, data.currencyDesc!!)

            // Needed because recycled holders may still show the state of another item.
            isSelectedFunc()

            // Single selection: clear every item, then select this one
            itemView.setOnClickListener {
                // Clears every item and rebinds each one, so the previously selected row redraws
                // unselected. For example, with item 0 selected, tapping item 2 unchecks all
                // items, checks item 2, and the listener receives only item 2.
                for ((index, datum) in dataList.withIndex()) {
                    datum.isChecked = false
                    notifyItemChanged(index)
                }
                data.isChecked = true
                isSelectedFunc()
                notifyItemChanged(position)
                // In this holder the filtered list has at most one element.
                listener?.onSelectedPaymentListType(dataList.filter { it.isChecked })

                itemView.requestFocus()

            }

            // The speech combines the plan label, the expiry label, the due-date text, the raw
            // open amount and the currency.
            talkbackSetSpeech(radioButton, arrayOf(name.text.toString(), expiryDate.text.toString(),
                                                    date.text.toString(),data.openAmount.toString(),data.currencyDesc!!))

            // Only this holder calls talkbackHideSpeech, on the root view of the expiry label.
            expiryDate.rootView.talkbackHideSpeech()
        }

    }

    /**
     * Binds the same content as BesMatikPaymentsViewHolder but allows any number of items to be
     * selected.
     */
    inner class RegularViewHolder(binding: ListItemPaylistBinding): RecyclerView.ViewHolder(binding.root) {
        private val date = binding.tvRegularPayDate
        private val amount = binding.tvRegularPayAmount
        val radioButton = binding.rbRegularPayDate
        private val name = binding.tvRegularPayName
        private val expiryDate = binding.textView81

        fun setData(data: BesPremiumModel, position: Int) {

            expiryDate.text = itemView.context.getString(R.string.expiry_date)
            val isSelectedFunc = {
                if (data.isChecked) {
                    radioButton.isChecked = true
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                } else {
                    radioButton.isChecked = false
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(itemView.context, R.color.caab6ba))
                }
            }

            val todayCal: Calendar = Calendar.getInstance()
            // Uses the same server-time override as the single-selection holder.
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { todayCal.time = it }
            if (data.dueDate?.toDate()!!.before(todayCal.time)) {
                date.setTextColor(ContextCompat.getColor(itemView.context, R.color.cdf0466))
                date.text = "Gecikme-${data.dueDate?.toDateText()}"
            } else {
                date.setTextColor(ContextCompat.getColor(itemView.context, R.color.c181514))
                date.text = data.dueDate?.toDateText()
            }

            if (data.payPlanType.equals("POLPLAN"))
                name.text = "Düzenli Katkı Payı"
            else if (data.payPlanType.equals("ENTRFEE"))
                name.text = "Giriş Aidatı"
            else
                name.text = ""

            amount.setMoneyText(data.openAmount!!, data.currencyDesc!!)

            isSelectedFunc()

            // Multiple selection: toggle this item
            itemView.setOnClickListener {
                // Only this item changes, and its views are updated directly without
                // notifyItemChanged. For example, with items 0 and 2 checked, tapping item 2 sends
                // the listener a list holding only item 0.
                data.isChecked = !data.isChecked
                isSelectedFunc()

                listener?.onSelectedPaymentListType(dataList.filter { it.isChecked })

                itemView.requestFocus()

            }

            talkbackSetSpeech(radioButton, arrayOf(name.text.toString(), expiryDate.text.toString(),
                                                   date.text.toString(),data.openAmount.toString(),data.currencyDesc!!))

        }
    }

    /**
     * getItemViewType is not overridden, so the flag alone decides the holder class for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemPaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (isBesMatikPayments) BesMatikPaymentsViewHolder(binding) else RegularViewHolder(binding)
    }

    override fun getItemCount(): Int { return dataList.size }

    /**
     * The casts expect isBesMatikPayments to hold the same value it had when the holders were
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isBesMatikPayments)
            (holder as BesMatikPaymentsViewHolder).setData(dataList[position], position)
        else
            (holder as RegularViewHolder).setData(dataList[position], position)
    }
}
