package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields left null are dropped from the JSON under Gson's default settings, so one request can
 * carry only the fields its type needs. regPremChangeBeginDate must already be formatted as a
 * string before sending.
 */
class RegularPremiumChangeRequest {
    /**
     *
     * Policy numarası
     *
     */
    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null
    /**
     *
     * PolicyId
     *
     */
    @Expose
    @SerializedName("policyId")
    var policyId: Long? = null
    /**
     *
     * Tipi gönderiyoruz
     *
     */
    @Expose
    @SerializedName("type")
    var type: RegularPremiumChangeWSTypesEnum? = null
    /**
     *
     * Değişiklik yapılan primin yapıldığı gün
     *
     */
    @Expose
    @SerializedName("regPremDueDayCurrent")
    var regPremDueDayCurrent: Int? = null
    /**
     *
     * Değişiklik yapılan primin payı
     *
     */
    @Expose
    @SerializedName("regPremAmountNew")
    var regPremAmountNew: Double? = null
    /**
     *
     * Değişme işlemi yapılıyorsa yeni frekans değeri
     *
     */
    @Expose
    @SerializedName("regPremFrequencyNew")
    var regPremFrequencyNew: Int? = null
    /**
     *
     * Yeni prim başlangıç tarihini gönderiyoruz
     *
     */
    @Expose
    @SerializedName("regPremChangeBeginDate")
    var regPremChangeBeginDate: String? = null
    /**
     *
     * Değişen prim için, değişilmek istenilen yeni para birimi
     *
     */
    @Expose
    @SerializedName("regPremCurrencyNew")
    var regPremCurrencyNew: String? = null
    /**
     * Leaving this null omits the key instead of sending false.
     */
    @Expose
    @SerializedName("isMaxSS")
    var isMaxSS: Boolean? = null
}
