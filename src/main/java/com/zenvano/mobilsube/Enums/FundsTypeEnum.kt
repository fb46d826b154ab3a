/*
 * Gives each fund row kind a distinct integer view type, from 0 to 2, through an overridden getter
 * that every constant must supply.
 */
package com.zenvano.mobilsube.Enums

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
