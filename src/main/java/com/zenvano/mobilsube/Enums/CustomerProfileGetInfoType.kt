/*
 * Numbers the kinds of customer profile data that can be requested, from 0 to 12 in declaration
 * order. Gson reads and writes the quoted number, which matches value.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

/**
 * value is mutable, and changing it at runtime does not change the annotated JSON name.
 */
enum class CustomerProfileGetInfoType(var value: Int) {
    @SerializedName("0")
    IdentityInfo(0),
    @SerializedName("1")
    EducationOccupationInfo(1),
    @SerializedName("2")
    AddressContactInfo(2),
    @SerializedName("3")
    IVTKVKKInfo(3),
    @SerializedName("4")
    CreditCardInfo(4),
    @SerializedName("5")
    EducationOccupationDropdownReference(5),
    @SerializedName("6")
    AddressCountryReference(6),
    @SerializedName("7")
    AddressCityReference(7),
    @SerializedName("8")
    AddressIlceReference(8),
    @SerializedName("9")
    AddressSemtReference(9),
    @SerializedName("10")
    IbanInfo(10),
    @SerializedName("11")
    CustomerCard(11),
    @SerializedName("12")
    OtherCardPayment(12)
}
