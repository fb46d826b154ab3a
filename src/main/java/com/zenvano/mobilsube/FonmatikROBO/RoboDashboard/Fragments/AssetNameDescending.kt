/*
 * Orders assets by name, descending; the swapped arguments put null names last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetNameDescending : Comparator<Asset> {
    override fun compare(a: Asset, b: Asset): Int = compareValues(b.name, a.name)
}
