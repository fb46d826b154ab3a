/*
 * Shows one pension contract's summary and a list of action buttons, both built from a BesModel
 * read from the "pension" JSON string extra. onCreate parses that model, wraps it for process
 * history, then fills the summary list, builds the bottom-sheet actions and sets up the toolbar.
 * The toolbar's slide callbacks swap the sheet background and record the slide state in isSlide.
 * The robo card appears only when isThereRoboCard finds the policy eligible in the application's
 * robo list and the product is neither an excluded type nor sponsored. The termination action
 * checks eligibility over the network and then opens a withdrawal or leave-request screen, or
 * shows the returned ineligibility message.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ProcessHistoryActivityType
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.TerminationType
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityContractInfoBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.ContractDetailModel
import com.zenvano.mobilsube.domain.model.PensionPutDataProcessHistoryModel
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.presentation.Adapters.ContractInfoSummaryAdapter
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.ContractDetailActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.DocumentsRequestFormsActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.IncomingShiftActivity
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityContractInfoBinding
    /**
     * Null until onCreate parses a non-empty "pension" extra. setupBottomSheet and isThereRoboCard
     * dereference it with !!, so they may run only after it is assigned.
     */
    var pension: BesModel? = null
    /**
     * Set true by the up-slide callback and false by the down-slide callback. setupBottomSheet
     * runs in onCreate before any slide, so there it still reads false.
     */
    var isSlide = false
    var pensionPutData: PensionPutDataProcessHistoryModel? = null
    /**
     * coverText values for which isCibes is true, which makes the termination action ask for
     * confirmation first.
     */
    private val CIBES_COVERTYPES =
        listOf("324", "385", "424", "439")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractInfoBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // With a missing or empty extra, nothing below runs and the screen keeps only the inflated
        // layout.
        intent?.getStringExtra("pension")?.let {
            if (it.isNotEmpty()) {
                pension = Gson().fromJson(it, BesModel::class.java)
                // Carries the contract with no list and the contract activity type; it is handed
                // to the contract history button.
                pensionPutData =
                    PensionPutDataProcessHistoryModel(
                        pension,
                        pensionList = null,
                        ProcessHistoryActivityType.ProcessHistoryActivityContract
                    )

                // The setup calls run here, after pension is assigned, because setupBottomSheet
                // and isThereRoboCard read it with !!.
                pension!!.let { pension ->
                    setupSpinnerTitle(product = pension)
                    setupTopView(pension)
                    setupBottomSheet()
                    // backgroundControl is false whenever the robo card is shown.
                    setupToolbarAndBottomSheet(
                        "Sözleşme Bilgileri",
                        ToolbarTypeEnum.WithoutSpinner,
                        arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Chat),
                        backgroundControl = !isThereRoboCard(),
                        listener = object : CustomBottomSheetListener {
                            // Slid up, the sheet gets the plain white background whether or not
                            // the robo card is shown.
                            override fun onUpSlide() {
                                binding.bottomSheet.background = ContextCompat.getDrawable(
                                    this@ContractInfoActivity,
                                    R.drawable.bg_white
                                )
                                isSlide = true
                            }

                            // Slid down, these branches match setupBottomSheet's non-slid
                            // branches: transparent with the robo card, rounded white without it.
                            override fun onDownSlide() {
                                if (isThereRoboCard()) {
                                    binding.bottomSheet.setBackgroundColor(Color.parseColor("#00000000"))
                                } else {
                                    binding.bottomSheet.background = ContextCompat.getDrawable(
                                        this@ContractInfoActivity,
                                        R.drawable.bg_white_right_left_radius
                                    )
                                }
                                isSlide = false
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The adapter also receives the robo-card flag, so the summary rows and the action rows use
     * the same mode.
     */
    fun setupTopView(pension: BesModel) {
        binding.rvContractSummary.layoutManager = LinearLayoutManager(this)
        binding.rvContractSummary.adapter =
            ContractInfoSummaryAdapter(
                pension,
                isThereRoboCard()
            )
    }

    override fun initView() {

    }

    /**
     * First sets the sheet background and robo card visibility from isThereRoboCard and isSlide,
     * then builds the action list.
     */
    private fun setupBottomSheet() {
        if (isThereRoboCard()) {
            if (isSlide) {
                binding.bottomSheet.setBackgroundResource(R.drawable.bg_white)
            } else {
                binding.bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
            binding.rvContractInfoAction.background =
                ContextCompat.getDrawable(this, R.drawable.bg_white)
            binding.contractInfoRobo.root.visibility = View.VISIBLE
            // Tapping the robo card opens the robo flow through RoboHelper.
            binding.contractInfoRobo.root.setOnClickListener {
                RoboHelper().openRobo(this)
            }
        } else {
            if (isSlide) {
                binding.bottomSheet.setBackgroundResource(R.drawable.bg_white)
            } else {
                binding.bottomSheet.setBackgroundResource(R.drawable.bg_white_right_left_radius)
            }
            binding.contractInfoRobo.root.visibility = View.GONE
        }

        // This early return comes after the background setup, so for a sponsored contract
        // rvContractInfoAction keeps no layout manager and no adapter.
        if (pension!!.isSponsored()) {
            // Sponsored contracts get no action buttons
            return
        }

        binding.rvContractInfoAction.layoutManager = LinearLayoutManager(this)

        // Action buttons of the contract
        val data = ArrayList<BaseButtonModel>()
        // The "egpIncome" extra is parsed into the detail model; Gson returns null for a null
        // string, so a missing extra gives a null annuity part.
        data.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_soz_bil), "Sözleşme Detayı",
                ContractDetailActivity::class.java,
                ContractDetailModel(pension!!, Gson().fromJson(intent?.getStringExtra("egpIncome"), IncomePlanAnnuityDetailsResponse::class.java))
            )
        )
        data.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_ek_fayda),
                "Ek Faydalar",
                AdditionalBenefitsActivity::class.java,
                pension
            )
        )
        data.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_soz_gec_2), "Sözleşme Geçmişi",
                ContractHistoryActivity::class.java,
                pensionPutData
            )
        )
        // Besides its target screen and model, this button carries a listener that asks for
        // confirmation for CIBES cover types and otherwise calls terminationControl directly.
        if (pension != null) {
            data.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_kvp), "Sözleşme Sonlandırma",
                    CreateDemandActivity::class.java,
                    ProductGeneralModel(pension),
                    listener = {
                        if (isCibes(pension!!)) {
                            cibesPopup(true)
                        } else {
                            terminationControl()
                        }
                    }
                )
            )
        }
        // The comparison with true treats a null hasTemlik as false, so the button is added only
        // for an explicit true.
        if (pension!!.hasTemlik == true) {
            data.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_odeme_yap),
                    "Alacağın Devri",
                    IncomingShiftActivity::class.java,
                    pension
                )
            )
        }
        data.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_talep_formlar),
                "Belgeler ve Talep Formları",
                DocumentsRequestFormsActivity::class.java,
                ProductGeneralModel(pension)
            )
        )
        // The buttons appear in the order they are added to data.
        data.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_hesap_bild),
                "Hesap Bildirim Cetveli",
                AccountNotificationScheduleActivity::class.java,
                pension
            )
        )
        // Set the adapter for RecyclerView
        binding.rvContractInfoAction.adapter =
            TextButtonListAdapter(data, isThereRoboCard())
    }

    /**
     * Looks up the contract by policyNo in the application's robo eligibility list; a missing
     * instance, response, list or entry gives false. For example, an entry with
     * fonmatikRoboEligible true yields true unless insrType is Egp, Aoegp or Okes, or the contract
     * is sponsored.
     */
    private fun isThereRoboCard(): Boolean {
        val isEligible = MyApplication.instance?.mFonmatikRoboEligibleResponse?.behList?.firstOrNull {
                it.policyNo == pension?.policyNo
            }?.fonmatikRoboEligible == true
        if (pension?.insrType == ProductTypeEnum.Egp.value || pension?.insrType == ProductTypeEnum.Aoegp.value || pension?.insrType == ProductTypeEnum.Okes.value)
            return false
        if (pension!!.isSponsored())
            return false
        return isEligible
    }

    /**
     * Exact string match: coverText "385" is true, while null or an unlisted code is false.
     */
    private fun isCibes(bes: BesModel): Boolean {
        return bes.coverText != null && CIBES_COVERTYPES.contains(bes.coverText)
    }

    /**
     * A false argument does nothing.
     */
    private fun cibesPopup(bool: Boolean) {
        if (bool) {
            val sheet = StatefulBottomSheet(this)
            // Confirming starts the eligibility check and then hides the sheet; cancelling only
            // hides it.
            sheet.showOption(
                text = "Devam ederseniz, Bireysel Emeklilik hesabınıza ilişkin sonlanma sürecini başlatacağız. Onaylıyor musunuz?",
                positiveListener = {
                    terminationControl()
                    sheet.hide()
                },
                negativeListener = {
                    sheet.hide()
                },
                positiveButtonText = "Onaylıyorum",
                negativeButtonText = "İptal"
            )
        }
    }

    /**
     * Creates the loading dialog, sends the eligibility request and dismisses the dialog in both
     * callbacks.
     */
    private fun terminationControl() {
        val loadingDialog = DialogUtils.createLoadingDialog(this)

        val serviceInterface = ApiClient.client!!.create(ApiInterface::class.java)

        // The request uses the pension from ProductHelper with the same policyId instead of the
        // parsed extra. If none matches, policyNo and insrType become the string "null" through
        // toString on null.
        val behModel = ProductHelper().getAllPension().firstOrNull {
            it.policyId == pension?.policyId
        }
        val request = TerminationEligibilityRequest(behModel?.policyNo.toString(), behModel?.insrType.toString(), MyApplication.instance?.pid.toString(), behModel?.policyId, isFromBehDetail = true)

        val call = serviceInterface.getTerminationEligibility(request)
        call.enqueue(object : Callback<TerminationEligibilityResponse> {
            override fun onResponse(
                call: Call<TerminationEligibilityResponse>,
                response: Response<TerminationEligibilityResponse>
            ) {
                loadingDialog.controlledDismiss()
                // Only an HTTP success whose body has success true leads anywhere; any other
                // response, or a failure, just closes the dialog.
                if (response.isSuccessful) {
                    if (response.body()?.success == true) {
                        // isCayma picks the withdrawal path, and any other value picks the BES
                        // leave path.
                        if (response.body()?.isCayma == true)
                            response.body()?.let { cayma(it) }
                        else {
                            response.body()?.let { besAyrilma(it) }
                        }
                    }
                }
            }

            override fun onFailure(
                call: Call<TerminationEligibilityResponse>,
                t: Throwable
            ) {
                loadingDialog.controlledDismiss()
            }
        })
    }

    /**
     * When not eligible, shows the server message with newlines turned into <br> tags and stops.
     * Otherwise opens LeaveRequestCaymaActivity with the contract's policyId and
     * TerminationType.Cayma serialized as JSON.
     */
    internal fun cayma(it: TerminationEligibilityResponse) {
        if (!it.isEligble) {
            val sheet = StatefulBottomSheet(this)
            sheet.showWarning(it.inEligiblityMessage.replace("\n", "<br>"), "Tamam", listener = {
                sheet.dialog!!.controlledDismiss()
            })
            return
        }
        val intent = Intent(this, LeaveRequestCaymaActivity::class.java)
        // policyId comes from the parsed pension, not from the ProductHelper lookup used in the
        // request.
        intent.putExtra("policyId", pension?.policyId!!.toString())
        intent.putExtra("terminationType", Gson().toJson(TerminationType.Cayma))
        startActivity(intent)
    }

    /**
     * Same flow as cayma, but the target is LeaveRequestActivity with
     * TerminationType.BesDijitalAyrilma, and the warning sheet's dialog is dismissed with a safe
     * call.
     */
    internal fun besAyrilma(it: TerminationEligibilityResponse) {

        if (!it.isEligble) {
            val sheet = StatefulBottomSheet(this)
            sheet.showWarning(it.inEligiblityMessage.replace("\n", "<br>"), "Tamam", listener = {
                sheet.dialog?.controlledDismiss()
            })
            return
        }
        val intent = Intent(this, LeaveRequestActivity::class.java)
        intent.putExtra("policyId", pension?.policyId!!.toString())
        intent.putExtra("terminationType", Gson().toJson(TerminationType.BesDijitalAyrilma))
        startActivity(intent)
    }

}
