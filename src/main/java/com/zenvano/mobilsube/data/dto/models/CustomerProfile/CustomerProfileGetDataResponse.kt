/*
 * Customer profile response that Gson fills from JSON. It holds profile sections such as identity,
 * address, education, bank and card details, plus lists of dropdown options. Every field is
 * nullable and starts as null, and the class has a no-arg constructor, so a section the server
 * leaves out stays null. Callers must null-check before use.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.AddressContactInfo
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.commonModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.zenvano.mobilsube.data.dto.commonModels.EducationOccupationInfo
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.commonModels.IdentityInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CustomerProfileGetDataResponse : BaseResponse() {
    @SerializedName("customerCardInfo")
    @Expose
    var customerCardInfo: CustomerCardInfo? = null

    @SerializedName("identityInfo")
    @Expose
    var identityInfo: IdentityInfo? = null

    @SerializedName("addressContactInfo")
    @Expose
    var addressContactInfo: AddressContactInfo? = null

    @SerializedName("educationOccupationInfo")
    @Expose
    var educationOccupationInfo: EducationOccupationInfo? = null

    @SerializedName("ivtkvkkInfo")
    @Expose
    var ivtkvkkInfo: IVTKVKKInfo? = null

    /**
     * Bank accounts come as a JSON array, unlike the single-object sections around it.
     */
    @SerializedName("bankAccountInfo")
    @Expose
    var bankAccountInfo: ArrayList<BankAccountInfo>? = null

    @SerializedName("creditCardInfo")
    @Expose
    var creditCardInfo: CreditCardPaymentInfo? = null

    /**
     * In this and the other reference lists, an empty JSON array gives an empty list, while a
     * missing key leaves null.
     */
    @SerializedName("titleReference")
    @Expose
    var titleReference: ArrayList<DropDownReference>? = null

    @SerializedName("socialSecurityStatusReference")
    @Expose
    var socialSecurityStatusReference: ArrayList<DropDownReference>? = null

    @SerializedName("educationLevelReference")
    @Expose
    var educationLevelReference: ArrayList<DropDownReference>? = null

    @SerializedName("occupationCodeReference")
    @Expose
    var occupationCodeReference: ArrayList<DropDownReference>? = null

    /**
     * Parsed on its own, with nothing here linking sub codes to their occupation codes.
     */
    @SerializedName("occupationSubCodeReference")
    @Expose
    var occupationSubCodeReference: ArrayList<DropDownReference>? = null

    @SerializedName("addressReference")
    @Expose
    var addressReference: ArrayList<DropDownReference>? = null

    /**
     * Inside this object, flags whose keys are missing stay false.
     */
    @SerializedName("besPaymentCCInfo")
    @Expose
    var besPaymentCCInfo: BesPaymentCCInfo? = null
}
