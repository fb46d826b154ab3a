/*
 * Item click callback that carries both the item's position and its ProductGeneralProfileData
 * model.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData

interface FastAccesInterface {
    fun clickItem(position:Int,model: ProductGeneralProfileData)
}
