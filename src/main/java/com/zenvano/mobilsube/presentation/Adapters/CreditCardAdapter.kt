/*
 * Lists saved credit cards followed by one extra row for adding a card, and reports taps to a
 * CreditCardListClickListener supplied through setupListener. Selection is stored on the
 * CreditCard objects themselves in isSelected. A tap clears the flag on every card, sets it on the
 * tapped card and asks RecyclerView to rebind the affected rows, and each bind draws the shadow
 * colour and checkbox from that flag. A single-card list is preselected in init and reports itself
 * to the listener each time it is bound. Positions below dataList.size are cards, and position
 * dataList.size is the add row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.enums.CreditCardTypeEnum
import com.zenvano.mobilsube.databinding.EmptyViewBinding
import com.zenvano.mobilsube.databinding.ListItemAddCreditCardBinding
import com.zenvano.mobilsube.databinding.ListItemCreditCardBinding

class CreditCardAdapter(var dataList: List<CreditCard>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This stays null until setupListener is called, and every callback goes through ?., so taps
     * and the single-card auto selection do nothing before that.
     */
    private var listener: CreditCardListClickListener? = null

    /**
     * This runs once, at construction, so a list assigned to dataList later is not preselected
     * this way.
     */
    init {
        if (dataList.size == 1)
            dataList.first().isSelected = true
    }

    fun setupListener(listener: CreditCardListClickListener) {
        this.listener = listener
    }

    inner class ShowCreditCard(private val view: ListItemCreditCardBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * position is the adapter position at bind time, and the click handler below reuses it to
         * refresh this row.
         */
        fun setData(data: CreditCard, position: Int) {
            view.tvCreditCard.text = data.cardName ?: data.bankName
            view.tvCreditCardNumber.text = data.maskedNumber ?: data.maskedNumberFromNumber
            // The checkbox only shows state. Making it non-clickable leaves taps to the itemView
            // listener below, which is what updates isSelected.
            view.cbCreditCard.isClickable = false
            // The year is cut to its last two digits and the month is printed as is, without
            // padding, so expiryMonth 3 with expiryYear 2027 shows "3/27".
            view.tvCreditCardDate.text =
                "Son Kullanma Tarihi: ${data.expiryMonth}/${data.expiryYear.toString().takeLast(2)}"
            // A null type shows the unknown card logo.
            if (data.type != null) {
                // Compares the raw type string against each enum's value. Several values share one
                // logo, and any value not listed falls to the unknown logo.
                when (data.type) {
                    CreditCardTypeEnum.MASTERB.value,
                    CreditCardTypeEnum.MASTER.value,
                    ->
                        this.view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.ic_logo_master
                            )
                        )

                    CreditCardTypeEnum.VISAE.value,
                    CreditCardTypeEnum.VISA.value,
                    CreditCardTypeEnum.VISAB.value,
                    ->
                        this.view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.ic_logo_visa
                            )
                        )

                    CreditCardTypeEnum.AMEXB.value,
                    CreditCardTypeEnum.AMEXPRESS.value,
                    ->
                        this.view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.ic_logo_amex
                            )
                        )

                    CreditCardTypeEnum.TROY.value ->
                        this.view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.ic_logo_troy
                            )
                        )

                    else ->
                        this.view.ivCreditCard.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.itemView.context,
                                R.drawable.ic_logo_unknown_card
                            )
                        )
                }
            } else {
                this.view.ivCreditCard.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.itemView.context,
                        R.drawable.ic_logo_unknown_card
                    )
                )
            }

            // A green shadow and a checked box mark the selected card, while the other cards get a
            // grey shadow and an unchecked box.
            if (data.isSelected) {
                view.svCreditCard.setShadowColor(Color.parseColor("#4d7e26"))
                // With only one card, every bind of that selected card reports it to the listener
                // again, so the screen learns of the preselection from init without a tap.
                if(dataList.size == 1)
                    listener?.onSelectCreditCard(data)
                view.cbCreditCard.isChecked = true
            } else {
                view.svCreditCard.setShadowColor(Color.parseColor("#aab6ba"))
                view.cbCreditCard.isChecked = false
            }

            // The listener is told first. Then every flag is cleared and each row rebound, and
            // finally this card is flagged and its row rebound again, so exactly one card ends up
            // selected.
            this.itemView.setOnClickListener {
                listener?.onSelectCreditCard(data)
                dataList.forEachIndexed { index, creditCard ->
                    creditCard.isSelected = false
                    this@CreditCardAdapter.notifyItemChanged(index)
                }
                data.isSelected = true
                this@CreditCardAdapter.notifyItemChanged(
                    position
                )
            }

            // The row's parts are passed to talkbackHideSpeech, and only the checkbox gets speech
            // text. That text is built from the card name already set on tvCreditCard, so the
            // checkbox line must stay after the name is bound.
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

    inner class AddCreditCardViewHolder(private val binding: ListItemAddCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setAddData() {
            // Tapping the add row only forwards to onClickAddCard, and the adapter does not change
            // dataList itself.
            binding.root.setOnClickListener { listener?.onClickAddCard() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 is the add row and 1 is a card, and getItemViewType in this class returns
        // only these two values.
        return when (viewType) {
            0 ->
                AddCreditCardViewHolder(
                    ListItemAddCreditCardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            1 -> ShowCreditCard(
                ListItemCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is for the add row, so an empty list still shows that row alone at
        // position 0.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to dataList.size is the add row. For example, with 2 cards, positions
        // 0 and 1 are cards and position 2 is the add row.
        return if (dataList.size == position)
            0
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same position test as getItemViewType, so each cast meets the holder type
        // that was created for that position.
        if (dataList.size == position)
            (holder as AddCreditCardViewHolder).setAddData()
        else
            (holder as ShowCreditCard).setData(dataList[position], position)
    }
}
