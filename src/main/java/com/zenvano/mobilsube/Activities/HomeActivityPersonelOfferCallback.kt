/*
 * Shows a personal offer dialog on HomeActivity only when three things hold: the request
 * succeeded, the caller had not marked it dismissed, and the body carries an offered product.
 * Every other reply, and every failure, is ignored.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityPersonelOfferCallback(
    private val isDissmissed: Boolean,
    private val activity: HomeActivity
) : Callback<GetPersonelOfferResponse> {

    override fun onResponse(
        call: Call<GetPersonelOfferResponse?>, response: Response<GetPersonelOfferResponse>
    ) {

        if (response.isSuccessful && !isDissmissed) {

            if (response!!.isSuccessful) {
                if (response.body()?.offeredProduct != null) {
                    activity.showProductDialog(response.body()!!)
                }
            }
        }
    }

    override fun onFailure(call: Call<GetPersonelOfferResponse?>, t: Throwable) {
    }
}
