/*
 * Shows a chosen free-fund distribution for confirmation and sends it to the server as a fund
 * distribution change, with an optional plan change. onCreate reads the pension and funds from the
 * "passData" JSON extra into dataModel, draws the half pie chart and fund list, and works out from
 * the product type and policyState which scope of change the confirm button may offer. A tap loads
 * the person's question answers. The interest preference and the participation state of the plan
 * and the funds then pick one of three routes: GoldPlanInfoActivity, a warning sheet, or the
 * scope-selection sheet from fundsChangeDialog. The chosen FundSwitchType goes to
 * changeFundDistribution, or to changeFundDistributionWithReturnResponse for plan changes. Both
 * report the result in the shared bottomSheetdialog, and the plan-change path also uses
 * newBesModel or the newCoverType fetched by getFundEquivalent.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.getErrorMessage
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.CustomerInterestPreference
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.enums.PlanChangeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.enums.WhichFundSelectableType
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityFreeFundsConfirmBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.FreeFundsConfirmModel
import com.zenvano.mobilsube.presentation.Adapters.FundsAdapterV2
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method after onCreate reads dataModel, which is a lateinit assigned only when the
 * "passData" extra is non-empty. The screen therefore needs that extra to be present.
 */
class FreeFundsConfirmActivity : BaseActivity() {

    private lateinit var binding: ActivityFreeFundsConfirmBinding
    /**
     * Holds the pension and the user's chosen funds. Its funds list is sent as the request fund
     * list, and the whole model is serialized again into extras for the follow-up screens.
     */
    lateinit var dataModel: FreeFundsConfirmModel
    /**
     * The activity-level sheet used for error messages and the plan-change warnings.
     * fundsChangeDialog creates its own local sheet instead of using this one.
     */
    lateinit var statefulBottomSheet: StatefulBottomSheet
    /**
     * Built on first access and then reused. changeFundDistribution,
     * changeFundDistributionWithReturnResponse and showErrorMessage each reconfigure its child
     * views in place, so whatever one path leaves visible carries into the next use. For example,
     * the negative button shown on a success stays visible until
     * changeFundDistributionWithReturnResponse hides it again.
     */
    val bottomSheetdialog: BottomSheetDialog by lazy {
        BottomSheetUtil.createGeneralBottomSheetDialog(
            this, "Fon Dağılım Değişikliği", "", ContextCompat.getDrawable(
                this,
                R.drawable.ic_warning
            )!!, "Devam Et"
        )
    }

    /**
     * Read from the intent. It matters only when the current plan is a participation plan and its
     * AEA fund is not at 100, where it selects the plan-change branches.
     */
    private var isFundsPlanChanged: Boolean = false
    /**
     * The target plan, if the caller passed one. When it is set, it titles the spinner and
     * getFundEquivalent is skipped. Its master policy, cover type, policy id and insrType go into
     * plan-change requests, and after a successful change the funds screen opens for it instead of
     * the current pension.
     */
    private var newBesModel: BesModel? = null
    /**
     * Set only when getFundEquivalent succeeds. The plan-change request uses it as coverType when
     * newBesModel is null, and it stays null if that request has not returned yet.
     */
    private var newCoverType: String? = null
    private var isBefasComing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setBindingContentView and before any of the
        // binding's views are used below.
        binding = ActivityFreeFundsConfirmBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar(
            "Serbest Fon Seçimi",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        // Created before any path that may show an error, including the getFundEquivalent
        // callbacks.
        statefulBottomSheet = StatefulBottomSheet(this)

        // The extra holds a JSON-serialized FreeFundsConfirmModel. With a null intent or a missing
        // extra, the chart, list and button setup below are all skipped.
        val pData = intent?.getStringExtra("passData")

        if (!pData.isNullOrEmpty()) {
            dataModel = Gson().fromJson(pData, FreeFundsConfirmModel::class.java)
            // The chart and list come from the funds list as it arrived. setupDistributionList
            // then enables or disables the change button for this pension.
            setupChart(dataModel.funds)
            setupDistributionList()

            // This link closes the screen and returns to the previous screen, which is where the
            // distribution was edited.
            binding.tvGoFreeFund.setOnClickListener {
                finish()
            }
        }

        // The elvis fallback covers a null intent, where the safe call yields null instead of the
        // default.
        isFundsPlanChanged = intent?.getBooleanExtra("isFundsPlanChanged", false) ?: false
        isBefasComing = intent?.getBooleanExtra("isBefasComing", false) ?: false
        // The new plan model is parsed only when the extra exists, so newBesModel stays null
        // otherwise.
        intent?.getStringExtra("newBesModel")?.let {
            newBesModel = Gson().fromJson(it, BesModel::class.java)
        }

        // The spinner title shows the new plan when one was passed, and the current pension
        // otherwise.
        newBesModel?.let {
            setupSpinnerTitle(newBesModel!!)
        } ?: run {
            setupSpinnerTitle(dataModel.pension)
        }
        // The fund-equivalent lookup is needed only when there is no new plan model, because only
        // then does the plan-change request take its cover type from newCoverType.
        if (newBesModel == null) {
            getFundEquivalent()
        }
    }

    override fun initView() {}

    private fun setupChart(fundList: List<BesFundModel>) {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        // Entries and colours are added only for funds with a ratio. The fund index is stored as
        // each entry's data.
        fundList.forEachIndexed { i, model ->
            if (model.ratio == null) return@forEachIndexed
            // Each entry's value is the fund ratio as a float. For example, ratios 60 and 40 give
            // two slices sized 60 and 40.
            model.ratio?.let { entries.add(PieEntry(it.toFloat(), i.toFloat())) }
            try {
                // Colours are kept parallel to entries, one per added entry. A colour string that
                // cannot be parsed falls back to a fixed colour, so the two lists stay the same
                // length.
                colors.add(Color.parseColor(model.color))
            } catch (e: Exception) {
                colors.add(Color.parseColor("#000000"))
            }
        }

        // The data set gets an empty label. Slice colours are applied by position in the colours
        // list.
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.colors = colors
        ChartUtils.setDefaultHalfPieChart(
            this,
            binding.pcFreeFunds,
            pieDataSet,
            false
        )
        // The list adapter receives every fund, including the ones with a null ratio that the
        // chart skipped.
        binding.rvFreeFundsConfirm.also { y ->
            y.layoutManager = LinearLayoutManager(this)
            y.adapter = FundsAdapterV2(fundList)
        }
    }

