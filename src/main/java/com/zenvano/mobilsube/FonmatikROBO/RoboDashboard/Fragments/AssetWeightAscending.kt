/*
 * Orders assets by weight, smallest first, through compareValues on each asset's weight.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetWeightAscending : Comparator<Asset> {
    override fun compare(o1: Asset, o2: Asset): Int {
        // A null weight sorts first.
        return compareValues(o1.weight, o2.weight)
    }
}
