/*
 * Shows a life-insurance policy's general details as eight fixed, collapsible sections, each drawn
 * by its own inner view holder over the same row layout: header text, icon, arrow and an
 * expandable body holding a nested list. In setData, each holder reads the insurance type and
 * flags in the shared bundle and hides rows that do not apply by forcing their height to zero.
 * Tapping a row runs that holder's toggleExpansion. This records the position in the adapter-wide
 * expandedPositions set, rotates the arrow and fills the nested list. The data comes either from
 * the bundle or from a web-service call made on first expansion and cached in the holder. Holders
 * read bundle when they bind or fetch, so replacing it only affects later work, and the first bind
 * of position 0 opens ImportantDatesViewHolder automatically, once.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.GenelTeminatlar
import com.zenvano.mobilsube.ApiModels.KazaSonucuTeminatlar
import com.zenvano.mobilsube.ApiModels.OzelTeminatlar
import com.zenvano.mobilsube.ApiModels.Teminatlar
import com.zenvano.mobilsube.ApiModels.request.GetBeneficiaryInfoRequest
import com.zenvano.mobilsube.ApiModels.request.GetCostOfRetentionRequest
import com.zenvano.mobilsube.ApiModels.request.GetLifePolicyPaymentInfoRequest
import com.zenvano.mobilsube.ApiModels.request.GetListOfAnnualProfitPercentageRateRequest
import com.zenvano.mobilsube.ApiModels.request.GetPolicyInterruptionRateRequest
import com.zenvano.mobilsube.ApiModels.response.GetBeneficiaryInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetCostOfRetentionResponse
import com.zenvano.mobilsube.ApiModels.response.GetLifePolicyPaymentInfoResponse
import com.zenvano.mobilsube.ApiModels.response.GetListOfAnnualProfitPercentageRateResponse
import com.zenvano.mobilsube.ApiModels.response.GetPolicyInterruptionRateResponse
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout
import com.zenvano.mobilsube.Enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.Enums.InsuranceTypeEnum
import com.zenvano.mobilsube.Enums.PolicyDetailGeneralEnum
import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.Model.PolicyInfoDetailModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemContractDetailGeneralBinding

import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Positions are fixed. 0 is ImportantDates, 1 Wealth, 2 Warrant, 3 PaymentInfo, 4
 * AnnualProfitPercentage, 5 PolicyInterruptionRate, 6 BeneficiaryInfo and 7 CostOfRetention. The
 * adapter keeps no item list of its own, only bundle and the expansion bookkeeping that the inner
 * holders share.
 */
