/*
 * Holds the selected pension in a state flow and makes fund and main-page network calls through
 * the two use cases. Each call's NetworkStatus stream is handled on a separately supplied
 * BaseViewModel, which shows loading and reports failures and errors, while typed success payloads
 * go to the caller's callback. Call setBaseViewModel before any request, setPension before
 * requests that need policy or type fields, and let getIQFunds succeed before
 * changeFundDistribution, which reads the cached IQ fund response.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetIQFundResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.domain.usecases.FundsUseCase
import com.zenvano.mobilsube.domain.usecases.MainUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class IQFundsViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val mainUseCase: MainUseCase, private val fundsUseCase: FundsUseCase) :
    BaseViewModel(appContext) {
    private val _pension = MutableStateFlow<BesModel?>(null)
    val pension = _pension.asStateFlow()
    /**
     * Lateinit, so a request callback that runs before setBaseViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel

    /**
     * Assigned only on a successful getIQFunds; changeFundDistribution reads it without checking
     * whether it has been initialized.
     */
    private lateinit var mGetIQFundResponse: GetIQFundResponse
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setPension(pension: BesModel) {
        _pension.value = pension
    }

    fun getDistributionMainPage(successResponse: (GetFundDistributionMainPageResponse) -> Unit) {
        // If no pension has been set, policyId is passed through as null.
        fundsUseCase.getFundDistributionMainPage(_pension.value?.policyId) {
            baseViewModel.run {
                when (it) {
                    is NetworkStatus.Loading -> loading(true)

                    is NetworkStatus.Failure -> {
                        loading(false)
                        // An empty retry action is passed here, whereas getIQFunds passes one that
                        // re-issues its request.
                        failureControl({}, null)
                    }

                    is NetworkStatus.Error -> {
                        loading(false)
                        errorControl(it.errorBody, {})
                    }

                    is NetworkStatus.Success -> {
                        // A success payload of any other type fails the safe cast, so the callback
                        // is skipped and loading is still turned off.
                        loading(false)
                        (it.data as? GetFundDistributionMainPageResponse)?.let { response ->
                            successResponse.invoke(response)
                        }
                    }
                }
            }
        }
    }

    fun getIQFunds(succesResponse: (GetIQFundResponse) -> Unit) {
        fundsUseCase.getIQFunds(pension.value?.insrType, pension.value?.coverType) {
            baseViewModel.run {
                when (it) {
                    is NetworkStatus.Loading -> loading(true)

                    is NetworkStatus.Failure -> {
                        loading(false)
                        // The retry lambda repeats the whole request with the same callback, so a
                        // retried call goes through this status handling again.
                        failureControl({ getIQFunds(succesResponse) }, null)
                    }

                    is NetworkStatus.Error -> {
                        loading(false)
                        errorControl(it.errorBody, { getIQFunds(succesResponse) })
                    }

                    is NetworkStatus.Success -> {
                        loading(false)
                        (it.data as? GetIQFundResponse)?.let { response ->
                            mGetIQFundResponse = response
                            // The response is cached before the callback runs, so the callback may
                            // go straight on to changeFundDistribution.
                            succesResponse.invoke(response)
                        }
                    }
                }
            }
        }
    }

    fun changeFundDistribution(
        changeType: FundSwitchType,
        response: (Boolean, ChangeFundDistributionResponse) -> Unit
    ) {
        // Stays null when the cached response has no IQ fund, and the request is then sent with a
        // null list.
        var iqFund: List<BesFundModel>? = null
        if (mGetIQFundResponse.iqFund != null) {
            // This changes the fund object inside the cached response itself, so the ratio of 100
            // remains after this call.
            mGetIQFundResponse.iqFund?.ratio = 100

            if (mGetIQFundResponse.iqFund != null) {
                iqFund = listOf(mGetIQFundResponse.iqFund!!)
            }
        }
        fundsUseCase.changeFundDistribution(
            changeType,
            pension.value?.policyNo,
            iqFund
        ) {
            baseViewModel.run {
                // Calls the caller with false only when a body exists, so a null body leaves the
                // caller without any callback.
                val reportFailure = { body: ChangeFundDistributionResponse? ->
                    if (body != null) {
                        response.invoke(false, body)
                    }
                }
                when (it) {
                    is NetworkStatus.Loading -> loading(true)

                    is NetworkStatus.Failure -> {
                        loading(false)
                        // Failure always passes null, so the caller's response callback never
                        // fires for a Failure.
                        failureControl({}) { reportFailure(null) }
                    }

                    is NetworkStatus.Error -> {
                        loading(false)
                        // The third argument reads the error body as a
                        // ChangeFundDistributionResponse, so the caller gets false together with
                        // the server's body.
                        errorControl(
                            it.errorBody, {},
                            { _ ->
                                reportFailure
                                    .invoke(it.errorBody.body() as ChangeFundDistributionResponse?)
                            }
                        )
                    }

                    is NetworkStatus.Success -> {
                        loading(false)
                        (it.data as? ChangeFundDistributionResponse)?.let { body ->
                            response.invoke(true, body)
                        }
                    }
                }
            }
        }
    }

    fun getBesMainPageData(succesResponse: () -> Unit, errorResponse: () -> Unit) {
        mainUseCase.getBesMainPageData {
            baseViewModel.run {
                when (it) {
                    is NetworkStatus.Loading -> loading(true)

                    is NetworkStatus.Failure -> {
                        loading(false)
                        // Failure and Error both end in errorResponse, so the caller cannot tell
                        // them apart.
                        failureControl({}) { errorResponse.invoke() }
                    }

                    is NetworkStatus.Error -> {
                        loading(false)
                        errorControl(
                            it.errorBody, {},
                            { errorResponse.invoke() })
                    }

                    is NetworkStatus.Success -> {
                        loading(false)
                        (it.data as? GetMainPageDataResponse)?.let { response ->
                            MyApplication.instance?.mGetBesMainPageData = response
                            // If MyApplication.instance is null, the data is not stored but the
                            // success callback still runs.
                            succesResponse.invoke()
                        }
                    }
                }
            }
        }
    }
}
