/*
 * Retrofit callback that turns a KPS check into a (success, message) pair for requestResult.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.data.dto.enums.KpsStatus
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KpsCheckCallback(
    private val requestResult: (Boolean, String) -> Unit
) : Callback<CheckPersonKPSResponse> {

    override fun onResponse(
        call: Call<CheckPersonKPSResponse>,
        response: Response<CheckPersonKPSResponse>
    ) {
        // Success needs an HTTP success code and kpsStatus equal to KpsStatus.Valid. With a null
        // body, toString on the nullable message yields the text "null".
        requestResult(
            response.isSuccessful && response.body()?.kpsStatus == KpsStatus.Valid,
            response.body()?.message.toString()
        )
    }

    override fun onFailure(call: Call<CheckPersonKPSResponse>, t: Throwable) {
        // A transport or parsing failure always reports false with a fixed message, and the
        // Throwable is dropped.
        requestResult(
            false,
            "Serviste bir hatayla karşılaşıldı. Daha sonra tekrar deneyiniz."
        )
    }
}
