/*
 * Fills a fixed four-row home screen list from a GetMainPageDataResponse. The rows are a pension
 * summary and an insurance summary, in an order chosen from the customer's flags, then a row of
 * sale and robo cards, then a horizontal campaign list. getItemViewType decides each row's kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder works out the kind again
 * and calls that holder's set method. The summary holders read the adapter's data, while the card,
 * campaign and robo holders read shared response objects on MyApplication. They also start
 * Retrofit calls through RequestBuilder, whose callbacks later change list contents, visibility
 * and row height, and they store robo eligibility results back on MyApplication.
 */
package com.zenvano.mobilsube.Adapters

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
import com.zenvano.mobilsube.ApiModels.request.FonmatikRoboEligibleRequest
import com.zenvano.mobilsube.ApiModels.request.GetCampaignRequest
import com.zenvano.mobilsube.ApiModels.request.GetProductCampaignRequest
import com.zenvano.mobilsube.ApiModels.response.FonmatikRoboEligibleResponse
import com.zenvano.mobilsube.ApiModels.response.GetCampaignResponse
import com.zenvano.mobilsube.ApiModels.response.GetMainPageDataResponse
import com.zenvano.mobilsube.ApiModels.response.GetProductCampaignResponse
import com.zenvano.mobilsube.Enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.Enums.HomePageItemEnum
import com.zenvano.mobilsube.Enums.OnlineSaleLinkEnum
import com.zenvano.mobilsube.Enums.ProductTypeEnum
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.Model.CardModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemGeneralCampaignBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralInsuranceBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralPensionBinding
import com.zenvano.mobilsube.databinding.ListItemRecylerviewBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * data must hold a non-null customer whose hasOwnBes and hasSponsoredBes flags are set, because
 * every getItemViewType call reads them with !!. It is a var, and the rows read it again on each
 * bind.
 */
