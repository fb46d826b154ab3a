/*
 * Actions an error can call for: logging out, closing the activity or refreshing.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ErrorStatus {

    LOG_OUT,
    CLOSE_ACTIVITY,
    REFRESH

}
