/*
 * Receives the result of a Retrofit CRM case creation call and reports it through a
 * StatefulBottomSheet for a CreateDemandActivity. Confirmed success opens MyDemandsActivity. A
 * rejected response lets the user leave via onBackPressed. A transport failure offers a retry
 * through activity.createCRMCase().
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Create crm case callback handler
 *
 * @property statefulBottomSheet Bottom sheet to show the result of the creation
 * @property activity Relevant activity [CreateDemandActivity]
 */
class CreateCRMCaseCallback(
    private val statefulBottomSheet: StatefulBottomSheet,
    private val activity: CreateDemandActivity,
) : Callback<CreateCRMCaseResponse> {
    override fun onResponse(call: Call<CreateCRMCaseResponse>, response: Response<CreateCRMCaseResponse>) {
        // Success needs both an HTTP 2xx status and a body whose success flag is true, so a 2xx
        // response with a null body or success false takes the error branch.
        if (response.isSuccessful && response.body()?.success == true) {
            statefulBottomSheet.showSuccess(
                "Talebinizi Aldık",
                "Tamam",
                listener = {
                    statefulBottomSheet.hide()
                    activity.startActivity(Intent(activity, MyDemandsActivity::class.java))
                },
            )
        } else {
            // The server's message is preferred, and a missing body falls back to
            // R.string.operation_error.
            statefulBottomSheet.showError(
                response.body()?.message ?: activity.getString(R.string.operation_error),
                "Tamam",
                listener = {
                    statefulBottomSheet.hide()
                    statefulBottomSheet.hide()
                    activity.onBackPressed()
                },
            )
        }
    }

    override fun onFailure(call: Call<CreateCRMCaseResponse>, t: Throwable) {
        // The retry listener starts a fresh request, so every failure can trigger another attempt.
        statefulBottomSheet.showError(activity.getString(R.string.unknown_error), "Tekrar Dene", listener = {
            statefulBottomSheet.hide()
            activity.createCRMCase()
        })
    }
}
