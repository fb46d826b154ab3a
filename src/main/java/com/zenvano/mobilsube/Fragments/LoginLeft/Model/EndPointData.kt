/*
 * One row of the endpoint list: its environment and whether it is highlighted.
 */
package com.zenvano.mobilsube.Fragments.LoginLeft.Model

import com.zenvano.mobilsube.data.dto.enums.BaseUrlType

data class EndPointData(
    val urlType: BaseUrlType,
    var isSelected: Boolean = false,
)
