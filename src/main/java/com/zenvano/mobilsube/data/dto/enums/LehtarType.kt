/*
 * Two constants with no JSON codes, so Gson uses their names.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class LehtarType {
    Lehtar,
    KanuniVaris
}
