/*
 * Carries a completion ratio and a list of cards between screens, both as JSON through Gson and as
 * an Android Parcel. The parcel constructor must read fields in the exact order writeToParcel
 * writes them: the ratio first, then the card list as one JSON string.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.util.ArrayList

class CreditCardPaymentInfo() : Serializable, Parcelable {


    /**
     * Reads back completionRatio and creditCardList, in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        completionRatio = parcel.readValue(Int::class.java.classLoader) as? Int
        // CreditCard is not Parcelable, so the list travels as Gson JSON
        creditCardList = parcel.readString()?.let {
            Gson().fromJson<ArrayList<CreditCard>>(it, object : TypeToken<ArrayList<CreditCard>>() {}.type)
        }
    }

    @SerializedName("completionRatio")
    @Expose
    var completionRatio: Int? = null


    @SerializedName("creditCardList")
    @Expose
    var creditCardList: ArrayList<CreditCard>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the type, so a null ratio reads back as null rather than zero.
        parcel.writeValue(completionRatio)
        // A plain Gson() ignores @Expose, so each card's orderId and isSelected also survive the
        // trip.
        parcel.writeString(creditCardList?.let { Gson().toJson(it) })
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
