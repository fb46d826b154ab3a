/*
 * Five plain keys naming popups; they carry no value beyond name and ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class SingleSessionKeysEnum{
    JOB_INFORMATION_POPUP_ON_PROFILE,
    VERIFIED_EMAIL_OR_PHONE_POPUP_ON_PROFILE,
    VERIFIED_EMAIL_OR_PHONE_POPUP_ON_HOME,
    SALE_ON_SURVEY_QUESTION_POPUP,
    BEH_DETAIL_MAIN_COMMENT_FUND_POPUP
}
