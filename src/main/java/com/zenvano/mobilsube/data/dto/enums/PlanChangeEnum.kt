/*
 * Pairs plan-change directions with Int codes, with NONE at -1 and a reverse lookup from code to
 * constant.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PlanChangeEnum(var value: Int) {
    FAIZLIDEN_KATILIMLIYA(0),
    KATILIMLIDAN_FAIZLIYE(1),
    NONE(-1);

    companion object {
        /**
         * Scans values() in order and returns the first match, or null: getByValue(-1) gives NONE,
         * while getByValue(2) gives null.
         */
        fun getByValue(value: Int) =
                PlanChangeEnum.values().firstOrNull { it.value == value }
    }
}
