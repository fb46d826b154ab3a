/*
 * Shows a list of products in a bottom sheet, where title rows head groups of pension and
 * insurance contracts, and turns a tap on a contract into either a callback or a screen or network
 * flow chosen by the eligibility type. getItemViewType picks one of three holders for each row,
 * and onBindViewHolder casts to the holder that type implies. With a FastAccesInterface supplied,
 * pension taps are only forwarded. Otherwise each holder either builds a request through
 * ApiClient, shows loading and hands the rest to a callback built with the holder and adapter, or
 * starts an activity with the product serialized to JSON by Gson. Some paths read shared data held
 * on MyApplication.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.BesMatikActivity
import com.zenvano.mobilsube.Activities.FundDistributionChangeActivity
import com.zenvano.mobilsube.Activities.InsurancePaymentHistoryActivity
import com.zenvano.mobilsube.Activities.OKSContributionChangeActivity
import com.zenvano.mobilsube.Activities.PensionPaymentHistoryActivity
import com.zenvano.mobilsube.Activities.YTDFundSuggestionActivity
import com.zenvano.mobilsube.Interfaces.FastAccesInterface
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.*
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetYtdInformationResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemPensionSpinnerBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import retrofit2.Callback

/**
 * statefulBottomSheet hosts the list; loading is shown on it, and one suggestion path dismisses
 * its dialog. type is fixed for the adapter and decides what every tap does. dataList is read by
 * position, so a row without a title must carry a non-null product, or getItemViewType throws.
 */
