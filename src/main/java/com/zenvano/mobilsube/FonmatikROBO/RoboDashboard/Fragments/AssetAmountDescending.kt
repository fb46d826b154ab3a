/*
 * Orders assets by amount, largest first; the swapped arguments put null amounts last.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetAmountDescending : Comparator<Asset> {
    override fun compare(a: Asset, b: Asset): Int = compareValues(b.amount, a.amount)
}
