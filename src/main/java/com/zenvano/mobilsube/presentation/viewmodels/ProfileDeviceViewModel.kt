/*
 * Reads the customer's main device and recent logins, and adds or removes the device. Every
 * request goes through handle, which sends the loading and error states to the BaseViewModel given
 * by setBaseViewModel and offers a retry of the same call. After an add or a delete, the main
 * device is requested again so mainDevice reflects the change.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.ApiLogin
import com.zenvano.mobilsube.data.dto.models.Main.CustomerDevice
import com.zenvano.mobilsube.data.dto.models.Main.GetLastLoginsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPrimaryDeviceResponse
import com.zenvano.mobilsube.domain.usecases.ProfileDeviceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileDeviceViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val useCase: ProfileDeviceUseCase
) : BaseViewModel(context) {

    /**
     * lateinit: requests before setBaseViewModel throw UninitializedPropertyAccessException on
     * their first state.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    private val _mainDevice: MutableStateFlow<CustomerDevice?> = MutableStateFlow(null)
    val mainDevice: StateFlow<CustomerDevice?> = _mainDevice.asStateFlow()

    /**
     * Starts as an empty list rather than null, so collectors always get a list.
     */
    private val _loginList: MutableStateFlow<List<ApiLogin>> = MutableStateFlow(emptyList())
    val loginList: StateFlow<List<ApiLogin>> = _loginList.asStateFlow()

    fun requestMainDevice() {
        useCase.getMainDevice {
            // The success data is cast to the primary-device response, which throws
            // ClassCastException for another type.
            handle(it, { requestMainDevice() }) { data ->
                _mainDevice.value = (data as GetPrimaryDeviceResponse).device
            }
        }
    }

    /**
     * A response with no logins is stored as an empty list.
     */
    fun getLogins() {
        useCase.getLogins {
            handle(it, { getLogins() }) { data ->
                _loginList.value = (data as GetLastLoginsResponse).logins.orEmpty()
            }
        }
    }

    // After a change the main device is read again, so the screen shows the new state
    fun deleteDevice(callback: (Boolean) -> Unit) {
        // The callback is only ever called with true, after success. A failed delete ends in the
        // shared dialogs without calling it.
        useCase.deleteDevice {
            handle(it, { deleteDevice(callback) }) {
                callback(true)
                requestMainDevice()
            }
        }
    }

    /**
     * Same flow as deleteDevice: success calls back with true, then starts a second request for
     * the main device with its own loading state.
     */
    fun addDevice(callback: (Boolean) -> Unit) {
        useCase.addDevice {
            handle(it, { addDevice(callback) }) {
                callback(true)
                requestMainDevice()
            }
        }
    }

    /**
     * Maps one network state onto the shared loading indicator and dialogs. The retry is wrapped
     * as a click listener, and success gets the raw untyped data for the caller to cast.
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
