package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum

/**
 * One row of a selection sheet: the text shown, the sheet it belongs to and the value picked.
 * Rows with the same three fields are equal, so a list can be checked for a row before adding it.
 */
data class BottomSheetComboModel(
    var title: String,
    var type: BottomSheetTypeEnum,
    var value: Any?
)
