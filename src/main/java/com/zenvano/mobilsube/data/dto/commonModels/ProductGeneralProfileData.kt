/*
 * Holds a product and policy profile that Gson fills from the JSON keys named in each
 * @SerializedName, with @Expose marking every field for a Gson instance that only handles exposed
 * fields. The class implements Parcelable so a profile can be passed between Android components.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor reads them
 * back in that same sequence. CREATOR is what Android calls to rebuild the object. Two
 * lambda-valued properties classify the product from the group number grp, so that exactly one of
 * them is true for any grp value.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import android.os.Parcel
import android.os.Parcelable
import com.zenvano.mobilsube.data.dto.enums.GrupHayatUrunTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor lets Gson create an instance before filling fields, and the Parcel
 * constructor delegates to it before reading values.
 */
class ProductGeneralProfileData() : Parcelable {
    /**
     * Declared first, but written and read last in the parcel, because parcel position follows
     * writeToParcel rather than declaration order.
     */
    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null

    @SerializedName("urunTipi")
    @Expose
    var urunTipi: GrupHayatUrunTipiEnum? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    @SerializedName("planName")
    @Expose
    var planName: String? = null

    @SerializedName("planType")
    @Expose
    var planType: String? = null

    @SerializedName("planText")
    @Expose
    var planText: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("isSponsoredBeh")
    @Expose
    var isSponsoredBeh: Boolean? = null

    @SerializedName("isSponsorAuthorized")
    @Expose
    var isSponsorAuthorized: Boolean? = null

    @SerializedName("isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    @SerializedName("grupBkmzBankaKredi")
    @Expose
    var grupBkmzBankaKredi: Boolean? = null

    @SerializedName("isCIYSCIES")
    @Expose
    var isCIYSCIES: Boolean? = null

    @SerializedName("ettrmusno")
    @Expose
    var ettrmusno: String? = null

    @SerializedName("hasCreditCardError")
    @Expose
    var hasCreditCardError: Boolean? = null

    @SerializedName("isOKESAyrilanlarGrup")
    @Expose
    var isOKESAyrilanlarGrup: Boolean? = null

    @SerializedName("isOKESRegularPremiumSet")
    @Expose
    var isOKESRegularPremiumSet: Boolean? = null

    @SerializedName("policyNumberDesc")
    @Expose
    var policyNumberDesc: String? = null

    @SerializedName("roboOnay")
    @Expose
    var roboOnay: Boolean? = null

    @SerializedName("hasCustomerRightChange")
    @Expose
    var hasCustomerRightChange: Boolean? = null

    @SerializedName("hasCustomerRightChangeWithoutRoboApproval")
    @Expose
    var hasCustomerRightChangeWithoutRoboApproval: Boolean? = null

    @SerializedName("isParticipation")
    @Expose
    var isParticipation: Boolean? = null

    // A missing or zero group number means a pension product
    val isPension: () -> Boolean
        get() {
            // A new lambda is returned on each access, and it reads grp only when invoked, so it
            // sees later changes to grp. For example, null gives true, 0L gives true and 7L gives
            // false.
            return {
                grp == null || grp != null && grp!! == 0L
            }
        }

    // A non-zero group number means an insurance product
    val isInsurance: () -> Boolean
        get() {
            // This is the inverse of isPension for every grp value. For example, 7L gives true,
            // while 0L and null both give false.
            return {
                grp != null && (grp == null || grp!! != 0L)
            }
        }

    /**
     * Reads must match writeToParcel one for one and in the same order. A field added, removed or
     * moved in only one of the two shifts every later value, so later fields get wrong or null
     * data.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns what writeValue stored, including a null marker, and `as? Long` turns
        // a null or a value of another type into null instead of throwing.
        grp = parcel.readValue(Long::class.java.classLoader) as? Long
        pol = parcel.readValue(Long::class.java.classLoader) as? Long
        filename = parcel.readString()
        planName = parcel.readString()
        planType = parcel.readString()
        planText = parcel.readString()
        policyId = parcel.readValue(Long::class.java.classLoader) as? Long
        insrType = parcel.readValue(Int::class.java.classLoader) as? Int
        isSponsoredBeh = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSponsorAuthorized = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isTenzil = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        grupBkmzBankaKredi = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isCIYSCIES = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ettrmusno = parcel.readString()
        hasCreditCardError = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOKESAyrilanlarGrup = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOKESRegularPremiumSet = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        policyNumberDesc = parcel.readString()
        roboOnay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hasCustomerRightChange = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hasCustomerRightChangeWithoutRoboApproval = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isParticipation = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // The two enums are read last, mirroring the last two writeValue calls below.
        merkezKibris = parcel.readValue(GrupHayatYerEnum::class.java.classLoader) as? GrupHayatYerEnum
        urunTipi = parcel.readValue(GrupHayatUrunTipiEnum::class.java.classLoader) as? GrupHayatUrunTipiEnum
    }

    /**
     * writeValue records each value's type along with the value, so nullable Long, Int, Boolean
     * and enum fields round-trip as null when unset. writeString likewise preserves null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(grp)
        parcel.writeValue(pol)
        parcel.writeString(filename)
        parcel.writeString(planName)
        parcel.writeString(planType)
        parcel.writeString(planText)
        parcel.writeValue(policyId)
        parcel.writeValue(insrType)
        parcel.writeValue(isSponsoredBeh)
        parcel.writeValue(isSponsorAuthorized)
        parcel.writeValue(isTenzil)
        parcel.writeValue(grupBkmzBankaKredi)
        parcel.writeValue(isCIYSCIES)
        parcel.writeString(ettrmusno)
        parcel.writeValue(hasCreditCardError)
        parcel.writeValue(isOKESAyrilanlarGrup)
        parcel.writeValue(isOKESRegularPremiumSet)
        parcel.writeString(policyNumberDesc)
        parcel.writeValue(roboOnay)
        parcel.writeValue(hasCustomerRightChange)
        parcel.writeValue(hasCustomerRightChangeWithoutRoboApproval)
        parcel.writeValue(isParticipation)
        parcel.writeValue(merkezKibris)
        parcel.writeValue(urunTipi)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProductGeneralProfileData> {
        override fun createFromParcel(parcel: Parcel): ProductGeneralProfileData {
            return ProductGeneralProfileData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductGeneralProfileData?> {
            return arrayOfNulls(size)
        }
    }

}
