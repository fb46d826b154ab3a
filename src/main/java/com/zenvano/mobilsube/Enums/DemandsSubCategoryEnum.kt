/*
 * Gives each demand subcategory a fixed identifier string through an overridden getter, and
 * because the member is abstract every constant must supply one.
 */
package com.zenvano.mobilsube.Enums

enum class DemandsSubCategoryEnum {
    Lehdar {
        override val subCategoryId: String
            get() = "C6DE8346-1C16-E611-80DE-005056B34EFE"
    },
    AyrilmaProd {
        override val subCategoryId: String
            get() = "EAB13268-3B88-ED11-B83C-005056B3DDFA"
    },
    AyrilmaUat {
        override val subCategoryId: String
            get() = "EAB13268-3B88-ED11-B83C-005056B3DDFA"
    };

    abstract val subCategoryId: String
}
