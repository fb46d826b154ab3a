/*
 * Loads the drop-down choices and the customer's education and occupation info, and sends a
 * person-creation request. Each call goes through handle, which reports loading and errors to the
 * BaseViewModel set by setBaseViewModel and offers a retry with the same arguments. Results are
 * published on three state flows.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.EducationOccupationInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.domain.usecases.ProfileEduOccuDeviceUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileEduOccuViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val useCase: ProfileEduOccuDeviceUsecase
) : BaseViewModel(context) {

    /**
     * lateinit: requests before setBaseViewModel throw UninitializedPropertyAccessException on
     * their first state.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    /**
     * The whole profile response is kept, since the drop-down values are read from it by the
     * screen.
     */
    private val _dropDownValueResponse: MutableStateFlow<CustomerProfileGetDataResponse?> = MutableStateFlow(null)
    val dropDownValueResponse: StateFlow<CustomerProfileGetDataResponse?> = _dropDownValueResponse.asStateFlow()

    private val _eduOccuInfo: MutableStateFlow<EducationOccupationInfo?> = MutableStateFlow(null)
    val eduOccuInfo: StateFlow<EducationOccupationInfo?> = _eduOccuInfo.asStateFlow()

    /**
     * Null until a creation succeeds, then true. It is never reset here, so a second success emits
     * nothing new, because a StateFlow skips equal values.
     */
    private val _createPersonSucceed: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val createPersonSucceed: StateFlow<Boolean?> = _createPersonSucceed.asStateFlow()

    fun getDropDownValues() {
        useCase.getDropDownValus {
            handle(it, { getDropDownValues() }) { data ->
                _dropDownValueResponse.value = data as CustomerProfileGetDataResponse
            }
        }
    }

    /**
     * The success data is cast, which throws ClassCastException for another type. A response
     * without education info sets the value to null.
     */
    fun getEduWorkInfo() {
        useCase.getEduWorkInfo {
            handle(it, { getEduWorkInfo() }) { data ->
                _eduOccuInfo.value = (data as CustomerProfileGetDataResponse).educationOccupationInfo
            }
        }
    }

    /**
     * The same request object is kept for the retry closures.
     */
    fun createPerson(request: PersonCreationRequest) {
        useCase.createPerson(request) {
            handle(it, { createPerson(request) }) {
                _createPersonSucceed.value = true
            }
        }
    }

    /**
     * Maps one network state onto the shared loading indicator and dialogs, with the retry wrapped
     * as a click listener. Success passes on the raw untyped data.
     */
    private fun handle(status: NetworkStatus<*>, retry: () -> Unit, success: (Any?) -> Unit) {
        when (status) {
            is NetworkStatus.Loading -> baseViewModel.loading(true)
            is NetworkStatus.Failure -> {
                baseViewModel.loading(false)
                baseViewModel.failureControl(View.OnClickListener { retry() })
            }
            is NetworkStatus.Error -> {
                baseViewModel.loading(false)
                baseViewModel.errorControl(status.errorBody, View.OnClickListener { retry() })
            }
            is NetworkStatus.Success -> {
                baseViewModel.loading(false)
                success(status.data)
            }
        }
    }
}
