/*
 * Orders PersonAddress items by primaryFlag, highest first, by swapping the arguments to
 * compareValues; null flags sort last.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress

import java.util.Comparator

import kotlin.comparisons.compareValues

class PrimaryFlagDescendingComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = compareValues((b as PersonAddress).primaryFlag, (a as PersonAddress).primaryFlag)
}
