/*
 * Data class holding a product's name, description, condition and guarantee strings, and its
 * subtype.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.enums.ProductSubType

data class OsProduct(val name:String,val description:String,val conditions:Array<String>,val guarantees:Array<String>,val type:ProductSubType)
