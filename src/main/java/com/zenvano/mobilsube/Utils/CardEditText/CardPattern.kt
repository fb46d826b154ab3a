package com.zenvano.mobilsube.Utils.CardEditText

/**
 * Card number patterns, each matched against the whole number without spaces. The plain ones tell
 * the card's brand from the digits typed so far (the SHORTER/SHORT ones need fewer digits); the
 * _VALID ones match a complete number of that brand.
 */
object CardPattern {
    const val VISA = "4\\d*"
    const val MASTERCARD_SHORTER = "5[1-5]\\d*"
    const val MASTERCARD_SHORT = "2[3-6]\\d*"
    const val MASTERCARD = "(222[1-9]|22[3-9]\\d|27[01]\\d|2720)\\d*"
    const val AMERICAN_EXPRESS = "3[47]\\d*"
    const val TROY = "9792\\d*"
    const val DISCOVER_SHORT = "65\\d*"
    const val DISCOVER = "(6011|64[4-9])\\d*"
    const val JCB_SHORT = "35[3-8]\\d*"
    const val JCB = "352[89]\\d*"
    const val DINERS_CLUB_SHORT = "3[689]\\d*"
    const val DINERS_CLUB = "30[0-59]\\d*"

    const val VISA_VALID = "4\\d{15}"
    const val TROY_VALID = "9792\\d{12}"
    const val MASTERCARD_VALID = "(5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}"
    const val AMERICAN_EXPRESS_VALID = "3[47]\\d{13}"
    const val DISCOVER_VALID = "(6011|64[4-9]\\d|65\\d{2})\\d{12,15}"
    const val DINERS_CLUB_VALID = "(30[0-59]\\d|3[689]\\d{2})\\d{10,15}"
    const val JCB_VALID = "(352[89]|35[3-8]\\d)\\d{12,15}"
}
