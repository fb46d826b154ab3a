/*
 * Names four popup kinds, with no data attached to any constant.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class UserExperinceTestEnum {
    KVK_IVT_POPUP,
    USER_COMMENT_POPUP,
    RATING_POPUP,
    THANKS_POPUP
}
