/*
 * Maps its one constant, LEHDAR, to a fixed GUID-formatted identifier string.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class SubCategoryIdEnums(val categoryId: String) {
    LEHDAR("C6DE8346-1C16-E611-80DE-005056B34EFE")
}
