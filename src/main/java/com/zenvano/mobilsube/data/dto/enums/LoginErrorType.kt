/*
 * Login and session error codes sent as strings; Gson maps each code to its constant through the
 * annotation, and value repeats the same code. A code not listed here deserializes to null rather
 * than failing.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class LoginErrorType(var value: String) {
    /**
     * Code strings must match incoming payloads exactly, since Gson looks up annotated names
     * case-sensitively.
     */
    @SerializedName("ACL501")
    EmergencyControl("ACL501"),
    @SerializedName("USR404")
    BranchUserNotFound("USR404"),
    @SerializedName("USR405")
    BranchUserPhoneNotFound("USR405"),
    @SerializedName("USR406")
    BranchUserNotFoundInInsis("USR406"),
    @SerializedName("USR407")
    BranchUserFatherNotFound("USR407"),
    @SerializedName("USR501")
    BranchUserLocked("USR501"),
    @SerializedName("USR502")
    BranchUserFirstInvalidPassword("USR502"),
    @SerializedName("USR503")
    BranchUserNotSendSMS("USR503"),
    @SerializedName("USR504")
    BranchUserFirstInvalidOTP("USR504"),
    @SerializedName("USR505")
    BranchUserRequiredOTP("USR505"),
    @SerializedName("USR506")
    BranchUserWasLocked("USR506"),
    @SerializedName("USR507")
    BranchUserLockedWithOTP("USR507"),
    @SerializedName("USR508")
    BranchUserInvalidPhone("USR508"),
    @SerializedName("USR509")
    BranchUserInvalidInformation("USR509"),
    @SerializedName("USR510")
    BranchUserPasswordLength("USR510"),
    @SerializedName("USR511")
    BranchUserPasswordNonDigit("USR511"),
    @SerializedName("USR512")
    BranchUserSecondInvalidPassword("USR512"),
    @SerializedName("USR514")
    BranchUserSecondInvalidOTP("USR514"),
    /**
     * SES and VRS codes sit outside the USR family: multiple sessions and forced version update.
     */
    @SerializedName("SES501")
    MultipleSession("SES501"),
    @SerializedName("VRS501")
    VersionForceUpdate("VRS501"),
    @SerializedName("USR515")
    OTPChannel("USR515"),
    /**
     * USR409 and USR408 come after USR515, so declaration order does not follow code order; do not
     * rely on ordinal.
     */
    @SerializedName("USR409")
    BranchUserNotYetCustomer("USR409"),
    @SerializedName("USR408")
    UserDoesntHaveAnyProducts("USR408"),
    @SerializedName("USR517")
    Last3PasswordCannotBeSameTheNewPassword("USR517")
}
