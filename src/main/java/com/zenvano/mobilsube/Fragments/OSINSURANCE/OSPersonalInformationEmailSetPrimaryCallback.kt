/*
 * Retrofit callback that dismisses the given loading dialog when the call ends and runs onSuccess
 * only when the HTTP status is successful; the response body is never inspected.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSPersonalInformationEmailSetPrimaryCallback(
    private val loading: Dialog,
    private val onSuccess: () -> Unit
): Callback<PersonContactRegisterResponse> {


    override fun onResponse(
        call: Call<PersonContactRegisterResponse>,
        response: Response<PersonContactRegisterResponse>
    ) {
        loading.controlledDismiss()
        if (response.isSuccessful){
            onSuccess()
        }
    }

    /**
     * Network errors only close the dialog, and the caller gets no signal of the failure.
     */
    override fun onFailure(call: Call<PersonContactRegisterResponse>, t: Throwable) {
        loading.controlledDismiss()

    }

}
