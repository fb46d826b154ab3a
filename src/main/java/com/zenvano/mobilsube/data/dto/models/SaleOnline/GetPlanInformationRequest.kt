/*
 * Request body for fetching plan information, which Gson serializes under the SerializedName keys.
 * Most properties start null for the caller to fill in. The init block sets pid and channel at
 * construction, so every instance carries them unless they are overwritten later.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.ChildInfo
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class GetPlanInformationRequest {

    @SerializedName("childInfo")
    var childInfo: ChildInfo? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("externalChannel")
    var externalChannel: Int? = null

    @SerializedName("externalUniqueId")
    var externalUniqueId: String? = null

    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean? = null

    @SerializedName("isThereKVKKPermission")
    var isThereKVKKPermission: Boolean? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    @SerializedName("promoCode")
    var promoCode: String? = null

    @SerializedName("promoDesc")
    var promoDesc: String? = null

    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("channel")
    var channel: EnumChannel? = null

    /**
     * This runs after the property initializers above, so these values replace their null
     * defaults.
     */
    init {
        // If MyApplication.instance is null, pid stays null instead of throwing.
        pid = MyApplication.instance?.pid
        channel = EnumChannel.MobileBranch
    }
}
