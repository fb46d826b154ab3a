/*
 * List entry whose type is required. Its title and insurance default to null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.Enums.InsuranceOneListTypeEnum

class InsuranceOneListModel (
    var title: String? = null,
    var insurance: Hayat? = null,
    var type: InsuranceOneListTypeEnum
        ){

}
