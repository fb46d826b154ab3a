/*
 * Its only constant, LEHDAR, returns a fixed GUID category id string.
 */
package com.zenvano.mobilsube.Enums

enum class SubCategoryIdEnums{

    LEHDAR{
        override fun getCategoryId(): String {
            return "C6DE8346-1C16-E611-80DE-005056B34EFE"
        }
    };

    abstract fun getCategoryId() : String
}
