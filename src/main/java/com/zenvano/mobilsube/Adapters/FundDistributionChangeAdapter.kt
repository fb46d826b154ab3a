/*
 * Fills a fixed-position list for the fund distribution change screen from one response object and
 * one pension record, which every inner holder reads. getItemViewType maps each position to one of
 * three layouts, and onCreateViewHolder inflates the matching binding. onBindViewHolder casts the
 * holder back and calls its setData, which switches on the position again to pick the content.
 * Rows that should not appear stay in the list but are collapsed by setting their layout height to
 * zero, so the item count stays as given. isEligible combines the product type with an
 * application-wide eligibility list and is used by both the info rows and the cards.
 */
package com.zenvano.mobilsube.Adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.zenvano.mobilsube.Activities.RPSActivity
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.Enums.MyFundDistributionChangePageEnum
import com.zenvano.mobilsube.Enums.ProductTypeEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.databinding.ListItemFdcInfoBinding
import com.zenvano.mobilsube.databinding.ListItemFundMainErrorBinding
import com.zenvano.mobilsube.databinding.ListItemHorizantalTestCardBinding
import com.google.gson.Gson

/**
 * size is used as given and is not derived from data. Positions run from 0 to size-1, so a size of
 * 7 or less never reaches the error card at position 7. data and pension are read at bind time.
 */
