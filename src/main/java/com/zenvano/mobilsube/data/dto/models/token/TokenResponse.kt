/*
 * Holds a token reply: access and refresh tokens with their timing, session and device flags, and
 * raw user text. Reading userInfo parses that text once and caches the result, so userInfoText
 * must be set first.
 */
package com.zenvano.mobilsube.data.dto.models.token

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenResponse {

    @SerializedName("access_token")
    @Expose
    var access_token: String? = null

    @SerializedName("expires_in")
    @Expose
    var expires_in = 0

    @SerializedName("token_type")
    @Expose
    var token_type: String? = null


    @SerializedName(".issued")
    @Expose
    var issued: String? = null

    @SerializedName(".expires")
    @Expose
    var expires: String? = null

    @SerializedName("refresh_token")
    @Expose
    var refresh_token: String? = null

    @SerializedName("error_description")
    @Expose
    var error_description: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("getNotificationToken")
    @Expose
    var getNotificationToken: String? = null

    @SerializedName("sessionGuid")
    @Expose
    var sessionGuid: String? = null


    var isCustomer = true

    @SerializedName("externalChannel")
    var externalChannel: String? = null

    @SerializedName("now")
    @Expose
    var now: String? = null

    @SerializedName("passwordExpireTime")
    @Expose
    var passwordExpireTime: String? = null
        private set

    @SerializedName("userInfo")
    var userInfoText: String? = null

    @SerializedName("isMainDevice")
    @Expose
    var isMainDevice: Boolean? = false


    @SerializedName("isMainDeviceExist")
    @Expose
    var isMainDeviceExist: Boolean? = false

    @SerializedName("renewal")
    @Expose
    var renewal: Boolean? = false


    var customerFeatures: String? = null


    // Parsed lazily from userInfoText; phone country codes are left-padded with zeros to 4 digits.
    @Expose(
        serialize = false,
        deserialize = false
    )
    @SerializedName("ignore")
    var userInfo: UserInfo? = null
        get() {
            try {
                // Parses only while nothing is cached and the text is non-empty, so later changes
                // to userInfoText are not picked up.
                if (field == null && (!userInfoText.isNullOrEmpty())) {
                    val info =
                        Gson().fromJson(
                            userInfoText,
                            UserInfo::class.java
                        )
                    info.phoneNumbers?.forEach {
                        // For example, a code of 90 becomes 0090, while codes of four or more
                        // characters are left unchanged.
                        it.countryCode?.let { code -> it.countryCode = code.padStart(4, '0') }
                    }
                    field = info
                }
            } catch (e: Exception) {}
            // Yields null when the text is empty or parsing throws, since the exception is
            // swallowed and the cache stays empty.
            return field
        }
}
