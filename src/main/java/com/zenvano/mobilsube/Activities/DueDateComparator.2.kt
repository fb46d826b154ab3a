/*
 * Orders premiums by due date after parsing the text with toDate; compareValues places a null date
 * before any non-null date.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

class DueDateComparator: Comparator<BesPremiumModel> {
    override fun compare(first: BesPremiumModel, second: BesPremiumModel): Int {
        val firstDueDate = first.dueDate?.toDate()
        val secondDueDate = second.dueDate?.toDate()
        return compareValues(firstDueDate, secondDueDate)
    }
}
