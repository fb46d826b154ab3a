/*
 * Drives the detail screen of one pension plan as a RecyclerView list made of one or two
 * expandable saving rows, four shortcut buttons and a last row of two cards. Both the row count
 * and the type at each position depend on isThereDk, which is false for the Iges, Egp and Aoegp
 * product types. In that case the list has 6 rows with a single saving row; otherwise it has 7,
 * with a second saving row at position 1. onBindViewHolder works out the view type again from the
 * position and casts the holder, so getItemViewType and onCreateViewHolder have to agree. Saving
 * rows fetch their breakdown from the web service when they expand and cache it in the holder,
 * while buttons and cards open other activities with the plan passed as Gson JSON.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.CalculateBesSavingActivity
import com.zenvano.mobilsube.Activities.ContractInfoActivity
import com.zenvano.mobilsube.Activities.MyFundsActivity
import com.zenvano.mobilsube.Activities.PensionPaymentsActivity
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.BesSavingDetail
import com.zenvano.mobilsube.ApiModels.request.GetContractInfoDetailRequest
import com.zenvano.mobilsube.ApiModels.request.GetPensionSavingDetailRequest
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.ApiModels.response.GetPensionSavingDetailResponse
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout
import com.zenvano.mobilsube.Enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.Enums.CalculateBesSavingTypeEnum
import com.zenvano.mobilsube.Enums.PensionDetailPageItemEnum
import com.zenvano.mobilsube.Enums.ProductTypeEnum
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.ReturnAnalysisActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemGeneralFundTestCardsBinding
import com.zenvano.mobilsube.databinding.ListItemPensionDetailSavingBinding
import com.zenvano.mobilsube.databinding.ListItemTextButtonBinding
import com.zenvano.mobilsube.databinding.ListItemTwoTestCardBinding
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every holder reads this plan at bind time; setBesModel replaces it without notifying, so rows
 * already bound keep showing the old plan until they are bound again.
 */
