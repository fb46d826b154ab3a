/*
 * Handles the address lookup response for OSPersonalInformation, always dismissing the loading
 * dialog first. If the body reports success and its address reports success, the address goes to
 * owner.showAddresInfoSheet. If the body succeeds but the address does not, a CRM phone-call
 * request of type ADDRESS_CHANGE is created through the owner's parent. When that request
 * completes, an error sheet appears whose button closes the activity. Non-2xx responses, a body
 * whose success is not true, and network failures only dismiss the dialog.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormEnum
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSPersonalInformationGetAddressInfoCallback(
    private val loading: Dialog,
    private val owner: OSPersonalInformation
): Callback<GetKPSAddressResponse> {
    override fun onResponse(
        call: Call<GetKPSAddressResponse>,
        response: Response<GetKPSAddressResponse>
    ) {
        loading.controlledDismiss()
        if (response.isSuccessful){
            if (response.body()?.success == true){
                if (response.body()?.address?.isSuccess == true){
                    owner.showAddresInfoSheet(
                        response.body()?.address!!
                    )
                }else{
                    val message = owner.getString(
                        R.string.We_cannot_fulfill_your_request_we_will_contact_you,
                        owner.getString(
                            R.string.future_insurance_for_everybody
                        )
                    )
                    // mContext is used when set; otherwise requireActivity() throws if the
                    // fragment is no longer attached.
                    val sheet = StatefulBottomSheet(owner.mContext ?: owner.requireActivity())
                    // If parent is null, no request is made and no sheet is shown, so the screen
                    // stays open.
                    owner.parent?.createPhoneCallCrm(CreateInformationCallFormEnum.ADDRESS_CHANGE){
                        sheet.showError(
                            message,
                            owner.getString(R.string.ok),
                            {
                                sheet.dialog.controlledDismiss()
                                owner.mContext?.finish() ?: owner.requireActivity().finish()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<GetKPSAddressResponse>, t: Throwable) {
        loading.controlledDismiss()

    }

}
