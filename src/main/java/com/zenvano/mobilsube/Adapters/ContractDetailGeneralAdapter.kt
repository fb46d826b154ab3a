/*
 * Shows a contract's details as a fixed list of expandable sections: important dates, payment
 * information, government contribution, transaction and change rights, beneficiaries, contract
 * download and, when isThereRobo is set, a robo contract download. Each data section calls the
 * adapter's getContractInfoDetail with its own type the first time it is opened. It caches the
 * reply in one of the adapter's response fields, so later openings rebuild the nested list from
 * that cache without a new request. The shared expandedPositions set records which sections are
 * open, so setData can restore that state whenever a view is bound again. The download sections
 * make no request; their button opens ShowFormActivity with a form model serialized to JSON.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.ApiModels.DemandForm
import com.zenvano.mobilsube.ApiModels.request.GetContractInfoDetailRequest
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout
import com.zenvano.mobilsube.Enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.Enums.ContactDetailGeneralEnum
import com.zenvano.mobilsube.Enums.ProductTypeEnum
import com.zenvano.mobilsube.Enums.RoboDateTypeEnum
import com.zenvano.mobilsube.Enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.Model.ContractDetailModel
import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.Model.ProductGeneralModel
import com.zenvano.mobilsube.Model.ShowFormDataModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemContractDetailDownloadBinding
import com.zenvano.mobilsube.databinding.ListItemContractDetailGeneralBinding
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * bundle supplies the data every section reads: header choice by product type, the important
 * dates, request fields and download URLs. isThereRobo only adds a seventh row and is forwarded to
 * the robo download screen.
 */
