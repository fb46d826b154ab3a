/*
 * Shows a mixed list of products and title rows and, when a product row is tapped, starts the
 * matching pension or life-insurance flow. getItemViewType picks each row's kind: a non-empty
 * title makes a header, otherwise product.isPension() decides between the pension and insurance
 * holders. onCreateViewHolder and onBindViewHolder both rely on that choice. Both product holders
 * use the same spinner-item layout and styling. On a tap, a pension row either forwards the item
 * to the optional FastAccesInterface or branches on the adapter's EligibilityType; an insurance
 * row always branches on the type. A branch either opens an activity with the product serialized
 * to JSON or sends an ApiClient request, showing loading on the shared bottom sheet and passing
 * the holder and adapter to a callback object.
 */
package com.zenvano.mobilsube.Adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.BesMatikActivity
import com.zenvano.mobilsube.Activities.FundDistributionChangeActivity
import com.zenvano.mobilsube.Activities.InsurancePaymentHistoryActivity
import com.zenvano.mobilsube.Activities.OKSContributionChangeActivity
import com.zenvano.mobilsube.Activities.PensionPaymentHistoryActivity
import com.zenvano.mobilsube.ApiModels.GetLifePolicy
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.request.GetContractInfoDetailRequest
import com.zenvano.mobilsube.ApiModels.request.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.ApiModels.request.GetLifePremiumsRequest
import com.zenvano.mobilsube.ApiModels.request.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.ApiModels.request.GetOmyContactInfoRequest
import com.zenvano.mobilsube.ApiModels.request.GetPremiumsRequest
import com.zenvano.mobilsube.ApiModels.request.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.ApiModels.response.GetYtdInformationResponse
import com.zenvano.mobilsube.Enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.Enums.EligibilityType
import com.zenvano.mobilsube.Enums.PaymentStatusEnum
import com.zenvano.mobilsube.Enums.PlanTypeEnum
import com.zenvano.mobilsube.Enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.Enums.ProductTypeEnum
import com.zenvano.mobilsube.Interfaces.FastAccesInterface
import com.zenvano.mobilsube.Model.ProductGeneralOneListModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemPensionSpinnerBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

import retrofit2.Callback

/**
 * The type is fixed for the adapter's lifetime, so every product row in one list reacts to taps
 * the same way. statefulBottomSheet is shared by all holders: they show its loading state before
 * most requests and dismiss its dialog in the suggestion branches.
 */
