/*
 * Integer codes for intents; its only constant, NOTIF_BACK, carries 1.
 */
package com.zenvano.mobilsube.Enums

enum class IntentCodesEnum(val code: Int) {
    NOTIF_BACK(code = 1)
}
