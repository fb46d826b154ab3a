/*
 * Data class pairing a MainType with an optional ratio and a constant image id.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.Enums.MainType

data class MainTypeModel(val type:MainType,val isContentDynamic:Boolean,val ratio:String?=null,val constantImageId:Int?=null)
