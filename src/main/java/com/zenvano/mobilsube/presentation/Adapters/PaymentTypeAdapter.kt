/*
 * Shows one selectable row per PaymentTypeEnum entry, looking up the entry whose value equals the
 * row position. The Contribution and AdditionalContribution rows get an icon, colour, title,
 * description and a combined spoken label when their flag in bundle is set; when the flag is off,
 * the row is collapsed to zero height. Selection lives in selectedType, which all holders share. A
 * click stores the row's entry, rebinds every row so the check marks and shadows follow it, and
 * then reports the entry to the listener given through setListener.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.PaymentTypeSelectListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.enums.PaymentTypeEnum
import com.zenvano.mobilsube.databinding.ListItemPaymentTypeBinding
import com.zenvano.mobilsube.domain.model.SelectPaymentPageModel

/**
 * Replacing bundle does not rebind anything by itself; its isThereContribution and
 * isThereAdditionContribution flags are only read when a row is bound.
 */
class PaymentTypeAdapter(var bundle: SelectPaymentPageModel) : RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>() {
    /**
     * Optional; while it is null, clicks still change the selection but no one is told.
     */
    private var listener: PaymentTypeSelectListener? = null

    fun setListener(listener: PaymentTypeSelectListener) {
        this.listener = listener
    }

    /**
     * Compared with each row's entry on every bind to decide its checked state; row clicks set it,
     * and an outside assignment shows only after the next rebind.
     */
    var selectedType: PaymentTypeEnum? = null
    inner class ViewHolder(val view: ListItemPaymentTypeBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Captured from the inflated layout before any bind can zero it, so a recycled holder that
         * was collapsed can be restored to its full height.
         */
        private val rowHeight = view.root.layoutParams.height

        fun setData(data: Int) {
            // The adapter position is matched against the enum's value
            val pte = PaymentTypeEnum.values().find { it.value == data }
            // Only the two contribution entries are styled; any other entry, or a position that
            // matches no value, falls into the empty else and changes neither height nor content.
            when(pte){
                PaymentTypeEnum.Contribution -> {
                    bundle.apply {
                        if (!isThereContribution){
                            // Height 0 hides the row while it still counts in getItemCount, so the
                            // position-to-entry mapping stays intact.
                            itemView.layoutParams.height = 0
                        }else{
                            // Needed because holders are recycled: a holder zeroed for a hidden
                            // row would otherwise stay collapsed when reused here.
                            itemView.layoutParams.height = rowHeight
                            view.ivPaymentType.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_katk_pay))
                            view.tvPaymentTypeTitle.setTextColor(ContextCompat.getColor(itemView.context,R.color.c0066b3))
                            view.tvPaymentTypeTitle.text = view.root.context.getString(R.string.pay_addition)
                            view.vPaymentTypeDivider.background.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c0066b3),PorterDuff.Mode.SRC_IN)
                            view.tvPaymentTypeDescription.text = "Emeklilik sözleşmenizde belirttiğiniz vadeler için ödeyeceğiniz tutardır."

                            // The radio button is given the title and description joined as its
                            // spoken text, and the title, description and root are passed to
                            // talkbackHideSpeech, so the row is read out through the radio button.
                            talkbackSetSpeech(
                                view.rbPaymentType, view.root.context.getString(R.string.pay_addition)+ "Emeklilik sözleşmenizde belirttiğiniz vadeler için ödeyeceğiniz tutardır."
                            )
                            talkbackHideSpeech(view.tvPaymentTypeTitle)
                            talkbackHideSpeech(view.tvPaymentTypeDescription)
                            talkbackHideSpeech(view.root)
                        }
                    }
                }
                // Same steps as the Contribution branch, but gated by isThereAdditionContribution
                // and using its own icon, colour and texts.
                PaymentTypeEnum.AdditionalContribution -> {
                    bundle.apply {
                        if (!isThereAdditionContribution){
                            itemView.layoutParams.height = 0
                        }else{
                            itemView.layoutParams.height = rowHeight
                            view.ivPaymentType.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_ekkatk_pay))
                            view.tvPaymentTypeTitle.setTextColor(ContextCompat.getColor(itemView.context,R.color.c4d7e26))
                            view.tvPaymentTypeTitle.text = view.root.context.getString(R.string.pay_additional_contribution)
                            view.vPaymentTypeDivider.background.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c4d7e26),PorterDuff.Mode.SRC_IN)
                            view.tvPaymentTypeDescription.text = "Emeklilik sözleşmenizde belirttiğiniz vadeler haricinde ödeyeceğiniz tutardır."

                            talkbackSetSpeech(
                                view.rbPaymentType, view.root.context.getString(R.string.pay_additional_contribution)+ "Emeklilik sözleşmenizde belirttiğiniz vadeler haricinde ödeyeceğiniz tutardır."
                            )
                            talkbackHideSpeech(view.tvPaymentTypeTitle)
                            talkbackHideSpeech(view.tvPaymentTypeDescription)
                            talkbackHideSpeech(view.root)
                        }
                    }
                }
                else -> {}
            }
            // Runs on every bind, including rows that match no branch, so a recycled holder never
            // keeps an old check mark or highlighted shadow.
            if(selectedType == pte){
                view.rbPaymentType.isChecked = true
                view.shPaymentType.setShadowColor(ContextCompat.getColor(itemView.context,R.color.c0066b3))

            }else{
                view.rbPaymentType.isChecked = false
                view.shPaymentType.setShadowColor(ContextCompat.getColor(itemView.context,R.color.caab6ba))
            }
            // Re-attached on each bind so the click captures this row's pte and not that of a row
            // the holder showed earlier.
            itemView.setOnClickListener {
                selectedType = pte
                // Rebinds every row instead of only the old and new ones, which is what clears the
                // previous row's check mark.
                notifyDataSetChanged()
                listener?.onSelectPaymentType(pte!!)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ListItemPaymentTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            inflate
        )
    }

    override fun getItemCount(): Int {
        // One row per enum entry, so entries without a branch in setData still take a position.
        return PaymentTypeEnum.values().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The raw adapter position is what setData compares with the enum values.
        holder.setData(position)
    }
}
