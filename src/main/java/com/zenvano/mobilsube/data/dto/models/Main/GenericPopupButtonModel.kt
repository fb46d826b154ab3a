package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum

import java.io.Serializable

/**
 * Generic popup button model that contains button information and action details
 * 
 * @property id Button ID
 * @property text Button text
 * @property action Target action ID
 * @property priority Button priority
 * @property type Button type
 */
data class GenericPopupButtonModel(
    val id: String? = null,
    val text: String,
    val action: String? = null,
    val priority: Int? = null,
    val type: PopupButtonTypeEnum
) : Serializable
