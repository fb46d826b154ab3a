/*
 * Lists saved cards followed by one trailing row for adding a card, and records the chosen card in
 * each CreditCard's isSelected flag. A listener registered through setupListener gets add-card
 * taps and card selections; until one is set, those taps do nothing. Tapping a card clears the
 * flag on every card, sets it on the tapped one, and asks RecyclerView to rebind the rows so their
 * checkboxes and shadows follow the flags. When the list holds exactly one card, that card is
 * preselected at construction and reported to the listener each time its row binds.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.CreditCard
import com.zenvano.mobilsube.Enums.CreditCardTypeEnum
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.EmptyViewBinding
import com.zenvano.mobilsube.databinding.ListItemAddCreditCardBinding
import com.zenvano.mobilsube.databinding.ListItemCreditCardBinding

class CreditCardAdapter(
    var dataList: List<CreditCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setupListener is called. Every use goes through ?., so taps before then are
     * ignored.
     */
    private var listener: CreditCardListClickListener? = null

    /**
     * This mutates the caller's CreditCard object. The lone card then shows as checked and is
     * reported to the listener from ShowCreditCard.setData.
     */
    init {
        if (dataList.size == 1) {
            dataList.first().isSelected = true
        }
    }

    /**
     * The single-card report happens only while a row binds, so a listener set after the first
     * bind does not hear of that card until its row binds again.
     */
    fun setupListener(listener: CreditCardListClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                AddCreditCardViewHolder(
                    ListItemAddCreditCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                ShowCreditCard(
                    ListItemCreditCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                EmptyViewHolder(
                    EmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The extra row is the add-card row. An empty list still yields one row: the add row at
     * position 0.
     */
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    /**
     * The position equal to dataList.size is the last row, the add row. For example, with 3 cards,
     * positions 0–2 are type 1 and position 3 is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.size == position)
            0
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This uses the same index test as getItemViewType, so each cast matches the holder
        // created for that position's view type.
        if (dataList.size == position) {
            (holder as AddCreditCardViewHolder).setAddData()
        } else {
            (holder as ShowCreditCard).setData(
                dataList[position],
                position
            )
        }


    }

    inner class AddCreditCardViewHolder(private val binding: ListItemAddCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener field is read when the tap happens, not when the row binds, so a listener
         * set after binding still gets the tap.
         */
        fun setAddData() {
            binding.root.setOnClickListener {
                listener?.onClickAddCard()
            }
        }
    }

    inner class ShowCreditCard(private val view: ListItemCreditCardBinding) :
        RecyclerView.ViewHolder(view.root) {


        /**
         * The name falls back to bankName and the number to maskedNumberFromNumber when the first
         * field is null.
         */
        fun setData(data: CreditCard, position: Int) {
            view.tvCreditCard.text = data.cardName ?: data.bankName
            view.tvCreditCardNumber.text = data.maskedNumber ?: data.maskedNumberFromNumber
            // The checkbox itself does not react to taps. Its checked state is set only from
            // isSelected further down this method.
            view.cbCreditCard.isClickable = false
            // The month is printed as stored, and the year is cut to its last two characters. For
            // example, expiryMonth 5 and expiryYear 2027 give "Son Kullanma Tarihi: 5/27".
            view.tvCreditCardDate.text =
                "Son Kullanma Tarihi: ${data.expiryMonth}/${data.expiryYear.toString().takeLast(2)}"
            // Several type values share one logo: both Master values, three Visa values and two
            // Amex values. Any unmatched or missing value gets the unknown-card logo.
            data.type?.let { type ->
                when (type) {
                    CreditCardTypeEnum.MASTERB.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_master
                            )
                        )
                    }

                    CreditCardTypeEnum.MASTER.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_master
                            )
                        )
                    }

                    CreditCardTypeEnum.VISAE.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_visa
                            )
                        )
                    }

                    CreditCardTypeEnum.VISA.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_visa
                            )
                        )
                    }

                    CreditCardTypeEnum.VISAB.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_visa
                            )
                        )
                    }

                    CreditCardTypeEnum.AMEXB.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_amex
                            )
                        )
                    }

                    CreditCardTypeEnum.AMEXPRESS.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_amex
                            )
                        )
                    }

                    CreditCardTypeEnum.TROY.value -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_troy
                            )
                        )
                    }

                    else -> {
                        view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_logo_unknown_card
                            )
                        )
                    }
                }
            } ?: view.ivCreditCard.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_logo_unknown_card
                )
            )


            // A selected card gets the green shadow and a checked box; all others get grey. With
            // one card, every bind of its selected row calls onSelectCreditCard, so the listener
            // can hear of the same card more than once.
            view.cbCreditCard.isChecked = if (data.isSelected) {
                view.svCreditCard.setShadowColor(Color.parseColor("#4d7e26"))
                if (dataList.size == 1) {
                    listener?.onSelectCreditCard(data)
                }
                true
            } else {
                view.svCreditCard.setShadowColor(Color.parseColor("#aab6ba"))
                false
            }

            // The listener is told first. Then every card is cleared and every row marked changed,
            // and only then is the tapped card flagged. Because rebinding happens later, all rows
            // see the final flags. Tapping the card that is already selected still calls the
            // listener and rebinds every row. position is the value captured when this row last
            // bound.
            itemView.setOnClickListener {
                listener?.onSelectCreditCard(data)
                dataList.forEachIndexed { index, creditCard ->
                    creditCard.isSelected = false
                    notifyItemChanged(index)
                }
                data.isSelected = true
                notifyItemChanged(position)
            }
            // Every inner view and the row itself go through talkbackHideSpeech. Only the checkbox
            // gets a spoken label, built from the tvCreditCard text set at the top of this method,
            // so that assignment must come before this block.
            view.root.talkbackHideSpeech()
            view.svCreditCard.talkbackHideSpeech()
            view.ivCreditCard.talkbackHideSpeech()
            view.tvCreditCard.talkbackHideSpeech()
            view.tvCreditCardDate.talkbackHideSpeech()
            view.tvCreditCardNumber.talkbackHideSpeech()
            itemView.talkbackHideSpeech()
            view.clLayout.talkbackHideSpeech()
            view.cbCreditCard.talkbackSetSpeech("Kayıtlı kartın adı ${view.tvCreditCard.text}")
        }

    }
}
