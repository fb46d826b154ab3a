/*
 * Pairs a contact-info choice with an expanded flag, and that flag takes part in equals and
 * hashCode.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.ContactInfoChoiceRootEnum

data class ContactProfileTitleModel(
    val contactInfoChoose: ContactInfoChoiceRootEnum,
    var isExpanded: Boolean
)
