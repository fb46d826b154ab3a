/*
 * Mutable holder of an optional title and ProductGeneralModel plus a required
 * ProductOneListTypeEnum.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum

class ProductOneListModel (var title:String?=null,var product:ProductGeneralModel?=null,var type: ProductOneListTypeEnum){

}
