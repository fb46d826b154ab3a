/*
 * Identity details that Gson decodes and that Android passes between components as a Parcelable.
 * The no-arg primary constructor serves Gson and plain creation. The Parcel constructor, reached
 * through CREATOR, rebuilds an instance from what writeToParcel wrote.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import android.os.Parcel
import android.os.Parcelable
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.NationalityTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdentityInfo() : Parcelable {
    @SerializedName(value = "name")
    @Expose
    var name: String? = null

    @SerializedName(value = "egn")
    @Expose
    var egn: String? = null

    @SerializedName(value = "gender")
    @Expose
    var gender: GenderEnum? = null

    @SerializedName(value = "genderDesc")
    @Expose
    var genderDesc: String? = null

    @SerializedName(value = "motherName")
    @Expose
    var motherName: String? = null

    @SerializedName(value = "fatherName")
    @Expose
    var fatherName: String? = null

    @SerializedName(value = "birthPlace")
    @Expose
    var birthPlace: String? = null

    @SerializedName(value = "birthDateDesc")
    @Expose
    var birthDateDesc: String? = null

    @SerializedName(value = "nationalityType")
    @Expose
    var nationalityType: NationalityTypeEnum? = null

    @SerializedName(value = "birthDate")
    @Expose
    var birthDate: String? = null

    @SerializedName(value = "completionRatio")
    @Expose
    var completionRatio: Int? = null

    /**
     * Reads in writeToParcel's exact order: eight strings, then completionRatio, then the two enum
     * names. Reordering a field or adding one on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        egn = parcel.readString()
        genderDesc = parcel.readString()
        motherName = parcel.readString()
        fatherName = parcel.readString()
        birthPlace = parcel.readString()
        birthDateDesc = parcel.readString()
        birthDate = parcel.readString()
        // readValue returns what writeValue stored, null included; as? Int leaves the ratio null
        // for a null entry.
        completionRatio = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null name gives a null enum; valueOf throws IllegalArgumentException if a stored name
        // no longer matches a constant.
        gender = parcel.readString()?.let { GenderEnum.valueOf(it) }
        nationalityType = parcel.readString()?.let { NationalityTypeEnum.valueOf(it) }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(name)
        writeString(egn)
        writeString(genderDesc)
        writeString(motherName)
        writeString(fatherName)
        writeString(birthPlace)
        writeString(birthDateDesc)
        writeString(birthDate)
        // writeValue stores a type tag, so a null ratio survives the round trip.
        writeValue(completionRatio)
        writeString(gender?.name)
        writeString(nationalityType?.name)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<IdentityInfo> {
        override fun createFromParcel(parcel: Parcel): IdentityInfo = IdentityInfo(parcel)

        override fun newArray(size: Int): Array<IdentityInfo?> = arrayOfNulls(size)
    }
}
