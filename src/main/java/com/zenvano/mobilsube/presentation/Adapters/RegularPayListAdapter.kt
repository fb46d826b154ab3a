/*
 * Shows BesPremiumModel items as selectable payment rows, either as independent toggles or as a
 * single choice, depending on isBesMatikPayments. Creation and binding both branch on that same
 * flag, and bound holders are cast to the matching type, so the flag has to match the one the
 * holders were created with. Each row shows the due date, a label chosen by payPlanType, the open
 * amount and a shadow colour that follows the model's isChecked. Selection lives in the model
 * objects themselves, and after every click the listener receives the checked subset of dataList
 * in list order.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.RegularPayListListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.databinding.ListItemPaylistBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView

import java.util.Calendar

class RegularPayListAdapter(
    var dataList: List<BesPremiumModel>,
    var isBesMatikPayments: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional: while null, clicks still change selection and redraw rows, but nothing is
     * reported.
     */
    private var listener: RegularPayListListener? = null

    fun setupListener(listener: RegularPayListListener) {
        this.listener = listener
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ListItemPaylistBinding.inflate(inflater, parent, false)
        // One layout binding serves both modes, so the holder type only changes the binding and
        // click behaviour.
        return when (isBesMatikPayments) {
            true -> BesMatikPaymentsViewHolder(binding)
            false -> RegularViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (isBesMatikPayments) {
            // The cast holds only while isBesMatikPayments is unchanged since these holders were
            // created.
            true -> (holder as BesMatikPaymentsViewHolder).setData(dataList[position], position)
            false -> (holder as RegularViewHolder).setData(dataList[position], position)
        }
    }

    inner class RegularViewHolder(binding: ListItemPaylistBinding) : RecyclerView.ViewHolder(binding.root) {
        private val date = binding.tvRegularPayDate
        private val amount = binding.tvRegularPayAmount
        private val radioButton = binding.rbRegularPayDate
        private val name = binding.tvRegularPayName
        private val expiryDate = binding.textView81

        fun setData(data: BesPremiumModel, position: Int) {
            expiryDate.text = itemView.context.getString(R.string.expiry_date)

            // Captures data, so calling it again after a click reads the updated isChecked; the
            // row root has to be a ShadowView for the cast to succeed.
            val isSelectedFunc = {
                if (data.isChecked) {
                    radioButton.isChecked = true
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.c0066b3
                        )
                    )
                } else {
                    radioButton.isChecked = false
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.caab6ba
                        )
                    )
                }
            }
            // Starts from the device clock and is replaced by the token response's now only when
            // that value exists and parses.
            val currentDate: Calendar = Calendar.getInstance()

            MyApplication.getInstance()?.mTokenResponse?.now?.let { now ->
                val date = now.toDate()

                date?.let {
                    currentDate.time = it
                }
            }

            // dueDate must be non-null and parseable. The comparison is strict: a due date earlier
            // than the reference time gets the "Gecikme-" prefix and red text. A date equal to or
            // after it is shown plain in dark text.
            date.text = if (
                data.dueDate?.toDate()!! < currentDate.time
            ) {
                this.date.setTextColor(
                    ContextCompat.getColor(
                        this.itemView.context,
                        R.color.cdf0466
                    )
                )
                "Gecikme-${data.dueDate?.toDateText()}"
            } else {
                this.date.setTextColor(
                    ContextCompat.getColor(
                        this.itemView.context,
                        R.color.c181514
                    )
                )
                data.dueDate?.toDateText()
            }
            // Any other payPlanType clears name, so a recycled row does not keep the text of an
            // earlier bind.
            if(data.payPlanType == "POLPLAN"){
                name.text = "Düzenli Katkı Payı"
            }else if(data.payPlanType == "ENTRFEE"){
                name.text = "Giriş Aidatı"
            }else{
                name.text = ""
            }

            // openAmount and currencyDesc must both be non-null for every item.
            amount.setMoneyText(
                data.openAmount!!,
                data.currencyDesc!!
            )

            // Reapplies selection styling on every bind, because a recycled row still carries the
            // radio and shadow state of its last item.
            isSelectedFunc()
            itemView.setOnClickListener {
                // Toggling lets several items be checked at once. For example, with rows 0 and 2
                // checked, the listener gets a two-element list.
                data.isChecked = !data.isChecked

                isSelectedFunc()
                this@RegularPayListAdapter.listener?.onSelectedPaymentListType(
                    dataList.filter { it.isChecked }
                )
                itemView.requestFocus()

            }
         // Runs after name and date are set, so the spoken text matches what the row shows; the
         // amount is passed as the raw openAmount rather than the formatted text.
         talkbackSetSpeech(radioButton,
             name.text.toString(), expiryDate.text.toString(), date.text.toString(), data.openAmount.toString(),
             data.currencyDesc!!)
    }

    }
    /**
     * Binds the same fields as RegularViewHolder, but enforces single selection and also hides
     * part of the row from speech.
     */
    inner class BesMatikPaymentsViewHolder(binding: ListItemPaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val date: TextView = binding.tvRegularPayDate
        private val amount: TextView = binding.tvRegularPayAmount
        private val radioButton: RadioButton = binding.rbRegularPayDate
        private val name: TextView = binding.tvRegularPayName
        private val expiryDate: TextView = binding.textView81

        fun setData(data: BesPremiumModel, position: Int) {
            expiryDate.text = itemView.context.getString(R.string.expiry_date)

            val isSelectedFunc = {
                if (data.isChecked) {
                    radioButton.isChecked = true
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.c0066b3
                        )
                    )
                } else {
                    radioButton.isChecked = false
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.caab6ba
                        )
                    )
                }
            }
            val currentDate: Calendar = Calendar.getInstance()

            MyApplication.getInstance()?.mTokenResponse?.now?.let { now ->
                val date = now.toDate()

                date?.let {
                    currentDate.time = it
                }
            }

            date.text = if (
                data.dueDate?.toDate()!! < currentDate.time
            ) {
                this.date.setTextColor(
                    ContextCompat.getColor(
                        this.itemView.context,
                        R.color.cdf0466
                    )
                )
                "Gecikme-${data.dueDate?.toDateText()}"
            } else {
                this.date.setTextColor(
                    ContextCompat.getColor(
                        this.itemView.context,
                        R.color.c181514
                    )
                )
                data.dueDate?.toDateText()
            }
            if(data.payPlanType == "POLPLAN"){
                name.text = "Düzenli Katkı Payı"
            }else if(data.payPlanType == "ENTRFEE"){
                name.text = "Giriş Aidatı"
            }else{
                name.text = ""
            }
            amount.setMoneyText(data.openAmount!!, data.currencyDesc!!)

            isSelectedFunc()
            // Single selection: clear every item, then select this one
            itemView.setOnClickListener {
                // Clearing every model and notifying each index rebinds the visible rows, which
                // then read isChecked as false and restore their unselected styling.
                dataList.forEachIndexed { index, item ->
                    item.isChecked = false
                    notifyItemChanged(index)
                }
                // With three items, tapping row 1 leaves only item 1 checked, so the listener gets
                // a one-element list.
                data.isChecked = true
                isSelectedFunc()
                // Uses the position captured at bind time, not the holder's current adapter
                // position.
                notifyItemChanged(position)
                this@RegularPayListAdapter.listener?.onSelectedPaymentListType(
                    dataList.filter {
                        it.isChecked
                    }
                )
                itemView.requestFocus()
            }
            // Speech is assigned before the hide call below, which works on a view derived from
            // expiryDate.
            talkbackSetSpeech(
                radioButton,
                name.text.toString(), expiryDate.text.toString(), date.text.toString(), data.openAmount.toString(),
                data.currencyDesc!!)

            // rootView is the topmost view reachable from expiryDate, so the hide call may cover
            // more than the expiry label itself.
            val hideView = expiryDate.rootView
            talkbackHideSpeech(hideView)
    }
    }
}
