/*
 * Handles one address reference lookup in the sponsor payment step. type selects both the fragment
 * field that stores the body and the text view that belongs to it. The loader closes before
 * anything else, on failure too. A non-2xx response, or a body without success == true, leaves
 * every stored list unchanged.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps a loaded country, city or district list on the fragment. With perfomClick the matching
 * field is clicked again, so its sheet opens from the list just loaded.
 */
class AddressReferenceCallback(
    private val type: CustomerProfileGetInfoType,
    private val fragment: OSBESPaymentInfoFragment,
    private val perfomClick: Boolean,
    private val loadingDialog: Dialog
) : Callback<CustomerProfileGetDataResponse> {

    override fun onResponse(
        call: Call<CustomerProfileGetDataResponse>,
        response: Response<CustomerProfileGetDataResponse>
    ) {
        loadingDialog.controlledDismiss()
        // A null body also fails the success != true test, so nothing is stored from it.
        if (!response.isSuccessful || response.body()?.success != true) return

        // Any other info type stores nothing and yields a null field, so perfomClick has no effect
        // for it.
        val field = when (type) {
            CustomerProfileGetInfoType.AddressCountryReference -> {
                fragment.mCountryResponse = response.body()
                fragment.binding.tvOsBesSponsorCountry
            }
            CustomerProfileGetInfoType.AddressCityReference -> {
                fragment.mCityResponse = response.body()
                fragment.binding.tvOsBesSponsorCity
            }
            CustomerProfileGetInfoType.AddressIlceReference -> {
                fragment.mDistrictResponse = response.body()
                fragment.binding.tvOsBesSponsorDistrict
            }
            else -> null
        }
        if (perfomClick) field?.performClick()
    }

    override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
        loadingDialog.controlledDismiss()
    }
}
