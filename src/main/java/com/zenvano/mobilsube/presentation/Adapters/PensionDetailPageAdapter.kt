/*
 * Builds the scrollable detail page for one pension contract as a RecyclerView adapter with three
 * row kinds: expandable saving rows, action button rows that open other screens, and a bottom row
 * of two promotion cards. The row count and where each kind sits depend on whether the contract
 * has a state saving part, which is decided from its insurance type. For that reason getItemCount,
 * getItemViewType and ActionButtonHolder must all agree on the same layout. Saving rows load their
 * detail lists over the network the first time they fully expand and keep the result in holder
 * fields. Every holder is an inner class that reads the adapter's current pension model at bind
 * and click time, so setBesModel changes what later binds and clicks use.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.ReturnAnalysisActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesSavingDetail
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CalculateBesSavingTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PensionDetailPageItemEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetPensionSavingDetailResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ListItemPensionDetailSavingBinding
import com.zenvano.mobilsube.databinding.ListItemTextButtonBinding
import com.zenvano.mobilsube.databinding.ListItemTwoTestCardBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout
import com.google.gson.Gson

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes the contract to show and an optional saving detail response. savingDetail is read only by
 * the first saving row, where a null value makes it fall back to the contract's pension account
 * value.
 */
class PensionDetailPageAdapter(
    private var pension: BesModel,
    private var savingDetail: GetPensionSavingDetailResponse? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Target height that TestCardHolder stretches both cards to. It is set from outside, and while
     * it stays null the cards keep their own heights.
     */
    var maxHeight: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the raw view type back to its enum by value. Any value other than Saving or
        // ActionButton, including no match at all, falls through to the test card row.
        val type = PensionDetailPageItemEnum.values().find { it.value == viewType }
        return when (type) {

            PensionDetailPageItemEnum.Saving -> {
                SavingDetailHolder(
                    ListItemPensionDetailSavingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PensionDetailPageItemEnum.ActionButton -> {
                ActionButtonHolder(
                    ListItemTextButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                TestCardHolder(
                    ListItemTwoTestCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }
    }

    override fun getItemCount(): Int {
        // Seven rows when the contract has a state saving part (two saving rows, four buttons, one
        // card row). Six when it does not (one saving row, four buttons, one card row).
        return if(!isThereDk()) 6 else 7
    }

    /**
     * True for every insurance type except Iges, Egp and Aoegp. Those three get no state saving
     * row, which moves every later row up by one position.
     */
    private fun isThereDk(): Boolean {
        return !(
                pension.insrType == ProductTypeEnum.Iges.value ||
                        pension.insrType == ProductTypeEnum.Egp.value ||
                        pension.insrType == ProductTypeEnum.Aoegp.value)
    }

    /**
     * Without the state part, positions 0..5 give Saving, four ActionButtons, then TestCard. With
     * it, positions 0..6 give Saving, Saving, four ActionButtons, then TestCard. Positions 1 and 5
     * are where the two layouts differ, and positions 6 and above occur only with the state part.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PensionDetailPageItemEnum.Saving.value
            1 -> {
                if (!isThereDk())
                    PensionDetailPageItemEnum.ActionButton.value
                else
                    PensionDetailPageItemEnum.Saving.value
            }
            2, 3, 4 -> {
                PensionDetailPageItemEnum.ActionButton.value
            }
            5 -> {
                if (!isThereDk())
                    PensionDetailPageItemEnum.TestCard.value
                else
                    PensionDetailPageItemEnum.ActionButton.value
            }
            else -> {
                PensionDetailPageItemEnum.TestCard.value
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again from the position instead of being read from the holder.
        // The casts below therefore hold only while this mapping matches the one used when the
        // holder was created.
        val viewType = getItemViewType(position)
        if (viewType == PensionDetailPageItemEnum.Saving.value) {
            (holder as SavingDetailHolder).setData(position)
        }
        else if (viewType == PensionDetailPageItemEnum.ActionButton.value) {
            (holder as ActionButtonHolder).setData(position)
        } else {
            (holder as TestCardHolder).setData(position)
        }

    }

    /**
     * Only swaps the model and makes no notify call here. Rows already shown keep their old values
     * until they are bound again, while click handlers read the new model at click time.
     */
    fun setBesModel(besModel: BesModel) {
        pension = besModel
    }

    /**
     * One expandable saving row. The same holder class serves the pension saving row at position 0
     * and the state saving row at any other position it is bound to.
     */
    inner class SavingDetailHolder(view: ListItemPensionDetailSavingBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val savingNameText: TextView = view.tvItemPensionSavingName
        private val savingValueText: TextView = view.tvItemPensionSavingValue
        private val headView: View = view.vItemPensionHead

        /**
         * Exposed so this holder's expansion listeners and network callbacks can reach the nested
         * list and the loading, error and content switcher.
         */
        val expandableView: ExpandableLayout = view.exPensionDetail
        val recyclerView: RecyclerView = view.rvSavingDetail
        val statefulLayout: StatefulLayout = view.slPensionDetailSaving
        private val arrow: ImageView = view.imageView19

        /**
         * Cached detail lists, where null means not loaded yet and triggers a request on
         * expansion. A successful response whose list is null leaves them null, so the request
         * repeats on the next expansion.
         */
        var pensionSavingList: MutableList<BesSavingDetail>? = null
        var stateSavingList: MutableList<BesSavingDetail>? = null

        /**
         * Binds by position: 0 sets up the pension saving header and any other position the state
         * saving header. Both install a click toggle and an expansion listener, replacing any left
         * by an earlier binding of this recycled holder.
         */
        fun setData(position: Int) {
            when (position) {
                0 -> {
                    headView.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.c84ffff)
                    savingNameText.text = itemView.context.getText(R.string.pension_saving)

                    // Shows the contribution returns total only when both today's total payment
                    // and that total are above zero. For example, a payment of 0.0 or a missing
                    // saving detail falls back to the account value. The right-hand comparison is
                    // evaluated only after the first one passes.
                    if ((savingDetail?.model?.todaysTotalPayment ?: 0.0) > 0.0 && savingDetail?.model?.totalNewContributionReturns!! > 0.0) {
                        savingValueText.setMoneyText(savingDetail?.model?.totalNewContributionReturns ?: 0.0)
                    }
                    else{
                        savingValueText.setMoneyText(pension.pensionAccountValue ?: 0.0)
                    }


                    // The click toggles the expandable layout. The arrow rotates to 180 degrees
                    // when opening and back to 0 when closing, which keeps it in step with the
                    // layout state.
                    itemView.setOnClickListener {
                        if (expandableView.isExpanded) {
                            expandableView.collapse()
                            arrow.animate().rotation(0f).start()
                        } else {
                            expandableView.expand()
                            arrow.animate().rotation(180f).start()
                        }
                    }
                    // Loads the pension saving details the first time the row is expanded
                    expandableView.setOnExpansionUpdateListener(object : ExpandableLayout.OnExpansionUpdateListener {
                        // Called repeatedly while the animation runs, so the state check limits
                        // the request to the moment full expansion is reported. The empty let
                        // block means a cached list needs no work.
                        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                            if (ExpandableLayout.State.EXPANDED == state)
                                pensionSavingList?.let {

                                } ?: getPensionSavingDetail(expandableView, statefulLayout)
                        }
                    })
                }
                else -> {
                    headView.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.c59b2ff)
                    savingNameText.text = itemView.context.getText(R.string.state_saving)
                    // The state total adds three parts, each counted as 0 when null. For example,
                    // 1200.0 account plus 300.0 guaranteed plus a null guaranteed income shows
                    // 1500.0.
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
                    // Loads the state saving details the first time the row is expanded
                    expandableView.setOnExpansionUpdateListener(object : ExpandableLayout.OnExpansionUpdateListener {
                        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                            // When the state list is already cached nothing happens, so collapsing
                            // and reopening keeps the list built by the earlier load.
                            if (ExpandableLayout.State.EXPANDED == state) {
                                stateSavingList?.let {

                                } ?: getStateSavingDetail(expandableView, statefulLayout)


                            }
                        }
                    })
                }
            }


        }


        /**
         * Second step of the state saving load, called after the state detail list arrives. It
         * fetches the government contribution contract info and builds the nested list from the
         * cached state list plus that response. A missing policy id shows the error state at once,
         * with this method as the retry.
         */
        fun getGovernmentContribution() {
            if (pension.policyId == null) {
                statefulLayout.showError { getGovernmentContribution() }
                return
            }
            // Loading is shown again here, so the content view switched on by getStateSavingDetail
            // gives way to loading until this second call returns.
            statefulLayout.showLoading()
            getContractInfoDetail(itemView.context, BesContractInfoWSTypeEnum.DevletKatkisi,
                object : Callback<GetContractInfoDetailResponse> {
                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        // Success needs both an HTTP success and the body's success flag.
                        if (response.isSuccessful && response.body()?.success!!) {
                            statefulLayout.showContent()
                            setSavingDetailList(recyclerView, stateSavingList, response.body())
                        } else {
                            // Any other result shows an error whose retry repeats only this
                            // contribution call, not the state list request.
                            statefulLayout.showError {
                                getGovernmentContribution()
                            }

                        }
                    }

                    // A network or conversion failure takes the same retry path as an unsuccessful
                    // response.
                    override fun onFailure(
                        call: Call<GetContractInfoDetailResponse>,
                        t: Throwable
                    ) {
                        statefulLayout.showError {
                            getGovernmentContribution()
                        }
                    }
                })


        }

        /**
         * Fills a contract info request from the current pension and sends it asynchronously
         * through RequestBuilder with the given callback. If the policy id is null the method
         * returns before building the call, so the listener is never invoked.
         * getGovernmentContribution checks that case before showing loading.
         */
        private fun getContractInfoDetail(
            context: Context,
            type: BesContractInfoWSTypeEnum,
            listener: Callback<GetContractInfoDetailResponse>
        ) {

            GetContractInfoDetailRequest().run {
                pension.policyId?.let {
                    policyId = it
                } ?: return

                // this.type is qualified because the parameter named type shadows the request's
                // property inside run.
                this.type = type
                coverType = pension?.coverType
                insrType = pension?.insrType
                frequency = pension?.regPremFrequency
                // Each safe call means a null client or service skips the request without invoking
                // the listener.
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.getContractInfoDetail(this)
                    ?.RequestBuilder(context = context, listener = listener, isAsync = true)
            }
        }

        /**
         * Loads the pension saving list for the row at position 0. On success it caches the list,
         * builds the nested adapter with no contract info, and calls expand again after the
         * content is set. On any failure the error view offers a retry with the same arguments.
         */
        fun getPensionSavingDetail(ex: ExpandableLayout, statefulLayout: StatefulLayout) {
            // Copies six identifying fields from the current pension model into the request.
            GetPensionSavingDetailRequest().run {
                this.policyId = pension?.policyId
                this.policyNo = pension?.policyNo
                this.insrType = pension?.insrType
                this.masterPolicyNo = pension?.masterPolicyNo
                this.source = pension?.source
                this.root = pension?.root
                // Loading is shown before the call is built, and the callbacks switch it to
                // content or error.
                statefulLayout.showLoading()
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.getPensionSavingDetail(this)
                    ?.RequestBuilder(
                        itemView.context,
                        object : Callback<GetPensionSavingDetailResponse> {
                            override fun onResponse(
                                call: Call<GetPensionSavingDetailResponse>,
                                response: Response<GetPensionSavingDetailResponse>
                            ) {
                                if (response.isSuccessful && response.body()?.success == true) {

                                    statefulLayout.showContent()
                                    // Stored on the holder before the list is built, so a later
                                    // expansion finds it cached and skips the request.
                                    this@SavingDetailHolder.pensionSavingList =
                                        response.body()?.model?.besSavingDetails
                                    setSavingDetailList(
                                        recyclerView,
                                        this@SavingDetailHolder.pensionSavingList,
                                        null
                                    )
                                    ex.expand()
                                } else {
                                    statefulLayout.showError {
                                        getPensionSavingDetail(
                                            ex,
                                            statefulLayout
                                        )
                                    }

                                }
                                Log.d("getPensionSavingDetail", "getPensionSavingDetail")
                            }

                            override fun onFailure(
                                call: Call<GetPensionSavingDetailResponse>,
                                t: Throwable
                            ) {
                                statefulLayout.showError { getPensionSavingDetail(ex, statefulLayout) }
                            }
                        },
                        isAsync = true)
            }


        }

        /**
         * Loads the state saving list using four identifiers, fewer than the pension request. On
         * success it caches the list and chains into getGovernmentContribution, which builds the
         * nested list only when its own response succeeds. The rows therefore appear only after
         * both calls succeed.
         */
        fun getStateSavingDetail(ex: ExpandableLayout, statefulLayout: StatefulLayout) {
            GetPensionSavingDetailRequest().run {
                this.policyId = pension?.policyId
                this.policyNo = pension?.policyNo
                this.insrType = pension?.insrType
                this.masterPolicyNo = pension?.masterPolicyNo
                // The call is built first and sent inside apply, where RequestBuilder runs with
                // the call as its receiver.
                val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.getStateSavingDetail(this)
                statefulLayout.showLoading()
                call?.apply {
                        RequestBuilder(itemView.context,
                            object : Callback<GetPensionSavingDetailResponse> {
                                override fun onResponse(
                                    call: Call<GetPensionSavingDetailResponse>,
                                    response: Response<GetPensionSavingDetailResponse>
                                ) {
                                    if (response.isSuccessful && response.body()?.success == true) {
                                        statefulLayout.showContent()
                                        this@SavingDetailHolder.stateSavingList =
                                            response.body()?.model?.besSavingDetails
                                        // Contribution info is fetched next, and the state list is
                                        // displayed only by that call's success path.
                                        getGovernmentContribution()
                                        ex.expand()
                                    } else {
                                        statefulLayout.showError { getStateSavingDetail(ex, statefulLayout) }
                                    }
                                }

                                override fun onFailure(
                                    call: Call<GetPensionSavingDetailResponse>,
                                    t: Throwable
                                ) {
                                    statefulLayout.showError { getStateSavingDetail(ex, statefulLayout) }
                                }
                            },
                            isAsync = true)

                    }

            }
        }

        /**
         * Replaces the nested adapter, layout manager and fall-down layout animation on every
         * call, so a retry rebuilds the list from scratch. The contract info response is null for
         * the pension row and holds the contribution response for the state row.
         */
        fun setSavingDetailList(
            recyclerView: RecyclerView,
            dataList: MutableList<BesSavingDetail>?,
            contractInfoDetailResponse: GetContractInfoDetailResponse?
        ) {

            recyclerView.apply {
                adapter = PensionSavingDetailAdapter(dataList, contractInfoDetailResponse)
                layoutManager = LinearLayoutManager(itemView.context)
                layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(itemView.context, R.anim.layout_animation_fall_down)

            }
        }
    }

    /**
     * A button row that opens a detail screen, chosen by the row position after shifting it by
     * positionOffset.
     */
    inner class ActionButtonHolder(view: ListItemTextButtonBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val icon: ImageView = view.ivActionButton
        private val text: TextView = view.tvActionButton
        /**
         * Example: without a state row, position 1 matches case 2 - 1, the plan return button.
         * With a state row, position 2 matches that case.
         */
        var positionOffset: Int = 0

        /**
         * Height captured from the inflated layout at construction. It is restored on each bind
         * because hidden buttons set the height to 0 and the holder may be recycled for a visible
         * one.
         */
        private val defaultHeight: Int = view.root.layoutParams.height

        fun setData(position: Int) {
            itemView.layoutParams.height = defaultHeight
            // Without a state saving row the action buttons start one position earlier
            if(!isThereDk()){
                positionOffset = 1
            }
            when (position) {
                2 - positionOffset -> {
                    // Sponsored contracts hide the plan return button by collapsing the row to
                    // zero height rather than removing it, so the item count and positions stay
                    // fixed.
                    if (pension.isSponsored.invoke()) {
                        itemView.layoutParams.height = 0
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_plan_getirilerim))
                        text.text = "Plan Getirisi"
                        itemView.setOnClickListener {
                            // Each target screen receives the pension model serialized as JSON
                            // under the extra "pension". The model is read from the adapter at
                            // click time.
                            itemView.context.startActivity(Intent(itemView.context, ReturnAnalysisActivity::class.java).apply {
                                putExtra("pension", Gson().toJson(pension))
                            })
                        }
                    }
                }
                3 - positionOffset -> {
                    // Funds stay visible for sponsored contracts unless isSponsorAuthorized is
                    // exactly false. A null flag keeps the button.
                    if (pension.isSponsored.invoke() && pension.isSponsorAuthorized == false) {
                        itemView.layoutParams.height = 0
                    } else {
                        icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_fonlar_grafik
                            )
                        )
                        text.text = "Fonlar"
                        itemView.setOnClickListener {

                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    MyFundsActivity::class.java
                                ).apply {
                                    putExtra("pension", Gson().toJson(pension))
                                })
                        }
                    }


                }
                // Payments and contract info have no hiding condition and appear for every
                // contract.
                4 - positionOffset -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_odemelerim))
                    text.text = "Ödemeler"
                    itemView.setOnClickListener {

                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                PensionPaymentsActivity::class.java
                            ).apply { putExtra("pension", Gson().toJson(pension)) })

                    }
                }
                5 - positionOffset -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_soz_bil))
                    text.text = "Sözleşme Bilgileri"
                    itemView.setOnClickListener {

                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                ContractInfoActivity::class.java
                            ).apply { putExtra("pension", Gson().toJson(pension)) })
                    }
                }
            }

        }

    }

    /**
     * Bottom row of two side-by-side cards: the first opens the robo flow through RoboHelper, the
     * second the BES saving calculator. Either card can be hidden, with the remaining one
     * stretched to full width.
     */
    inner class TestCardHolder(view: ListItemTwoTestCardBinding) :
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

        fun setData(position: Int) {
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin is given in dp and converted to pixels via toPx on every bind.
            layoutParams.topMargin = 8.toPx()
            firstIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.robotoolbaricon))
            // The context is cast to BaseActivity for its color helper, so this row has to be
            // shown inside a BaseActivity.
            firstTitle.setTextColor((itemView.context as BaseActivity).getColorBase(R.color.c00b6ae))
            firstDivider.setBackgroundColor((itemView.context as BaseActivity).getColorBase(R.color.c00b6ae))
            firstTitle.setHtmlText(itemView.context.getString(R.string.fonmatikroboHtml))
            firstSubTitle.text = "Yatırımcı karakterinizi belirleyin, birikiminiz size en uygun fonlarda değerlensin."

            secondIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_besbirikimhesapla))
            secondTitle.text = "BES Birikim Hesaplama"
            secondSubTitle.text = "Emeklilik döneminde elde edeceğiniz tahmini birikim tutarını hemen hesaplayın."

            firstItem.testCardShadowLayout.setOnClickListener {
                RoboHelper().openRobo(itemView.context)
            }

            secondItem.testCardShadowLayout.setOnClickListener {

                itemView.context.startActivity(Intent(itemView.context, CalculateBesSavingActivity::class.java).apply {
                    putExtra("pension", Gson().toJson(pension))
                    // The calculator also receives the spinner list built from this pension as
                    // JSON and the BesDetail type as a Serializable extra.
                    putExtra("pensionList", Gson().toJson(ProductHelper().getPensionListForSpinnerMenu(pension)))
                    putExtra("type", CalculateBesSavingTypeEnum.BesDetail as Serializable)
                })
            }
            // When maxHeight is set, each subtitle grows or shrinks by the gap between maxHeight
            // and its card's current height. For example, with maxHeight 320 and a card 280 tall,
            // that card's subtitle gains 40.
            maxHeight?.let { height ->
                val firstDifference = height - firstItem.root.height
                val secondDifference = height - secondItem.root.height

                if (firstDifference != 0) firstSubTitle.height =
                    firstSubTitle.height.plus(firstDifference)
                if (secondDifference != 0) secondSubTitle.height =
                    secondSubTitle.height.plus(secondDifference)
            }
            // Looks up this contract's policy number in the application-wide robo eligibility
            // list. No list, or no matching entry, leaves the flag false.
            var isThereRoboEligibleOfPension = false
            MyApplication.getInstance()?.mFonmatikRoboEligibleResponse?.behList?.apply {
                this.find { it.policyNo == pension.policyNo }?.apply {
                    isThereRoboEligibleOfPension = this.fonmatikRoboEligible == true
                }

            }
            // The robo card is kept only for a non-sponsored contract with a loaded eligibility
            // response and an eligible entry. Otherwise it is removed and the calculator card
            // takes the full width with 8 dp side margins.
            if (!pension.isSponsored.invoke() && MyApplication.getInstance()?.mFonmatikRoboEligibleResponse != null &&
                isThereRoboEligibleOfPension
            ) {
                // Robo card stays visible
            } else {
                firstItem.root.visibility = View.GONE
                secondItem.root.layoutParams = (secondItem.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = 1F
                    leftMargin = 8.toPx()
                    rightMargin = 8.toPx()
                }
            }

            // OKES contracts whose isOKESAyrilanlarGrup flag is exactly false hide the calculator
            // card and stretch the robo card; a null flag does not count. If the robo card was
            // also hidden above, neither card is shown.
            if (pension.insrType == ProductTypeEnum.Okes.value && pension.isOKESAyrilanlarGrup == false) {
                secondItem.root.visibility = View.GONE
                (firstItem.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = 1F
                    leftMargin = 8.toPx()
                    rightMargin = 0
                }
            }
        }
    }


}
