package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and any key missing from the reply stays null. registerDate and type
 * are kept as raw strings rather than parsed into a date or an enum, so this class accepts any
 * value the service returns.
 */
class RegularPaymentOrderStatusResponse : BaseResponse() {
    /**
     *
     * BES otomatik ödeme kaydı var/yok bilgisini dönüyor
     *
     */
    @Expose
    @SerializedName("exists")
    var exists: Boolean? = null
    /**
     *
     * Kredi kart kartı ID değeri
     *
     */
    @Expose
    @SerializedName("cardId")
    var cardId: Long? = null
    /**
     *
     * Kredi kart numaralarının maskeli hali
     *
     */
    @Expose
    @SerializedName("creditCardMaskedNumbers")
    var creditCardMaskedNumbers: String? = null
    /**
     *
     * Kredi kartı numaralarının son haneleri
     *
     */
    @Expose
    @SerializedName("creditCardLastNumbers")
    var creditCardLastNumbers: String? = null
    /**
     *
     * Ayın hangi günü için eklenmişse
     *
     */
    @Expose
    @SerializedName("dueDay")
    var dueDay: Int? = null
    /**
     *
     * Kaydı sistemin hangi tarihte oluşturduğunu gösteren bilgi
     *
     */
    @Expose
    @SerializedName("registerDate")
    var registerDate: String? = null
    /**
     *
     * Hangi tip ödeme olduğunu gösteren değer
     *
     */
    @Expose
    @SerializedName("type")
    var type: String? = null
    /**
     *
     * Ödemenin sıklığını gösteren bilgi
     *
     */
    @Expose
    @SerializedName("frequency")
    var frequency: Int? = null
    // Banka bilgisi.
    @Expose
    @SerializedName("issuerBank")
    var issuerBank: String? = null
}
