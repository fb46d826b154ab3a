/*
 * Orders PersonAddress items by addressId read as a number, largest first; ids that are null or
 * not numeric sort last.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddressIdDescendingComparator : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?) =
        compareValues((b as PersonAddress).addressId?.toLongOrNull(), (a as PersonAddress).addressId?.toLongOrNull())
}
