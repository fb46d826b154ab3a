package com.zenvano.mobilsube.data.dto.enums

/**
 * Value of the OTPChannel header of the token call.
 */
enum class OTPChannelEnum(var value: Int) {
    SMS(1),
    PushNotification(2)
}
