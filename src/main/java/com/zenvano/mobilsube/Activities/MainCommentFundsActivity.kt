/*
 * Shows monthly fund-distribution recommendations for one pension policy and lets the user apply a
 * chosen distribution to savings, future contributions or both. The pension comes from a JSON
 * "pension" extra or from a "polid" in a deep-link query. Each onResume loads the
 * fund-distribution main page, and a successful response runs init, which fills the risk-profile
 * block, requests the main comment and, through mainCommentExpandable, builds a ViewPager2 of
 * distributions backed by chartAdapter. The preference list and main button pick a FundSwitchType,
 * showInfoPopup opens a bottom sheet, and its confirm button calls changeFundDistribution, which
 * turns that same sheet into its loading, success or error state. The main-page response is stored
 * on MyApplication.instance, and init and getMainComment read the risk answerId from it there.
 */
package com.zenvano.mobilsube.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.commonModels.OtherBesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.Question
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RiskProfilEnum
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetMainCommentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetMainCommentResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityMainCommentFundsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.zenvano.mobilsube.presentation.Adapters.DistributionPreferenceAdapter
import com.zenvano.mobilsube.presentation.Adapters.MainCommentChartAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainCommentFundsActivity : BaseActivity() {

    lateinit var binding: ActivityMainCommentFundsBinding
    /**
     * Assigned only when getMainComment gets a successful response; a failed call leaves the
     * previous value in place.
     */
    var mGetMainCommentResponse: GetMainCommentResponse? = null
    var pension: BesModel? = null
    /**
     * Replaced by every successful main-page response. init uses its answerCustomName to choose
     * between the "survey not solved" and "survey solved" layouts, mainCommentExpandable uses its
     * answerId to pick the first page, and showInfoPopup uses it for the popup header.
     */
    var riskProfileQuestion: Question? = null
    /**
     * Set by showInfoPopup, so each new popup replaces the reference. changeFundDistribution and
     * its callbacks rewrite the views inside whichever sheet this points to when they run.
     */
    var bottomSheetdialog: BottomSheetDialog? = null
    private lateinit var chartAdapter: MainCommentChartAdapter
    /**
     * Cancelled in onDestroy, so the coroutine started by showMainComment does not update views or
     * show dialogs after the activity is gone.
     */
    private var besMainPageJob: Job? = null
    /**
     * Kept so that a later call to mainCommentExpandable can unregister the previous callback
     * before it registers a new one. init runs on every resume, and without this the callbacks
     * would pile up on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainCommentFundsBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)
        changeStatusBarColor(R.color.cffffff)

        // A missing or empty extra skips this block, and the deep-link block below may set pension
        // instead. When both extras are present, both blocks run, and the deep-link lookup
        // replaces the pension parsed here.
        intent?.getStringExtra("pension")?.takeIf { it.isNotEmpty() }?.let {
            pension = Gson().fromJson(it, BesModel::class.java)
            setupToolbar(
                "Aylık Fon Dağılım Önerileri",
                ToolbarTypeEnum.WithTitleCard,
                arrayListOf(ToolbarIconEnum.Back)
            )
            setupSpinnerTitle(pension!!)
            setupDistributionList()
        }

        // directPath and directQuery are parsed together, and the parsed data is then indexed by
        // the key "polid". Without a directPath, nothing in this block runs.
        intent.getStringExtra("directPath")
            ?.let { path ->
                QueryParser(path, intent.getStringExtra("directQuery"))
                    .parse().data?.let {
                        // A polid that does not parse as a Long finds no pension.
                        it["polid"]?.let { polId ->
                            pension = ProductHelper().getBesModel(
                                polId.toLongOrNull() ?: -1L
                            )
                            // The toolbar is set up before the null check, so it is already in
                            // place behind the error dialog when no pension is found.
                            setupToolbar(
                                "Aylık Fon Dağılım Önerileri",
                                ToolbarTypeEnum.WithTitleCard,
                                arrayListOf(ToolbarIconEnum.Back)
                            )

                            // When the lookup finds no pension, a default error dialog is shown,
                            // and its button closes the activity.
                            pension?.let {
                                setupSpinnerTitle(it)
                                setupDistributionList()
                            } ?: getDefaultError(
                                this,
                                getString(R.string.defaul_error_message),
                                false,
                                getString(R.string.ok)
                            ) { finish() }
                        }
                    }
            }
    }

    /**
     * The main page is reloaded every time the screen comes back to the front, for example after
     * the risk survey opened from tvGoRpa. This lets init redraw the screen with the latest risk
     * answer.
     */
    override fun onResume() {
        super.onResume()
        // This also runs when pension is null; the request is then sent with a null policyId.
        getFundDistributionMainPage()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the job cannot resume against views that are being
        // torn down.
        besMainPageJob?.cancel()
        super.onDestroy()
    }

    /**
     * Left empty; this screen builds its views in onCreate and in init.
     */
    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        if (riskProfileQuestion?.answerCustomName.isNullOrEmpty()) {
            binding.tvRiskTypeMainComment.visibility = View.GONE
            binding.groupPref.visibility = View.VISIBLE
            binding.llCommentMore.visibility = View.GONE
            binding.tvGoRpa.text = "Risk Profil Anketini Çöz"
            binding.tvRiskProfileDesc.maxLines = 10
            binding.tvRiskProfileDesc.text =
                "Risk Profili Anketini çözmediniz. Profilinize uygun AnaYorum fon dağılımını bulmak için Risk Profili Anketini çözebilirsiniz."
            binding.btnMainComment.apply {
                visibility = View.VISIBLE
                text = "Risk Profil Anketini Çözmeden Devam Et"
            }
            // The main comment is still loaded, so the user can pick a distribution without
            // solving the survey.
            getMainComment()

        } else {
            binding.tvRiskTypeMainComment.visibility = View.VISIBLE
            binding.tvRiskTypeMainComment.text = riskProfileQuestion?.answerCustomName
            binding.btnMainComment.visibility = View.VISIBLE
            binding.groupPref.visibility = View.VISIBLE
            binding.llCommentMore.visibility = View.VISIBLE
            binding.tvGoRpa.text = "Risk Profil Anketini Tekrar Çöz"
            // answerId is read from the application-level response rather than from
            // riskProfileQuestion. Both are assigned from the same response body in
            // getFundDistributionMainPage, so they match after a successful load.
            val riskProfileAnswerId =
                MyApplication.instance?.mGetFundDistributionMainPageResponse?.riskProfileQuestion?.answerId
            // Starting at three lines keeps the description collapsed. The toggles below use an
            // arrow rotation of 90 for collapsed and 270 for expanded.
            binding.tvRiskProfileDesc.maxLines = 3
            binding.tvRiskProfileDesc.text =
                getRiskText(riskProfileAnswerId)
            binding.tvRiskProfileDesc.setOnClickListener {
                if (binding.tvRiskProfileDesc.isExpanded) {
                    binding.tvRiskProfileDesc.collapse()
                    binding.vCommentMoreArrow.rotation = 90f
                } else {
                    binding.tvRiskProfileDesc.expand()
                    binding.vCommentMoreArrow.rotation = 270f
                }
            }

            // Tapping the "more" row toggles the same way as tapping the description itself, so
            // either one expands or collapses it.
            binding.llCommentMore.setOnClickListener {
                if (binding.tvRiskProfileDesc.isExpanded) {
                    binding.tvRiskProfileDesc.collapse()
                    binding.vCommentMoreArrow.rotation = 90f
                } else {
                    binding.tvRiskProfileDesc.expand()
                    binding.vCommentMoreArrow.rotation = 270f
                }
            }
            getMainComment()
        }

        // Runs after either branch, so for Egp and Aoegp products it overrides the groupPref
        // visibility set above.
        if (pension?.insrType == ProductTypeEnum.Egp.value || pension?.insrType == ProductTypeEnum.Aoegp.value) {
            binding.groupPref.visibility = View.GONE
        } else {
            binding.groupPref.visibility = View.VISIBLE
        }

        // The raw "pension" extra from the launching intent is forwarded exactly as received, not
        // the pension field.
        binding.tvGoRpa.setOnClickListener {
            val intent = Intent(this, RPSActivity::class.java)
            intent.putExtra("activityName", "Anayorum Fonlar'a")
            intent.putExtra("pension", getIntent()?.getStringExtra("pension"))
            startActivity(intent)
        }

        // Runs on every init and decides whether the main-comment document link is shown.
        showMainComment()
    }

    /**
     * For Egp and Aoegp products there is no preference list. The button is always blue and always
     * opens the popup with SadeceBirikime. For other products, a horizontal
     * DistributionPreferenceAdapter reports contribution and saving choices, and the listener
     * turns them into the button state and the FundSwitchType.
     */
    private fun setupDistributionList() {
        if (pension?.insrType == ProductTypeEnum.Egp.value || pension?.insrType == ProductTypeEnum.Aoegp.value) {
            binding.btnMainComment.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            binding.btnMainComment.setOnClickListener {
                showInfoPopup(FundSwitchType.SadeceBirikime)
            }
        } else {
            val recyclerView = binding.rvDistPreference
            recyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            // A policyState of 0 gives false. Any other value, including a null pension, gives
            // true.
            val morContPayments: Boolean = pension?.policyState != 0
            val distributionPreferenceAdapter = DistributionPreferenceAdapter(morContPayments)
            binding.rvDistPreference.adapter = distributionPreferenceAdapter
            // For policyState 0, the explanatory text is replaced with one that speaks only of
            // future contribution payments.
            if (pension?.policyState == 0) {
                binding.textView33Mc.text =
                    "Yeni fon dağılımınızı ödeyeceğiniz katkı paylarına uygulayabilirsiniz."
            }

            // The listener is set before fakeClick below, so any onClick that fakeClick triggers
            // is handled here.
            distributionPreferenceAdapter.setDistributionPreferenceSelectListener(object :
                DistributionPreferenceAdapter.DistributionPreferenceSelectListener {

                @SuppressLint("SetTextI18n")
                override fun onClick(contribution: Boolean, saving: Boolean) {
                    // With neither option selected, the button turns gray, loses its click
                    // listener and hides the info text, so nothing can be submitted.
                    if (!contribution && !saving) {
                        binding.btnMainComment.background =
                            ContextCompat.getDrawable(
                                this@MainCommentFundsActivity,
                                R.drawable.bg_gray
                            )
                        binding.btnMainComment.setOnClickListener(null)
                        binding.tvInfoRv.visibility = View.INVISIBLE
                    } else {
                        binding.btnMainComment.background =
                            ContextCompat.getDrawable(this@MainCommentFundsActivity, R.drawable.bg_blue)

                        binding.tvInfoRv.visibility = View.VISIBLE
                        val contributionText = if (contribution && saving) {
                            getString(R.string.fund_distribution_both)
                        } else if (contribution) {
                            getString(R.string.fund_distribution_contribution)
                        } else if (saving) {
                            getString(R.string.fund_distribution_saving)
                        } else {
                            binding.tvInfoRv.visibility = View.INVISIBLE
                            ""
                        }
                        binding.tvInfoRv.text = contributionText
                        binding.btnMainComment.setOnClickListener {
                            // The type is chosen when the button is tapped, from the values
                            // captured by this onClick. Both options give
                            // BirikimeVeKatkiPaylarina, saving only gives SadeceBirikime, and
                            // contribution only gives KatkiPaylarına.
                            val fundSwitchType = if (contribution && saving) {
                                FundSwitchType.BirikimeVeKatkiPaylarina
                            } else if (saving) {
                                FundSwitchType.SadeceBirikime
                            } else {
                                FundSwitchType.KatkiPaylarına
                            }
                            showInfoPopup(fundSwitchType = fundSwitchType)
                        }
                    }
                }
            })
            // Called only after the adapter and the listener are attached.
            distributionPreferenceAdapter.fakeClick()
        }
    }

    /**
     * Sends the stored risk answerId, the current year and month, and the pension's coverText. The
     * loading dialog is dismissed in both callbacks. refreshListener passes the same call again so
     * RequestBuilder can repeat it.
     */
    private fun getMainComment() {
        val request = GetMainCommentRequest()
        request.riskType =
            MyApplication.instance?.mGetFundDistributionMainPageResponse?.riskProfileQuestion?.answerId
        val cal = Calendar.getInstance(Locale("tr", "TR"))
        request.year = cal[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so March reads 2 and 3 is sent.
        request.month = cal[Calendar.MONTH] + 1
        request.coverText = pension?.coverText

        val dialog = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.getMainComment(request)
            ?.RequestBuilder(this, object : Callback<GetMainCommentResponse> {
                override fun onResponse(
                    call: Call<GetMainCommentResponse>,
                    response: Response<GetMainCommentResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        mGetMainCommentResponse = response.body()
                        // A non-empty list goes to mainCommentExpandable. A null or empty list
                        // hides the button and the preference group and shows the not-found text
                        // instead.
                        if (response.body()?.allDistributionList.isNullOrEmpty().not())

                            response.body()?.allDistributionList?.let {
                                mainCommentExpandable(it)
                            }

                        else {
                            binding.btnMainComment.visibility = View.GONE
                            binding.groupPref.visibility = View.GONE
                            binding.tvMainCommentNotFound.visibility = View.VISIBLE

                        }
                    } else {
                        // On an unsuccessful response, the button and the preference group are
                        // hidden and no message is shown.
                        binding.btnMainComment.visibility = View.GONE
                        binding.groupPref.visibility = View.GONE
                    }
                    controlledDismiss(dialog)
                }

                override fun onFailure(call: Call<GetMainCommentResponse>, t: Throwable) {
                    controlledDismiss(dialog)
                }
            }, refreshListener = {
                getMainComment()
            })
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun changeFundDistribution(changeType: FundSwitchType) {
        val request = ChangeFundDistributionRequest()
        request.pid = MyApplication.instance?.pid
        request.changeType = changeType
        request.policyNo = pension?.policyNo
        // chartAdapter is lateinit and is only assigned in mainCommentExpandable when at least one
        // fund has distribution entries. It must be set before this runs, or reading it throws
        // UninitializedPropertyAccessException. showInfoPopup returns early while it is unassigned.
        request.fundList = chartAdapter.getShowedDistributionList()

        // Switch the open bottom sheet into its loading state
        bottomSheetdialog?.apply {
            findViewById<ImageView>(R.id.iv_bottom_dialog_general)?.visibility =
                View.INVISIBLE
            findViewById<TextView>(R.id.tv_bottom_dialog_general_title)?.visibility =
                View.GONE
            findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility =
                View.INVISIBLE
            findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.INVISIBLE

            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setAnimation("loadingSuccess.json")
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount =
                LottieDrawable.INFINITE
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(
                0,
                240
            )
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
            findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text =
                "Fon dağılım değişikliğinizi gerçekleştiriyoruz."
        }

        // Shows the failure state with a retry button
        val errorDialogFun = {
            bottomSheetdialog?.apply {
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.apply {
                    setHtmlText("Fon dağılım değişikliğinizi teknik bir sorun nedeniyle gerçekleştiremedik. Lütfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alın.")
                }
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount =
                    0
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(
                    700,
                    817
                )
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text =
                    "Tekrar Dene"
                findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility =
                    View.VISIBLE

                findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                    changeFundDistribution(changeType)
                }
                // In this error state, tapping the subtitle calls the activity's call method.
                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                    this@MainCommentFundsActivity.call()
                }
            }
        }

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.changeFundDistribution(request)?.RequestBuilder(
                this,
                object : Callback<ChangeFundDistributionResponse> {
                    override fun onResponse(
                        call: Call<ChangeFundDistributionResponse>,
                        response: Response<ChangeFundDistributionResponse>
                    ) {
                        // success must be exactly true; a null body or a null flag falls to the
                        // error branch.
                        if (response.isSuccessful && response.body()?.success == true) {
                            bottomSheetdialog?.apply {
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.apply {
                                    // The message names the riskTypeName of the active page. When
                                    // showCustomMessage is true, customMessage is added after a
                                    // blank line, and a null customMessage adds nothing.
                                    text =
                                        if (response.body()?.showCustomMessage == true)
                                            "\nFon dağılım değişikliğinizi ${chartAdapter.getActiveBesModel()?.riskTypeName} dağılımına uygun olarak güncelledik.\n\n${
                                                response.body()?.customMessage ?: ""
                                            }"
                                        else "Fon dağılım değişikliğinizi ${chartAdapter.getActiveBesModel()?.riskTypeName} dağılımına uygun olarak güncelledik."
                                }
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount =
                                    0
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(
                                    315,
                                    400
                                )
                                // The fromFastMenu extra picks both the button label and where it
                                // goes: FastAccessActivity, or MyFundsActivity with the pension as
                                // JSON. This activity stays open in both cases.
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text =
                                    if (intent.getBooleanExtra("fromFastMenu", false))
                                        "Tamam"
                                    else
                                        "Fonlarıma Git"
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                                    controlledDismiss(bottomSheetdialog!!)

                                    if (intent.getBooleanExtra("fromFastMenu", false)) {
                                        startActivity(
                                            Intent(
                                                this@MainCommentFundsActivity,
                                                FastAccessActivity::class.java
                                            )
                                        )
                                    } else {
                                        Intent(
                                            this@MainCommentFundsActivity,
                                            MyFundsActivity::class.java
                                        ).run {
                                            putExtra("pension", Gson().toJson(pension))
                                            startActivity(this)
                                        }
                                    }
                                }
                            }
                        } else {
                            // After the standard error state is applied, the subtitle is replaced
                            // with the server's message and the retry button is hidden, which
                            // leaves only the close icon.
                            if (response.body()?.showCustomErrorMessage == true) {
                                errorDialogFun.invoke()
                                bottomSheetdialog?.apply {
                                    findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.apply {
                                        text = response.body()?.customErrorMessage
                                    }
                                }
                                bottomSheetdialog?.findViewById<Button>(R.id.btn_bottom_dialog_general)
                                    ?.visibility = View.GONE
                            } else {
                                errorDialogFun.invoke()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ChangeFundDistributionResponse>, t: Throwable) {
                        errorDialogFun.invoke()
                    }
                }
            )
    }

    /**
     * Maps answerId "1" to "4" to one fixed paragraph each. Any other value, null included,
     * returns an empty string, which leaves the description blank.
     */
    fun getRiskText(riskProfileAnswerId: String?): String {
        when (riskProfileAnswerId) {
            "1" -> {
                return "Düşük risk profilinde bir katılımcısınız. Yatırım riski almak veya birikiminizde dalgalanma yaşamak istemiyorsunuz. Öncelikli hedefiniz anaparanızı korumak ve bunun için getiriden mahrum kalmayı da göze alıyorsunuz. Tarafınıza önerilecek düşük risk profilindeki fonlar, 1-2 yıllık yatırım dönemi hedefleyen katılımcılar için idealdir. Daha uzun süreli yatırım dönemi hedefleyen katılımcıların daha fazla getiri elde etmek için orta risk profilindeki fonları tercih etmesi uygun olabilir."
            }
            "2" -> {
                return "Yatırım konularına kısmen hakim olan orta risk profilinde bir katılımcısınız. Önceliğiniz, paranızın değer kaybetmemesi olmakla birlikte güvende hissettiğiniz kadar risk alma eğiliminiz bulunuyor. Tarafınıza önerilecek orta risk profilindeki fonlar, 3-4 yıllık yatırım dönemi hedefleyen katılımcılar için idealdir. Daha uzun süreli yatırım dönemi hedefleyen katılımcıların daha fazla getiri elde etmek için yüksek risk profilindeki fonu; daha kısa süreli yatırım dönemi hedefleyen katılımcıların ise düşük risk profilindeki fonu tercih etmesi uygun olabilir."
            }
            "3" -> {
                return "Risk profiliniz, birikiminizi büyütmek için dönemsel riskleri üstlenebileceğinizi göstermektedir. Tarafınıza önerilecek yüksek risk profilindeki fonlar, 5-6 yıllık yatırım dönemi hedefleyen katılımcılar için idealdir. Daha uzun süreli yatırım dönemi hedefleyen katılımcıların daha fazla getiri elde etmek için çok yüksek risk profilindeki fonu; daha kısa süreli yatırım dönemi hedefleyen katılımcıların ise orta risk profilindeki fonu tercih etmesi uygun olabilir."
            }
            "4" -> {
                return "Çok yüksek risk profilindeki bir katılımcısınız. Getiri sağlamak sizin için önemli ve bunun için risk almaya açıksınız. Tarafınıza önerilecek çok yüksek risk profilindeki fonlar, 7 yıl veya daha uzun süreli yatırım dönemi hedefleyen katılımcılar için idealdir. Daha kısa süreli yatırım dönemi hedefleyen katılımcıların ise yüksek risk profilindeki fonu tercih etmesi uygun olabilir."
            }

        }

        return ""
    }

    /**
     * On success, stores the body on MyApplication.instance, copies riskProfileQuestion and runs
     * init. On failure or an unsuccessful response, init does not run and the screen stays as
     * onCreate left it.
     */
    private fun getFundDistributionMainPage() {
        val req = GetFundDistributionMainPageRequest()
        req.pid = MyApplication.instance?.pid
        req.policyId = pension?.policyId

        val dialog = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.getFundDistributionMainPage(req)
            ?.RequestBuilder(this, object : Callback<GetFundDistributionMainPageResponse> {
                override fun onResponse(
                    call: Call<GetFundDistributionMainPageResponse>,
                    response: Response<GetFundDistributionMainPageResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        // Stored at application level because init and getMainComment read the
                        // risk answerId from here, not from the local field.
                        MyApplication.instance?.mGetFundDistributionMainPageResponse =
                            response.body()
                        this@MainCommentFundsActivity.riskProfileQuestion =
                            response.body()?.riskProfileQuestion
                        this@MainCommentFundsActivity.init()
                    }
                    controlledDismiss(dialog)
                }

                override fun onFailure(call: Call<GetFundDistributionMainPageResponse>, t: Throwable) {
                    controlledDismiss(dialog)
                }
            }, refreshListener = {
                getFundDistributionMainPage()
            })
    }

    /**
     * Hides the document link first, so it appears only once mainCommentVisibility finds a URL.
     * Cached BES main-page data is used when present. Otherwise it is fetched on the IO
     * dispatcher, cached and then used.
     */
    private fun showMainComment() {
        findViewById<TextView>(R.id.tv_go_rpa_main_comment).visibility = View.GONE

        if (MyApplication.instance?.mGetBesMainPageData == null) {
            besMainPageJob = CoroutineScope(Dispatchers.Main).launch {
                val resp = withContext(Dispatchers.IO) { getBesMainPageDataWithCoroutine() }

                // A null success flag counts as success; only an explicit false, an HTTP error or
                // a null response fails.
                if (resp != null && (resp.isSuccessful && resp.body()?.success != false)) {
                    MyApplication.instance?.mGetBesMainPageData = resp.body()
                    // -1 is passed when pension or its policyId is null.
                    mainCommentVisibility(pension?.policyId ?: -1)
                    return@launch
                }

                // If fetching the missing main-page data fails, an error dialog is shown, and its
                // button closes the screen.
                getDefaultError(
                    context = this@MainCommentFundsActivity,
                    clicked = { finish() },
                )
            }
        } else
            mainCommentVisibility(pension?.policyId ?: -1)
    }

    /**
     * Looks up the BesModel for policyId. The link is shown only when that model exists and has a
     * non-empty mainCommentDocumnetUrl. Tapping it opens the document through showPdf.
     */
    private fun mainCommentVisibility(policyId: Long) {
        findViewById<TextView>(R.id.tv_go_rpa_main_comment).also {
            ProductHelper().getBesModel(policyId)?.also { besModel ->
                if (besModel.mainCommentDocumnetUrl.isNullOrEmpty().not()) {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { showPdf(besModel) }
                } else
                    it.visibility = View.GONE
            } ?: kotlin.run { it.visibility = View.GONE }
        }
    }

    /**
     * The parameter shadows the pension field, so the model found by mainCommentVisibility is
     * used. The same URL is given as the document url and as dynamicUrl, with isDynamic set to
     * true. The model is passed as JSON under "passData".
     */
    private fun showPdf(pension: BesModel) {
        val request = ShowFormDataModel(
            null,
            document = DemandForm().apply {
                this.hasMailing = false
                this.url = pension.mainCommentDocumnetUrl
                this.description = "AnaYorum"
            },
            docType = ShowFormDataDocumentEnum.Contract,
            dynamicUrl = pension.mainCommentDocumnetUrl,
            isDynamic = true
        )

        startActivity(
            Intent(this, ShowFormActivity::class.java)
                .apply {
                    putExtra("passData", Gson().toJson(request))
                }
        )
    }

    /**
     * When no fund has distribution entries, the pager, button, text, divider and preference list
     * are hidden. chartAdapter is then left as it was, so unless an earlier call set it,
     * showInfoPopup returns early. Otherwise a new adapter is created, the first page is chosen by
     * risk answer, and a page callback shows the button only for pages whose ratios add up to
     * exactly 100.
     */
    private fun mainCommentExpandable(funds: List<OtherBesFundModel>) {
        // The loading dialog is created and dismissed within this same synchronous call.
        val dialog = DialogUtils.createLoadingDialog(this)
        val viewPager = findViewById<ViewPager2>(R.id.main_comment_vp)
        // True when no fund has any distribution entries
        val isMainCommentListEmpty = funds.none { it.distributionList.isNotEmpty() }

        if (isMainCommentListEmpty) {
            viewPager.visibility = View.GONE
            findViewById<Button>(R.id.btn_main_comment).visibility = View.GONE
            findViewById<TextView>(R.id.textView33_mc).visibility = View.GONE
            findViewById<View>(R.id.view19).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_dist_preference).visibility = View.GONE

        } else {
            chartAdapter = MainCommentChartAdapter(funds)
            viewPager.adapter = chartAdapter
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // With a risk question, its answerId is used, or an empty string when that answerId is
            // null. Without one, the DUSUK answerId is used. A result of -1 means no page is
            // preselected.
            var showPosition =
                riskProfileQuestion?.let {
                    chartAdapter.showFundForAnswerId(it.answerId ?: "")
                } ?: kotlin.run {
                    chartAdapter.showFundForAnswerId(
                        RiskProfilEnum.DUSUK.answerId
                    )
                }

            TabLayoutMediator(
                findViewById(R.id.main_comment_tab_layout),
                viewPager
            ) { _, _ -> }.attach()

            // Unregisters the previous callback, since this method runs again on every resume
            // through init.
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    chartAdapter.showFundForPosition(
                        position = position
                    )

                    // Null ratios count as 0. For example, 40 + 35 + 25 = 100 shows the button,
                    // while 40 + 35 = 75 hides it.
                    var totalRatio = 0
                    chartAdapter.getShowedDistributionList()?.forEach { dciFonSubModel ->
                        totalRatio += dciFonSubModel.ratio ?: 0
                    }

                    if (totalRatio == 100)
                        binding.btnMainComment.visibility = View.VISIBLE
                    else
                        binding.btnMainComment.visibility = View.GONE
                }
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

            // Scroll to the preselected page once the pager has been laid out
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first makes the scroll happen only once, on the
                        // first layout pass. Scrolling to a page other than the current one fires
                        // onPageSelected, which updates the button.
                        viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (showPosition != -1)
                            viewPager.setCurrentItem(
                                showPosition, true
                            )
                    }
                }
            )
        }
        controlledDismiss(dialog)
    }

    private fun showInfoPopup(fundSwitchType: FundSwitchType) {
        // Returns without showing anything while chartAdapter is unassigned, which is the case
        // when no fund had distribution entries.
        if (!::chartAdapter.isInitialized) return

        // Each of the three FundSwitchType values maps to a phrase describing which funds the new
        // distribution will apply to.
        val message = "seçtiğiniz yeni fon dağılımınız, ${
            when (fundSwitchType) {
                FundSwitchType.BirikimeVeKatkiPaylarina -> "mevcut birikiminize ve bundan sonra ödeyeceğiniz katkı paylarına"
                FundSwitchType.KatkiPaylarına -> "bundan sonra ödeyeceğiniz katkı paylarına"
                FundSwitchType.SadeceBirikime -> "mevcut birikiminize"
            }
        } uygulanır."

        // The subtitle is an optional risk-profile line followed by the month name and year of the
        // first shown distribution entry. month is 1-based, so month 3 reads months[2]. When the
        // list is null or empty, the word "fonlar" is used instead. The active riskTypeName and
        // the message come after.
        val mRiskType =
            "${
                if (riskProfileQuestion?.answerCustomName != null) "Güncel Risk Profiliniz: ${riskProfileQuestion?.answerCustomName}" else ""
            }<br><br>Tercih ettiğiniz ${
                chartAdapter.getShowedDistributionList()?.firstOrNull()?.let {
                    "${it.month?.let { DateFormatSymbols(Locale("tr", "TR")).months[it - 1] } ?: ""} ${it.year ?: ""}"
                } ?: "fonlar"
            } ${chartAdapter.getActiveBesModel()?.riskTypeName ?: ""} seviyesine göre $message"

        // Replaces any previous bottomSheetdialog reference. Its button triggers
        // changeFundDistribution with the same fundSwitchType, and that call then updates this
        // sheet in place.
        bottomSheetdialog = BottomSheetUtil.createGeneralBottomSheetDialog(
            mContext = this,
            title = "Fon Dağılım Değişikliği",
            subtitle = mRiskType,
            image = ContextCompat.getDrawable(this, R.drawable.ic_warning)!!,
            buttonText = "Devam Et"
        ) {
            changeFundDistribution(fundSwitchType)
        }
    }

}
