/*
 * Shows the fee details of a BES plan during a sale and lets the user continue to the next sale
 * step. onFragmentShowed drives the work: it asks the server for plan information at most once per
 * sale, using a flag in MyApplication's sale logic store, and it attaches TalkBack announcements
 * to the three expandable fee sections. A successful response stores the offer and order ids and
 * the whole response on the parent. The same response fills the administrative-fee, entrance-fee
 * and fund-management-fee sections with Markdown text. The continue button is wired only on that
 * success path, and it writes the shared global stepIndexBES before calling nextStep.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.isChildBES
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.setTalkbackViewRole
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackSpeechNow
import com.zenvano.mobilsube.data.dto.commonModels.EntranceFee
import com.zenvano.mobilsube.data.dto.commonModels.FundManagementFeeModel
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetPlanInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetPlanInformationResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsBesPlanInfoBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.Adapter3Column
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import io.noties.markwon.Markwon
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSBESPlanInfoFragment : OSBESBaseFragment() {
    /**
     * Assigned in onCreateView. Every method below reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentOsBesPlanInfoBinding

    /**
     * Built in onViewCreated. Until then it is null, and every markwon?.setMarkdown call leaves
     * its text view unchanged.
     */
    var markwon: Markwon? = null

    /**
     * Makes sure the global stepIndexName is set only on the first show of this fragment instance.
     */
    private var isShowed = false
    /**
     * setEntranceFee appends views to llEntranceFee instead of replacing them. This flag stops a
     * second successful response, for example one from the refresh listener, from adding the rows
     * again.
     */
    var isEntranceFeeFilled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOsBesPlanInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        markwon = Markwon.builder(requireContext()).build()
    }

    override fun onFragmentShowed() {
        // The flag is set right after this check. That happens even when productSubType is null
        // and no request goes out, and before any response arrives. So later shows never resend
        // the request, and only the refresh listener can retry it.
        if (MyApplication.instance?.getSaleLogicControl(SaleLogicKeysEnum.CRM_OPPORTUNITY_REQUEST_SENDED) != true) {
            parent?.mProduct?.productSubType?.let {
                getPlanInformationBES(it)
            }
            MyApplication.instance?.setSaleLogicControl(
                SaleLogicKeysEnum.CRM_OPPORTUNITY_REQUEST_SENDED,
                true
            )
        }
        if (!isShowed) {
            stepIndexName = StepIndexName.PLAN_BILGILERI
            isShowed = true
        }
        // Runs on every show, not only the first one, so the expansion listeners are attached
        // again each time.
        setDescription()
    }

    /**
     * Builds the request from the parent's contact details and consent flags, adds the channel
     * data the user arrived with, then sends it behind a loading dialog.
     */
    private fun getPlanInformationBES(type: ProductSubType) {
        val request = GetPlanInformationRequest()
        request.productSubType = type
        request.phoneNumber = parent?.phone?.details
        request.email = parent?.mail?.details
        request.isThereContactPermission = parent?.estfModel?.isThereContactPermission
        request.isThereKVKKPermission = parent?.estfModel?.isThereKVKKPermission

        // Child details are sent only for the CocukBES subtype.
        if (parent?.mProduct?.productSubType == ProductSubType.CocukBES) {
            request.childInfo = parent?.estfModel?.childInfo
        }

        // The ISCEP value sets externalChannel only when it holds visible characters. The value is
        // converted with toInt.
        MyApplication.instance?.getCameWithData(CameWithDataEnum.ISCEP)?.let {
            if (it.isNotBlank() && it.isNotEmpty()) {
                request.externalChannel = it.toInt()
            }
        }

        // The Pazarama channel overrides any channel taken from ISCEP, but only when both the
        // Pazarama UID and the Pazarama channel are non-empty. In that case the UID is sent as
        // externalUniqueId.
        if (!MyApplication.instance?.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_UID)
                .isNullOrEmpty() && !MyApplication.instance?.getCameWithData(
                CameWithDataEnum.PAZARAMA_EXTERNAL_CHANNEL
            ).isNullOrEmpty()
        ) {
            request.externalChannel =
                MyApplication.instance?.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_CHANNEL)
                    ?.toInt()
            request.externalUniqueId =
                MyApplication.instance?.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_UID)
        }

        // Dismissed in both onResponse and onFailure, so the dialog closes whatever the outcome.
        val dialog = DialogUtils.createLoadingDialog(requireContext())
        val apiService =
            ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.getPlanInformationBES(request)
        call?.let {
            // The refresh listener re-runs this method with the same subtype, which rebuilds the
            // request from the current parent and MyApplication data.
            RequestBuilder(it,
                requireContext(),
                object : Callback<GetPlanInformationResponse?> {
                    override fun onResponse(
                        call: Call<GetPlanInformationResponse?>,
                        response: Response<GetPlanInformationResponse?>
                    ) {
                        if (response.isSuccessful) {
                            // Nothing on the screen is filled unless the body reports success.
                            if (response.body()?.success!!) {
                                parent?.estfModel?.let { estfParent ->
                                    estfParent.offerNo = response.body()?.offerNo
                                    estfParent.orderId = response.body()?.orderId
                                }
                                // Kept on the parent so that later steps can read the plan
                                // response.
                                parent?.mGetPlanInformationResponse = response.body()
                                setAdministrativeFee(response.body()?.administrativeFee?.description.orEmpty())
                                // Only the first successful response fills the entrance fees. A
                                // missing list counts as empty.
                                if (!isEntranceFeeFilled) setEntranceFee(response.body()?.entranceFeeList ?: arrayListOf())
                                setFundManagementFee(response.body()?.fundManagementFee)
                                binding.btnPlanInfContinue.setOnClickListener {
                                    // Chooses the next step. A current value of 2 always gives 3.
                                    // A current value of 3 gives 4. Any other value gives 4 for a
                                    // child plan and 3 otherwise. For example, stepIndexBES 1 with
                                    // isChildBES false gives 3.
                                    if (stepIndexBES != 2 && (stepIndexBES == 3 || isChildBES)) {
                                        stepIndexBES = 4
                                    } else {
                                        stepIndexBES = 3
                                    }
                                    nextStep()
                                }
                            }
                        }
                        // Also reached when the HTTP status is not successful or success is false,
                        // so the dialog still closes.
                        controlledDismiss(dialog)
                    }

                    override fun onFailure(
                        call: Call<GetPlanInformationResponse?>,
                        t: Throwable
                    ) {
                        controlledDismiss(dialog)
                    }
                },
                refreshListener = { getPlanInformationBES(type) }
            )
        }
    }

    private fun setAdministrativeFee(value: String) {
        // Renders the description as Markdown into the text view.
        markwon?.setMarkdown(binding.tvAdministrativeFeeDescription, value)

        // Each tap reads isExpanded and flips the section. The TalkBack role text names what the
        // next tap will do. The arrow rotates to 180° while the section is open and back to 0°
        // when it is closed.
        binding.llAdministrativeFeeParent.setOnClickListener {
            if (binding.elAdministrativeFee.isExpanded) {
                binding.llAdministrativeFeeParent.setTalkbackViewRole("Detayını göstermek")
                binding.elAdministrativeFee.collapse()
                binding.ivAdministrativeFeeArrow.animate().rotation(0f).start()
            } else {
                binding.llAdministrativeFeeParent.setTalkbackViewRole("Detayını gizlemek")
                binding.elAdministrativeFee.expand()
                binding.ivAdministrativeFeeArrow.animate().rotation(180f).start()
            }
        }
    }

    /**
     * For each fee, adds three parts in order: a row with the duration and a bold paid
     * description, a Markdown description, and one italic Markdown line per info entry.
     */
    private fun setEntranceFee(list: List<EntranceFee>) {
        // Set before the loop runs, so an empty list also counts as filled.
        isEntranceFeeFilled = true

        for (feeItem in list) {
            val linearLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The dp values are converted to pixels, giving 16dp of space above and below
                    // each row.
                    setMargins(0, 16.toPx(), 0, 16.toPx())
                }
            }

            val tvFirst = TextView(requireContext()).apply {
                text = feeItem.duration
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The duration view takes all leftover width, which pushes the bold paid
                    // description to the end of the row.
                    weight = 1f
                }
            }

            val tvSecond = TextView(requireContext()).apply {
                text = feeItem.isPaidDescription.orEmpty()
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setTypeface(null, Typeface.BOLD)
            }

            linearLayout.addView(tvFirst)
            linearLayout.addView(tvSecond)

            binding.llEntranceFee.addView(linearLayout)

            val tvDesc = TextView(requireContext())
            markwon?.setMarkdown(tvDesc, feeItem.description.orEmpty())
            binding.llEntranceFee.addView(tvDesc)

            feeItem.infoList?.forEach {
                val tvInfos = TextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Each info line gets a 16dp gap above it.
                        topMargin = 16.toPx()
                    }

                    setTypeface(null, Typeface.ITALIC)

                    markwon?.setMarkdown(this, it)
                }

                binding.llEntranceFee.addView(tvInfos)
            }

            // The header listener is assigned again on every pass, and the assignments all behave
            // the same. With an empty list the loop never runs, so no click listener is assigned
            // to the header here.
            binding.llEntranceFeeParent.setOnClickListener {
                if (binding.elEntranceFee.isExpanded) {
                    binding.llEntranceFeeParent.setTalkbackViewRole("Detayını göstermek")
                    binding.elEntranceFee.collapse()
                    binding.ivLlEntranceFeeArrow.animate().rotation(0f).start()
                } else {
                    binding.llEntranceFeeParent.setTalkbackViewRole("Detayını gizlemek")
                    binding.elEntranceFee.expand()
                    binding.ivLlEntranceFeeArrow.animate().rotation(180f).start()
                }
            }
        }
    }

    private fun setFundManagementFee(model: FundManagementFeeModel?) {
        markwon?.setMarkdown(binding.tvFundManagementFeeModelPreDescription, model?.preDescription.orEmpty())
        binding.tvFundManagementFeeModelPreDescription.contentDescription = binding.tvFundManagementFeeModelPreDescription.text

        // Row 0 holds the three Turkish column headers. Each fund then adds one row. In the two
        // value cells, the plain description sits above the annual one.
        val data = ArrayList<List<String>>()

        data.add(arrayListOf("Fon Adı", "Fon İşletim Gideri Kesintisi", "Fon Toplam Gider Kesintisi (Azami)"))

        model?.managementFeeList?.forEach { fund ->
            val fundName = fund.fundName.orEmpty()
            // If managementFeeDesc is "A" and managementFeeAnnualDesc is "B", the cell is "A\nB".
            // If both are null, the cell is just "\n".
            val value = "${fund.managementFeeDesc.orEmpty()}\n${fund.managementFeeAnnualDesc.orEmpty()}"
            val totalValue = "${fund.totalManagementFeeDesc.orEmpty()}\n${fund.totalManagementFeeAnnualDesc.orEmpty()}"
            data.add(arrayListOf(fundName, value, totalValue))
        }

        binding.rvFundManagementFee.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built from the full table each time this runs.
            adapter = Adapter3Column(data)
        }

        // This local instance hides the markwon field, so the post-description is rendered even if
        // the field is still null.
        val markwon = Markwon.builder(requireContext()).build()
        markwon.setMarkdown(binding.tvFundManagementFeeModelPostDescription, model?.postDescription.orEmpty())
        // TalkBack reads the rendered post-description with its line breaks removed, so it is
        // spoken as one sentence.
        talkbackSetSpeech(binding.tvFundManagementFeeModelPostDescription, binding.tvFundManagementFeeModelPostDescription.text.toString().replace("\n", ""))

        // Works like the administrative-fee toggle, but its role text uses "Detay" instead of
        // "Detayını".
        binding.llFundManagementFeeModelParent.setOnClickListener {
            if (binding.elFundManagementFeeModel.isExpanded) {
                binding.llFundManagementFeeModelParent.setTalkbackViewRole("Detay göstermek")
                binding.elFundManagementFeeModel.collapse()
                binding.ivFundManagementFeeModelArrow.animate().rotation(0f).start()
            } else {
                binding.llFundManagementFeeModelParent.setTalkbackViewRole("Detay gizlemek")
                binding.elFundManagementFeeModel.expand()
                binding.ivFundManagementFeeModelArrow.animate().rotation(180f).start()
            }
        }
    }

    /**
     * Attaches listeners to the three expandable sections. When a section settles fully open or
     * fully closed, its listener announces that state at once and stores the same text as the
     * section's TalkBack speech. Intermediate animation states are ignored.
     */
    private fun setDescription() {
        binding.elEntranceFee.apply {
            setOnExpansionUpdateListener { expansionFraction, state ->
                if (state == ExpandableLayout.State.COLLAPSED) {
                    // context!! requires the fragment to still be attached when the animation
                    // finishes. The spoken text here has no final period, unlike the stored text.
                    talkbackSpeechNow(this@OSBESPlanInfoFragment.context!!, "Giriş aidatı detayları gizlendi.")
                    talkbackSetSpeech(binding.elEntranceFee, "Giriş aidatı detayları gizlendi.")
                } else if (state == ExpandableLayout.State.EXPANDED) {
                    talkbackSpeechNow(this@OSBESPlanInfoFragment.context!!, "Giriş aidatı detayları gösteriliyor")
                    talkbackSetSpeech(binding.elEntranceFee, "Giriş aidatı detayları gösteriliyor.")
                }
            }
        }

        binding.elAdministrativeFee.apply {
            setOnExpansionUpdateListener { expansionFraction, state ->
                if (state == ExpandableLayout.State.COLLAPSED) {
                    // Uses the same pattern for the administrative-fee section.
                    talkbackSpeechNow(this@OSBESPlanInfoFragment.context!!, "Yönetim gider kesintisi detayları gizlendi.")
                    talkbackSetSpeech(binding.elAdministrativeFee, "Yönetim gider kesintisi detayları gizlendi.")
                } else if (state == ExpandableLayout.State.EXPANDED) {
                    talkbackSpeechNow(this@OSBESPlanInfoFragment.context!!, "Yönetim gider kesintisi detayları gösteriliyor")
                    talkbackSetSpeech(binding.elAdministrativeFee, "Yönetim gider kesintisi detayları gösteriliyor")
                }
            }

        }

        binding.elFundManagementFeeModel.apply {
            setOnExpansionUpdateListener { expansionFraction, state ->
                if (state == ExpandableLayout.State.COLLAPSED) {
                    // Uses the same pattern for the fund-total-expense section, and it is the last
                    // of the three listeners.
                    talkbackSpeechNow(this@OSBESPlanInfoFragment.context!!, "Fon toplam gider kesintisi detayları gizlendi.")
                    talkbackSetSpeech(binding.elFundManagementFeeModel, "Fon toplam gider kesintisi detayları gizlendi.")
                } else if (state == ExpandableLayout.State.EXPANDED) {
                    talkbackSpeechNow(this@OSBESPlanInfoFragment.context!!, "Fon toplam gider kesintisi detayları gösteriliyor")
                    talkbackSetSpeech(binding.elFundManagementFeeModel, "Fon toplam gider kesintisi detayları gösteriliyor")
                }
            }

        }
    }
}
