/*
 * Splash durations in milliseconds: 800, 5000 and 10000.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class SplashTimerEnum(val milliSecond: Int) {
    DEFAULT_0_8_SECOND(800),
    NORMAL_5_SECOND(5000),
    LONG_10_SECOND(10000)
}
