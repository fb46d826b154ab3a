/*
 * Request body for a county list, carrying a provinceCode and a MerchantTypes value.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.MerchantTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCountiesRequest {

    /**
     * The key and the property share the spelling merhantType, so renaming either changes the JSON
     * the server receives.
     */
    @SerializedName("merhantType")
    @Expose
    var merhantType: MerchantTypes? = null

    @SerializedName("provinceCode")
    @Expose
    var provinceCode: String? = null

}
