/*
 * Lookup helpers on a contacts response. They return null when the list is missing or nothing
 * matches.
 */
@file:JvmName("GetContactsResponseKt")

package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.enums.ContactType

/**
 * Compares contactType to the enum's name text, then takes the first entry whose primaryFlag is
 * exactly Y.
 */
fun GetContactsResponse.getPrimaryContact(contactType: ContactType): Contact? =
        contactList?.filter { it.contactType == contactType.name }?.firstOrNull {
            it.primaryFlag == "Y"
        }?.let { with(Contact) { it.copy() } }

fun GetContactsResponse.getEmailContact(email: String): Contact? =
        contactList?.firstOrNull { it.details == email }?.let { with(Contact) { it.copy() } }
