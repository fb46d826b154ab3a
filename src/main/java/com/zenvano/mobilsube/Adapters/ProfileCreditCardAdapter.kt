/*
 * Shows the user's saved cards as a list, followed by one extra row at the end for adding a card,
 * and picks the row layout by position. ViewHolder.setData fills each card row: it works out
 * expiry against the app's token time, chooses a brand logo, shows or hides the edit and delete
 * buttons by card state, nests a second adapter for the card's products, and sets talkback text
 * and reading order. Edit, delete and add-card taps go to the listener given through
 * setupListener. Until one is set, those taps do nothing.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ProfileCreditCardPaymentOrderActivity
import com.zenvano.mobilsube.ApiModels.CreditCard
import com.zenvano.mobilsube.Enums.CreditCardTypeEnum
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackSpeechAfterThisView
import com.zenvano.mobilsube.databinding.ListItemAddCreditCardBinding
import com.zenvano.mobilsube.databinding.ListItemCreditCardProfileBinding
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

/**
 * The add-product tap serializes the whole dataList, so it sends whatever the list holds at tap
 * time.
 */
class ProfileCreditCardAdapter(var dataList: ArrayList<CreditCard>) :
    RecyclerView.Adapter<ProfileCreditCardAdapter.ViewHolder>() {

    private var listener: CreditCardListClickListener? = null

    fun setupListener(listener: CreditCardListClickListener) {
        this.listener = listener
    }

    private var selectedPosition = -1

    /**
     * viewType 0 inflates the add-card row and any other value inflates a card row. Both use the
     * same ViewHolder, whose lookups by id return null for views missing from the add-card layout;
     * those views are only touched in setData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            ViewHolder(ListItemAddCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        } else {
            ViewHolder(
                ListItemCreditCardProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
        }
    }

    /**
     * One more than the list size, to make room for the add-card row at the end. With an empty
     * list the count is 1 and only that row shows.
     */
    override fun getItemCount(): Int = dataList.size + 1

    /**
     * The position equal to dataList.size is the last slot, the add-card row. For example, with 3
     * cards, positions 0 to 2 are type 1 and position 3 is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.size == position)
            0
        else
            1
    }

    /**
     * Uses the same position test as getItemViewType, so a card index is never read past the end
     * of the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (dataList.size == position) {
            holder.setAddData()
        } else {
            holder.setData(dataList[position], position)
        }
    }

    /**
     * Inner, so it can reach the adapter's listener and dataList.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val cardText = view.findViewById<TextView>(R.id.tv_credit_card)
        private val cardNumberText = view.findViewById<TextView>(R.id.tv_credit_card_number_profile)
        private val cardDate = view.findViewById<TextView>(R.id.tv_credit_card_date_profile)
        private val image = view.findViewById<ImageView>(R.id.iv_credit_card_profile)
        private val editButton = view.findViewById<ImageView>(R.id.iv_credit_card_profile_edit)
        private val deleteButton = view.findViewById<ImageView>(R.id.iv_credit_card_profile_delete)
        private val recyclerView = view.findViewById<RecyclerView>(R.id.rv_profile_card_products)
        private val noProdText = view.findViewById<TextView>(R.id.tx_profile_card_no_product)
        private val topView = view.findViewById<View>(R.id.v_profile_card_top)
        private val expireView = view.findViewById<View>(R.id.v_card_expire)
        private val addNewProduct = view.findViewById<ImageView>(R.id.iv_credit_card_profile_add)
        private val rootView = view.rootView


        /**
         * Called for card rows only. The !! reads on expiryYear, expiryMonth and type require
         * those fields to be set, or binding throws.
         */
        fun setData(data: CreditCard, position: Int) {

            // Uses the server time held in the app's token response when present; otherwise the
            // calendar keeps the device's current time.
            val dateNow = MyApplication.getInstance()?.mTokenResponse?.now?.toDate()
            // Calendar.MONTH is zero-based, hence the +1 below. For year Y in March, now gives
            // Y*100+3. A card expiring in month 2 of Y gives Y*100+2 and counts as expired, while
            // month 3 does not, because the comparison is strict.
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            if (dateNow != null) {
                calendar.time = dateNow
            }

            // Compares year*100+month of now against the card's expiry
            val isExp =
                calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1 > data.expiryYear!! * 100 + data.expiryMonth!!

            // Falls back to the bank name when the card has no name of its own.
            cardText.text = data.cardName ?: data.bankName
            cardNumberText.text = data.maskedNumber

            // Shows the expiry as the month and the last two digits of the year, so month 7 with a
            // year ending in 29 renders as 7/29; the month is not zero-padded.
            cardDate.text = "Son Kullanma Tarihi: ${data.expiryMonth}/${data.expiryYear.toString().takeLast(2)}"

            // Both branches set the header and the marker, so a recycled row never keeps the
            // previous card's expired look.
            if (isExp) {
                topView.setBackgroundColor(itemView.context.resources.getColor(R.color.c26b71c1c))
                expireView.visibility = View.VISIBLE
            } else {
                topView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_white_border_gray_4_radius)
                expireView.visibility = View.GONE
            }

            // Maps the card type code to a brand logo. Any code not matched here falls to the
            // unknown-card logo.
            val card =
                if (data.type!! == CreditCardTypeEnum.MASTERB.value || data.type == CreditCardTypeEnum.MASTER.value)
                    R.drawable.ic_logo_master
                else if (data.type == CreditCardTypeEnum.VISAE.value || data.type == CreditCardTypeEnum.VISA.value || data.type == CreditCardTypeEnum.VISAB.value)
                    R.drawable.ic_logo_visa
                else if (data.type == CreditCardTypeEnum.AMEXB.value || data.type == CreditCardTypeEnum.AMEXB.value)
                    R.drawable.ic_logo_amex
                else if (data.type == CreditCardTypeEnum.TROY.value)
                    R.drawable.ic_logo_troy
                else {
                    R.drawable.ic_logo_unknown_card
                }
            image.setImageDrawable(ContextCompat.getDrawable(itemView.context, card))

            // Delete is offered only for cards with no linked products.
            if (data.productList.isNullOrEmpty()) {
                deleteButton.visibility = View.VISIBLE
            } else {
                deleteButton.visibility = View.GONE
            }
            // Edit is shown only for a non-null, non-zero cardId on a card that is not a
            // life-policy card.
            if (data.cardId != null) {
                if (data.cardId == 0L || data.isLifePolicyCard == true) {
                    editButton.visibility = View.GONE
                } else {
                    editButton.visibility = View.VISIBLE
                }
            } else {
                editButton.visibility = View.GONE
            }

            // Listeners are reassigned on every bind so they capture the current card, not one
            // from an earlier binding of this recycled holder.
            editButton.setOnClickListener {
                listener?.onEditCreditCard(data)
            }
            deleteButton.setOnClickListener {
                listener?.onDeleteCreditCard(data)
            }

            // Sends the tapped card and the whole card list as JSON to the payment-order screen,
            // then finishes the hosting activity. The cast requires the rows to be inflated with
            // an Activity context.
            addNewProduct.setOnClickListener {
                val intent = Intent(itemView.context, ProfileCreditCardPaymentOrderActivity::class.java)
                intent.putExtra("creditCard", Gson().toJson(data))
                intent.putExtra("creditCardList", Gson().toJson(dataList))
                itemView.context.startActivity(intent)
                (itemView.context as Activity).finish()
            }

            // A new layout manager and product adapter are built on each bind for cards that have
            // products. Otherwise the nested list is hidden and the no-product text is shown.
            if (data.productList.isNullOrEmpty()) {
                recyclerView.visibility = View.GONE
                noProdText.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                noProdText.visibility = View.GONE
                recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                recyclerView.adapter = ProfileCreditCardProductAdapter(data.productList)
            }

            // The root and the name text are hidden from talkback, so the card name is read once,
            // through topView's label.
            rootView.talkbackHideSpeech()
            cardText.talkbackHideSpeech()
            topView.talkbackSetSpeech("Kayıtlı kredi kartı ${cardText.text}")
            cardNumberText.talkbackSetSpeech("Kart numarası${cardNumberText.text}")

            cardDate.talkbackSetSpeech(cardDate.text.toString())
            cardDate.talkbackSetSpeech(cardDate.text.toString())
            editButton.talkbackSetSpeech("Kredi kartını düzenle")
            deleteButton.talkbackSetSpeech("Kredi kartını kaldır")
            addNewProduct.talkbackSetSpeech("Bu kredi kartına yeni ürün ekle")

            // The reading-order calls run only on API level 22 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                editButton.talkbackSpeechAfterThisView(cardDate.id)
                deleteButton.talkbackSpeechAfterThisView(editButton.id)
                addNewProduct.talkbackSpeechAfterThisView(recyclerView.id)
            }


        }

        /**
         * The add-card row only needs a tap handler, which forwards to onClickAddCard on the
         * listener.
         */
        fun setAddData() {
            itemView.setOnClickListener {
                listener?.onClickAddCard()
            }
        }
    }
}
