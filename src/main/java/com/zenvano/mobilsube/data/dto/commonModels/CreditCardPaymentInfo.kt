package com.zenvano.mobilsube.data.dto.commonModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class CreditCardPaymentInfo() : Serializable, Parcelable {


    /**
     * Reads back only completionRatio, in the order writeToParcel wrote it. creditCardList is not
     * parcelled and arrives null.
     */
    constructor(parcel: Parcel) : this() {
        completionRatio = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    @SerializedName("completionRatio")
    @Expose
    var completionRatio: Int? = null


    @SerializedName("creditCardList")
    @Expose
    var creditCardList: ArrayList<CreditCard>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records the value's type, so a null completionRatio comes back as null.
        parcel.writeValue(completionRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): CreditCardPaymentInfo {
            return CreditCardPaymentInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
