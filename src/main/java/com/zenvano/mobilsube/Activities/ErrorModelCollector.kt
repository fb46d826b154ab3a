/*
 * Shows an error dialog on the activity for each non-null ErrorModel. The model's error status
 * picks the button action, whether the dialog closes the activity, and whether a back button is
 * shown.
 */
package com.zenvano.mobilsube.Activities

import android.view.View
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.data.dto.enums.ErrorStatus
import com.zenvano.mobilsube.domain.model.ErrorModel

import kotlinx.coroutines.flow.FlowCollector

class ErrorModelCollector(private val activity: BaseActivity) : FlowCollector<ErrorModel?> {
    override suspend fun emit(value: ErrorModel?) {
        // A null emission opens no dialog, so clearing the error is silent.
        value?.let { model ->
            val listener = when (model.errorStatus) {
                ErrorStatus.LOG_OUT -> View.OnClickListener { activity.logout() }
                ErrorStatus.CLOSE_ACTIVITY -> View.OnClickListener { activity.finish() }
                ErrorStatus.REFRESH -> View.OnClickListener {
                    // REFRESH forwards the click to the model's own listener with the base
                    // binding's root view; without a listener nothing is forwarded.
                    model.buttonListener?.onClick(activity.baseBinding.root)
                }
                else -> View.OnClickListener { activity.finish() }
            }
            // Uses the default error message string when the model has none.
            DialogUtils.showErrorDialog(
                activity,
                model.message ?: activity.getString(R.string.defaul_error_message),
                listener,
                buttonText = model.buttonText,
                isCloseActivity = when (model.errorStatus) {
                    // These when expressions have no else branch, so they cover every ErrorStatus
                    // value.
                    ErrorStatus.LOG_OUT,
                    ErrorStatus.REFRESH -> false
                    ErrorStatus.CLOSE_ACTIVITY -> true
                },
                isBackButtonVisible = when (model.errorStatus) {
                    ErrorStatus.LOG_OUT -> false
                    ErrorStatus.CLOSE_ACTIVITY,
                    ErrorStatus.REFRESH -> true
                },
            )
        }
    }
}
