/*
 * Shows life premium installments as selectable cards, where tapping a card flips its isChecked
 * flag and sends every checked item to the listener. Each bind compares the item's due date
 * (vadeTarihi) with the session's current time (mTokenResponse.now). The date is shown plainly
 * when the due date falls in the current month or later, and is marked "Ödenmemiş" otherwise. When
 * any item is waiting, every card is drawn greyed out and made non-clickable. The waiting flag is
 * computed once at construction.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.InsuranceRegularPayListListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.zenvano.mobilsube.databinding.ListItemPaylistBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import java.util.Calendar
import java.util.Locale

/**
 * The adapter reads and mutates the LifePremium objects in dataList directly, so selection state
 * lives in the models and survives rebinds.
 */
class InsuranceRegularPayListAdapter(
    var dataList: List<LifePremium>,
) : RecyclerView.Adapter<InsuranceRegularPayListAdapter.ViewHolder>() {

    /**
     * This stays null until setupListener is called, and taps made before then only toggle the
     * card.
     */
    private var listener: InsuranceRegularPayListListener? = null
    /**
     * This is true when at least one item is waiting, and it switches every row into the disabled
     * style.
     */
    private var hasWaitingItem = false

    /**
     * This runs only for the list given to the constructor, so assigning a new dataList later does
     * not recompute hasWaitingItem.
     */
    init {
        updateWaitingStatus()
    }

    fun setupListener(listener: InsuranceRegularPayListListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemPaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun updateWaitingStatus() {
        hasWaitingItem = dataList.any { it.isWaiting }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    inner class ViewHolder(val binding: ListItemPaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The order matters. The selection style is applied first, then the waiting override, then
         * the date styling.
         */
        @SuppressLint("SetTextI18n")
        fun setData(data: LifePremium) {

            // The radio button and card shadow are synced to data.isChecked. The lambda is reused
            // by the click handler so a tap restyles the card without a rebind.
            val setEnabled = {
                if (data.isChecked) {
                    binding.rbRegularPayDate.isChecked = true
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(binding.root.context, R.color.c4d7e26))
                } else {
                    binding.rbRegularPayDate.isChecked = false
                    (itemView as ShadowView).setShadowColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.disabled_grey
                        )
                    )
                }
            }
            // The device clock is the fallback when the session has no parsable "now" value.
            val calendarNow = Calendar.getInstance(Locale("tr", "TR"))
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.let {
                calendarNow.time = it
            }
            // When vadeTarihi is missing or unparsable, this stays at the current time, so the
            // item counts as due this month.
            val calendarData = Calendar.getInstance(Locale("tr", "TR"))
            data.vadeTarihi?.toDate()?.let {
                calendarData.time = it
            }

            // This is false only when the current year is later than the due year.
            val year: Boolean =
                calendarNow.get(Calendar.YEAR) < calendarData.get(Calendar.YEAR)
                        || calendarNow.get(Calendar.YEAR) == calendarData.get(Calendar.YEAR)
            // Combined with year, this means the due month has not passed yet. With the current
            // month at 5 and the due month at 4 of the same year, it is false and the row shows as
            // unpaid, while a due month of 5 or 6 keeps it true.
            val month: Boolean =
                calendarNow.get(Calendar.YEAR) != calendarData.get(Calendar.YEAR)
                        || calendarNow.get(Calendar.MONTH) <= calendarData.get(Calendar.MONTH)
            binding.tvRegularPayName.text = "Düzenli Prim Ödemesi"
            // The non-null assertions throw if the amount or the currency is null.
            binding.tvRegularPayAmount.setMoneyText(data.aryereTutari!!, data.paraBirimi!!)

            setEnabled()

            // The listener always gets the full checked subset of dataList, not just the tapped
            // item.
            binding.root.setOnClickListener {
                data.isChecked = !data.isChecked
                setEnabled()
                listener?.onSelectedPaymentListType(dataList.filter { it.isChecked })
            }

            // This overrides the shadow colour chosen by setEnabled. It clears clickability after
            // the click listener is attached, because attaching one marks the view clickable
            // again.
            if (hasWaitingItem) {
                binding.root.isClickable = false
                (itemView as ShadowView).setShadowColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.caab6ba
                    )
                )
                binding.tvRegularPayAmount.setTextColor(itemView.context.resources.getColor(R.color.disabled_text))
                binding.tvRegularPayDate.setTextColor(itemView.context.resources.getColor(R.color.disabled_text))
                binding.view46.setBackgroundColor(itemView.context.resources.getColor(R.color.disabled_button))
                binding.tvRegularPayName.setTextColor(itemView.context.resources.getColor(R.color.disabled_text))
            }

            // Each branch sets the date colour as a side effect and yields the text. Dates not yet
            // due use c181514. Overdue dates use disabled_text while an item is waiting and
            // cdf0466 otherwise.
            binding.tvRegularPayDate.text = if (year && month) {
                binding.tvRegularPayDate.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.c181514
                    )
                )
                data.vadeTarihi?.toDateText()
            } else {
                if (hasWaitingItem) {
                    binding.tvRegularPayDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.disabled_text
                        )
                    )
                    "Ödenmemiş - ${data.vadeTarihi?.toDateText()}"
                } else {
                    binding.tvRegularPayDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.cdf0466
                        )
                    )
                    "Ödenmemiş - ${data.vadeTarihi?.toDateText()}"
                }

            }

            // Individual labels are silenced for TalkBack. Their texts are then combined into one
            // announcement on the radio button.
            binding.textView81.talkbackHideSpeech()
            binding.tvRegularPayName.talkbackHideSpeech()
            binding.tvRegularPayAmount.talkbackHideSpeech()
            binding.tvRegularPayDate.talkbackHideSpeech()
            binding.rbRegularPayDate.talkbackSetSpeech(
                binding.tvRegularPayName.text.toString(),
                binding.textView81.text.toString(),
                binding.tvRegularPayDate.text.toString(),
                data.aryereTutari!!.toString(),
                data.paraBirimi!!.toString()
            )
        }
    }
}
