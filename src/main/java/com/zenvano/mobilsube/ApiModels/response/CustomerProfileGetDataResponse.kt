/*
 * Maps the customer profile reply onto one Gson object. It holds single sections for identity,
 * address and contact, education and occupation, card payment and card details. Beside them sit a
 * list of bank accounts and six lists of DropDownReference entries. Every field is nullable and
 * starts as null, so a key missing from the JSON stays null and each reader must check it first.
 * Anything BaseResponse holds is inherited.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CustomerProfile.BesPaymentCCInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerCardInfo
import com.zenvano.mobilsube.data.dto.commonModels.AddressContactInfo
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.commonModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.zenvano.mobilsube.data.dto.commonModels.EducationOccupationInfo
import com.zenvano.mobilsube.ApiModels.IVTKVKKInfo
import com.zenvano.mobilsube.ApiModels.IdentityInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerProfileGetDataResponse : BaseResponse() {

    @Expose
    @SerializedName("identityInfo")
    var identityInfo: IdentityInfo? = null

    @Expose
    @SerializedName("addressContactInfo")
    var addressContactInfo: AddressContactInfo? = null

    @Expose
    @SerializedName("educationOccupationInfo")
    var educationOccupationInfo: EducationOccupationInfo? = null

    @Expose
    @SerializedName("creditCardInfo")
    var creditCardInfo: CreditCardPaymentInfo? = null

    @Expose
    @SerializedName("besPaymentCCInfo")
    var besPaymentCCInfo: BesPaymentCCInfo? = null

    /**
     * A null list means the key was absent, while an empty list means the server sent no entries;
     * callers may need to handle both the same way.
     */
    @Expose
    @SerializedName("bankAccountInfo")
    var bankAccountInfo: ArrayList<BankAccountInfo>? = null

    @Expose
    @SerializedName("titleReference")
    var titleReference: ArrayList<DropDownReference>? = null

    @Expose
    @SerializedName("socialSecurityStatusReference")
    var socialSecurityStatusReference: ArrayList<DropDownReference>? = null

    @Expose
    @SerializedName("educationLevelReference")
    var educationLevelReference: ArrayList<DropDownReference>? = null

    @Expose
    @SerializedName("addressReference")
    var addressReference: ArrayList<DropDownReference>? = null

    @Expose
    @SerializedName("occupationCodeReference")
    var occupationCodeReference: ArrayList<DropDownReference>? = null

    @Expose
    @SerializedName("occupationSubCodeReference")
    var occupationSubCodeReference: ArrayList<DropDownReference>? = null

    @Expose
    @SerializedName("ivtkvkkInfo")
    var ivtkvkkInfo: IVTKVKKInfo? = null

    @Expose
    @SerializedName("customerCardInfo")
    var customerCardInfo: CustomerCardInfo? = null


}
