/*
 * Turns failed network calls into error state that screens can show. It exposes two read-only
 * StateFlows: a loading flag and a nullable ErrorModel, and only this class writes them.
 * errorControl maps a Retrofit Response that came back unsuccessful to an ErrorModel through
 * ordered checks on ErrorResponseUseCase. failureControl handles calls that produced no response,
 * checking connectivity first. In some branches a caller-supplied callback replaces the default
 * ErrorModel, and then no error state is set.
 */
package com.zenvano.mobilsube.base.viewModels

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View

import androidx.lifecycle.ViewModel

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Usecases.ErrorResponseUseCase
import com.zenvano.mobilsube.data.dto.enums.ErrorStatus
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.domain.model.ErrorModel

import dagger.hilt.android.qualifiers.ApplicationContext

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.Response

@HiltViewModel
open class BaseViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Starts as null. Each error path overwrites it, and nothing in this class sets it back to
     * null.
     */
    private val _errorModel: MutableStateFlow<ErrorModel?> = MutableStateFlow(null)
    val errorModel: StateFlow<ErrorModel?> = _errorModel.asStateFlow()

    /**
     * Created directly rather than injected, so every subclass gets its own instance.
     */
    private val errorResponseUseCase = ErrorResponseUseCase()

    /**
     * The flag is set only by explicit calls; neither errorControl nor failureControl changes it.
     */
    fun loading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun errorControl(
        errorBody: Response<*>,
        refreshBtnListener: View.OnClickListener? = null,
        showCustomErrorOnUi: ((response: Any?) -> Unit?)? = null
    ) {
        // Branches are checked top to bottom and the first match wins. The multiple-session,
        // session and internal-server cases therefore apply even when a custom callback is passed,
        // while the callback takes over the service-error, request-error and default cases.
        when {
            errorResponseUseCase.isMultipleSession(errorBody) -> {
                // The body must be a BaseResponse for this cast. A null message becomes an empty
                // string.
                _errorModel.value = ErrorModel(
                    message = (errorBody.body() as BaseResponse).message ?: "",
                    buttonText = context.getString(R.string.close),
                    errorStatus = ErrorStatus.LOG_OUT,
                    buttonListener = null
                )
            }

            // Both session branches use LOG_OUT with no button listener, so the button's behaviour
            // depends on how the screen handles that status.
            errorResponseUseCase.isSessionError(errorBody) -> {
                _errorModel.value = ErrorModel(
                    message = context.getString(R.string.session_end),
                    buttonText = context.getString(R.string.close),
                    errorStatus = ErrorStatus.LOG_OUT,
                    buttonListener = null
                )
            }

            errorResponseUseCase.isInternalServerError(errorBody) -> {
                _errorModel.value = ErrorModel(
                    message = context.getString(R.string.operation_error) + "${errorBody.code()}",
                    buttonText = context.getString(R.string.try_again),
                    errorStatus = ErrorStatus.REFRESH,
                    buttonListener = refreshBtnListener
                )
            }

            // Only the raw body is passed on, and errorModel is left unchanged.
            showCustomErrorOnUi != null -> {
                showCustomErrorOnUi(errorBody.body())
            }

            errorResponseUseCase.isServiceError(errorBody) -> {
                // A service error whose errorCode equals "1000" gets the generic message with the
                // code appended. Any other code shows the server's message, or plain
                // operation_error when that message is null.
                if ((errorBody.body() as BaseResponse).errorCode == "1000") {
                    _errorModel.value = ErrorModel(
                        message = context.getString(R.string.operation_error) + "${errorBody.code()}",
                        buttonText = context.getString(R.string.try_again),
                        errorStatus = ErrorStatus.REFRESH,
                        buttonListener = refreshBtnListener
                    )
                } else {
                    _errorModel.value = ErrorModel(
                        message = (errorBody.body() as BaseResponse).message ?: context.getString(
                            R.string.operation_error
                        ),
                        buttonText = context.getString(R.string.try_again),
                        errorStatus = ErrorStatus.REFRESH,
                        buttonListener = refreshBtnListener
                    )
                }
            }

            errorResponseUseCase.isRequestError(errorBody) -> {
                _errorModel.value = ErrorModel(
                    message = context.getString(R.string.operation_error) + "${errorBody.code()}",
                    buttonText = context.getString(R.string.try_again),
                    errorStatus = ErrorStatus.REFRESH,
                    buttonListener = refreshBtnListener
                )
            }

            else -> {
                // Any unmatched response gets the same retryable generic message as the
                // request-error case.
                _errorModel.value = ErrorModel(
                    message = context.getString(R.string.operation_error) + "${errorBody.code()}",
                    buttonText = context.getString(R.string.try_again),
                    errorStatus = ErrorStatus.REFRESH,
                    buttonListener = refreshBtnListener
                )
            }
        }
    }

    /**
     * Used when no Response exists, so the only thing inspected is the device's current
     * connectivity.
     */
    fun failureControl(
        refreshBtnListener: View.OnClickListener? = null,
        showCustomErrorOnUi: ((response: Any?) -> Unit?)? = null
    ) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and above read the active network's capabilities, and older versions use
        // activeNetworkInfo. NET_CAPABILITY_INTERNET means the network claims internet access, not
        // that a request would succeed.
        val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }

        if (!isConnected) {
            _errorModel.value =
                ErrorModel(
                    message = context.getString(R.string.no_connection),
                    buttonText = context.getString(R.string.try_again),
                    errorStatus = ErrorStatus.REFRESH,
                    buttonListener = refreshBtnListener
                )
        } else {
            // When connected, a refresh listener takes precedence over the custom callback. If
            // both are given, the callback is never called.
            if (refreshBtnListener != null) {
                _errorModel.value =
                    ErrorModel(
                        message = context.getString(R.string.unknown_error),
                        buttonText = context.getString(R.string.try_again),
                        errorStatus = ErrorStatus.REFRESH,
                        buttonListener = refreshBtnListener
                    )
            } else {
                if (showCustomErrorOnUi != null) {
                    // Passes null because a failed call has no body to hand over.
                    showCustomErrorOnUi(null)
                } else {
                    // With neither a listener nor a callback, the error offers only a close button
                    // and the CLOSE_ACTIVITY status.
                    _errorModel.value =
                        ErrorModel(
                            message = context.getString(R.string.unknown_error),
                            buttonText = context.getString(R.string.close),
                            errorStatus = ErrorStatus.CLOSE_ACTIVITY,
                            buttonListener = null
                        )
                }
            }
        }
    }

    /**
     * Publishes a ready-made ErrorModel as-is, skipping all the mapping above.
     */
    fun setError(errorModel: ErrorModel) {
        _errorModel.value = errorModel
    }
}
