/*
 * Four risk levels, each tied to an answer id "1" to "4".
 */
package com.zenvano.mobilsube.data.dto.enums

enum class RiskProfilEnum(val answerId: String) {
    DUSUK("1"),
    ORTA("2"),
    YUKSEK("3"),
    COK_YUKSEK("4")
}