class FastAccessProductsAdapter(
    val statefulBottomSheet: StatefulBottomSheet,
    val type: EligibilityType,
    var dataList: ArrayList<ProductGeneralOneListModel>,
    val fastAccesInterface: FastAccesInterface? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The casts below are safe only because getItemViewType and onCreateViewHolder map the same
     * position to the same holder class. A change to one without the other throws
     * ClassCastException here. The lint suppression allows position to be captured in the pension
     * click listener, so a tap reports the position from the last bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (getItemViewType(position)) {
            ProductOneListTypeEnum.Pension.value -> {
                (holder as PensionViewHolder).setData(dataList[position],position)
            }
            ProductOneListTypeEnum.Insurance.value -> {
                (holder as InsuranceViewHolder).setData(dataList[position])
            }
            else -> {
                (holder as TitleViewHolder).setData(dataList[position])
            }
        }
    }

    /**
     * The title check must come first: only rows without a title are asked about their product,
     * and such rows need a non-null product or the !! throws. For example, a row with title "A" is
     * a header even if it also carries a product. A row with an empty title and a pension product
     * gets Pension.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!dataList[position].title.isNullOrEmpty()) ProductOneListTypeEnum.Title.value
        else if (dataList[position].product!!.isPension()) ProductOneListTypeEnum.Pension.value
        else ProductOneListTypeEnum.Insurance.value
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Any view type other than Pension and Insurance falls through to TitleViewHolder. The
     * insurance holder is inflated from the pension spinner layout as well, so both product row
     * kinds look the same.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ProductOneListTypeEnum.Pension.value) PensionViewHolder(
            ListItemPensionSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else if (viewType == ProductOneListTypeEnum.Insurance.value) InsuranceViewHolder(
            ListItemPensionSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) //InsuranceViewHolder
        else TitleViewHolder(
            ListItemPensionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Holds one pension product row. The click branches use the adapter's type,
     * statefulBottomSheet and fastAccesInterface, which is why this is an inner class.
     */
    inner class PensionViewHolder(view: ListItemPensionSpinnerBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val productName = view.tvSpinnerItemName
        private val productNo = view.tvSpinnerItemNo

        fun setData(data: ProductGeneralOneListModel,position: Int) {
            // Background and text colours are set again on every bind, so a recycled view always
            // gets the product-row style whatever it showed before.
            itemView.setBackgroundResource(R.drawable.bg_light_blue_border_blue)
            itemView.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.c0066b3
                )
            )
            itemView.findViewById<TextView>(R.id.tv_spinner_item_no)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.c0066b3
                )
            )
            productName.setTitleCase(data.product?.planName ?: "")
            // When policyNumberDesc is null, the label shows the prefix with an empty number.
            productNo.text = "BEH No: ${data.product?.policyNumberDesc ?: ""}"

            // When an interface is supplied, a tap only hands it the bound position and the
            // product, and the EligibilityType branches below never run. The product must be
            // non-null, or the !! throws on the tap.
            fastAccesInterface?.let {
                itemView.setOnClickListener {
                    fastAccesInterface.clickItem(position, data.product!!)
                }
            } ?: itemView.setOnClickListener {
                run {
                    when (type) {
                        EligibilityType.BESPayment -> { // Ödemeler
                            getPayments(data, type)
                        }
                        EligibilityType.CreditCardRegistration -> {
                            // The PensionContractInfoCallback built here is not sent directly:
                            // getContractInfoDetail wraps it in a PensionContractDetailCallback.
                            getContractInfoDetail(data, PensionContractInfoCallback(this, data))
                        }
                        EligibilityType.BesFundDistributionChangeYTD -> {
                            // Both the product and its policyId must be non-null here, or the tap
                            // throws before any request is made.
                            getFundDistributionMainPage(
                                data.product!!.policyId!!,
                                PensionFundDistributionAction(this, data)
                            )
                        }
                        EligibilityType.LifePaymentReceipt -> { // ödeme gecmisi
                            // The product is converted through MenuHelper into the pension model
                            // before serializing. The receiving screen reads it from the
                            // "passData" extra.
                            itemView.context.startActivity(Intent(itemView.context, PensionPaymentHistoryActivity::class.java).apply {
                                putExtra("passData",Gson().toJson(MenuHelper(itemView.context).productGeneralToPension(data.product!!)))
                            })
                        }
                        EligibilityType.BesFundDistributionChange -> { // fon dagilimi degistirme
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    FundDistributionChangeActivity::class.java
                                ).apply {
                                    // This branch stores the product under "pension" rather than
                                    // "passData", so the key must match what
                                    // FundDistributionChangeActivity reads.
                                    putExtra("pension",Gson().toJson(MenuHelper(itemView.context).productGeneralToPension(data.product!!)));putExtra("fromFastMenu",true)
                                }
                            )
                        }
                        EligibilityType.BesRegularPremiumChange -> { // bes matik
                            // A product goes to the OKS contribution screen only when its insrType
                            // is Okes and it is not both in the OKESAyrilanlarGrup group and
                            // marked by isOKESRegularPremiumSet. Everything else opens
                            // BesMatikActivity, including Okes products where both checks are
                            // true. For example, an Okes product in that group without a regular
                            // premium set still opens the OKS screen.
                            if(data.product?.insrType == ProductTypeEnum.Okes.value && !((data.product?.isOKESAyrilanlarGrup() == true) && (data.product?.isOKESRegularPremiumSet() == true))) {
                                    itemView.context.startActivity(
                                        Intent(
                                            itemView.context,
                                            OKSContributionChangeActivity::class.java
                                        ).apply {
                                            putExtra("passData",Gson().toJson(MenuHelper(itemView.context).productGeneralToPension(data.product!!)))
                                            putExtra("fromFastMenu",true)
                                        }
                                    )
                            }
                            else{
                                itemView.context.startActivity(
                                    Intent(
                                        itemView.context,
                                        BesMatikActivity::class.java
                                    ).apply {
                                        putExtra("passData",Gson().toJson(MenuHelper(itemView.context).productGeneralToPension(data.product!!)))
                                        putExtra("fromFastMenu",true)
                                    }
                                )
                            }


                        }
                        // Uses the same routing rule as BesRegularPremiumChange, but dismisses the
                        // bottom sheet dialog before starting the activity. It also sets
                        // fromFastMenu to false instead of true.
                        EligibilityType.BesRegularPremiumChangeSuggestion -> {
                            if(data.product?.insrType == ProductTypeEnum.Okes.value && !((data.product?.isOKESAyrilanlarGrup() == true) && (data.product?.isOKESRegularPremiumSet() == true))) {
                                statefulBottomSheet.dialog?.controlledDismiss()
                                itemView.context.startActivity(
                                    Intent(
                                        itemView.context,
                                        OKSContributionChangeActivity::class.java
                                    ).apply {
                                        putExtra("passData",Gson().toJson(MenuHelper(itemView.context).productGeneralToPension(data.product!!)))
                                        putExtra("fromFastMenu",false)
                                    }
                                )
                            }
                            else{
                                statefulBottomSheet.dialog?.controlledDismiss()
                                itemView.context.startActivity(
                                    Intent(
                                        itemView.context,
                                        BesMatikActivity::class.java
                                    ).apply {
                                        putExtra("passData",Gson().toJson(MenuHelper(itemView.context).productGeneralToPension(data.product!!)))
                                        putExtra("fromFastMenu",false)
                                    }
                                )
                            }

                        }
                        EligibilityType.BESAdditionalPaymentSuggestion -> { // ek ödemenm oneri
                            getPayments(data, type)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        /**
         * Asks for unpaid or partially paid premiums of this one policy over a range running from
         * a fixed start date to five years after the current moment. When policyId is missing, 0
         * is sent in its place. The result goes to PensionPaymentsCallback together with the
         * adapter, this holder and the item.
         */
        private fun getPayments(
            data: ProductGeneralOneListModel,
            besPayment: EligibilityType
        ) {
            val getPremiumsRequest = GetPremiumsRequest().apply {
                policyIdList = arrayListOf(data.product?.policyId ?: 0L)
                startDate = "2003-01-01"
                // The end date is the device's current time plus five years, formatted by
                // toStringYearDate. For example, a tap in year N asks up to year N+5.
                endDate = Calendar.getInstance(Locale("tr","TR")).apply {
                    add(Calendar.YEAR,5)
                }.toStringYearDate()
                statusList = arrayListOf(PaymentStatusEnum.UnPaid.value,PaymentStatusEnum.PartialPaid.value)
                planTypeList = arrayListOf(PlanTypeEnum.EnteramceFee.value,PlanTypeEnum.PolicyPlan.value,PlanTypeEnum.RegularSip.value,
                    PlanTypeEnum.WaiwerOfPremium.value,PlanTypeEnum.InitialPremium.value)
            }

            // When getClient returns null, call is null and the ?. below skips sending the
            // request.
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getPremiums(getPremiumsRequest)

            // Loading is shown on the shared bottom sheet before the call is sent. The callback is
            // given the adapter, so it can reach the sheet afterwards.
            statefulBottomSheet.showLoading("")

            call?.RequestBuilder(itemView.context, PensionPaymentsCallback(this@FastAccessProductsAdapter, this,data),null,true)
        }

        /**
         * Second step after a contract detail has been fetched: it queries the regular payment
         * order status by policy number only. It hands the earlier contract info to
         * PensionRegularOrderCallback together with the item, holder and adapter. It shows no
         * loading itself.
         */
        internal fun regularPaymentOrderStatusRequest(data: ProductGeneralOneListModel,contractInfo: GetContractInfoDetailResponse) {
            val request = RegularPaymentOrderStatusRequest().apply {
                policyNo = data.product?.policyNumberDesc
            }
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.regularPaymentOrderStatus(request)

            call?.RequestBuilder(itemView.context, PensionRegularOrderCallback(this,data,contractInfo, this@FastAccessProductsAdapter),null,true)
        }

        /**
         * Requests the payment-information section (OdemeBilgileri) of the contract, with
         * frequency 0 and the product's plan and insurance types. The caller's listener is wrapped
         * in PensionContractDetailCallback, which also receives the adapter and this holder.
         */
        private fun getContractInfoDetail(
            data: ProductGeneralOneListModel,
            listener: Callback<GetContractInfoDetailResponse>
        ) {
            val getContractInfoDetailRequest = GetContractInfoDetailRequest()
            getContractInfoDetailRequest.apply {
                policyId = data.product?.policyId
                type = BesContractInfoWSTypeEnum.OdemeBilgileri
                coverType = data.product?.planType
                insrType = data.product?.insrType
                frequency = 0
            }
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getContractInfoDetail(getContractInfoDetailRequest)

            statefulBottomSheet.showLoading("")

            call?.RequestBuilder(itemView.context, PensionContractDetailCallback(listener, this@FastAccessProductsAdapter,this))
        }

        /**
         * Sends the current user's pid from MyApplication and passes the result to the response
         * lambda through YtdInformationCallback. The third RequestBuilder argument is a lambda
         * that repeats the same request with the same response handler.
         */
        internal fun getYtdInformation(response: (GetYtdInformationResponse) -> Unit) {
            val getYtdInformationRequest = GetOmyContactInfoRequest().apply {
                pid = MyApplication.instance?.pid
            }

            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.getYtdInformation(getYtdInformationRequest)

            call?.RequestBuilder(itemView.context, YtdInformationCallback(response), {getYtdInformation(response)})
        }

        /**
         * Unlike the other requests, this one shows no loading on the bottom sheet. It creates its
         * own loading dialog, which the callback receives together with the response lambda. The
         * lambda passed as RequestBuilder's third argument repeats the same request with the same
         * policyId and response.
         */
        private fun getFundDistributionMainPage(
            policyId: Long,
            response: () -> Unit
        ) {
            val fundDistributionRequest = GetFundDistributionMainPageRequest().apply {
                pid = MyApplication.instance?.pid
                this.policyId = policyId
            }
            // The dialog is created here but not shown in this method; what happens to it is up to
            // PensionFundDistributionCallback.
            val dialog = DialogUtils.createLoadingDialog(itemView.context)
            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.getFundDistributionMainPage(fundDistributionRequest)

            call?.RequestBuilder(
                itemView.context,
                PensionFundDistributionCallback(response, dialog),
                { getFundDistributionMainPage(policyId, response) })
        }

    }

    /**
     * Holds one life-insurance product row. It ignores fastAccesInterface, so taps always branch
     * on the adapter's EligibilityType.
     */
    inner class InsuranceViewHolder(view: ListItemPensionSpinnerBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val productName = view.tvSpinnerItemName
        private val productNo = view.tvSpinnerItemNo

        fun setData(data: ProductGeneralOneListModel) {
            itemView.setBackgroundResource(R.drawable.bg_light_blue_border_blue)
            itemView.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.c0066b3
                )
            )
            itemView.findViewById<TextView>(R.id.tv_spinner_item_no)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.c0066b3
                )
            )
            productName.setTitleCase(data.product?.planName ?: "")
            // Builds the number from grp and pol. For example, grp 12 and pol 345 give "Poliçe No:
            // 12/345". A null part is printed as "null" by the string template.
            productNo.text = "Poliçe No: ${data.product?.grp}/${data.product?.pol}"

            // Finds this product's Hayat record in the cached main page data by matching both grp
            // and pol. Holder records are added before payor records, so the holder's record wins
            // when both lists match. Without cached data or a match, an empty Hayat() is used. The
            // lookup runs once per bind and the click listener captures the result.
            val myHayatDasar = MyApplication.instance?.mGetMainPageDataResponse?.customer
                ?.let {
                    val hayatList = arrayListOf<Hayat>()
                    hayatList.addAll(it.hayatListHolder ?: arrayListOf())
                    hayatList.addAll(it.hayatListPayor ?: arrayListOf())
                    hayatList
                }?.firstOrNull { it.grp == data.product?.grp && it.pol == data.product?.pol }
                ?: Hayat()

            itemView.setOnClickListener {
                when (type) {
                    // With the empty fallback Hayat, getLifePremiums sends a policy with null grp,
                    // pol and policyId.
                    EligibilityType.LifePayment -> {
                        getLifePremiums(myHayatDasar)
                    }
                    EligibilityType.LifePaymentReceipt -> {
                        itemView.context.startActivity(Intent(itemView.context,InsurancePaymentHistoryActivity::class.java).apply {
                            putExtra("passData",Gson().toJson(myHayatDasar))
                        })
                    }
                    EligibilityType.CreditCardRegistration -> {
                        getLifeRegularPaymentStatus(data)
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Sends grp and pol to getLifeRegularPaymentStatus, showing loading on the bottom sheet
         * first. LifeRegularPaymentStatusCallback gets this holder, the item and the adapter.
         */
        private fun getLifeRegularPaymentStatus(data: ProductGeneralOneListModel) {
            val getLifeRegularPaymentStatusRequest = GetLifeRegularPaymentStatusRequest().apply {
                pol = data.product?.pol
                grp = data.product?.grp
            }

            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)?.getLifeRegularPaymentStatus(
                    getLifeRegularPaymentStatusRequest
                )

            statefulBottomSheet.showLoading("")

            call?.RequestBuilder(itemView.context, LifeRegularPaymentStatusCallback(this,data, this@FastAccessProductsAdapter),null,true)
        }

        /**
         * The contract type is read from grupHayatSozlesmesi when it is set on the given Hayat,
         * and left null otherwise.
         */
        private fun getLifePremiums(insurance: Hayat) {
            // Builds a request for exactly one policy. It carries the currency taken from primKuru
            // and the policyId, and asks only for unpaid premiums from a fixed start date.
            val getLifePremiumRequest = GetLifePremiumsRequest().apply {
                policyList = arrayListOf(GetLifePolicy().apply {
                    grp = insurance.grp
                    pol = insurance.pol
                    paraBirimi = insurance.primKuru?.value
                    grupHayatTipi = insurance.grupHayatSozlesmesi?.sozlesmeTipi
                    policyId = insurance.policyId
                })
                startDate = "1982-08-15"
                // The base time is the server time from the token response when it is present and
                // parses, and the device clock otherwise; twenty years are then added. For
                // example, a base in year N gives an end date in year N+20.
                endDate =
                    Calendar.getInstance(Locale("tr", "TR"))
                        .apply { MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { time = it }; add(Calendar.YEAR, 20) }
                        .toStringDate()
                onlyUnpaid = true
            }

            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.getLifePremiums(getLifePremiumRequest)

            statefulBottomSheet.showLoading("")

            call?.RequestBuilder(itemView.context, LifePremiumsCallback(this, insurance,this@FastAccessProductsAdapter),null,true)
        }
    }

    /**
     * Header row. It never gets a click listener, so tapping a title does nothing.
     */
    inner class TitleViewHolder(view: ListItemPensionTitleBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val titleText = view.tvItemPensionTitle

        fun setData(data: ProductGeneralOneListModel) {
            // A null title shows as empty, though getItemViewType only routes rows with a
            // non-empty title here. The bottom margin is set to 16 converted by toPx on every
            // bind. The cast holds because RecyclerView's layout params extend MarginLayoutParams.
            titleText.text = data.title ?: ""

            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 16.toPx()
        }
    }
}
