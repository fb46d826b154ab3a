/*
 * Reacts to the risky-country check before an SMS is sent. A successful result with isRiskyCountry
 * false calls owner.smsSend(), while a risky country shows an error sheet whose OK button finishes
 * the activity. Any other outcome, such as a non-2xx status or a body whose success is not true,
 * shows a generic error whose button retries through owner.riskyCountryControl(). The sheet is
 * kept in owner.statefulBottomSheet and created only when null, so repeated calls reuse one
 * instance. Network failures only close the dialog.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.ApiModels.IsRiskyCountryResponse
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSPersonalInformationRiskyCountryControlCallback(
    private val dialog: Dialog,
    private val owner: OSPersonalInformation
) : Callback<IsRiskyCountryResponse> {
    override fun onResponse(
        call: Call<IsRiskyCountryResponse>,
        response: Response<IsRiskyCountryResponse>
    ) {
        dialog.controlledDismiss()
        //sadece risk ülke karşısında sms yolluyorum
        when {
            // This branch covers every case except HTTP success with success == true.
            // isRiskyCountry is still read here, so a body flagged as risky but not successful
            // also ends the activity.
            !response.isSuccessful || response.body()?.success != true -> {
                if (owner.statefulBottomSheet == null)
                    owner.statefulBottomSheet = StatefulBottomSheet(
                        owner.mContext ?: owner.requireActivity()
                    )

                if (response.body()?.isRiskyCountry == true) {
                    owner.statefulBottomSheet!!.showError(
                        owner.getString(R.string.we_contact_to_you, "Herkes için Gelecek Sigortası'nı"),
                        owner.getString(R.string.ok),
                        {
                            owner.statefulBottomSheet!!.dialog.controlledDismiss()
                            owner.requireActivity().finish()
                        }
                    )
                } else
                    owner.statefulBottomSheet!!.showError(owner.getString(R.string.defaul_error_message), owner.getString(R.string.try_again), {
                        owner.statefulBottomSheet!!.dialog.controlledDismiss()
                        owner.riskyCountryControl()
                    })
            }
            // This branch is reached only when the first one is false, which means HTTP success
            // and success == true.
            response.isSuccessful -> {
                if (response.body()?.isRiskyCountry == true){
                    if (owner.statefulBottomSheet == null)
                        owner.statefulBottomSheet = StatefulBottomSheet(
                            owner.mContext ?: owner.requireActivity()
                        )

                    owner.statefulBottomSheet!!.showError(
                        owner.getString(R.string.we_contact_to_you, "Herkes için Gelecek Sigortası'nı"),
                        owner.getString(R.string.ok),
                        {
                            owner.statefulBottomSheet!!.dialog.controlledDismiss()
                            owner.requireActivity().finish()
                        }
                    )
                    // Returning here keeps smsSend from running for a risky country.
                    return
                }
                owner.smsSend()
            }
        }
    }

    override fun onFailure(call: Call<IsRiskyCountryResponse>, t: Throwable) {
        dialog.controlledDismiss()
    }
}
