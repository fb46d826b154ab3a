package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.ChildInfo
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.MyApplication
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, fields left null are dropped from the JSON, so only the answers
 * that were filled in are sent.
 */
class GetPlanInformationRequest {

    /// <summary>
    /// Ürün
    /// </summary>
    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    /// <summary>
    /// Promosyon Kodu
    /// </summary>
    @SerializedName("promoCode")
    var promoCode: String? = null

    /// <summary>
    /// Promosyon Açıklaması
    /// </summary>
    @SerializedName("promoDesc")
    var promoDesc: String? = null

    /// <summary>
    /// E-mail Adresi
    /// </summary>
    @SerializedName("email")
    var email: String? = null

    /// <summary>
    /// Telefon Numarası
    /// </summary>
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    /// <summary>
    /// Varsa Çocuk Bilgileri
    /// </summary>
    @SerializedName("childInfo")
    var childInfo: ChildInfo? = null

    /// <summary>
    /// Müşteri adayı mı?
    /// </summary>
    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    /// <summary>
    /// KVKK'ya İzin Veriyor mu?
    /// </summary>
    @SerializedName("isThereKVKKPermission")
    var isThereKVKKPermission: Boolean? = null

    /// <summary>
    /// Ticari Elektronik İletilere İzin Veriyor mu?
    /// </summary>
    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean? = null

    /**
     * A raw number, unlike channel, which is typed by EnumChannel.
     */
    @SerializedName("externalChannel")
    var externalChannel: Int? = null


    @SerializedName("pid")
    var pid: String? = null

    /**
     * This has no initializer, so the init block below must assign it. Without that assignment the
     * class will not compile.
     */
    @SerializedName("channel")
    var channel: EnumChannel?

    init {
        // This is read once, at construction, and is null if MyApplication.instance is not set
        // yet. A later change to the app's pid is not picked up.
        pid = MyApplication.instance?.pid
        channel = EnumChannel.MobileBranch
    }

}
