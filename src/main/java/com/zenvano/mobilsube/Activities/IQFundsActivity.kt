/*
 * Shows the IQ fund suggested for one pension from the user's risk profile, and lets the user
 * apply a 100% switch to it through a confirmation bottom sheet. The pension comes from a JSON
 * extra or a deep link and goes into the view model. Each non-null pension emission then sets up
 * the toolbar and the distribution choices and fetches the main page data. That response is stored
 * on the application singleton and fills answerCustomName, and init reads both to lay out the risk
 * profile and, when there is an answer, fetch the fund. A button click creates bottomSheetdialog,
 * and changeFundDistribution reuses that same sheet for its loading, success and error states.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.BottomSheetUtil.showError
import com.zenvano.mobilsube.Utils.BottomSheetUtil.showLoading
import com.zenvano.mobilsube.Utils.BottomSheetUtil.showSucces
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.ViewModels.IQFundsViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.toJson
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityIqfundsBinding
import com.zenvano.mobilsube.presentation.Adapters.DistributionPreferenceAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates Hilt_IQFundsActivity from this annotation, and it extends BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class IQFundsActivity : Hilt_IQFundsActivity() {

    /**
     * Assigned at the start of onCreate, before the flow is collected; every UI method below reads
     * it, so nothing may run before that assignment.
     */
    private lateinit var binding: ActivityIqfundsBinding
    private val viewModel: IQFundsViewModel by viewModels()

    /**
     * Null until the main page response arrives; a null or empty value makes init show the prompt
     * to answer the risk profile questions instead of a suggestion.
     */
    private var answerCustomName: String? = null
    /**
     * Holds the confirmation sheet most recently created by a btnIq click; if it is still null,
     * changeFundDistribution shows no loading, success or error state.
     */
    private var bottomSheetdialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIqfundsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        // Passed in before flowListener starts collecting, so it is in place before the first
        // pension emission makes any request.
        viewModel.setBaseViewModel(baseViewModel)
        // Collection starts before the pension is set, but the collector skips null, so the screen
        // is first built only after setPension below.
        flowListener()
        val directLink = intent?.getStringExtra("directPath")
        val pension = intent?.getStringExtra("pension")

        // A pension extra takes priority over a deep link; if both are missing or empty, nothing
        // sets the pension and the screen stays unbuilt.
        if (!pension.isNullOrEmpty()) {
            // Gson returns null for a JSON null literal, and the let skips that case.
            val besItem = Gson().fromJson(pension, BesModel::class.java)
            besItem?.let {
                viewModel.setPension(it)
            }
        } else if (!directLink.isNullOrEmpty()) {
            deepLinkControl(directLink)
        }
    }

    override fun initView() {

    }

    /**
     * Runs once for each main page response, so each pension emission rebuilds the layout and
     * re-registers these click listeners, and the latest ones replace the earlier ones.
     */
    private fun init() {
        if (answerCustomName.isNullOrEmpty()) {
            binding.tvRiskTypeIq.visibility = View.GONE
            binding.groupSuggestionIq.visibility = View.GONE
            binding.groupPrefIq.visibility = View.GONE
            binding.btnIq.visibility = View.GONE
            binding.llIqMore.visibility = View.GONE
            binding.tvGoRpaIq.text = getString(R.string.solve_the_risk_profile_questions)
            // The prompt may use up to 10 lines; the answered branch limits the description to 3
            // lines and adds a more/less toggle.
            binding.tvRiskProfileDescIq.maxLines = 10
            binding.tvRiskProfileDescIq.text =
                getString(R.string.solve_the_risk_profile_questions_in_iq_funds_page)
        } else {
            binding.tvRiskTypeIq.visibility = View.VISIBLE
            binding.tvRiskTypeIq.text = answerCustomName

            binding.groupSuggestionIq.visibility = View.VISIBLE
            binding.btnIq.visibility = View.VISIBLE
            binding.llIqMore.visibility = View.VISIBLE
            binding.groupPrefIq.visibility = View.VISIBLE
            binding.tvGoRpaIq.text = getString(R.string.solve_the_risk_profile_questions_again)

            // Reads the response that getFundDistributionMainPage stored just before it called
            // init, so init must not run before that assignment.
            val riskProfileData =
                MyApplication.getInstance()?.mGetFundDistributionMainPageResponse?.riskProfileQuestion

            val answerId = riskProfileData?.answerId

            binding.tvRiskProfileDescIq.maxLines = 3
            binding.tvRiskProfileDescIq.text = getRiskText(answerId)

            // Shared by the description text and the llIqMore row; the arrow at 90 degrees goes
            // with the collapsed text and 270 degrees with the expanded text, and the label is
            // underlined through HTML.
            val moreFunc = {
                if (binding.tvRiskProfileDescIq.isExpanded) {
                    binding.tvRiskProfileDescIq.collapse()
                    binding.vIqMoreArrow.rotation = 90f
                    binding.tvIqMoreText.setHtmlText(
                        "<u>${getString(R.string.more)}</u>"
                    )
                } else {
                    binding.tvRiskProfileDescIq.expand()
                    binding.vIqMoreArrow.rotation = 270f
                    binding.tvIqMoreText.setHtmlText(
                        "<u>${getString(R.string.less)}</u>"
                    )
                }
            }

            binding.tvRiskProfileDescIq.setOnClickListener {
                moreFunc()
            }

            binding.llIqMore.setOnClickListener {
                moreFunc()
            }

            // The fund is fetched only when the user has a risk profile answer.
            getIQFund()

        }

        // This runs after both branches, so it sets the final visibility of groupPrefIq: hidden
        // for Egp and Aoegp or when there is no risk profile answer, visible otherwise.
        val isEGP =
            viewModel.pension.value?.insrType == ProductTypeEnum.Egp.value || viewModel.pension.value?.insrType == ProductTypeEnum.Aoegp.value
        if (isEGP || answerCustomName.isNullOrEmpty()) {
            binding.groupPrefIq.visibility = View.GONE
        } else {
            binding.groupPrefIq.visibility = View.VISIBLE
        }

        binding.tvGoRpaIq.setOnClickListener {
            val intent = Intent(this@IQFundsActivity, RPSActivity::class.java)
            // RPSActivity receives this label and the pension JSON so it has the context it needs
            // when it opens.
            intent.putExtra("activityName", "IQ Fonlar'a")
            // This forwards the current pension value in the view model.
            intent.putExtra("pension", viewModel.pension.value?.toJson())
            startActivity(intent)
        }
    }

    /**
     * Egp and Aoegp products get no preference list, and their button always applies
     * SadeceBirikime; other products must choose through the adapter before the button does
     * anything.
     */
    private fun setupDistributionList() {
        val isEGP =
            viewModel.pension.value?.insrType == ProductTypeEnum.Egp.value || viewModel.pension.value?.insrType == ProductTypeEnum.Aoegp.value
        if (isEGP) {
            binding.btnIq.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            binding.btnIq.setOnClickListener {
                bottomSheetdialog =
                    BottomSheetUtil.createGeneralBottomSheetDialog(
                        this,
                        "Fon Dağılım Değişikliği",
                        "Fon dağılımınız birikiminize uygulanacak.",
                        ContextCompat.getDrawable(this, R.drawable.ic_warning)!!,
                        "Devam Et"
                    ) {
                        changeFundDistribution(FundSwitchType.SadeceBirikime)
                    }
            }
        } else {
            binding.rvDistPreferenceIq.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            // The adapter gets the negation, so a policyState of 0 passes false; the same state
            // also replaces textView33 with the contribution-only wording.
            val isMuaf = viewModel.pension.value?.policyState == 0

            val adapter = DistributionPreferenceAdapter(!isMuaf)
            binding.rvDistPreferenceIq.adapter = adapter

            if (viewModel.pension.value?.policyState == 0)
                binding.textView33.text =
                    "Yeni fon dağılımınızı ödeyeceğiniz katkı paylarına uygulayabilirsiniz."


            adapter.setDistributionPreferenceSelectListener(object :
                DistributionPreferenceAdapter.DistributionPreferenceSelectListener {
                override fun onClick(contribution: Boolean, saving: Boolean) {

                    // With neither option selected, the button turns gray and loses its listener,
                    // so a tap does nothing.
                    if (!contribution && !saving) {
                        binding.btnIq.background =
                            ContextCompat.getDrawable(this@IQFundsActivity, R.drawable.bg_gray)
                        binding.btnIq.setOnClickListener(null)
                        binding.tvInfoRv.visibility = View.INVISIBLE
                    } else {
                        binding.btnIq.background =
                            ContextCompat.getDrawable(this@IQFundsActivity, R.drawable.bg_blue)
                        binding.tvInfoRv.visibility = View.VISIBLE
                        binding.tvInfoRv.text =
                            if (contribution && saving) getString(R.string.fund_distribution_both)
                            else if (contribution) getString(R.string.fund_distribution_contribution)
                            else if (saving) getString(R.string.fund_distribution_saving) else {
                                binding.tvInfoRv.visibility = View.INVISIBLE
                                ""
                            }

                        // Both options give BirikimeVeKatkiPaylarina, saving alone gives
                        // SadeceBirikime, and contribution alone gives KatkiPaylarına; for example
                        // contribution=true and saving=false falls to the last branch.
                        var changeType: FundSwitchType
                        var userDialogText: String

                        if (contribution && saving) {
                            changeType = FundSwitchType.BirikimeVeKatkiPaylarina
                            userDialogText = "mevcut birikiminize ve bundan sonra ödeyeceğiniz katkı paylarına"
                        } else if (saving) {
                            changeType = FundSwitchType.SadeceBirikime
                            userDialogText = "mevcut birikiminize"
                        } else {
                            changeType = FundSwitchType.KatkiPaylarına
                            userDialogText = "bundan sonra ödeyeceğiniz katkı paylarına"
                        }

                        // Each selection replaces this listener, and the listener captures
                        // changeType and userDialogText, so the confirmation always uses the
                        // latest choice.
                        binding.btnIq.setOnClickListener {
                            bottomSheetdialog =
                                BottomSheetUtil.createGeneralBottomSheetDialog(
                                    this@IQFundsActivity,
                                    "Fon Dağılım Değişikliği",
                                    "Seçtiğiniz yeni fon dağılımınız, $userDialogText uygulanır.",
                                    ContextCompat.getDrawable(
                                        this@IQFundsActivity,
                                        R.drawable.ic_warning
                                    )!!,
                                    "Devam Et"
                                ) {
                                    changeFundDistribution(changeType)
                                }
                        }

                    }
                }

            })

            // Called only after the listener is registered, so any selection callback it triggers
            // reaches the listener above.
            adapter.fakeClick()
        }
    }

    /**
     * When iqFund is null, the view shows the not-included message and a way to free fund choice.
     * Otherwise it shows the fund name with an info icon, and tapping it loads that fund's detail
     * by fundId.
     */
    private fun getIQFund() {
        viewModel.getIQFunds { response ->
            if (response.iqFund == null) {
                binding.tvIqFonSuggestion.text =
                    getString(R.string.selected_fund_is_not_included_your_preferred_plan)
                binding.btnGoFreeChoiceIq.visibility = View.VISIBLE
                binding.btnGoFreeChoiceIq.setOnClickListener {
                    val intent =
                        Intent(this@IQFundsActivity, FreeFundsSelectActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(viewModel.pension.value))
                    startActivity(intent)
                }
            } else {
                // The success message in changeFundDistribution reads this view's text, so
                // whatever is shown here becomes part of that message.
                binding.tvIqFonSuggestion.setTextWithImage(
                    (response.iqFund!!.name ?: "") + " ",
                    R.drawable.ic_info
                )
                binding.tvIqFonSuggestion.setOnClickListener {
                    ShowFundDetailHelper(
                        this,
                        response.iqFund!!.fundId ?: "",
                        response.iqFund!!.name ?: ""
                    ).getFundDetail()
                }
            }
        }
    }

    /**
     * Switches the open sheet to loading, submits changeType, and then shows success or error on
     * the same sheet.
     */
    private fun changeFundDistribution(changeType: FundSwitchType) {
        bottomSheetdialog?.let {
            it.showLoading("Fon dağılım değişikliğinizi gerçekleştiriyoruz.")
        }
        val errorDialogFun = {
            bottomSheetdialog?.let {
                it.showError(
                    "\"Fon dağılım değişikliğinizi teknik bir sorun nedeniyle gerçekleştiremedik. Lütfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\\\"blue\\\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alın.\"",
                    {
                        call()
                    },
                    getString(R.string.try_again)
                ) {
                    // Try again calls this method again with the same changeType and the same
                    // sheet.
                    changeFundDistribution(changeType)
                }
            }
        }
        viewModel.changeFundDistribution(changeType) { isSuccess, response ->
            if (isSuccess) {
                // For example, with showCustomMessage true and a null customMessage, the text is a
                // newline, the sentence, and then a blank line with nothing after it.
                val message =
                    if (response.showCustomMessage == true)
                        "\nFon dağılımınızı %100 " + binding.tvIqFonSuggestion.text + " olarak güncelledik.\n\n${response.customMessage ?: ""}"
                    else "Fon dağılımınızı %100 " + binding.tvIqFonSuggestion.text + " olarak güncelledik."
                // The fromFastMenu extra picks both the button label and the screen the button
                // opens after success.
                val buttonText = if (intent.getBooleanExtra(
                        "fromFastMenu",
                        false
                    )
                ) getString(R.string.ok) else getString(R.string.go_my_funds)
                bottomSheetdialog?.let {
                    it.showSucces(message, buttonText = buttonText) {
                        if (intent.getBooleanExtra("fromFastMenu", false))
                            startActivity(Intent(this, FastAccessActivity::class.java))
                        else {
                            val intent = Intent(this, MyFundsActivity::class.java)
                            // MyFundsActivity receives the same pension JSON this screen was built
                            // with.
                            intent.putExtra("pension", viewModel.pension.value?.toJson())
                            startActivity(intent)
                        }
                    }
                }

            } else {
                // errorDialogFun runs first so the error layout is already in place; only then are
                // its subtitle replaced with customErrorMessage and its general button hidden.
                if (response.showCustomErrorMessage == true) {
                    errorDialogFun()
                    bottomSheetdialog?.let {
                        it.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)
                            ?.setText(response.customErrorMessage)
                    }
                    bottomSheetdialog?.let {
                        it.findViewById<Button>(R.id.btn_bottom_dialog_general)?.setVisibility(View.GONE)
                    }
                } else {
                    errorDialogFun()
                }
            }
        }
    }

    /**
     * Only "1" to "4" map to risk descriptions; any other value, including null, returns an empty
     * string.
     */
    private fun getRiskText(answerId: String?): String {
        return when (answerId) {
            "1" -> {
                getString(R.string.low_investment_risk_user)
            }

            "2" -> {
                getString(R.string.normal_investment_risk_user)
            }

            "3" -> {
                getString(R.string.risky_investment_risk_user)
            }

            "4" -> {
                getString(R.string.high_risky_investment_risk_user)
            }

            else -> ""
        }
    }

    /**
     * Stores the response on the application singleton before init, because init reads
     * riskProfileQuestion from there and not from this callback.
     */
    private fun getFundDistributionMainPage() {
        viewModel.getDistributionMainPage {
            MyApplication.getInstance()?.mGetFundDistributionMainPageResponse = it

            val riskProfileQuestion = it.riskProfileQuestion
            answerCustomName = riskProfileQuestion?.answerCustomName

            init()
        }
    }

    /**
     * Each non-null pension emission reruns the whole setup. flowWithLifecycle pauses collection
     * while the activity is below STARTED, and if pension replays its current value when
     * collection resumes, the setup runs again.
     */
    private fun flowListener() {
        viewModel.pension.flowWithLifecycle(lifecycle).onEach {
            it ?: return@onEach
            setupToolbar(
                getString(R.string.iq_funds),
                ToolbarTypeEnum.WithTitleCard,
                arrayListOf(ToolbarIconEnum.Back)
            )
            setupSpinnerTitle(it)
            setupDistributionList()
            getFundDistributionMainPage()
        }.launchIn(lifecycleScope)
    }

    /**
     * Does nothing unless the parsed target class is this activity. Otherwise it loads the BES
     * main page data, then looks up the policy by polid.
     */
    private fun deepLinkControl(path: String) {
        val params = intent?.getStringExtra("directQuery")
        val model = QueryParser(path, params).parse()
        if (model.directClassName == javaClass) {
            viewModel.getBesMainPageData({
                val polid = model.data?.get("polid")
                val productHelper = ProductHelper()
                val product = polid?.toLongOrNull()?.let { productHelper.getBesModel(it) }
                // A product is set only for action "3" with subaction "1". For example, a polid of
                // "abc" fails toLongOrNull, product stays null, and the error dialog closes the
                // activity.
                if (product != null && model.data["action"] == "3" && model.data["subaction"] == "1") {
                    viewModel.setPension(product)
                } else {
                    getDefaultError(this, getString(R.string.technical_error), buttonText = getString(
                        R.string.ok
                    )){
                        finish()
                    }
                }
            }, {
                // A failed main page load shows the same technical error dialog and then finishes
                // the activity.
                getDefaultError(this, getString(R.string.technical_error), buttonText = getString(
                    R.string.ok
                )){
                    finish()
                }
            })
        }
    }
}
