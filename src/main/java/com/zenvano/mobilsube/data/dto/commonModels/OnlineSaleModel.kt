/*
 * Holds one online sale as a single Gson-mapped object. It combines response data, such as status,
 * step and health questions, with customer, product and card-payment fields that callers fill in
 * before serializing. The val properties start as null and cannot be set from Kotlin, so only
 * deserialization gives them values. Every JSON key comes from SerializedName, so renaming a
 * property leaves the wire format unchanged.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineSaleModel {
    @SerializedName("status")
    val status: Boolean? = null

    @SerializedName("success")
    val success: Boolean? = null

    @SerializedName("step")
    val step: Int? = null

    @SerializedName("productName")
    val productName: String? = null

    @SerializedName("contribution")
    var contribution: String? = null

    @SerializedName("income")
    val income: String? = null

    @SerializedName("isCustomer")
    val isCustomer: Boolean? = null

    /**
     * Read as a JSON array of arrays, where each inner array becomes one list of SaglikSoru; if
     * the key is missing, the whole property stays null.
     */
    @SerializedName("questions")
    val questions: List<List<SaglikSoru>>? = null


    @SerializedName("orderId")
    var orderId: String? = null

    /**
     * These two are non-null with initializers, and the class has a no-argument constructor, so an
     * absent key keeps false here and true for campaign permission.
     */
    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean = false

    @SerializedName("isThereCampaignPermission")
    var isThereCampaignPermission: Boolean = true


    //=============LOGICAL FIELDS BEGIN=============
    // Read from responses only, never sent back
    @SerializedName("maskedNumber")
    @Expose(serialize = false)
    var maskedNumber:String?=null

    /**
     * Expose on maskedNumber only takes effect in a Gson built with
     * excludeFieldsWithoutExposeAnnotation, and such a Gson would also skip this field and every
     * other one here that lacks Expose.
     */
    @SerializedName("name")
    var name:String?=null

    @SerializedName("leh_Name")
    var leh_Name:String?=null

    @SerializedName("leh_Surname")
    var leh_Surname:String?=null

    @SerializedName("leh_Id")
    var leh_Id:String?=null

    @SerializedName("fatherName")
    var fatherName:String?=null

    /**
     * Gson matches the JSON string to a GenderEnum constant by its name or its own SerializedName,
     * and an unrecognized value leaves null.
     */
    @SerializedName("gender")
    var gender:GenderEnum?=null
    //=============LOGICAL FIELDS END===============

    @SerializedName("vefatTeminati")
    var vefatTeminati:String?=null

    @SerializedName("identityNumber")
    var identityNumber:Long?=null

    @SerializedName("birthPlace")
    var birthPlace:String?=null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("age")
    var age: String? = null

    @SerializedName("officeNo")
    var officeNo: String? = null

    @SerializedName("frequency")
    var frequency: String? = null

    @SerializedName("paymentDay")
    var paymentDay: String? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("premium")
    var premium: String? = null

    @SerializedName("mail")
    var mail: String? = null

    @SerializedName("insuranceType")
    var insuranceType: Int? = null


    @SerializedName("agencyNo")
    var agencyNo: String? = null

    @SerializedName("offerNo")
    var offerNo: String? = null

    @SerializedName("channel")
    var channel: String? = null

    //=============SATIŞ MODEL=============

    @SerializedName("productType")
    var productType: ProductType? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null


    //=============PAYMENT MODEL=============
    @SerializedName("creditCardNumber")
    var creditCardNumber:String?=null

    @SerializedName("creditCardHolder")
    var creditCardHolder:String?=null

    /**
     * The JSON key card_Exp_Month differs from the property name, and only the annotation string
     * has to match the incoming and outgoing JSON.
     */
    @SerializedName("card_Exp_Month")
    var cardExpMonth:Int?=null

    @SerializedName("card_Exp_Year")
    var cardExpYear:Int?=null
}
