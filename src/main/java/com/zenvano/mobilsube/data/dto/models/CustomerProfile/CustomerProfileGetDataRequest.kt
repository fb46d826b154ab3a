/*
 * Request body for fetching customer profile data, where the type field selects which kind of info
 * is asked for. With Gson's default settings, null fields are left out of the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every field is optional and starts as null, so any subset can be set. The JSON key for policyNo
 * is capitalized as PolicyNo.
 */
class CustomerProfileGetDataRequest(
    @SerializedName("type")
    @Expose
    var type: CustomerProfileGetInfoType? = null,
    @SerializedName("pid")
    @Expose
    var pid: String? = null,
    @SerializedName("PolicyNo")
    @Expose
    var policyNo: String? = null,
    @SerializedName("addressParentId")
    @Expose
    var addressParentId: String? = null,
    @SerializedName("productList")
    @Expose
    var productList: ArrayList<ProductGeneralProfileData>? = null,
)