class ContractDetailGeneralAdapter(
    var bundle: ContractDetailModel,
    val isThereRobo: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter positions of the sections that are currently open, shared by all holders.
     * toggleExpansion adds or removes a position, and setData reads it so a recycled or rebound
     * view shows the same open or closed state. Positions stay stable because the item count and
     * order never change after creation.
     */
    private val expandedPositions = mutableSetOf<Int>()
    /**
     * Guards the one-time auto-open of section 0 in onBindViewHolder. Once true, binding position
     * 0 again after scrolling no longer performs a click.
     */
    private var firstSectionAutoOpened = false
    /**
     * Cached replies, one per data section. They live on the adapter rather than on the holders,
     * so they outlive view recycling. Null means not yet fetched. For important dates and change
     * rights, null can also mean the last reply lacked the needed data, and the next opening then
     * fetches again.
     */
    var mImportantDatesResponse: GetContractInfoDetailResponse? = null
    var mPaymentInformationResponse: GetContractInfoDetailResponse? = null
    var mGovernmentContributionResponse: GetContractInfoDetailResponse? = null
    var mTransactionAndChangeRightsResponse: GetContractInfoDetailResponse? = null
    var mBeneficiaryInformationResponse: GetContractInfoDetailResponse? = null

    /**
     * Works in two steps, binding first and holder second. The five data sections share the
     * general layout with a nested list, and the two download sections share the download layout
     * with a save button. Unknown types fall back to the general layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewBinding = when (viewType) {
            ContactDetailGeneralEnum.OnemliTarihler.value -> ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ContactDetailGeneralEnum.OdemeBilgileri.value -> ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ContactDetailGeneralEnum.DevletKatkisi.value -> ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ContactDetailGeneralEnum.IslemveDegisiklikHaklari.value -> ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ContactDetailGeneralEnum.LehtarBilgileri.value -> ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ContactDetailGeneralEnum.Sözlesmeİndir.value -> ListItemContractDetailDownloadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ContactDetailGeneralEnum.FonmatikSözlesmeIndir.value -> ListItemContractDetailDownloadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            else -> ListItemContractDetailGeneralBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }

        // This match uses raw numbers while the one above uses enum values, so each cast holds
        // only while the ContactDetailGeneralEnum values are 0 to 6 in section order, as
        // getItemViewType returns them.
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
     * There are six fixed sections; when isThereRobo is true, the robo contract download is added
     * as a seventh row at position 6.
     */
    override fun getItemCount(): Int {
        return if (isThereRobo) 7 else 6
    }

    /**
     * Position and view type are one-to-one, because each section has exactly one fixed position.
     * For any position below getItemCount, the else branch is never reached.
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
     * Dispatches on the same view type used in onCreateViewHolder, so each cast matches the holder
     * created for that type. Each holder fills its header and restores expansion from
     * expandedPositions, and none of them fetch during binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as ImportantDatesViewHolder).let { viewHolder ->
                viewHolder.setData(position)
                // A view of type 0 only ever sits at position 0, so this runs on the first bind of
                // the first section only. The performed click flips that section's entry in
                // expandedPositions, which opens the section and starts the fetch of its data.
                if (position == 0 && !firstSectionAutoOpened) {
                    firstSectionAutoOpened = true
                    viewHolder.triggerClick()
                }
            }
            1 -> (holder as PaymentInformationViewHolder).setData(position)
            2 -> (holder as GovernmentContributionViewHolder).setData(position)
            3 -> (holder as TransactionAndChangeRightsViewHolder).setData(position)
            4 -> (holder as BeneficiaryInformationViewHolder).setData(position)
            5 -> (holder as ContractDownloadViewHolder).setData(position)
            6 -> (holder as FonmatikRoboContractDownloadViewHolder).setData(position)
            else -> (holder as ContractDownloadViewHolder).setData(position)
        }
    }


    /**
     * Section for the key contract dates. The date values come from bundle.pension, but the
     * fetched reply is still required: its model supplies the break periods, and its presence
     * marks the section as loaded.
     */
    inner class ImportantDatesViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        /**
         * Switches the section body between loading, content and error-with-retry states while a
         * fetch is under way.
         */
        val statefulLayout: StatefulLayout = binding.slContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail



        /**
         * One listener per holder, set once at creation. The position is read from adapterPosition
         * at click time rather than captured. NO_POSITION, which RecyclerView reports while an
         * item is being removed or laid out again, is ignored.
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
         * Runs the same listener a user tap would, so the auto-open goes through toggleExpansion,
         * including its fetch.
         */
        fun triggerClick() {
            itemView.performClick()
        }

        /**
         * Only restores the visual state and never fetches. A position found in expandedPositions
         * is expanded with the arrow at 180 degrees; any other is collapsed with the arrow at 0.
         */
        fun setData(position: Int) {
            headerText.text = "Önemli Tarihler"
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_onemlitarihler))

            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                // The rotation is animated even on a plain rebind, so a recycled view turns from
                // whatever rotation it last had to the one its new state needs.
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Changes the expandable layout and expandedPositions directly, without notifying the
         * adapter. On opening, a missing cache shows loading and starts the request, while a
         * cached reply just rebuilds the nested list. Closing leaves the cache in place.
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


                // Loading is shown before the request starts; the reply handlers later replace it
                // with content or with an error.
                if (mImportantDatesResponse == null) {
                    statefulLayout.showLoading()
                    getImportantDates()
                } else {
                    setupImportantDatesList()
                }
            }
        }

        /**
         * Requests the important-dates detail. The same method is the retry action passed to every
         * error state of this section, so a retry sends an identical request.
         */
        fun getImportantDates() {
            this@ContractDetailGeneralAdapter.getContractInfoDetail(
                itemView.context,
                BesContractInfoWSTypeEnum.OnemliTarihler,
                object : Callback<GetContractInfoDetailResponse> {

                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        // Success needs both an HTTP success code and the body's own success flag.
                        // If either is missing, the error state with retry is shown.
                        if (response.isSuccessful && response.body()?.success == true) {
                            mImportantDatesResponse = response.body()
                            setupImportantDatesList()
                            // If the model was null, setupImportantDatesList has already shown the
                            // error state. Clearing the cache then makes the next opening fetch
                            // again rather than reuse a reply without a model.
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
                        // Network errors and failures to read the reply land here and show the
                        // same retryable error as a rejected reply.
                        statefulLayout.showError { getImportantDates() }
                    }
                }
            )
        }

        /**
         * Builds label and value rows for ContractDetailTextAdapter. Inside the outer apply,
         * paymentBreakList is read from the reply model, while every date comes from
         * bundle.pension; a null date is passed to toDateText as an empty string. A null reply or
         * model shows the error state with retry instead of a list.
         */
        fun setupImportantDatesList() {
            mImportantDatesResponse?.model?.apply {
                val list = mutableListOf<KeyValueModel>().apply {

                    add(
                        KeyValueModel(
                            "Sisteme Giriş Tarihi",
                            (bundle.pension.systemEntranceDateofPerson ?: "").toDateText()
                        )
                    )

                    add(
                        KeyValueModel(
                            "Yürürlük Tarihi",
                            (bundle.pension.effectiveDate ?: "").toDateText()
                        )
                    )

                    // Egp and Aoegp products show only the plan entrance date. Every other product
                    // shows the retirement date, the time left to retirement and the break
                    // periods.
                    if (bundle.pension.insrType == ProductTypeEnum.Egp.value ||
                        bundle.pension.insrType == ProductTypeEnum.Aoegp.value
                    ) {
                        add(
                            KeyValueModel(
                                "Emeklilik Gelir Planına Geçiş Tarihi",
                                (bundle.pension.planEntranceDate ?: "").toDateText()
                            )
                        )
                    } else {
                        add(
                            KeyValueModel(
                                "Emeklilik Tarihi",
                                (bundle.pension.retirementDate ?: "").toDateText()
                            )
                        )

                        add(
                            KeyValueModel(
                                "Emekliliğe Kalan Süre",
                                bundle.pension.durationToRetirement ?: ""
                            )
                        )
                        // Copied to a local so the smart cast after the null-or-empty check holds.
                        // For example, annexPeriod values P1, null and P2 join to P1, an empty
                        // line and P2. A null or empty list still adds the row, with an empty
                        // value.
                        val breakList = paymentBreakList
                        if (breakList.isNullOrEmpty()) {
                            add(KeyValueModel("Ara Verme Dönemleri", ""))
                        } else {
                            val breakPeriods = breakList.joinToString(separator = "\n") { it.annexPeriod ?: "" }
                            add(KeyValueModel("Ara Verme Dönemleri", breakPeriods))
                        }
                    }

                    // A robo row appears only when a last robo answer exists. RoboEntryDate
                    // selects the entry label, and any other value selects the exit label; both
                    // show roboLastDate.
                    bundle.pension.roboLastAnswer?.let {
                        var description = if (it == RoboDateTypeEnum.RoboEntryDate) {
                            "Fonmatik ROBO Giriş Tarihi"
                        } else {
                            "Fonmatik ROBO Çıkış Tarihi"
                        }
                        add(KeyValueModel(description, (bundle.pension.roboLastDate ?: "").toDateText()))
                    }
                }
                // Every call sets a fresh layout manager and adapter, replacing whatever list was
                // shown before.
                recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                recyclerView.adapter = ContractDetailTextAdapter(list)
            } ?: statefulLayout.showError { getImportantDates() }
        }
    }

    /**
     * Section for the regular contribution payment details, fetched with the OdemeBilgileri type.
     */
    inner class PaymentInformationViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        val statefulLayout: StatefulLayout = binding.slContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        /**
         * Egp and Aoegp products get the salary-information heading and all others the
         * payment-information heading; the icon is the same in every case.
         */
        fun setData(position: Int) {
            when (bundle.pension.insrType) {
                ProductTypeEnum.Egp.value -> {
                    headerText.text = "Maaş Bilgileri"
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_odemebilgileri))
                }
                ProductTypeEnum.Aoegp.value -> {
                    headerText.text = "Maaş Bilgileri"
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_odemebilgileri))
                }
                else -> {
                    headerText.text = "Ödeme Bilgileri"
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_odemebilgileri))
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

        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()
                // The cache is filled only by a successful reply, so after a failed fetch the next
                // opening tries again, as does the error state's retry.
                if (mPaymentInformationResponse == null) {
                    statefulLayout.showLoading()
                    getPaymentInformation()
                } else {
                    setupPaymentInformationList()
                }
            }
        }

        fun getPaymentInformation() {
            this@ContractDetailGeneralAdapter.getContractInfoDetail(
                itemView.context,
                BesContractInfoWSTypeEnum.OdemeBilgileri,
                object : Callback<GetContractInfoDetailResponse> {

                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        // Unlike important dates, content is shown for any successful reply, even
                        // one whose model is null. The list then holds only rows with empty
                        // values.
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
                }
            )
        }

        /**
         * Rows come in a fixed order: amount, frequency, due day, payment method. Amount and due
         * day appear only when their source field is non-null. Frequency and method always appear,
         * and are empty when missing.
         */
        fun setupPaymentInformationList() {
            val list = mutableListOf<KeyValueModel>().apply {
                // The amount is formatted by toMoneyFormatter with the currency description, or
                // with an empty currency when none is given.
                mPaymentInformationResponse?.model?.regPremAmount?.let {
                    add(KeyValueModel("Düzenli Katkı Payı",
                        it.toMoneyFormatter(mPaymentInformationResponse?.model?.regPremCurrencyDesc ?: "")))

                }
                add(KeyValueModel("Ödeme Sıklığı", mPaymentInformationResponse?.model?.regPremFrequencyDesc ?: ""))

                // The row depends on regPremDueDay being present, but it displays
                // regPremDueDayDesc. A present day with no description therefore gives a row with
                // an empty value.
                mPaymentInformationResponse?.model?.regPremDueDay?.let {
                    add(KeyValueModel("Ödeme Günü", mPaymentInformationResponse?.model?.regPremDueDayDesc ?: ""))
                }

                add(KeyValueModel("Ödeme Yöntemi", mPaymentInformationResponse?.model?.regPremPaymentWayDesc ?: ""))
            }

            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTextAdapter(list)
        }

    }

    /**
     * Section for government contribution details, fetched with the DevletKatkisi type and
     * displayed by ContractDetailGovernmentContributionAdapter.
     */
    inner class GovernmentContributionViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        val statefulLayout: StatefulLayout = binding.slContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        fun setData(position: Int) {
            when (bundle.pension.insrType) {
                // For Egp, Aoegp and Iges products the row stays in the list but gets zero height,
                // so it takes no space. In that case the header, icon and expansion state are left
                // as they were.
                ProductTypeEnum.Egp.value, ProductTypeEnum.Aoegp.value, ProductTypeEnum.Iges.value -> {
                    itemView.layoutParams.height = 0
                }
                else -> {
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
            }
        }

        private fun toggleExpansion(position: Int) {
            if (expandedPositions.contains(position)) {
                expandableLayout.collapse()
                expandedPositions.remove(position)
                arrow.animate().rotation(0f).start()
            } else {
                expandableLayout.expand()
                expandedPositions.add(position)
                arrow.animate().rotation(180f).start()

                if (mGovernmentContributionResponse == null) {
                    statefulLayout.showLoading()
                    getGovernmentContribution()
                } else {
                    setupGovernmentContributionList()
                }
            }
        }

        fun getGovernmentContribution() {
            this@ContractDetailGeneralAdapter.getContractInfoDetail(
                itemView.context,
                BesContractInfoWSTypeEnum.DevletKatkisi,
                object : Callback<GetContractInfoDetailResponse> {

                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        // Content is shown for any successful reply, and the nested adapter
                        // receives the whole reply rather than only its model.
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
                }
            )
        }

        /**
         * The full cached reply goes to the nested adapter. Only a missing reply shows the error
         * state; a reply with a null model is passed on as is.
         */
        fun setupGovernmentContributionList() {
            mGovernmentContributionResponse?.let {
                recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                recyclerView.adapter = ContractDetailGovernmentContributionAdapter(it)
            } ?: statefulLayout.showError { getGovernmentContribution() }
        }
    }


    /**
     * Section for the remaining fund distribution and plan change limits, fetched with the
     * IslemDegisiklikHaklari type.
     */
    inner class TransactionAndChangeRightsViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        val statefulLayout: StatefulLayout = binding.slContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        fun setData(position: Int) {
            when (bundle.pension.insrType) {
                // Okes products hide this row by giving it zero height, the same way the
                // government contribution section hides itself.
                ProductTypeEnum.Okes.value -> {
                    itemView.layoutParams.height = 0
                }
                else -> {
                    headerText.text = "İşlem ve Değişiklik Hakları"
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_i_lemvede_i_iklik))

                    if (expandedPositions.contains(position)) {
                        expandableLayout.expand()
                        arrow.animate().rotation(180f).start()
                    } else {
                        expandableLayout.collapse()
                        arrow.animate().rotation(0f).start()
                    }
                }
            }
        }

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
                } else {
                    setupTransactionAndChangeRightsList()
                }
            }
        }

        fun getTransactionAndChangeRights() {
            this@ContractDetailGeneralAdapter.getContractInfoDetail(
                itemView.context,
                BesContractInfoWSTypeEnum.IslemDegisiklikHaklari,
                object : Callback<GetContractInfoDetailResponse> {

                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        if (response.isSuccessful && response.body()?.success == true) {
                            mTransactionAndChangeRightsResponse = response.body()
                            setupTransactionAndChangeRightsList()
                            val model = mTransactionAndChangeRightsResponse?.model
                            // Both limits must be present to show content. Otherwise
                            // setupTransactionAndChangeRightsList has already shown the error
                            // state, and the cache is cleared so the next opening fetches again.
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
                }
            )
        }

        /**
         * Requires a model and both limits; any missing piece shows the error state with retry.
         * The last constructor argument is true only for Egp and Aoegp products.
         */
        fun setupTransactionAndChangeRightsList() {
            mTransactionAndChangeRightsResponse?.model?.let { model ->

                val fundDistributionChangeLimit = model.fundDistributionChangeLimit
                val planChangeLimit = model.planChangeLimit

                if (fundDistributionChangeLimit != null && planChangeLimit != null) {
                    // Set up RecyclerView
                    recyclerView.apply {
                        layoutManager = LinearLayoutManager(itemView.context)
                        adapter = ContractTransactionAndChangeRightAdapter(
                            "Fon Dağılım Değişikliği",
                            "Emeklilik Planı Değişikliği",
                            fundDistributionChangeLimit,
                            planChangeLimit,
                            if ((bundle.pension.insrType == ProductTypeEnum.Egp.value) || (bundle.pension.insrType == ProductTypeEnum.Aoegp.value)) true else false
                        )
                    }
                } else {
                    // Handle missing data
                    statefulLayout.showError { getTransactionAndChangeRights() }
                }
            } ?: statefulLayout.showError { getTransactionAndChangeRights() }  // Handle missing response or model
        }

    }


    /**
     * Section listing the beneficiaries and their shares, fetched with the LehtarBilgileri type
     * and shown by ContractDetailTableAdapter under two column titles.
     */
    inner class BeneficiaryInformationViewHolder(binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        val statefulLayout: StatefulLayout = binding.slContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail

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
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_lehtar))

            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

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
                } else {
                    setupBeneficiaryInformationList()
                }
            }
        }

        fun getBeneficiaryInformation() {
            this@ContractDetailGeneralAdapter.getContractInfoDetail(
                itemView.context,
                BesContractInfoWSTypeEnum.LehtarBilgileri,
                object : Callback<GetContractInfoDetailResponse> {

                    override fun onResponse(
                        call: Call<GetContractInfoDetailResponse>,
                        response: Response<GetContractInfoDetailResponse>
                    ) {
                        // Content is shown for any successful reply. A reply without a beneficiary
                        // list produces an empty row list.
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
                }
            )
        }

        /**
         * One row per beneficiary. A null name becomes an empty string, and the share gets a
         * percent sign in front, so a share description of 25 shows as %25 and a null one as a
         * lone %.
         */
        fun setupBeneficiaryInformationList() {
            val list = mutableListOf<KeyValueModel>().apply {
                mBeneficiaryInformationResponse?.model?.beneficientList?.forEach {
                    this.add(KeyValueModel(it.name ?: "", "%" + (it.premiumShareDesc ?: "")))
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTableAdapter("Lehtar", "Pay Oranı", list)
        }
    }

    /**
     * Section that expands to reveal a button opening the contract document. It has no fetch, so
     * toggling only changes visibility and the arrow.
     */
    inner class ContractDownloadViewHolder(binding: ListItemContractDetailDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val header: ConstraintLayout = binding.clContractDetail
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val downloadButton: LinearLayout = binding.btnSavePdf
        private val icon: ImageView = binding.ivContractDetail

        init {
            // Handle click events
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
            // The button has its own listener, so tapping it opens the document without toggling
            // the section the way a tap elsewhere on the row does.
            downloadButton.setOnClickListener {
                downloadContract()
            }
        }

        fun setData(position: Int) {

            headerText.text = "Sözleşme İndir"
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_s_zlesmeindir))

            // Set the initial state of the expandable layout and arrow
            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * Uses the same expandedPositions bookkeeping as the data sections, but with no request
         * and no loading state.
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
         * The url comes from the GetSozlesmeOnDemandDocument string resource, formatted with the
         * policy number and product type. It is wrapped with the pension data in a
         * ShowFormDataModel, which Gson serializes into the passData extra, so ShowFormActivity
         * receives the model as a JSON string.
         */
        private fun downloadContract() {

            val ods = DemandForm().apply {
                hasMailing = true
                url = itemView.context.resources.getString(
                    R.string.GetSozlesmeOnDemandDocument,
                    bundle.pension.policyNo,
                    bundle.pension.insrType
                )
                description = "Sözleşme İndir"
            }

            val showFormData = ShowFormDataModel(
                data = ProductGeneralModel(bundle.pension),
                ods = ods,
                documentEnum = ShowFormDataDocumentEnum.Contract,
                hasMailingVisible = 11,
                securityKey = ""
            )

            // Navigate to the ShowFormActivity
            itemView.context.startActivity(
                Intent(itemView.context, ShowFormActivity::class.java).apply {
                    putExtra("passData", Gson().toJson(showFormData))
                }
            )
        }

    }

    /**
     * Shown only at position 6, when isThereRobo is true. It matches ContractDownloadViewHolder
     * apart from its label, its URL resource and one extra intent value.
     */
    inner class FonmatikRoboContractDownloadViewHolder(binding: ListItemContractDetailDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val header: ConstraintLayout = binding.clContractDetail
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val downloadButton: LinearLayout = binding.btnSavePdf
        private val icon: ImageView = binding.ivContractDetail

        init {
            // Handle click events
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

        fun setData(position: Int) {

            headerText.text = "Fonmatik ROBO Sözleşmesini İndir"
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_s_zlesmeindir))

            // Set the initial state of the expandable layout and arrow
            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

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
         * The url resource here is formatted with the policy number only. Besides passData, the
         * intent carries isThereRobo, which is true whenever this row is shown, since the row
         * exists only when that flag is set.
         */
        private fun downloadContract() {

            val ods = DemandForm().apply {
                hasMailing = true
                url = itemView.context.resources.getString(
                    R.string.GetSozlesmeFonmatikRobo,
                    bundle.pension.policyNo
                )
                description = "Fonmatik ROBO Sözleşmesini İndir"
            }

            val showFormData = ShowFormDataModel(
                data = ProductGeneralModel(bundle.pension),
                ods = ods,
                documentEnum = ShowFormDataDocumentEnum.Contract,
                hasMailingVisible = 11,
                securityKey = ""
            )

            // Navigate to the ShowFormActivity
            itemView.context.startActivity(
                Intent(itemView.context, ShowFormActivity::class.java).apply {
                    putExtra("passData", Gson().toJson(showFormData))
                    putExtra("isThereRobo", isThereRobo)
                }
            )
        }

    }

    /**
     * Shared request path for the five data sections; each passes its own type and callback, and
     * the reply reaches only that callback. If ApiClient.client is null, the safe-call chain stops
     * and the callback is never invoked, so the section stays in its loading state.
     */
    fun getContractInfoDetail(
        context: Context,
        type: BesContractInfoWSTypeEnum,
        listener: Callback<GetContractInfoDetailResponse>
    ) {
        // Besides the section type, the request carries policy id, cover type, product type and
        // payment frequency, all taken from bundle.pension. Every section of one contract
        // therefore sends the same contract fields.
        val request = GetContractInfoDetailRequest().apply {
            policyId = bundle.pension.policyId
            this.type = type
            coverType = bundle.pension.coverType
            insrType = bundle.pension.insrType
            frequency = bundle.pension.regPremFrequency
        }

        ApiClient.client?.create(ApiInterface::class.java)?.getContractInfoDetail(request)
            ?.RequestBuilder(context, listener, hideLoading = true)
    }
}
