/*
 * Groups BesFundModel entries under one risk type, with a mutable isShowed flag.
 */
package com.zenvano.mobilsube.data.dto.commonModels

data class OtherBesFundModel(
    val riskTypeName: String,
    val riskTypeId: String,
    val distributionList: List<BesFundModel>,
    var isShowed : Boolean = false
)
