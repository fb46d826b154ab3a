/*
 * Row kinds for the special-offers list, whose viewType values serve as RecyclerView view-type
 * ids.
 */
package com.zenvano.mobilsube.Adapters

enum class SpecialOffersTypeEnum(val viewType: Int) {
    TITLE(0), CARDS(1)
}
