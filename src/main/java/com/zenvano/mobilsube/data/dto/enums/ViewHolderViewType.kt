/*
 * Row view types whose type code starts at 1, one above each ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ViewHolderViewType(val type: Int) {
    SWITCH(1), RADIO_GROUP_DOUBLE(2), RADIO_GROUP_TRIPLE(3)
}
