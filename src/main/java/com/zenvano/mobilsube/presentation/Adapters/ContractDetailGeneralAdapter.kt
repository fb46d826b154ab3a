/*
 * Shows the detail screen of one pension contract as a fixed list of six or seven expandable rows,
 * and the seventh row exists only when isThereRobo is true. getItemViewType maps each position to
 * one row type. onCreateViewHolder picks a layout and a holder class from that type, and
 * onBindViewHolder calls the holder's setData. The five information rows fetch their data on first
 * expansion through getContractInfoDetail, cache the response in an adapter field and rebuild
 * their inner list from that cache on later expansions. Expansion state lives in one set of
 * positions shared by every holder. The two download rows send no request; their button opens
 * ShowFormActivity with a JSON-serialized document description.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.data.dto.commonModels.BesChangeLimitModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactDetailGeneralEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RoboDateTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemContractDetailDownloadBinding
import com.zenvano.mobilsube.databinding.ListItemContractDetailGeneralBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The pension passed in is read by every holder, both to build requests and to pick labels and
 * hidden rows. It never changes for the adapter's lifetime, so each bind of a given row takes the
 * same branch. isThereRobo only decides whether the seventh row exists, plus the extra passed by
 * that row's download.
 */
class ContractDetailGeneralAdapter(
    private val pension: BesModel,
    val isThereRobo: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Per-section response caches. Null means nothing usable is loaded, so the next expansion of
     * that section sends a request; a non-null value lets expansion rebuild the list with no
     * network call. Important dates and transaction rights set their field back to null after a
     * successful reply that lacks the data they need.
     */
    var mBeneficiaryInformationResponse: GetContractInfoDetailResponse? = null
    var mGovernmentContributionResponse: GetContractInfoDetailResponse? = null
    var mImportantDatesResponse: GetContractInfoDetailResponse? = null
    var mPaymentInformationResponse: GetContractInfoDetailResponse? = null
    var mTransactionAndChangeRightsResponse: GetContractInfoDetailResponse? = null

    /**
     * Positions of the rows that are currently open. Each position always maps to the same row
     * type, so the position works as a stable key. setData reads this set on every bind, which
     * lets a recycled view restore the open or closed state of the row it now shows.
     */
    private val expandedPositions = mutableSetOf<Int>()
    /**
     * Guards the automatic opening of row 0 so it happens on the first bind only. If the user
     * later collapses that row and it rebinds, it stays collapsed.
     */
    private var firstSectionAutoOpened = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both download row types, Sözlesmeİndir and FonmatikSözlesmeIndir, inflate the download
        // layout; all other types get the general expandable layout with a stateful area and a
        // nested list.
        val binding: ViewBinding =
            if (viewType == ContactDetailGeneralEnum.Sözlesmeİndir.value) ListItemContractDetailDownloadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            else if (viewType == ContactDetailGeneralEnum.FonmatikSözlesmeIndir.value)
                ListItemContractDetailDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )


        // These literal cases must match the values getItemViewType returns and the layout choice
        // above. If an enum value ever differs from the literal used here, the cast to the binding
        // class throws a ClassCastException at creation.
        return when (viewType) {
            0 -> ImportantDatesViewHolder(binding as ListItemContractDetailGeneralBinding)
            1 -> PaymentInformationViewHolder(binding as ListItemContractDetailGeneralBinding)
            2 -> GovernmentContributionViewHolder(binding as ListItemContractDetailGeneralBinding)
            3 -> TransactionAndChangeRightsViewHolder(binding as ListItemContractDetailGeneralBinding)
            4 -> BeneficiaryInformationViewHolder(binding as ListItemContractDetailGeneralBinding)
            5 -> ContractDownloadViewHolder(binding as ListItemContractDetailDownloadBinding)
            6 -> FonmatikRoboContractDownloadViewHolder(binding as ListItemContractDetailDownloadBinding)
            else -> ContractDownloadViewHolder(binding as ListItemContractDetailDownloadBinding)
        }
    }
    /**
     * Row 6, the robo contract download, is counted only when isThereRobo is true. Without robo
     * the list ends after the regular contract download at position 5.
     */
    override fun getItemCount(): Int {
        return if (isThereRobo)
            7
        else
            6
    }
    /**
     * Each position has a fixed type. The order here sets the on-screen order: important dates,
     * payment, government contribution, transaction rights, beneficiaries, contract download, then
     * robo download.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ContactDetailGeneralEnum.OnemliTarihler.value
            1 -> ContactDetailGeneralEnum.OdemeBilgileri.value
            2 -> ContactDetailGeneralEnum.DevletKatkisi.value
            3 -> ContactDetailGeneralEnum.IslemveDegisiklikHaklari.value
            4 -> ContactDetailGeneralEnum.LehtarBilgileri.value
            5 -> ContactDetailGeneralEnum.Sözlesmeİndir.value
            6 -> ContactDetailGeneralEnum.FonmatikSözlesmeIndir.value
            else -> ContactDetailGeneralEnum.FonmatikSözlesmeIndir.value
        }
    }

    /**
     * Dispatches on the same type mapping that onCreateViewHolder used, so each holder cast
     * matches the class created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val holderImportantDatesViewHolder = holder as ImportantDatesViewHolder
                holderImportantDatesViewHolder.setData(position)
                // Performing a click goes through toggleExpansion, so the first bind of this row
                // opens it; later binds keep the state that setData has just applied. When the row
                // opens with no cached response, loading starts right away. It has to follow
                // setData so the stored state is applied first.
                if (position == 0 && !firstSectionAutoOpened) {
                    firstSectionAutoOpened = true
                    holderImportantDatesViewHolder.triggerClick()
                }

            }
            // Rows 1 to 4 only apply their header, icon and stored expansion state on bind; their
            // data loads when the user opens them.
            1 -> (holder as PaymentInformationViewHolder).setData(position)
            2 -> (holder as GovernmentContributionViewHolder).setData(position)
            3 -> (holder as TransactionAndChangeRightsViewHolder).setData(position)
            4 -> (holder as BeneficiaryInformationViewHolder).setData(position)
            5 -> {
                val holderContractDownload = holder as ContractDownloadViewHolder
                holderContractDownload.setData(position)
            }
            6 -> {
                val holderContractDownload = holder as FonmatikRoboContractDownloadViewHolder
                holderContractDownload.setData(position)
            }
            else -> (holder as ContractDownloadViewHolder).setData(position)
        }
    }

    /**
     * Shared request path for all five information sections. The section is chosen by type, and
     * every other request field comes from the pension. The listener gets the outcome through the
     * project's RequestBuilder extension, called with isAsync = true. The callers' callbacks
     * update their holder's views, show an error with a retry, or store the cache.
     */
    fun getContractInfoDetail(
        context: Context,
        type: BesContractInfoWSTypeEnum,
        listener: Callback<GetContractInfoDetailResponse>
    ) {
        val request = GetContractInfoDetailRequest()
        request.policyId = pension.policyId
        request.type = type
        request.coverType = pension.coverType
        request.insrType = pension.insrType
        request.frequency = pension.regPremFrequency
        // If ApiClient returns no client, the safe-call chain stops. No request is sent and the
        // listener is never called, so the holder keeps whatever state it showed before the call.
        val client: Retrofit? = ApiClient.getClient()
        client?.create(ApiInterface::class.java)?.getContractInfoDetail(request)
            ?.RequestBuilder(context, listener, isAsync = true)
    }

    /**
     * Row 0. Its labels come from the pension itself, but the list is built only once the
     * important-dates response has arrived with a non-null model. That model is also where the
     * payment break periods come from.
     */
    inner class ImportantDatesViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        internal val statefulLayout = binding.slContractDetail
        private val recyclerView = binding.rvContractDetailGeneral
        private val arrow = binding.ivArrowContractDetail
        private val icon = binding.ivContractDetail

        /**
         * The whole row is the click target. adapterPosition is checked against NO_POSITION
         * because a click can arrive while the row is being removed or rebound, and then there is
         * no valid key for expandedPositions.
         */
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }
        /**
         * Lets onBindViewHolder open the row through the same path as a user tap, so the expansion
         * set, the arrow and the loading all stay consistent.
         */
        fun triggerClick() {
            itemView.performClick()
        }
        /**
         * Runs on every bind, including recycled views. The header and icon are reset each time,
         * and then the layout and arrow follow expandedPositions, with 180 degrees for open and 0
         * for closed.
         */
        fun setData(position: Int) {
            headerText.text = "Önemli Tarihler"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_onemlitarihler
                )
            )

            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Opening adds the position and turns the arrow to 180 degrees. It then either starts a
         * request with the loading view or rebuilds the list straight from the cache. Closing only
         * collapses the row and forgets the position; the cached response stays, so reopening
         * needs no request.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()
                if (mImportantDatesResponse == null) {
                    statefulLayout.showLoading()
                    getImportantDates()
                } else
                    setupImportantDatesList()
            }
        }

        /**
         * Request for the important-dates section. The retry lambdas passed to showError call this
         * same method again, so each retry sends a fresh request.
         */
        internal fun getImportantDates() {
            getContractInfoDetail(itemView.context,BesContractInfoWSTypeEnum.OnemliTarihler, object : Callback<GetContractInfoDetailResponse> {
                override fun onResponse(call: Call<GetContractInfoDetailResponse>,response: Response<GetContractInfoDetailResponse>) {
                    // A reply counts as usable only if HTTP succeeded and the body's success flag
                    // is true. A non-null body is implied by that check, since a null body makes
                    // the comparison false.
                    if (response.isSuccessful && response.body()?.success == true) {
                        mImportantDatesResponse = response.body()
                        setupImportantDatesList()
                        // setupImportantDatesList has already run at this point. With a null model
                        // it showed the error. Clearing the cache then makes the next expansion
                        // fetch again instead of reusing a response that has no model.
                        if (mImportantDatesResponse?.model != null) statefulLayout.showContent()
                        else mImportantDatesResponse = null
                    } else {
                        statefulLayout.showError { getImportantDates() }
                    }
                }

                override fun onFailure(
                    call: Call<GetContractInfoDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError { getImportantDates() }
                }
            })
        }

        /**
         * Builds the label and value rows from the pension's date fields plus the response model.
         * For example, an Egp or Aoegp contract gets entry date, effective date and
         * plan-transition date, which is three rows. Any other type gets entry date, effective
         * date, retirement date, remaining time and break periods, which is five rows. Either case
         * gains one more row when roboLastAnswer is set. With no cached model it shows the error
         * with a retry instead.
         */
        internal fun setupImportantDatesList() {
            if (mImportantDatesResponse?.model != null) {
                mImportantDatesResponse?.model?.let { data ->
                    val keyValueList = arrayListOf<KeyValueModel>()
                    keyValueList.add(
                        KeyValueModel(
                            "Sisteme Giriş Tarihi",
                            pension.systemEntranceDateofPerson.orEmpty().toDateText()
                        )
                    )
                    keyValueList.add(
                        KeyValueModel(
                            "Yürürlük Tarihi",
                            pension.effectiveDate.orEmpty().toDateText()
                        )
                    )
                    // Only the non-Egp, non-Aoegp branch reads the response. Its payment break
                    // list is the single value here that comes from the server; the rest come from
                    // the pension.
                    when (pension.insrType) {
                        ProductTypeEnum.Egp.value,
                        ProductTypeEnum.Aoegp.value
                        ->{
                            keyValueList.add(
                                KeyValueModel(
                                    "Emeklilik Gelir Planına Geçiş Tarihi",
                                    pension.planEntranceDate.orEmpty().toDateText()
                                )
                            )
                        }

                        else -> {
                            keyValueList.add(
                                KeyValueModel(
                                    "Emeklilik Tarihi",
                                    pension.retirementDate.orEmpty().toDateText()
                                )
                            )
                            keyValueList.add(
                                KeyValueModel(
                                    "Emekliliğe Kalan Süre",
                                    pension.durationToRetirement.orEmpty()
                                )
                            )
                            val paymentBreakList = data.paymentBreakList
                            if (!paymentBreakList.isNullOrEmpty()) {
                                // Each break period becomes one line. For example, two entries
                                // with annexPeriod values A and B give the value "A\nB", and a
                                // null annexPeriod gives an empty line.
                                val keyList = paymentBreakList.joinToString("\n") { key -> key.annexPeriod.orEmpty() }
                                keyValueList.add(
                                    KeyValueModel(
                                        "Ara Verme Dönemleri",
                                        keyList
                                    )
                                )
                            }
                            else{
                                // The "Ara Verme Dönemleri" row is always present for these
                                // product types; it carries an empty value when there are no
                                // breaks.
                                keyValueList.add(
                                    KeyValueModel(
                                        "Ara Verme Dönemleri",
                                        ""
                                    )
                                )
                            }


                        }
                    }


                    // Any non-null answer other than RoboEntryDate gets the exit-date label. The
                    // date itself always comes from roboLastDate.
                    if (pension.roboLastAnswer !=null){
                        val text =
                            if (pension.roboLastAnswer == RoboDateTypeEnum.RoboEntryDate)
                                "Fonmatik ROBO Giriş Tarihi"
                    else
                        "Fonmatik ROBO Çıkış Tarihi"
                        keyValueList.add(
                            KeyValueModel(
                                text,
                                pension.roboLastDate.orEmpty().toDateText()
                            )
                        )
                }
                    // A new layout manager and adapter are set on every call, so reopening from
                    // the cache replaces the nested list rather than appending to it.
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                    recyclerView.adapter = ContractDetailTextAdapter(keyValueList)
                }
            }
            else
                statefulLayout.showError { getImportantDates() }
        }
    }

    /**
     * Row 1. The same holder shows "Maaş Bilgileri" for Egp and Aoegp contracts and "Ödeme
     * Bilgileri" for every other type. Its data comes from the payment section of the
     * contract-info request.
     */
    inner class PaymentInformationViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        internal val statefulLayout = binding.slContractDetail
        private val recyclerView = binding.rvContractDetailGeneral
        private val arrow = binding.ivArrowContractDetail
        private val icon = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        /**
         * The Egp and Aoegp branches set identical text and icon, and all three branches use the
         * same drawable; only the header text differs across product types.
         */
        fun setData(position: Int) {
            when (pension.insrType) {
                ProductTypeEnum.Egp.value-> {
                    headerText.text = "Maaş Bilgileri"
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_odemebilgileri
                        )
                    )
                }
                ProductTypeEnum.Aoegp.value ->{
                    headerText.text = "Maaş Bilgileri"
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_odemebilgileri
                        )
                    )
                }
                else->{
                    headerText.text = "Ödeme Bilgileri"
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_odemebilgileri
                        )
                    )
                }
            }


            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Same open and close flow as the other information rows. The extra step is that it reads
         * the header text that setData just set to decide whether to send a page event.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else { if (headerText.text=="Ödeme Bilgileri") MyApplication.instance?.sendEvamPageInEvent("PolicyPaymentInfo", itemView.context)
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()
                if (mPaymentInformationResponse == null) {
                    statefulLayout.showLoading()
                    getPaymentInformation()
                } else
                    setupPaymentInformationList()
            }
        }

        /**
         * Unlike the important-dates and transaction-rights sections, a successful reply is cached
         * and shown as content even if its model is null.
         */
        internal fun getPaymentInformation() {
            getContractInfoDetail(itemView.context,BesContractInfoWSTypeEnum.OdemeBilgileri,object : Callback<GetContractInfoDetailResponse> {
                override fun onResponse(call: Call<GetContractInfoDetailResponse>,response: Response<GetContractInfoDetailResponse>) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        mPaymentInformationResponse = response.body()
                        setupPaymentInformationList()
                        statefulLayout.showContent()
                    } else {
                        statefulLayout.showError { getPaymentInformation() }
                    }
                }

                override fun onFailure(
                    call: Call<GetContractInfoDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError { getPaymentInformation() }
                }
            })
        }

        /**
         * With a null model the list still holds the two rows "Ödeme Sıklığı" and "Ödeme Yöntemi",
         * both with empty values. The amount and due-day rows appear only when their fields are
         * present.
         */
        internal fun setupPaymentInformationList() {
            var keyValueList = arrayListOf<KeyValueModel>()
            // The amount is formatted with the currency description from the same model; when that
            // description is missing, the formatter gets an empty string.
            mPaymentInformationResponse?.model?.regPremAmount?.let {keyValueList.add(KeyValueModel("Düzenli Katkı Payı",it.toMoneyFormatter(mPaymentInformationResponse?.model?.regPremCurrencyDesc ?: ""))) }
            keyValueList.add(KeyValueModel("Ödeme Sıklığı",mPaymentInformationResponse?.model?.regPremFrequencyDesc ?: ""))
            // regPremDueDay only decides whether the row appears; the value shown is
            // regPremDueDayDesc, which can still be empty.
            mPaymentInformationResponse?.model?.regPremDueDay?.let {keyValueList.add(KeyValueModel("Ödeme Günü",mPaymentInformationResponse?.model?.regPremDueDayDesc ?: ""))}
            keyValueList.add(KeyValueModel("Ödeme Yöntemi",mPaymentInformationResponse?.model?.regPremPaymentWayDesc ?: ""))

            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTextAdapter(keyValueList)
        }
    }

    /**
     * Row 4. It shows a two-column table of beneficiaries and their shares, loaded on first
     * expansion and cached in mBeneficiaryInformationResponse.
     */
    inner class BeneficiaryInformationViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        internal val statefulLayout = binding.slContractDetail
        private val recyclerView = binding.rvContractDetailGeneral
        private val arrow = binding.ivArrowContractDetail
        private val icon = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        fun setData(position: Int) {
            headerText.text = "Lehtar Bilgileri"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_lehtar
                )
            )


            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Opening with an empty cache shows loading and sends the beneficiary request; opening
         * with a cached reply rebuilds the table at once.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()
                if (mBeneficiaryInformationResponse == null) {
                    statefulLayout.showLoading()
                    getBeneficiaryInformation()
                } else
                    setupBeneficiaryInformationList()
            }
        }

        /**
         * A successful reply is always cached and shown as content. A missing list therefore
         * yields an empty table rather than an error.
         */
        internal fun getBeneficiaryInformation() {
            getContractInfoDetail(itemView.context,BesContractInfoWSTypeEnum.LehtarBilgileri,object : Callback<GetContractInfoDetailResponse> {
                override fun onResponse(call: Call<GetContractInfoDetailResponse>,response: Response<GetContractInfoDetailResponse>) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        mBeneficiaryInformationResponse = response.body()
                        setupBeneficiaryInformationList()
                        statefulLayout.showContent()
                    } else {
                        statefulLayout.showError { getBeneficiaryInformation() }
                    }
                }

                override fun onFailure(
                    call: Call<GetContractInfoDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError { getBeneficiaryInformation() }
                }
            })
        }

        /**
         * Each beneficiary becomes one row. For example, name X with premiumShareDesc "50" becomes
         * the pair X and "%50". A null name or share turns into an empty string, so a missing
         * share shows as "%".
         */
        internal fun setupBeneficiaryInformationList() {
            val keyValueList = mutableListOf<KeyValueModel>()
            mBeneficiaryInformationResponse?.model?.beneficientList?.forEach{
                keyValueList.add(KeyValueModel(it.name.orEmpty(),"%${it.premiumShareDesc.orEmpty()}"))
            }
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTableAdapter(
                "Lehtar",
                "Pay Oranı",
                keyValueList
            )
        }
    }

    /**
     * Row 2. It is hidden for some product types, and for the others it renders the whole cached
     * response through its own adapter.
     */
    inner class GovernmentContributionViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        internal val statefulLayout = binding.slContractDetail
        private val recyclerView = binding.rvContractDetailGeneral
        private val arrow = binding.ivArrowContractDetail
        private val icon = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        fun setData(position: Int) {
            // The row is hidden for these product types
            if (pension.insrType==ProductTypeEnum.Egp.value
                || pension.insrType==ProductTypeEnum.Aoegp.value
                || pension.insrType == ProductTypeEnum.Iges.value
                ) {
                // Returning early also skips the header, icon and expansion state, so the
                // collapsed row takes no visible space. The row still counts in getItemCount, and
                // the positions after it keep their numbers.
                itemView.layoutParams.height = 0
                return
            }
            headerText.text = "Devlet Katkısı"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_devletkatk_s
                )
            )

            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * The page event is sent on every opening, not only the first, before the cache check.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                // This event fires each time the row opens, whether or not the response is already
                // cached.
                MyApplication.instance?.sendEvamPageInEvent("PolicySubsidy",itemView.context)
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()
                if (mGovernmentContributionResponse == null) {
                    statefulLayout.showLoading()
                    getGovernmentContribution()
                } else
                    setupGovernmentContributionList()
            }
        }
        /**
         * Any usable reply is cached as a whole. The contribution adapter receives it unchanged,
         * so no field is checked here.
         */
        internal fun getGovernmentContribution() {
            getContractInfoDetail(itemView.context,BesContractInfoWSTypeEnum.DevletKatkisi,object : Callback<GetContractInfoDetailResponse> {
                override fun onResponse(call: Call<GetContractInfoDetailResponse>,response: Response<GetContractInfoDetailResponse>) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        mGovernmentContributionResponse = response.body()
                        setupGovernmentContributionList()
                        statefulLayout.showContent()
                    } else {
                        statefulLayout.showError { getGovernmentContribution() }
                    }
                }

                override fun onFailure(
                    call: Call<GetContractInfoDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError { getGovernmentContribution() }
                }


            })
        }

        /**
         * The error branch runs only when there is no cached response. Right after a successful
         * reply the field is non-null, because the success check implies a body.
         */
        internal fun setupGovernmentContributionList() {
            val response = mGovernmentContributionResponse
            if (response != null) {
                recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                recyclerView.adapter =
                    ContractDetailGovernmentContributionAdapter(response)
            }
            else
                statefulLayout.showError { getGovernmentContribution() }
        }
    }

    /**
     * Row 3. It needs two change-limit objects from the response. A reply missing either one is
     * treated like a failure and is not kept in the cache.
     */
    inner class TransactionAndChangeRightsViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        internal val statefulLayout = binding.slContractDetail
        private val recyclerView = binding.rvContractDetailGeneral
        private val arrow = binding.ivArrowContractDetail
        private val icon = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        /**
         * For Okes contracts the row collapses to zero height and the rest of the bind is skipped,
         * just as in the government contribution row.
         */
        fun setData(position: Int) {
            if(pension.insrType == ProductTypeEnum.Okes.value){
                itemView.layoutParams.height = 0
                return
            }
            headerText.text = "İşlem ve Değişiklik Hakları"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_i_lemvede_i_iklik
                )
            )


            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Opening with a null cache sends the request. Because incomplete replies are cleared,
         * reopening after one of them always sends a new request.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()
                if (mTransactionAndChangeRightsResponse == null) {
                    statefulLayout.showLoading()
                    getTransactionAndChangeRights()
                } else
                    setupTransactionAndChangeRightsList()
            }
        }

        internal fun getTransactionAndChangeRights() {
            getContractInfoDetail(itemView.context,BesContractInfoWSTypeEnum.IslemDegisiklikHaklari,object : Callback<GetContractInfoDetailResponse> {
                override fun onResponse(call: Call<GetContractInfoDetailResponse>,response: Response<GetContractInfoDetailResponse>) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        mTransactionAndChangeRightsResponse = response.body()
                        setupTransactionAndChangeRightsList()
                        // setupTransactionAndChangeRightsList has already shown either the content
                        // or the error. This check only decides whether to show content and keep
                        // the reply, or to drop it so the next expansion refetches.
                        val model = mTransactionAndChangeRightsResponse?.model
                        if (model?.fundDistributionChangeLimit != null && model.planChangeLimit != null) statefulLayout.showContent()
                        else mTransactionAndChangeRightsResponse = null
                    } else {
                        statefulLayout.showError { getTransactionAndChangeRights() }
                    }
                }

                override fun onFailure(
                    call: Call<GetContractInfoDetailResponse>,
                    t: Throwable
                ) {
                    statefulLayout.showError { getTransactionAndChangeRights() }
                }
            })
        }

        /**
         * Builds the nested list only when both change limits are present. Every other case,
         * including no cache or a null model, falls through to the error with a retry.
         */
        internal fun setupTransactionAndChangeRightsList() {
            if(mTransactionAndChangeRightsResponse !=null) {
                // Plain let runs even when the model is null, with it set to null. Both limits are
                // then null and control reaches the error line below.
                mTransactionAndChangeRightsResponse?.model.let {
                    val fundDistributionChangeLimit: BesChangeLimitModel? = it?.fundDistributionChangeLimit
                    val planChangeLimit: BesChangeLimitModel? = it?.planChangeLimit
                    // The last argument is true for Egp and Aoegp contracts and false for every
                    // other product type.
                    if (fundDistributionChangeLimit != null && planChangeLimit != null) {
                        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                        recyclerView.adapter = ContractTransactionAndChangeRightAdapter(
                            "Fon Dağılım Değişikliği",
                            "Emeklilik Planı Değişikliği",
                            fundDistributionChangeLimit,
                            planChangeLimit,
                            pension.insrType==ProductTypeEnum.Egp.value
                            || pension.insrType==ProductTypeEnum.Aoegp.value
                        )
                        // Returning here is what keeps the error call below from overriding the
                        // list that was just set.
                        return
                    }
                }
            }
            // Reached whenever the cache, the model or either limit is missing.
            statefulLayout.showError { getTransactionAndChangeRights() }
        }
    }


    /**
     * Row 5. Expanding it only reveals the download button. No request is made, and the document
     * address is built from the pension when the button is pressed.
     */
    inner class ContractDownloadViewHolder(binding: ListItemContractDetailDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val header = binding.clContractDetail
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        private val arrow = binding.ivArrowContractDetail
        private val downloadButton = binding.btnSavePdf
        private val icon = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
            // The button has its own listener, so tapping it opens the document without toggling
            // the row.
            downloadButton.setOnClickListener {
                downloadContract()
            }
        }

        /**
         * Same bind pattern as the information rows, with a fixed header "Sözleşme İndir" and no
         * data loading.
         */
        fun setData(position: Int) {
            headerText.text = "Sözleşme İndir"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_s_zlesmeindir
                )
            )


            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * This toggle only tracks state for the arrow and expandable layout; this row has no cache
         * or request.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()

            }
        }

        /**
         * Packs the contract into a ShowFormDataModel and hands it to ShowFormActivity as a JSON
         * string under the key "passData". The receiving side has to read that same key and type.
         */
        private fun downloadContract() {
            val formDataModel = ProductGeneralModel(pension)

            val contractInfoUrl = DemandForm().apply {
               hasMailing = false
               // The string resource is a format that takes the policy number and then the product
               // type, in that order.
               url = itemView.context.resources.getString(R.string.GetSozlesmeOnDemandDocument,pension.policyNo,pension.insrType)
               description = "Sözleşme İndir"
            }

            val showFormDataModel = ShowFormDataModel(
                product = formDataModel,
                document = contractInfoUrl,
                docType = ShowFormDataDocumentEnum.Contract,
                docManDocType = 11,
                docManDocId = ""
            )

            // The model travels as JSON text rather than as a Parcelable, so any field added to
            // ShowFormDataModel must be one that Gson can serialize.
            val intent = Intent(itemView.context, ShowFormActivity::class.java).apply {
                putExtra("passData", Gson().toJson(showFormDataModel))
            }

            itemView.context.startActivity(intent)
        }
    }


    /**
     * Row 6, which exists only when isThereRobo is true. It behaves like the contract download row
     * but points at the robo contract document.
     */
    inner class FonmatikRoboContractDownloadViewHolder(binding: ListItemContractDetailDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val header = binding.clContractDetail
        private val headerText = binding.tvHeaderContractDetail
        private val expandableLayout = binding.elContractDetail
        private val arrow = binding.ivArrowContractDetail
        private val downloadButton = binding.btnSavePdf
        private val icon = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
            downloadButton.setOnClickListener {
                downloadContract()
            }
        }

        /**
         * Uses the same icon as the regular contract download; only the header text differs.
         */
        fun setData(position: Int) {
            headerText.text = "Fonmatik ROBO Sözleşmesini İndir"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_s_zlesmeindir
                )
            )


            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Expansion only reveals the download button, with no request or cache.
         */
        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()

            }
        }

        /**
         * Same hand-off as the regular download. It uses a different string resource that takes
         * only the policy number, and it adds the robo flag as a second extra.
         */
        private fun downloadContract() {
            val formDataModel = ProductGeneralModel(pension)

            val contractInfoUrl = DemandForm().apply {
                hasMailing = false
                // This format takes one argument, the policy number, unlike the regular contract
                // address, which also takes the product type.
                url = itemView.context.resources.getString(R.string.GetSozlesmeFonmatikRobo,pension.policyNo)
                description = "Fonmatik ROBO Sözleşmesini İndir"
            }

            val showFormDataModel = ShowFormDataModel(
                product = formDataModel,
                document = contractInfoUrl,
                docType = ShowFormDataDocumentEnum.Contract,
                docManDocType = 11,
                docManDocId = ""
            )

            val intent = Intent(itemView.context, ShowFormActivity::class.java).apply {
                putExtra("passData", Gson().toJson(showFormDataModel))
                // This row exists only when isThereRobo is true, so the extra sent here is always
                // true.
                putExtra("isThereRobo",isThereRobo)
            }

            itemView.context.startActivity(intent)
        }
    }
}
