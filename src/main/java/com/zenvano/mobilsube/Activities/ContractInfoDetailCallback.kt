/*
 * Handles the contract-detail network reply for the pension payments screen. A usable reply is
 * stored on the activity, the payment information list is set up from the activity, and the
 * sponsored payment section is shown. Any other reply, or a transport failure, shows that
 * section's error state, whose retry calls getContractInfoDetail again.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractInfoDetailCallback(private val activity: PensionPaymentsActivity): Callback<GetContractInfoDetailResponse> {
    override fun onResponse(call: Call<GetContractInfoDetailResponse>, response: Response<GetContractInfoDetailResponse>) {
        // A successful HTTP status is not enough: the body must exist and its success flag must be
        // exactly true, so a null body or a null flag takes the error path.
        if (response.isSuccessful && response.body()?.success == true) {
            activity.mGetContractInfoDetailResponse = response.body()
            activity.setupPaymentInformationList()
            activity.binding.sponsoredPaymentInfo.slSponsoredPaymentInfo.showContent()
        }
        else activity.binding.sponsoredPaymentInfo.slSponsoredPaymentInfo.showError { activity.getContractInfoDetail(this) }
    }

    override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
        activity.binding.sponsoredPaymentInfo.slSponsoredPaymentInfo.showError { activity.getContractInfoDetail(this) }
    }
}
