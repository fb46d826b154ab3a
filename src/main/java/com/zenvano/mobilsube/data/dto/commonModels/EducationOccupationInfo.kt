/*
 * Carries education and occupation answers as six DictionaryModel values plus an integer
 * completionRatio, which Gson reads from JSON. Instances can also travel in an Android Parcel or
 * through Java serialization. writeToParcel writes the seven fields with writeValue in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor when a Parcel is unpacked.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EducationOccupationInfo() : Serializable, Parcelable {

    @Expose
    @SerializedName("educationLevel")
    var educationLevel: DictionaryModel? = null

    @Expose
    @SerializedName("occupationCode")
    var occupationCode: DictionaryModel? = null

    @Expose
    @SerializedName("occupationSubCode")
    var occupationSubCode: DictionaryModel? = null

    @Expose
    @SerializedName("incomeGroup")
    var incomeGroup: DictionaryModel? = null

    @Expose
    @SerializedName("socialSecurityStatus")
    var socialSecurityStatus: DictionaryModel? = null

    @Expose
    @SerializedName("title")
    var title: DictionaryModel? = null

    @Expose
    @SerializedName("completionRatio")
    var completionRatio: Int? = null

    /**
     * Reads must mirror writeToParcel in order.
     */
    constructor(parcel: Parcel) : this() {
        // readValue gives null for a value that was written as null. as? also turns a value of any
        // other type into null rather than throwing.
        educationLevel = parcel.readValue(DictionaryModel::class.java.classLoader) as? DictionaryModel
        occupationCode = parcel.readValue(DictionaryModel::class.java.classLoader) as? DictionaryModel
        occupationSubCode = parcel.readValue(DictionaryModel::class.java.classLoader) as? DictionaryModel
        incomeGroup = parcel.readValue(DictionaryModel::class.java.classLoader) as? DictionaryModel
        socialSecurityStatus = parcel.readValue(DictionaryModel::class.java.classLoader) as? DictionaryModel
        title = parcel.readValue(DictionaryModel::class.java.classLoader) as? DictionaryModel
        completionRatio = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue puts a type tag before each value, so a null field is written safely and
        // comes back as null. A new field has to be added here and in the Parcel constructor at
        // the same position.
        parcel.writeValue(educationLevel)
        parcel.writeValue(occupationCode)
        parcel.writeValue(occupationSubCode)
        parcel.writeValue(incomeGroup)
        parcel.writeValue(socialSecurityStatus)
        parcel.writeValue(title)
        parcel.writeValue(completionRatio)
    }

    /**
     * 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances. newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<EducationOccupationInfo> {
        override fun createFromParcel(parcel: Parcel): EducationOccupationInfo = EducationOccupationInfo(parcel)
        override fun newArray(size: Int): Array<EducationOccupationInfo?> = arrayOfNulls(size)
    }
}
