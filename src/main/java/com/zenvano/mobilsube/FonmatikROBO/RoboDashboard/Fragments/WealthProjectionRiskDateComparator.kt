/*
 * Orders risk projection items chronologically by their parsed dates. Each call re-parses both
 * items' date values, so a sort parses every date many times.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk

import java.util.Comparator

import kotlin.comparisons.compareValues

class WealthProjectionRiskDateComparator :Comparator<WealthProjectionRisk>{
    override fun compare(o1: WealthProjectionRisk, o2: WealthProjectionRisk): Int {
        // compareValues sorts null dates before any non-null date.
        return compareValues(o1.date?.toDate(),o2.date?.toDate())
    }
}