    private fun setupDistributionList() {
        // The button is looked up by id rather than through the binding.
        val btnChangeFreeFunds = findViewById<Button>(R.id.btn_change_free_funds)

        // EGP and AOEGP products are recognised by comparing insrType with the enum values.
        val isEgpOrAoegp =
            (dataModel.pension.insrType == ProductTypeEnum.Egp.value || dataModel.pension.insrType == ProductTypeEnum.Aoegp.value)
        // A policyState of 0 is the only value treated as the rising state. Every other value,
        // null included, counts as not rising.
        val isPolicyOnRising = dataModel.pension.policyState == 0
        // Two flags give four combinations and four scopes. For example, a product that is not EGP
        // and has policyState 3 yields All, while an EGP product with policyState 0 yields None.
        // The final else branch is taken by no combination of the two booleans.
        val whichFundSelectableType: WhichFundSelectableType =
            if (isEgpOrAoegp && isPolicyOnRising) {
                // Seçilebilecek fon yok
                WhichFundSelectableType.None
            } else if (isEgpOrAoegp && !isPolicyOnRising) {
                // EGP ürününde sadece mevcut birikime uygulanır
                WhichFundSelectableType.JustBirikime
            } else if (!isEgpOrAoegp && isPolicyOnRising) {
                // BES ürününde sadece ödenecek katkı paylarına uygulanır
                WhichFundSelectableType.JustKatkiPaylarına
            } else if (!isEgpOrAoegp && !isPolicyOnRising) {
                // Mevcut birikime ve ödenecek katkı paylarına uygulanır
                WhichFundSelectableType.All
            } else {
                WhichFundSelectableType.None
            }

        // With no selectable scope, the button turns gray and its click listener is removed, so
        // taps do nothing.
        if (whichFundSelectableType == WhichFundSelectableType.None) {
            btnChangeFreeFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
            btnChangeFreeFunds.setOnClickListener(null)
        } else {
            btnChangeFreeFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            // The scope computed here is passed on through fundsControl into fundsChangeDialog,
            // which decides which checkboxes the user can see.
            btnChangeFreeFunds.setOnClickListener {
                fundsControl(whichFundSelectableType)
            }
        }
    }

    /**
     * Fon dağılımını değiştirmeye yarayan fonksiyon, açık olan diyalogları da handle ediyor ve ShowCustomMessage/ShowCustomErrorMesage durumlarını ele alıyor.
     */
    private fun changeFundDistribution(changeType: FundSwitchType) {
        // Submits the distribution without any plan-change fields. It first puts the shared sheet
        // into a looping loading state, shows it, and then posts the request. The response turns
        // the same sheet into a success summary, a custom message, or an error with retry.
        val distributionRequestModel = ChangeFundDistributionRequest()
        // pid comes from the application singleton and is null if no instance exists.
        distributionRequestModel.pid = MyApplication.instance?.pid
        distributionRequestModel.changeType = changeType
        distributionRequestModel.policyNo = dataModel.pension.policyNo
        distributionRequestModel.policyId = dataModel.pension.policyId
        // The request carries dataModel.funds as the new distribution, the same list shown in the
        // chart.
        distributionRequestModel.fundList = dataModel.funds

        //ilk açılan loading animasyonu
        with(bottomSheetdialog) {
            // The loading state hides the icon, title, divider, close icon and action button, so
            // the only way to leave this state is the server response.
            findViewById<ImageView>(R.id.iv_bottom_dialog_general)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_bottom_dialog_general_title)?.visibility = View.GONE
            findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.INVISIBLE
            findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.INVISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setAnimation("loadingSuccess.json")
            // The loading animation repeats without end over frames 0 to 240, until the success or
            // error path sets repeatCount back to 0 and a new frame range.
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = LottieDrawable.INFINITE
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(0, 240)
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
            findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text =
                "Fon dağılım değişikliğinizi gerçekleştiriyoruz."
        }

        // Returns to the fast access screen when this flow started from the fast menu, otherwise
        // to the funds screen of the new plan, or of this pension when the plan stays.
        val goFastOrFunds = {
            bottomSheetdialog.controlledDismiss()

            if (intent.getBooleanExtra(
                    "fromFastMenu",
                    false
                )
            ) startActivity(Intent(this, FastAccessActivity::class.java))
            else startActivity(Intent(this, MyFundsActivity::class.java).apply {
                // After a plan change the funds screen opens for the new plan model. Otherwise it
                // opens for the current pension.
                putExtra("pension", Gson().toJson(newBesModel ?: dataModel.pension))
            })
        }

