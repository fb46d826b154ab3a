/*
 * Shows saved payment cards in a RecyclerView with one extra row after the last card for adding a
 * new card. getItemCount reports dataList.size + 1 and getItemViewType marks position
 * dataList.size as type 0. onCreateViewHolder and onBindViewHolder branch on that same position,
 * so the add row gets the add layout and setAddData, and every other row gets setData. Edit,
 * delete and add-card taps go to the listener passed to setupListener, and do nothing until it is
 * set. The add-product button opens ProfileCreditCardPaymentOrderActivity with the card and the
 * whole list as JSON, then finishes the current activity.
 */
package com.zenvano.mobilsube.presentation.Adapters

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
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackSpeechAfterThisView
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.enums.CreditCardTypeEnum
import com.zenvano.mobilsube.databinding.ListItemAddCreditCardBinding
import com.zenvano.mobilsube.databinding.ListItemCreditCardProfileBinding
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

class ProfileCreditCardAdapter(
    var dataList: ArrayList<CreditCard>
) : RecyclerView.Adapter<ProfileCreditCardAdapter.ViewHolder>() {
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setupListener(listener: CreditCardListClickListener) {
        this.listener = listener
    }

    /**
     * Nullable so rows can be bound before setupListener is called; every call site uses ?. and
     * drops the tap in that case.
     */
    private var listener: CreditCardListClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 0 is returned only for the trailing add row; both layouts are wrapped in the same
        // ViewHolder class.
        val view = if (viewType == 0) {
            val itemView = ListItemAddCreditCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            itemView.root
        } else {
            val itemView = ListItemCreditCardProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            itemView.root
        }
        return ViewHolder(view)
    }

    /**
     * The + 1 is the add row, so an empty dataList still shows that single row at position 0.
     */
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (dataList.size == position) {
            return 0
        }
        return 1
    }

    /**
     * Must use the same test as getItemViewType, or the add row would index dataList at its own
     * size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (dataList.size == position) {
            holder.setAddData()
        } else {
            holder.setData(dataList[position], position)
        }
    }


    /**
     * Inner so binding can reach the adapter's listener and dataList; views are looked up by id in
     * whichever layout was inflated.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var cardText = view.findViewById<TextView>(R.id.tv_credit_card)
        private val cardNumberText: TextView =
            view.findViewById(R.id.tv_credit_card_number_profile)
        private val cardDate: TextView = view.findViewById(R.id.tv_credit_card_date_profile)
        private val image: ImageView = view.findViewById(R.id.iv_credit_card_profile)
        private val editButton: ImageView =
            view.findViewById(R.id.iv_credit_card_profile_edit)
        private val deleteButton: ImageView =
            view.findViewById(R.id.iv_credit_card_profile_delete)
        private val recyclerView: RecyclerView =
            view.findViewById(R.id.rv_profile_card_products)

        private val noProdText: TextView =
            view.findViewById(R.id.tx_profile_card_no_product)

        private val topView: View =
            view.findViewById(R.id.v_profile_card_top)

        private val expireView: View =
            view.findViewById(R.id.v_card_expire)
        private val addNewProduct =
            view.findViewById<ImageView>(R.id.iv_credit_card_profile_add)

        private val rootView = view.rootView

        /**
         * Checks expiry against server or device time, fills text, logo and product list, wires
         * the click handlers and sets TalkBack labels for one card row.
         */
        fun setData(data: CreditCard, position: Int) {

            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            // Server time is used when available, otherwise the device time
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { calendar.time = it }
            // Year and month are packed into one integer, year*100 + month, so a single comparison
            // orders them: year Y month 12 gives Y*100+12, below (Y+1)*100+1. A card counts as
            // expired only when today's value is strictly greater, so it stays valid through its
            // whole expiry month.
            var today =  calendar.get(Calendar.YEAR) * 100 + (calendar.get(Calendar.MONTH)+1)
            val isExpired = today > (data.expiryYear!!*100 + data.expiryMonth!!)


            // Falls back to the bank name when cardName is null.
            if (data.cardName != null) {
                cardText.text = data.cardName

            } else {
                cardText.text = data.bankName
            }
            cardNumberText.text = data.maskedNumber
            val expiryYear =  data.expiryYear.toString()
            // Shows only the last two year digits; the month is not zero-padded, so month 3 prints
            // as 3.
            cardDate.text = "Son Kullanma Tarihi: ${data.expiryMonth}/${expiryYear.takeLast(2)}"
            // Both branches set the header background and the expiry marker because a recycled
            // holder keeps the previous card's state.
            if (isExpired) {
                topView.setBackgroundColor(itemView.context.resources.getColor(R.color.c26b71c1c))
                expireView.visibility = View.VISIBLE
            } else {
                topView.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_white_border_gray_4_radius
                )
                expireView.visibility = View.GONE
            }
            // Types not matched by the when below keep the unknown-card logo.
            var imageId =  R.drawable.ic_logo_unknown_card
            when (data.type!!) {
                CreditCardTypeEnum.MASTERB.value, CreditCardTypeEnum.MASTER.value -> {
                    imageId = R.drawable.ic_logo_master
                }

                CreditCardTypeEnum.VISAE.value, CreditCardTypeEnum.VISA.value, CreditCardTypeEnum.VISAB.value -> {
                    imageId = R.drawable.ic_logo_visa
                }
                CreditCardTypeEnum.AMEXB.value, CreditCardTypeEnum.AMEXB.value -> {
                    imageId = R.drawable.ic_logo_amex
                }
                CreditCardTypeEnum.TROY.value -> {
                    imageId = R.drawable.ic_logo_troy
                }
            }
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    imageId
                )
            )
            val cardInsurances = data.productList

            // Delete is offered only for cards with no linked products.
            if(cardInsurances.isNullOrEmpty()){
                deleteButton.visibility =View.VISIBLE
            }else{
                deleteButton.visibility =  View.GONE
            }

            // Edit is hidden when cardId is null or 0, or when isLifePolicyCard is true.
            if(data.cardId != null) {
                if (data.cardId == 0L || data.isLifePolicyCard == true) {
                    editButton.visibility = View.GONE
                } else {
                    editButton.visibility = View.VISIBLE
                }
            }else {
                editButton.visibility = View.GONE
            }

            // Listeners are replaced on every bind, so a recycled holder reports the card it
            // currently shows.
            editButton.setOnClickListener(View.OnClickListener {
                listener?.onEditCreditCard(data)
            })
            deleteButton.setOnClickListener(View.OnClickListener {
                listener?.onDeleteCreditCard(data)
            })

            // Passes the card and the full list as Gson JSON extras, then finishes the hosting
            // activity, so itemView.context must be an Activity here.
            addNewProduct.setOnClickListener(View.OnClickListener {
                val intent =
                    Intent(itemView.context, ProfileCreditCardPaymentOrderActivity::class.java)
                intent.putExtra("creditCard", Gson().toJson(data))
                intent.putExtra("creditCardList", Gson().toJson(dataList))
                itemView.context.startActivity(intent)
                (itemView.context as Activity).finish()
            })

            // A new ProfileCreditCardProductAdapter is created on each bind; either the nested
            // list or the empty-state text is shown, not both.
            if (!cardInsurances.isNullOrEmpty()) {
                recyclerView.visibility = View.VISIBLE
                noProdText.visibility = View.GONE
                recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                recyclerView.adapter = ProfileCreditCardProductAdapter(data.productList)
            } else {
                recyclerView.visibility = View.GONE
                noProdText.visibility = View.VISIBLE
            }
            // The root and name views go to talkbackHideSpeech; the card name is still read out as
            // part of the header label set on the next line.
            talkbackHideSpeech(rootView)
            talkbackHideSpeech(cardText)
            talkbackSetSpeech(topView, "Kayıtlı kredi kartı ${cardText.text}")
            talkbackSetSpeech(cardNumberText, "Kart numarası${cardNumberText.text}")
            talkbackSetSpeech(cardDate, "${cardDate.text}")
            talkbackSetSpeech(cardDate, "${cardDate.text}")
            talkbackSetSpeech(editButton, "Kredi kartını düzenle")
            talkbackSetSpeech(deleteButton, "Kredi kartını kaldır")
            talkbackSetSpeech(addNewProduct, "Bu kredi kartına yeni ürün ekle")

            // Reading-order hints run only on API 22 (LOLLIPOP_MR1) and above: edit after the
            // date, delete after edit, add-product after the product list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                editButton.talkbackSpeechAfterThisView(cardDate.id)
                deleteButton.talkbackSpeechAfterThisView(editButton.id)
                addNewProduct.talkbackSpeechAfterThisView(recyclerView.id)
            }

        }

        /**
         * The add row carries no data; the whole row is the tap target and forwards to
         * onClickAddCard.
         */
        fun setAddData() {

            itemView.setOnClickListener(View.OnClickListener {
                listener?.onClickAddCard()
            })


        }
    }
}
