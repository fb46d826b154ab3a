/*
 * Gives list row kinds fixed view-type ints: TITLE is 0, ITEM is 1.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class SpecialOfferViewTypeEnum {
    TITLE{
        override fun getItemViewType(): Int {
            return 0
        }
    },
    ITEM{
        override fun getItemViewType(): Int {
            return 1
        }
    };

    abstract fun getItemViewType(): Int
}
