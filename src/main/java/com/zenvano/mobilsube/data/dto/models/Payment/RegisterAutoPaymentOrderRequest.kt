package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.enums.PaymentWayEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key of the first field starts with a capital letter, unlike the other keys, so keep it
 * exactly as written. Because that field is non-null and defaults to false, it is always sent,
 * even if it is never set.
 */
class RegisterAutoPaymentOrderRequest {
    // Diğer kart sorusuna verilen cevap
    @Expose
    @SerializedName("OtherCardQuestionAnswer")
    var otherCardQuestionAnswer: Boolean = false
    /**
     *
     * Poliçe numarası
     *
     */
    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null
    /**
     *
     * Bağlanacak kart değeri
     *
     */
    @Expose
    @SerializedName("cardId")
    var cardId: Long? = null
    /**
     *
     * Kart tipini gönderiyoruz. PaymentWayEnum'dan bakarız.
     *
     */
    @Expose
    @SerializedName("cardType")
    var cardType: PaymentWayEnum? = null
    /**
     *
     * Otomatik ödeme için seçilecek olan ayın günü
     *
     */
    @Expose
    @SerializedName("dueDay")
    var dueDay: Int? = null
    /**
     *
     * Otomatik başlatma tarihi, string olarak gönderiyoruz
     *
     */
    @Expose
    @SerializedName("beginDate")
    var beginDate: String? = null
}
