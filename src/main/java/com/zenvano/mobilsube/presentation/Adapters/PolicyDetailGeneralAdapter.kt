/*
 * Builds the general section of a policy detail screen as eight fixed, collapsible rows, all drawn
 * from the one PolicyInfoDetailModel passed in. Each row has its own inner holder class, but they
 * all inflate the same layout: a header with an icon and an arrow, an ExpandableLayout, a
 * StatefulLayout and an inner RecyclerView. Rows that do not apply to the policy are hidden by
 * setting their height to 0. Which rows are open is kept in one set shared by all holders, keyed
 * by adapter position. Some rows fill their inner list from the bundle; the others fetch data
 * through Retrofit on first expand and cache the response in the holder.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.data.dto.enums.InsuranceTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PolicyDetailGeneralEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetBeneficiaryInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetBeneficiaryInfoResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetCostOfRetentionRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetCostOfRetentionResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePolicyPaymentInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePolicyPaymentInfoResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetListOfAnnualProfitPercentageRateRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetListOfAnnualProfitPercentageRateResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetPolicyInterruptionRateRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetPolicyInterruptionRateResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemContractDetailGeneralBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.domain.model.PolicyInfoDetailModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout.StatefulLayout

import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rows are addressed by fixed position, not by a data list, so the bundle is the only input.
 * Position, view type and holder class must stay in step across getItemViewType,
 * onCreateViewHolder and onBindViewHolder.
 */
