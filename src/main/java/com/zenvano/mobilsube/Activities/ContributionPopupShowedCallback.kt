/*
 * Handles the reply to the call that records the additional contribution popup as shown. It closes
 * the given dialog on every outcome. Only when the HTTP call succeeds and the body reports success
 * does it ask HomeActivity to show the contribution popup, using the suggestion flags and campaign
 * text it was built with.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.Main.AdditionalContributionPopupResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContributionPopupShowedCallback(
    private val dialog: Dialog,
    private val activity: HomeActivity,
    private val showContributionChangeSuggestion: Boolean,
    private val showAdditionalPaymentSuggestion: Boolean,
    private val besKpaCampaignText: String?,
) : Callback<AdditionalContributionPopupResponse> {
    override fun onResponse(
        call: Call<AdditionalContributionPopupResponse>,
        response: Response<AdditionalContributionPopupResponse>
    ) {
        // The dialog is closed before the checks, so it closes even when no popup follows.
        controlledDismiss(dialog)
        if (response.isSuccessful) {
            if (response.body()?.success == true) {
                activity.showContributionPopup(showContributionChangeSuggestion, showAdditionalPaymentSuggestion, besKpaCampaignText)
            }
        }
    }

    override fun onFailure(call: Call<AdditionalContributionPopupResponse>, t: Throwable) {
        // Network or conversion failures only close the dialog, and no popup is shown.
        controlledDismiss(dialog)
    }
}
