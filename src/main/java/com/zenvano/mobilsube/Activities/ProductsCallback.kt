/*
 * Stores an online sale product list on OSProductSelectActivity and decides when that activity
 * builds its views. The loading dialog is closed after every reply.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductsCallback(val type: ProductType,private val activity : OSProductSelectActivity,private val dialog : Dialog) : Callback<GetOnlineSaleProductsResponse> {

    override fun onResponse(call: Call<GetOnlineSaleProductsResponse>, response: Response<GetOnlineSaleProductsResponse>) {
        if (response.isSuccessful && response.body()?.success == true) {
            val customerFeatures = MyApplication.instance?.mTokenResponse?.customerFeatures
            // When the token's customer features contain the OnlineSalesBes value, ignoring case,
            // pension and insurance lists arrive separately and setupViews waits for both. A BES
            // reply alone leaves insurance null, and the views are built only when the second list
            // lands.
            if (customerFeatures?.contains(CustomerFeaturesEnum.OnlineSalesBes.value, ignoreCase = true) == true) {
                if (type == ProductType.BES) activity.mProductsPensionResponse = response.body()
                else activity.mProductsInsuranceResponse = response.body()
                if (activity.mProductsPensionResponse != null && activity.mProductsInsuranceResponse != null) activity.setupViews()
            }else {
                // Without that feature only the insurance list is used, so the views are built at
                // once.
                activity.mProductsInsuranceResponse = response.body()
                activity.setupViews()
            }
            activity.isContinueSale()
        }

        dialog.dismiss()
    }

    override fun onFailure(call: Call<GetOnlineSaleProductsResponse>, t: Throwable) {
        dialog.dismiss()
    }

}
