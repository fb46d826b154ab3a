/*
 * Derives values from the current time: which special-day period, if any, contains a moment, plus
 * an hour-based greeting, splash text resource and shadow flag.
 */
package com.zenvano.mobilsube.Usecases

import androidx.annotation.StringRes

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.SpecialDaysEnum

import java.util.Calendar
import java.util.Locale

class SpecialDayControlUseCase {

    /**
     * Reuses two calendars that each enum entry sets to its begin and end. Both bounds are
     * exclusive, the first matching entry in declaration order wins, and NONE is the fallback.
     */
    fun getSpecialDays(currentCalendar: Calendar = Calendar.getInstance()): SpecialDaysEnum {
        val beginDate = getCalendar()
        val endDate = getCalendar()

        for (specialDay in SpecialDaysEnum.entries) {
            specialDay.beginDate(beginDate)
            specialDay.endDate(endDate)

            if (currentCalendar.after(beginDate) && currentCalendar.before(endDate)) {
                return specialDay
            }
        }

        return SpecialDaysEnum.NONE

    }

    /**
     * Hours 6–10, 11–17 and 18–21 each get their own greeting; any other hour, e.g. 22 or 5, falls
     * to the night greeting.
     */
    fun getDayOfHoursTitle(): String {
        return when(getCalendar().get(Calendar.HOUR_OF_DAY)) {
            in 6 .. 10 -> {
                "Günaydın"
            }

            in 11 .. 17 -> {
                "İyi Günler"
            }

            in 18 .. 21 -> {
                "İyi Akşamlar"
            }

            else -> {
                "İyi Geceler"
            }
        }
    }

    @StringRes
    fun getSplashTextResId(): Int {
        return when(getCalendar().get(Calendar.HOUR_OF_DAY)) {
            in 6 .. 17 -> {
                R.string.splash_tv_photographer_and_name_day
            }

            else -> {
                R.string.splash_tv_photographer_and_name
            }
        }
    }

    /**
     * Same 6–17 window as getSplashTextResId, but read from a default-locale calendar.
     */
    fun shouldApplyShadow(): Boolean {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..17
    }

    private fun getCalendar() = Calendar.getInstance(Locale("tr", "TR"))
}
