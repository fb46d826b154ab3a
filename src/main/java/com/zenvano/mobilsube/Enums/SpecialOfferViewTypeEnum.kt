/*
 * Each constant overrides getItemViewType, giving TITLE 0 and ITEM 1 as distinct row view type
 * numbers.
 */
package com.zenvano.mobilsube.Enums

enum class SpecialOfferViewTypeEnum() {

    TITLE {
        override fun getItemViewType(): Int {
            return 0
        }
    },

    ITEM {
        override fun getItemViewType(): Int {
            return 1
        }
    };

    abstract fun getItemViewType(): Int
}
