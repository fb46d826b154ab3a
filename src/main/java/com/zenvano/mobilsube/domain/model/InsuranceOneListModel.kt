/*
 * Holds a required type enum plus optional title and Hayat insurance, both defaulting null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.InsuranceOneListTypeEnum

class InsuranceOneListModel(
    var title: String? = null,
    var insurance: Hayat? = null,
    var type: InsuranceOneListTypeEnum
)
