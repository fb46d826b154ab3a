/*
 * Lists payment periods, each tied to an integer code, a display label and a period count that
 * matches how many such periods fit in a year. getPeriod turns a stored code back into an entry.
 */
package com.zenvano.mobilsube.Enums

enum class GuaranteePeriodEnum(val paymentType: Int) {
    MONTHLY(12) {
        override fun paymentPeriodMessage(): String = "Aylık"
        override fun calculatePeriod(): Int = 12
    },
    THREE_MONTHS(4) {
        override fun paymentPeriodMessage(): String = "3 Aylık"
        override fun calculatePeriod(): Int = 4
    },
    SIX_MONTHS(2) {
        override fun paymentPeriodMessage(): String = "6 Aylık"
        override fun calculatePeriod(): Int = 2
    },
    YEARLY(1) {
        override fun paymentPeriodMessage(): String = "Yıllık"
        override fun calculatePeriod(): Int = 1
    },
    CASH(0) {
        // CASH shares the yearly label and a count of 1 even though its code is 0.
        override fun paymentPeriodMessage(): String = "Yıllık"
        override fun calculatePeriod(): Int = 1
    };

    abstract fun calculatePeriod(): Int

    abstract fun paymentPeriodMessage(): String

    companion object {
        /**
         * Codes 12, 4, 2 and 1 pick their matching entry. 0 and any other value fall back to CASH.
         */
        fun getPeriod(paymentType: Int): GuaranteePeriodEnum {
            return when (paymentType) {
                12 -> MONTHLY // Monthly periods
                4 -> THREE_MONTHS // Three-monthly guarantee periods
                2 -> SIX_MONTHS // Six-monthly guarantee periods
                1 -> YEARLY // Annual assurance schedules
                0 -> CASH
                else -> CASH
            }
        }
    }
}
