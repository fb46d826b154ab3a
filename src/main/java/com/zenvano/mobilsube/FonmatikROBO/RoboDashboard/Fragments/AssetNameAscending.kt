package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.data.dto.commonModels.Asset

class AssetNameAscending<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Both arguments are cast to Asset. A null name sorts first.
        return compareValues((o1 as Asset).name, (o2 as Asset).name)
    }
}
