/*
 * Orders items by their parsed due date after casting each to BesPremiumModel; compareValues puts
 * a null date before any non-null one.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

class DueDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as BesPremiumModel).dueDate?.toDate(),
        (o2 as BesPremiumModel).dueDate?.toDate()
    )
}
