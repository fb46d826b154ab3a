/*
 * Extension lookups on GetContactsResponse that return copy() of the first matching Contact, or
 * null if contactList is null or nothing matches.
 */
@file:JvmName("GetContactsResponseKt")

package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.Contact
import com.zenvano.mobilsube.Enums.ContactType

/**
 * Filters by the enum constant's name string, then keeps the first entry whose primaryFlag is
 * exactly Y.
 */
fun GetContactsResponse.getPrimaryContact(contactType: ContactType): Contact? =
    contactList?.filter { item -> item.contactType.equals(contactType.name) }?.firstOrNull { item -> item.primaryFlag == "Y" }?.let { with(Contact) { it.copy() } }

/**
 * Case-sensitive match on details.
 */
fun GetContactsResponse.getEmailContact(email: String): Contact? =
    contactList?.firstOrNull { item -> item.details.equals(email) }?.let { with(Contact) { it.copy() } }
