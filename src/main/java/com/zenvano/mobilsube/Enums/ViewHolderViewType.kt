/*
 * View holder kinds with type numbers 1 to 3, each one above its ordinal.
 */
package com.zenvano.mobilsube.Enums

enum class ViewHolderViewType(val type: Int) {
    SWITCH(1),
    RADIO_GROUP_DOUBLE(2),
    RADIO_GROUP_TRIPLE(3)
}
