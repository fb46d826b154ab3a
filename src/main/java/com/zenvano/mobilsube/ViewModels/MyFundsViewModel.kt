/*
 * Holds a pension record parsed from JSON and uses its policy id to request fund distribution data
 * through FundsUseCase. The request callbacks report progress and errors to a separate
 * BaseViewModel passed in from outside. Callers must call setPension and setBaseViewModel before
 * either fetch. The full distribution result is stored in a StateFlow, while the main-page result
 * goes only to the caller's callback. On failure or error, a retry click listener runs the same
 * fetch again.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionResponse
import com.zenvano.mobilsube.domain.usecases.FundsUseCase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MyFundsViewModel @Inject constructor(@ApplicationContext private val mContext: Context,
                                                private val fundsUseCase: FundsUseCase
) :
    BaseViewModel(mContext) {
    /**
     * Lateinit with no default, so a status callback that reaches it before setBaseViewModel was
     * called throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel

    private val _pension: MutableStateFlow<BesModel?> = MutableStateFlow(null)
    val pension: StateFlow<BesModel?> = _pension.asStateFlow()

    private val _fundDistribution: MutableStateFlow<GetFundDistributionResponse?> = MutableStateFlow(null)
    // Its JVM getter takes another name: getFundDistribution() below fetches the data.
    @get:JvmName("fundDistributionFlow")
    val fundDistribution: StateFlow<GetFundDistributionResponse?> = _fundDistribution.asStateFlow()

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setPension(pensionText: String) {
        // A new Gson is built on each call, and malformed JSON throws here. The parsed value
        // replaces the previous pension that both fetch methods read.
        _pension.value = Gson().fromJson(pensionText, BesModel::class.java)
    }

    /**
     * Fon Dağılım bilgisini getirir ve fundDistribution'a yazar.
     * Poliçe bilgisi yoksa hiçbir şey yapmaz.
     */
    fun getFundDistribution(): Unit {
        // Returns quietly, with no loading or error reported, when no pension is set or its
        // policyId is null.
        val policyId = _pension.value?.policyId ?: return
        fundsUseCase.getFundDistribution(policyId.toLong()) { status ->
            when (status) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The listener holds this view model, so a retry reads whatever pension is
                    // current at click time, not the one used by the first request.
                    baseViewModel.failureControl(FundDistributionRetryListener(this), null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        status.errorBody,
                        FundDistributionRetryListener(this)
                    )
                }

                is NetworkStatus.Success -> {
                    // When data is not a GetFundDistributionResponse, the previous value of
                    // fundDistribution stays as it was.
                    baseViewModel.loading(false)
                    (status.data as? GetFundDistributionResponse)?.let { distributionData ->
                        _fundDistribution.value = distributionData
                    }
                }
            }
        }
    }

    // Hata veya bağlantı sorununda isteği tekrarlar
    private class FundDistributionRetryListener(private val model: MyFundsViewModel) : View.OnClickListener {
        /**
         * Ignores the clicked view and calls the fetch again, which starts a new request with its
         * own status handling.
         */
        override fun onClick(view: View) {
            model.getFundDistribution()
        }
    }

    fun getDistributionMainPage(succesReturn: (GetFundDistributionMainPageResponse) -> Unit) {
        // As in getFundDistribution, a missing pension or policy id means neither the callback nor
        // any loading signal is triggered.
        val policyId = _pension.value?.policyId ?: return
        fundsUseCase.getFundDistributionMainPage(policyId.toLong()) { status ->
            when (status) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The same succesReturn is passed into the retry listener, so a later success
                    // reaches the caller that started the request.
                    baseViewModel.failureControl(DistributionMainPageRetryListener(this, succesReturn), null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        status.errorBody,
                        DistributionMainPageRetryListener(this, succesReturn)
                    )
                }

                is NetworkStatus.Success -> {
                    // The callback runs only when data casts to
                    // GetFundDistributionMainPageResponse, and nothing is kept in view model
                    // state.
                    baseViewModel.loading(false)
                    (status.data as? GetFundDistributionMainPageResponse)?.let { distributionData -> succesReturn(distributionData) }
                }
            }
        }
    }

    // Hata veya bağlantı sorununda isteği aynı callback ile tekrarlar
    private class DistributionMainPageRetryListener(
        private val model: MyFundsViewModel,
        private val succesReturn: (GetFundDistributionMainPageResponse) -> Unit
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            model.getDistributionMainPage(succesReturn)
        }
    }
}
