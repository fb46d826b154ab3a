/*
 * Shows a pension's chosen fund split and lets the user apply that same split to other pensions in
 * a single request. onCreate reads the JSON in the "passData" extra into dataModel and pension,
 * draws the pie chart and fund list, and fills the list of pensions that can be picked. Picking
 * pensions enables the apply button, which opens a confirmation bottom sheet. Confirming calls
 * changeFundDistribution, which switches that same sheet to a loading state, sends the request and
 * then rewrites the sheet for success, partial failure or error. One lazily built dialog serves
 * every state, so each step sets the visibility of every view it relies on.
 */
package com.zenvano.mobilsube.Activities

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Interfaces.SelectableBesListListener
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.MultipleChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.MultipleChangeFundDistributionResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityApplyfundDistributiontoOtherPensionsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.FreeFundsConfirmModel
import com.zenvano.mobilsube.presentation.Adapters.FundsAdapterV2
import com.zenvano.mobilsube.presentation.Adapters.SelectableBesListAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyFundDistributiontoOtherPensionsActivity : BaseActivity() {

    private lateinit var binding: ActivityApplyfundDistributiontoOtherPensionsBinding
    /**
     * Built on first access and then reused for the confirm, loading, result and error states, so
     * views hidden by one state stay hidden until a later step shows them again.
     */
    val bottomSheetdialog: BottomSheetDialog by lazy {
        BottomSheetUtil.createGeneralBottomSheetDialog(
            this, title = "Fon Dağılım Değişikliği", subtitle = "", image = ContextCompat.getDrawable(this, R.drawable.ic_warning)!!, buttonText = "Devam Et"
        )
    }
    /**
     * Assigned only when "passData" is present and non-empty. The listener and the request read
     * it, and both exist only after that assignment.
     */
    lateinit var dataModel: FreeFundsConfirmModel
    /**
     * Stored separately so it can be sent back as JSON to MyFundsActivity after a successful
     * change.
     */
    lateinit var pension: BesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyfundDistributiontoOtherPensionsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Serbest Fon Seçimi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        // With a missing or empty extra, nothing below runs and the screen shows only the toolbar.
        intent?.getStringExtra("passData")?.let {
            if (it.isNotEmpty()) {
                dataModel = Gson().fromJson(it, FreeFundsConfirmModel::class.java)
                pension = dataModel.pension
                setupSpinnerTitle(pension)
                setupChart(dataModel.funds)
                setupBehList(dataModel.distributionAvailableBehList)
            }
        }
    }

    /**
     * Builds one slice per fund, with the fund's ratio as the value and its index as the entry
     * data, and a parallel colour list in the same order. For example, ratios 60 and 40 with
     * colours "#FF0000" and "bad" give entries (60, 0) and (40, 1) with colours red and black.
     */
    private fun setupChart(fundList: List<BesFundModel>) {
        val pieEntryArrayList = ArrayList<PieEntry>()
        val colorArrayList = ArrayList<Int>()
        var currentCount = 0f
        fundList.forEach {
            // The !! throws if any fund has a null ratio, so every fund must carry one.
            val pieEntry = PieEntry(it.ratio!!.toFloat(), currentCount)
            pieEntryArrayList.add(pieEntry)
            try {
                // Color.parseColor throws on a string it cannot parse, so any such fund falls back
                // to black instead of stopping the chart setup.
                colorArrayList.add(Color.parseColor(it.color))
            } catch (e: Exception) {
                colorArrayList.add(Color.parseColor("#000000"))
            }
            currentCount++
        }
        val pieDataSet = PieDataSet(pieEntryArrayList, "")
        pieDataSet.colors = colorArrayList
        ChartUtils.setDefaultHalfPieChart(this, binding.pcApplyFddToOtherPensions, pieDataSet, false)
        binding.rvApplyFddToOtherPensionsFunds.layoutManager = LinearLayoutManager(this)
        // The same list also fills the fund rows under the chart.
        binding.rvApplyFddToOtherPensionsFunds.adapter = FundsAdapterV2(fundList)
    }

    /**
     * If the list is null, no adapter or listener is attached, so the apply button never gets a
     * click handler from here.
     */
    private fun setupBehList(distributionAvailableBehList: List<BesModel>?) {
        binding.rvAvailablePensions.layoutManager = LinearLayoutManager(this)
        val adapter = distributionAvailableBehList?.let { SelectableBesListAdapter(it) }
        binding.rvAvailablePensions.adapter = adapter
        adapter?.setupListener(object : SelectableBesListListener {
            override fun onSelectedBesList(selectedBesList: List<BesModel>) {
                // With nothing selected, the button turns gray and its handler is removed, so
                // tapping it does nothing.
                if (selectedBesList.isEmpty()) {
                    binding.btnApplyFunds.background = ContextCompat.getDrawable(this@ApplyFundDistributiontoOtherPensionsActivity, R.drawable.bg_gray)
                    binding.btnApplyFunds.setOnClickListener(null)
                } else {
                    // Any change type other than the three listed gives an empty phrase, which
                    // leaves a double space in the confirmation sentence.
                    val changeTypeMessage = when (dataModel.changeType) {
                        FundSwitchType.SadeceBirikime -> "sadece birikiminize"
                        FundSwitchType.BirikimeVeKatkiPaylarina -> "hem birikiminize hem de ödeyeceğiniz katkı paylarına"
                        FundSwitchType.KatkiPaylarına -> "sadece ödeyeceğiniz katkı paylarına"
                        else -> ""
                    }
                    // Joins policy numbers with ", " and ends with the singular or plural word.
                    // For example, 123 and 456 give "BEH No: 123, BEH No: 456 hesaplarınız", and a
                    // single 123 gives "BEH No: 123 hesabınız".
                    var selectedBesListMessage = ""
                    if (selectedBesList.isNotEmpty()) {
                        selectedBesList.forEachIndexed { index, besModel ->
                            selectedBesListMessage += "BEH No: ${besModel.policyNo}${if (index != selectedBesList.size - 1) ", " else " "}"
                        }
                        selectedBesListMessage += if (selectedBesList.size > 1) "hesaplarınız" else "hesabınız"
                    }

                    binding.btnApplyFunds.background = ContextCompat.getDrawable(this@ApplyFundDistributiontoOtherPensionsActivity, R.drawable.bg_blue)

                    // Each selection change replaces this handler, so the dialog always uses the
                    // latest selection and messages captured here.
                    binding.btnApplyFunds.setOnClickListener {
                        // Reading the property triggers the lazy dialog creation on first use.
                        bottomSheetdialog
                        // Restores the header, divider, close icon and main button, because a
                        // previous loading or result state may have hidden them on this reused
                        // dialog.
                        bottomSheetdialog.findViewById<ImageView?>(R.id.iv_bottom_dialog_general)?.visibility = View.VISIBLE
                        bottomSheetdialog.findViewById<TextView?>(R.id.tv_bottom_dialog_general_title)?.visibility = View.VISIBLE
                        bottomSheetdialog.findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.VISIBLE
                        bottomSheetdialog.findViewById<ImageView?>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE
                        bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
                        bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Devam Et"
                        bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.visibility = View.VISIBLE
                        // Clears the subtitle tap handler that the error state installs.
                        bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener(null)
                        // Hides the failure section that a partial-failure result may have left
                        // visible.
                        bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_negative)?.visibility = View.GONE
                        bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.visibility = View.GONE
                        bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_negative)?.visibility = View.GONE
                        bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)
                            ?.text = "Fon dağılım değişikliği $selectedBesListMessage için $changeTypeMessage uygulanacaktır."
                        // The continue button starts the request with the selection captured for
                        // this handler.
                        bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                            changeFundDistribution(selectedBesList)
                        }
                        bottomSheetdialog.show()
                    }
                }
            }
        })
    }

    /**
     * Called from the confirm button, the retry button and the refresh listener. It does not call
     * show and relies on the dialog already being on screen. Each call resets the dialog to the
     * loading state before sending.
     */
    private fun changeFundDistribution(selectedBesList: List<BesModel>) {
        bottomSheetdialog
        // INVISIBLE rather than GONE keeps the icon, close icon and button spaces, so the layout
        // does not shift while loading.
        bottomSheetdialog.findViewById<ImageView?>(R.id.iv_bottom_dialog_general)?.visibility = View.INVISIBLE
        bottomSheetdialog.findViewById<TextView?>(R.id.tv_bottom_dialog_general_title)?.visibility = View.GONE
        bottomSheetdialog.findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.GONE
        bottomSheetdialog.findViewById<ImageView?>(R.id.iv_bottom_dialog_general_close)?.visibility = View.INVISIBLE
        bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.INVISIBLE
        // Both animation views load the same asset, and each state plays a different frame range
        // of it: 0–240 looping while loading, 315–400 on success and 700–817 on failure.
        bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setAnimation("loadingSuccess.json")
        bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.setAnimation("loadingSuccess.json")
        // Loops until a response handler sets repeatCount back to 0.
        bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = ValueAnimator.INFINITE
        bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(
            0, 240
        )
        bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
        bottomSheetdialog.findViewById<TextView?>(R.id.tv_bottom_dialog_general_subtitle)?.text =
            "Fon dağılım değişikliğinizi gerçekleştiriyoruz."

        // Switches the dialog to the technical error state with retry and call actions
        val serviceError = {
            bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
            bottomSheetdialog.findViewById<TextView?>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText("Fon dağılım değişikliğinizi teknik bir sorun nedeniyle gerçekleştiremedik. Lütfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alın.")
            bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
            bottomSheetdialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(
                700, 817
            )
            bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Tekrar Dene"
            bottomSheetdialog.findViewById<ImageView?>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE
            bottomSheetdialog.findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                // Retry reruns the whole method, which puts the dialog back into the loading state
                // and sends the request again.
                changeFundDistribution(selectedBesList)
            }
            bottomSheetdialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                call()
            }
        }

        // The fund split and change type come from the confirmed model, and the target pensions
        // come from the current selection.
        val request = MultipleChangeFundDistributionRequest().apply {
            fundList = dataModel.funds
            changeType = dataModel.changeType
            besList = selectedBesList
        }
        // If ApiClient.client is null, the safe calls skip sending, no callback runs, and the
        // dialog stays in its looping loading state.
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        // RequestBuilder receives this activity, the callback and a refresh listener that resends
        // the same selection.
        apiService?.multipleChangeFundDistribution(request)?.RequestBuilder(
            this, object : Callback<MultipleChangeFundDistributionResponse> {
                override fun onResponse(
                    call: Call<MultipleChangeFundDistributionResponse?>,
                    response: Response<MultipleChangeFundDistributionResponse?>
                ) {
                    // Only an HTTP success whose body reports success updates the dialog.
                    // Any other response, including a missing body or flag, shows the error state.
                    if (response.isSuccessful) {
                        if (response.body()?.success == true) {
                            // Splits per-policy results by their own success flag. A null or empty
                            // result list leaves both lists empty, and both sections below are
                            // then hidden.
                            val successList = response.body()?.changeFundDistributions?.filter { it.success }
                            val failedList = response.body()?.changeFundDistributions?.filter { !it.success }
                            // Built like the confirmation text but without a space after the
                            // colon, such as "BEH No:123, BEH No:456 hesaplarınız".
                            var successMessageList = ""
                            if (!successList.isNullOrEmpty()) {
                                successList.forEachIndexed { index, serviceModel ->
                                    successMessageList += "BEH No:" + serviceModel.policyNo + if (index != successList.size - 1) ", " else " "
                                }
                                successMessageList += if (successList.size > 1) "hesaplarınız" else "hesabınız"
                            }
                            // Failed policies are listed by number only, such as "789 hesabınız".
                            var failedMessageList = ""
                            if (!failedList.isNullOrEmpty()) {
                                failedList.forEachIndexed { index, serviceModel ->
                                    failedMessageList += "" + serviceModel.policyNo + if (index != failedList.size - 1) ", " else " "
                                }
                                failedMessageList += if (failedList.size > 1) "hesaplarınız" else "hesabınız"
                            }

                            // Closes the dialog and opens FastAccessActivity when the
                            // "fromFastMenu" extra is true. Otherwise it opens MyFundsActivity
                            // with the original pension as JSON. This activity is not finished
                            // here.
                            fun clicked() {
                                bottomSheetdialog.controlledDismiss()

                                if (intent.getBooleanExtra("fromFastMenu", false)) {
                                    startActivity(Intent(this@ApplyFundDistributiontoOtherPensionsActivity, FastAccessActivity::class.java))
                                } else {
                                    val intent = Intent(this@ApplyFundDistributiontoOtherPensionsActivity, MyFundsActivity::class.java)
                                    intent.putExtra("pension", Gson().toJson(pension))
                                    startActivity(intent)
                                }
                            }

                            // Inside apply, findViewById resolves against the dialog.
                            bottomSheetdialog.apply {
                                // At least one success plays the success frames and rewords the
                                // main button as the navigation action.
                                if (!successList.isNullOrEmpty()) {
                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(
                                        315, 400
                                    )
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
                                    findViewById<TextView?>(R.id.tv_bottom_dialog_general_subtitle)?.text =
                                        "Fon dağılım değişikliğinizi $successMessageList için de güncelledik."
                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.text =
                                        if (intent.getBooleanExtra("fromFastMenu", false)) "Tamam" else "Fonlarıma Git"
                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                                        clicked()
                                    }
                                } else {
                                    // No successes hides the main button, the animation and the
                                    // subtitle, leaving only the failure section.
                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.GONE
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.visibility = View.GONE
                                    findViewById<TextView?>(R.id.tv_bottom_dialog_general_subtitle)?.visibility = View.GONE
                                }
                                // With mixed results, for example 123 succeeding and 456 failing,
                                // the subtitle names 123, the failure text names 456, and the main
                                // button is hidden, so only the negative button navigates.
                                if (!failedList.isNullOrEmpty()) {
                                    findViewById<Button>(R.id.btn_bottom_dialog_negative)?.visibility = View.VISIBLE
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_bottom_dialog_negative)?.visibility = View.VISIBLE

                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.repeatCount = 0
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.setMinAndMaxFrame(
                                        700, 817
                                    )
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.playAnimation()
                                    findViewById<TextView>(R.id.tv_bottom_dialog_negative)?.text =
                                        "Fon dağılım değişikliğinizi $failedMessageList  için  güncelleyemedik."
                                    // Gives the same label choice as the main button, with the
                                    // condition written in the opposite order.
                                    findViewById<Button>(R.id.btn_bottom_dialog_negative)?.text =
                                        if (!intent.getBooleanExtra("fromFastMenu", false)) "Fonlarıma Git" else "Tamam"
                                    findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.GONE
                                    findViewById<Button>(R.id.btn_bottom_dialog_negative)?.setOnClickListener {
                                        clicked()
                                    }
                                } else {
                                    // With no failures, the whole failure section is hidden and
                                    // the main button alone handles navigation.
                                    findViewById<Button>(R.id.btn_bottom_dialog_negative)?.visibility = View.GONE
                                    findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_negative)?.visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_bottom_dialog_negative)?.visibility = View.GONE
                                }
                            }
                        } else {
                            serviceError()
                        }
                    } else {
                        serviceError()
                    }
                }

                override fun onFailure(call: Call<MultipleChangeFundDistributionResponse?>, t: Throwable) {
                    // A network failure or exception shows the same error state as a rejected
                    // response.
                    serviceError()
                }
            }, refreshListener = { reTry ->
                changeFundDistribution(selectedBesList)
            }
        )
    }

    /**
     * Empty: all view setup happens in onCreate.
     */
    override fun initView() {
    }
}