class PensionDetailPageAdapter(private var pension: BesModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Target height in pixels for the card row; while it is null the two cards keep their own
     * heights, otherwise each card's subtitle is resized on bind so that the card reaches this
     * height.
     */
    var maxHeight: Int? = null
    /**
     * The viewType is mapped back to an enum entry by its value; Saving and ActionButton get their
     * own holders, and everything else, including TestCard or a value that matches no entry, gets
     * a TestCardHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (PensionDetailPageItemEnum.entries.find { it.value == viewType }) {
            PensionDetailPageItemEnum.Saving -> {
                SavingDetailHolder(
                    ListItemPensionDetailSavingBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            PensionDetailPageItemEnum.ActionButton -> ActionButtonHolder(
                ListItemTextButtonBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> TestCardHolder(
                ListItemTwoTestCardBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * Six rows are one saving row, four buttons and the card row; the seventh is the state saving
     * row, present when isThereDk is true.
     */
    override fun getItemCount(): Int {
        return if (!isThereDk()) 6 else 7
    }

    /**
     * True for any insrType other than the three listed, including null; a false result removes
     * the state saving row and moves every later row up by one.
     */
    private fun isThereDk(): Boolean {
        return pension?.insrType != ProductTypeEnum.Iges.value &&
                pension?.insrType != ProductTypeEnum.Egp.value &&
                pension?.insrType != ProductTypeEnum.Aoegp.value
    }

    /**
     * For an Egp plan, 0 is Saving, 1 to 4 are buttons and 5 is the card row; for another type
     * such as Okes, 0 and 1 are Saving, 2 to 5 are buttons and 6 is the card row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PensionDetailPageItemEnum.Saving.value
            1 -> {
                if (!isThereDk()) {
                    PensionDetailPageItemEnum.ActionButton.value
                } else {
                    PensionDetailPageItemEnum.Saving.value
                }
            }

            2, 3, 4 -> PensionDetailPageItemEnum.ActionButton.value
            5 -> {
                if (!isThereDk()) {
                    PensionDetailPageItemEnum.TestCard.value
                } else {
                    PensionDetailPageItemEnum.ActionButton.value
                }
            }

            else -> PensionDetailPageItemEnum.TestCard.value
        }
    }

    /**
     * The cast holds only while getItemViewType returns the same type for a position as when its
     * holder was created, since the holder class was chosen from that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == PensionDetailPageItemEnum.Saving.value) {
            (holder as SavingDetailHolder).setData(position)
        } else if (viewType == PensionDetailPageItemEnum.ActionButton.value) {
            (holder as ActionButtonHolder).setData(position)
        } else {
            (holder as TestCardHolder).setData(position)
        }
    }

    /**
     * Holds the last row, two cards side by side: the first opens the robo flow through RoboHelper
     * and the second opens the BES saving calculator.
     */
    inner class TestCardHolder(private val view: ListItemTwoTestCardBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val firstItem = view.tcFirstItem
        private val firstIcon = firstItem.ivTestCard
        private val firstDivider = firstItem.vTestCardDivider
        private val firstTitle = firstItem.tvTestCardTitle
        private val firstSubTitle = firstItem.tvTestCardSubtitle

        private val secondItem = view.tcSecondItem
        private val secondIcon = secondItem.ivTestCard
        private val secondTitle = secondItem.tvTestCardTitle
        private val secondSubTitle = secondItem.tvTestCardSubtitle

        /**
         * Each bind sets the texts, icons and click listeners, then resizes the cards to
         * maxHeight, and then hides whichever card the plan does not qualify for, widening the
         * other to full width.
         */
        fun setData(position: Int) {
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 8.toPx()
            firstIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.robotoolbaricon
                )
            )
            // The cast assumes the row is hosted in a BaseActivity; any other context type throws
            // ClassCastException here.
            firstTitle.setTextColor((itemView.context as BaseActivity).getColorBase(R.color.c00b6ae))
            firstDivider.setBackgroundColor((itemView.context as BaseActivity).getColorBase(R.color.c00b6ae))
            val fonmatik = itemView.context.getString(R.string.fonmatikroboHtml)
            firstTitle.setHtmlText(fonmatik)
            firstSubTitle.text =
                "Yatırımcı karakterinizi belirleyin, birikiminiz size en uygun fonlarda değerlensin."

            secondIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.ic_besbirikimhesapla
                )
            )
            secondTitle.text = "BES Birikim Hesaplama"
            secondSubTitle.text =
                "Emeklilik döneminde elde edeceğiniz tahmini birikim tutarını hemen hesaplayın."

            // A new RoboHelper is created on each click and given only the context.
            firstItem.testCardShadowLayout.setOnClickListener {
                val roboHelper = RoboHelper()
                roboHelper.openRobo(itemView.context)
            }

            secondItem.testCardShadowLayout.setOnClickListener {
                val intent = Intent(itemView.context, CalculateBesSavingActivity::class.java)
                // The calculator gets the plan and the list ProductHelper builds from it, both as
                // Gson JSON strings, plus the BesDetail type, which goes in as a Serializable
                // extra because it is an enum.
                intent.putExtra("pension", Gson().toJson(pension))
                intent.putExtra(
                    "pensionList",
                    Gson().toJson(ProductHelper().getPensionListForSpinnerMenu(pension))
                )
                intent.putExtra(
                    "type",
                    CalculateBesSavingTypeEnum.BesDetail
                )
                itemView.context.startActivity(intent)
            }

            // Differences are taken against each card root's current height, so a card taller than
            // maxHeight gives a negative difference and its subtitle shrinks; e.g. maxHeight 300
            // with a first card of 260 adds 40 to the first subtitle, and a second card of 320
            // takes 20 off the second.
            maxHeight?.let {
                val firstItemHeight = it - firstItem.root.height
                val secondItemHeight = it - secondItem.root.height
                if (firstItemHeight != 0) {
                    // stretch the subtitle by the height difference so both cards match
                    firstSubTitle.height = firstSubTitle.height + firstItemHeight
                }
                if (secondItemHeight != 0) {
                    secondSubTitle.height = secondSubTitle.height + secondItemHeight
                }
            }

            // True only when the app-wide eligibility response lists this plan's policyNo with
            // fonmatikRoboEligible true; a missing response, a missing entry or a null flag all
            // give false.
            val isEligibleForFonmatik =
                MyApplication.instance?.mFonmatikRoboEligibleResponse?.behList?.find { it.policyNo == pension.policyNo }?.fonmatikRoboEligible == true
            // The first card stays only for a plan that is not sponsored, with an eligibility
            // response loaded, and the plan eligible; otherwise it is hidden and the second card
            // is set to full width with 8 margins on each side.
            if (!(!pension.isSponsored() && MyApplication.instance?.mFonmatikRoboEligibleResponse != null && isEligibleForFonmatik)) {
                firstItem.root.visibility = View.GONE
                val params = secondItem.root.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = 1f
                params.apply {
                    leftMargin = 8.toPx()
                    rightMargin = 8.toPx()
                }
                secondItem.root.layoutParams = params
            }

            // An Okes plan whose isOKESAyrilanlarGrup is exactly false hides the calculator card
            // and widens the first card; a null flag keeps both. When this case and the previous
            // one both apply, both cards end up GONE.
            if (pension.insrType != null && pension.insrType == ProductTypeEnum.Okes.value && pension.isOKESAyrilanlarGrup == false) {
                secondItem.root.visibility = View.GONE
                val params = firstItem.root.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = 1f
                params.apply {
                    leftMargin = 8.toPx()
                    rightMargin = 0
                }
            }
        }
    }

    /**
     * Holds one of the four shortcut rows; which button it shows is chosen from its position,
     * since all four share one view type.
     */
    inner class ActionButtonHolder(private val view: ListItemTextButtonBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val icon = view.ivActionButton
        private val text = view.tvActionButton
        // position offset: buttons move up one row when there is no state saving row
        var positionOffset = 0
        /**
         * Taken from the inflated layout once, when the holder is built; setData puts it back
         * before deciding whether to collapse the row to zero height.
         */
        private val defaultHeight = view.root.layoutParams.height

        fun setData(position: Int) {
            // Restoring first matters because holders are recycled: a row zeroed for a sponsored
            // plan would otherwise stay invisible when rebound to a button that should show.
            itemView.layoutParams.height = defaultHeight
            positionOffset = if (!isThereDk()) 1 else 0
            // positionOffset shifts the four button rows up by one when there is no state saving
            // row: without it they sit at 1 to 4, with it at 2 to 5. For example, Fonlar is at
            // position 2 for an Iges plan and at position 3 otherwise. positionOffset is set again on every
            // bind.
            if (position == 2 - positionOffset) {
                // Plan Getirisi is collapsed to height 0 for any sponsored plan rather than
                // removed, so the row count and positions stay the same.
                if (pension.isSponsored()) itemView.layoutParams.height = 0
                else {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_plan_getirilerim
                        )
                    )
                    text.text = "Plan Getirisi"
                    // Each button passes the plan as Gson JSON under the "pension" key to the
                    // activity it opens.
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, ReturnAnalysisActivity::class.java)
                        intent.putExtra("pension", Gson().toJson(pension))
                        itemView.context.startActivity(intent)
                    }
                }
            } else if (position == 3 - positionOffset) {
                // Fonlar is hidden only when the plan is sponsored and isSponsorAuthorized is
                // exactly false; a null flag keeps the button.
                if (pension.isSponsored() && pension.isSponsorAuthorized == false) itemView.layoutParams.height =
                    0
                else {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_fonlar_grafik
                        )
                    )
                    text.text = "Fonlar"
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, MyFundsActivity::class.java)
                        intent.putExtra("pension", Gson().toJson(pension))
                        itemView.context.startActivity(intent)
                    }
                }
            } else if (position == 4 - positionOffset) {
                // Ödemeler and Sözleşme Bilgileri have no hiding rule and show for every plan.
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_odemelerim
                    )
                )
                text.text = "Ödemeler"
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, PensionPaymentsActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(pension))
                    itemView.context.startActivity(intent)
                }
            } else if (position == 5 - positionOffset) {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_soz_bil
                    )
                )
                text.text = "Sözleşme Bilgileri"
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, ContractInfoActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(pension))
                    itemView.context.startActivity(intent)
                }
            }
        }
    }


    /**
     * Holds a saving row, made of a header with a total and an expandable area whose
     * StatefulLayout shows loading, an error with retry, or a nested list of the breakdown.
     */
    inner class SavingDetailHolder(private val view: ListItemPensionDetailSavingBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val savingNameText = view.tvItemPensionSavingName
        private val savingValueText = view.tvItemPensionSavingValue
        private val headView = view.vItemPensionHead
        val expandableView = view.exPensionDetail
        val recyclerView = view.rvSavingDetail
        val statefulLayout = view.slPensionDetailSaving
        private val arrow = view.imageView19
        /**
         * Breakdown for position 0, stored after a successful fetch; while it is null, each time
         * the area reaches the expanded state another fetch starts.
         */
        private var pensionSavingList: List<BesSavingDetail>? = null
        /**
         * Breakdown for the state saving row. It is stored before the government contribution
         * call, so if that second call fails, later expansions do not fetch again and the retry in
         * the error view is what reloads.
         */
        private var stateSavingList: List<BesSavingDetail>? = null

        /**
         * Position 0 is the private pension saving; any other position bound here is the state
         * saving row, which getItemViewType places only at 1.
         */
        fun setData(position: Int) {
            if (position == 0) {
                // The header tint is applied only on API 21 and up; older versions keep the
                // layout's own background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    headView.backgroundTintList = ContextCompat.getColorStateList(
                        itemView.context,
                        R.color.c84ffff
                    )
                }
                savingNameText.text = itemView.context.getText(R.string.pension_saving)
                // A null account value is shown as 0.0.
                savingValueText.setMoneyText(pension.pensionAccountValue ?: 0.0)

                // A tap on the row toggles the area and turns the arrow to 180 degrees when
                // opening and back to 0 when closing.
                itemView.setOnClickListener {
                    if (expandableView.isExpanded) {
                        expandableView.collapse()
                        arrow.animate().rotation(0f).start()
                    } else {
                        expandableView.expand()
                        arrow.animate().rotation(180f).start()
                    }
                }
                // The fetch starts once the layout reports EXPANDED, so the area opens first with
                // the StatefulLayout in loading state and fills in when the response arrives.
                expandableView.setOnExpansionUpdateListener(object : ExpandableLayout.OnExpansionUpdateListener {
                    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                        if (ExpandableLayout.State.EXPANDED == state) {
                            if (pensionSavingList == null)
                                getPensionSavingDetail(expandableView, statefulLayout)
                        }
                    }
                })
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    headView.backgroundTintList = ContextCompat.getColorStateList(
                        itemView.context,
                        R.color.c59b2ff
                    )
                }
                savingNameText.text = itemView.context.getText(R.string.state_saving)
                // The state total adds three nullable values, each counting as 0.0 when null: e.g.
                // 1000.0 account, 250.0 guaranteed and a null guaranteed income show 1250.0.
                savingValueText.setMoneyText(
                    (pension.stateAccountValue ?: 0.0) + (pension.stateGuaranteedValue
                        ?: 0.0) + (pension.stateGuaranteedIncomeValue ?: 0.0)
                )

                itemView.setOnClickListener {
                    if (expandableView.isExpanded) {
                        expandableView.collapse()
                        arrow.animate().rotation(0f).start()
                    } else {
                        expandableView.expand()
                        arrow.animate().rotation(180f).start()
                    }
                }
                expandableView.setOnExpansionUpdateListener(object : ExpandableLayout.OnExpansionUpdateListener {
                    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                        if (ExpandableLayout.State.EXPANDED == state) {
                            if (stateSavingList == null)
                                getStateSavingDetail(expandableView, statefulLayout)
                        }
                    }
                })
            }
        }

        /**
         * Second step of the state row load, called after getStateSavingDetail succeeds: it
         * fetches the DevletKatkisi contract info and only then fills the nested list, so the
         * state breakdown appears only after both calls succeed. Retries repeat only this step.
         */
        fun getGovernmentContribution() {
            // The loading state is shown before the request is built, so a retry from the error
            // state shows loading again. Without a policy id no request can be sent, so the error
            // state is shown instead.
            if (pension.policyId == null) {
                statefulLayout.showError(View.OnClickListener {
                    getGovernmentContribution()
                })
                return
            }
            statefulLayout.showLoading()
            // The callback runs only when getContractInfoDetail actually sends a request.
            getContractInfoDetail(
                itemView.context,
                BesContractInfoWSTypeEnum.DevletKatkisi,
                object : Callback<GetContractInfoDetailResponse> {
                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        // On success the nested list is given the cached stateSavingList together
                        // with the whole contract info body; a body with success false shows the
                        // retry view.
                        if (response.isSuccessful && response.body()?.success!!) {
                            statefulLayout.showContent()
                            setSavingDetailList(
                                recyclerView,
                                stateSavingList,
                                response.body()
                            )
                        } else statefulLayout.showError(View.OnClickListener {
                            getGovernmentContribution()
                        })
                    }

                    override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
                        statefulLayout.showError(View.OnClickListener {
                            getGovernmentContribution()
                        })
                    }
                })
        }

        /**
         * Builds the contract info request from the plan's policy id, cover type, product type and
         * premium frequency plus the given type, and sends it through RequestBuilder with
         * showAlert set, passing the response to listener.
         */
        private fun getContractInfoDetail(
            context: Context,
            type: BesContractInfoWSTypeEnum,
            listener: Callback<GetContractInfoDetailResponse>
        ) {
            val request = GetContractInfoDetailRequest()
            // When policyId is null, no request is sent and no callback runs.
            pension.policyId?.let {
                request.policyId = it
                request.type = type
                request.coverType = pension.coverType
                request.insrType = pension.insrType
                request.frequency = pension.regPremFrequency

                // If ApiClient yields no client, call stays null, nothing is sent and the listener
                // never runs.
                val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
                val call: Call<GetContractInfoDetailResponse>? =
                    apiService?.getContractInfoDetail(request)
                call?.RequestBuilder(context, listener, showAlert = true)

            }
        }

        /**
         * Loads the private pension breakdown; the request copies six identifying fields from the
         * plan, and loading is shown before the client is created.
         */
        fun getPensionSavingDetail(ex: ExpandableLayout, statefulLayout: StatefulLayout) {
            val request = GetPensionSavingDetailRequest()
            request.policyId = pension.policyId
            request.policyNo = pension.policyNo
            request.insrType = pension.insrType
            request.masterPolicyNo = pension.masterPolicyNo
            request.source = pension.source
            request.root = pension.root
            statefulLayout.showLoading()
            val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call: Call<GetPensionSavingDetailResponse>? =
                apiService?.getPensionSavingDetail(request)
            call?.RequestBuilder(itemView.context, object : Callback<GetPensionSavingDetailResponse> {
                override fun onResponse(
                    call: Call<GetPensionSavingDetailResponse>,
                    response: Response<GetPensionSavingDetailResponse>
                ) {
                    // A body with success false is handled like a failed HTTP response: both show
                    // the retry view, which runs this method again with the same arguments.
                    if (response.isSuccessful && response.body()?.success == true) {
                        statefulLayout.showContent()
                        // If the model or its list is null, pensionSavingList stays null, so the
                        // next expansion fetches again.
                        pensionSavingList = response.body()?.model?.besSavingDetails
                        setSavingDetailList(recyclerView, pensionSavingList, null)
                        // expand is called after the list is set, so the area is open when the
                        // content is shown.
                        ex.expand()
                    } else {
                        statefulLayout.showError(View.OnClickListener {
                            getPensionSavingDetail(ex, statefulLayout)
                        })

                    }
                    // Logged after either branch of onResponse, but not from onFailure.
                    Log.d("getPensionSavingDetail", "getPensionSavingDetail")
                }

                override fun onFailure(
                    call: Call<GetPensionSavingDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError(View.OnClickListener {
                        getPensionSavingDetail(ex, statefulLayout)
                    })
                }
            }, showAlert = true)
        }

        /**
         * Loads the state saving breakdown from a different endpoint; unlike
         * getPensionSavingDetail, the request carries no source or root.
         */
        fun getStateSavingDetail(ex: ExpandableLayout, statefulLayout: StatefulLayout) {
            val request = GetPensionSavingDetailRequest()
            request.policyId = pension.policyId
            request.policyNo = pension.policyNo
            request.insrType = pension.insrType
            request.masterPolicyNo = pension.masterPolicyNo

            val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call: Call<GetPensionSavingDetailResponse>? =
                apiService?.getStateSavingDetail(request)
            // Loading is shown after the call object is built, just before it is sent.
            statefulLayout.showLoading()
            call?.RequestBuilder(itemView.context, object : Callback<GetPensionSavingDetailResponse> {
                override fun onResponse(
                    call: Call<GetPensionSavingDetailResponse>,
                    response: Response<GetPensionSavingDetailResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        // showContent is called here, but getGovernmentContribution right after
                        // switches the layout back to loading for the second call.
                        statefulLayout.showContent()
                        stateSavingList = response.body()?.model?.besSavingDetails
                        // The nested list is not filled here; getGovernmentContribution fills it
                        // with this list once its own call succeeds.
                        getGovernmentContribution()
                        ex.expand()
                    } else {
                        statefulLayout.showError(View.OnClickListener {
                            getStateSavingDetail(ex, statefulLayout)
                        })
                    }
                }

                override fun onFailure(
                    call: Call<GetPensionSavingDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError(View.OnClickListener {
                        getStateSavingDetail(ex, statefulLayout)
                    })

                }
            }, showAlert = true)
        }

        /**
         * Each call builds a new PensionSavingDetailAdapter from the given list and optional
         * contract info, so earlier data in the nested list is replaced rather than merged, and it
         * attaches the fall-down layout animation.
         */
        fun setSavingDetailList(
            recyclerView: RecyclerView,
            dataList: List<BesSavingDetail>?,
            contractInfoDetailResponse: GetContractInfoDetailResponse?
        ) {
            recyclerView.adapter =
                PensionSavingDetailAdapter(dataList, contractInfoDetailResponse)
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(itemView.context, R.anim.layout_animation_fall_down)
            recyclerView.layoutAnimation = controller
        }
    }

    /**
     * Takes effect only for later binds; no notify call is made here, and breakdowns cached in
     * existing saving holders still belong to the previous plan.
     */
    fun setBesModel(besModel: BesModel) {
        this.pension = besModel
    }
}
