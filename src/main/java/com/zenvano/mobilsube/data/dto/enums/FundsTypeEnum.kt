/*
 * Three list row kinds, each overriding viewType with a distinct number from 0 to 2 for row type
 * checks.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class FundsTypeEnum {
    WITH_RATIO {
        override val viewType: Int
            get() = 0
    },
    BUTTON {
        override val viewType: Int
            get() = 1
    },
    TEXT {
        override val viewType: Int
            get() = 2
    };

    abstract val viewType: Int
}
