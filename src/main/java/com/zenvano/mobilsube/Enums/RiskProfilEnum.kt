/*
 * Maps four risk levels, lowest to highest, to answer id strings "1" to "4".
 */
package com.zenvano.mobilsube.Enums

enum class RiskProfilEnum(val answerId: String) {
    DUSUK("1"),
    ORTA("2"),
    YUKSEK("3"),
    COK_YUKSEK("4");
}
