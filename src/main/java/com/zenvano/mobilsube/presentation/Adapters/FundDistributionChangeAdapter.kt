/*
 * Builds the rows of a fund distribution change page for one pension from a fixed item count, a
 * page response and a pension model. getItemViewType maps each position to a view type: 0–4 are
 * text rows, 7 is the message card and every other position is an action card. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back and lets it fill
 * itself from position. All holders read the adapter's shared data and pension, and hide a row by
 * setting its layout height to 0. isEligible gates the robo rows at positions 3 and 5.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.RPSActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.MyFundDistributionChangePageEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.databinding.ListItemFdcInfoBinding
import com.zenvano.mobilsube.databinding.ListItemFundMainErrorBinding
import com.zenvano.mobilsube.databinding.ListItemHorizantalTestCardBinding
import com.google.gson.Gson

/**
 * The row count comes only from size and is never derived from data. With size 8, positions 0–4
 * are text, 5–6 are cards and 7 is the message card; any position above 7 is a card that
 * CardViewHolder leaves unchanged.
 */
class FundDistributionChangeAdapter(
    var size: Int,
    var data: GetFundDistributionMainPageResponse,
    var pension: BesModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Text or Card, ErorCard included, falls through to the message
        // card binding.
        return if (viewType == MyFundDistributionChangePageEnum.Text.value) {
            val binding = ListItemFdcInfoBinding.inflate(inflater, parent, false)
            TextViewHolder(binding)
        } else if (viewType == MyFundDistributionChangePageEnum.Card.value) {
            val binding = ListItemHorizantalTestCardBinding.inflate(inflater, parent, false)
            CardViewHolder(binding)
        } else {
            val binding = ListItemFundMainErrorBinding.inflate(inflater, parent, false)
            ErrorCardViewHolder(binding)
        }

    }

    override fun getItemCount(): Int {
        return size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 7 is tested only after the 0..4 range, so 5, 6 and anything past 7 resolve to
        // Card.
        return if (position in 0..4)
            MyFundDistributionChangePageEnum.Text.value
        else if (position == 7)
            MyFundDistributionChangePageEnum.ErorCard.value
        else
            MyFundDistributionChangePageEnum.Card.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding changes row heights, margins and click listeners per position and never resets
        // them. Turning recycling off keeps a row collapsed at one position from being reused,
        // still collapsed, at another.
        holder.setIsRecyclable(false)
        // The type is recomputed with the same mapping that onCreateViewHolder received, so each
        // cast below matches the holder class built for that position.
        val type = getItemViewType(position)

        if (type == MyFundDistributionChangePageEnum.Text.value) {
            val textHolder = holder as TextViewHolder
            textHolder.setData(position)
        } else if (type == MyFundDistributionChangePageEnum.ErorCard.value) {
            val cardHolder = holder as ErrorCardViewHolder
            cardHolder.setData()
        } else {
            val cardHolder = holder as CardViewHolder
            cardHolder.setData(position)
        }
    }

    /**
     * Reads the app-wide robo eligibility response and takes the first entry whose policy number
     * equals the pension's. A missing application instance, missing list or no match makes
     * eligible false, because null is compared with true. The three listed product types are never
     * eligible, whatever the response says.
     */
    private fun isEligible(): Boolean {
        val eligible =
            MyApplication.instance?.mFonmatikRoboEligibleResponse?.behList
                ?.firstOrNull { it.policyNo == pension.policyNo }
                ?.fonmatikRoboEligible == true
        val egp = ProductTypeEnum.Egp.value
        val aoegp = ProductTypeEnum.Aoegp.value
        val okes = ProductTypeEnum.Okes.value
        return pension.insrType != egp &&
                pension.insrType != aoegp &&
                pension.insrType != okes &&
                eligible
    }

    inner class TextViewHolder(view: ListItemFdcInfoBinding) : RecyclerView.ViewHolder(view.root) {
        private val keyText = view.tvFdcKey
        private val valueText = view.tvFdcValue


        private val fdcProgressBar = view.pbFdcRight
        private val fdcText = view.tvFdcRight
        private val rightRoot = view.clChangeRight

        /**
         * itemView.apply means that layoutParams, setOnClickListener and context below all refer
         * to the row's root view.
         */
        fun setData(position: Int) {
            itemView.apply {
                when (position) {
                    0 -> {
                        keyText.text = "Son Fon Dağılım Değişikliği"
                        valueText.text = data?.distributionChange?.lastChangeDate?.toDateText()

                    }

                    1 -> {
                        keyText.text = "Kalan Değişiklik Hakkı"
                        // Row 1 swaps the plain value for the right-hand block, which holds the
                        // remaining count text and the progress bar.
                        valueText.visibility = View.GONE
                        rightRoot.visibility = View.VISIBLE
                        fdcText.text = data?.distributionChange?.remainingChangeCount?.toString() ?: ""

                        // A missing count or limit, or a limit of zero, shows an empty bar. It uses
                        // integer percentage, so 2 done of 4 gives 50 and 1 of 3 gives 33.
                        val changesDone = data?.distributionChange?.changesDone
                        val annualChangeLimit = data?.distributionChange?.annualChangeLimit
                        fdcProgressBar.progress = if (changesDone != null && annualChangeLimit != null && annualChangeLimit != 0) (changesDone * 100) / annualChangeLimit else 0
                    }
                    2 -> {
                        keyText.text = "Değişiklik Hakkı Yenileme Tarihi "
                        valueText.text = data.distributionChange?.limitResetDate?.toDateText()
                    }
                    3 -> {
                        // The robo row is shown only when the pension is eligible and at least one
                        // of the two flags is not false, so null passes. For example, a null
                        // customer-right flag with robo approval false still shows the row.
                        // Otherwise its height becomes 0.
                        if (isEligible() &&
                            (pension.hasCustomerRightChangeWithoutRoboApproval != false
                                    || data.roboApprovalBool != false)
                        ) {
                            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 16.toPx()
                            // The top margin is set through a cast to MarginLayoutParams, so the
                            // row's parent must supply margin-capable params.
                            keyText.setHtmlText(itemView.context.getString(R.string.fonmatikroboHtml))

                            // Only an explicit true shows the "on" text. Null and false both show
                            // the "off" text.
                            valueText.text = if (data.roboApprovalBool == true) "Açık" else "Kapalı"
                            setOnClickListener {
                                var roboHelper = RoboHelper()

                                roboHelper.openRobo(this.context)
                            }
                        }

                        else {
                            layoutParams.height = 0;
                        }
                    }
                    4 -> {
                        // A null or empty answer name means no survey result yet. The row becomes
                        // a blue prompt that opens RPSActivity with the pension serialized to JSON
                        // under "pension", the same extras that card position 6 sends.
                        if (data?.riskProfileQuestion?.answerCustomName.isNullOrEmpty()) {
                            keyText.text = "Risk Profili"
                            valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            valueText.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                            valueText.setTextWithImage(
                                "Risk Profil Anketini Çöz",
                                R.drawable.ic_chevron_right_blue
                            )
                            setOnClickListener {
                                val intent = Intent(context, RPSActivity::class.java)
                                intent.putExtra("activityName", "Fon Dağılım Değişikliği'ne")
                                var gson = Gson()
                                var pen= gson.toJson(pension)
                                intent.putExtra("pension",pen)
                                context.startActivity(intent)
                            }
                        } else {
                            keyText.setTextWithImage("Risk Profili ", R.drawable.ic_info)
                            // With a survey result, the row shows the answer name. Tapping it
                            // shows a bottom sheet built from the survey's change date.
                            valueText.text = data.riskProfileQuestion?.answerCustomName
                                ?: ""

                            setOnClickListener {
                                var text =
                                    "${data.riskProfileQuestion?.changeDate?.toDateText()} tarihinde çözülmüş anket sonucunuza göre"

                                DialogUtils.showInfoBottomSheet(context, text)
                            }
                        }
                    }
                }
            }
        }
    }

    inner class CardViewHolder(view: ListItemHorizantalTestCardBinding) : RecyclerView.ViewHolder(view.root) {
        private val titleText = view.tvHorCardTitle
        private val subtitleText = view.tvHorCardSubtitle
        private val icon = view.ivHorCard
        private val arrow = view.vHorCardArrow
        private val divider = view.vHorCardDivider


        /**
         * Only positions 5 and 6 are handled, and they are in that order of meaning, not code
         * order: 5 is the robo card and 6 is the risk survey card.
         */
        fun setData(position: Int) {
            when (position) {
                6 -> {
                    // The survey card is collapsed whenever robo approval is explicitly true, and
                    // shown in blue for false or null.
                    if (data.roboApprovalBool == true)
                        itemView.layoutParams.height = 0;
                    else {
                        titleText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.c0066b3
                            )
                        )
                        val mDrawable =
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_arrow_right
                            )

                        // getDrawable may return null, so the tint is applied only when the arrow
                        // drawable resolved. SRC_ATOP recolours the drawable's opaque pixels.
                        mDrawable?.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.c0066b3
                            ), PorterDuff.Mode.SRC_ATOP
                        )

                        arrow.background = mDrawable

                        // The divider's existing background is tinted in place and skipped if it
                        // has none.
                        divider.background?.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.c0066b3
                            ), PorterDuff.Mode.SRC_ATOP
                        )

                        titleText.text = "Risk Profil Anketi";
                        subtitleText.text = itemView.context.getString(R.string.risk_general);
                        icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_rpa
                            )
                        )


                        itemView.setOnClickListener {
                            val intent = Intent(itemView.context, RPSActivity::class.java)
                            intent.putExtra("activityName", "Fon Dağılım Değişikliği'ne")
                            var gson = Gson()
                            var pen= gson.toJson(pension)
                            intent.putExtra("pension",pen)
                            itemView.context.startActivity(intent)
                        }
                    }
                }

                5 -> {
                    // The robo card needs eligibility, a customer-right flag that is not false,
                    // and isSponsored() returning false. If any check fails, the else branch
                    // collapses the card.
                    if (isEligible()
                        &&
                        (
                                pension.hasCustomerRightChangeWithoutRoboApproval != false
                                )
                        && pension.isSponsored() == false
                    ) {
                        titleText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.c00b6ae
                            )
                        )
                        val mDrawable =
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_arrow_right
                            )

                        mDrawable?.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.c00b6ae
                            ), PorterDuff.Mode.SRC_ATOP
                        )

                        arrow.background = mDrawable

                        divider.background?.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.c00b6ae
                            ), PorterDuff.Mode.SRC_ATOP
                        )

                        titleText.setHtmlText(itemView.context.getString(R.string.fonmatikroboHtml));
                        subtitleText.setHtmlText(itemView.context.getString(R.string.funds_robo_card_subtitle));
                        icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.robotoolbaricon
                            )
                        )
                        // Even after full styling, the card is collapsed when robo approval is
                        // true. The robo card therefore appears only while robo is eligible but
                        // not yet approved, whereas row 3 stays visible after approval.
                        if (data.roboApprovalBool == true)
                            itemView.layoutParams.height = 0;


                        itemView.setOnClickListener {
                            RoboHelper().openRobo(itemView.context)
                        }
                    }
                    else {
                        // Collapsed cards keep their inflated content. Height 0 only removes them
                        // from view.
                        itemView.layoutParams.height = 0;
                    }
                }

            }
        }
    }

    /**
     * The binding is kept as a property because the last branch below reassigns the root's layout
     * params.
     */
    inner class ErrorCardViewHolder(val view: ListItemFundMainErrorBinding) : RecyclerView.ViewHolder(view.root) {
        private val errorText = view.tvFundMainError

        fun setData() {
            // Branches are checked top-down and only the first match applies. For insurance type 8
            // with an unexpired cancellation period, the server message wins even if robo approval
            // is true.
            when {
                pension.insrType == 8 && data.hasCancellationPeriodExpired == false -> {
                    errorText.text = data.hasNotExpiredMessage ?: ""
                }
                data.roboApprovalBool == true -> {
                    errorText.setHtmlText("Fon dağılım değişikliklerinizi sizin adınıza Fonmatik Robo yönetiyor.")
                }
                // Robo approval cannot be true here, because the branch above already took that
                // case. This message therefore depends only on the customer-right flag being
                // explicitly false; null does not match.
                !(data.roboApprovalBool == true) && pension.hasCustomerRightChangeWithoutRoboApproval == false-> {
                    errorText.text = "Fon dağılım değişikliği hakkınız işvereninizde olduğundan bu işlemi gerçekleştiremezsiniz."
                }
                // When no ongoing-change message exists, the card collapses instead of showing
                // empty text.
                data.onGoingFDDMesaageWithDate.isNullOrEmpty() -> {
                    itemView.layoutParams.height = 0;
                }
                else -> {

                    errorText.text = data.onGoingFDDMesaageWithDate
                    // setMargins takes raw pixels, so these margins do not scale with screen
                    // density, unlike the toPx margin in row 3. Assigning the params back to the
                    // root asks it to lay out again with the new margins.
                    var params = (view.root.layoutParams as ViewGroup.MarginLayoutParams)
                    params.setMargins(48, 64, 48, 32)

                    view.root.layoutParams = params
                }

            }
        }
    }
}
