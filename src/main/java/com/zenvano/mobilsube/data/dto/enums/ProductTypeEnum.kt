/*
 * Product type codes 1 and 3 to 8; no constant has 2.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ProductTypeEnum(val value: Int) {
    // Sigortalı
    Ferdi(1),
    // EmeklilikBES
    Egp(3),
    VakifSandik(4),
    Aoegp(5),
    Iges(6),
    Gbbes(7),
    Okes(8)
}