class PolicyDetailGeneralAdapter(
    var bundle: PolicyInfoDetailModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Hangi item'ların açık olduğunu tutan set
    private val expandedPositions = mutableSetOf<Int>()

    // Important Dates is opened automatically only once
    private var importantDatesAutoOpened = false

    /**
     * Every view type inflates the same ListItemContractDetailGeneralBinding, and only the holder
     * class differs. The literal cases here must agree with the PolicyDetailGeneralEnum values
     * that getItemViewType returns. Any value other than 0 to 6 falls through to
     * CostOfRetentionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the root's layout params are built for that parent.
        val binding = ListItemContractDetailGeneralBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return when (viewType) {
            0 -> ImportantDatesViewHolder(binding)
            1 -> WealthViewHolder(binding)
            2 -> WarrantViewHolder(binding)
            3 -> PaymentInfoViewHolder(binding)
            4 -> AnnualProfitPercentageViewHolder(
                binding
            )
            5 -> PolicyInterruptionRateViewHolder(
                binding
            )
            6 -> BeneficiaryInfoViewHolder(
                binding
            )
            else -> CostOfRetentionViewHolder(binding)
        }
    }

    /**
     * The type depends only on position, never on the data. Positions 0 to 6 each get their own
     * enum value, and every later position gets the CostOfRetention value; with getItemCount fixed
     * at 8, that is only position 7.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PolicyDetailGeneralEnum.ImportantDatesViewHolder.value
            1 -> PolicyDetailGeneralEnum.WealthViewHolder.value
            2 -> PolicyDetailGeneralEnum.WarrantViewHolder.value
            3 -> PolicyDetailGeneralEnum.PaymentInfoViewHolder.value
            4 -> PolicyDetailGeneralEnum.AnnualProfitPercentageViewHolder.value
            5 -> PolicyDetailGeneralEnum.PolicyInterruptionRateViewHolder.value
            6 -> PolicyDetailGeneralEnum.BeneficiaryInfoViewHolder.value
            else -> PolicyDetailGeneralEnum.CostOfRetentionViewHolder.value
        }
    }

    /**
     * Dispatches on the same literal ints as onCreateViewHolder, so each cast holds only while the
     * enum values equal those ints. Only ImportantDatesViewHolder receives the position, because
     * its setData re-applies the expanded state from expandedPositions. The other holders only set
     * header, icon and visibility here and fill their body when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val importantDatesViewHolder = (holder as ImportantDatesViewHolder)
                importantDatesViewHolder.setData(position)
                // setData runs first, so the header and the current collapsed state are applied
                // before the simulated click. The click then runs toggleExpansion, which adds 0 to
                // expandedPositions and builds the dates list. The flag is set before the click so
                // that later rebinds of position 0, for example after scrolling back, do not click
                // again; a second click would toggle the section closed.
                if (position == 0 && !importantDatesAutoOpened) {
                    importantDatesAutoOpened = true
                    holder.triggerClick()
                }
            }
            1 -> {
                (holder as WealthViewHolder).setData()
            }
            2 -> {
                (holder as WarrantViewHolder).setData()
            }
            3 -> {
                (holder as PaymentInfoViewHolder).setData()
            }
            4 -> {
                (holder as AnnualProfitPercentageViewHolder).setData()
            }
            5 -> {
                (holder as PolicyInterruptionRateViewHolder).setData()
            }
            6 -> {
                (holder as BeneficiaryInfoViewHolder).setData()
            }
            else -> {
                (holder as CostOfRetentionViewHolder).setData()
            }
        }
    }

    /**
     * The count is constant. Sections that do not apply are still created and bound, then hidden
     * by zero height instead of being removed, so the position-to-type mapping never shifts.
     */
    override fun getItemCount(): Int {
        return 8
    }

    /**
     * Bound at position 7. The header and visibility come from the bundle. The value list is
     * fetched on first expansion, kept in mGetCostOfRetentionResponse, and rebuilt from that cache
     * on later expansions of this holder instance.
     */
    inner class CostOfRetentionViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        /**
         * Stays null until a response with a non-null body arrives. While it is null, every
         * expansion starts a new request.
         */
        private var mGetCostOfRetentionResponse: GetCostOfRetentionResponse? = null
        /**
         * When non-null, it is shown as the info text of the row whose text is "Brüt Ayrılma
         * Değeri", in place of that row's own infoButtonText.
         */
        private var brutMessage: String? = null

        /**
         * adapterPosition is NO_POSITION while the holder is not bound or its position is pending
         * an adapter update. Such taps are dropped instead of toggling a wrong key in
         * expandedPositions. The other holders' init blocks follow the same rule.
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
         * expandedPositions is shared by all holders and keyed by adapter position, so membership
         * alone decides whether this tap collapses or expands. An arrow rotation of 180 marks the
         * open state and 0 the closed state. Data is loaded only on the expanding path, never on
         * collapse.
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
                // A cached response skips the network. An earlier call that failed or returned no
                // body left the field null, so this expansion retries.
                if (mGetCostOfRetentionResponse == null) {
                    getCostOfRetention()
                } else {
                    setupCostOfRetention()
                }
            }
        }

        /**
         * The row is hidden outright when showToHolderFlag is true. Otherwise the header is chosen
         * in this order: BirikimSigortasi, then GelirSigortasi, then a group contract whose
         * istiraIkrazVisible is true. A policy matching none of these gets zero height and an
         * empty header.
         */
        fun setData() {
            if (bundle.insurance.showToHolderFlag == true) {
                // Zero height keeps position 7 occupied while the row takes no space on screen.
                itemView.layoutParams.height = 0 //no content
            } else {
                binding.ivContractDetail.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_i_tiraveikraz
                    )
                )

                // The info button is only offered for savings insurance
                var showInfoButton = false

                // Example: a GelirSigortasi policy gets the header "Ayrılma Değeri" and leaves
                // showInfoButton false. No info button appears, even when
                // foreignPolicyInfoButtonText is set.
                if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
                    binding.tvHeaderContractDetail.text= "İştira ve İkraz Bedeli"
                    showInfoButton = true
                } else if (bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                    binding.tvHeaderContractDetail.text= "Ayrılma Değeri"
                } else if (bundle.insurance.grupHayatSozlesmesi?.istiraIkrazVisible == true) {
                    binding.tvHeaderContractDetail.text= "İştira Bedeli"
                } else {
                    itemView.layoutParams.height = 0 //no content
                    binding.tvHeaderContractDetail.text= ""
                }

                // The button becomes visible only when both conditions hold: the type is
                // BirikimSigortasi and the bundle carries foreignPolicyInfoButtonText. The
                // listener reads the text again at tap time through bundle, so the !! requires it
                // to still be non-null then.
                if (showInfoButton) {
                    if (bundle.lifeDetail.foreignPolicyInfoButtonText != null) {
                        binding.btnHeaderContractDetailInfo.visibility = View.VISIBLE
                        binding.btnHeaderContractDetailInfo.setOnClickListener {
                            DialogUtils.showInfoBottomSheet(
                                itemView.context,
                                bundle.lifeDetail.foreignPolicyInfoButtonText!!
                            )
                        }
                    }
                }
            }
        }

        /**
         * Identifies the policy by the app-wide pid plus the bundle's grp, pol and group contract
         * object. The stateful layout is put into loading before the call, and RequestBuilder also
         * receives showLoading = true. The result arrives asynchronously in the callback, which
         * caches the body and builds the list only when the body is non-null.
         */
        fun getCostOfRetention() {
            val request = GetCostOfRetentionRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.grupHayatSozlesmesi = bundle.insurance.grupHayatSozlesmesi
            binding.slContractDetail.showLoading()
            // If getClient returns null, call is null and the ?. on RequestBuilder below sends
            // nothing.
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getCostOfRetention(request)

            call?.RequestBuilder(
                itemView.context,
                listener = object : Callback<GetCostOfRetentionResponse> {
                    override fun onResponse(
                        call: Call<GetCostOfRetentionResponse>,
                        response: Response<GetCostOfRetentionResponse>
                    ) {
                        mGetCostOfRetentionResponse = response.body()
                        if (mGetCostOfRetentionResponse != null) {
                            setupCostOfRetention()
                        }
                    }

                    // Nothing is cached on failure, so the next expansion sends the request again.
                    override fun onFailure(call: Call<GetCostOfRetentionResponse>, t: Throwable) {}
                },
                showLoading = true
            )
        }

        /**
         * Requires costOfRetentionList to be non-null, since the !! throws otherwise. Each entry
         * becomes one label-and-amount row: getValueDouble formatted by getMoneyText in the
         * bundle's birikimKuru, with a null text shown as an empty label. Rows keep the order of
         * the response list.
         */
        private fun setupCostOfRetention() {
            val keyValueArray = ArrayList<KeyValueModel>()
            for (costOfRetention in mGetCostOfRetentionResponse?.costOfRetentionList!!) {

                // Example: an entry with text "Brüt Ayrılma Değeri" while brutMessage is set gets
                // brutMessage as its info text. The same entry with brutMessage null, or any other
                // entry, uses its own infoButtonText.
                if (costOfRetention.text == "Brüt Ayrılma Değeri" && brutMessage != null) {
                    keyValueArray.add(
                        KeyValueModel(
                            costOfRetention.text ?: "",
                            costOfRetention.getValueDouble().getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            ),
                            brutMessage
                        )
                    )
                } else {
                    keyValueArray.add(
                        KeyValueModel(
                            costOfRetention.text ?: "",
                            costOfRetention.getValueDouble().getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            ),
                            costOfRetention.infoButtonText
                        )
                    )
                }

            }

            // A new layout manager and adapter replace any previous ones, so repeated expansions
            // show the list once instead of appending to it.
            binding.rvContractDetailGeneral.layoutManager =
                LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter =
                ContractDetailTextAdapter(keyValueArray)
        }
    }

    /**
     * Bound at position 2 and uses no network. setData rebuilds the coverage rows from
     * bundle.lifeDetail.teminatlar on every bind, and expansion hands them to the nested list.
     */
    inner class WarrantViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        /**
         * Owned by this holder and refilled in place by each setData. The same instance is passed
         * to ContractDetailTextAdapter on every expansion.
         */
        private val list: ArrayList<KeyValueModel> = ArrayList()

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
                }
            }
        }

        /**
         * Expanding shows the list as last built by setData, so the rows reflect the bundle at the
         * most recent bind, not at the time of the tap.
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
                setupWarrantList(list)
            }
        }

        /**
         * teminatlar must be non-null, since the !! throws otherwise. Rows are added in a fixed
         * order: ozelTeminatlar, then genelTeminatlar, then kazaSonucuTeminatlar. Each amount is
         * added only when it is non-null and not 0.0. Example: isGoremezlikTeminati 0.0 and
         * tehlikeliHastalikTeminati 5000.0 yield only the "Tehlikeli Hastalık " row, with 5000.0
         * formatted in birikimKuru.
         */
        fun setData() {
            val teminatlar: Teminatlar = bundle.lifeDetail.teminatlar!!
            // The list outlives each bind, so clearing it first keeps a rebind from duplicating
            // rows.
            list.clear()

            // A missing coverage group adds no rows and does not hide the section by itself. Only
            // the emptiness check at the end decides visibility.
            if (teminatlar.ozelTeminatlar != null) {
                val ozelTeminatlar: OzelTeminatlar? = teminatlar.ozelTeminatlar
                if (ozelTeminatlar?.isGoremezlikTeminati != null
                    && ozelTeminatlar.isGoremezlikTeminati != 0.0) {
                    // Labels are literal strings, and some keep a trailing space. Every amount in
                    // this section is formatted in the bundle's birikimKuru.
                    list.add(
                        KeyValueModel(
                            "İş Görmezlik ", ozelTeminatlar.isGoremezlikTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (ozelTeminatlar?.tehlikeliHastalikTeminati != null
                    && ozelTeminatlar.tehlikeliHastalikTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Tehlikeli Hastalık ", ozelTeminatlar.tehlikeliHastalikTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }
            }

            // Same filter as above: a null or 0.0 amount in genelTeminatlar produces no row. The
            // five possible rows appear in the order written here.
            if (teminatlar.genelTeminatlar != null) {
                val genelTeminatlar: GenelTeminatlar? = teminatlar.genelTeminatlar
                if (genelTeminatlar?.tamVeKaliciSakatlikTeminati != null
                    && genelTeminatlar.tamVeKaliciSakatlikTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Tam Ve Kalıcı Sakatlık", genelTeminatlar.tamVeKaliciSakatlikTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (genelTeminatlar?.yasamKaybiTeminati != null
                    && genelTeminatlar.yasamKaybiTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Yaşam Kaybı", genelTeminatlar.yasamKaybiTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (genelTeminatlar?.yasamTeminati != null
                    && genelTeminatlar.yasamTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Yaşam ", genelTeminatlar.yasamTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (genelTeminatlar?.topluTasimaYasamKaybiTeminati != null
                    && genelTeminatlar.topluTasimaYasamKaybiTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Toplu Taşıma Yaşam Kaybı ", genelTeminatlar.topluTasimaYasamKaybiTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (genelTeminatlar?.primIadeTeminati != null
                    && genelTeminatlar.primIadeTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Prim İade ", genelTeminatlar.primIadeTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }
            }

            // Accident coverages come last. As above, each one appears only with a non-null,
            // non-zero amount.
            if (teminatlar.kazaSonucuTeminatlar != null) {
                val kazaSonucuTeminatlar: KazaSonucuTeminatlar? = teminatlar.kazaSonucuTeminatlar
                if (kazaSonucuTeminatlar?.kazaSonucuGelirKaybiTeminati != null
                    && kazaSonucuTeminatlar.kazaSonucuGelirKaybiTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Kaza Sonucu Gelir Kaybı", kazaSonucuTeminatlar.kazaSonucuGelirKaybiTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (kazaSonucuTeminatlar?.kazaSonucuHastanedeGundelikTazminat != null
                    && kazaSonucuTeminatlar.kazaSonucuHastanedeGundelikTazminat != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Kaza Sonucu Hastanede Gündelik Tazminatı ", kazaSonucuTeminatlar.kazaSonucuHastanedeGundelikTazminat.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (kazaSonucuTeminatlar?.kazaSonucuTedaviGiderleri != null
                    && kazaSonucuTeminatlar.kazaSonucuTedaviGiderleri != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Kaza Sonucu Tedavi Gideri Masrafları", kazaSonucuTeminatlar.kazaSonucuTedaviGiderleri.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }

                if (kazaSonucuTeminatlar?.kazaSonucuYasamKaybiTeminati != null
                    && kazaSonucuTeminatlar.kazaSonucuYasamKaybiTeminati != 0.0) {
                    // Only this coverage row carries an info text, passed as the third
                    // KeyValueModel argument.
                    list.add(
                        KeyValueModel(
                            "Kaza Sonucu Yaşam Kaybı ", kazaSonucuTeminatlar.kazaSonucuYasamKaybiTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            ),
                            "Kaza sonucu yaşam kaybı halinde ödenecek toplam tazminat tutarı gösterilmektedir."
                        )
                    )
                }

                if (kazaSonucuTeminatlar?.kazaSonucuKaliciSakatlikTeminati != null
                    && kazaSonucuTeminatlar.kazaSonucuKaliciSakatlikTeminati != 0.0) {
                    list.add(
                        KeyValueModel(
                            "Kaza Sonucu Kalıcı Sakatlık ", kazaSonucuTeminatlar.kazaSonucuKaliciSakatlikTeminati.getMoneyText(
                                bundle.lifeDetail.birikimKuru
                            )
                        )
                    )
                }
            }

            // Hidden when no coverage passed the filters, and always for GelirSigortasi whatever
            // the list holds. Header and icon are set only when the row is shown.
            if (list.isEmpty() || bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                itemView.layoutParams.height = 0 //no content
            } else {
                binding.tvHeaderContractDetail.text = "Teminatlar"
                binding.ivContractDetail.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_teminatlar
                    )
                )
            }
        }

        /**
         * The parameter shadows the list field and is always given that field by toggleExpansion.
         */
        private fun setupWarrantList(list: ArrayList<KeyValueModel>) {
            binding.rvContractDetailGeneral.layoutManager =
                LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter =
                ContractDetailTextAdapter(list)
        }
    }

    /**
     * Bound at position 5 and shown only for BirikimSigortasi and GelirSigortasi. Rates are
     * fetched on first expansion and cached in this holder instance.
     */
    inner class PolicyInterruptionRateViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private var mGetPolicyInterruptionRateResponse: GetPolicyInterruptionRateResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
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
                if (mGetPolicyInterruptionRateResponse == null) {
                    getPolicyInterruptionRate()
                } else {
                    setupPolicyInterruptionRate()
                }
            }
        }

        /**
         * Any insurance type other than the two checked here gets zero height. Header and icon are
         * not set in that case.
         */
        fun setData() {
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi
                || bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi
            ) {
                binding.tvHeaderContractDetail.text= "Kesintiler"
                binding.ivContractDetail.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_kesintiler
                    )
                )
            } else {
                itemView.layoutParams.height = 0 //no content
            }
        }

        /**
         * Sends the same policy identifiers as getCostOfRetention: pid, grp, pol and the group
         * contract. Loading is shown before the asynchronous call.
         */
        fun getPolicyInterruptionRate() {
            val request = GetPolicyInterruptionRateRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.grupHayatSozlesmesi = bundle.insurance.grupHayatSozlesmesi
            binding.slContractDetail.showLoading()
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getPolicyInterruptionRate(request)

            call?.RequestBuilder(
                itemView.context,
                listener = object : Callback<GetPolicyInterruptionRateResponse> {
                    override fun onResponse(
                        call: Call<GetPolicyInterruptionRateResponse>,
                        response: Response<GetPolicyInterruptionRateResponse>
                    ) {
                        // A null body leaves the cache empty and the nested list untouched, so the
                        // next expansion fetches again.
                        mGetPolicyInterruptionRateResponse = response.body()
                        if (mGetPolicyInterruptionRateResponse != null) {
                            setupPolicyInterruptionRate()
                        }
                    }

                    override fun onFailure(call: Call<GetPolicyInterruptionRateResponse>, t: Throwable) {}
                },
                showLoading = true
            )
        }

        /**
         * Values are shown as received text, without money formatting. A null text or value
         * becomes an empty string, and rateList must be non-null because of the !!.
         */
        private fun setupPolicyInterruptionRate() {
            val keyValueArray = ArrayList<KeyValueModel>()
            for (policyInterruptionRate in mGetPolicyInterruptionRateResponse?.rateList!!) {
                keyValueArray.add(
                    KeyValueModel(
                        policyInterruptionRate.text ?: "",
                        policyInterruptionRate.value ?: "",
                        policyInterruptionRate.infoButtonText
                    )
                )
            }

            binding.rvContractDetailGeneral.layoutManager =
                LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter =
                ContractDetailTextAdapter(keyValueArray)
        }
    }

    /**
     * Bound at position 3. The row is shown unless setData's hiding rule applies, and payment
     * details are fetched on first expansion and cached.
     */
    inner class PaymentInfoViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail
        private var mGetLifePolicyPaymentInfoResponse: GetLifePolicyPaymentInfoResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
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
                if (mGetLifePolicyPaymentInfoResponse == null) {
                    getLifePolicyPaymentInfo()
                } else {
                    setupLifePolicyPaymentInfo()
                }
            }
        }

        /**
         * Hidden in two cases: a group contract (sozlesmeTipi Grup) whose isTaxCalculationVisible
         * is exactly false, or showToHolderFlag true. A null isTaxCalculationVisible does not
         * hide, because null == false is false. Example: a group contract with a null flag and
         * showToHolderFlag false is shown.
         */
        fun setData() {
            if ((bundle.insurance.grupHayatSozlesmesi?.sozlesmeTipi == GrupHayatTipiEnum.Grup &&
                        bundle.lifeDetail.isTaxCalculationVisible == false)
                || bundle.insurance.showToHolderFlag == true
            ) {
                itemView.layoutParams.height = 0 //no content
            } else {
                headerText.text = "Ödeme Bilgileri"
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_odemebilgileri
                    )
                )
            }
        }

        /**
         * Same identifiers as the other fetches. The response is cached in
         * mGetLifePolicyPaymentInfoResponse once a body arrives.
         */
        fun getLifePolicyPaymentInfo() {
            val request = GetLifePolicyPaymentInfoRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.grupHayatSozlesmesi = bundle.insurance.grupHayatSozlesmesi
            binding.slContractDetail.showLoading()
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getLifePolicyPaymentInfo(request)

            call?.RequestBuilder(
                itemView.context,
                listener = object : Callback<GetLifePolicyPaymentInfoResponse> {
                    override fun onResponse(
                        call: Call<GetLifePolicyPaymentInfoResponse>,
                        response: Response<GetLifePolicyPaymentInfoResponse>
                    ) {
                        mGetLifePolicyPaymentInfoResponse = response.body()
                        if (mGetLifePolicyPaymentInfoResponse != null) {
                            setupLifePolicyPaymentInfo()
                        }
                    }

                    override fun onFailure(call: Call<GetLifePolicyPaymentInfoResponse>, t: Throwable) {}
                },
                showLoading = true
            )
        }

        /**
         * Each entry from getPrimOdemeBilgileri uses the first value it has. A numeric valueDouble
         * is formatted as money in the entry's own paraBirimi, falling back to the bundle's
         * birikimKuru when paraBirimi is null. Otherwise the text value is used. An entry with
         * both null produces no row. text must be non-null for every entry that produces a row,
         * and the list itself must be non-null.
         */
        private fun setupLifePolicyPaymentInfo() {
            val keyValueArray = ArrayList<KeyValueModel>()
            for (lifePolicyPaymentInfo in mGetLifePolicyPaymentInfoResponse?.getPrimOdemeBilgileri()!!) {
                if (lifePolicyPaymentInfo.valueDouble != null) {
                    keyValueArray.add(
                        KeyValueModel(
                            lifePolicyPaymentInfo.text!!,
                            lifePolicyPaymentInfo.valueDouble.getMoneyText(
                                lifePolicyPaymentInfo.paraBirimi
                                    ?: bundle.lifeDetail.birikimKuru
                            ),
                            lifePolicyPaymentInfo.infoButtonText
                        )
                    )
                } else if (lifePolicyPaymentInfo.value != null) {
                    keyValueArray.add(
                        KeyValueModel(
                            lifePolicyPaymentInfo.text!!,
                            lifePolicyPaymentInfo.value!!,
                            lifePolicyPaymentInfo.infoButtonText
                        )
                    )
                }
            }

            binding.rvContractDetailGeneral.layoutManager =
                LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter =
                ContractDetailTextAdapter(keyValueArray)
        }
    }

    /**
     * Bound at position 1 and uses no network. The rows come straight from the bundle, with a
     * footnote text under the nested list explaining the starred labels.
     */
    inner class WealthViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val recyclerViewInfo: TextView = binding.rvContractDetailInfo
        /**
         * Read once when the holder is created, from the freshly inflated layout params. setData
         * can then restore the row after an earlier bind of the same view set its height to zero.
         */
        private val defaultHeight = itemView.layoutParams.height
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
         * The rows are rebuilt from the current bundle on every expansion, so they never go stale
         * between binds.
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
                setupPaymentInformationList()
            }
        }

        /**
         * Shown for BirikimSigortasi and GelirSigortasi, with the original height restored. The
         * footnote is chosen separately by type. For other types recyclerViewInfo is not written
         * here.
         */
        fun setData() {
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi ||
                bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                itemView.layoutParams.height = defaultHeight
                headerText.text= "Varlıklar"
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_varlikla
                    )
                )
            } else {
                itemView.layoutParams.height = 0 //no content
            }

            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
                var msg = ""
                // With lastFundDate empty, the footnote names changePremiumFundDate when that is
                // present. With both empty, msg stays empty and setHtmlText clears the footnote. A
                // non-empty lastFundDate always wins.
                if (bundle.lifeDetail.lastFundDate.isNullOrEmpty()) {
                    if (!bundle.lifeDetail.changePremiumFundDate.isNullOrEmpty()) {
                        msg = "*Poliçenizde devam eden işlem nedeniyle ${bundle.lifeDetail.changePremiumFundDate ?: ""} tarihli verileriniz görüntülenmektedir."
                    }
                } else {
                    msg = "*"+bundle.lifeDetail.lastFundDate+" tarihli kar paylı kapital bilgisini yansıtır."
                }
                recyclerViewInfo.setHtmlText(msg)
            } else if (bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                // The single and double stars match the labels "Kar Paylı Kapital*" and "Yıl Sonu
                // Kar Paylı Kapital**" built for GelirSigortasi. A missing date leaves the text
                // with an empty slot before "tarihli".
                val msg = "*${bundle.lifeDetail.gelirSigortasiBilgileri?.karPayliKapitalTarihi?.toDateText() ?: ""} tarihli kar paylı kapital bilgisini yansıtır." +
                        "<br>**${bundle.lifeDetail.gelirSigortasiBilgileri?.yilSonuKarPayliKapitalTarihi?.toDateText() ?: ""} tarihli yıl sonu kar paylı kapital bilgisini yansıtır."
                recyclerViewInfo.setHtmlText(msg)
            }
        }

        /**
         * For BirikimSigortasi it builds two rows, the accumulated amount and the total premium
         * paid, from lifeDetail. Every other type gets three rows: two values from
         * gelirSigortasiBilgileri, which may be null and are then passed to getMoneyText as null,
         * and the insurance's baslangicTutari. All amounts are formatted in birikimKuru.
         */
        private fun setupPaymentInformationList() {
            val keyValueArray = ArrayList<KeyValueModel>()
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
                keyValueArray.add(
                    KeyValueModel(
                        "Kar Paylı Kapital*",
                        bundle.lifeDetail.birikimTutari.getMoneyText(
                            bundle.lifeDetail.birikimKuru
                        )
                    )
                )

                keyValueArray.add(
                    KeyValueModel(
                        "Ödenen Toplam Prim Tutarı",
                        bundle.lifeDetail.odenenToplamPrimTutari.getMoneyText(
                            bundle.lifeDetail.birikimKuru
                        )
                    )
                )
            } else
            {
                // gelir is false only for types whose row setData hides, so the unstarred labels
                // never appear in a visible row.
                val gelir = bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi

                keyValueArray.add(
                    KeyValueModel(
                        "Kar Paylı Kapital${if (gelir) "*" else ""}",
                        (bundle.lifeDetail.gelirSigortasiBilgileri?.birikimTutari).getMoneyText(
                            bundle.lifeDetail.birikimKuru
                        )
                    )
                )

                keyValueArray.add(
                    KeyValueModel(
                        "Yıl Sonu Kar Paylı Kapital${if (gelir) "**" else ""}",
                        (bundle.lifeDetail.gelirSigortasiBilgileri?.tahminiYilSonuKapitali).getMoneyText(
                            bundle.lifeDetail.birikimKuru
                        )
                    )
                )

                keyValueArray.add(
                    KeyValueModel(
                        "Başlangıç Kapitali",
                        bundle.insurance.baslangicTutari.getMoneyText(
                            bundle.lifeDetail.birikimKuru
                        )
                    )
                )
            }

            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context)
            recyclerView.adapter =
                ContractDetailTextAdapter(keyValueArray)
        }
    }

    /**
     * Bound at position 0 and always shown, with no fetch. It is the only holder whose setData
     * re-applies the expansion state, because it is the one the adapter opens automatically.
     */
    inner class ImportantDatesViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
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
            headerText.text = "Önemli Tarihler"
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_onemlitarihler
                )
            )

            // Syncs the expandable layout and arrow with expandedPositions on every bind, since a
            // reused view may still show another state. This path does not rebuild the dates list;
            // that happens only in toggleExpansion.
            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        /**
         * performClick runs the listener set in init. The automatic opening therefore follows the
         * same path as a user tap, including the NO_POSITION check.
         */
        fun triggerClick() {
            itemView.performClick()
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
                setupImportantDatesList()
            }
        }

        /**
         * The start and end dates are shown as the stored strings, with null as empty. The
         * tenzilDate row is added only when that value is non-empty, so the list has two or three
         * rows.
         */
        private fun setupImportantDatesList() {
            val keyValueArray = ArrayList<KeyValueModel>()
            keyValueArray.add(
                KeyValueModel(
                    "Poliçe Başlangıç Tarihi", bundle.insurance.startDate ?: ""
                )
            )
            keyValueArray.add(
                KeyValueModel(
                    "Poliçe Bitiş Tarihi", bundle.insurance.endDate ?: ""
                )
            )
            if (!bundle.insurance.tenzilDate.isNullOrEmpty()) {
                keyValueArray.add(
                    KeyValueModel(
                        "Ücretsiz Sigortaya Dönüşme Tarihi", bundle.insurance.tenzilDate!!
                    )
                )
            }

            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTextAdapter(keyValueArray)
        }
    }

    /**
     * Bound at position 6 and always shown. The beneficiary list is fetched on first expansion and
     * cached in this holder instance.
     */
    inner class BeneficiaryInfoViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val statefulLayout: StatefulLayout = binding.slContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private var mGetBeneficiaryInfoResponse: GetBeneficiaryInfoResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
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
                if (mGetBeneficiaryInfoResponse == null) {
                    statefulLayout.showLoading()
                    getBeneficiaryInfo()
                } else {
                    setupBeneficiaryInfo()
                }
            }
        }

        fun setData() {
            binding.tvHeaderContractDetail.text= "Lehtar Bilgileri"
            binding.ivContractDetail.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_lehtar
                )
            )
        }

        /**
         * Unlike the other requests, this one sends only pid, grp and pol, with no group contract
         * object.
         */
        fun getBeneficiaryInfo() {
            val request = GetBeneficiaryInfoRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            binding.slContractDetail.showLoading()
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getBeneficiaryInfo(request)

            call?.RequestBuilder(
                itemView.context,
                listener = object : Callback<GetBeneficiaryInfoResponse> {
                    override fun onResponse(
                        call: Call<GetBeneficiaryInfoResponse>,
                        response: Response<GetBeneficiaryInfoResponse>
                    ) {
                        // Builds the table even when the body is null; setupBeneficiaryInfo then
                        // shows zero rows. The cache stays null in that case, so the next
                        // expansion requests again.
                        mGetBeneficiaryInfoResponse = response.body()
                        setupBeneficiaryInfo()
                    }

                    override fun onFailure(call: Call<GetBeneficiaryInfoResponse>, t: Throwable) {}
                },
                showLoading = true
            )
        }

        /**
         * Builds a one-column table headed "Lehtar" with one row per beneficiary name, in response
         * order. Null names become empty strings, and a null response or list gives an empty
         * table.
         */
        private fun setupBeneficiaryInfo() {
            val singleRowArray = ArrayList<String>()
            mGetBeneficiaryInfoResponse?.beneficiaryList?.forEach {
                singleRowArray.add(it.name ?: "")
            }
            binding.rvContractDetailGeneral.layoutManager =
                LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter =
                SingleColumnTableAdapter("Lehtar", singleRowArray)
        }
    }

    /**
     * Bound at position 4 and shown only for BirikimSigortasi and GelirSigortasi. Yearly rates are
     * fetched on first expansion and cached in this holder instance.
     */
    inner class AnnualProfitPercentageViewHolder(val binding: ListItemContractDetailGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private var mGetListOfAnnualProfitPercentageRateResponse: GetListOfAnnualProfitPercentageRateResponse? =
            null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    toggleExpansion(position)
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
                if (mGetListOfAnnualProfitPercentageRateResponse == null) {
                    getListOfAnnualProfitPercentageRate()
                } else {
                    setupListOfAnnualProfitPercentageRate()
                }
            }
        }

        fun setData() {
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi
                || bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi
            ) {
                binding.tvHeaderContractDetail.text= "Kar Payı Oranları"
                binding.ivContractDetail.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_karpayioranlar_i
                    )
                )
            } else {
                itemView.layoutParams.height = 0 //no content
            }
        }

        /**
         * Besides pid, grp and pol, the request carries the premium currency primKuru, the group
         * contract's birikimliTipi and the policy start date converted to the server's format.
         */
        fun getListOfAnnualProfitPercentageRate() {
            val request = GetListOfAnnualProfitPercentageRateRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.currency = bundle.insurance.primKuru
            request.birikimliTipi = bundle.insurance.grupHayatSozlesmesi?.birikimliTipi
            // Converts startDate from day.month.year with dots to year-month-day with dashes.
            // parse reads from the start of the string and may ignore trailing text, so a value
            // with a time after the date still converts.
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val sdfServer = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A null startDate makes the !! throw inside the try, so policyStartDate is set to
            // null. A string that does not parse is sent unchanged.
            try {
                request.policyStartDate = sdfServer.format(sdf.parse(bundle.insurance.startDate!!))
            } catch (ex: Exception) {
                request.policyStartDate = bundle.insurance.startDate
            }
            binding.slContractDetail.showLoading()
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getListOfAnnualProfitPercentageRate(request)

            call?.RequestBuilder(
                itemView.context,
                listener = object : Callback<GetListOfAnnualProfitPercentageRateResponse> {
                    override fun onResponse(
                        call: Call<GetListOfAnnualProfitPercentageRateResponse>,
                        response: Response<GetListOfAnnualProfitPercentageRateResponse>
                    ) {
                        // A null body keeps the cache empty and the table unchanged, so the next
                        // expansion refetches.
                        mGetListOfAnnualProfitPercentageRateResponse = response.body()
                        if (mGetListOfAnnualProfitPercentageRateResponse != null) {
                            setupListOfAnnualProfitPercentageRate()
                        }
                    }

                    override fun onFailure(
                        call: Call<GetListOfAnnualProfitPercentageRateResponse>,
                        t: Throwable
                    ) {}
                },
                showLoading = true
            )
        }

        /**
         * Both the response and its percentageList must be non-null, since the !! throws
         * otherwise. Each entry becomes a row pairing its year as text (null becomes "0") with "%"
         * followed by the rate (a null rate leaves just "%"). Example: year 2 and rate 12.5 give
         * the row "2" and "%12.5".
         */
        private fun setupListOfAnnualProfitPercentageRate() {
            val keyValueArray = ArrayList<KeyValueModel>()
            for (percentage in mGetListOfAnnualProfitPercentageRateResponse!!.percentageList!!) {
                keyValueArray.add(
                    KeyValueModel(
                        (percentage.year ?: 0).toString(),
                        "%" + (percentage.rate ?: "")
                    )
                )
            }

            binding.rvContractDetailGeneral.layoutManager =
                LinearLayoutManager(itemView.context)
            // The second column header embeds the currency text for birikimKuru, which must be
            // non-null because of the !!. Example: a known currency code gives "Oran (" + its text
            // + ")".
            binding.rvContractDetailGeneral.adapter =
                ContractDetailTableAdapter(
                    "Yıl", "Oran (${CommonUtils.getCurrencyText(bundle.lifeDetail.birikimKuru!!)})", keyValueArray
                )
        }
    }
}
