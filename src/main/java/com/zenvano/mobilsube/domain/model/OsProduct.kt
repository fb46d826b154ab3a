/*
 * Holds a product's name, description, condition and guarantee texts, and its ProductSubType.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.ProductSubType

data class OsProduct(
    val name: String,
    val description: String,
    val conditions: Array<String>,
    val guarantees: Array<String>,
    val type: ProductSubType
)
