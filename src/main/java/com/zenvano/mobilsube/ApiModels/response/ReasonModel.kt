/*
 * Key-value choice whose isSelected flag starts false and can change after creation, unlike key
 * and value.
 */
package com.zenvano.mobilsube.ApiModels.response

data class ReasonModel(
    val key: String,
    val value: String,
    var isSelected: Boolean = false // Mutable
)
