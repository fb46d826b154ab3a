/*
 * Gson request body that carries pid with the old and the new password as plain strings.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.enums.PasswordExpirePeriodsEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("oldPassword")
    @Expose
    var oldPassword: String? = null

    @SerializedName("newPassword")
    @Expose
    var newPassword: String? = null

    /**
     * This field's JSON form comes from the mapping declared on PasswordExpirePeriodsEnum itself.
     */
    @SerializedName("expirePeriod")
    @Expose
    var expirePeriod: PasswordExpirePeriodsEnum? = null
}
