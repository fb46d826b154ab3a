/*
 * Maps each row kind of the offers list to a RecyclerView view type.
 */
package com.zenvano.mobilsube.presentation.Adapters

enum class SpecialOffersTypeEnum(val viewType: Int) {
    TITLE(0),
    CARDS(1),
}
