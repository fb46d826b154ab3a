/*
 * Immutable description of one popup button; as a data class, equality compares all five values.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum

data class GenericPopupButtonModel(
    val id:String,
    val text: String,
    val action: String,
    val priority: Int,
    val  type : PopupButtonTypeEnum
)
