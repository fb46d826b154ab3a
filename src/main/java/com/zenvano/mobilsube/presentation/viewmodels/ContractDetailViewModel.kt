/*
 * Supplies a contract screen with its BesModel. setBesModel(policyId) fetches main-page data
 * through MainUseCase, looks the model up with ProductHelper, then fetches again and publishes the
 * result on the besModel StateFlow. Loading, failure and server-error handling all go through a
 * separate BaseViewModel, which must be set through setBaseViewModel before any fetch. When no
 * model matches the policy id, an error that closes the screen is posted instead.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ErrorStatus
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.domain.model.ErrorModel
import com.zenvano.mobilsube.domain.usecases.MainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContractDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainUseCase: MainUseCase
) : BaseViewModel(context) {
    /**
     * lateinit: reading it before setBaseViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    var isThereRobo = false

    fun setRobo(isThereRobo: Boolean) {
        this.isThereRobo = isThereRobo
    }

    /**
     * Starts as null, so collectors see null until a model is published.
     */
    private val _besModel: MutableStateFlow<BesModel?> = MutableStateFlow(null)
    val besModel: StateFlow<BesModel?> = _besModel.asStateFlow()

    fun setBesModel(policyId: Long) {
        getBesMainPageData {
            val besModel =
                ProductHelper().getBesModel(policyId)
            if (besModel != null) {
                // The model is published only after this second fetch reaches success; a failure
                // here leaves besModel unchanged until a retry succeeds.
                getBesMainPageData {
                    _besModel.value = besModel

                }
            } else {
                // The error carries the operation_error text and an ok button, and its
                // CLOSE_ACTIVITY status marks it to close the screen.
                baseViewModel.setError(
                    ErrorModel(
                        context.getString(R.string.operation_error),
                        context.getString(
                            R.string.ok
                        ),
                        errorStatus = ErrorStatus.CLOSE_ACTIVITY
                    )
                )

            }
        }
    }

    fun setBesModel(besModel: BesModel) {
        _besModel.value = besModel
    }

    fun getBesMainPageData(success: () -> Unit) {

        mainUseCase.getBesMainPageData(false) {
            when (it) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl({
                        // The retry re-issues the same request with the same success callback, so
                        // a retried fetch still ends in that callback.
                        getBesMainPageData(success)
                    }, null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)

                    baseViewModel.errorControl(
                        it.errorBody,
                        {
                            getBesMainPageData(success)

                        },
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // Only a GetMainPageDataResponse triggers success, and the callback receives
                    // no data; any other data type only ends the loading state.
                    when (it.data) {
                        is GetMainPageDataResponse -> {
                            success()

                        }
                    }

                }
            }
        }

    }


}
