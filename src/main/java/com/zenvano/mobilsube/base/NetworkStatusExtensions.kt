/*
 * Turns one NetworkStatus into BaseViewModel calls. Loading switches the loading indicator on, and
 * Success, Failure and Error switch it off before acting, but only when isShowLoading is true.
 * Success passes its data to successAction. Failure and Error wrap retryAction in a click listener
 * and hand it to failureControl or errorControl.
 */
package com.zenvano.mobilsube.base

import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel

/**
 * Because T is reified, the cast on Success is checked at run time. retryAction and
 * showCustomErrorOnUi are noinline because they are captured inside listeners and lambdas that
 * outlive this call.
 */
inline fun <reified T> NetworkStatus<*>.handleNetworkStatus(
    baseViewModel: BaseViewModel,
    noinline retryAction: () -> Unit,
    successAction: (T) -> Unit,
    isShowLoading: Boolean = true,
    noinline showCustomErrorOnUi: ((T?) -> Unit)? = null
) {
    when (this) {
        is NetworkStatus.Loading -> {
            if (isShowLoading) {
                baseViewModel.loading(true)
            }
        }

        is NetworkStatus.Success -> {
            if (isShowLoading) {
                baseViewModel.loading(false)
            }
            (data as? T)?.let {
                successAction(it)
            }
        }

        is NetworkStatus.Failure -> {
            if (isShowLoading) {
                baseViewModel.loading(false)
            }

            // A Failure carries no response body, so the custom error callback is adapted to
            // ignore its argument and always receive null.
            baseViewModel.failureControl(
                View.OnClickListener { retryAction() },
                showCustomErrorOnUi?.let { { _: Any? -> it(null) } }
            )
        }

        is NetworkStatus.Error -> {
            if (isShowLoading) {
                baseViewModel.loading(false)
            }
            val response = this.errorBody
            if (showCustomErrorOnUi != null) {
                baseViewModel.errorControl(
                    response,
                    View.OnClickListener { retryAction() },
                    showCustomErrorOnUi = { showCustomErrorOnUi(response.body() as T?) })
            } else {
                baseViewModel.errorControl(
                    response,
                    View.OnClickListener { retryAction() })
            }
        }
    }
}
