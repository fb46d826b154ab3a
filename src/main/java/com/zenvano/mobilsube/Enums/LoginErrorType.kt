/*
 * Maps server login error codes to named cases, with codes drawn from the ACL, USR, SES and VRS
 * groups. Gson picks the constant whose annotated string equals the incoming code, and value
 * repeats that same string. A code that is not listed decodes to null, so the caller has to handle
 * a missing case.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class LoginErrorType(var value: String) {
    /**
     * Gson decodes by the annotation only, and value is a separate copy; any change to one must be
     * made to the other to keep them equal.
     */
    @SerializedName("ACL501")
    EmergencyControl(value = "ACL501"),

    @SerializedName("USR404")
    BranchUserNotFound(value = "USR404"),

    @SerializedName("USR405")
    BranchUserPhoneNotFound(value = "USR405"),

    @SerializedName("USR406")
    BranchUserNotFoundInInsis(value = "USR406"),

    @SerializedName("USR407")
    BranchUserFatherNotFound(value = "USR407"),
    @SerializedName("USR501")
    BranchUserLocked(value = "USR501"),

    @SerializedName("USR502")
    BranchUserFirstInvalidPassword(value = "USR502"),

    @SerializedName("USR503")
    BranchUserNotSendSMS(value = "USR503"),

    @SerializedName("USR504")
    BranchUserFirstInvalidOTP(value = "USR504"),

    @SerializedName("USR505")
    BranchUserRequiredOTP(value = "USR505"),

    @SerializedName("USR506")
    BranchUserWasLocked(value = "USR506"),

    @SerializedName("USR507")
    BranchUserLockedWithOTP(value = "USR507"),

    @SerializedName("USR508")
    BranchUserInvalidPhone(value = "USR508"),

    @SerializedName("USR509")
    BranchUserInvalidInformation(value = "USR509"),

    @SerializedName("USR510")
    BranchUserPasswordLength(value = "USR510"),

    @SerializedName("USR511")
    BranchUserPasswordNonDigit(value = "USR511"),

    @SerializedName("USR512")
    BranchUserSecondInvalidPassword(value = "USR512"),

    /**
     * USR513 is not listed, so a response carrying it decodes to null.
     */
    @SerializedName("USR514")
    BranchUserSecondInvalidOTP(value = "USR514"),

    @SerializedName("SES501")
    MultipleSession(value = "SES501"),

    @SerializedName("VRS501")
    VersionForceUpdate(value = "VRS501"),

    /**
     * USR515, USR409 and USR408 sit after the numeric run and out of order; order changes ordinal
     * and values() but not decoding.
     */
    @SerializedName("USR515")
    OTPChannel(value = "USR515"),

    @SerializedName("USR409")
    BranchUserNotYetCustomer(value = "USR409"),

    @SerializedName("USR408")
    UserDoesntHaveAnyProducts(value = "USR408"),

    @SerializedName("USR517")
    Last3PasswordCannotBeSameTheNewPassword(value = "USR517")
}
