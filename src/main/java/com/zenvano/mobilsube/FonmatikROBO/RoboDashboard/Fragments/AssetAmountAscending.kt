/*
 * Orders assets by amount, smallest first, through compareValues on each asset's amount.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

/**
 * A null amount sorts first.
 */
class AssetAmountAscending : Comparator<Asset> {
    override fun compare(o1: Asset, o2: Asset): Int {
        return compareValues(o1.amount, o2.amount)
    }
}
