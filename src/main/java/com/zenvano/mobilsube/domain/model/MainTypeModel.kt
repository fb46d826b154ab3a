/*
 * Pairs a MainType with whether its content is dynamic, plus optional ratio text and image id.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.MainType

data class MainTypeModel(
    val type: MainType,
    val isContentDynamic: Boolean,
    val ratio: String? = null,
    val constantImageId: Int? = null
)