class FundDistributionChangeAdapter(var size: Int, var data: GetFundDistributionMainPageResponse, var pension: BesModel)  : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         // Any view type other than Text or Card, including ErorCard, falls through to the
         // error-card layout.
         if (viewType == MyFundDistributionChangePageEnum.Text.value)
             return TextViewHolder(ListItemFdcInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false))
         else if (viewType == MyFundDistributionChangePageEnum.Card.value)
             return CardViewHolder(ListItemHorizantalTestCardBinding.inflate(LayoutInflater.from(parent.context),parent,false))
         else
             return ErrorCardViewHolder(ListItemFundMainErrorBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return size
    }

    // Positions 0-4 are info rows, 7 is the error card, all others are cards
    override fun getItemViewType(position: Int): Int {
        return if (position >= 0 && position < 5)
            MyFundDistributionChangePageEnum.Text.value
        else if (position == 7)
            MyFundDistributionChangePageEnum.ErorCard.value
        else
            MyFundDistributionChangePageEnum.Card.value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are kept out of the pool because binding changes them in place: heights are
        // forced to zero, visibility is flipped, and margins and click listeners are set. A reused
        // holder would carry those changes to another position, for example a collapsed row
        // reappearing with zero height.
        holder.isRecyclable = false
        // The type is recomputed from the position, so the casts below hold only while this
        // mapping matches the one used in onCreateViewHolder.
        val viewType = getItemViewType(position)
        if (viewType == MyFundDistributionChangePageEnum.Text.value)
            (holder as TextViewHolder).setData(position)
        else if (viewType == MyFundDistributionChangePageEnum.ErorCard.value)
            (holder as ErrorCardViewHolder).setData()
        else
            (holder as CardViewHolder).setData(position)
    }

    /**
     * Binds info rows 0 to 4 as a key label plus a value; row 1 replaces the value with a
     * right-hand count and progress bar.
     */
    inner class TextViewHolder(view : ListItemFdcInfoBinding) : ViewHolder(view.root)
    {
        private val keyText : TextView = view.tvFdcKey
        private val valueText : TextView = view.tvFdcValue
        private val rightRoot : ConstraintLayout = view.clChangeRight
        private val fdcText : TextView = view.tvFdcRight
        private val fdcProgressBar : ProgressBar = view.pbFdcRight

        @SuppressLint("SetTextI18n")
        fun setData(position: Int)
        {
            when(position)
            {
                0 ->
                {
                    keyText.text = "Son Fon Dağılım Değişikliği"
                    // A missing change record or date leaves the value empty.
                    valueText.text = data.distributionChange?.lastChangeDate?.toDateText()
                }
                1 ->
                {
                    keyText.text = "Kalan Değişiklik Hakkı"
                    valueText.visibility = View.GONE
                    rightRoot.visibility = View.VISIBLE
                    fdcText.text = (data.distributionChange?.remainingChangeCount?.toString() ?: "")
                    // A missing count or limit, or a limit of zero, shows an empty bar. Integer
                    // division rounds down, so 5 changes done of a limit of 12 gives 500 / 12 = 41.
                    val changesDone = data.distributionChange?.changesDone
                    val annualChangeLimit = data.distributionChange?.annualChangeLimit
                    fdcProgressBar.progress = if (changesDone != null && annualChangeLimit != null && annualChangeLimit != 0) (changesDone * 100 / annualChangeLimit) else 0
                }
                2 ->
                {
                    keyText.text = "Değişiklik Hakkı Yenileme Tarihi "
                    valueText.text = (data.distributionChange?.limitResetDate?.toDateText())
                }
                3 ->
                {
                    // Both flags are compared with == false, so a null does not hide the row. The
                    // row collapses only when isEligible fails or both flags are explicitly false.
                    if (!isEligible() || (data.roboApprovalBool == false && pension.hasCustomerRightChangeWithoutRoboApproval == false))
                        itemView.layoutParams.height = 0
                    else
                    {
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 16.toPx()
                        // The top margin goes through toPx, so 16 is scaled by density, unlike the
                        // raw pixel margins in the error card.
                        keyText.setHtmlText(itemView.context.getString(R.string.fonmatikroboHtml))
                        // Only an explicit true shows the first label; false and null both show
                        // the second.
                        valueText.text = if(data.roboApprovalBool == true) "Açık" else "Kapalı"
                        itemView.setOnClickListener { RoboHelper().openRobo(itemView.context) }
                    }
                }
                4 ->
                {
                    // An empty or missing custom answer name means there is no survey result, so
                    // the row becomes a link to the survey instead of showing a profile.
                    if(data.riskProfileQuestion?.answerCustomName.isNullOrEmpty())
                    {
                        keyText.text = "Risk Profili"
                        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
                        valueText.setTextColor(ContextCompat.getColor(itemView.context,R.color.c0066b3))
                        valueText.setTextWithImage("Risk Profil Anketini Çöz",R.drawable.ic_chevron_right_blue)
                        itemView.setOnClickListener {
                            Intent(itemView.context, RPSActivity::class.java).apply {
                                putExtra("activityName", "Fon Dağılım Değişikliği'ne")
                                // The pension is sent as a Gson JSON string under the "pension"
                                // key, so it reaches the survey screen as text that must be parsed
                                // back into the model.
                                putExtra("pension", Gson().toJson(pension))
                                itemView.context.startActivity(this)
                            }
                        }
                    }
                    else
                    {
                        keyText.setTextWithImage("Risk Profili ", R.drawable.ic_info)
                        valueText.text = (data.riskProfileQuestion?.answerCustomName ?: "")
                        itemView.setOnClickListener {
                            // The date is read when the row is tapped, not when it is bound.
                            val alertText = "${data.riskProfileQuestion?.changeDate?.toDateText()} tarihinde çözülmüş anket sonucunuza göre"
                            DialogUtils.showInfoBottomSheet(itemView.context, alertText)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the two action cards at positions 5 and 6, tinting the title, arrow and divider per
     * card.
     */
    inner class CardViewHolder(view : ListItemHorizantalTestCardBinding) : ViewHolder(view.root)
    {
        private val titleText : TextView = view.tvHorCardTitle
        private val subtitleText : TextView = view.tvHorCardSubtitle
        private val icon : ImageView = view.ivHorCard
        private val arrow : View = view.vHorCardArrow
        private val divider : ImageView = view.vHorCardDivider

        /**
         * Only positions 5 and 6 are filled; any other position routed here keeps the layout as
         * inflated.
         */
        fun setData(position: Int)
        {
            when(position) {
                5 ->
                {
                    // The card is hidden when isEligible fails, when the right to change without
                    // robo approval is explicitly false, or when the pension is sponsored.
                    // isSponsored is a function, so it is invoked here.
                    if(!isEligible() || pension.hasCustomerRightChangeWithoutRoboApproval == false || pension.isSponsored.invoke())
                        itemView.layoutParams.height = 0
                    else
                    {
                        titleText.setTextColor(ContextCompat.getColor(itemView.context,R.color.c00b6ae))
                        val arrowDrawable = ContextCompat.getDrawable(itemView.context,R.drawable.ic_arrow_right)
                        arrowDrawable?.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c00b6ae), PorterDuff.Mode.SRC_ATOP)
                        arrow.background = arrowDrawable
                        // If the divider has no background, no tint is applied.
                        divider.background?.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c00b6ae), PorterDuff.Mode.SRC_ATOP)
                        titleText.setHtmlText(itemView.context.getString(R.string.fonmatikroboHtml))
                        subtitleText.setHtmlText(itemView.context.getString(R.string.funds_robo_card_subtitle))
                        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.robotoolbaricon))
                        // This check runs after styling, so the card still collapses when robo
                        // approval is already true. As a result, it shows only to eligible
                        // customers who have not turned robo approval on.
                        if (data.roboApprovalBool == true) itemView.layoutParams.height = 0
                        itemView.setOnClickListener { RoboHelper().openRobo(itemView.context) }
                    }
                }
                6 ->
                {
                    // The survey card is shown unless robo approval is explicitly true; null
                    // counts as not approved.
                    if(data.roboApprovalBool == true)
                        itemView.layoutParams.height = 0
                    else
                    {
                        titleText.setTextColor(ContextCompat.getColor(itemView.context,R.color.c0066b3))
                        val arrowDrawable = ContextCompat.getDrawable(itemView.context,R.drawable.ic_arrow_right)
                        arrowDrawable?.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c0066b3), PorterDuff.Mode.SRC_ATOP)
                        arrow.background = arrowDrawable
                        divider.background?.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c0066b3), PorterDuff.Mode.SRC_ATOP)
                        titleText.text = "Risk Profil Anketi"
                        subtitleText.text = itemView.context.getString(R.string.risk_general)
                        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_rpa))
                        itemView.setOnClickListener {
                            Intent(itemView.context, RPSActivity::class.java).apply {
                                putExtra("activityName", "Fon Dağılım Değişikliği'ne")
                                putExtra("pension", Gson().toJson(pension))
                                itemView.context.startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the single message card at position 7, picking at most one message from data and
     * pension.
     */
    inner class ErrorCardViewHolder(val view: ListItemFundMainErrorBinding) : ViewHolder(view.root)
    {
        private val errorText : TextView = view.tvFundMainError

        /**
         * When no branch matches, the card collapses to zero height, so the error slot takes space
         * only when there is a message to show.
         */
        fun setData()
        {
            // Branches are tried in order and the first match wins, so the cancellation-period
            // message for insrType 8 outranks the robo and employer messages.
            // hasCancellationPeriodExpired is compared with == false, so a null value skips this
            // branch.
            if (pension.insrType == 8 && data.hasCancellationPeriodExpired == false)
                errorText.text = data.hasNotExpiredMessage ?: ""
            else if (data.roboApprovalBool == true)
                errorText.setHtmlText("Fon dağılım değişikliklerinizi sizin adınıza Fonmatik Robo yönetiyor.")
            else if (data.roboApprovalBool != true && pension.hasCustomerRightChangeWithoutRoboApproval == false)
                errorText.text = "Fon dağılım değişikliği hakkınız işvereninizde olduğundan bu işlemi gerçekleştiremezsiniz."
            else if (!data.onGoingFDDMesaageWithDate.isNullOrEmpty())
            {
                errorText.text = data.onGoingFDDMesaageWithDate
                // setMargins takes pixels, so these values are not scaled by screen density.
                view.root.layoutParams = (view.root.layoutParams as MarginLayoutParams).apply { setMargins(48,64,48,32) }
            }
            else
                itemView.layoutParams.height = 0
        }
    }

    private fun isEligible() : Boolean
    {
        // Looks up this pension's policy number in the application-wide eligibility list. A
        // missing application instance, response or list, or no matching policy, gives false. Only
        // the first matching entry is checked.
        val isFonToBeEligible = MyApplication.instance?.mFonmatikRoboEligibleResponse?.behList?.let { it.firstOrNull { bes -> bes.policyNo == pension.policyNo }?.fonmatikRoboEligible == true } ?: false
        // Pensions of the Egp, Aoegp or Okes product types are never eligible, whatever the list
        // says.
        return pension.insrType != ProductTypeEnum.Egp.value && pension.insrType != ProductTypeEnum.Aoegp.value && pension.insrType != ProductTypeEnum.Okes.value
                && isFonToBeEligible
    }
}
