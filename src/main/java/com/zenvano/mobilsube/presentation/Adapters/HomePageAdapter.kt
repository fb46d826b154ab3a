/*
 * Builds a fixed four-row home page list from a GetMainPageDataResponse. Rows 0 and 1 hold the
 * pension and insurance summary cards, in an order chosen from the customer flags; row 2 holds a
 * nested grid of online-sale, best-offer and robo cards; row 3 holds a horizontal campaign
 * carousel. getItemViewType maps each position to a HomePageItemEnum value, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back and calls its set
 * method. Several holders also read the MyApplication singleton (main page response, token
 * features, pid), and the robo and campaign rows refill or resize their own views from
 * RequestBuilder callbacks.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.MyInsurancesOverviewActivity
import com.zenvano.mobilsube.Activities.MyPensionsOverviewActivity
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.ProductSelectorActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.HomePageItemEnum
import com.zenvano.mobilsube.data.dto.enums.OnlineSaleLinkEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemGeneralCampaignBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralInsuranceBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralPensionBinding
import com.zenvano.mobilsube.databinding.ListItemRecylerviewBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.CardModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bound values are read from data at bind time, so rows show whatever data holds when
 * onBindViewHolder runs for them.
 */
class HomePageAdapter(var data: GetMainPageDataResponse) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType with no matching enum value yields null, which falls to the else branch
        // below.
        val hpie = HomePageItemEnum.values().firstOrNull { it.value == viewType }

        return when (hpie) {
            HomePageItemEnum.Pension -> {
                PensionViewHolder(
                    ListItemGeneralPensionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            HomePageItemEnum.Insurance -> {
                InsuranceViewHolder(
                    ListItemGeneralInsuranceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            HomePageItemEnum.OSandFR -> {
                OnlineSaleRoboViewHolder(
                    ListItemRecylerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Campaign and any unmatched or null type both get a campaign holder, so this
                // method never returns null.
                CampaignViewHolder(
                    ListItemGeneralCampaignBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Gives a fixed layout: position 0 is pension or insurance, 1 is the other of the two, 2 is
     * the OSandFR grid and 3 (or more) is the campaign row. The !! operators throw if customer or
     * any flag they touch is null. For example, hasOwnBes false and hasSponsoredBes true puts
     * pension first.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                // Pension card comes first when the customer has any pension contract
                if (data.customer?.hasOwnBes!! || data.customer?.hasSponsoredBes!! || (data.customer?.hasSponsoredBes!! && !data.customer?.hasInsurance!!)) {
                    HomePageItemEnum.Pension.value
                } else HomePageItemEnum.Insurance.value
            }
            // Recomputing position 0 here guarantees rows 0 and 1 always hold one pension card and
            // one insurance card. For example, if row 0 resolves to Insurance, row 1 becomes
            // Pension.
            1 -> {
                if (getItemViewType(0) == HomePageItemEnum.Pension.value) HomePageItemEnum.Insurance.value else HomePageItemEnum.Pension.value
            }
            2 -> {
                HomePageItemEnum.OSandFR.value
            }
            else -> {
                HomePageItemEnum.Campaign.value
            }
        }
    }

    /**
     * The type is derived again from the position instead of being read from the holder, so the
     * casts below hold only while getItemViewType returns the same value as when the holder was
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        when (itemType) {
            // data.customer!! throws if the response has no customer.
            HomePageItemEnum.Pension.value -> {
                (holder as PensionViewHolder).setPension(
                    data.customer!!.pensionAccountValue,
                    data.customer!!.stateValue
                )
            }
            HomePageItemEnum.Insurance.value -> {
                (holder as InsuranceViewHolder).setInsurance(
                    data.customer!!.insuranceSavingValue,
                    data.customer!!.insuranceCoverageValue
                )
            }
            HomePageItemEnum.OSandFR.value -> {
                (holder as OnlineSaleRoboViewHolder).setOnlineSale()
            }

            else -> {
                (holder as CampaignViewHolder).setCampaign()
            }
        }


    }


    /**
     * Starts hidden and becomes visible only if the eligibility response reports an eligible item.
     */
    inner class RoboViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun setRobo() {
            itemView.visibility = View.INVISIBLE
            // A null app, response or flag counts as not true, so the request is made in those
            // cases too.
            if (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasJustEGP != true) {
                getFonmatikRoboEligibleStatus()
            }
        }

        /**
         * Sends the pid to the eligibility endpoint through RequestBuilder. The lambda argument
         * re-enters this method, so the same request is issued again whenever RequestBuilder calls
         * it.
         */
        private fun getFonmatikRoboEligibleStatus() {
            val registerRequest = FonmatikRoboEligibleRequest()
            registerRequest.pid = MyApplication.getInstance()?.pid
            ApiClient.getClient()?.create(ApiInterface::class.java)?.let { apiServices ->

                val con = apiServices.getFonmatikRoboEligibleStatus(registerRequest)
                con?.let { it ->
                    RequestBuilder<FonmatikRoboEligibleResponse>(it, itemView.context,
                        object : Callback<FonmatikRoboEligibleResponse?> {
                            override fun onResponse(
                                call: Call<FonmatikRoboEligibleResponse?>,
                                response: Response<FonmatikRoboEligibleResponse?>
                            ) {
                                // With a successful status, a null body or a null success flag
                                // makes !! throw.
                                if (response.isSuccessful && response.body()?.success!!) {

                                    // The response is kept on the application singleton, and
                                    // fillMainPageBehList is then called on the same body.
                                    MyApplication.getInstance()?.mFonmatikRoboEligibleResponse =
                                        response.body()
                                    response.body()?.fillMainPageBehList()
                                    // isThereEligible() returns a function, which the second ()
                                    // invokes. A false result shrinks the row to zero height as
                                    // well as setting GONE.
                                    if (response.body()!!.isThereEligible()() == false) {
                                        itemView.layoutParams.height = 0
                                        itemView.visibility = View.GONE
                                    } else {
                                        itemView.visibility = View.VISIBLE
                                        itemView.setOnClickListener {
                                            RoboHelper().openRobo(itemView.context)
                                        }
                                    }
                                }
                            }

                            override fun onFailure(
                                call: Call<FonmatikRoboEligibleResponse?>,
                                t: Throwable
                            ) {
                            }
                        }, {
                            getFonmatikRoboEligibleStatus()
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows one of three states inside the same card: a connection-error panel, an empty prompt,
     * or the saving and coverage amounts.
     */
    inner class InsuranceViewHolder(
        view: ListItemGeneralInsuranceBinding
    ) : RecyclerView.ViewHolder(view.root) {
        private val coverageValueText: TextView = view.tvInsuranceCoverageValue
        private val savingValueText: TextView = view.tvGeneralPensionSavingValue
        private val group_insurance: Group = view.groupInsurance
        private val ll_empty_insurance: LinearLayout = view.llEmptyInsurance
        private val ll_us400_error: LinearLayout = view.llUs400Error
        private val tv_us400_error: TextView = view.tvUs400Error
        private val btn_refresh: Button = view.btnMainRefresh


        /**
         * The error check reads the MyApplication response, while the other branches read the
         * adapter's data and the passed values.
         */
        fun setInsurance(savingValue: Double?, coverageValue: Double?) {
            // A null app or response, or a null flag, takes the normal path.
            if(MyApplication.getInstance()?.mGetMainPageDataResponse?.hasAs400ConnectionError == true) {
                group_insurance.visibility = View.GONE
                ll_empty_insurance.visibility = View.GONE
                ll_us400_error.visibility = View.VISIBLE
                val message = MyApplication.getInstance()?.mGetMainPageDataResponse?.customMessage
                // With a custom message, the text is shown and the refresh button is hidden. With
                // no message, the button keeps its layout visibility and its listener below.
                if (message != null) {
                    tv_us400_error.visibility = View.VISIBLE
                    tv_us400_error.text = message
                    btn_refresh.visibility = View.GONE
                }
                btn_refresh.setOnClickListener {
                    // The type check keeps the reload from casting when the card is hosted by any
                    // other activity.
                    if(itemView.context is HomeActivity) {
                        (itemView.context as HomeActivity).getMainPage()
                    }
                }

            }else {
                // The empty prompt is shown only when both hasInsurance and hasSponsoredInsurance
                // are false; !! throws if either flag is null. The group is made INVISIBLE here,
                // so it keeps its space, whereas the error branch uses GONE.
                if (!data.customer?.hasInsurance!! && data.customer?.hasSponsoredInsurance!!.not()) {
                    ll_us400_error.visibility = View.GONE
                    group_insurance.visibility = View.INVISIBLE
                    ll_empty_insurance.visibility = View.VISIBLE
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, ProductSelectorActivity::class.java)
                        // Age and gender are forwarded so ProductSelectorActivity receives them as
                        // extras.
                        intent.putExtra("age" ,data.customer?.age)
                        intent.putExtra("gender" ,data.customer?.gender)
                        itemView.context.startActivity(intent)
                    }
                } else {
                    ll_us400_error.visibility = View.GONE
                    // Null amounts are displayed as 0.0.
                    coverageValueText.setMoneyText(coverageValue ?: 0.0)
                    savingValueText.setMoneyText(savingValue ?: 0.0)
                    itemView.setOnClickListener {
                        val intent =
                            Intent(itemView.context, MyInsurancesOverviewActivity::class.java)
                        itemView.context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Fills a nested RecyclerView with feature-dependent cards. The robo card is inserted later,
     * only if the eligibility callback reports eligibility.
     */
    inner class OnlineSaleRoboViewHolder(view: ListItemRecylerviewBinding) :
        RecyclerView.ViewHolder(view.root) {
        val rv_list_item = view.rvListItem
        /**
         * Set true when the best-offer card is added. Nothing in this holder sets it back to
         * false, so it stays true for the holder's lifetime.
         */
        private var hasBestOffer: Boolean = false


        /**
         * Picks the card text by onlineSaleLink. Only CIBES fills the bundle, with a direct query
         * and path plus two boolean flags for OSProductSelectActivity. ALL_PRODUCTS, any other
         * value and null all get the generic text and an empty bundle.
         */
        private fun getOnlineSaleCard(): CardModel {
            val title = StringBuilder()
            val summary = StringBuilder()
            val bundle = Bundle()
            val onlineSaleLink = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.onlineSaleLink
            // A null link, or a null app or customer, falls to the else branch.
            when (onlineSaleLink) {
                OnlineSaleLinkEnum.ALL_PRODUCTS-> {
                    title.append("Online Sat\u0131n Al")
                    summary.append("Bireysel emeklilik veya sigorta \u00fcr\u00fcn\u00fc sat\u0131n almak istedi\u011finizde online olarak da hizmetinizdeyiz.")
                }
                OnlineSaleLinkEnum.CIBES-> {
                    title.append("\u00c7ocu\u011fum i\u00e7in BES Sat\u0131n Al")
                    summary.append("\u00c7ocu\u011funuz b\u00fcy\u00fcrken birikimi de onunla birlikte b\u00fcy\u00fcs\u00fcn. \u00dcstelik %30 devlet katk\u0131s\u0131 avantaj\u0131yla!")
                    var query: String? = "psproductid=30"
                    var path: String? = "/OnlineSale"
                    val isContinuesale = true
                    val showAllProductWhenComeBack = true
                    bundle.putString("directQuery", query)
                    bundle.putString("directPath", path)
                    bundle.putBoolean("iscontinuesale", isContinuesale)
                    bundle.putBoolean("showAllProductWhenComeBack", showAllProductWhenComeBack)
                }
                else -> {
                    title.append("Online Sat\u0131n Al")
                    summary.append("Bireysel emeklilik veya sigorta \u00fcr\u00fcn\u00fc sat\u0131n almak istedi\u011finizde online olarak da hizmetinizdeyiz.")
                }
            }
            return CardModel(
                title = title.toString(),
                description = summary.toString(),
                icon = R.drawable.ic_onlinesatis,
                color = R.color.c0066b3,
                activity = OSProductSelectActivity::class.java,
                bundle = bundle
            )
        }

        /**
         * Card order is fixed: the online-sale card (if any), then best offer (if any), and the
         * robo card is inserted later at index 1. Feature checks call contains with ignoreCase set
         * to true, so letter case in customerFeatures does not matter.
         */
        fun setOnlineSale() {
            val context = itemView.context
            val dataList = arrayListOf<CardModel>()

            if(
                MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.OnlineSales.value, true) == true
            ) {
                // With OnlineSalesBes, the link-specific card is used. Without it, an
                // insurance-only card with no bundle is added.
                if(MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.OnlineSalesBes.value, true) == true){

                    dataList.add(getOnlineSaleCard())
                }else {
                    dataList.add(
                        CardModel("Online Sat\u0131n Al",
                            "Sigorta poli\u00e7esi sat\u0131n almak istedi\u011finizde online olarak da hizmetinizdeyiz.",
                            R.drawable.ic_onlinesatis, R.color.c0066b3, OSProductSelectActivity::class.java
                        )
                    )
                }
            }
            // The best-offer card opens WebActivity with a fixed title and the isBestOffer extra
            // instead of launching an activity class.
            if(MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.BestOfferedProduct.value, true) == true) {
                dataList.add(CardModel(
                    "Size \u00D6zel Gelecek Planlamas\u0131",
                    "\u0130htiya\u00E7 ve beklentileriniz do\u011Frultusunda belirlenecek size uygun yat\u0131r\u0131m ve finansal koruma \u00E7\u00F6z\u00FCmleri ile tan\u0131\u015F\u0131n.",
                    R.drawable.ic_best_offered_product,
                    R.color.c0066b3, listener = {
                        val intent =
                            Intent(itemView.context, WebActivity::class.java)
                        intent.putExtra("title", "Size \u00D6zel Gelecek Planlamas\u0131")
                        intent.putExtra("isBestOffer", true)
                        context.startActivity(intent)
                    }
                ))
                hasBestOffer = true
            }
            // Created before the request so the callback can attach its span lookup to this
            // instance. The synchronous path below uses it without that lookup.
            val gridlayout = GridLayoutManager(context, 2)
            // The block after this request runs in this call and installs the list without a robo
            // card. Whenever the callback runs with an eligible result, it inserts into the same
            // dataList and installs a fresh adapter.
            if (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasJustEGP != true) {
                getFonmatikRoboEligibleStatus(object :Callback<FonmatikRoboEligibleResponse> {
                    override fun onResponse(
                        call: Call<FonmatikRoboEligibleResponse>,
                        response: Response<FonmatikRoboEligibleResponse>
                    ) {
                        // This callback does not check isSuccessful. A null body is stored as
                        // null, and the ?. chains leave the list unchanged.
                        MyApplication.getInstance()?.mFonmatikRoboEligibleResponse =
                            response.body()
                        response.body()?.fillMainPageBehList()
                        // A null body, or a null function from isThereEligible, keeps the cards
                        // already shown.
                        if (response.body()?.isThereEligible()?.invoke() == true) {
                            // Index 1 puts the robo card right after the first card. For example,
                            // [online sale, best offer] becomes [online sale, robo, best offer],
                            // and the best-offer card at position 2 then spans both columns. With no
                            // card yet, the robo card is the only one.
                            dataList.add(
                                minOf(1, dataList.size),
                                CardModel(
                                    context.getString(R.string.fonmatikrobo),
                                    context.getString(R.string.funds_robo_card_subtitle),
                                    R.drawable.robotoolbaricon,
                                    R.color.c00b6ae,
                                    listener = {
                                        RoboHelper().openRobo(context)
                                    }
                                )
                            )

                            // The third card spans both grid columns
                            gridlayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // For example, with [online sale, robo, best offer], positions 0
                                // and 1 share the first row and position 2 fills the second row.
                                override fun getSpanSize(position: Int): Int {
                                    if (position != 2)
                                        return 1
                                    else
                                        return 2
                                }
                            }


                            // With a best offer and fewer than three cards, for example [robo,
                            // best offer] when online sales is off, the cards stack in a vertical
                            // list. Otherwise the span-adjusted grid is used. Without a best
                            // offer, a plain two-column grid is used, with no span override.
                            if (hasBestOffer) {
                                if(dataList.size < 3) {
                                    rv_list_item.layoutManager = LinearLayoutManager(itemView.context)
                                }
                                else { rv_list_item.layoutManager = gridlayout}
                                val adapter = TwoCardAdapter(dataList, hasBestOffer)
                                rv_list_item.adapter = adapter
                            } else {
                                rv_list_item.layoutManager =
                                    GridLayoutManager(itemView.context, 2)
                                val adapter = TwoCardAdapter(dataList, hasBestOffer)
                                rv_list_item.adapter = adapter
                            }
                        }
                    }

                    // A failure leaves the list set by the synchronous path below.
                    override fun onFailure(call: Call<FonmatikRoboEligibleResponse>, t: Throwable) {
                        return
                    }

                })
            }

            // Without the robo card the list holds at most two cards (online sale and best offer),
            // so with a best offer this always picks the vertical list. For example, [online sale,
            // best offer] stacks, while [online sale] alone sits in the two-column grid.
            if (hasBestOffer) {
                if(dataList.size < 3) { rv_list_item.layoutManager = LinearLayoutManager(itemView.context)}
                else rv_list_item.layoutManager = gridlayout
                val adapter = TwoCardAdapter(dataList, hasBestOffer)
                rv_list_item.adapter = adapter
            } else {
                rv_list_item.layoutManager = GridLayoutManager(itemView.context, 2)
                val adapter = TwoCardAdapter(dataList, hasBestOffer)
                rv_list_item.adapter = adapter
            }
        }
        /**
         * Same request as in RoboViewHolder, but the caller's callback is passed straight to
         * RequestBuilder, and the retry lambda re-issues it with that same callback.
         */
        private fun getFonmatikRoboEligibleStatus(listener: Callback<FonmatikRoboEligibleResponse>) {
            val registerRequest = FonmatikRoboEligibleRequest()
            registerRequest.pid = MyApplication.getInstance()?.pid
            ApiClient.getClient()?.create(ApiInterface::class.java)?.let { apiServices ->

                val con = apiServices.getFonmatikRoboEligibleStatus(registerRequest)
                con?.let { it ->
                    RequestBuilder<FonmatikRoboEligibleResponse>(it, itemView.context,
                        listener, {
                            getFonmatikRoboEligibleStatus(listener)
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows pension totals when the customer has an own contract. Otherwise it shows an empty
     * prompt plus optional sponsored and custodial links.
     */
    inner class PensionViewHolder(val view: ListItemGeneralPensionBinding) :
        RecyclerView.ViewHolder(view.root) {
            private val totalSaving = view.tvGeneralPensionSaving
            private val accountValueText = view.tvGeneralPensionAccountValue
            private val stateValueText = view.tvGeneralPensionStateValue
            private val group_pension = view.groupPension
            private val ll_empty_pension = view.llEmptyPension
            private val dkText = view.textView7
            private val kpText = view.textView5
            private val sponsoredText = view.llGoSponsored
            private val custodialText = view.llGoCustodial
            private val divider = view.vGeneralPensionDivider


        fun setPension(accountValue: Double?, stateValue: Double?) {
            // One listener opening the pensions overview is shared by the card, the sponsored link
            // and the custodial link.
            val listener = View.OnClickListener {
                val intent = Intent(itemView.context, MyPensionsOverviewActivity::class.java)
                itemView.context.startActivity(intent)
            }

            // !! throws if customer or hasOwnBes is null.
            if (data.customer?.hasOwnBes!!) {
                // The total is the account value plus the state value, with nulls as zero. For
                // example, 1000.0 and 250.0 give 1250.0.
                totalSaving.setMoneyText((accountValue ?: 0.0) + (stateValue ?: 0.0))
                accountValueText.setMoneyText(accountValue ?: 0.0)
                stateValueText.setMoneyText(stateValue ?: 0.0)
                itemView.setOnClickListener(listener)
                // This must follow setMoneyText, because the spoken text is built from the
                // formatted amounts just written to the value views. The value views are then
                // hidden from talkback so each amount is read once, through its label.
                talkbackSetSpeech(kpText,view.root.context.getString(R.string.kp_and_amount_total),accountValueText.text.toString())
                talkbackSetSpeech(dkText,view.root.context.getString(R.string.dk_and_amount_total),stateValueText.text.toString())
                talkbackHideSpeech(accountValueText)
                talkbackHideSpeech(stateValueText)
            } else {
                totalSaving.visibility = View.GONE
                group_pension.visibility = View.GONE
                ll_empty_pension.visibility = View.VISIBLE
                ll_empty_pension.setOnClickListener {
                    val intent = Intent(itemView.context, ProductSelectorActivity::class.java)
                    intent.putExtra("age" ,data.customer?.age)
                    intent.putExtra("gender" ,data.customer?.gender)
                    itemView.context.startActivity(intent)
                }
                // In the empty state only the prompt reacts to taps; the card itself is made
                // non-clickable.
                itemView.isClickable = false

            }

            // The links appear only without an own contract. Each one that shows also hides the
            // binding's child named view.
            if (data.customer?.hasOwnBes == false) {
                if (data.customer?.hasSponsoredBes == true) {
                    sponsoredText.visibility = View.VISIBLE
                    sponsoredText.setOnClickListener(listener)
                    view.view.visibility = View.GONE
                }
                // The custodial link shows if any besListHolder entry has isCustodian true. A null
                // list never shows it.
                if (data.customer?.besListHolder?.filter { it.isCustodian == true }?.isNotEmpty() == true) {
                    custodialText.visibility = View.VISIBLE
                    custodialText.setOnClickListener(listener)
                    view.view.visibility = View.GONE
                }
            }

            // Hide the state contribution when every contract is an EGP, AOEGP or IGES product
            if((data.customer?.besListHolder?: arrayListOf())
                    .any {it.insrType != ProductTypeEnum.Egp.value &&
                            it.insrType != ProductTypeEnum.Aoegp.value &&
                            it.insrType != ProductTypeEnum.Iges.value } == false) {
                // The texts are emptied rather than hidden, so the label and value views keep
                // their place in the layout.
                dkText.text = ""
                stateValueText.text  = ""
                divider.visibility = View.GONE
            }
        }


    }


    /**
     * Merges public campaigns and product campaigns into allCampaigns, the list CampaignAdapter
     * was given. The row collapses to zero height while that list is empty.
     */
    inner class CampaignViewHolder(
        view: ListItemGeneralCampaignBinding
    ) : RecyclerView.ViewHolder(view.root) {
        private val rv_campaign_general = view.rvCampaignGeneral
        var adapter: CampaignAdapter? = null
        val allCampaigns = mutableListOf<ICampaign>()


        /**
         * Clearing the list and building a new adapter on each bind keeps campaigns from a
         * previous bind out of the list. Both requests are sent at once.
         */
        fun setCampaign() {
            allCampaigns.clear()
            adapter = CampaignAdapter(allCampaigns)
            rv_campaign_general.adapter = adapter
            rv_campaign_general.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            getCampaigns()
            getProductCampaigns()
        }

        /**
         * Sends customer filters from the application singleton (birth date via toDate, gender,
         * hasBes, and hasInsurance as hasLife). It uses getClient, while getCampaigns uses
         * getClientPublic.
         */
        private fun getProductCampaigns() {
            val registerRequest = GetProductCampaignRequest()
            registerRequest.onlyActive = true
            registerRequest.birthDate = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()
            registerRequest.gender = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.gender
            registerRequest.hasBes = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasBes
            registerRequest.hasLife = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasInsurance
            ApiClient.getClient()?.create(ApiInterface::class.java)?.let { apiServices ->

                val con = apiServices.getProductCampaigns(registerRequest)
                con?.let { it ->
                    RequestBuilder<GetProductCampaignResponse>(it, itemView.context,
                        object : Callback<GetProductCampaignResponse?> {
                            override fun onResponse(
                                call: Call<GetProductCampaignResponse?>,
                                response: Response<GetProductCampaignResponse?>
                            ) {

                                if (response.isSuccessful && response.body()?.success!!) {
                                    response.body()?.productCampaignList?.let {
                                        // Product campaigns are appended, so they follow the
                                        // public ones. Their position does not depend on which
                                        // response arrives first.
                                        allCampaigns.addAll(
                                            it.toMutableList()
                                        )
                                        adapter?.notifyDataSetChanged()

                                    }

                                    // Collapse the row while there is nothing to show
                                    val layoutParams = itemView.layoutParams
                                    // The height check runs after each response, so a row
                                    // collapsed by an empty first reply expands again once the
                                    // other reply adds items. For example, if no product campaigns
                                    // arrive, the height is 0; two public campaigns arriving later
                                    // set WRAP_CONTENT.
                                    if (allCampaigns.isNullOrEmpty()) {
                                        layoutParams.apply {
                                            height = 0
                                        }
                                        itemView.layoutParams = layoutParams
                                    } else {
                                        layoutParams.apply {
                                            height = LinearLayout.LayoutParams.WRAP_CONTENT
                                        }
                                        itemView.layoutParams = layoutParams
                                    }

                                }
                            }

                            override fun onFailure(
                                call: Call<GetProductCampaignResponse?>,
                                t: Throwable
                            ) {
                                // A failure leaves the list and the row height as they were.
                                return
                            }
                        }, {
                            getProductCampaigns()
                        }, true
                    )
                }
            }
        }

        /**
         * Fetches active campaigns without customer filters through the public client.
         */
        private fun getCampaigns() {
            val registerRequest = GetCampaignRequest()
            registerRequest.onlyActive = true
            ApiClient.getClientPublic()?.create(ApiInterface::class.java)?.let { apiServices ->

                val con = apiServices.getCampaignsPublic(registerRequest)
                con?.let { it ->
                    RequestBuilder<GetCampaignResponse>(it, itemView.context,
                        object : Callback<GetCampaignResponse?> {
                            override fun onResponse(call: Call<GetCampaignResponse?>, response: retrofit2.Response<GetCampaignResponse?>) {
                                if (response.isSuccessful && response.body()?.success!!) {

                                    // Inserting at index 0 keeps public campaigns first. For
                                    // example, product [P1] arriving before public [C1, C2] still
                                    // yields [C1, C2, P1].
                                    response.body()?.campaignList?.let { allCampaigns.addAll(0, it.toMutableList())
                                        adapter?.notifyDataSetChanged() }

                                    val layoutParams = itemView.layoutParams
                                    if (allCampaigns.isNullOrEmpty()) {
                                        layoutParams.apply {
                                            height = 0
                                        }
                                        itemView.layoutParams = layoutParams

                                    } else {
                                        layoutParams.apply {
                                            height = LinearLayout.LayoutParams.WRAP_CONTENT
                                        }
                                        itemView.layoutParams = layoutParams
                                    }


                                }
                            }

                            override fun onFailure(call: Call<GetCampaignResponse?>, t: Throwable) {
                                return
                            }
                        }, {
                            getCampaigns()
                        }, true
                    )
                }
            }
        }


    }


    /**
     * Four rows match positions 0 to 3 in getItemViewType, so row 3 is the campaign row.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
