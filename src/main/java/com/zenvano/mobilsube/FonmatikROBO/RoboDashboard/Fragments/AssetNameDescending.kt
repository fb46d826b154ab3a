package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetNameDescending<T> : Comparator<Any?> {
    /**
     * The arguments are swapped, so a null name sorts last.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Asset).name, (a as Asset).name)
}
