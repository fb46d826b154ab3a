/*
 * Mutable holder of an optional title and ProductGeneralProfileData, both defaulting to null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.ProductGeneralProfileData

class ProductGeneralOneListModel (var title:String?=null,var product:ProductGeneralProfileData?=null){
}
