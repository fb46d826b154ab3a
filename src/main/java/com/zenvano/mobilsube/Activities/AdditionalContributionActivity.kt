/*
 * Shows the additional-contribution screen for a pension plan. It loads the plan's state-subsidy
 * figures from the server, lets the user pick an amount with a slider or a text field, and passes
 * the choice to AdditionalContributionPaymentActivity. The plan arrives either as JSON in the
 * "passData" extra or, for a deep link, is looked up after the main page data is fetched. Either
 * way setupViews and then getAdditionContributionInformation run, and a successful response goes
 * to setupViewContent, which fills the amounts and wires the slider, sponsor and campaign views.
 * The slider and the text field are kept in step through a 30% subsidy ratio, and both update
 * maxSubsidy, which travels with the amount.
 */
package com.zenvano.mobilsube.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Payment.GetAdditionContributionInformationRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetAdditionContributionInformationResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityAdditionalContributionBinding
import com.zenvano.mobilsube.di.ApiClient
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditionalContributionActivity : BaseActivity() {
    private lateinit var binding: ActivityAdditionalContributionBinding
    /**
     * The plan being paid into. It must be set before setupViews, which dereferences it with !!,
     * and it is serialized back to JSON for the payment screen.
     */
    var pension: BesModel? = null
    /**
     * Subsidy amount sent as "additionalMaxSubsidy" (floored at send time). It is first set from
     * remainingSubsidyLimit, then overwritten by the slider listener and by typing in the amount
     * field.
     */
    var maxSubsidy = 0.0
    override fun initView() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalContributionBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Ek Katkı Payı Ödeme", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        val pensionStr = intent?.getStringExtra("passData")
        val directPath = intent.getStringExtra("directPath")
        // A non-empty JSON plan takes priority over any deep-link path. If neither extra is
        // present, nothing is loaded and the screen keeps its layout defaults.
        if (!pensionStr.isNullOrEmpty()) {
            pension = Gson().fromJson(pensionStr, BesModel::class.java)
            setupViews()
            getAdditionContributionInformation()
        } else {
            if (!directPath.isNullOrEmpty()) {
                queryControl()
            }
        }

    }

    /**
     * Precondition: pension is non-null, or the !! throws.
     */
    private fun setupViews() {
        setupSpinnerTitle(pension!!)
        changeStatusBarColor(R.color.cffffff)
        showInfo()
    }

    private fun showInfo() {
        binding.btnKpInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                this,
                if (pension?.insrType == ProductTypeEnum.Okes.value) getString(R.string.kp_info_oks)
                else getString(
                    R.string.kp_info_volunteer_bes
                )
            )
        }
        // Each title gets an info icon appended, and tapping it opens a bottom sheet with the
        // matching explanation.
        binding.textView73.let {
            it.setTextWithImage(getString(R.string.vested_subsidy_title), R.drawable.ic_info)
            it.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    binding.textView73.context,
                    getString(R.string.vested_subsidy_info)
                )
            }
        }
        binding.textView74.let {
            it.setTextWithImage(getString(R.string.feature_subsidy_title), R.drawable.ic_info)
            it.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    binding.textView74.context,
                    getString(R.string.feature_subsidy_info)
                )
            }
        }
        binding.textView76.let {
            it.setTextWithImage(getString(R.string.addition_max_subsidy_title), R.drawable.ic_info)
            it.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    binding.textView76.context,
                    getString(R.string.addition_max_subsidy_info, getYear().toString())
                )
            }
        }
        binding.textView9.let {
            it.setTextWithImage(getString(R.string.regular_subsidy_title), R.drawable.ic_info)
            it.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    binding.textView9.context,
                    getString(R.string.regular_subsidy_info, getYear())
                )
            }
        }
    }

    /**
     * Fills the screen from a successful response. Every field read with !! must be present, or
     * this throws a NullPointerException.
     */
    @SuppressLint("SetTextI18n")
    private fun setupViewContent(res: GetAdditionContributionInformationResponse) {
        // If getYear cannot resolve a year it returns an empty string, so the title then starts
        // with the space.
        binding.tvAddConTitle.text =
            getYear() + " Yılında Faydalanabileceğiniz\nEn Yüksek Devlet Katkısı"
        binding.tvMaxSubsidyAmount.setMoneyText(res.maxSubsidyAmount!!)
        binding.tvVestedSubsidy.setMoneyText(res.totalStateSubsidyValue!!)
        binding.tvFeatureSubsidy.setMoneyText(res.unpaidTotalStateSubsidy!!)
        binding.tvAdditionMaxSubsidy.setMoneyText(res.remainingSubsidyLimit!!)
        binding.tvAdditionMaxSubsidyDynamic.setMoneyText(res.remainingSubsidyLimit!!)
        maxSubsidy = res.remainingSubsidyLimit!!
        binding.tvRegularSubsidy.setMoneyText(res.totalOpenPremiumStateSubsidyAmount!!)
        // The field starts at the whole-number remaining limit, e.g. 12345.67 becomes "12345". The
        // text watcher is not attached yet, so this initial value does not move the slider.
        binding.etAddCon.setText(floor(res.remainingLimit!!).toLong().toString())
        // When no subsidy limit remains, the slider is hidden and setupSlider is skipped. In that
        // case the text watcher is never attached, and the button state stays as decided just
        // below.
        if (res.remainingSubsidyLimit != 0.0) setupSlider(res.remainingSubsidyLimit!!) else binding.fsAddCon.visibility =
            View.GONE
        // The button is enabled only for a non-empty field that is not exactly "0". The click
        // handler re-parses the text at click time and ignores a null or zero value.
        if (binding.etAddCon.text.isNotEmpty() && binding.etAddCon.text.toString() != "0") {
            binding.btnAddCon.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            binding.btnAddCon.setOnClickListener {
                val amount = binding.etAddCon.text.toString().toDoubleOrNull()
                if (amount == null || amount == 0.0) return@setOnClickListener
                val intent = Intent(
                    this,
                    AdditionalContributionPaymentActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString("pension", Gson().toJson(pension))
                bundle.putDouble(
                    "additionalContribution",
                    binding.etAddCon.text.toString().toDouble()
                )
                bundle.putDouble("additionalMaxSubsidy", floor(maxSubsidy))
                // "isMax" is true only when the slider sits at its far right end.
                bundle.putBoolean("isMax", binding.fsAddCon.position == 1f)
                intent.putExtra("passData", bundle)
                startActivity(intent)
            }
        } else {
            binding.btnAddCon.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
            binding.btnAddCon.setOnClickListener(null)
        }
        // Sponsor and campaign handling run last, so they can hide views that were just filled.
        sponsorViewControl(res)
        campaignPopupVisibilityControl(res.campaignHeaderText, res.campaignText)
    }

    /**
     * Only an explicit true for isSponsor changes the layout; null or false leaves every subsidy
     * view visible.
     */
    private fun sponsorViewControl(res: GetAdditionContributionInformationResponse) {
        if (res.isSponsor == true) {
            binding.textView73.visibility = View.GONE
            binding.tvVestedSubsidy.visibility = View.GONE
            binding.textView74.visibility = View.GONE
            binding.tvFeatureSubsidy.visibility = View.GONE
            binding.textView76.visibility = View.GONE
            binding.tvAdditionMaxSubsidy.visibility = View.GONE
            binding.textView9.visibility = View.GONE
            binding.tvRegularSubsidy.visibility = View.GONE
            binding.fsAddCon.visibility = View.GONE
            binding.textView80.visibility = View.GONE
            binding.tvAdditionMaxSubsidyDynamic.visibility = View.GONE
            binding.tvAddConTitle.visibility = View.GONE
            binding.tvMaxSubsidyAmount.visibility = View.GONE
            binding.btnKpInfo.visibility = View.GONE
            // The info card is shown only when the server supplies a custom message, with its icon
            // hidden and the text rendered as HTML.
            res.customMessage?.let {
                binding.incInfoMessage.imageView43.visibility = View.GONE
                binding.incInfoMessage.itemInfoCardContent.setHtmlText(it)
                binding.incInfoMessage.root.visibility = View.VISIBLE
            }
            binding.tvHandOverSponsorInfo.text =
                "${getString(R.string.hand_over_info_text)}\n\n${
                    getString(
                        R.string.hand_over_info_text_for_sponsor
                    )
                }"
            binding.llHandOverSponsorInfo.visibility = View.VISIBLE
            // The layout params are modified and then reassigned, because reassigning layoutParams
            // is what makes the view pick up the new margin and height.
            val params = binding.llHandOverInfo.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            params.height = 0
            binding.llHandOverInfo.layoutParams = params
        }
    }

    /**
     * Takes the year from the server time in the stored token response, using a Turkish-locale
     * Calendar. It returns an empty string if the token, its time or the date parse is missing.
     */
    private fun getYear(): String {
        var year = ""
        MyApplication.instance?.mTokenResponse?.now?.toDate()?.let {
            year = Calendar.getInstance(Locale("tr", "TR")).apply {
                time = it
            }.get(Calendar.YEAR).toString()
        }
        return year
    }

    /**
     * Sends the plan's identifiers plus the customer's besListHolder from the cached main page
     * data, while showing a loading dialog.
     */
    private fun getAdditionContributionInformation() {
        val request = GetAdditionContributionInformationRequest()
        request.policyId = pension?.policyId
        request.policyNo = pension?.policyNo
        request.insrType = pension?.insrType
        request.besListHolder = MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder
        val dialog = DialogUtils.createLoadingDialog(this)
        // The last argument passed to RequestBuilder is a retry action that simply repeats this
        // whole request.
        ApiClient.client?.create(ApiInterface::class.java)
            ?.getAdditionContributionInformation(
                request
            )?.RequestBuilder(this, object : Callback<GetAdditionContributionInformationResponse> {
                override fun onResponse(
                    call: Call<GetAdditionContributionInformationResponse?>,
                    response: Response<GetAdditionContributionInformationResponse?>
                ) {
                    if (response.isSuccessful) {
                        // A non-successful HTTP response, or success == false, leaves the views
                        // unfilled. A null success flag throws here, before the dialog is
                        // dismissed.
                        if (response.body()?.success!!)
                            setupViewContent(response.body()!!)
                    }
                    // The dialog is dismissed on both the response and the failure path.
                    dialog.controlledDismiss()
                }

                override fun onFailure(
                    call: Call<GetAdditionContributionInformationResponse?>,
                    t: Throwable
                ) {
                    dialog.controlledDismiss()
                }

            }, { getAdditionContributionInformation() })
    }

    /**
     * Maps slider position p in [0, 1] to a subsidy amount of p * max, with the minimum fixed at
     * 0. The slider starts at 1, matching the field's initial full amount.
     */
    private fun setupSlider(max: Double) {
        binding.fsAddCon.position = 1f
        binding.fsAddCon.startText = ""
        binding.fsAddCon.endText = ""
        binding.fsAddCon.bubbleText = floor(max).toString()
        binding.fsAddCon.textSize = 20f
        val min = 0
        val span = max - min
        // Touching the slider clears focus from the field, so the position listener takes the
        // branch that writes back into the field.
        binding.fsAddCon.setBeginTrackingListener {
            binding.etAddCon.clearFocus()
        }
        // Worked example with max = 1234.5: position 0.5 gives 617.25, which rounds up to 620, and
        // the field then shows floor(620 / 0.3) = 2066.0. Position 1 gives 1240, which is capped
        // back to 1234.5.
        binding.fsAddCon.setPositionListener {
            val sliderPosValue = min + span * it
            // round the slider amount up to the next multiple of 10, capped at max
            var sliderPosMoney = sliderPosValue
            if (sliderPosMoney % 10 != 0.0) {
                sliderPosMoney += 10.0 - sliderPosMoney % 10
                if (sliderPosMoney > max) sliderPosMoney = max
            }
            // The focus check separates the two directions. A focused field means the user is
            // typing, so the slider must not overwrite the text and only its bubble follows.
            if (!binding.etAddCon.isFocused) {
                // the subsidy is 30% of the contribution
                binding.etAddCon.setText(floor(sliderPosMoney / 0.3).toString())
                binding.tvAdditionMaxSubsidyDynamic.setMoneyText(floor(sliderPosMoney))
                maxSubsidy = sliderPosMoney
                binding.fsAddCon.bubbleText = floor(sliderPosMoney).toString()
            } else {
                binding.fsAddCon.bubbleText = floor(sliderPosValue).toString()
            }
        }
        binding.etAddCon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit, both typed and set by the slider. First it re-wires the button
            // using the same empty-or-"0" rule as setupViewContent.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.etAddCon.text.isNotEmpty() && binding.etAddCon.text.toString() != "0") {
                    binding.btnAddCon.background =
                        ContextCompat.getDrawable(this@AdditionalContributionActivity, R.drawable.bg_blue)
                    binding.btnAddCon.setOnClickListener {
                        val intent = Intent(
                            this@AdditionalContributionActivity,
                            AdditionalContributionPaymentActivity::class.java
                        )
                        val bundle = Bundle()
                        bundle.putString("pension", Gson().toJson(pension))
                        bundle.putDouble(
                            "additionalContribution",
                            binding.etAddCon.text.toString().toDouble()
                        )
                        bundle.putDouble("additionalMaxSubsidy", floor(maxSubsidy))
                        bundle.putBoolean("isMax", binding.fsAddCon.position == 1f)
                        intent.putExtra("passData", bundle)
                        startActivity(intent)
                    }
                } else {
                    binding.btnAddCon.background =
                        ContextCompat.getDrawable(this@AdditionalContributionActivity, R.drawable.bg_gray)
                    binding.btnAddCon.setOnClickListener(null)
                }

                // Only typed input moves the slider, which avoids a loop with the slider listener
                // that writes into this field.
                if (binding.etAddCon.isFocused) {
                    // An empty or non-numeric field fails toDoubleOrNull and drops the slider
                    // to position 0.
                    p0?.toString()?.toDoubleOrNull()?.let {
                        val originalValue = it
                        // A contribution at or above max / 0.3 earns the full subsidy. For
                        // example, with max = 1200 any amount of 4000 or more pins the slider to 1
                        // and sets maxSubsidy to 1200.
                        if (originalValue.toDouble() >= max / 0.3) {
                            binding.fsAddCon.position = 1f
                            Log.d("sliderPosMaz", "$originalValue $max")
                            binding.tvAdditionMaxSubsidyDynamic.setMoneyText(floor(max))
                            maxSubsidy = max
                        } else {
                            // Below the threshold the subsidy is 30% of the amount. With max =
                            // 1200, typing 2000 gives a subsidy of 600 and a slider position of
                            // 600 / 1200 = 0.5.
                            val sliderVal = floor(originalValue.toDouble() * 0.3)
                            binding.tvAdditionMaxSubsidyDynamic.setMoneyText(sliderVal)
                            maxSubsidy = originalValue.toDouble() * 0.3
                            // The position is computed from the floored whole-number subsidy, so a
                            // fractional part does not shift the slider.
                            val sliderPos = sliderVal.toInt().toFloat() / max.toFloat()
                            Log.d("sliderPos", sliderPos.toString())
                            binding.fsAddCon.position = sliderPos
                            // When 30% of the amount has a fraction, e.g. 2001 gives about 600.3,
                            // the bubble shows the floored value 600.0.
                            if (originalValue.toDouble() * 0.3 % 1 != 0.0) {
                                binding.fsAddCon.bubbleText =
                                    floor(originalValue.toDouble() * 0.3).toString()
                            }
                        }
                    } ?: run {
                        binding.fsAddCon.position = 0f

                    }

                }
            }

        })

    }

    /**
     * Handles deep links. QueryParser turns directPath and directQuery into a model, and the
     * screen proceeds only if that model targets this activity. Otherwise nothing happens.
     */
    private fun queryControl() {
        val query = intent.getStringExtra("directQuery")
        val path = intent.getStringExtra("directPath")
        val model = QueryParser(path, query).parse()
        if (model.directClassName == javaClass) {
            // The main page data is fetched first, because ProductHelper looks the plan up from
            // that data. The second lambda runs on failure.
            getBesMainPageData(this, {
                // The policy id is taken from the parsed query's "polid" and falls back to the
                // "polId" extra. A missing or non-numeric id becomes -1 for the lookup.
                val polId: String? = (model.data?.get("polid")) ?: intent.extras?.getString("polId")
                val productModel = ProductHelper().getBesModel(polId?.toLongOrNull() ?: -1)
                // When no plan matches, the error carries the parser's fallback path and query. In
                // the failure lambda below, errorModel is assumed non-null.
                if (productModel == null) {
                    showError(model.errorModel?.directPath, model.errorModel?.directQuery)
                } else {

                    pension = productModel
                    setupViews()
                    getAdditionContributionInformation()
                }
            }) {
                showError(model.errorModel!!.directPath, model.errorModel!!.directQuery)
            }
        }
    }

    /**
     * Shows the default error dialog. Its action opens HomeActivity with the given path, query and
     * a refresh flag, then finishes this screen.
     */
    private fun showError(directPath: String?, directQuery: String?) {
        getDefaultError(
            this,
            getString(R.string.this_url_not_correct_for_change_additional_conntribution),
            false,
            getString(R.string.review_products)
        ) {
            startActivity(Intent(this, HomeActivity::class.java).apply {
                putExtra("directPath", directPath)
                putExtra("directQuery", directQuery)
                putExtra("refresh", true)
            })
            finish()
        }
    }

    private fun campaignPopupVisibilityControl(
        campaignHeaderText: String? = null,
        campaignText: String? = null,
    ) {
        // The campaign card appears only when both the header and the body are non-empty.
        // Otherwise it is left in its layout state.
        if (!campaignHeaderText.isNullOrEmpty() && !campaignText.isNullOrEmpty()) {
            binding.ekKpCampaigns.itemInfoCardTitle.text = campaignHeaderText
            binding.ekKpCampaigns.itemInfoCardContent.text = campaignText
            binding.ekKpCampaigns.root.visibilityAnim(true)
        }
    }
}
