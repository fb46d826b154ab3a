package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of the saving detail list: a row, or the row that shows the rest.
 */
enum class PensionSavingDetailItem(var value: Int) {
    Normal(0),
    More(1)
}
