/*
 * Key/value choice with a mutable selection flag that is false by default. Because isSelected is a
 * constructor property, changing it changes equals and hashCode.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class ReasonModel(
    val key: String,
    val value: String,
    var isSelected: Boolean = false
)
