package com.zenvano.mobilsube.Activities

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports through userPref: the body on success, otherwise null data with the HTTP status message or the failure message.
 */
class UserPreferencesCallback (
        private val userPref: (
        data: GetQuestionAnswersResponse?, error: String?
        ) -> Unit, private val dialog: Dialog
    ) :
        Callback<GetQuestionAnswersResponse> {
        override fun onResponse(
            call: Call<GetQuestionAnswersResponse>,
            response: Response<GetQuestionAnswersResponse>
        ) {
            if (response.isSuccessful && response.body() != null && response.body()!!.success) {
                userPref.invoke(response.body(), null)
            } else {
                userPref.invoke(null, response.message())
            }
            controlledDismiss(dialog)
        }

        /**
         * On failure userPref is invoked with null data and the failure message; then the dialog is dismissed.
         */
        override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
            userPref.invoke(null, t.message)
            controlledDismiss(dialog)
        }
    }
