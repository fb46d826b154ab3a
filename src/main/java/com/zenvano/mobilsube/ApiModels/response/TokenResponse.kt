/*
 * Holds the token endpoint's JSON reply as Gson fills it, with each field mapped to its wire key
 * by SerializedName. The nested user data arrives as a raw JSON string in userInfoText. The
 * userInfo getter parses that string on first read, pads every phone country code to four
 * characters and caches the result in its backing field. Parse failures are sent to App Center
 * Analytics instead of being thrown, so callers get null.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.token.UserInfo
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.microsoft.appcenter.analytics.Analytics
import java.util.LinkedHashMap

class TokenResponse {
    @SerializedName(".expires")
    @Expose
    var expires: String? = null

    @SerializedName(".issued")
    @Expose
    var issued: String? = null

    @SerializedName("access_token")
    @Expose
    var access_token: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("error_description")
    @Expose
    var error_description: String? = null

    /**
     * Stays 0 when the payload omits the key, since Gson only overwrites fields present in the
     * JSON.
     */
    @SerializedName("expires_in")
    @Expose
    var expires_in = 0

    @SerializedName("getNotificationToken")
    @Expose
    var getNotificationToken: String? = null

    @SerializedName("isMainDevice")
    @Expose
    var isMainDevice: Boolean? = false

    @SerializedName("isMainDeviceExist")
    @Expose
    var isMainDeviceExist: Boolean? = false

    @SerializedName("now")
    @Expose
    var now: String? = null

    @SerializedName("passwordExpireTime")
    @Expose
    var passwordExpireTime: String? = null
        /**
         * Kotlin callers can only read this value; Gson sets it through reflection.
         */
        private set

    @SerializedName(value = "refresh_token")
    @Expose
    var refresh_token: String? = null

    @SerializedName(value = "renewal")
    @Expose
    var renewal: Boolean? = false
    /**
     * This field has no SerializedName, so Gson matches it by its own name.
     */
    var customerFeatures: String? = null

    @SerializedName(value = "externalChannel")
    var externalChannel: String? = null

    // Lazily parsed from userInfoText and cached
    @SerializedName(value = "ignore")
    @Expose(serialize = false, deserialize = false)
    var userInfo: UserInfo? = null
        get() {
            try {
                // Parsing runs only while the cache is empty. If userInfoText is null or empty,
                // nothing is stored, so every later read checks again.
                if (field == null) {
                    if (!userInfoText.isNullOrEmpty()) {
                        val model = Gson().fromJson(userInfoText, UserInfo::class.java)
                        for (phoneNumber in model.phoneNumbers.orEmpty()) {
                            phoneNumber.countryCode?.let { code ->
                                phoneNumber.countryCode = code.padStart(4, '0')
                            }
                        }
                        field = model
                    }
                }
            } catch (e: Exception) {
                // Any failure leaves the field null, so the next read retries the parse and may
                // log again.
                val properties = LinkedHashMap<String, String>()
                e.localizedMessage?.let { properties["localizedMessage"] = it }
                Analytics.trackEvent("Token Response", properties, 2)
            }
            return field
        }

    @SerializedName("sessionGuid")
    @Expose
    var sessionGuid: String? = null

    @SerializedName("token_type")
    @Expose
    var token_type: String? = null

    @SerializedName(value = "userInfo")
    var userInfoText: String? = null

    var isCustomer = true
}
