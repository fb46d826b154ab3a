/*
 * Shows a leaving customer a projection of what their plan would accumulate, using the plan held
 * in the activity-scoped LeaveRequestViewModels. On view creation it wires the click handlers.
 * Then currencyControl reads the regular premium and, for any currency other than TRY, fetches
 * exchange rates and scales the premium before control posts the projection request. The response
 * is kept in calculateBesSavingResponse and drawn by setViewsNormal or setViewsAlternate, which
 * the two tab buttons switch between using their isSelected flags. The remaining buttons either
 * start a case through the view model or show a bottom sheet that returns to HomeActivity.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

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
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingForPolicyRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingResponse
import com.zenvano.mobilsube.data.dto.models.calculation.GetExchangeRateResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage4Binding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeavePersuasionPage4Fragment : Fragment() {

    /**
     * Set in onAttach only when the context is an Activity. It is the context for colours,
     * drawables and the exchange-rate request, so those steps assume attachment has already
     * happened.
     */
    private lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentLeavePersuasionPage4Binding
    /**
     * Scoped to the hosting activity, so currentBesModel and the loading flag outlive this
     * fragment and are shared with anything else in that activity using the same view model.
     */
    private val viewModel: LeaveRequestViewModels by activityViewModels()
    /**
     * Regular premium in the plan's own currency until getCurrency multiplies it by the exchange
     * rate; control sends whatever value it holds at that moment.
     */
    private var premium = 0.0
    /**
     * Filled by the projection callback. Both render methods read it directly, and the alternate
     * tab checks isInitialized before using it.
     */
    private lateinit var calculateBesSavingResponse: CalculateBesSavingResponse
    /**
     * Built on first use, which is the close-button click, falling back to the application context
     * when the fragment has no context.
     */
    private val bottomSheet: StatefulBottomSheet by lazy {
        StatefulBottomSheet(context ?: requireActivity().applicationContext,)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) mActivity = context as FragmentActivity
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
        // Handlers are wired first; currencyControl then starts the asynchronous chain that
        // eventually fills the projection views.
        listener()
        getLivedata()

        currencyControl()

        // Set initial button text based on selected states
        updateButtonTextBasedOnState()
    }
    /**
     * Writes two fixed labels over whatever the layout set; no selection state is read here.
     */
    private fun updateButtonTextBasedOnState() {
        // Set default text for buttons
        val defaultGeriDonText = "Talep Oluştur"
        val updatedGeriDonText = "Ayrılmaktan Vazgeç"

        binding.btnCreateCase.setText(defaultGeriDonText)
        binding.page4CloseBtn.setText(updatedGeriDonText)
    }

    private fun getLivedata(){


    }

    /**
     * Expects currentBesModel to hold a value, since it is dereferenced with !!. A null premium
     * amount becomes 0.0.
     */
    private fun currencyControl() {
        premium = if(viewModel.currentBesModel.value!!.regPremAmount!=null && (viewModel.currentBesModel.value!!.regPremAmount).toString().isNotEmpty()){
            (viewModel.currentBesModel.value!!.regPremAmount)!!
        }else{
            0.0
        }
        // A null currency also differs from "TRY", so it takes the exchange-rate path with null as
        // the currency to match.
        if((viewModel.currentBesModel.value as BesModel?)?.regPremCurrency != "TRY"){
            // Non-TRY premiums are converted to TRY before the projection is calculated
            viewModel.currentBesModel.value!!.let { getCurrency(it.regPremCurrency) }
        }else{
            control()
        }
    }

    private fun control() {
        viewModel.setLoadingStatus(true)
        // Missing customer data falls back to 56. For example, age 40 gives 56, age 56 gives 57
        // and age 63 gives 64.
        val age= MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.age?:56
        // Retirement age is at least 56, otherwise one year after the current age
        var retirementAge = 56
        if(age>=56){
            retirementAge = age+1
        }
        val calculateBesSavingForPolicyRequest = CalculateBesSavingForPolicyRequest()
        calculateBesSavingForPolicyRequest.contributionAmount = premium
        calculateBesSavingForPolicyRequest.policyId = (viewModel.currentBesModel.value as BesModel?)?.policyId
        // Currency defaults to TRY when the model or its currency is null, and the yearly increase
        // rate is fixed at zero.
        calculateBesSavingForPolicyRequest.currency = (viewModel.currentBesModel.value as BesModel?)?.regPremCurrency?:"TRY"
        calculateBesSavingForPolicyRequest.retirementAge = retirementAge
        calculateBesSavingForPolicyRequest.contributionFrequency = (viewModel.currentBesModel.value as BesModel?)?.regPremFrequency
        calculateBesSavingForPolicyRequest.contributionIncreaseRate = 0.0
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java) ?: return
        val call = apiService.calculateBesSavingForPolicy(calculateBesSavingForPolicyRequest) ?: return
        call.enqueue(object :Callback<CalculateBesSavingResponse>{
            override fun onResponse(
                call: Call<CalculateBesSavingResponse>,
                response: Response<CalculateBesSavingResponse>
            ) {
                viewModel.setLoadingStatus(false)
                // The body is stored before the lifecycle check, so a response that arrives after
                // the view is gone is kept but not drawn. A null body returns before anything is
                // stored or rendered.
                calculateBesSavingResponse = response.body()?:return
                if (!isAdded || view == null) return
                setViewsNormal()

            }

            override fun onFailure(call: Call<CalculateBesSavingResponse>, t: Throwable) {
                viewModel.setLoadingStatus(false)
            }
        })
    }

    /**
     * Basic scenario. The headline and the result card both show state value plus pension value,
     * with nulls counted as zero; for example, 12000.0 + 30000.0 shows 42000.0 in money format.
     * All amounts are labelled as Turkish lira. The Temel tab gets the bordered background and
     * blue text and is marked selected, which the click listeners use to skip re-rendering.
     */
    private fun setViewsNormal() {
        binding.tvContentText.setHtmlText(getString(
            R.string.leave_total_amount_text,
            (
                (calculateBesSavingResponse.besmatikProjection?.basicScenarioStateValue?:0.0)+
                    (calculateBesSavingResponse.besmatikProjection?.basicScenarioPensionValue?:0.0)
                ).getMoneyText()
        ))
        binding.tvCbsResultCardAdditionalValue.setMoneyText(
            (calculateBesSavingResponse.besmatikProjection?.basicScenarioStateValue?:0.0)+
                    (calculateBesSavingResponse.besmatikProjection?.basicScenarioPensionValue?:0.0),
            ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalPrem.setMoneyText(calculateBesSavingResponse.besmatikProjection?.contribution?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.basicContributionYield?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkTotal.setMoneyText(calculateBesSavingResponse.besmatikProjection?.subsidy?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.basicSubsidyYield?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsRatio.text = "Muhtemel brüt reel getiri oranı yıllık %4 varsayılmıştır."
        binding.btnBottomCbsAlternate.background = ContextCompat.getDrawable(mActivity,R.drawable.bg_white)
        binding.btnBottomCbsAlternate.setTextColor(ContextCompat.getColor(mActivity,R.color.cabb6ba))
        binding.btnBottomCbsTemel.background = ContextCompat.getDrawable(mActivity,R.drawable.bg_white_border_blue_bottom)
        binding.btnBottomCbsTemel.setTextColor(ContextCompat.getColor(mActivity,R.color.c0066b3))
        binding.btnBottomCbsTemel.isSelected = true
        binding.btnBottomCbsAlternate.isSelected = false
    }



    /**
     * Alternate scenario, mirroring setViewsNormal with the alter* fields. Contribution and
     * subsidy totals use the same fields in both scenarios; only the scenario values, the yields
     * and the stated return rate differ.
     */
    private fun setViewsAlternate() {
        binding.tvContentText.setHtmlText(getString(
            R.string.leave_total_amount_text,
            (
                    (calculateBesSavingResponse.besmatikProjection?.alterScenarioStateValue?:0.0)+
                            (calculateBesSavingResponse.besmatikProjection?.alterScenarioPensionValue?:0.0)
                    ).getMoneyText()
        ))
        binding.tvCbsResultCardAdditionalValue.setMoneyText(
            (calculateBesSavingResponse.besmatikProjection?.alterScenarioStateValue?:0.0)+
                    (calculateBesSavingResponse.besmatikProjection?.alterScenarioPensionValue?:0.0),
            ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalPrem.setMoneyText(calculateBesSavingResponse.besmatikProjection?.contribution?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsTotalIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.alterContributionYield?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkTotal.setMoneyText(calculateBesSavingResponse.besmatikProjection?.subsidy?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsDkIncome.setMoneyText(calculateBesSavingResponse.besmatikProjection?.alterSubsidyYield?:0.0,ParaBirimiEnum.TurkLirasi)
        binding.tvCbsRatio.text = "Muhtemel brüt reel getiri oranı yıllık %2 varsayılmıştır."
        binding.btnBottomCbsTemel.background = ContextCompat.getDrawable(mActivity,R.drawable.bg_white)
        binding.btnBottomCbsTemel.setTextColor(ContextCompat.getColor(mActivity,R.color.cabb6ba))
        binding.btnBottomCbsAlternate.background = ContextCompat.getDrawable(mActivity,R.drawable.bg_white_border_blue_bottom)
        binding.btnBottomCbsAlternate.setTextColor(ContextCompat.getColor(mActivity,R.color.c0066b3))
        binding.btnBottomCbsTemel.isSelected = false
        binding.btnBottomCbsAlternate.isSelected = true
    }


    private fun listener() {
        binding.btnCreateCase.setOnSafeClickListener {
            // createStartCase runs on the main dispatcher inside the fragment's lifecycle scope,
            // so the coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.createStartCase(requireContext())
            }
        }
        binding.btnBottomCbsTemel.setOnClickListener {
            // Clicking the tab that is already selected does nothing, avoiding a redundant redraw.
            if(!it.isSelected)
            setViewsNormal()
        }
        binding.btnBottomCbsAlternate.setOnClickListener {
            if(!it.isSelected && ::calculateBesSavingResponse.isInitialized)
            setViewsAlternate()
        }
        binding.vCbsInfo.setOnClickListener {
            // Toggles the info text. The arrow sits at 90 degrees while collapsed and 270 degrees
            // while expanded.
            if(binding.tvCbsInfo.visibility== View.VISIBLE){
                binding.ivCbsInfoArrow.rotation = 90f
                binding.tvCbsInfo.visibility = View.GONE
            }else{
                binding.ivCbsInfoArrow.rotation = 270f
                binding.tvCbsInfo.visibility = View.VISIBLE
            }
        }
        binding.page4CloseBtn.setOnClickListener {
            // Both the sheet's button and dismissing the sheet lead to goHome, so every way out of
            // the sheet leaves this flow.
            bottomSheet.showSuccessWithSimpleText(
                text = getString(R.string.persuasion_cancel_text),
                btnClickListener = { goHome() }, dismissListener = { goHome() })
        }
    }

    private fun goHome() {
        val i = Intent(context, HomeActivity::class.java)
        // Passes refresh=true to HomeActivity; this fragment and its activity are not finished
        // here.
        i.putExtra("refresh",true)
        startActivity(i)
    }

    /**
     * Worked case: a premium of 100.0 in USD with a listed USD rate of 32.5 becomes 3250.0 before
     * control runs. If no entry matches the currency, the premium is multiplied by 0.0 and the
     * projection is requested with zero.
     */
    private fun getCurrency(regPremCurrency: String?) {
        viewModel.setLoadingStatus(true)
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.getExchangeRate()
        call?.RequestBuilder(mActivity, object : Callback<GetExchangeRateResponse?> {
            override fun onResponse(
                call: Call<GetExchangeRateResponse?>,
                response: Response<GetExchangeRateResponse?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    premium *= response.body()?.currenyList
                        ?.filter {
                            it.currencyType == regPremCurrency
                        }
                        ?.firstOrNull()?.rate ?: 0.0
                    viewModel.setLoadingStatus(false)
                    // control is reached only on a successful response with a body. Error
                    // responses and failures just clear the loading flag, and no projection is
                    // requested.
                    control()
                } else {
                    viewModel.setLoadingStatus(false)
                }
            }

            override fun onFailure(call: Call<GetExchangeRateResponse?>, t: Throwable) {
                viewModel.setLoadingStatus(false)
            }
        })
    }

}