class HomePageAdapter(var data: GetMainPageDataResponse) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps the viewType int back to HomePageItemEnum by its value. Any int that matches none of
     * Pension, Insurance or OSandFR, Campaign included, yields a CampaignViewHolder. The holders
     * are inner classes so they can reach data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val hpie = HomePageItemEnum.values().firstOrNull { it.value == viewType }
        return when (hpie) {
            HomePageItemEnum.Pension -> {
                val binding = ListItemGeneralPensionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PensionViewHolder(binding)
            }
            HomePageItemEnum.Insurance -> {
                val binding = ListItemGeneralInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InsuranceViewHolder(binding)
            }
            HomePageItemEnum.OSandFR -> {
                OnlineSaleRoboViewHolder(ListItemRecylerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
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
     * Only positions 0 to 3 occur, since getItemCount returns 4. Example: with hasOwnBes false and
     * hasSponsoredBes false, position 0 is Insurance and position 1 is Pension; if either flag is
     * true, Pension comes first and Insurance second.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            // Throws a NullPointerException if customer or hasOwnBes is null.
            if (data.customer?.hasOwnBes!!) return HomePageItemEnum.Pension.value
            if (data.customer?.hasSponsoredBes!!) return HomePageItemEnum.Pension.value
            if (data.customer?.hasSponsoredBes!!) {
                if (!data.customer?.hasInsurance!!) return HomePageItemEnum.Pension.value
            }
            return HomePageItemEnum.Insurance.value
        } else if (position == 1) {
            // Calls itself for position 0, so the second row is always the summary kind the first
            // row is not.
            return if (getItemViewType(0) == HomePageItemEnum.Pension.value) HomePageItemEnum.Insurance.value else HomePageItemEnum.Pension.value
        } else if(position == 2)
        {
            // The combined online sale and robo card row is always third; position 3 is the
            // campaign row.
            return HomePageItemEnum.OSandFR.value
        }
        else {
            return HomePageItemEnum.Campaign.value
        }
    }

    /**
     * The type is worked out again from the position rather than read from the holder. The casts
     * hold because RecyclerView created this holder for the same view type at this position. The
     * pension and insurance amounts come from data.customer, which must be non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homePageItemEnum = getItemViewType(position)
        if (homePageItemEnum == HomePageItemEnum.Pension.value) {
            (holder as PensionViewHolder).setPension(data.customer!!.pensionAccountValue, data.customer!!.stateValue)
        } else if (homePageItemEnum == HomePageItemEnum.Insurance.value) {
            (holder as InsuranceViewHolder).setInsurance(data.customer!!.insuranceSavingValue, data.customer!!.insuranceCoverageValue)
        }
        else if (homePageItemEnum == HomePageItemEnum.OSandFR.value) {
            (holder as OnlineSaleRoboViewHolder).setOnlineSale()
        }
        else {
            (holder as CampaignViewHolder).setCampaign()
        }
    }

    override fun getItemCount(): Int {
        // Fixed at four rows. Rows hide or collapse themselves instead of being removed, so none
        // of them ever drops out of the count.
        return 4
    }

    /**
     * Shows either the pension amounts or an empty-state prompt, plus optional sponsored and
     * custodial links. Views are looked up once at construction and reused on every bind.
     */
    inner class PensionViewHolder(val view: ListItemGeneralPensionBinding) : RecyclerView.ViewHolder(view.root) {
        private val totalSaving: TextView = view.tvGeneralPensionSaving
        private val accountValueText: TextView = view.tvGeneralPensionAccountValue
        private val stateValueText: TextView = view.tvGeneralPensionStateValue
        private val group_pension: Group = view.groupPension
        private val ll_empty_pension: LinearLayout = view.llEmptyPension
        private val dkText: TextView = view.textView7
        private val kpText: TextView = view.textView5
        private val sponsoredText: LinearLayout = view.llGoSponsored
        private val custodialText: LinearLayout = view.llGoCustodial
        private val divider: View = view.vGeneralPensionDivider

        /**
         * Null amounts count as 0.0. Example: accountValue 1500.0 and stateValue null show 1500.0
         * as the total, 1500.0 as the account value and 0.0 as the state value.
         */
        fun setPension(accountValue: Double?, stateValue: Double?) {
            val customer = data.customer
            // One listener is shared by the card, the sponsored link and the custodial link, and
            // each of them opens MyPensionsOverviewActivity.
            val onclik = View.OnClickListener {
                val intent = Intent(itemView.context, MyPensionsOverviewActivity::class.java)
                itemView.context.startActivity(intent)
            }
            if (customer?.hasOwnBes!!) {
                totalSaving.setMoneyText((accountValue ?: 0.0) + (stateValue ?: 0.0))
                accountValueText.setMoneyText(accountValue ?: 0.0)
                stateValueText.setMoneyText(stateValue ?: 0.0)
                itemView.setOnClickListener(onclik)
                // Each label view gets a spoken text that joins a string resource with the already
                // formatted amount text. The amount views are then hidden from TalkBack so each
                // amount is not announced twice. The amounts must be set before this, because
                // their text is read here.
                kpText.talkbackSetSpeech(view.root.context.getString(R.string.kp_and_amount_total),
                    accountValueText.text.toString())
                dkText.talkbackSetSpeech(view.root.context.getString(R.string.dk_and_amount_total),
                    stateValueText.text.toString())
                accountValueText.talkbackHideSpeech()
                stateValueText.talkbackHideSpeech()

            } else {
                // Without own BES, the total and the amount group are hidden and the empty layout
                // leads to product selection. Age and gender go along as intent extras under the
                // keys age and gender.
                totalSaving.visibility = View.GONE
                group_pension.visibility = View.GONE
                ll_empty_pension.visibility = View.VISIBLE
                ll_empty_pension.setOnClickListener {
                    val intent = Intent(itemView.context, ProductSelectorActivity::class.java)
                    intent.putExtra("age", data.customer?.age)
                    intent.putExtra("gender", data.customer?.gender)
                    itemView.context.startActivity(intent)
                }
                // Here the whole card does not react to taps; only the empty layout opens the
                // product selector.
                itemView.isClickable = false
            }

            // Runs after the branch above, so these links appear only for customers without own
            // BES. The sponsored and custodial links can both be shown at once, and either one
            // hides view.view.
            if (!customer?.hasOwnBes!! && data.customer?.hasSponsoredBes == true) {
                sponsoredText.visibility = View.VISIBLE
                sponsoredText.setOnClickListener(onclik)
                view.view.visibility = View.GONE
            }

            // The custodial link appears when at least one besListHolder entry has isCustodian
            // true; a null list, or one with no such entry, leaves it hidden.
            if (!customer?.hasOwnBes!! && !data.customer?.besListHolder?.filter { it.isCustodian == true }.isNullOrEmpty()) {
                custodialText.visibility = View.VISIBLE
                custodialText.setOnClickListener(onclik)
                view.view.visibility = View.GONE
            }

            // Customers holding only EGP-type contracts get no state contribution line
            if ((data.customer?.besListHolder ?: mutableListOf()).all { it.insrType == ProductTypeEnum.Egp.value || it.insrType == ProductTypeEnum.Aoegp.value || it.insrType == ProductTypeEnum.Iges.value  }) {
               // all is true for an empty list, so a null or empty besListHolder also clears these
               // texts. This overwrites the state value text set in the own-BES branch, while the
               // total shown above still includes stateValue.
               dkText.text = ""
                stateValueText.text = ""
                divider.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a horizontal list built from two independent requests, public campaigns and product
     * campaigns, which both write into allCampaigns.
     */
    inner class CampaignViewHolder(view: ListItemGeneralCampaignBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Replaced by a new CampaignAdapter on every bind; the callbacks notify whichever adapter
         * is current when they run.
         */
        var adapter: CampaignAdapter? = null
        /**
         * This single list instance is handed to CampaignAdapter, and the callbacks change it in
         * place and then notify the adapter, so it must keep its identity rather than be
         * reassigned.
         */
        val allCampaigns: MutableList<ICampaign> = mutableListOf()
        private val rv_campaign_general: RecyclerView = view.rvCampaignGeneral

        /**
         * allCampaigns is cleared here, so items from an earlier bind of this holder do not stay
         * in the list the new adapter shows.
         */
        fun setCampaign() {
            allCampaigns.clear()
            adapter = CampaignAdapter(allCampaigns)
            rv_campaign_general.adapter = adapter
            // Both requests start at once and may finish in either order. Each callback updates
            // allCampaigns and the row height on its own.
            rv_campaign_general.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            getCampaigns()
            getProductCampaigns()
        }

        /**
         * Builds the request from the customer stored on MyApplication, not from the adapter's
         * data. birthDate goes through toDate, and any field missing there stays null in the
         * request.
         */
        private fun getProductCampaigns() {
            val request = GetProductCampaignRequest()
            request.onlyActive = true
            request.birthDate = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()
            request.gender = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.gender
            request.hasBes = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasBes
            request.hasLife = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasInsurance
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getProductCampaigns(request)

            // RequestBuilder receives the context, the callback, a lambda that calls this method
            // again with a fresh request, and true. An onFailure leaves the list and the row
            // height as they were.
            call?.let { it.RequestBuilder(itemView.context,
                object : Callback<GetProductCampaignResponse> {
                    override fun onFailure(call: Call<GetProductCampaignResponse>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<GetProductCampaignResponse>, response: Response<GetProductCampaignResponse>) {
                        if (response.isSuccessful) {
                            // A successful HTTP response whose body has a null success flag throws
                            // here. success false skips both the list update and the height
                            // change.
                            if (response.body()?.success!!) {
                                response.body()?.productCampaignList?.let {
                                    // Product campaigns are appended at the end.
                                    allCampaigns.addAll(it.toMutableList())
                                    adapter?.notifyDataSetChanged()
                                }
                                // Height 0 collapses the row while it stays in the adapter, and
                                // WRAP_CONTENT restores it. Whichever response arrives last
                                // decides, based on the combined list at that moment.
                                val params: ViewGroup.LayoutParams = itemView.layoutParams
                                if (allCampaigns.isEmpty()) {
                                    params.height = 0
                                    itemView.layoutParams = params
                                } else {
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    itemView.layoutParams = params
                                }

                            }
                        }
                    }

                },
                { x -> getProductCampaigns() },
                true,
            )}
        }

        private fun getCampaigns() {
            val request = GetCampaignRequest()
            request.onlyActive = true
            // Uses the public client and the public campaign endpoint, with only the onlyActive
            // filter set.
            val call = ApiClient.getClientPublic()?.create(ApiInterface::class.java)?.getCampaignsPublic(request)

            call?.let { it.RequestBuilder(itemView.context,
                object : Callback<GetCampaignResponse> {
                    override fun onFailure(call: Call<GetCampaignResponse>, t: Throwable) {

                    }

                    override fun onResponse(call: Call<GetCampaignResponse>, response: Response<GetCampaignResponse>) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                response.body()?.campaignList?.let {
                                    // Inserted at index 0, so public campaigns come before product
                                    // campaigns whatever the arrival order. Example: product list
                                    // [P1, P2] arrives first, then [C1]; the result is [C1, P1,
                                    // P2].
                                    allCampaigns.addAll(0, it.toMutableList())
                                    adapter?.notifyDataSetChanged()
                                }
                                val params: ViewGroup.LayoutParams = itemView.layoutParams
                                if (allCampaigns.isEmpty()) {
                                    params.height = 0
                                    itemView.layoutParams = params
                                } else {
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    itemView.layoutParams = params
                                }
                            }
                        }
                    }


                },
                { x -> getCampaigns() },
                true,
            )}
        }
    }

    /**
     * Shows a single robo entry point once the eligibility request reports an eligible item.
     */
    inner class RoboViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun setRobo() {
            // INVISIBLE keeps the row's space while the answer is pending. The row stays invisible
            // when hasJustEGP is true, since no request is made then.
            itemView.visibility = View.INVISIBLE
            // A null customer or a null flag is not equal to true, so the request is still sent.
            if (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasJustEGP != true) {
                getFonmatikRoboEligibleStatus()
            }
        }

        private fun getFonmatikRoboEligibleStatus() {
            val request = FonmatikRoboEligibleRequest()
            request.pid = MyApplication.getInstance()?.pid
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getFonmatikRoboEligibleStatus(request)
            // This RequestBuilder call passes no boolean after the lambda, unlike the campaign
            // requests; the lambda calls this method again.
            call?.let { it.RequestBuilder(itemView.context,
                object : Callback<FonmatikRoboEligibleResponse> {
                    override fun onFailure(call: Call<FonmatikRoboEligibleResponse>, t: Throwable) {

                    }

                    override fun onResponse(call: Call<FonmatikRoboEligibleResponse>, response: Response<FonmatikRoboEligibleResponse>) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                // The body is stored on the application instance before
                                // fillMainPageBehList runs on it, so the stored object is the one
                                // that method fills.
                                MyApplication.getInstance()?.mFonmatikRoboEligibleResponse = response.body()
                                response.body()?.fillMainPageBehList()
                                // If eligible, the row becomes visible and a tap opens the robo
                                // through a new RoboHelper. Otherwise the row collapses to height
                                // 0 and leaves the layout through GONE.
                                if (response.body()!!.isThereEligible()) {
                                    itemView.visibility = View.VISIBLE
                                    itemView.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            val helper = RoboHelper()
                                            helper.openRobo(itemView.context)
                                        }
                                    })
                                } else {
                                    itemView.layoutParams.height = 0
                                    itemView.visibility = View.GONE
                                }
                            }
                        }
                    }


                },
                { x -> getFonmatikRoboEligibleStatus() },
            )}
        }
    }

    /**
     * Chooses one of three states: a connection error, an empty-state prompt, or the saving and
     * coverage amounts.
     */
    inner class InsuranceViewHolder(view: ListItemGeneralInsuranceBinding) : RecyclerView.ViewHolder(view.root) {
        private val coverageValueText: TextView = view.tvInsuranceCoverageValue
        private val savingValueText: TextView = view.tvGeneralPensionSavingValue
        private val group_insurance: Group = view.groupInsurance
        private val ll_empty_insurance: LinearLayout = view.llEmptyInsurance

        private val ll_us400_error: LinearLayout = view.llUs400Error
        private val tv_us400_error: TextView = view.tvUs400Error
        private val btn_refresh: Button = view.btnMainRefresh

        fun setInsurance(savingValue: Double?, coverageValue: Double?) {
            // The error flag is read from MyApplication's response, not from data, and it takes
            // precedence over the customer's insurance flags.
            if(MyApplication.getInstance()?.mGetMainPageDataResponse?.hasAs400ConnectionError == true)
            {
                group_insurance.visibility = View.GONE
                ll_empty_insurance.visibility = View.GONE
                ll_us400_error.visibility = View.VISIBLE
                // With a customMessage, the error text shows it and the refresh button is hidden.
                // With a null message, both keep the visibility the layout gives them.
                MyApplication.getInstance()?.mGetMainPageDataResponse?.customMessage?.let {
                    tv_us400_error.visibility = View.VISIBLE
                    tv_us400_error.text = it
                    btn_refresh.visibility = View.GONE
                }
                // Refresh acts only when the item's context is a HomeActivity, where it calls
                // getMainPage; in any other context the tap does nothing.
                btn_refresh.setOnClickListener {
                    if (itemView.context is HomeActivity) {
                        (itemView.context as HomeActivity).getMainPage()
                    }
                }
            }
            else if (!data.customer?.hasInsurance!! && !data.customer?.hasSponsoredInsurance!!) {
                // Reached when there is neither own nor sponsored insurance. Both flags must be
                // non-null, or the !! checks above throw.
                ll_us400_error.visibility = View.GONE
                // INVISIBLE rather than GONE, so the amount group still reserves its space behind
                // the empty layout.
                group_insurance.visibility = View.INVISIBLE
                ll_empty_insurance.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, ProductSelectorActivity::class.java)
                    intent.putExtra("age", data.customer?.age)
                    intent.putExtra("gender", data.customer?.gender)
                    itemView.context.startActivity(intent)
                }
            } else {
                ll_us400_error.visibility = View.GONE
                // Null amounts are shown as 0.0.
                coverageValueText.setMoneyText(coverageValue ?: 0.0)
                savingValueText.setMoneyText(savingValue ?: 0.0)
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, MyInsurancesOverviewActivity::class.java)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows a grid or list of CardModel cards chosen from customerFeatures. It may add a robo card
     * later, when the eligibility response arrives.
     */
    inner class OnlineSaleRoboViewHolder(view: ListItemRecylerviewBinding) : RecyclerView.ViewHolder(view.root) {
        val rv_list_item: RecyclerView = view.rvListItem
        /**
         * Set to true when the best offer card is added. It decides the layout manager and is
         * passed on to TwoCardAdapter.
         */
        var hasBestOffer = false


        fun setOnlineSale() {
            // This list goes to the adapter below. The robo callback later inserts into this same
            // instance and then builds a new adapter around it.
            val listItems = mutableListOf<CardModel>()

            // The feature checks are case-insensitive contains checks on customerFeatures; a null
            // token response or null features counts as the feature being absent.
            if (MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(
                    CustomerFeaturesEnum.OnlineSales.value,
                    ignoreCase = true
                ) == true
            ) {

                // With the OnlineSalesBes feature the card comes from getOnlineSaleCard; otherwise
                // a fixed online sale card is used. Either way, at most one online sale card is
                // added.
                if (MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(
                        CustomerFeaturesEnum.OnlineSalesBes.value,
                        ignoreCase = true
                    ) == true
                ) {
                    listItems.add(getOnlineSaleCard())
                } else {

                    listItems.add(
                        CardModel(
                            "Online Sat\u0131n Al",
                            "Sigorta poli\u00e7esi sat\u0131n almak istedi\u011finizde online olarak da hizmetinizdeyiz.",
                            R.drawable.ic_onlinesatis,
                            R.color.c0066b3,
                            OSProductSelectActivity::class.java
                        )
                    )
                }

            }

            if (MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(
                    CustomerFeaturesEnum.BestOfferedProduct.value,
                    ignoreCase = true
                ) == true
            ) {
                // The best offer card opens WebActivity with a title extra and isBestOffer set to
                // true, instead of naming an activity class.
                listItems.add(
                    CardModel(
                        "Size \u00d6zel Gelecek Planlamas\u0131",
                        "\u0130htiya\u00e7 ve beklentileriniz do\u011frultusunda belirlenecek size uygun yat\u0131r\u0131m ve finansal koruma \u00e7\u00f6z\u00fcmleri ile tan\u0131\u015f\u0131n.",
                        R.drawable.ic_best_offered_product,
                        R.color.c0066b3
                    ) {val intent = Intent(itemView.context, WebActivity::class.java)
                        intent.putExtra("title", "Size \u00d6zel Gelecek Planlamas\u0131")
                        intent.putExtra("isBestOffer", true)
                        itemView.context.startActivity(intent)
                    }
                )
                hasBestOffer = true
            }


            val spanCount = 2

            // glm gets its spanSizeLookup only inside the robo callback. If it is used before
            // that, every position takes one of the two spans.
            val glm = GridLayoutManager(itemView.context, spanCount)

            // The cards are shown at once by the code below, without the robo card. If the
            // eligibility response reports an eligible item, the robo card is inserted at index 1
            // (or at the end of a shorter list) of the same list and the layout manager and
            // adapter are set again.
            if(!(MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hasJustEGP == true))
            {
                // Skipped when the customer has just EGP. The callback runs after the layout setup
                // below has already shown the cards.
                getFonmatikRoboEligibleStatus(object : Callback<FonmatikRoboEligibleResponse>{
                    override fun onFailure(call: Call<FonmatikRoboEligibleResponse>, t: Throwable) {

                    }

                    override fun onResponse(
                        call: Call<FonmatikRoboEligibleResponse>,
                        response: Response<FonmatikRoboEligibleResponse>
                    ) {
                        // Stores the body on MyApplication and fills it before the eligibility
                        // check, as RoboViewHolder does. A null body stores null and adds no card.
                        MyApplication.getInstance()?.mFonmatikRoboEligibleResponse = response.body()
                        response.body()?.fillMainPageBehList()
                        if (response.body()?.isThereEligible?.invoke() == true) {
                           // minOf(1, size) places the robo card second, or first when the list is
                           // empty. Examples: [] becomes [robo]; [sale] becomes [sale, robo];
                           // [sale, best offer] becomes [sale, robo, best offer].
                           listItems.add(minOf(1, listItems.size), CardModel(itemView.context.getString(R.string.fonmatikrobo),itemView.context.getString(R.string.funds_robo_card_subtitle), R.drawable.robotoolbaricon,
                            R.color.c00b6ae) {
                                   val helper = RoboHelper()
                                   helper.openRobo(itemView.context)
                               })


                            // the third card takes the full row
                            glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                                // Only position 2 spans both columns. With [sale, robo, best
                                // offer], the first two cards share a row and the best offer card
                                // fills the row below.
                                override fun getSpanSize(position: Int): Int {
                                    return if (position == 2) {
                                        2
                                    } else {
                                        1
                                    }

                                }
                            }

                            // With best offer, fewer than three cards use a single-column
                            // LinearLayoutManager and three cards use glm. For example, [robo,
                            // best offer] without a sale card shows as two full-width rows.
                            // Without best offer, a plain two-column grid is used and glm's lookup
                            // is not applied.
                            if(hasBestOffer)
                            {
                                if(listItems.size < 3)
                                {
                                    rv_list_item.layoutManager = LinearLayoutManager(itemView.context)
                                }
                                else
                                {
                                    rv_list_item.layoutManager = glm
                                }
                                // A new adapter is created here instead of notifying the old one,
                                // so the inserted card appears.
                                rv_list_item.adapter = TwoCardAdapter(listItems, hasBestOffer)
                            }
                            else
                            {
                                rv_list_item.layoutManager = GridLayoutManager(itemView.context, 2)
                                rv_list_item.adapter = TwoCardAdapter(listItems, hasBestOffer)
                            }
                        }
                    }

                })
            }


            // Runs before any robo card can exist. At most the online sale card and the best offer
            // card are in the list here, so with hasBestOffer the size is below 3 and the linear
            // manager is chosen.
            if(hasBestOffer)
            {
                if(listItems.size < 3)
                {
                    rv_list_item.layoutManager = LinearLayoutManager(itemView.context)
                }
                else
                {
                    rv_list_item.layoutManager = glm
                }
                rv_list_item.adapter = TwoCardAdapter(listItems, hasBestOffer)
            }
            else
            {
                // Without best offer the cards sit two per row; a single online sale card takes
                // the left cell.
                rv_list_item.layoutManager = GridLayoutManager(itemView.context, 2)
                rv_list_item.adapter = TwoCardAdapter(listItems, hasBestOffer)
            }
        }

        /**
         * Only the CIBES link changes the card. It sets its own title and subtitle and fills the
         * bundle with directQuery, directPath and two true flags for OSProductSelectActivity. Any
         * other link, or null, gives the general title and an empty bundle.
         */
        private fun getOnlineSaleCard() : CardModel
        {
            // The builders only hold the chosen text until it is turned into strings for
            // CardModel.
            var _title = StringBuilder()
            var _subtitle = StringBuilder()
            val bundle = Bundle()
            when(MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.onlineSaleLink)
            {
                OnlineSaleLinkEnum.CIBES -> {

                    _title = StringBuilder("\u00c7ocu\u011fum i\u00e7in BES Sat\u0131n Al")
                    _subtitle = StringBuilder("\u00c7ocu\u011funuz b\u00fcy\u00fcrken birikimi de onunla birlikte b\u00fcy\u00fcs\u00fcn. \u00dcstelik %30 devlet katk\u0131s\u0131 avantaj\u0131yla!")
                    bundle.putString("directQuery", "psproductid=30")
                    bundle.putString("directPath", "/OnlineSale")
                    bundle.putBoolean("iscontinuesale", true)
                    bundle.putBoolean("showAllProductWhenComeBack", true)
                }
                else ->
                {
                    _title = StringBuilder("Online Sat\u0131n Al")
                    _subtitle = StringBuilder("Bireysel emeklilik veya sigorta \u00fcr\u00fcn\u00fc sat\u0131n almak istedi\u011finizde online olarak da hizmetinizdeyiz.")
                }
            }
            return CardModel(
                _title.toString(),
                _subtitle.toString(),
                R.drawable.ic_onlinesatis,
                R.color.c0066b3,
                OSProductSelectActivity::class.java,
                bundle
            )
        }

        /**
         * Sends the same request as RoboViewHolder but hands the result to the caller's listener.
         * The lambda calls this method again with the same listener, and no boolean follows it.
         */
        private fun getFonmatikRoboEligibleStatus(listener : Callback<FonmatikRoboEligibleResponse>) {
            val request = FonmatikRoboEligibleRequest()
            request.pid = MyApplication.getInstance()?.pid
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getFonmatikRoboEligibleStatus(request)
            call?.let { it.RequestBuilder(itemView.context,
                listener,
                { x -> getFonmatikRoboEligibleStatus(listener) },
            )}
        }
    }
}
