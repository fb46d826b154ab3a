package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk

import java.util.Comparator

import kotlin.comparisons.compareValues

class WealthProjectionRiskDateComparator<T> :Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        // T must be a WealthProjectionRisk at runtime or the cast throws; compareValues sorts null
        // dates before any non-null date.
        return compareValues((o1 as WealthProjectionRisk).date?.toDate(),(o2 as WealthProjectionRisk).date?.toDate())
    }
}
