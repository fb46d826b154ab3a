package com.zenvano.mobilsube.data.dto.enums

/**
 * Where the saving calculator was opened from: the tools menu or a pension detail page.
 */
enum class CalculateBesSavingTypeEnum {
    Tools,
    BesDetail
}