class PolicyDetailGeneralAdapter(var bundle: PolicyInfoDetailModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter positions of the rows that are currently open. Every holder's toggleExpansion adds
     * or removes its own position here, and ImportantDatesViewHolder.setData reads it back when a
     * row is rebound.
     */
    private val expandedPositions = mutableSetOf<Int>()

    // Important Dates is opened automatically only once
    private var importantDatesAutoOpened = false

    /**
     * getItemViewType returns PolicyDetailGeneralEnum values, but these branches match plain
     * numbers. Each enum value must therefore equal the number used here, or a row gets the wrong
     * holder and the cast in onBindViewHolder fails.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every view type inflates the same layout. attachToRoot is false because RecyclerView
        // attaches the view itself, while passing the parent still gives the root its layout
        // params, which WealthViewHolder reads as its default height.
        val binding =
            ListItemContractDetailGeneralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            0 -> ImportantDatesViewHolder(binding)
            1 -> WealthViewHolder(binding)
            2 -> WarrantViewHolder(binding)
            3 -> PaymentInfoViewHolder(binding)
            4 -> AnnualProfitPercentageViewHolder(binding)
            5 -> PolicyInterruptionRateViewHolder(binding)
            6 -> BeneficiaryInfoViewHolder(binding)
            else -> CostOfRetentionViewHolder(binding)
        }
    }

    /**
     * Maps position to view type one to one for positions 0 to 6. Any other position, which with a
     * count of 8 is only position 7, falls to the CostOfRetention type.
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
     * Dispatches on the view type again and casts the holder. Only row 0 gets its position passed
     * in, because its setData restores the open or closed state from expandedPositions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val h = holder as ImportantDatesViewHolder
                h.setData(position)
                // performClick goes through the click listener and toggles row 0. The first bind
                // therefore opens the dates section. A later rebind of row 0 keeps the state that
                // setData applied.
                if (position == 0 && !importantDatesAutoOpened) {
                    importantDatesAutoOpened = true
                    h.triggerClick()
                }
            }
            1 -> (holder as WealthViewHolder).setData()
            2 -> (holder as WarrantViewHolder).setData()
            3 -> (holder as PaymentInfoViewHolder).setData()
            4 -> (holder as AnnualProfitPercentageViewHolder).setData()
            5 -> (holder as PolicyInterruptionRateViewHolder).setData()
            6 -> (holder as BeneficiaryInfoViewHolder).setData()
            else -> (holder as CostOfRetentionViewHolder).setData()
        }
    }

    /**
     * The row count is fixed. Rows that do not apply still count here and are hidden by a zero
     * height rather than being removed.
     */
    override fun getItemCount(): Int = 8

    /**
     * Row 0 shows the policy dates. Its content comes from the bundle alone, with no network call.
     */
    inner class ImportantDatesViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail

        init {
            // adapterPosition is NO_POSITION while the holder is not bound to a laid-out row, for
            // example during removal, so clicks at that moment are ignored.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        /**
         * Sets the header and icon, then brings the expand state and the arrow angle in line with
         * expandedPositions. The inner list is filled only in toggleExpansion, not here.
         */
        fun setData(position: Int) {
            headerText.text = "Önemli Tarihler"
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, com.zenvano.mobilsube.R.drawable.ic_onemlitarihler))
            if (expandedPositions.contains(position)) {
                expandableLayout.expand()
                arrow.animate().rotation(180f).start()
            } else {
                expandableLayout.collapse()
                arrow.animate().rotation(0f).start()
            }
        }

        fun triggerClick() {
            itemView.performClick()
        }

        /**
         * The same toggle pattern appears in every holder: if the position is open, it collapses,
         * is removed from the set and the arrow goes to 0°; otherwise it expands, is added and the
         * arrow goes to 180°. The list is then rebuilt on every expand.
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
                setupImportantDatesList()
            }
        }

        /**
         * Start and end dates are always listed, with a null becoming an empty value. The third
         * row is added only when tenzilDate is non-empty. For example, an empty tenzilDate gives
         * two rows, while "01.01.2030" gives three.
         */
        private fun setupImportantDatesList() {
            val list = ArrayList<KeyValueModel>()
            list.add(KeyValueModel("Poliçe Başlangıç Tarihi", bundle.insurance.startDate ?: ""))
            list.add(KeyValueModel("Poliçe Bitiş Tarihi", bundle.insurance.endDate ?: ""))
            if (bundle.insurance.tenzilDate.isNullOrEmpty().not())
                list.add(KeyValueModel("Ücretsiz Sigortaya Dönüşme Tarihi", bundle.insurance.tenzilDate!!))
            // A new layout manager and a new ContractDetailTextAdapter are set on each expand, so
            // the rows always reflect the current bundle.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTextAdapter(list)
        }
    }

    /**
     * Row 1 shows capital amounts and a footnote text. It is visible only for BirikimSigortasi and
     * GelirSigortasi.
     */
    inner class WealthViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val recyclerView: RecyclerView = binding.rvContractDetailGeneral
        private val recyclerViewInfo: TextView = binding.rvContractDetailInfo
        /**
         * Captured once, when the holder is built, from the inflated layout params. setData writes
         * it back so that a recycled holder that was set to height 0 for one policy becomes
         * visible again for a matching one.
         */
        private val defaultHeight = itemView.layoutParams.height
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        fun setData() {
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi ||
                bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                itemView.layoutParams.height = defaultHeight
                headerText.text = "Varlıklar"
                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    com.zenvano.mobilsube.R.drawable.ic_varlikla))
                // The footnote starts empty and is set only for the two visible types; the later
                // GelirSigortasi branch overwrites anything set before it.
                var text = ""
                if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
                    // lastFundDate takes priority. changePremiumFundDate is used only when
                    // lastFundDate is null or empty, and with neither one the footnote stays
                    // blank.
                    text = if (bundle.lifeDetail.lastFundDate.isNullOrEmpty().not()) {
                        "*${bundle.lifeDetail.lastFundDate ?: ""} tarihli kar paylı kapital bilgisini yansıtır."
                    } else if (bundle.lifeDetail.changePremiumFundDate.isNullOrEmpty().not()) {
                        "*Poliçenizde devam eden işlem nedeniyle ${bundle.lifeDetail.changePremiumFundDate ?: ""} tarihli verileriniz görüntülenmektedir."
                    } else {
                        ""
                    }
                }

                if (bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                    // Two footnotes are joined with an HTML <br>, which setHtmlText renders as a
                    // line break. The "*" and "**" markers match the labels set in
                    // setupPaymentInformationList. A missing date leaves an empty slot in the
                    // sentence.
                    text = "*${bundle.lifeDetail.gelirSigortasiBilgileri?.karPayliKapitalTarihi?.toDateText() ?: ""} " +
                            "tarihli kar paylı kapital bilgisini yansıtır.<br>**${bundle.lifeDetail.gelirSigortasiBilgileri?.yilSonuKarPayliKapitalTarihi?.toDateText() ?: ""} " +
                            "tarihli yıl sonu kar paylı kapital bilgisini yansıtır."
                }

                recyclerViewInfo.setHtmlText(text)
            } else {
                // Any other insurance type collapses the row to zero height so that it takes no
                // space in the list.
                itemView.layoutParams.height = 0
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
                setupPaymentInformationList()
            }
        }

        /**
         * BirikimSigortasi gives two rows read directly from lifeDetail. Other types give three
         * rows read from gelirSigortasiBilgileri and the starting amount, all formatted in
         * birikimKuru.
         */
        private fun setupPaymentInformationList() {
            val list = ArrayList<KeyValueModel>()
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
                list.add(KeyValueModel("Kar Paylı Kapital*",
                    bundle.lifeDetail.birikimTutari.getMoneyText(bundle.lifeDetail.birikimKuru)))
                list.add(KeyValueModel("Ödenen Toplam Prim Tutarı",
                    bundle.lifeDetail.odenenToplamPrimTutari.getMoneyText(bundle.lifeDetail.birikimKuru)))
            } else {
                // The stars are added only for GelirSigortasi, so they match the footnotes that
                // setData writes only for that type.
                val isIncomeInsurance = bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi
                list.add(KeyValueModel("Kar Paylı Kapital${if (isIncomeInsurance) "*" else ""}",
                    bundle.lifeDetail.gelirSigortasiBilgileri?.birikimTutari.getMoneyText(bundle.lifeDetail.birikimKuru)))
                list.add(KeyValueModel("Yıl Sonu Kar Paylı Kapital${if (isIncomeInsurance) "**" else ""}",
                    bundle.lifeDetail.gelirSigortasiBilgileri?.tahminiYilSonuKapitali.getMoneyText(bundle.lifeDetail.birikimKuru)))
                list.add(KeyValueModel("Başlangıç Kapitali",
                    bundle.insurance.baslangicTutari.getMoneyText(bundle.lifeDetail.birikimKuru)))
            }

            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = ContractDetailTextAdapter(list)
        }
    }

    /**
     * Row 2 lists the policy's coverages. The list is built in setData rather than on expand,
     * because whether the row is shown depends on whether the list is empty.
     */
    inner class WarrantViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        /**
         * Holds the coverage rows between setData and toggleExpansion. It is the same list object
         * that is handed to the inner adapter.
         */
        private val list = ArrayList<KeyValueModel>()

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        fun setData() {
            // Cleared first so that rebinding the holder does not append the same coverages twice.
            list.clear()
            // teminatlar must be non-null when this row is bound, since the assertion throws
            // otherwise. Each of its three groups may be null, and a null group simply adds
            // nothing.
            bundle.lifeDetail.teminatlar!!.apply {
                ozelTeminatlar?.apply {
                    // Every coverage follows the same rule: a null amount or an amount equal to
                    // 0.0 is skipped, and any other amount becomes a row formatted in birikimKuru.
                    // For example, 0 leaves no row, while 25000 adds one. The order of these
                    // blocks sets the order on screen.
                    isGoremezlikTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel(
                            "İş Görmezlik ", it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    tehlikeliHastalikTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel(
                            "Tehlikeli Hastalık ", it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                }
                genelTeminatlar?.apply {
                    tamVeKaliciSakatlikTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Tam Ve Kalıcı Sakatlık",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    yasamKaybiTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Yaşam Kaybı",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    yasamTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Yaşam ",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    topluTasimaYasamKaybiTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Toplu Taşıma Yaşam Kaybı ",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    primIadeTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Prim İade ",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                }
                kazaSonucuTeminatlar?.apply {
                    kazaSonucuGelirKaybiTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Kaza Sonucu Gelir Kaybı",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    kazaSonucuHastanedeGundelikTazminat?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Kaza Sonucu Hastanede Gündelik Tazminatı ",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    kazaSonucuTedaviGiderleri?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Kaza Sonucu Tedavi Gideri Masrafları",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                    kazaSonucuYasamKaybiTeminati?.toDouble()?.let {
                        // This is the only coverage row that carries a third argument: an info
                        // text passed to KeyValueModel along with the label and amount.
                        if (it != 0.0) list.add(KeyValueModel("Kaza Sonucu Yaşam Kaybı ",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru),
                            "Kaza sonucu yaşam kaybı halinde ödenecek toplam tazminat tutarı gösterilmektedir."))
                    }
                    kazaSonucuKaliciSakatlikTeminati?.toDouble()?.let {
                        if (it != 0.0) list.add(KeyValueModel("Kaza Sonucu Kalıcı Sakatlık ",
                            it.getMoneyText(bundle.lifeDetail.birikimKuru)))
                    }
                }
            }

            // The header is set only when there is at least one coverage and the type is not
            // GelirSigortasi. Otherwise the row gets zero height, so a policy with every coverage
            // at zero shows no coverage row.
            if (list.isNotEmpty() && bundle.insurance.insuranceType != InsuranceTypeEnum.GelirSigortasi) {
                binding.tvHeaderContractDetail.text = "Teminatlar"
                binding.ivContractDetail.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    com.zenvano.mobilsube.R.drawable.ic_teminatlar))
            } else {
                itemView.layoutParams.height = 0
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
                setupWarrantList(list)
            }
        }

        /**
         * Receives the field list built in setData, so expanding shows exactly what the last bind
         * collected.
         */
        private fun setupWarrantList(list: ArrayList<KeyValueModel>) {
            binding.rvContractDetailGeneral.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter = ContractDetailTextAdapter(list)
        }
    }

    /**
     * Row 3 shows payment details fetched from the server on first expand and kept in
     * mHolder-level cache for later expands.
     */
    inner class PaymentInfoViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.tvHeaderContractDetail
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        private val icon: ImageView = binding.ivContractDetail
        /**
         * Cached response. It stays null until a request returns a body, so a null value here
         * means the next expand fetches again.
         */
        var mGetLifePolicyPaymentInfoResponse: GetLifePolicyPaymentInfoResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        fun setData() {
            // Hidden for a Grup contract whose isTaxCalculationVisible is exactly false, or
            // whenever showToHolderFlag is true. A null in either flag does not hide the row,
            // because the comparisons are == false and == true.
            if ((bundle.insurance.grupHayatSozlesmesi?.sozlesmeTipi == GrupHayatTipiEnum.Grup &&
                        bundle.lifeDetail.isTaxCalculationVisible == false) ||
                bundle.insurance.showToHolderFlag == true) {
                 itemView.layoutParams.height = 0
            } else {
                headerText.text = "Ödeme Bilgileri"
                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    com.zenvano.mobilsube.R.drawable.ic_odemebilgileri))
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
                // The first expand fetches; later expands rebuild the list from the cached
                // response without a network call.
                if (mGetLifePolicyPaymentInfoResponse == null) getLifePolicyPaymentInfo()
                else setupLifePolicyPaymentInfo()
            }
        }

        /**
         * The request carries the pid from MyApplication plus the policy's grp, pol and group
         * contract. The StatefulLayout shows loading until the callback switches it back.
         */
        fun getLifePolicyPaymentInfo() {
            val request = GetLifePolicyPaymentInfoRequest()
            request.pid = MyApplication.instance?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.grupHayatSozlesmesi = bundle.insurance.grupHayatSozlesmesi
            binding.slContractDetail.showLoading()
            // Both steps use safe calls, so if no client is available no request is sent and no
            // callback runs.
            val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call = apiInterface?.getLifePolicyPaymentInfo(request)
            call?.RequestBuilder(itemView.context, object : Callback<GetLifePolicyPaymentInfoResponse> {
                override fun onResponse(
                    call: Call<GetLifePolicyPaymentInfoResponse>,
                    response: Response<GetLifePolicyPaymentInfoResponse>
                ) {
                    // A null body leaves the cache null and shows empty content. The next expand
                    // then retries the request rather than reusing a result.
                    mGetLifePolicyPaymentInfoResponse = response.body()
                    if (mGetLifePolicyPaymentInfoResponse != null) setupLifePolicyPaymentInfo()
                    else binding.slContractDetail.showContent()
                }

                // A failure only switches the view back to content. The cache stays null, so the
                // next expand tries again.
                override fun onFailure(call: Call<GetLifePolicyPaymentInfoResponse>, t: Throwable) {
                    binding.slContractDetail.showContent()
                }
            }, null, true)
        }

        /**
         * An item with valueDouble is shown as money in its own paraBirimi, or in birikimKuru when
         * that is null. An item with only value shows the raw string, and an item with neither is
         * left out. For example, valueDouble 1500.0 with paraBirimi null is formatted in
         * birikimKuru.
         */
        fun setupLifePolicyPaymentInfo() {
            binding.slContractDetail.showContent()
            val list = ArrayList<KeyValueModel>()
            // Must only run once the cache holds a response whose primOdemeBilgileri is non-null,
            // as the assertions throw otherwise. Each kept item's text must also be non-null.
            mGetLifePolicyPaymentInfoResponse!!.primOdemeBilgileri!!.forEach {
                if (it.valueDouble != null) {
                    list.add(KeyValueModel(
                        it.text!!,
                        it.valueDouble.getMoneyText(it.paraBirimi ?: bundle.lifeDetail.birikimKuru),
                        it.infoButtonText))
                } else if (it.value != null) {
                    list.add(KeyValueModel(it.text!!, it.value!!, it.infoButtonText))
                }
            }
            binding.rvContractDetailGeneral.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter = ContractDetailTextAdapter(list)
        }
    }

    /**
     * Row 4 shows yearly profit rates as a two-column table. It is visible only for
     * BirikimSigortasi and GelirSigortasi and fetched on first expand.
     */
    inner class AnnualProfitPercentageViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        /**
         * Cached rate response. Once it is non-null, toggleExpansion reuses it instead of fetching
         * again.
         */
        var mGetListOfAnnualProfitPercentageRateResponse: GetListOfAnnualProfitPercentageRateResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        fun setData() {
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi ||
                bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                binding.tvHeaderContractDetail.text = "Kar Payı Oranları"
                binding.ivContractDetail.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    com.zenvano.mobilsube.R.drawable.ic_karpayioranlar_i))
            } else {
                itemView.layoutParams.height = 0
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
                if (mGetListOfAnnualProfitPercentageRateResponse == null) getListOfAnnualProfitPercentageRate()
                else setupListOfAnnualProfitPercentageRate()
            }
        }

        /**
         * Besides pid, grp and pol, this request sends the premium currency, the group contract's
         * birikimliTipi and the policy start date in a different format.
         */
        fun getListOfAnnualProfitPercentageRate() {
            val request = GetListOfAnnualProfitPercentageRateRequest()
            request.pid = MyApplication.instance?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.currency = bundle.insurance.primKuru
            request.birikimliTipi = bundle.insurance.grupHayatSozlesmesi?.birikimliTipi

            // The start date is parsed as day.month.year and sent as year-month-day, so
            // "05.03.2020" becomes "2020-03-05". If startDate is null, the assertion throws
            // NullPointerException inside the try, and that or any parse error falls back to the
            // raw startDate.
            val dateFormatIn = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val dateFormatOut = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            request.policyStartDate = try { dateFormatOut.format(dateFormatIn.parse(bundle.insurance.startDate!!)) } catch (e: Exception) { bundle.insurance.startDate }

            binding.slContractDetail.showLoading()
            val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call = apiInterface?.getListOfAnnualProfitPercentageRate(request)
            call?.RequestBuilder(itemView.context, object : Callback<GetListOfAnnualProfitPercentageRateResponse> {
                override fun onResponse(
                    call: Call<GetListOfAnnualProfitPercentageRateResponse>,
                    response: Response<GetListOfAnnualProfitPercentageRateResponse>
                ) {
                    // The list is built only when the body is non-null. A null body leaves the
                    // cache null, so the next expand fetches again.
                    mGetListOfAnnualProfitPercentageRateResponse = response.body()
                    if (mGetListOfAnnualProfitPercentageRateResponse != null) setupListOfAnnualProfitPercentageRate()
                }

                override fun onFailure(call: Call<GetListOfAnnualProfitPercentageRateResponse>, t: Throwable) {
                    binding.slContractDetail.showContent()
                }
            }, null, true)
        }

        /**
         * Each rate becomes a Year and Rate row. A null year shows as "0" and a null rate as a
         * bare "%", so year 2021 with rate 12.5 gives "2021" and "%12.5". birikimKuru must be
         * non-null for the column title.
         */
        fun setupListOfAnnualProfitPercentageRate() {
            binding.slContractDetail.showContent()
            val list = ArrayList<KeyValueModel>()
            mGetListOfAnnualProfitPercentageRateResponse!!.percentageList!!.forEach {
                list.add(KeyValueModel("${it.year ?: 0}", "%${it.rate ?: ""}"))
            }
            binding.rvContractDetailGeneral.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter = ContractDetailTableAdapter(
                "Yıl",
                "Oran (${CommonUtils.getCurrencyText(bundle.lifeDetail.birikimKuru!!)})", list)
        }
    }

    /**
     * Row 5 lists deductions fetched on first expand. It is shown for the same two insurance types
     * as rows 1 and 4.
     */
    inner class PolicyInterruptionRateViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        /**
         * Cached deduction response; while it is null, the next expand sends a new request.
         */
        var mGetPolicyInterruptionRateResponse: GetPolicyInterruptionRateResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        fun setData() {
            if (bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi ||
                bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                binding.tvHeaderContractDetail.text = "Kesintiler"
                binding.ivContractDetail.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    com.zenvano.mobilsube.R.drawable.ic_kesintiler))
            } else {
                itemView.layoutParams.height = 0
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
                if (mGetPolicyInterruptionRateResponse == null) getPolicyInterruptionRate()
                else setupPolicyInterruptionRate()
            }
        }

        fun getPolicyInterruptionRate() {
            val request = GetPolicyInterruptionRateRequest()
            request.pid = MyApplication.instance?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.grupHayatSozlesmesi = bundle.insurance.grupHayatSozlesmesi
            binding.slContractDetail.showLoading()
            val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call = apiInterface?.getPolicyInterruptionRate(request)
            call?.RequestBuilder(itemView.context, object : Callback<GetPolicyInterruptionRateResponse> {
                override fun onResponse(
                    call: Call<GetPolicyInterruptionRateResponse>,
                    response: Response<GetPolicyInterruptionRateResponse>
                ) {
                    mGetPolicyInterruptionRateResponse = response.body()
                    // Like the rate row, only a non-null body builds the list and gets reused on
                    // later expands.
                    if (mGetPolicyInterruptionRateResponse != null) setupPolicyInterruptionRate()
                }

                override fun onFailure(call: Call<GetPolicyInterruptionRateResponse>, t: Throwable) {
                    binding.slContractDetail.showContent()
                }
            }, null, true)
        }

        /**
         * Requires a cached response with a non-null rateList. Each item becomes a text row with
         * its optional info text.
         */
        fun setupPolicyInterruptionRate() {
            binding.slContractDetail.showContent()
            val list = ArrayList<KeyValueModel>()
            mGetPolicyInterruptionRateResponse!!.rateList!!.forEach {
                // htmlText is preferred over text as the label, with an empty string when both are
                // null. The result goes through toString to give KeyValueModel a string key. A
                // null value shows as empty.
                val title = it.htmlText ?: (it.text ?: "")
                val value = it.value ?: ""
                list.add(KeyValueModel(title.toString(), value, it.infoButtonText))
            }
            binding.rvContractDetailGeneral.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter = ContractDetailTextAdapter(list)
        }
    }

    /**
     * Row 6 lists beneficiary names. Unlike the other rows it has no visibility check, so it is
     * shown for every policy.
     */
    inner class BeneficiaryInfoViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val statefulLayout: StatefulLayout = binding.slContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        var mGetBeneficiaryInfoResponse: GetBeneficiaryInfoResponse? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        /**
         * Only sets the header and icon. The row never gets zero height here.
         */
        fun setData() {
            binding.tvHeaderContractDetail.text = "Lehtar Bilgileri"
            binding.ivContractDetail.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                com.zenvano.mobilsube.R.drawable.ic_lehtar))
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
                // Loading is shown here before the fetch and again inside getBeneficiaryInfo, so
                // the spinner is up either way.
                if (mGetBeneficiaryInfoResponse == null) {
                    statefulLayout.showLoading()
                    getBeneficiaryInfo()
                } else setupBeneficiaryInfo()
            }
        }

        fun getBeneficiaryInfo() {
            val request = GetBeneficiaryInfoRequest()
            request.pid = MyApplication.instance?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            binding.slContractDetail.showLoading()
            val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call = apiInterface?.getBeneficiaryInfo(request)
            call?.RequestBuilder(itemView.context, object : Callback<GetBeneficiaryInfoResponse> {
                override fun onResponse(
                    call: Call<GetBeneficiaryInfoResponse>,
                    response: Response<GetBeneficiaryInfoResponse>
                ) {
                    mGetBeneficiaryInfoResponse = response.body()
                    // Unlike the other rows, the list is built even when the body is null.
                    // setupBeneficiaryInfo reads the cache through safe calls, so a null body
                    // gives an empty table, and the still-null cache makes the next expand fetch
                    // again.
                    setupBeneficiaryInfo()
                }

                override fun onFailure(call: Call<GetBeneficiaryInfoResponse>, t: Throwable) {
                    binding.slContractDetail.showContent()
                }
            }, null, true)
        }

        /**
         * Each beneficiary's name becomes one cell, with a null name shown as an empty cell, under
         * a single column header.
         */
        fun setupBeneficiaryInfo() {
            binding.slContractDetail.showContent()
            val list = ArrayList<String>()
            mGetBeneficiaryInfoResponse?.beneficiaryList?.forEach { list.add(it.name ?: "") }
            binding.rvContractDetailGeneral.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter = SingleColumnTableAdapter("Lehtar", list)
        }
    }

    /**
     * Row 7 shows the retention value list. Its header text depends on the insurance type or the
     * group contract, and it is fetched on first expand.
     */
    inner class CostOfRetentionViewHolder(val binding: ListItemContractDetailGeneralBinding) : RecyclerView.ViewHolder(binding.root) {
        private val expandableLayout: ExpandableLayout = binding.elContractDetail
        private val arrow: ImageView = binding.ivArrowContractDetail
        var mGetCostOfRetentionResponse: GetCostOfRetentionResponse? = null
        /**
         * When non-null, this message replaces the server's info text on the row whose text is
         * exactly "Brüt Ayrılma Değeri".
         */
        var brutMessage: String? = null

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) toggleExpansion(position)
            }
        }

        /**
         * The row is hidden first whenever showToHolderFlag is true, before any header or icon is
         * set.
         */
        fun setData() {
            if (bundle.insurance.showToHolderFlag == true) {
                itemView.layoutParams.height = 0
                return
            }
            binding.ivContractDetail.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                com.zenvano.mobilsube.R.drawable.ic_i_tiraveikraz))
            // The info button is only offered for savings insurance
            var done = false
            // Checked in order: BirikimSigortasi, then GelirSigortasi, then the group contract's
            // istiraIkrazVisible flag. With none of them, the row gets zero height and an empty
            // header.
            binding.tvHeaderContractDetail.text = when {
                bundle.insurance.insuranceType == InsuranceTypeEnum.BirikimSigortasi ->
                    "İştira ve İkraz Bedeli".also { done = true }
                bundle.insurance.insuranceType == InsuranceTypeEnum.GelirSigortasi ->
                    "Ayrılma Değeri"
                bundle.insurance.grupHayatSozlesmesi?.istiraIkrazVisible == true ->
                    "İştira Bedeli"
                else -> { itemView.layoutParams.height = 0; "" }
            }
            // The info button appears only for the BirikimSigortasi header and only when
            // foreignPolicyInfoButtonText is present. Tapping it opens a bottom sheet with that
            // text.
            if (done && bundle.lifeDetail.foreignPolicyInfoButtonText != null) {
                binding.btnHeaderContractDetailInfo.visibility = View.VISIBLE
                binding.btnHeaderContractDetailInfo.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(itemView.context,
                        bundle.lifeDetail.foreignPolicyInfoButtonText!!)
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
                // The response is fetched once and cached, the same pattern as rows 3 to 6.
                if (mGetCostOfRetentionResponse == null) getCostOfRetention()
                else setupCostOfRetention()
            }
        }

        fun getCostOfRetention() {
            val request = GetCostOfRetentionRequest()
            request.pid = MyApplication.instance?.pid
            request.grp = bundle.insurance.grp
            request.pol = bundle.insurance.pol
            request.grupHayatSozlesmesi = bundle.insurance.grupHayatSozlesmesi
            binding.slContractDetail.showLoading()
            val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
            val call = apiInterface?.getCostOfRetention(request)
            call?.RequestBuilder(itemView.context, object : Callback<GetCostOfRetentionResponse> {
                override fun onResponse(
                    call: Call<GetCostOfRetentionResponse>,
                    response: Response<GetCostOfRetentionResponse>
                ) {
                    // Only a non-null body fills the list; a null one leaves the cache empty for a
                    // retry on the next expand.
                    mGetCostOfRetentionResponse = response.body()
                    if (mGetCostOfRetentionResponse != null) setupCostOfRetention()
                }

                override fun onFailure(call: Call<GetCostOfRetentionResponse>, t: Throwable) {
                    binding.slContractDetail.showContent()
                }
            }, null, true)
        }

        /**
         * costOfRetentionList must be non-null once a response is cached. Every entry becomes a
         * money row in birikimKuru, with a null text shown as empty.
         */
        fun setupCostOfRetention() {
            binding.slContractDetail.showContent()
            val list = ArrayList<KeyValueModel>()
            mGetCostOfRetentionResponse!!.costOfRetentionList!!.forEach {
                // The match is exact: only an entry whose text equals "Brüt Ayrılma Değeri", while
                // brutMessage is set, takes brutMessage as its info text. Every other entry keeps
                // the server's infoButtonText.
                if (it.text == "Brüt Ayrılma Değeri" && brutMessage != null) {
                    list.add(KeyValueModel(it.text ?: "",
                        it.valueDouble.getMoneyText(bundle.lifeDetail.birikimKuru), brutMessage))
                } else {
                    list.add(KeyValueModel(it.text ?: "",
                        it.valueDouble.getMoneyText(bundle.lifeDetail.birikimKuru), it.infoButtonText))
                }
            }
            binding.rvContractDetailGeneral.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvContractDetailGeneral.adapter = ContractDetailTextAdapter(list)
        }
    }
}
