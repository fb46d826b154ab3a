/*
 * Shows a savings projection for the policy held in the activity-scoped view model and lets the
 * user move on or leave. Once the view exists, currencyControl reads the policy's regular premium.
 * A non-TRY premium is first multiplied by an exchange rate in getCurrency, and both paths then
 * reach control. control posts the projection request and stores the response, and
 * setViewsNormalScenerio fills the cards from it. The two scenario buttons redraw the same stored
 * response with basic or alternate figures. The continue button moves the view model to the IBAN
 * page, and the close button shows a bottom sheet that leads back to HomeActivity.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequestCayma

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingForPolicyRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingResponse
import com.zenvano.mobilsube.data.dto.models.calculation.GetExchangeRateResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage4Binding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeavePersuasionCaymaPage3Fragment : Fragment() {

    /**
     * Set in onCreateView; every view access below goes through it.
     */
    private lateinit var binding: FragmentLeavePersuasionPage4Binding
    private val viewModel by activityViewModels<LeaveRequestCaymaViewModels>()
    private val bottomSheet: StatefulBottomSheet by lazy {
        StatefulBottomSheet(context ?: requireActivity().applicationContext)
    }
    private lateinit var mActivity: FragmentActivity
    /**
     * Assigned only in control's success callback, so it must be set before either scenario method
     * reads it.
     */
    private lateinit var calculateBesSavingResponse: CalculateBesSavingResponse
    /**
     * Holds the premium sent in the projection request; getCurrency multiplies it in place before
     * control runs.
     */
    private var premium = 0.0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // Only set when the host is an Activity; later string, drawable and color lookups rely
            // on it.
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeavePersuasionPage4Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before currencyControl starts the network work that eventually fills
        // the views.
        setViews()
        listener()
        getLivedata()
        currencyControl()
    }

    private fun setViews() {
        binding.btnCreateCase.text = mActivity.getString(R.string.continue_step)
    }

    private fun currencyControl() {
        // The !! requires the view model to already hold a current policy when this page opens.
        premium = viewModel.currentBesModel.value!!.regPremAmount.takeIf { it.toString().isNotEmpty() } ?: 0.0
        // Any currency other than "TRY", including null, takes the conversion path. For example,
        // "USD" first fetches rates and only then calls control.
        if (viewModel.currentBesModel.value?.regPremCurrency != "TRY") {
            getCurrency(viewModel.currentBesModel.value!!.regPremCurrency) // doviz varsa tl ye donustur
        } else {
            control()
        }
    }

    private fun control() {
        viewModel.setLoadingStatus(true)
        // A missing customer age counts as 56.
        val age = MyApplication.instance?.mGetMainPageDataResponse?.customer?.age ?: 56
        // The retirement age is at least 56, and otherwise one year past the current age. For
        // example, age 40 gives 56, age 60 gives 61, and a missing age gives 57.
        val retirementAge = if (age >= 56) age + 1 else 56

        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)

        val request = CalculateBesSavingForPolicyRequest()
        request.contributionAmount = premium
        request.policyId = viewModel.currentBesModel.value?.policyId
        // The policy's own currency is sent even after premium was converted, and it falls back to
        // "TRY" when null.
        request.currency = viewModel.currentBesModel.value?.regPremCurrency ?: "TRY"
        request.retirementAge = retirementAge
        request.contributionFrequency = viewModel.currentBesModel.value?.regPremFrequency
        // The projection always assumes contributions do not increase.
        request.contributionIncreaseRate = 0.0

        val call = apiInterface?.calculateBesSavingForPolicy(request)
        call?.enqueue(object : Callback<CalculateBesSavingResponse?> {
            override fun onResponse(
                call: Call<CalculateBesSavingResponse?>,
                response: Response<CalculateBesSavingResponse?>
            ) {
                // Loading is cleared on every HTTP response, but views change only when a body is
                // present.
                viewModel.setLoadingStatus(false)
                response.body()?.let {
                    calculateBesSavingResponse = it
                    setViewsNormalScenerio()
                }
            }

            override fun onFailure(call: Call<CalculateBesSavingResponse?>, t: Throwable) {
                viewModel.setLoadingStatus(false)
            }
        })

    }

    @SuppressLint("SetTextI18n")
    private fun setViewsNormalScenerio() {
        // Bitis bakiyesi ve emeklilik maasi
        val projectedStateValue = calculateBesSavingResponse.besmatikProjection?.basicScenarioStateValue ?: 0.0
        val pensionValue = calculateBesSavingResponse.besmatikProjection?.basicScenarioPensionValue ?: 0.0
        // The headline total is the end balance plus the pension value, with missing values
        // counted as 0. For example, 100000 + 20000 gives 120000, shown in both the content text
        // and the result card.
        val totalAmountText = (projectedStateValue + pensionValue).getMoneyText()
        binding.tvContentText.setHtmlText(mActivity.getString(R.string.leave_total_amount_text, totalAmountText))
        binding.tvCbsResultCardAdditionalValue.setMoneyText(projectedStateValue + pensionValue, ParaBirimiEnum.TurkLirasi)
        // Contribution and subsidy totals are the same in both scenarios; only the yield fields
        // differ.
        binding.tvCbsTotalPrem.setMoneyText(calculateBesSavingResponse.besmatikProjection?.contribution ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.basicContributionYield ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkTotal.setMoneyText(calculateBesSavingResponse.besmatikProjection?.subsidy ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.basicSubsidyYield ?: 0.0, ParaBirimiEnum.TurkLirasi)
        // The basic scenario is labelled with a 4% real return and the alternate with 2%.
        binding.tvCbsRatio.text = "Muhtemel brüt reel getiri oranı yıllık %4 varsayılmıştır."

        // Styles the unselected tab grey and the selected tab blue with a bottom border.
        binding.btnBottomCbsAlternate.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_white)
        binding.btnBottomCbsAlternate.setTextColor(ContextCompat.getColor(mActivity, R.color.cabb6ba))
        binding.btnBottomCbsTemel.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_white_border_blue_bottom)
        binding.btnBottomCbsTemel.setTextColor(ContextCompat.getColor(mActivity, R.color.c0066b3))

        // These flags are what the click listeners check to skip redrawing the tab already shown.
        binding.btnBottomCbsTemel.isSelected = true
        binding.btnBottomCbsAlternate.isSelected = false
    }

    @SuppressLint("SetTextI18n")
    private fun setViewsAlternateScenerio() {
        // Bitis bakiyesi ve emeklilik maasi
        val projectedStateValue = calculateBesSavingResponse.besmatikProjection?.alterScenarioStateValue ?: 0.0
        // Mirrors setViewsNormalScenerio, but reads the alter* fields of the same stored response.
        val pensionValue = calculateBesSavingResponse.besmatikProjection?.alterScenarioPensionValue ?: 0.0
        val totalAmountText = (projectedStateValue + pensionValue).getMoneyText()
        binding.tvContentText.setHtmlText(mActivity.getString(R.string.leave_total_amount_text, totalAmountText))
        binding.tvCbsResultCardAdditionalValue.setMoneyText(projectedStateValue + pensionValue, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalPrem.setMoneyText(calculateBesSavingResponse.besmatikProjection?.contribution ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.alterContributionYield ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkTotal.setMoneyText(calculateBesSavingResponse.besmatikProjection?.subsidy ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.alterSubsidyYield ?: 0.0, ParaBirimiEnum.TurkLirasi)
        binding.tvCbsRatio.text = "Muhtemel brüt reel getiri oranı yıllık %2 varsayılmıştır."

        binding.btnBottomCbsTemel.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_white)
        binding.btnBottomCbsTemel.setTextColor(ContextCompat.getColor(mActivity, R.color.cabb6ba))
        binding.btnBottomCbsAlternate.background = ContextCompat.getDrawable(mActivity, R.drawable.bg_white_border_blue_bottom)
        binding.btnBottomCbsAlternate.setTextColor(ContextCompat.getColor(mActivity, R.color.c0066b3))

        // Swaps the selection so that a tap on the basic tab is no longer ignored.
        binding.btnBottomCbsTemel.isSelected = false
        binding.btnBottomCbsAlternate.isSelected = true
    }

    private fun listener() {
        binding.btnCreateCase.setOnSafeClickListener {
            // The page is set before the state so that observers of both see the IBAN step.
            viewModel.setPage(LeaveRequestPages.Cayma.IBAN_PAGE)
            viewModel.setCurrentState(LeaveRequestCaseStates.Cayma.Iban)
        }
        binding.btnBottomCbsTemel.setOnClickListener {
            // A tap on the tab already selected does nothing.
            if (!it.isSelected) {
                setViewsNormalScenerio()
            }
        }
        binding.btnBottomCbsAlternate.setOnClickListener {
            if (!it.isSelected) {
                setViewsAlternateScenerio()
            }
        }
        binding.vCbsInfo.setOnClickListener {
            // Toggles the info text. The arrow is at 90 degrees when collapsed and 270 when
            // expanded.
            if (binding.tvCbsInfo.visibility == View.VISIBLE) {
                binding.ivCbsInfoArrow.rotation = 90F
                binding.tvCbsInfo.visibility = View.GONE
            } else {
                binding.ivCbsInfoArrow.rotation = 270F
                binding.tvCbsInfo.visibility = View.VISIBLE
            }
        }
        binding.page4CloseBtn.setOnClickListener {
            // Both the sheet's button and dismissing the sheet lead to goHome, so every way out of
            // the sheet returns to HomeActivity.
            bottomSheet.showSuccessWithSimpleText(
                mActivity.getString(R.string.persuasion_cancel_text), btnClickListener = {
                    goHome()
                }, dismissListener = {
                    goHome()
                })
        }
    }

    private fun goHome() {
        val intent = Intent(context, HomeActivity::class.java)
        // Passes the "refresh" extra as true to HomeActivity.
        intent.putExtra("refresh", true)
        startActivity(intent)
    }

    private fun getCurrency(regPremCurrency : String?) {
        viewModel.setLoadingStatus(true)
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        apiInterface?.getExchangeRate()?.RequestBuilder(mActivity, object : Callback<GetExchangeRateResponse> {
            override fun onResponse(
                call: Call<GetExchangeRateResponse>,
                response: Response<GetExchangeRateResponse>
            ) {
                // control runs only when the response succeeded with a body.
                if (response.isSuccessful && response.body() != null) {
                    val values = response.body()
                    // Multiplies premium by the rate of the first entry whose currencyType equals
                    // the policy currency. For example, a premium of 100 and a rate of 30 give
                    // 3000. A null list or null rate sets premium to 0.
                    premium *= values?.currenyList?.filter { it.currencyType == regPremCurrency }?.get(0)?.rate ?: 0.0
                    viewModel.setLoadingStatus(false)
                    control()
                }
            }

            override fun onFailure(call: Call<GetExchangeRateResponse>, t: Throwable) {
                // On failure only the loading state is cleared, and no projection is requested.
                viewModel.setLoadingStatus(false)
            }
        })
    }

    private fun getLivedata() {

    }
}
