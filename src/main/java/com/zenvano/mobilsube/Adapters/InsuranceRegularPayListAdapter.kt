/*
 * Shows a policy's regular premium installments as selectable cards and marks each one as due or
 * unpaid by comparing its due month with the current month. Selection state lives in each
 * LifePremium's isChecked flag, so the card styling is rebuilt from the model on every bind and
 * survives recycling. Each tap toggles that flag and sends all checked items to the listener
 * registered through setupListener. Taps made before a listener is set are not reported.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.LifePremium
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import com.zenvano.mobilsube.Interfaces.InsuranceRegularPayListListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.ListItemPaylistBinding

import java.util.Calendar
import java.util.Locale

class InsuranceRegularPayListAdapter(var dataList : List<LifePremium>) : RecyclerView.Adapter<InsuranceRegularPayListAdapter.ViewHolder>() {

    private var listener: InsuranceRegularPayListListener? = null

    fun setupListener(listener: InsuranceRegularPayListListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceRegularPayListAdapter.ViewHolder {
        return ViewHolder(
            ListItemPaylistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: InsuranceRegularPayListAdapter.ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }


    inner class ViewHolder(val binding: ListItemPaylistBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: LifePremium) {

            // The radio state and the shadow color both follow data.isChecked. The root view is
            // cast to ShadowView, so the item layout's root has to be one.
            fun setShadowStyle() {
                if (data.isChecked) {
                    binding.rbRegularPayDate.isChecked = true
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(binding.root.context, R.color.c4d7e26))
                } else {
                    binding.rbRegularPayDate.isChecked = false
                    (itemView as ShadowView).setShadowColor(ContextCompat.getColor(binding.root.context, R.color.caab6ba))
                }
            }

            // The server time from the token response is used when present. If it is missing or
            // fails to parse, the device clock stays in place, and a missing due date likewise
            // leaves targetDate at the device clock.
            val currentDate: Calendar = Calendar.getInstance(Locale("tr", "TR"))
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.let {
                currentDate.time = it
            }

            val targetDate: Calendar = Calendar.getInstance(Locale("tr", "TR"))
            data.vadeTarihi?.toDate()?.let {
                targetDate.time = it
            }

            val cYear: Int = currentDate.get(Calendar.YEAR)
            val cMonth: Int = currentDate.get(Calendar.MONTH)

            val tYear: Int = targetDate.get(Calendar.YEAR)
            val tMonth: Int = targetDate.get(Calendar.MONTH)

            // Only the year and month count, not the day. Take a current date in month 5 of a
            // year: a due date in month 5 or later of that year shows in plain style, while one in
            // month 4 gets the Ödenmemiş prefix and the other color.
            if ((cYear < tYear || (cYear == tYear && cMonth <= tMonth))) {
                binding.tvRegularPayDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.c181514))
                binding.tvRegularPayDate.text = data.vadeTarihi?.toDateText()
            } else
            {
                binding.tvRegularPayDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.cdf0466))
                binding.tvRegularPayDate.text = "Ödenmemiş - ".plus(data.vadeTarihi?.toDateText())
            }



            binding.tvRegularPayName.text = "Düzenli Prim Ödemesi"
            binding.tvRegularPayAmount.setMoneyText(data.aryereTutari!!, data.paraBirimi!!)

            setShadowStyle()

            // The flag is toggled on the shared model so the selection persists. The whole list is
            // then filtered, and every checked item is reported, not just this one.
            binding.root.setOnClickListener {
                data.isChecked = !data.isChecked
                setShadowStyle()

                listener?.onSelectedPaymentListType(dataList.filter { it.isChecked })
            }
            // This runs after the date text is set, so the unpaid prefix reaches
            // talkbackSetSpeech. That call receives the row's texts plus the raw amount and
            // currency on the radio button, while the separate text views are hidden from
            // TalkBack.
            binding.textView81.talkbackHideSpeech()
            binding.tvRegularPayName.talkbackHideSpeech()
            binding.tvRegularPayAmount.talkbackHideSpeech()
            binding.tvRegularPayDate.talkbackHideSpeech()
            binding.rbRegularPayDate.talkbackSetSpeech(binding.tvRegularPayName.text.toString(),binding.textView81.text.toString(),binding.tvRegularPayDate.text.toString(),data.aryereTutari.toString(),data.paraBirimi.toString())
        }
    }
}
