/*
 * Integer intent codes; NOTIF_BACK is the only one, with code 1.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class IntentCodesEnum(val code: Int){
    NOTIF_BACK(1)
}
