/*
 * Shows a pension's fund distribution summary and lets the user either start a new distribution
 * change or cancel a pending one. The pension comes from one of two sources: a JSON intent extra,
 * re-read through ProductHelper by its policy id, or a deep link whose "polid" query value is
 * looked up after getBesMainPageData runs. Both routes end in getFundDistributionMainPage, whose
 * response fills the list, is cached on MyApplication and drives setUpFundChangeButtonListener.
 * Cancelling goes through getFundDistributionChangePercentages, then a confirmation sheet with a
 * half pie chart, then cancelFundDistributionChange, which reports progress and outcome in the one
 * bottomSheetdialog that showErrorMessage also writes to.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.getErrorMessage
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.CancelFundDistributionChangeRequest
import com.zenvano.mobilsube.data.dto.models.Fund.CancelFundDistributionChangeResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionChangePercentagesRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionChangePercentagesResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityFundDistributionChangeBinding
import com.zenvano.mobilsube.databinding.DialogCancelFundDistributionChangeRequestBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.FundDistributionChangeAdapter
import com.zenvano.mobilsube.presentation.Adapters.FundsAdapterV2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FundDistributionChangeActivity : BaseActivity() {
    /**
     * The pension being shown; it stays null until onCreate or queryControl finds it. Every
     * request reads its policyId, and both the main-page adapter and setUpFundChangeButtonListener
     * dereference it with !!.
     */
    var pension: BesModel? = null
    /**
     * Assigned first thing in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFundDistributionChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundDistributionChangeBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Fon Da\u011f\u0131l\u0131m De\u011fi\u015fikli\u011fi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))

        setupViews()
        // Despite its name, the extra is a JSON string, not a Bundle. An absent or empty value
        // skips parsing and leaves pension null.
        val bundle = intent?.getStringExtra("pension")

        if (bundle != null && bundle.isNotEmpty()) {
            try {
                pension = Gson().fromJson(bundle, BesModel::class.java)
                // Only the parsed policyId is used here. The model is replaced at once by
                // ProductHelper's copy for that id, so every other field comes from that copy
                // rather than from the extra.
                pension =
                    ProductHelper().getBesModel(pension?.policyId!!)
                // If ProductHelper finds no model, pension is null here and the !! throws, which
                // sends control to the catch block.
                setupSpinnerTitle(pension!!)
            } catch (ex: Exception) {
                val fieldMap = mutableMapOf<String, String>()
                ex.localizedMessage?.let { fieldMap.put("localizedMessage", it) }
                ex.message?.let { fieldMap.put("message", it) }
                ex.cause?.message?.let { fieldMap.put("cause?.message", it) }
                pension?.policyId?.let { fieldMap.put("pension", it.toString()) }
                intent?.getStringExtra("directPath")?.let {
                    fieldMap.put("directPath", it)
                }
                intent?.getStringExtra("directQuery")?.let {
                    fieldMap.put("directQuery", it)
                }
            }
        }

        // A deep link takes precedence. queryControl may replace pension from the link, and it
        // loads the main page only on its own success path.
        if (intent != null && intent.getStringExtra("directPath") != null) {
            queryControl()
        } else {
            getFundDistributionMainPage()
        }
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
    }

    /**
     * Fetches the summary for the app pid and pension's policyId behind a loading dialog. When the
     * body reports success, it caches the response, binds it to rvFdcInfo and configures
     * btnChangeFd. Any other outcome only dismisses the dialog and leaves the screen as it was.
     * After a successful cancellation this method is called again to redraw the screen.
     */
    private fun getFundDistributionMainPage() {

        val request = GetFundDistributionMainPageRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.policyId = pension?.policyId

        val dialog: Dialog? = DialogUtils.createLoadingDialog(this@FundDistributionChangeActivity)

        val mApiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        mApiService?.getFundDistributionMainPage(request)
            ?.RequestBuilder(this@FundDistributionChangeActivity,
                listener = object : Callback<GetFundDistributionMainPageResponse> {
                    override fun onResponse(
                        call: Call<GetFundDistributionMainPageResponse>,
                        response: Response<GetFundDistributionMainPageResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                // The cache is set before setUpFundChangeButtonListener runs,
                                // because that method reads onGoingFDDMesaageWithDate from this
                                // cached copy rather than from its parameter.
                                MyApplication.getInstance()?.mGetFundDistributionMainPageResponse =
                                    response.body()

                                binding.rvFdcInfo.layoutManager =
                                    LinearLayoutManager(this@FundDistributionChangeActivity)
                                binding.rvFdcInfo.adapter = FundDistributionChangeAdapter(
                                    8,
                                    response.body()!!,
                                    pension!!
                                )

                                // The cancel flag is read back from the cached response. A null
                                // value counts as false, which sets up the change button instead
                                // of the cancel one.
                                setUpFundChangeButtonListener(
                                    response.body()!!, MyApplication.getInstance()
                                        ?.mGetFundDistributionMainPageResponse?.isCancelFddButtonShow
                                        ?: false
                                )
                            }
                        }

                        // The dialog is dismissed whether or not the body reported success.
                        dialog.controlledDismiss()
                    }

                    override fun onFailure(
                        call: Call<GetFundDistributionMainPageResponse>,
                        t: Throwable
                    ) {
                        dialog.controlledDismiss()
                    }
                }, {
                    // This lambda is passed as the last argument to RequestBuilder and re-issues
                    // the same request.
                    getFundDistributionMainPage()
                })
    }

    /**
     * Chooses btnChangeFd's visibility, text and click action from the main-page response.
     * Wherever the button is shown, isShowCancelFddButton switches its role to opening the cancel
     * flow for response.annexId.
     */
    private fun setUpFundChangeButtonListener(response: GetFundDistributionMainPageResponse, isShowCancelFddButton: Boolean) {
        // Branch order matters: the remaining-count check wins over the eligibility rules below
        // it. The second branch needs all three of these: for insrType 8,
        // hasCancellationPeriodExpired must not be false; roboApprovalBool must not be true; and
        // the pension's hasCustomerRightChangeWithoutRoboApproval must not be false. A null value
        // passes each test. For example, insrType 8 with hasCancellationPeriodExpired false falls
        // through to the else branch and hides the button.
        when {
            // A null distributionChange or remainingChangeCount skips this branch. A count of 0 or
            // below means no changes are left.
            response.distributionChange?.remainingChangeCount?.let { it <= 0 } == true -> {
                // With no changes left the button still appears. Unless a cancel is possible,
                // clicking it only shows an info sheet about the limit.
                if (isShowCancelFddButton) {
                    binding.btnChangeFd.visibility = View.VISIBLE
                    binding.btnChangeFd.text = getText(R.string.cancel_fund_distribution_request_button_text)
                    binding.btnChangeFd.setOnClickListener {
                        getFundDistributionChangePercentages(response.annexId)
                    }
                } else {
                    binding.btnChangeFd.visibility = View.VISIBLE
                    binding.btnChangeFd.text = getText(R.string.change_fund_distribution)
                    binding.btnChangeFd.setOnClickListener {
                        // The message below embeds the reset date as formatted by toDateText on
                        // each click.
                        val dateStr = response.distributionChange?.limitResetDate?.toDateText()

                        DialogUtils.showInfoBottomSheet(
                            this,
                            "Fon da\u011f\u0131l\u0131m de\u011fi\u015fiklik hakk\u0131n\u0131z kalmad\u0131\u011f\u0131 i\u00e7in talebinizi ger\u00e7ekle\u015ftiremedik. De\u011fi\u015fiklik hakk\u0131n\u0131z\u0131n yenilenece\u011fi $dateStr tarihinden itibaren i\u015fleminizi yapabilirsiniz. Detayl\u0131 bilgi almak i\u00e7in <b><font color=\"white\">0850 000 00 00</font></b> numaral\u0131 M\u00fc\u015fteri Hizmetleri Merkezi'mizden bize ula\u015fabilirsiniz."
                        )
                    }
                }
            }
            (pension!!.insrType != 8 || response.hasCancellationPeriodExpired != false) && response.roboApprovalBool != true && pension?.hasCustomerRightChangeWithoutRoboApproval != false -> {
                // An ongoing-change message hides the button and takes precedence over the
                // partial-payment case.
                if (MyApplication.getInstance()
                        ?.mGetFundDistributionMainPageResponse?.onGoingFDDMesaageWithDate != null
                ) {
                    binding.btnChangeFd.visibility = View.GONE
                } else if (response.hasPartialPayment == true) {
                    binding.btnChangeFd.visibility = View.GONE
                    binding.partialPaymentText.visibility = View.VISIBLE
                    binding.partialPaymentText.text = response.partialPaymentMessage
                } else {
                    if (isShowCancelFddButton) {
                        binding.btnChangeFd.visibility = View.VISIBLE
                        binding.btnChangeFd.text = getText(R.string.cancel_fund_distribution_request_button_text)
                        binding.btnChangeFd.setOnClickListener {
                            getFundDistributionChangePercentages(response.annexId)
                        }
                    } else {
                        binding.btnChangeFd.visibility = View.VISIBLE
                        binding.btnChangeFd.text = getText(R.string.change_fund_distribution)
                        binding.btnChangeFd.setOnClickListener {
                            Intent(
                                this@FundDistributionChangeActivity,
                                FundDistributionSelectionActivity::class.java
                            ).apply {
                                // The pension travels as JSON under "pension", the same key
                                // onCreate reads. fromFastMenu is forwarded as received, with
                                // false when it is absent.
                                putExtra("pension", Gson().toJson(pension))
                                putExtra("fromFastMenu",
                                    intent.getBooleanExtra("fromFastMenu", false))
                            }.also {
                                startActivity(it)
                            }
                        }
                    }
                }
            }
            else -> {
                binding.btnChangeFd.visibility = View.GONE
            }
        }
    }

    /**
     * Loads the fund ratios of the pending change identified by annexId. When the call succeeds
     * with a non-null fundList, it opens the cancel confirmation sheet with them. The loading
     * dialog is dismissed in both callbacks, and unlike the main-page call, no retry lambda is
     * passed.
     */
    private fun getFundDistributionChangePercentages(annexId: String?) {
        val request = GetFundDistributionChangePercentagesRequest()
        request.annexId = annexId
        request.policyId = pension?.policyId.toString()

        val dialog: Dialog? = DialogUtils.createLoadingDialog(this@FundDistributionChangeActivity)

        val mApiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        mApiService?.getFundDistributionChangePercentages(request)
            ?.RequestBuilder(this@FundDistributionChangeActivity,
                listener = object : Callback<GetFundDistributionChangePercentagesResponse> {
                    override fun onResponse(
                        call: Call<GetFundDistributionChangePercentagesResponse>,
                        response: Response<GetFundDistributionChangePercentagesResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                response.body()?.fundList?.let { showCancelFundDistributionRequestDialog(it, annexId) }
                            }
                        }

                        dialog.controlledDismiss()
                    }

                    override fun onFailure(
                        call: Call<GetFundDistributionChangePercentagesResponse>,
                        t: Throwable
                    ) {
                        dialog.controlledDismiss()
                    }
                })
    }

    /**
     * Empty override; view setup happens in onCreate through setupViews.
     */
    override fun initView() {}

    /**
     * Handles a deep link. QueryParser turns directPath and directQuery into a model. Only when
     * that model targets this activity is getBesMainPageData called, with a success lambda that
     * resolves the pension and a failure lambda that finishes. For any other target this method
     * loads nothing.
     */
    private fun queryControl() {
        val path = intent?.getStringExtra("directPath")
        val query = intent?.getStringExtra("directQuery")
        val model = QueryParser(path, query).parse()
        if (model.directClassName == this::class.java) {
            getBesMainPageData(
                this@FundDistributionChangeActivity,
                {
                    // polid is read from the parsed query map as a string.
                    val polid = model.data?.get("polid")
                    // A link without a numeric "polid" finds no pension.
                    pension = ProductHelper().getBesModel(polid?.toLongOrNull() ?: -1L)
                    // No matching pension was found. The error's action button opens HomeActivity
                    // with the parser's errorModel path and query plus refresh, and this screen
                    // finishes.
                    if (pension == null) {
                        getDefaultError(
                            this@FundDistributionChangeActivity,
                            getString(R.string.this_url_not_correct_for_change_fund_distribution_free_fund),
                            false,
                            getString(R.string.review_products)
                        ) {
                            val intent = Intent(
                                this@FundDistributionChangeActivity,
                                HomeActivity::class.java
                            )
                            intent.putExtra("directPath", model.errorModel!!.directPath)
                            intent.putExtra("directQuery", model.errorModel?.directQuery)
                            intent.putExtra("refresh", true)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // The link must carry exactly two query keys, one of them action "3". For
                        // example, polid=123&action=3 loads the page, while a third key or any
                        // other action value finishes the activity.
                        if (model.data?.keys?.size == 2 && model.data?.get("action") == "3") {
                            setupSpinnerTitle(pension!!)
                            getFundDistributionMainPage()
                        } else {
                            finish()
                        }
                    }
                },
                {
                    finish()
                }
            )
        }
    }

    /**
     * Shared by cancelFundDistributionChange, its local errorDialogFun and showErrorMessage. Each
     * cancellation replaces it, so result updates go to the sheet created most recently.
     */
    var bottomSheetdialog: BottomSheetDialog? = null
    /**
     * Builds the confirmation sheet for cancelling a pending change. The cancel button dismisses
     * the sheet and starts cancelFundDistributionChange; the continue button and the close icon
     * only dismiss it. The chart and the list both show fundList, the percentages returned for
     * annexId.
     */
    fun showCancelFundDistributionRequestDialog(fundList: List<BesFundModel>, annexId: String?) {

        val dialog = StatefulBottomSheet(this)

        val generalDialogBinding = DialogCancelFundDistributionChangeRequestBinding.inflate(layoutInflater)
        val viewBinding = dialog.showCustomViewBinding(generalDialogBinding)

        val ivCancelFundDistributionRequest =
            viewBinding.ivCancelFundDistributionRequest
        val rvCancelFundDistributionRequest =
            viewBinding.rvCancelFundDistributionRequest
        val btnCancelFdd = viewBinding.btnCancelFdd
        val btnContinue = viewBinding.btnContinue

        dialog.dialog?.setCancelable(true)
        dialog.dialog?.setOnCancelListener {

        }

        btnCancelFdd.setOnClickListener {
            dialog.dialog.controlledDismiss()

            cancelFundDistributionChange(annexId)
        }
        btnContinue.setOnClickListener {
            dialog.dialog?.let { it.controlledDismiss() }
        }
        ivCancelFundDistributionRequest.setOnClickListener {
            dialog.dialog.controlledDismiss()
        }

        // Each fund becomes a pie slice whose value is its ratio and whose data is its list index.
        // For example, ratios 60 and 40 give entries (60, 0) and (40, 1). colors is filled in the
        // same order, so slice i gets fund i's color.
        val entries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()

        var i = 0
        fundList.forEach {
            entries.add(PieEntry(it.ratio!!.toFloat(), i++.toFloat()))

            try {
                // A null or unparseable color string makes parseColor throw, and that slice falls
                // back to black.
                colors.add(Color.parseColor(it.color))
            } catch (ex: Exception) {
                colors.add(Color.parseColor("#000000"))
            }

        }

        val dataSet = PieDataSet(entries, "")
        dataSet.colors = colors

        ChartUtils.setDefaultHalfPieChart(
            this,
            viewBinding.pcCancelFundDistributionRequest,
            dataSet,
            false
        )

        rvCancelFundDistributionRequest.layoutManager = LinearLayoutManager(this@FundDistributionChangeActivity)
        rvCancelFundDistributionRequest.adapter = FundsAdapterV2(fundList)
    }

    /**
     * Sends the cancel request for annexId and pension's policyId while a general bottom sheet
     * shows a loading state, and then reuses that sheet for the result. On success it shows a
     * confirmation whose button reloads the main page. A server message that getErrorMessage
     * understands goes through showErrorMessage. Anything else, including a network failure, goes
     * through errorDialogFun.
     */
    private fun cancelFundDistributionChange(annexId: String?) {
        val request = CancelFundDistributionChangeRequest()
        request.annexId = annexId
        request.policyId = pension?.policyId

        bottomSheetdialog = BottomSheetUtil.createGeneralBottomSheetDialog(
            this@FundDistributionChangeActivity,
            null,
            "Fund"
        )

        // While the request runs, the icon, title, divider, close icon and button are hidden, so
        // only the animation and subtitle show. The views set INVISIBLE still keep their space in
        // the layout.
        bottomSheetdialog?.findViewById<ImageView>(R.id.iv_bottom_dialog_general)?.visibility =
            View.INVISIBLE
        bottomSheetdialog?.findViewById<TextView>(R.id.tv_bottom_dialog_general_title)?.visibility =
            View.GONE
        bottomSheetdialog?.findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.GONE
        bottomSheetdialog?.findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility =
            View.INVISIBLE
        bottomSheetdialog?.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =
            View.INVISIBLE

        // Frames 0 to 240 loop until a result callback sets repeatCount to 0 and picks another
        // frame range.
        bottomSheetdialog?.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
            ?.setAnimation("loadingSuccess.json")
        bottomSheetdialog?.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
            ?.repeatCount = LottieDrawable.INFINITE
        bottomSheetdialog?.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
            ?.setMinAndMaxFrame(0, 240)
        bottomSheetdialog?.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
            ?.playAnimation()

        bottomSheetdialog?.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text =
            "Fon da\u011f\u0131l\u0131m de\u011fi\u015fikli\u011finizi iptal ediyoruz."

        // Local helper for any failure without a usable server message. It reveals the button and
        // close icon, stops the loop, plays frames 700 to 817 once and makes the button only
        // dismiss the sheet. It reads bottomSheetdialog at call time, so it updates whichever
        // sheet the field holds then.
        fun errorDialogFun() {
            bottomSheetdialog?.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =
                View.VISIBLE
            bottomSheetdialog?.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)
                ?.setHtmlText(
                    "Fon da\u011f\u0131l\u0131m de\u011fi\u015fikli\u011fi talebinizi teknik bir sorun nedeniyle iptal edemedik. L\u00fctfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaral\u0131 M\u00fc\u015fteri Hizmetleri Merkezi'mizden detayl\u0131 bilgi al\u0131n."
                )
            bottomSheetdialog?.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
                ?.repeatCount = 0
            bottomSheetdialog?.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
                ?.setMinAndMaxFrame(700, 817)
            bottomSheetdialog?.findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Tamam"
            bottomSheetdialog?.findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE
            bottomSheetdialog?.findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                bottomSheetdialog.controlledDismiss()
            }
        }

        val mApiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        mApiService?.cancelFundDistributionChange(request)
            ?.RequestBuilder(this@FundDistributionChangeActivity, listener = object : Callback<CancelFundDistributionChangeResponse> {
                override fun onResponse(
                    call: Call<CancelFundDistributionChangeResponse>,
                    response: Response<CancelFundDistributionChangeResponse>
                ) {
                    if (response.isSuccessful) {
                        // On success the animation switches to frames 315 to 400, played once. The
                        // button dismisses the sheet and then calls getFundDistributionMainPage,
                        // so the screen reflects the cancellation.
                        if (response.body()?.success!!) {
                            bottomSheetdialog?.let {
                                it.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
                                it.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text =
                                    "Fon Da\u011f\u0131l\u0131m De\u011fi\u015fikli\u011fi Talebiniz \u0130ptal Edilmi\u015ftir."
                                it.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
                                    ?.repeatCount = 0
                                it.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
                                    ?.setMinAndMaxFrame(315, 400)
                                it.findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Tamam"
                                it.findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                                    bottomSheetdialog!!.controlledDismiss()

                                    getFundDistributionMainPage()
                                }
                            }
                        } else {
                            // This branch and the non-2xx branch apply the same rule. A
                            // serverMessage is tried through showErrorMessage first, and
                            // errorDialogFun runs when the message is null or showErrorMessage
                            // returns false.
                            response.body()?.serverMessage?.let {
                                if (!showErrorMessage(it))
                                     errorDialogFun()
                            } ?: errorDialogFun()
                        }
                    } else {
                        response.body()?.serverMessage?.let {
                            if (!showErrorMessage(it))
                                errorDialogFun()
                        } ?: errorDialogFun()
                    }
                }

                override fun onFailure(call: Call<CancelFundDistributionChangeResponse>, t: Throwable) {
                    // A network or conversion failure shows the generic error state.
                    errorDialogFun()
                }
            }, null, true)
    }

    /**
     * Returns false without touching the sheet when getErrorMessage yields null, so the caller
     * falls back to errorDialogFun. Otherwise it shows that message as HTML and plays the same
     * one-shot frames 700 to 817 as errorDialogFun. It then labels the button "Kapat", makes it
     * dismiss the sheet and returns true.
     */
    private fun showErrorMessage(errorMessage: String): Boolean {
        val message = errorMessage.getErrorMessage() ?: return false

        bottomSheetdialog?.let {
            it.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText(message)
            it.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
                ?.repeatCount = 0
            it.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
                ?.setMinAndMaxFrame(700, 817)
            it.findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Kapat"
            it.findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE
        }

        // bottomSheetdialog is assigned in cancelFundDistributionChange before the request whose
        // callback reaches this method.
        bottomSheetdialog!!.findViewById<Button>(R.id.btn_bottom_dialog_general)
            ?.setOnClickListener {
            bottomSheetdialog!!.controlledDismiss()
        }
        return true
    }
}