class FastAccessProductsAdapter(
    val statefulBottomSheet: StatefulBottomSheet,
    val type: EligibilityType,
    var dataList: ArrayList<ProductGeneralOneListModel>,
    val fastAccesInterface: FastAccesInterface? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds the holder for the value returned by getItemViewType. Pension and insurance rows
     * share the spinner item layout and differ only in holder class, while any other value, Title
     * included, gets the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ProductOneListTypeEnum.Pension.value) {
            val binding: ListItemPensionSpinnerBinding = ListItemPensionSpinnerBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PensionViewHolder(binding)
        } else if (viewType == ProductOneListTypeEnum.Insurance.value) {
            val binding: ListItemPensionSpinnerBinding = ListItemPensionSpinnerBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return InsuranceViewHolder(binding)
        } else {
            val binding: ListItemPensionTitleBinding = ListItemPensionTitleBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return TitleViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A non-empty title wins over the product, so a row carrying both is shown as a title.
     * Otherwise product.isPension() decides: a null title with isPension true gives Pension, and
     * an empty title with isPension false gives Insurance. The !! means a row with no title and a
     * null product throws here.
     */
    override fun getItemViewType(position: Int): Int {
        val model = dataList[position]
        return if (!model.title.isNullOrEmpty()) ProductOneListTypeEnum.Title.value
        else if (model.product!!.isPension.invoke()) ProductOneListTypeEnum.Pension.value
        else ProductOneListTypeEnum.Insurance.value
    }

    /**
     * Recomputes the view type instead of asking the holder, so each cast holds only while the row
     * at this position is still the same kind as when its holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ProductOneListTypeEnum.Pension.value) {
            val holder = holder as PensionViewHolder
            // The position is passed so a tap can report it to fastAccesInterface; it is the
            // position at bind time.
            holder.setData(dataList[position], position)
        }else if (getItemViewType(position) == ProductOneListTypeEnum.Insurance.value) {
            val holder = holder as InsuranceViewHolder
            holder.setData(dataList[position])
        } else {
            val holder = holder as TitleViewHolder
            holder.setData(dataList[position])
        }
    }

    /**
     * Plain header row with no click handling.
     */
    inner class TitleViewHolder(view: ListItemPensionTitleBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val titleText = view.tvItemPensionTitle

        fun setData(data: ProductGeneralOneListModel) {
            // A null title shows as empty text, though getItemViewType only routes non-empty
            // titles here.
            titleText.text = data.title ?: ""
            // The cast assumes the row was given MarginLayoutParams; the bottom margin is 16
            // passed through toPx, and it is set again on every bind.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 16.toPx()
        }
    }

    /**
     * Row for a pension contract; its click handler is fixed at bind time to the adapter's type
     * and this row's data.
     */
    inner class PensionViewHolder(view: ListItemPensionSpinnerBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val productName = view.tvSpinnerItemName
        private val productNo = view.tvSpinnerItemNo

        fun setData(data: ProductGeneralOneListModel, position: Int) {
            // Background and text colors are reapplied on every bind, so a recycled view always
            // shows the same look. The text views are looked up by id, and the ?. calls skip
            // recoloring when an id is absent.
            itemView.setBackgroundResource(R.drawable.bg_light_blue_border_blue)
            val name = itemView.findViewById<TextView>(R.id.tv_spinner_item_name)
            name?.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
            val number = itemView.findViewById<TextView>(R.id.tv_spinner_item_no)
            number?.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))

            // Name and number fall back to empty text when the product or the field is null.
            productName.setTitleCase(data.product?.planName ?: "")
            productNo.text =
                "BEH No: ${data.product?.policyNumberDesc ?: ""}"

            itemView.setOnClickListener {
                // When an interface is supplied, the type is ignored and only the position and
                // product are forwarded. product!! relies on getItemViewType having already
                // required a product for this row.
                if (fastAccesInterface != null) {
                    fastAccesInterface!!.clickItem(position, data.product!!)
                } else {
                    // Each listed type maps to one flow; any other type falls to the empty else,
                    // and the tap does nothing.
                    when (type) {
                        // Both payment types run the same premium query in getPayments.
                        EligibilityType.BESPayment -> {
                            getPayments(data, EligibilityType.BESPayment)
                        }

                        EligibilityType.BESAdditionalPaymentSuggestion -> {
                            getPayments(data, EligibilityType.BESAdditionalPaymentSuggestion)
                        }

                        EligibilityType.BesRegularPremiumChangeSuggestion -> {
                            // OKES contracts go to the contribution change screen unless both OKES flags are set
                            val intent =
                                if (data.product?.insrType == ProductTypeEnum.Okes.value && !(data.product?.isOKESAyrilanlarGrup == true && data.product?.isOKESRegularPremiumSet == true)) {
                                    // Example: insrType Okes with isOKESAyrilanlarGrup true and
                                    // isOKESRegularPremiumSet false gives this screen. Both flags
                                    // true, or any other insrType, gives BesMatikActivity below. A
                                    // null flag counts as not set.
                                    Intent(
                                        this.itemView.context,
                                        OKSContributionChangeActivity::class.java
                                    )
                                } else {
                                    Intent(
                                        this.itemView.context,
                                        BesMatikActivity::class.java
                                    )
                                }
                            // The product is converted by MenuHelper.productGeneralToPension and
                            // sent as JSON under passData, the key both target screens are given
                            // here.
                            intent.putExtra(
                                "passData",
                                Gson().toJson(
                                    MenuHelper(itemView.context).productGeneralToPension(
                                        data.product!!
                                    )
                                )
                            )
                            // Unlike the direct BesRegularPremiumChange path, this one marks the
                            // launch as not from the fast menu and dismisses the sheet before
                            // starting the screen.
                            intent.putExtra("fromFastMenu", false)
                            // If the sheet has no dialog, nothing is dismissed, but the screen
                            // still starts.
                            statefulBottomSheet.dialog?.controlledDismiss()
                            itemView.context.startActivity(intent)
                        }

                        // Contract info is fetched first, and SetDataContractInfoCallback receives
                        // this holder and the row. regularPaymentOrderStatusRequest below takes a
                        // GetContractInfoDetailResponse, the type this request returns.
                        EligibilityType.CreditCardRegistration -> {
                            getContractInfoDetail(
                                data,
                                SetDataContractInfoCallback(this, data)
                            )
                        }

                        EligibilityType.BesRegularPremiumChange -> {
                            // Same OKES test as the suggestion path, but the sheet is not
                            // dismissed, and fromFastMenu is true for both targets.
                            if (data.product?.insrType == ProductTypeEnum.Okes.value && !(data.product?.isOKESAyrilanlarGrup == true && data.product?.isOKESRegularPremiumSet == true)) {
                                itemView.context.startActivity(
                                    Intent(
                                        this.itemView.context,
                                        OKSContributionChangeActivity::class.java
                                    ).also {
                                        it.putExtra(
                                            "passData",
                                            Gson().toJson(
                                                MenuHelper(itemView.context).productGeneralToPension(
                                                    data.product!!
                                                )
                                            )
                                        )
                                        it.putExtra("fromFastMenu", true)
                                    })
                            } else {
                                itemView.context.startActivity(
                                    Intent(
                                        this.itemView.context,
                                        BesMatikActivity::class.java
                                    ).also {
                                        it.putExtra(
                                            "passData",
                                            Gson().toJson(
                                                MenuHelper(itemView.context).productGeneralToPension(
                                                    data.product!!
                                                )
                                            )
                                        )
                                        it.putExtra("fromFastMenu", true)
                                    })
                            }

                        }

                        // The fund distribution screens read the product JSON under the pension
                        // key rather than passData.
                        EligibilityType.BesFundDistributionChange -> {
                            itemView.context.startActivity(
                                Intent(
                                    this.itemView.context,
                                    FundDistributionChangeActivity::class.java
                                ).also {
                                    it.putExtra(
                                        "pension",
                                        Gson().toJson(
                                            MenuHelper(itemView.context).productGeneralToPension(
                                                data.product!!
                                            )
                                        )
                                    )
                                    it.putExtra("fromFastMenu", true)
                                })
                        }

                        // Sends only passData, with no fromFastMenu extra.
                        EligibilityType.LifePaymentReceipt -> {
                            itemView.context.startActivity(
                                Intent(
                                    this.itemView.context,
                                    PensionPaymentHistoryActivity::class.java
                                ).also {
                                    it.putExtra(
                                        "passData",
                                        Gson().toJson(
                                            MenuHelper(itemView.context).productGeneralToPension(
                                                data.product!!
                                            )
                                        )
                                    )
                                })
                        }

                        EligibilityType.BesFundDistributionChangeYTD -> {
                            // policyId!! throws for a product with no policy id. The lambda runs
                            // once FundDistributionMainPageCallback invokes it. It reads the
                            // distribution response from MyApplication instead of from a
                            // parameter, so it relies on that shared field holding this policy's
                            // result at that time.
                            getFundDistributionMainPage(data.product!!.policyId!!) {
                                // YTD suggestion only when no distribution change is ongoing and changes remain
                                if (!MyApplication.getInstance()?.mGetFundDistributionMainPageResponse?.onGoingFDDMesaageWithDate.isNullOrEmpty() || MyApplication.getInstance()?.mGetFundDistributionMainPageResponse?.distributionChange?.remainingChangeCount
                                        ?: 12 <= 0
                                ) {
                                    // Elvis binds tighter than <=, so a null remaining count is
                                    // read as 12. Example: no ongoing message with 3 changes left
                                    // goes to the YTD branch, while an ongoing message or 0
                                    // changes left opens this screen. With no stored response at
                                    // all, the message is null and the count is 12, so the YTD
                                    // branch runs.
                                    itemView.context.startActivity(
                                        Intent(
                                            this.itemView.context,
                                            FundDistributionChangeActivity::class.java
                                        ).also {
                                            it.putExtra(
                                                "pension",
                                                Gson().toJson(
                                                    MenuHelper(itemView.context).productGeneralToPension(
                                                        data.product!!
                                                    )
                                                )
                                            )
                                            it.putExtra("fromFastMenu", true)
                                        })
                                } else {
                                    // YTD information is fetched by pid before the suggestion
                                    // screen opens. That screen receives both the product JSON and
                                    // the response JSON, and no fromFastMenu extra is set.
                                    getYtdInformation { ytdInformationResponse ->
                                        itemView.context.startActivity(
                                            Intent(
                                                this.itemView.context,
                                                YTDFundSuggestionActivity::class.java
                                            ).also {
                                                it.putExtra(
                                                    "pension",
                                                    Gson().toJson(
                                                        MenuHelper(itemView.context).productGeneralToPension(
                                                            data.product!!
                                                        )
                                                    )
                                                )
                                                it.putExtra(
                                                    "ytdInformationResponse",
                                                    Gson().toJson(ytdInformationResponse)
                                                )
                                            })
                                    }
                                }

                            }

                        }

                        else -> {}
                    }
                }
            }
        }


        /**
         * Queries unpaid and partially paid premiums for this one contract, from a fixed start
         * date to five years past now, limited to five plan types. The result is left to
         * PaymentsCallback, which is built with the adapter, this holder and the row.
         */
        private fun getPayments(data: ProductGeneralOneListModel, besPayment: EligibilityType) {
            val getPremiumsRequestModel = GetPremiumsRequest()
            getPremiumsRequestModel.policyIdList = ArrayList<Long>().also {
                // A missing policyId is sent as 0 rather than left out, so the list always has
                // exactly one entry.
                it.add(data.product?.policyId ?: 0L)
            }
            getPremiumsRequestModel.startDate = "2003-01-01"
            // getInstance starts at the current time; the end date is that time plus five years,
            // formatted by toStringYearDate.
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            calendar.add(Calendar.YEAR, 5)
            getPremiumsRequestModel.endDate = calendar.toStringYearDate()
            getPremiumsRequestModel.statusList = arrayListOf(
                PaymentStatusEnum.UnPaid.value,
                PaymentStatusEnum.PartialPaid.value
            )
            getPremiumsRequestModel.planTypeList = ArrayList<String>().also {
                it.add(PlanTypeEnum.EnteramceFee.value)
                it.add(PlanTypeEnum.PolicyPlan.value)
                it.add(PlanTypeEnum.RegularSip.value)
                it.add(PlanTypeEnum.WaiwerOfPremium.value)
                it.add(PlanTypeEnum.InitialPremium.value)
            }
            val bespayments =
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.getPremiums(
                        getPremiumsRequestModel
                    )
            statefulBottomSheet.showLoading("")
            // RequestBuilder is given the context, the callback, no retry listener and true.
            // getContractInfoDetail passes only the context and callback, and the two
            // MyApplication-pid requests pass a retry listener instead.
            bespayments?.RequestBuilder(
                itemView.context,
                PaymentsCallback(this@FastAccessProductsAdapter, this@PensionViewHolder, data),
                null,
                true
            )

        }


        /**
         * Not private, unlike the other requests here, and it shows no loading itself. It sends
         * only policyNumberDesc and passes the given contract info on to
         * RegularPaymentOrderStatusCallback, together with this holder, the row and the adapter.
         */
        fun regularPaymentOrderStatusRequest(
            data: ProductGeneralOneListModel,
            contractInfo: GetContractInfoDetailResponse
        ) {
            val regularPaymentOrderStatusRequest = RegularPaymentOrderStatusRequest()
            regularPaymentOrderStatusRequest.policyNo = data.product?.policyNumberDesc
            ApiClient.client?.create(ApiInterface::class.java)
                ?.regularPaymentOrderStatus(regularPaymentOrderStatusRequest)
                ?.RequestBuilder(
                    itemView.context,
                    RegularPaymentOrderStatusCallback(
                        this,
                        data,
                        contractInfo,
                        this@FastAccessProductsAdapter
                    ),
                    null,
                    true
                )
        }

        /**
         * The response goes to a ContractInfoDetailCallback constructed with the given listener,
         * the adapter and this holder.
         */
        private fun getContractInfoDetail(
            data: ProductGeneralOneListModel,
            listener: Callback<GetContractInfoDetailResponse>
        ) {
            val request = GetContractInfoDetailRequest()
            request.policyId = data.product?.policyId
            // Requests the OdemeBilgileri view of the contract for the product's policy id, plan
            // type and insurance type; frequency is sent as 0.
            request.type = BesContractInfoWSTypeEnum.OdemeBilgileri
            request.coverType = data.product?.planType
            request.insrType = data.product?.insrType
            request.frequency = 0

            val getContractInfoLis =
                ApiClient.client?.create(ApiInterface::class.java)?.getContractInfoDetail(
                    request
                )
            statefulBottomSheet.showLoading("")
            getContractInfoLis?.RequestBuilder(
                itemView.context,
                ContractInfoDetailCallback(listener,this@FastAccessProductsAdapter,this)
            )
        }

        /**
         * The retry listener calls this method again with the same response lambda, so each retry
         * sends a fresh request built from the current pid.
         */
        private fun getYtdInformation(response: (GetYtdInformationResponse) -> Unit) {
            val getOmyContactInfoRequest =
                GetOmyContactInfoRequest().also {
                    // pid is read from the application singleton at call time and is null if no
                    // instance exists.
                    it.pid = MyApplication.getInstance()?.pid
                }
            ApiClient.client?.create(ApiInterface::class.java)
                ?.getYtdInformation(getOmyContactInfoRequest)
                ?.RequestBuilder(
                    itemView.context,
                    YtdInformationCallback(response),
                    View.OnClickListener {
                        getYtdInformation(response)
                    }
                )

        }

        /**
         * A loading dialog is created here and handed to FundDistributionMainPageCallback along
         * with the response lambda. A retry reruns this whole method, so each attempt creates its
         * own dialog.
         */
        private fun getFundDistributionMainPage(policyId: Long, response: () -> Unit) {
            val getFundDistributionMainPageRequest =
                GetFundDistributionMainPageRequest().also {
                    it.pid = MyApplication.getInstance()?.pid
                    it.policyId = policyId
                }
            val dialog =
                DialogUtils.createLoadingDialog(context = itemView.context)
            ApiClient.client?.create(ApiInterface::class.java)
                ?.getFundDistributionMainPage(getFundDistributionMainPageRequest)
                ?.RequestBuilder(
                    itemView.context,
                    FundDistributionMainPageCallback(response, dialog),
                    View.OnClickListener {
                        getFundDistributionMainPage(policyId, response)
                    }
                )

        }

    }

    /**
     * Row for a life insurance contract. Unlike the pension row, it has no interface path, so taps
     * always follow the adapter's type.
     */
    inner class InsuranceViewHolder(view: ListItemPensionSpinnerBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val productName = view.tvSpinnerItemName
        private val productNo = view.tvSpinnerItemNo

        fun setData(data: ProductGeneralOneListModel){
            itemView.setBackgroundResource(R.drawable.bg_light_blue_border_blue)
            val name = itemView.findViewById<TextView>(R.id.tv_spinner_item_name)
            name?.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
            val number = itemView.findViewById<TextView>(R.id.tv_spinner_item_no)
            number?.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))

            productName.setTitleCase(data.product?.planName ?: "")
            // Shown as grp/pol; for example, grp 12 and pol 345 give "Poliçe No: 12/345".
            productNo.text =
                "Poliçe No: ${data.product?.grp.toString()}/${data.product?.pol.toString()}"

            // Gathers the life policies where the customer is holder and those where they are
            // payor, from the main page data on MyApplication. With no stored data or no customer
            // the list stays empty, and a null list adds nothing.
            val hayatList: ArrayList<Hayat> = ArrayList<Hayat>().apply {
                val store = MyApplication.getInstance()?.mGetMainPageDataResponse
                val customer = store?.customer ?: return@apply


                addAll(customer.hayatListHolder.orEmpty())
                addAll(customer.hayatListPayor.orEmpty())
            }
            // The matching policy is picked once per bind by grp and pol. If none matches, an
            // empty Hayat is used, so the tap flows still run, with null fields.
            val insurance =
                hayatList.firstOrNull { it.grp == data.product?.grp && it.pol == data.product?.pol }
                    ?: Hayat()
            itemView.setOnClickListener {
                when (type) {
                    EligibilityType.LifePayment -> {
                        getLifePremiums(insurance)
                    }

                    // The receipt screen gets the matched Hayat as JSON, not the product converted
                    // by MenuHelper as on the pension row.
                    EligibilityType.LifePaymentReceipt -> {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                InsurancePaymentHistoryActivity::class.java
                            ).also {
                                it.putExtra("passData", Gson().toJson(insurance))
                            }
                        )
                    }

                    // For life policies, card registration checks the regular payment status by
                    // grp and pol instead of fetching contract info.
                    EligibilityType.CreditCardRegistration -> {
                        getLifeRegularPaymentStatus(data)
                    }

                    else -> {}
                }
            }

        }

        /**
         * Builds an unpaid premium query for one policy from the matched Hayat; currency comes
         * from primKuru and stays null when that is missing.
         */
        private fun getLifePremiums(insurance: Hayat) {
            val getLifePremiumsRequest = GetLifePremiumsRequest()
            getLifePremiumsRequest.policyList = ArrayList<GetLifePolicy>().apply {
                add(GetLifePolicy().apply {
                    grp = insurance.grp
                    pol = insurance.pol
                    paraBirimi = insurance.primKuru?.value
                    // Left null when grupHayatSozlesmesi is missing, as on the empty Hayat fallback
                    // built in setData.
                    grupHayatTipi = insurance.grupHayatSozlesmesi?.sozlesmeTipi
                    policyId = insurance.policyId
                })
            }
            getLifePremiumsRequest.startDate = "1982-08-15"
            // The end date starts from the token response's now value on MyApplication when it
            // converts to a date, and from the device's current time otherwise. Twenty years are
            // then added, and toStringDate formats the result.
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let {
                calendar.time = it
            }
            calendar.add(Calendar.YEAR, 20)
            getLifePremiumsRequest.endDate = calendar.toStringDate()
            // Unpaid filtering is asked for with this flag rather than with a status list as in
            // getPayments.
            getLifePremiumsRequest.onlyUnpaid = true
            statefulBottomSheet.showLoading("")
            // LifePremiumsCallback is built with this holder, the matched Hayat and the adapter.
            ApiClient.client?.create(ApiInterface::class.java)
                ?.getLifePremiums(getLifePremiumsRequest)
                ?.RequestBuilder(
                    itemView.context,
                    LifePremiumsCallback(this, insurance, this@FastAccessProductsAdapter),
                    null,
                    true
                )

        }

        /**
         * Sends grp and pol taken straight from the row's product, not from the matched Hayat. The
         * result is left to LifeRegularPaymentStatusCallback, built with this holder, the row and
         * the adapter.
         */
        private fun getLifeRegularPaymentStatus(data: ProductGeneralOneListModel) {
            val getLifeRegularPaymentStatusRequest = GetLifeRegularPaymentStatusRequest()
            getLifeRegularPaymentStatusRequest.pol = data.product?.pol
            getLifeRegularPaymentStatusRequest.grp = data.product?.grp
            statefulBottomSheet.showLoading("")
            ApiClient.client?.create(ApiInterface::class.java)
                ?.getLifeRegularPaymentStatus(getLifeRegularPaymentStatusRequest)
                ?.RequestBuilder(
                    itemView.context,
                    LifeRegularPaymentStatusCallback(this, data, this@FastAccessProductsAdapter),
                    null,
                    true
                )
        }

    }

}
