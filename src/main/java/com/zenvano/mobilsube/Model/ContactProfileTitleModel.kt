/*
 * Pairs a contact info choice with a mutable expanded flag, and equality includes that flag.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.Enums.ContactInfoChoiceRootEnum

data class ContactProfileTitleModel(val contactInfoChoose: ContactInfoChoiceRootEnum, var isExpanded: Boolean)
