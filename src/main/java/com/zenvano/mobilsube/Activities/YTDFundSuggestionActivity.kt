/*
 * Shows a pension contract's advised fund distribution and lets the user apply it to the contract.
 * onCreate reads two JSON extras. "pension" drives the toolbar, the title and the target picker.
 * "ytdInformationResponse" drives the half pie chart, the fund list, the date and the risk texts.
 * Picking a target arms the button, which opens a bottom sheet whose confirm action calls
 * changeFundDistribution. That method sends the offered funds to the API and reuses the same
 * sheet, held in bottomSheetdialog, for its loading, success and error states, so showInfoPopup
 * must have created the sheet first.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetYtdInformationResponse
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityYtdfundSuggestionBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.DistributionPreferenceAdapter
import com.zenvano.mobilsube.presentation.Adapters.FundsAdapterV2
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
 * Screen for one contract; all of its setup runs from onCreate, and initView is left empty.
 */
class YTDFundSuggestionActivity : BaseActivity() {

    lateinit var binding: ActivityYtdfundSuggestionBinding
    /**
     * Parsed from the "pension" extra. It stays null when that extra is missing or empty, and then
     * the toolbar, title and distribution picker are never set up.
     */
    var pension: BesModel? = null
    /**
     * Supplies the offered fund list that is both charted and sent in the change request, plus the
     * evaluation date, the risk score and the bulletin HTML.
     */
    var ytdInformationResponse: GetYtdInformationResponse? = null
    /**
     * Created by showInfoPopup and then changed in place by changeFundDistribution and its
     * callbacks. Each showInfoPopup call replaces the reference, so later state changes go to the
     * newest sheet.
     */
    var bottomSheetdialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYtdfundSuggestionBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // The two extras are handled independently, so either block can run without the other.
        intent?.getStringExtra("pension")?.let {
            if (it.isNotEmpty()) {
                pension = Gson().fromJson(it, BesModel::class.java)
                setupToolbar("Yatırım Danışmanlığı Fon Önerileri", ToolbarTypeEnum.WithTitleCard, arrayListOf(
                    ToolbarIconEnum.Back))
                setupSpinnerTitle(pension!!)
                setupDistributionList()
            }
        }
        intent?.getStringExtra("ytdInformationResponse")?.let {
            if (it.isNotEmpty()) {
                ytdInformationResponse = Gson().fromJson(it, GetYtdInformationResponse::class.java)
                // The chart and fund list are built only when customerFundOffer is present, while
                // the texts and bulletin link are set whenever the response parsed.
                ytdInformationResponse?.customerFundOffer?.let { model -> setupChart(model) }
                setUiComponents()
            }
        }
    }

    private fun setUiComponents() {
        binding.tvDateTitle.text = getString(R.string.ytd_date_text,ytdInformationResponse?.fundEvaluationDate?.toDateText())
        // Calling toString on a nullable score yields the text "null" when the response has no
        // score.
        binding.tvRiskTypeYtdComment.text = getString(R.string.ytd_calculated_risk_value,ytdInformationResponse?.investmentRiskScore.toString())

        // Passes the raw bulletin HTML to WebActivity, with isYtdFunds telling it that the content
        // is inline HTML.
        binding.tvGoRpa.setOnClickListener {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra("title", "Yatırım Danışmanlığı Bülteni")
                    .putExtra("isYtdFunds", true)
                    .putExtra("ytdFunds", ytdInformationResponse?.fundSuggestionHTML)
            )
        }
    }

    /**
     * Builds one pie slice per fund, with the ratio as its value and the list index as its data,
     * plus a parallel colour list. For example, ratios 60 and 40 with colours "#00FF00" and
     * "green?" give two slices of 60 and 40; the second falls back to black because parsing fails.
     * Each fund must carry a ratio, since the !! throws otherwise.
     */
    private fun setupChart(fundList: List<BesFundModel>) {

        val entries = ArrayList<PieEntry>()
        var colors = ArrayList<Int>()

        fundList.forEachIndexed { index, it ->
            entries.add(PieEntry(it.ratio!!.toFloat(), index.toFloat()))
            try {
                // Any parse error falls back to black, so colors always keeps the same length as
                // entries.
                colors.add(Color.parseColor(it.color))
            } catch (e: Exception) {
                colors.add(Color.parseColor("#000000"))
            }
        }
        val set = PieDataSet(entries, "")
        set.colors = colors
        ChartUtils.setDefaultHalfPieChart(this, binding.pcYtdComment, set, false)

        binding.rvYtdComment.layoutManager = LinearLayoutManager(this)
        // The same fund list feeds the list shown under the chart.
        binding.rvYtdComment.adapter = FundsAdapterV2(fundList)
    }

    /**
     * Egp and Aoegp products get no picker: the button is always active and always requests
     * SadeceBirikime. All other products get a horizontal picker whose two flags decide the switch
     * type.
     */
    private fun setupDistributionList() {
        if(pension?.insrType == ProductTypeEnum.Egp.value || pension?.insrType == ProductTypeEnum.Aoegp.value){
            binding.btnYtdFundSuggestion.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            binding.btnYtdFundSuggestion.setOnClickListener {
                showInfoPopup(FundSwitchType.SadeceBirikime)
            }
        }else {
            binding.rvDistPreference.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Editing is disabled only when policyState is exactly 0; any other value, including
            // null, enables the adapter.
            val adapterEnable = if (pension?.policyState == 0) {
                false
            } else {
                true
            }
            val adapter = DistributionPreferenceAdapter(adapterEnable)
            binding.rvDistPreference.adapter = adapter


            if (pension?.policyState == 0) {
                // For policyState 0, the explanatory text is replaced with the contribution-only
                // wording.
                binding.textView33Mc.text = "Yeni fon dağılımınızı ödeyeceğiniz katkı paylarına uygulayabilirsiniz."
            }

            // The flags map as follows: both set gives BirikimeVeKatkiPaylarina, saving only gives
            // SadeceBirikime, and contribution only gives KatkiPaylarına. When neither is set, the
            // button turns gray, loses its click listener and the info text is hidden.
            adapter.setDistributionPreferenceSelectListener(object : DistributionPreferenceAdapter.DistributionPreferenceSelectListener {
                override fun onClick(contribution: Boolean, saving: Boolean) {
                    val text = if (contribution && saving) {
                        binding.tvInfoRv.visibility = View.VISIBLE
                        getString(R.string.fund_distribution_both)
                    } else if (contribution) {
                        binding.tvInfoRv.visibility = View.VISIBLE
                        getString(R.string.fund_distribution_contribution)
                    } else if (saving) {
                        binding.tvInfoRv.visibility = View.VISIBLE
                        getString(R.string.fund_distribution_saving)
                    } else {
                        // INVISIBLE rather than GONE keeps the text's space, so the layout does
                        // not shift between selections.
                        binding.tvInfoRv.visibility = View.INVISIBLE
                        ""
                    }
                    binding.tvInfoRv.text = text

                    if (!contribution && !saving) {
                        binding.btnYtdFundSuggestion.background = ContextCompat.getDrawable(
                            this@YTDFundSuggestionActivity, R.drawable.bg_gray)
                        binding.btnYtdFundSuggestion.setOnClickListener(null)
                        binding.tvInfoRv.visibility = View.INVISIBLE
                    } else {
                        binding.btnYtdFundSuggestion.background = ContextCompat.getDrawable(
                            this@YTDFundSuggestionActivity, R.drawable.bg_blue
                        )
                        // The flags are captured when they are selected, and each new selection
                        // replaces this listener with one carrying the new flags.
                        binding.btnYtdFundSuggestion.setOnClickListener {
                            showInfoPopup(
                                if (contribution && saving) {
                                    FundSwitchType.BirikimeVeKatkiPaylarina
                                } else if (saving) {
                                    FundSwitchType.SadeceBirikime
                                } else {
                                    FundSwitchType.KatkiPaylarına
                                }
                            )
                        }
                    }
                }
            })
            // Called only after the listener is registered, so any selection it reports reaches
            // the listener and sets the initial button state.
            adapter.fakeClick()
        }
    }

    /**
     * Uses the same three strings as the picker's info text for the matching type, then stores the
     * new sheet. Its "Devam Et" action starts the change. The when has no else branch, so a new
     * FundSwitchType constant needs a branch here.
     */
    private fun showInfoPopup(fundSwitchType: FundSwitchType) {
        val infoText = when (fundSwitchType) {
            FundSwitchType.BirikimeVeKatkiPaylarina -> {
                getString(R.string.fund_distribution_both)
            }
            FundSwitchType.SadeceBirikime -> {
                getString(R.string.fund_distribution_saving)
            }
            FundSwitchType.KatkiPaylarına -> {
                getString(R.string.fund_distribution_contribution)
            }
        }

        val icon = ContextCompat.getDrawable(this, R.drawable.ic_warning)
        bottomSheetdialog = BottomSheetUtil.createGeneralBottomSheetDialog(
            this,
            "Fon Dağılım Değişikliği",
            infoText,
            icon!!,
            "Devam Et",
            clickListener = {
                changeFundDistribution(fundSwitchType)
            }
        )
    }

    /**
     * Builds the request from the application-wide pid, the chosen type, the policy number and the
     * offered funds. It then switches the sheet to loading and sends the call asynchronously. A
     * retry calls this method again with the same type, which rebuilds both the request and the
     * loading state.
     */
    private fun changeFundDistribution(changeType: FundSwitchType) {
        val request = ChangeFundDistributionRequest()
        request.pid = MyApplication.instance?.pid
        request.changeType = changeType
        request.policyNo = pension?.policyNo
        request.fundList = ytdInformationResponse?.customerFundOffer

        // The loading state hides the icon, title, divider, close and action button, so nothing
        // can be tapped in the sheet while the request runs. The animation loops forever over
        // frames 0 to 240.
        bottomSheetdialog?.apply {
            findViewById<ImageView>(R.id.iv_bottom_dialog_general)?.visibility =  View.INVISIBLE
            findViewById<TextView>(R.id.tv_bottom_dialog_general_title)?.visibility =  View.GONE
            findViewById<View>(R.id.v_bottom_dialog_general)?.visibility =  View.GONE
            findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility =  View.INVISIBLE
            findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =  View.INVISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setAnimation("loadingSuccess.json")
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = LottieDrawable.INFINITE
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(0, 240)
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
            findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setText("Fon dağılım değişikliğinizi gerçekleştiriyoruz.")
        }

        // Switches the bottom sheet to its error state with a retry button
        val errorDialogFun = {
            bottomSheetdialog?.apply {
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =  View.VISIBLE
                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText("Fon dağılım değişikliğinizi teknik bir sorun nedeniyle gerçekleştiremedik. Lütfen daha sonra tekrar deneyerek sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alın.")
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(700, 817)
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = "Tekrar Dene"
                findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility =  View.VISIBLE
                // The retry button reruns the whole change with the same changeType.
                findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                    changeFundDistribution(changeType)
                }
                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                    call()
                }
            }
        }

        // If ApiClient.client is null, no request is sent and the sheet stays in its loading
        // state.
        ApiClient.client?.create(ApiInterface::class.java)?.changeFundDistribution(request)?.let {

            it.RequestBuilder(
                this@YTDFundSuggestionActivity,
                object : Callback<ChangeFundDistributionResponse> {
                    override fun onResponse(
                        call: Call<ChangeFundDistributionResponse>,
                        response: Response<ChangeFundDistributionResponse>
                    ) {
                        // Success requires both an HTTP success and success == true in the body; a
                        // null body falls through to the error branch.
                        if (response.isSuccessful && response.body()?.success == true) {
                            bottomSheetdialog?.apply {
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility =  View.VISIBLE
                                // When showCustomMessage is true, the server's customMessage is
                                // added after a blank line, or an empty string if it is null.
                                findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setText(if (response.body()?.showCustomMessage == true) {
                                    "\nFon dağılım değişikliğinizi Yatırım Danışmanlığına uygun olarak güncelledik.\n\n${response.body()?.customMessage ?: ""}"
                                } else "Fon dağılım değişikliğinizi Yatırım Danışmanlığına dağılımına uygun olarak güncelledik.")
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
                                findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(315, 400)
                                // The "fromFastMenu" extra picks both the button label and where
                                // it leads: FastAccessActivity, or MyFundsActivity with the
                                // pension serialized back to JSON.
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = if (intent.getBooleanExtra("fromFastMenu", false)) "Tamam" else "Fonlarıma Git"
                                findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
                                    bottomSheetdialog!!.controlledDismiss()
                                    if (intent.getBooleanExtra("fromFastMenu", false)) {
                                        startActivity(Intent(this@YTDFundSuggestionActivity,FastAccessActivity::class.java))
                                    }else{
                                        startActivity(
                                            Intent(this@YTDFundSuggestionActivity, MyFundsActivity::class.java)
                                                .putExtra("pension", Gson().toJson(pension))
                                        )
                                    }
                                }
                            }
                        } else {
                            // A custom server error first applies the standard error state, then
                            // replaces its subtitle with customErrorMessage and hides the retry
                            // button. That order matters, since errorDialogFun would otherwise
                            // overwrite the text and show the button again.
                            if (response.body()?.showCustomErrorMessage == true) {
                                errorDialogFun()
                                bottomSheetdialog?.apply {
                                    findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setText(response.body()?.customErrorMessage)
                                }
                                bottomSheetdialog?.apply { findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.GONE }
                            } else {
                                errorDialogFun()
                            }
                        }
                    }

                    // A transport failure shows the standard error state with its retry button.
                    override fun onFailure(call: Call<ChangeFundDistributionResponse>, t: Throwable) {
                        errorDialogFun()
                    }
                },
                isAsync = true
            )
        }
    }

    override fun initView() {

    }
}
