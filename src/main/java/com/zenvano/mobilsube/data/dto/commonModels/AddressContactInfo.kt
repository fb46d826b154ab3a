/*
 * Carries a person's address list, contact list, a document-required flag and a completion ratio,
 * all filled by Gson. It also lets the object pass between Android components as a Parcelable.
 * Only the flag and the ratio go through writeToParcel and the Parcel constructor.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AddressContactInfo() : Parcelable {

    @Expose
    @SerializedName("personAddressList")
    var personAddressList: ArrayList<PersonAddress>? = null

    @Expose
    @SerializedName("personContactList")
    var personContactList: ArrayList<PersonContact>? = null

    @Expose
    @SerializedName("isAddressDocumentRequired")
    var isAddressDocumentRequired: Boolean? = null

    @Expose
    @SerializedName("completionRatio")
    var completionRatio: Int? = null

    /**
     * Reads the values in the same order that writeToParcel writes them. If either order changes
     * without the other, the flag and the ratio swap. The as? cast leaves null for a written null
     * or a mismatched type.
     */
    constructor(parcel: Parcel) : this() {
        isAddressDocumentRequired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        completionRatio = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isAddressDocumentRequired)
        parcel.writeValue(completionRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract needs it, so the framework can rebuild
     * single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AddressContactInfo> {
        override fun createFromParcel(parcel: Parcel): AddressContactInfo {
            return AddressContactInfo(parcel)
        }

        override fun newArray(size: Int): Array<AddressContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
