/*
 * Orders assets by name in natural ascending order, through compareValues on each name.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetNameAscending : Comparator<Asset> {
    override fun compare(o1: Asset, o2: Asset): Int {
        // A null name sorts first.
        return compareValues(o1.name, o2.name)
    }
}
