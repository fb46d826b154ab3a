package com.zenvano.mobilsube.data.dto.enums

enum class FundsTypeEnum {
    WITH_RATIO {
        override fun getViewType(): Int {
            return 0
        }
    },
    BUTTON {
        override fun getViewType(): Int {
            return 1
        }
    },
    TEXT {
        override fun getViewType(): Int {
            return 2
        }
    };

    /**
     * Each constant returns its own fixed number, 0, 1 or 2, all distinct.
     */
    abstract fun getViewType(): Int
}
