/*
 * Holds one profile image record that Gson fills from JSON under the keys annotated on each
 * property. It implements Parcelable through a companion object named CREATOR, which builds
 * instances through the Parcel constructor.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProfileImage() : Parcelable {

    @SerializedName("pid")
    val pid: String? = null

    @SerializedName("imageType")
    val imageType: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("profileImageID")
    val profileImageID: Int? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0, so the parcel is marked as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when reading a ProfileImage back from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProfileImage> {
        override fun createFromParcel(parcel: Parcel): ProfileImage {
            return ProfileImage(parcel)
        }

        override fun newArray(size: Int): Array<ProfileImage?> {
            return arrayOfNulls(size)
        }
    }
}
