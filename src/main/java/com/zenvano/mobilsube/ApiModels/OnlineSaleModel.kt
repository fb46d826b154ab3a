/*
 * Holds one flat Gson data model for an online sale flow, in which each constructor property is
 * bound to a JSON key through @SerializedName, so Kotlin names may differ from the wire names, as
 * cardExpMonth does for card_Exp_Month and packageX does for package, which is a reserved word in
 * Kotlin. The model has no behaviour of its own. Callers fill its var properties and leave Gson to
 * read and write them. Nested questions arrive as a list of lists of SaglikSoru, and the enum
 * fields use Gson's enum mapping, which yields null for a name it does not recognise.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineSaleModel (
    @SerializedName("questions")
    val questions: List<List<SaglikSoru>>? = mutableListOf(),
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("step")
    val step: Int? = null,
    @SerializedName("statusCode")
    val statusCode: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @Expose(serialize = false)
    @SerializedName("maskedNumber")
    var maskedNumber: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("offerNo")
    var offerNo: String? = null,
    @SerializedName("productType")
    var productType: ProductType? = null,
    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null,
    @SerializedName("creditCardPermission")
    var creditCardPermission: Boolean? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("surname")
    var surname: String? = null,
    @SerializedName("agencyNo")
    var agencyNo: String? = null,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("birthPlace")
    var birthPlace: String? = null,
    @SerializedName("identityNumber")
    var identityNumber: Long? = null,
    @SerializedName("fatherName")
    var fatherName: String? = null,
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("city1")
    var city1: String? = null,
    @SerializedName("country1")
    var country1: String? = null,
    @SerializedName("district1")
    var district1: String? = null,
    @SerializedName("mail")
    var mail: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("officeNo")
    var officeNo: String? = null,
    @SerializedName("paymentDay")
    var paymentDay: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("leh_Id")
    var leh_Id: String? = null,
    @SerializedName("leh_Surname")
    var leh_Surname: String? = null,
    @SerializedName("leh_Name")
    var leh_Name: String? = null,
    @SerializedName("maritialStatus")
    val maritialStatus: String? = null,
    @SerializedName("isCreditCardHolder")
    val isCreditCardHolder: String? = null,
    @SerializedName("socialSecurity")
    val socialSecurity: String? = null,
    @SerializedName("motherName")
    val motherName: String? = null,
    @SerializedName("educationalStatus")
    val educationalStatus: String? = null,
    @SerializedName("industry")
    val industry: String? = null,
    @SerializedName("income")
    val income: String? = null,
    @SerializedName("job")
    val job: String? = null,
    @SerializedName("creditCardNumber")
    var creditCardNumber: String? = null,
    @SerializedName("creditCardHolder")
    var creditCardHolder: String? = null,
    @SerializedName("creditCardType")
    var creditCardType: String? = null,
    @SerializedName("card_Exp_Month")
    var cardExpMonth: Int? = null,
    @SerializedName("card_Exp_Year")
    var cardExpYear: Int? = null,
    @SerializedName("isHealthQuestions")
    val isHealthQuestions: Boolean? = null,
    @SerializedName("yearlyAmount")
    val yearlyAmount: String? = null,
    @SerializedName("semiAnnualMinAmount")
    val semiAnnualMinAmount: String? = null,
    @SerializedName("frequency")
    var frequency: String? = null,
    @SerializedName("promoCode")
    val promoCode: String? = null,
    @SerializedName("promoName")
    val promoName: String? = null,
    @SerializedName("promoDesc")
    val promoDesc: String? = null,
    @SerializedName("vefatTeminati")
    var vefatTeminati: String? = null,
    @SerializedName("hastalikTeminati")
    val hastalikTeminati: String? = null,
    @SerializedName("planNo")
    val planNo: Int? = null,
    @SerializedName("promotion")
    val promotion: Int? = null,
    @SerializedName("personTitle")
    val personTitle: String? = null,
    @SerializedName("monthlyAmount")
    val monthlyAmount: String? = null,
    @SerializedName("annualMinAmount")
    val annualMinAmount: String? = null,
    @SerializedName("quarterlyMinAmount")
    val quarterlyMinAmount: String? = null,
    @SerializedName("monthlyMinAmount")
    val monthlyMinAmount: String? = null,
    @SerializedName("monthlyMaxAmount")
    val monthlyMaxAmount: String? = null,
    @SerializedName("fundCode")
    val fundCode: String? = null,
    @SerializedName("twoFactorAuth")
    val twoFactorAuth: Boolean? = null,
    @SerializedName("javaScriptRun")
    val javaScriptRun: String? = null,
    @SerializedName("smsReqID")
    val smsReqID: Int? = null,
    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean = false,
    @SerializedName("isThereCampaignPermission")
    var isThereCampaignPermission:  Boolean = true,
    @SerializedName("smsCode")
    val smsCode: String? = null,
    @SerializedName("seriNo")
    val seriNo: String? = null,
    @SerializedName("isCustomer")
    val isCustomer: Boolean? = null,
    @SerializedName("contribution")
    var contribution: String? = null,
    @SerializedName("gender")
    public var gender: GenderEnum?,
    @SerializedName("isConfirmed")
    val isConfirmed: Boolean? = null,
    @SerializedName("sponsorCountry")
    val sponsorCountry: String? = null,
    @SerializedName("sponsorPhone")
    val sponsorPhone: String? = null,
    @SerializedName("sponsorAddress")
    val sponsorAddress: String? = null,
    @SerializedName("sponsorCity")
    val sponsorCity: String? = null,
    @SerializedName("sponsorYetki")
    val sponsorYetki: Boolean? = null,
    @SerializedName("sponsorBeyan")
    val sponsorBeyan: Boolean? = null,
    @SerializedName("sponsorDistrict")
    val sponsorDistrict: String? = null,
    @SerializedName("sponsorMail")
    val sponsorMail: String? = null,
    @SerializedName("sponsorName")
    val sponsorName: String? = null,
    @SerializedName("sponsorMaritialStatus")
    val sponsorMaritialStatus: String? = null,
    @SerializedName("sponsorSocialSecurity")
    val sponsorSocialSecurity: String? = null,
    @SerializedName("sponsorFatherName")
    val sponsorFatherName: String? = null,
    @SerializedName("sponsorIndustry")
    val sponsorIndustry: String? = null,
    @SerializedName("sponsorJob")
    val sponsorJob: String? = null,
    @SerializedName("sponsorIncome")
    val sponsorIncome: String? = null,
    @SerializedName("sponsorAge")
    val sponsorAge: String? = null,
    @SerializedName("sponsorSeriNo")
    val sponsorSeriNo: String? = null,
    @SerializedName("sponsorPersonTitle")
    val sponsorPersonTitle: String? = null,
    @SerializedName("sponsorEducationalStatus")
    val sponsorEducationalStatus: String? = null,
    @SerializedName("sponsorIdentityNumber")
    val sponsorIdentityNumber: Double? = null,
    @SerializedName("sponsorSurname")
    val sponsorSurname: String? = null,
    @SerializedName("sponsorMotherName")
    val sponsorMotherName: String? = null,
    @SerializedName("country2")
    val country2: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("city2")
    val city2: String? = null,
    @SerializedName("district2")
    val district2: String? = null,
    @SerializedName("addressType1")
    val addressType1: String? = null,
    @SerializedName("addressType2")
    val addressType2: String? = null,
    @SerializedName("addressTypeSelection")
    val addressTypeSelection: String? = null,
    @SerializedName("sponsorBirthPlace")
    val sponsorBirthPlace: String? = null,
    @SerializedName("phone2")
    val phone2: String? = null,
    @SerializedName("phone1")
    val phone1: String? = null,
    @SerializedName("pesinPrim")
    val pesinPrim: String? = null,
    @SerializedName("hasInsuranceHistory")
    val hasInsuranceHistory: Boolean? = null,
    @SerializedName("package")
    val packageX: String? = null,
    @SerializedName("insuranceType")
    var insuranceType: Int? = null
) {

}
