/*
 * Orders assets by weight, largest first; the swapped arguments put null weights last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetWeightDescending : Comparator<Asset> {
    override fun compare(a: Asset, b: Asset): Int = compareValues(b.weight, a.weight)
}
