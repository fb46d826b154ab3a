/*
 * Provides a timestamp getter that returns the fixed value 1 on every read.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Utils

object DateUtil {
    val yesterdayTimeStamp
        get() = 1L
}
