/*
 * Special-day periods, each writing its start and end instants into a caller's Calendar and naming
 * a splash drawable plus an optional title string resource. beginDate and endDate return nothing:
 * they overwrite year, month, day, hour, minute and second of the Calendar passed in, so the
 * caller reads that Calendar after each call and needs separate instances, or must read the start
 * first, to keep both instants. Years come from CURRENT_YEAR or NEXT_YEAR, and months are
 * zero-based as Calendar requires, so 0 is January and 11 is December. The set call leaves the
 * millisecond field as it was.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.zenvano.mobilsube.R
import java.util.Calendar

enum class SpecialDaysEnum {
    /**
     * Runs from day 2 of January to day 1 of March in NEXT_YEAR and has no title.
     */
    OCAK_SUBAT{
        override fun beginDate(calendar: Calendar) {
            calendar.set(NEXT_YEAR, 0, 2, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(NEXT_YEAR, 2, 1, 0, 0, 0)
        }

        override fun getTitle(): Int? {
            return null
        }

        override fun getSplash(): Int {
            return R.drawable.splash_ocaksubat
        }
    },
    /**
     * Month index 5 is June, so this spans June 6 to June 10 of CURRENT_YEAR, four days ending at
     * midnight.
     */
    KURBAN_BAYRAMI{
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 5, 6, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 5, 10, 0, 0, 0)
        }

        override fun getTitle(): Int? {
            return R.string.splash_kurban_text
        }

        override fun getSplash(): Int {
            return R.drawable.splash_kurban
        }
    },
    /**
     * Crosses a month boundary: month 2 day 30 is March 30 and month 3 day 2 is April 2, giving
     * three days.
     */
    RAMAZAN_BAYRAMI{
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 2, 30, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 3, 2, 0, 0, 0)
        }

        // Declared as non-null Int, which still satisfies the abstract Int? return type.
        override fun getTitle(): Int {
            return R.string.splash_ramadan_feast
        }

        override fun getSplash(): Int {
            return R.drawable.splash_ramadan_feast
        }
    },
    /**
     * Uses NEXT_YEAR; like the later single-day entries, its end is midnight of the following day,
     * so the span is exactly one day.
     */
    MARCH_8 {
        override fun beginDate(calendar: Calendar) {
            calendar.set(NEXT_YEAR, 2, 8, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(NEXT_YEAR, 2, 9, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_march_08_text
        }

        override fun getSplash(): Int {
            return R.drawable.splash_woman
        }
    },
    /**
     * Month index 3 is April, so the span covers the 23rd of CURRENT_YEAR.
     */
    APRIL_23 {
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 3, 23, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 3, 24, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_april_23
        }

        override fun getSplash(): Int {
            return R.drawable.splash_april_23
        }
    },
    MAY_19 {
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 4, 19, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 4, 20, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_may_19_text
        }

        override fun getSplash(): Int {
            return R.drawable.splash_may_19
        }
    },
    /**
     * Month index 7 is August; the end is day 31 at midnight.
     */
    AUGUST_30 {
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 7, 30, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 7, 31, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_august_30
        }

        override fun getSplash(): Int {
            return R.drawable.splash_30_agustos
        }
    },
    /**
     * Month index 9 is October, so the span covers the 29th.
     */
    OCTOBER_29 {
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 9, 29, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 9, 30, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_october_29_special_text
        }

        override fun getSplash(): Int {
            return R.drawable.splash_october_29
        }
    },
    /**
     * Month index 10 is November, so the span covers the 10th.
     */
    NOVEMBER_10 {
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 10, 10, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 10, 11, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_november_10_special_text
        }

        override fun getSplash(): Int {
            return R.drawable.splash_november_10
        }
    },
    /**
     * Day 1 to day 2 of January in NEXT_YEAR; this end equals OCAK_SUBAT's begin, so the two spans
     * meet without a gap or overlap.
     */
    NEW_YEAR {
        override fun beginDate(calendar: Calendar) {
            calendar.set(NEXT_YEAR, 0, 1, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(NEXT_YEAR, 0, 2, 0, 0, 0)
        }

        override fun getTitle(): Int {
            return R.string.splash_new_year_text
        }

        override fun getSplash(): Int {
            return R.drawable.splash_new_year
        }
    },
    /**
     * Spans CURRENT_YEAR from midnight of January 1 to midnight of December 31, so it overlaps
     * every CURRENT_YEAR entry above, and times later on December 31 lie past its end.
     */
    NONE{
        override fun beginDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 0, 1, 0, 0, 0)
        }

        override fun endDate(calendar: Calendar) {
            calendar.set(CURRENT_YEAR, 11, 31, 0, 0, 0)
        }

        override fun getTitle(): Int? {
            return null
        }

        override fun getSplash(): Int {
            // Reads the hour from a fresh Calendar in the device's default time zone, not from any
            // Calendar passed to beginDate or endDate; for example 05:59 gives hour 5, outside
            // 6..17, and so main_splash.
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)

            // Daytime splash between 06:00 and 17:59
            return if(hour in 6..17)
                R.drawable.main_splash_day
            else
                R.drawable.main_splash
        }
    };

    /**
     * Writes the period's first instant into the given Calendar; callers read the result from that
     * Calendar.
     */
    abstract fun beginDate(calendar: Calendar)
    /**
     * Writes the instant the period ends into the given Calendar, which for every entry shown is
     * midnight at the start of a day.
     */
    abstract fun endDate(calendar: Calendar)
    /**
     * Drawable resource id for the splash; every entry returns one, and only NONE picks it by the
     * time of day.
     */
    abstract fun getSplash(): Int
    /**
     * String resource id for splash text, or null when the entry has none, as for OCAK_SUBAT and
     * NONE.
     */
    abstract fun getTitle(): Int?
}