        //Hata anında açılacak metod
        val errorDialogFun = {
            with(bottomSheetdialog) {
                // The error state makes the action button a retry and shows the close icon. The
                // animation plays frames 700 to 817 once.
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText("Fon dağılım değişikliğinizi teknik bir sorun nedeniyle gerçekleştiremedik. Lütfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alın.")
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(700, 817)

                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Tekrar Dene"
                findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE

                findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                    // Retry calls this method again with the same changeType. That rebuilds the
                    // request, puts the sheet back into the loading state and sends a new request.
                    changeFundDistribution(changeType)
                }

                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                    // A tap on the error text invokes call().
                    call()
                }
            }
        }

        // The sheet is shown before the request starts, so the loading state is visible while the
        // call is in flight.
        bottomSheetdialog.show()

        //fon dağılımı değişikliği isteği
        ApiClient.client?.create(ApiInterface::class.java)
            ?.mobileChangeFundDistribution(distributionRequestModel)
            ?.RequestBuilder(
                this,
                object : Callback<ChangeFundDistributionResponse> {
                    override fun onFailure(
                        call: Call<ChangeFundDistributionResponse>,
                        t: Throwable
                    ) {
                        // A transport failure shows the generic error state with retry.
                        errorDialogFun.invoke()
                    }

                    override fun onResponse(
                        call: Call<ChangeFundDistributionResponse>,
                        response: Response<ChangeFundDistributionResponse>
                    ) {
                        // Success needs both an HTTP success and a true success flag in the body.
                        // A successful HTTP response whose flag is false goes to the error
                        // branches below.
                        if (response.isSuccessful && response.body()?.success == true) {

                            bottomSheetdialog.apply {
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE

                                // Builds one line per fund, with newlines only between lines. For
                                // example, funds (60, A) and (40, B) give "% 60 A" then "% 40 B"
                                // on two lines with no trailing newline.
                                var updatedFunds = ""

                                dataModel.funds.forEachIndexed { index, model ->
                                    updatedFunds = "${updatedFunds}% ${model.ratio} ${model.name}"
                                    if (index != dataModel.funds.size - 1) {
                                        updatedFunds = "$updatedFunds\n"
                                    }
                                }

                                // With showCustomMessage set, the server's customMessage is
                                // appended after the summary. The exception is a customMessage
                                // that contains the fixed phrase checked here, in which case only
                                // the summary is shown. Without the flag, only the summary is
                                // shown, with no leading or trailing blank lines.
                                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text =
                                    if (response.body()?.showCustomMessage == true) {
                                        if (response.body()?.customMessage?.contains("25 Aralık 2021") == true) {
                                            "\nFon dağılımınızı\n$updatedFunds olarak güncelledik.\n\n"
                                        } else {
                                            "\nFon dağılımınızı\n$updatedFunds olarak güncelledik.\n\n${response.body()?.customMessage ?: ""}"
                                        }

                                    } else {
                                        "Fon dağılımınızı\n$updatedFunds olarak güncelledik."
                                    }

                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                                // The success path plays frames 315 to 400 once.
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(315, 400)

                                // The label matches where goFastOrFunds will navigate: the fast
                                // access screen when the flow came from the fast menu, and the
                                // funds screen otherwise.
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text =
                                    if (intent.getBooleanExtra("fromFastMenu", false)) "Tamam" else "Fonlarıma Git"

                                // Apiden gelen listeyi modele ekliyoruz
                                if (response.body()?.showAvailableBehList == true) {
                                    dataModel.changeType = changeType
                                    dataModel.distributionAvailableBehList =
                                        response.body()?.distributionAvailableBehList

                                    // The negative button is revealed only on this path, and
                                    // nothing in this method hides it again afterwards.
                                    findViewById<Button>(R.id.btn_bottom_dialog_negative)?.apply {
                                        text = "Hayır"
                                        visibility = View.VISIBLE
                                        setOnClickListener { goFastOrFunds.invoke() }
                                    }

                                    // The question is appended to the summary already set above,
                                    // so the summary has to be written first.
                                    findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.apply {
                                        text =
                                            "${text}\n\nAynı fon dağılım değişikliğini diğer hesaplarınıza uygulamak ister misiniz?"
                                    }

                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.apply {
                                        visibility = View.VISIBLE
                                        text = "Evet"

                                        setOnClickListener {
                                            val intent = Intent(
                                                this@FreeFundsConfirmActivity,
                                                ApplyFundDistributiontoOtherPensionsActivity::class.java
                                            )

                                            intent.putExtra(
                                                "fromFastMenu",
                                                this@FreeFundsConfirmActivity.intent.getBooleanExtra(
                                                    "fromFastMenu",
                                                    false
                                                )
                                            )
                                            intent.putExtra("passData", Gson().toJson(dataModel))
                                            // The annexId returned by this change is forwarded so
                                            // that the next screen can refer to it.
                                            intent.putExtra("annexId", response.body()?.annexId)
                                            startActivity(intent)
                                        }
                                    }
                                } else {
                                    // Without an offer to apply the change to other accounts, the
                                    // single action button leads straight to the fast access or
                                    // funds screen.
                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                                        goFastOrFunds.invoke()
                                    }
                                }

                                // This clears the subtitle tap handler that an earlier failed
                                // attempt may have set through errorDialogFun, so that tapping the
                                // success text does nothing.
                                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener(null)
                            }

                        } else {
                            // errorDialogFun runs first and the custom text is written after it,
                            // because running it later would overwrite the server text. Hiding the
                            // button removes retry, which leaves only the close icon.
                            if (response.body()?.showCustomErrorMessage == true) {
                                errorDialogFun.invoke()
                                bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)
                                    ?.apply {
                                        text = response.body()?.customErrorMessage
                                    }

                                bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)
                                    ?.apply {
                                        visibility = View.GONE
                                    }
                            } else if (response.body()?.serverMessage != null) {
                                // showErrorMessage returns false when getErrorMessage yields
                                // nothing for the server message. In that case the generic retry
                                // error is shown instead.
                                if (!this@FreeFundsConfirmActivity.showErrorMessage(response.body()?.serverMessage ?: ""))
                                    errorDialogFun.invoke()

                                // The sheet is shown again after either outcome, so the
                                // reconfigured error view is what the user sees.
                                bottomSheetdialog.show()
                            } else {
                                //genel hata mesajı
                                errorDialogFun.invoke()
                            }
                        }
                    }
                }
            )
    }

    private fun fundsControl(whichFundSelectableType: WhichFundSelectableType) {
        // Funds with fundPartipation true go to the first list. Funds with false or null go to the
        // second, and only the emptiness of that second list is checked below.
        val (participationFunds, nonParticipationFunds) = dataModel.funds.partition { besFundModel ->
            besFundModel.fundPartipation == true
        }

        // Every decision happens in the callback, after the person's question answers come back. A
        // failed lookup shows an error instead of any dialog.
        getUserPreferences { it, errorStringRes ->
            if (it != null) {
                // The RISKFAIZ answer maps "1" to FAIZLI and "2" to FAIZSIZ. A missing question or
                // any other answer maps to TERCIH_YOK.
                val customerInterestPreference =
                    it.questionList?.let { list -> getCustomerInterestPreference(list, "RISKFAIZ") }
                val customerInterestPreferenceEnum = when (customerInterestPreference) {
                    null -> CustomerInterestPreference.TERCIH_YOK
                    else -> when (customerInterestPreference.answer) {
                        "1" -> CustomerInterestPreference.FAIZLI
                        "2" -> CustomerInterestPreference.FAIZSIZ
                        else -> CustomerInterestPreference.TERCIH_YOK
                    }
                }

                // RISKPROFIL and RISKPUAN fall back to an empty PersonQuestion when the list is
                // null, so a null answer is later replaced by an empty string.
                val riskProfil =
                    it.questionList?.let { list -> getCustomerInterestPreference(list, "RISKPROFIL") } ?: PersonQuestion()
                val riskPuan =
                    it.questionList?.let { list -> getCustomerInterestPreference(list, "RISKPUAN") } ?: PersonQuestion()

                // Only the fund with id AEA is checked for a 100 ratio. Its absence makes the
                // comparison false.
                val aeaFund = dataModel.funds.find { fund -> fund.fundId == "AEA" }
                dataModel.funds.forEach { fund ->
                    if (fund.fundType == "167") {
                        fund.ratio?.toInt()
                    }
                }

                // When isParticipation is null, neither this branch nor the one for false runs,
                // and the tap ends once the loading dialog closes, with nothing shown.
                if (dataModel.pension.isParticipation == true) {
                    // Mevcut plan katılım emeklilik planı
                    if (aeaFund?.ratio == 100) {
                        // AEA fonu %100 seçili
                        if (customerInterestPreferenceEnum == CustomerInterestPreference.FAIZLI) {
                            // An AEA fund at 100 combined with a FAIZLI answer sends the user to
                            // the gold plan info screen with the KATILIMLIDAN_FAIZLIYE change type
                            // and the FAIZSIZ value as the interest choice.
                            showGoldInfoPopup(
                                riskProfil.answer ?: "",
                                riskPuan.answer ?: "",
                                PlanChangeEnum.KATILIMLIDAN_FAIZLIYE,
                                CustomerInterestPreference.FAIZSIZ.value
                            )
                        } else {
                            // Without that combination, the scope sheet opens and the plain change
                            // runs, with no plan-change fields.
                            fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                changeFundDistribution(fundSwitchType)
                            }
                        }
                    } else {
                        // When a plan change is pending and every fund is a participation fund,
                        // the warning lets the user drop the plan change and submit only the
                        // distribution through changeFundDistribution.
                        if (isFundsPlanChanged) {
                            if (nonParticipationFunds.isEmpty()) {
                                statefulBottomSheet.showOptionVertical(
                                    text = "Yasal düzenlemeler nedeniyle, fon dağılımının tamamı katılım emeklilik fonlarından oluşan katılımcılarımızın katılım emeklilik planına aktarılması gerekmektedir. <br> <br>Yeni fon dağılım tercihiniz ile devam etmek istiyorsanız ilettiğiniz plan geçiş talebiniz iptal edilecek ve sadece fon dağılımı değişikliğiniz gerçekleştirilecektir.<br>",
                                    positiveListener = {
                                        statefulBottomSheet.dialog.controlledDismiss()
                                        fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                            changeFundDistribution(fundSwitchType)
                                        }
                                    },
                                    negativeListener = {
                                        statefulBottomSheet.dialog.controlledDismiss()
                                        finish()
                                    },
                                    positiveButtonText = "Fon Dağılımını Değiştir",
                                    negativeButtonText = "Vazgeç"
                                )
                            } else {
                                // When some funds are not participation funds and the pension
                                // allows both scopes, the sheet opens as AutoSelectAll. Both
                                // scopes are then forced on with hidden checkboxes, and the
                                // request carries plan-change fields with KATILIMLIDAN_FAIZLIYE.
                                if (whichFundSelectableType == WhichFundSelectableType.All) {
                                    fundsChangeDialog(WhichFundSelectableType.AutoSelectAll) { fundSwitchType ->
                                        changeFundDistributionWithReturnResponse(
                                            fundSwitchType,
                                            "",
                                            true,
                                            PlanChangeEnum.KATILIMLIDAN_FAIZLIYE
                                        )
                                    }
                                } else {
                                    fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                        changeFundDistributionWithReturnResponse(
                                            fundSwitchType,
                                            "",
                                            true,
                                            PlanChangeEnum.KATILIMLIDAN_FAIZLIYE
                                        )
                                    }
                                }
                            }
                        } else {
                            // With no pending plan change, the plain distribution change runs.
                            fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                changeFundDistribution(fundSwitchType)
                            }
                        }
                    }
                } else if (dataModel.pension.isParticipation == false) {
                    // Mevcut plan faizli emeklilik planı
                    if (aeaFund?.ratio == 100) {
                        // AEA fonu %100 seçili
                        if (customerInterestPreferenceEnum == CustomerInterestPreference.FAIZSIZ) {
                            // This mirrors the participation case. An AEA fund at 100 combined
                            // with a FAIZSIZ answer opens the gold plan info screen with
                            // FAIZLIDEN_KATILIMLIYA and the FAIZLI value.
                            showGoldInfoPopup(
                                riskProfil.answer ?: "",
                                riskPuan.answer ?: "",
                                PlanChangeEnum.FAIZLIDEN_KATILIMLIYA,
                                CustomerInterestPreference.FAIZLI.value
                            )
                        } else {
                            fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                changeFundDistribution(fundSwitchType)
                            }
                        }
                    } else {
                        // When every fund is a participation fund, the user must accept a plan
                        // change to continue. The positive path sends FAIZLIDEN_KATILIMLIYA, for
                        // which the request's planChange flag becomes false, and the negative path
                        // closes the screen.
                        if (nonParticipationFunds.isEmpty()) {
                            statefulBottomSheet.showOptionVertical(
                                text ="Yasal düzenlemeler sebebiyle, fon dağılım tercihinin tamamı katılım emeklilik fonlarından oluşan    katılımcılarımızın katılım emeklilik planına dahil olması gerekmektedir. <br><br>Yeni fon dağılımı tercihinizle devam etmek istiyorsanız, plan geçişi yapabilirsiniz. Geçiş yapacağınız planın kesinti, ek fayda ve diğer koşulları mevcut planınızla aynı olacaktır. Plan geçişiniz fon alımının gerçekleşmesiyle otomatik olarak işleme alınacaktır. otomatik olarak işleme alınacaktır.<br><br>Plan geçişi yapmadan devam etmek istiyorsanız, fon dağılımınızın en az %5'inin katılım emeklilik fonu dışındaki fonları içermesi gerekmektedir.<br>",
                                positiveListener = {
                                    statefulBottomSheet.dialog.controlledDismiss()
                                    if (whichFundSelectableType == WhichFundSelectableType.All) {
                                        fundsChangeDialog(WhichFundSelectableType.AutoSelectAll) { fundSwitchType ->
                                            changeFundDistributionWithReturnResponse(
                                                fundSwitchType,
                                                "",
                                                true,
                                                PlanChangeEnum.FAIZLIDEN_KATILIMLIYA
                                            )
                                        }
                                    } else {
                                        fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                            changeFundDistributionWithReturnResponse(
                                                fundSwitchType,
                                                "",
                                                true,
                                                PlanChangeEnum.FAIZLIDEN_KATILIMLIYA
                                            )
                                        }
                                    }
                                },
                                negativeListener = { finish() },
                                positiveButtonText = "Plan Geçişi Yapmak İstiyorum",
                                negativeButtonText = "Vazgeç"
                            )
                        } else {
                            // At least one fund outside participation funds lets the plain change
                            // go through without a plan change.
                            fundsChangeDialog(whichFundSelectableType) { fundSwitchType ->
                                changeFundDistribution(fundSwitchType)
                            }
                        }
                    }
                }
            } else {
                // errorStringRes carries the HTTP reason text when there is one. Otherwise a fixed
                // message is shown.
                statefulBottomSheet.showError(
                    errorStringRes ?: "Bir hatayla karşılaşıldı",
                    "Kapat",
                    { statefulBottomSheet.dialog.controlledDismiss() })
            }
        }
    }

    private fun showGoldInfoPopup(
        riskProfil: String,
        riskPuan: String,
        planChangeType: PlanChangeEnum?,
        faizTercihi: Int
    ) {
        // Gson serializes a null newBesModel as the JSON literal null, so the extra is always
        // present but may decode to nothing.
        val newBesModelJson = Gson().toJson(newBesModel)
        val pensionJson = Gson().toJson(dataModel.pension)
        val fundsJson = Gson().toJson(dataModel.funds)

        val intent = Intent(this, GoldPlanInfoActivity::class.java).apply {
            putExtra("newBesModel", newBesModelJson)
            putExtra("selectedBesModel", pensionJson)
            putExtra("riskProfil", riskProfil)
            putExtra("riskPuan", riskPuan)
            putExtra("selectedFunds", fundsJson)
            // A null plan change type is sent as -1.
            putExtra("planChangeType", planChangeType?.value ?: -1)
            putExtra("faizTercihi", faizTercihi)
        }

        startActivity(intent)
    }

    private fun fundsChangeDialog(
        whichFundSelectable: WhichFundSelectableType,
        positiveListener: (FundSwitchType) -> Unit
    ) {
        // This local sheet shadows the activity field, so the dismiss calls below close this sheet
        // and not the activity-level one.
        val statefulBottomSheet = StatefulBottomSheet(this)
        // Returns the inflated custom layout, and all views below are found in it.
        val v = statefulBottomSheet.showCustomFullExpand(
            R.layout.bottom_sheet_free_fund_confirm,
            true
        )
        // Shadow colours for a checked and an unchecked card, applied by checkboxesShadow.
        val enabledColor = Color.parseColor("#4d7e26")
        val disabledColor = Color.parseColor("#aab6ba")

        val ivClose = v.findViewById<ImageView>(R.id.iv_close_btn)
        val tvDialogSubTitle = v.findViewById<TextView>(R.id.tv_bottom_dialog_general_title)
        val svBirikime = v.findViewById<ShadowView>(R.id.sv_free_fund_payment_bes_saving)
        val svKatkiPay = v.findViewById<ShadowView>(R.id.sv_free_fund_payment_addition)
        val cbBirikime = v.findViewById<CheckBox>(R.id.cb_free_fund_payment_bes_saving)
        val cbKatkiPay = v.findViewById<CheckBox>(R.id.cb_free_fund_payment_addition)
        val tvDetail = v.findViewById<TextView>(R.id.tv_free_fund_detail)
        val btnContinue = v.findViewById<Button>(R.id.btn_free_fund_continue).apply {
            // The button starts activated. fundsChangeDialogCheckboxListener recomputes that state
            // further down, before any tap can arrive.
            setActivated(true)
        }

        when (whichFundSelectable) {
            // None adds no listeners and forces no state, so the checkboxes keep their layout
            // defaults.
            WhichFundSelectableType.None -> {}

            WhichFundSelectableType.All -> {
                // En az bir seçenek seçili kalmak zorunda
                cbBirikime.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!isChecked && !cbKatkiPay.isChecked) {
                        cbBirikime.isChecked = true
                    } else {
                        checkboxesShadow(
                            svBirikime,
                            cbBirikime,
                            enabledColor,
                            disabledColor,
                            svKatkiPay,
                            cbKatkiPay
                        )
                        fundsChangeDialogCheckboxListener(
                            tvDetail,
                            cbBirikime,
                            cbKatkiPay,
                            btnContinue
                        )
                    }
                }

                cbKatkiPay.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!isChecked && !cbBirikime.isChecked) {
                        // Same guard for the contribution box: unchecking it while the saving box
                        // is also unchecked re-checks it.
                        cbKatkiPay.isChecked = true
                    } else {
                        checkboxesShadow(
                            svBirikime,
                            cbBirikime,
                            enabledColor,
                            disabledColor,
                            svKatkiPay,
                            cbKatkiPay
                        )
                        fundsChangeDialogCheckboxListener(
                            tvDetail,
                            cbBirikime,
                            cbKatkiPay,
                            btnContinue
                        )
                    }
                }

                // A tap on a card toggles its checkbox, which in turn fires that box's listener.
                svBirikime.setOnClickListener {
                    cbBirikime.setChecked(!cbBirikime.isChecked)
                }

                svKatkiPay.setOnClickListener {
                    cbKatkiPay.setChecked(!cbKatkiPay.isChecked)
                }
            }

            WhichFundSelectableType.JustBirikime -> {
                // A single fixed scope hides both cards and forces the saving box only, so
                // continuing yields SadeceBirikime.
                svBirikime.visibility = View.GONE
                svKatkiPay.visibility = View.GONE
                cbBirikime.isChecked = true
                cbKatkiPay.isChecked = false
            }

            WhichFundSelectableType.JustKatkiPaylarına -> {
                // Forces the contribution box only, so continuing yields KatkiPaylarına.
                svBirikime.visibility = View.GONE
                svKatkiPay.visibility = View.GONE
                cbBirikime.isChecked = false
                cbKatkiPay.isChecked = true
            }

            WhichFundSelectableType.AutoSelectAll -> {
                // Forces both boxes on behind hidden cards, so continuing yields
                // BirikimeVeKatkiPaylarina.
                svBirikime.visibility = View.GONE
                svKatkiPay.visibility = View.GONE
                cbBirikime.isChecked = true
                cbKatkiPay.isChecked = true
            }
        }

        // This override runs after the when, so it wins over the scope's settings. For policyState
        // 0, setupDistributionList produced JustKatkiPaylarına, which hid both cards. This block
        // shows the contribution card again, but with its box checked and no longer clickable.
        if (dataModel.pension.policyState == 0) {
            // Sadece ödenecek katkı paylarına uygulanabilir
            svBirikime.visibility = View.GONE
            svKatkiPay.visibility = View.VISIBLE
            tvDialogSubTitle.text =
                "Yeni fon dağılımınızı ödeyeceğiniz katkı paylarına uygulayabilirsiniz."
            cbKatkiPay.isClickable = false
            cbBirikime.isChecked = false
            cbKatkiPay.isChecked = true
        }

        // The non-All branches set checkboxes with no listeners attached. This explicit sync is
        // therefore what applies the shadows, the detail text and the button state for them.
        checkboxesShadow(svBirikime, cbBirikime, enabledColor, disabledColor, svKatkiPay, cbKatkiPay)
        fundsChangeDialogCheckboxListener(tvDetail, cbBirikime, cbKatkiPay, btnContinue)

        btnContinue.setOnClickListener {
            // The button is inactive only when neither box is checked, and taps are ignored while
            // it is inactive.
            if (btnContinue.isActivated) {
                // api'ye gerekli parametreler gönderiliyor
                val changeType = when {
                    // The else arm covers only the case with neither box checked, which the
                    // activated check above excludes.
                    cbBirikime.isChecked && cbKatkiPay.isChecked -> FundSwitchType.BirikimeVeKatkiPaylarina
                    cbBirikime.isChecked && !cbKatkiPay.isChecked -> FundSwitchType.SadeceBirikime
                    !cbBirikime.isChecked && cbKatkiPay.isChecked -> FundSwitchType.KatkiPaylarına
                    else -> FundSwitchType.BirikimeVeKatkiPaylarina
                }

                // The listener runs before the sheet closes, so the caller's request or loading UI
                // starts while this sheet is still on screen.
                positiveListener(changeType)

                statefulBottomSheet.dialog.controlledDismiss()
            }
        }

        // Closing the sheet sends nothing, and the positive listener never runs.
        ivClose.setOnClickListener {
            statefulBottomSheet.dialog.controlledDismiss()
        }
    }

    private fun checkboxesShadow(
        svBirikime: ShadowView,
        cbBirikime: CheckBox,
        enabledColor: Int,
        disabledColor: Int,
        svKatkiPay: ShadowView,
        cbKatkiPay: CheckBox
    ) {
        // Each card's shadow follows its own checkbox on its own, so with both boxes checked both
        // cards use the enabled colour.
        svBirikime.shadowColor = if (cbBirikime.isChecked) enabledColor else disabledColor
        svKatkiPay.shadowColor = if (cbKatkiPay.isChecked) enabledColor else disabledColor
    }

    private fun fundsChangeDialogCheckboxListener(
        txtDetail: TextView,
        cbBesSaving: CheckBox,
        cbPaymentAdd: CheckBox,
        btnContinue: Button
    ) {
        // The phrase is picked from the two checkboxes. Both checked gives the combined phrase,
        // and one checked gives its own phrase. Neither checked leaves the phrase null, which
        // disables continuing.
        var concat: String? = null
        if (cbBesSaving.isChecked && cbPaymentAdd.isChecked) {
            concat = "mevcut birikiminize ve bundan sonra ödeyeceğiniz katkı paylarına"
        } else if (cbBesSaving.isChecked && !cbPaymentAdd.isChecked) {
            concat = "mevcut birikiminize"
        } else if (!cbBesSaving.isChecked && cbPaymentAdd.isChecked) {
            concat = "bundan sonra ödeyeceğiniz katkı paylarına"
        } else if (!cbBesSaving.isChecked && !cbPaymentAdd.isChecked) {
            concat = null
        }
        if (concat == null) {
            //hiçbiri seçili değil
            txtDetail.visibility = View.GONE
            // Gray background and a deactivated state together make the continue listener ignore
            // taps.
            btnContinue.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
            btnContinue.isActivated = false
        } else {
            if (txtDetail.visibility == View.GONE) {
                txtDetail.visibility = View.VISIBLE
            }
            btnContinue.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            // For example, with only the saving box checked the text reads "Seçtiğiniz yeni fon
            // dağılımınız, mevcut birikiminize uygulanır."
            txtDetail.text =
                "Seçtiğiniz yeni fon dağılımınız, $concat uygulanır."
            btnContinue.isActivated = true
        }
    }

    private fun getUserPreferences(userPref: (query: GetQuestionAnswersResponse?, errorMessage: String?) -> Unit) {
        // The loading dialog is dismissed in both callbacks before the caller's lambda runs, so
        // any sheet the caller opens appears after it.
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val reqData = GetQuestionAnswersRequest().apply {
            questionType = QuestionType.Person
            // The answers are requested for the Person question type, owned by the current pid.
            questionOwner = MyApplication.instance?.pid
        }

        ApiClient.client?.create(ApiInterface::class.java)
            ?.getQuestionAnswers(reqData)?.let {
                it.RequestBuilder(this, object : Callback<GetQuestionAnswersResponse> {
                    override fun onResponse(
                        call: Call<GetQuestionAnswersResponse>,
                        response: Response<GetQuestionAnswersResponse>
                    ) {
                        loadingDialog.controlledDismiss()
                        // Only an HTTP success with a non-null body counts as a result. The body's
                        // own success flag is not checked here.
                        if (response.isSuccessful && response.body() != null) {
                            userPref(response.body(), null)
                        } else {
                            // ifEmpty turns an empty HTTP reason into null, which lets the caller
                            // substitute its own default text.
                            userPref(null, response.message().ifEmpty { null })
                        }
                    }

                    override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                        // A transport failure passes no message, so fundsControl shows its default
                        // error text.
                        userPref(null, null)
                    }
                })
            }
    }

    /**
     * When several questions share the id, the first one in the list is used. A missing id gives
     * null.
     */
    private fun getCustomerInterestPreference(list: List<PersonQuestion>, questionId: String) =
        list.firstOrNull { it.questionId == questionId }

    private fun changeFundDistributionWithReturnResponse(
        changeType: FundSwitchType,
        message: String,
        isPlanChange: Boolean,
        planChangeEnum: PlanChangeEnum?
    ) {
        // Plan-change variant of the submission. A loading dialog is used instead of the sheet's
        // loading state, and the result is shown in the shared bottomSheetdialog afterwards. Every
        // caller shown passes an empty message and true for isPlanChange.
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val distributionRequestModel = ChangeFundDistributionRequest()
        // The base fields match changeFundDistribution. The plan-change block below then
        // overwrites policyId and fills in the master policy, cover, plan change flag and
        // insrType.
        distributionRequestModel.pid = MyApplication.instance?.pid
        distributionRequestModel.changeType = changeType
        distributionRequestModel.policyNo = dataModel.pension.policyNo
        distributionRequestModel.policyId = dataModel.pension.policyId
        distributionRequestModel.fundList = dataModel.funds

        if (isPlanChange) {
            // Master poliçe bilgisi modelde yoksa ProductHelper'dan alınıyor
            if (newBesModel != null) {
                // The master policy id comes from the new plan model and, when that field is null,
                // from the model ProductHelper returns for its policyId. A null policyId is looked
                // up as -1.
                distributionRequestModel.masterPolicyId =
                    newBesModel?.masterPolicyId ?: ProductHelper().getBesModel(
                        newBesModel?.policyId ?: -1
                    )?.masterPolicyId

                distributionRequestModel.masterPolicyNo =
                    newBesModel?.masterPolicyNo ?: ProductHelper().getBesModel(
                        newBesModel?.policyId ?: -1
                    )?.masterPolicyNo

                distributionRequestModel.coverType = newBesModel?.coverType
                // planChange is true for every value except FAIZLIDEN_KATILIMLIYA. For example,
                // KATILIMLIDAN_FAIZLIYE or null gives true, and FAIZLIDEN_KATILIMLIYA gives false.
                distributionRequestModel.planChange =
                    planChangeEnum != PlanChangeEnum.FAIZLIDEN_KATILIMLIYA
                // policyId is replaced with the new plan's id, while policyNo keeps the current
                // pension's number set above.
                distributionRequestModel.policyId = newBesModel?.policyId
                distributionRequestModel.insrType = newBesModel?.insrType
            } else {
                distributionRequestModel.masterPolicyId =
                    dataModel.pension.masterPolicyId ?: ProductHelper().getBesModel(
                        dataModel.pension.policyId ?: -1
                    )?.masterPolicyId

                distributionRequestModel.masterPolicyNo =
                    dataModel.pension.masterPolicyNo ?: ProductHelper().getBesModel(
                        dataModel.pension.policyId ?: -1
                    )?.masterPolicyNo

                // Without a new plan model, coverType comes from the earlier fund-equivalent
                // lookup. It is null if that lookup has not succeeded.
                distributionRequestModel.coverType = newCoverType
                distributionRequestModel.planChange =
                    planChangeEnum != PlanChangeEnum.FAIZLIDEN_KATILIMLIYA
                distributionRequestModel.policyId = dataModel.pension.policyId
                distributionRequestModel.insrType = dataModel.pension.insrType
            }
        }

        //hata metodu, tekrar deneye tıklanınca yine bu çağrılacak
        val errorDialogFun = {
            with(bottomSheetdialog) {
                // Retry calls this method with the same four arguments. That rebuilds the request
                // from the current dataModel and newBesModel and shows a new loading dialog.
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText("Fon dağılım değişikliğinizi teknik bir sorun nedeniyle gerçekleştiremedik. Lütfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alın.")
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(700, 817)

                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Tekrar Dene"
                findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE

                findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                    changeFundDistributionWithReturnResponse(
                        changeType,
                        message,
                        isPlanChange,
                        planChangeEnum
                    )
                }

                // As in changeFundDistribution, a tap on the error text invokes call().
                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                    call()
                }
            }
        }

        ApiClient.client?.create(ApiInterface::class.java)
            ?.mobileChangeFundDistribution(distributionRequestModel)
            ?.RequestBuilder(
                this,
                object : Callback<ChangeFundDistributionResponse> {
                    override fun onResponse(
                        call: Call<ChangeFundDistributionResponse>,
                        response: Response<ChangeFundDistributionResponse>
                    ) {
                        // The loading dialog closes before the result sheet is configured and
                        // shown.
                        loadingDialog.controlledDismiss()
                        if (response.isSuccessful && response.body()?.success == true) {
                            // On success the subtitle shows message, or the fund summary when it is
                            // empty, and the icon, button and animation are set to the success state.
                            bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text =
                                message.ifEmpty {
                                    "Fon dağılımınızı\n${dataModel.funds.joinToString("\n") { "% ${it.ratio} ${it.name}" }} olarak güncelledik."
                                }
                            // The sheet may still hold another path's state, or may never have
                            // been put into the loading layout by this method. The views are
                            // therefore reset here, and the negative button left by
                            // changeFundDistribution is hidden.
                            with(bottomSheetdialog) {
                                findViewById<ImageView>(R.id.iv_bottom_dialog_general)?.visibility = View.INVISIBLE
                                findViewById<TextView>(R.id.tv_bottom_dialog_general_title)?.visibility = View.GONE
                                findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.GONE
                                findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE
                                findViewById<Button>(R.id.btn_bottom_dialog_negative)?.visibility = View.GONE
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setAnimation("loadingSuccess.json")
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(315, 400)
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.apply {
                                    visibility = View.VISIBLE
                                    text = "Tamam"
                                    // On this path the OK button only dismisses the sheet and
                                    // opens no other screen.
                                    setOnClickListener { bottomSheetdialog.controlledDismiss() }
                                }
                                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener(null)
                            }
                            // This method never shows the sheet before the request, so each
                            // outcome has to show it here.
                            bottomSheetdialog.show()
                        } else {
                            errorDialogFun.invoke()
                            // Any non-success response, including one whose body flag is false,
                            // gets the generic retry error.
                            bottomSheetdialog.show()
                        }
                    }

                    override fun onFailure(call: Call<ChangeFundDistributionResponse>, t: Throwable) {
                        // A transport failure is handled the same way as a rejected response:
                        // close the loading dialog, set the retry error and show the sheet.
                        loadingDialog.controlledDismiss()
                        errorDialogFun.invoke()
                        bottomSheetdialog.show()
                    }
                }
            )
    }

    fun showErrorMessage(serverMessage: String): Boolean {
        // When getErrorMessage returns null, the method returns false without touching the sheet,
        // and the caller falls back to its generic error.
        val errorMessage = serverMessage.getErrorMessage() ?: return false
        // The sheet is configured into the error layout with the mapped message, and the method
        // returns true. Showing the sheet is left to the caller.
        return with(bottomSheetdialog) {
            findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText(errorMessage)

            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(700, 817)

            findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Kapat"
            findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE

            findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                // The close button only dismisses the sheet and offers no retry.
                bottomSheetdialog.controlledDismiss()
            }
            true
        }
    }

    // newBesModel null ise burada api is called and prefill newCoverType
    fun getFundEquivalent() {
        // The lookup uses the current pension's cover type, insrType, policy id and policy number.
        val request = GetPlanFundEquivalentRequest(
            dataModel.pension.coverType,
            dataModel.pension.insrType,
            policyId = dataModel.pension.policyId,
            policyNo = dataModel.pension.policyNo
        )
        // The loading dialog stays up until the response or failure callback has run.
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        ApiClient.client?.create(ApiInterface::class.java)?.getFundPlanEquivalent(request)
            ?.let { call ->
                call.RequestBuilder(this, object : Callback<GetPlanFundEquivalentResponse> {
                    override fun onResponse(
                        call: Call<GetPlanFundEquivalentResponse>,
                        response: Response<GetPlanFundEquivalentResponse>,
                    ) {
                        // Success here means an HTTP success together with the body's true success
                        // flag. Only then does newCoverType get the returned planCoverType.
                        if (response.isSuccessful && response.body()?.success == true)
                            newCoverType = response.body()?.planCoverType
                        else {
                            // A failed lookup offers only a button that closes both the sheet and
                            // the activity, so the screen cannot be used without a cover type.
                            statefulBottomSheet.showError(
                                response.message()
                                    .ifEmpty { "Bir hatayla karşılaşıldı. Lütfen daha sonra tekrar deneyin." },
                                "Tamam",
                                {
                                    statefulBottomSheet.dialog.controlledDismiss()
                                    finish()
                                }
                            )
                        }
                        // The loading dialog is dismissed after the error sheet has been
                        // requested.
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetPlanFundEquivalentResponse>, t: Throwable) {
                        // A transport failure shows the same closing error as a rejected response,
                        // with a fixed message instead of the HTTP reason.
                        statefulBottomSheet.showError(
                            "Bir hatayla karşılaşıldı. Lütfen daha sonra tekrar deneyin.",
                            "Tamam",
                            {
                                statefulBottomSheet.dialog.controlledDismiss()
                                finish()
                            })
                        loadingDialog.controlledDismiss()
                    }
                })
            }
    }
}
